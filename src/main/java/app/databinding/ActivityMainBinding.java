/*
 * Binds the main activity's layout: the toolbar with its buttons, title and notification badge,
 * the bottom bar and the navigation host. The constructor maps the layout's views into slots,
 * casts each slot to its field and schedules a first bind. The binding declares no variables and
 * observes nothing, so setVariable and onFieldChange always return false and executeBindings only
 * clears the dirty flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welvomex.androidbase.avvacom.BR;
import com.welvomex.androidbase.avvacom.R;

/**
 * Binding of layout/activity_main, in the shape the data-binding compiler generates (this app has no binding
 * compiler). Views with an id are found through sViewsWithIds; slot 0 is the root.
 */
public class ActivityMainBinding extends ViewDataBinding {

    /**
     * There are no included layouts, so mapBindings only resolves views by id.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Maps each view id to its slot in the bindings array. For example, R.id.toolbar goes to
        // slot 9, which the constructor casts into the toolbar field.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.bottom_bar, 1);
        sViewsWithIds.put(R.id.fl_notification, 2);
        sViewsWithIds.put(R.id.ibtn_back, 3);
        sViewsWithIds.put(R.id.ibtn_favorites, 4);
        sViewsWithIds.put(R.id.ibtn_settings, 5);
        sViewsWithIds.put(R.id.iv_logo, 6);
        sViewsWithIds.put(R.id.ll_ibtn_menu, 7);
        sViewsWithIds.put(R.id.ll_main_container, 8);
        sViewsWithIds.put(R.id.toolbar, 9);
        sViewsWithIds.put(R.id.tv_notification_count, 10);
        sViewsWithIds.put(R.id.tv_title, 11);
        sViewsWithIds.put(R.id.ibtn_notification, 12);
        sViewsWithIds.put(R.id.nav_host_fragment, 13);
    }

    @NonNull
    public final com.ittianyu.bottomnavigationviewex.BottomNavigationViewEx bottomBar;
    @NonNull
    public final android.widget.FrameLayout flNotification;
    @NonNull
    public final android.widget.ImageButton ibtnBack;
    @NonNull
    public final android.widget.ImageButton ibtnFavorites;
    @NonNull
    public final android.widget.ImageButton ibtnSettings;
    @NonNull
    public final android.widget.ImageView ivLogo;
    @NonNull
    public final android.widget.LinearLayout llIbtnMenu;
    @NonNull
    public final android.widget.LinearLayout llMainContainer;
    @NonNull
    public final androidx.appcompat.widget.Toolbar toolbar;
    @NonNull
    public final android.widget.TextView tvNotificationCount;
    @NonNull
    public final android.widget.TextView tvTitle;
    @NonNull
    public final android.widget.ImageButton ibtnNotification;
    @NonNull
    public final android.widget.FrameLayout navHostFragment;
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /** Dirty bits: no variables, 0x1L full rebind. */
    private long mDirtyFlags = -1L;

    public ActivityMainBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 slots: slot 0 for the root and slots 1 to 13 for the ids registered above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    private ActivityMainBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, since no observable is watched.
        super(bindingComponent, root, 0);
        // Each cast throws ClassCastException if the layout's view at that id has another type.
        this.bottomBar = (com.ittianyu.bottomnavigationviewex.BottomNavigationViewEx) bindings[1];
        this.flNotification = (android.widget.FrameLayout) bindings[2];
        this.ibtnBack = (android.widget.ImageButton) bindings[3];
        this.ibtnFavorites = (android.widget.ImageButton) bindings[4];
        this.ibtnSettings = (android.widget.ImageButton) bindings[5];
        this.ivLogo = (android.widget.ImageView) bindings[6];
        this.llIbtnMenu = (android.widget.LinearLayout) bindings[7];
        this.llMainContainer = (android.widget.LinearLayout) bindings[8];
        this.toolbar = (androidx.appcompat.widget.Toolbar) bindings[9];
        this.tvNotificationCount = (android.widget.TextView) bindings[10];
        this.tvTitle = (android.widget.TextView) bindings[11];
        this.ibtnNotification = (android.widget.ImageButton) bindings[12];
        this.navHostFragment = (android.widget.FrameLayout) bindings[13];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag so it is not taken for a data-binding expression tag; setRootTag
        // then links this binding to the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction (all bits set by -1L, then 0x1L) until executeBindings resets
            // the flags to 0.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variable id is recognised, so any id is refused.
        boolean variableSet = true;
        variableSet = false;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Reads and clears the flags under the same lock invalidateAll uses, so an invalidation
        // made meanwhile is not lost. There is nothing to bind afterwards.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
