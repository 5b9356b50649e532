/*
 * Binds the app settings screen: it shows or hides the first two rows from two nullable Boolean
 * inputs and sends clicks from five rows and the back button to one settings click listener. Each
 * setter stores its value in an inherited field, sets a dirty bit under the object lock and
 * requests a rebind. executeBindings later takes and clears those bits and updates only the views
 * whose inputs changed. The bits are 0x1 for first row visibility, 0x2 for the listener, 0x4 for
 * second row visibility and 0x8 for a full refresh.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.welvomex.androidbase.avvacom.R;
import com.welvomex.androidbase.presentation.ui.appsettings.AppSettingsFragment;

public class AppSettingsBinding extends SettingsBaseBinding {

    /**
     * There are no included layouts, so mapBindings receives null for them.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views found only by id go to slots 6 to 11 of the bindings array; slots 0 to 5 hold the
     * tagged views cast in the constructor.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.fl_settings_toolbar, 6);
        sViewsWithIds.put(R.id.tv_fragment_title, 7);
        sViewsWithIds.put(R.id.tv_selected_language, 8);
        sViewsWithIds.put(R.id.tv_selected_currency, 9);
        sViewsWithIds.put(R.id.fl_version_number, 10);
        sViewsWithIds.put(R.id.tv_version_number, 11);
    }

    private final LinearLayout rootLayout;
    private ClickDelegate clickDelegate;
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with 0x8 before
     * any bind runs.
     */
    private long mDirtyFlags = -1L;

    public AppSettingsBinding(DataBindingComponent _bindingComponent, View root) {
        // mapBindings walks the view tree once and fills a 12-slot array, which the private
        // constructor then casts into typed view fields.
        this(_bindingComponent, root, ViewDataBinding.mapBindings(_bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private AppSettingsBinding(DataBindingComponent _bindingComponent, View root, Object[] bindings) {
        super(_bindingComponent, root, 0
                , (FrameLayout) bindings[3]
                , (FrameLayout) bindings[2]
                , (FrameLayout) bindings[4]
                , (FrameLayout) bindings[5]
                , (FrameLayout) bindings[6]
                , (FrameLayout) bindings[10]
                , (ImageButton) bindings[1]
                , (TextView) bindings[7]
                , (TextView) bindings[9]
                , (TextView) bindings[8]
                , (TextView) bindings[11]
        );
        // The layout tags only served to locate these views during mapping, so they are cleared
        // once the views are mapped.
        this.firstRow.setTag(null);
        this.secondRow.setTag(null);
        this.thirdRow.setTag(null);
        this.fourthRow.setTag(null);
        this.fifthRow.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Stores this binding on the root view under R.id.dataBinding so it can be found again
        // from that view.
        root.setTag(R.id.dataBinding, this);
        // Schedules the first full bind, with dirty bit 0x8.
        invalidateAll();
    }

    /**
     * The field is written before the lock is taken. The dirty bit is set under the lock, and
     * executeBindings clears the bits under the same lock, so it either sees this change or leaves
     * it for the next pass. 33 is the property id reported to observers.
     */
    @Override
    public void setFirstVisible(Boolean firstVisible) {
        this.firstVisible = firstVisible;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
    }

    /**
     * Follows the same steps as setFirstVisible, with dirty bit 0x4 and property id 34.
     */
    @Override
    public void setSecondVisible(Boolean secondVisible) {
        this.secondVisible = secondVisible;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(34);
        super.requestRebind();
    }

    /**
     * Sets dirty bit 0x2; the listener is wrapped into the shared ClickDelegate only when
     * executeBindings runs.
     */
    @Override
    public void setSettingsListener(AppSettingsFragment.SettingsClickListener settingsListener) {
        this.settingsListener = settingsListener;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }

    /**
     * Copies and clears the dirty bits under the lock, reads the three inputs once, computes new
     * values and then applies each one only if its mask matches. 0x9 means first visibility or a
     * full refresh, 0xa means listener or a full refresh, and 0xc means second visibility or a
     * full refresh.
     */
    @Override
    public void executeBindings() {
        long flags = 0;
        synchronized (this) {
            flags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean firstVisibleJava = false;
        int firstVisibleViewVISIBLEViewGONE = 0;
        boolean secondVisibleJava = false;
        int secondVisibleViewVISIBLEViewGONE = 0;
        ClickDelegate settingsListenerViewOnClickListener = null;
        Boolean firstVisibleJavaRoot = this.firstVisible;
        AppSettingsFragment.SettingsClickListener settingsListenerJavaRoot = this.settingsListener;
        Boolean secondVisibleJavaRoot = this.secondVisible;
        // safeUnbox turns a null Boolean into false, so a null firstVisible hides the first row
        // with View.GONE.
        if ((flags & 0x9L) != 0) {
            firstVisibleJava = ViewDataBinding.safeUnbox(firstVisibleJavaRoot);
            if ((flags & 0x9L) != 0) {
                if (firstVisibleJava) {
                    flags |= 0x20L;
                } else {
                    flags |= 0x10L;
                }
            }
            firstVisibleViewVISIBLEViewGONE = firstVisibleJava ? View.VISIBLE : View.GONE;
        }
        // A null listener leaves the local click listener null, so the block below sets null on
        // all six views and removes their clicks. For example, setSettingsListener(null) sets bit
        // 0x2, mask 0xa matches, and each row loses its listener.
        if (((flags & 0xaL) != 0) && (settingsListenerJavaRoot != null)) {
            // A single ClickDelegate is created on first need and then reused; withListener swaps
            // its target, so views that already hold it follow the new listener.
            if ((clickDelegate == null)) {
                clickDelegate = new ClickDelegate();
            }
            settingsListenerViewOnClickListener = clickDelegate.withListener(settingsListenerJavaRoot);
        }
        if ((flags & 0xcL) != 0) {
            secondVisibleJava = ViewDataBinding.safeUnbox(secondVisibleJavaRoot);
            if ((flags & 0xcL) != 0) {
                if (secondVisibleJava) {
                    flags |= 0x80L;
                } else {
                    flags |= 0x40L;
                }
            }
            secondVisibleViewVISIBLEViewGONE = secondVisibleJava ? View.VISIBLE : View.GONE;
        }
        if ((flags & 0xaL) != 0) {
            this.firstRow.setOnClickListener(settingsListenerViewOnClickListener);
            this.secondRow.setOnClickListener(settingsListenerViewOnClickListener);
            this.thirdRow.setOnClickListener(settingsListenerViewOnClickListener);
            this.fourthRow.setOnClickListener(settingsListenerViewOnClickListener);
            this.fifthRow.setOnClickListener(settingsListenerViewOnClickListener);
            // The back button's click goes to the same listener, which handles ibtn_app_settings_back.
            this.ibtnAppSettingsBack.setOnClickListener(settingsListenerViewOnClickListener);
        }
        // Row visibility is written only when its own input changed or on a full refresh; a
        // listener-only change (0x2) leaves both rows as they are.
        if ((flags & 0x9L) != 0) {
            this.firstRow.setVisibility(firstVisibleViewVISIBLEViewGONE);
        }
        if ((flags & 0xcL) != 0) {
            this.secondRow.setVisibility(secondVisibleViewVISIBLEViewGONE);
        }
    }

    /**
     * Any nonzero bit means a change that has not been applied yet; after the constructor the
     * value stays 0x8 until the first executeBindings.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    /**
     * Assigns 0x8 instead of ORing it, which drops any other bits; this is enough because every
     * mask in executeBindings includes 0x8.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x8L;
        }
        super.requestRebind();
    }

    /**
     * No observable fields are registered (the local field count is 0), so there is nothing to
     * react to.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Adapts the settings click listener to View.OnClickListener and passes the clicked view on
     * unchanged. onClick relies on withListener having received a non-null listener, and
     * executeBindings only calls withListener with one.
     */
    public static class ClickDelegate implements View.OnClickListener {
        private AppSettingsFragment.SettingsClickListener value;

        public ClickDelegate withListener(AppSettingsFragment.SettingsClickListener value) {
            this.value = value;
            return this;
        }

        @Override // android.view.View.OnClickListener
        public void onClick(View arg0) {
            this.value.onClick(arg0);
        }
    }
}
