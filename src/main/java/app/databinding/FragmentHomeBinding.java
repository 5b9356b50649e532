/*
 * Binds the home layout and exposes eight views as public fields. It routes clicks on the
 * delivery-region and delivery-time rows to an onClick handler, and shows or hides the
 * delivery-time row from vm.getShowDeliveryTime(). setOnClick and setVm set dirty bits, and a
 * change in the observed LiveData sets 0x8L through onFieldChange. executeBindings resets both row
 * listeners when onClick or a full rebind is pending, and re-reads visibility when vm changes, a
 * full rebind is pending or the LiveData changes. The handler is held as Object, so
 * OnClickListenerImpl finds and calls its public onClick(View) by reflection.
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
 * Binding of layout/fragment_home, in the shape the data-binding compiler generates (this app has no binding
 * compiler). Views with an id are found through sViewsWithIds; slot 0 is the root.
 * Variables: onClick, vm.
 */
public class FragmentHomeBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 8 follow the casts in the private constructor in this order; slot 0 is the
        // root.
        sViewsWithIds.put(R.id.cart_badge, 1);
        sViewsWithIds.put(R.id.et_home_search_text, 2);
        sViewsWithIds.put(R.id.home_recycler_view, 3);
        sViewsWithIds.put(R.id.ll_delivery_region, 4);
        sViewsWithIds.put(R.id.selected_region_name_text_view, 5);
        sViewsWithIds.put(R.id.tv_notification_text, 6);
        sViewsWithIds.put(R.id.ll_delivery_time, 7);
        sViewsWithIds.put(R.id.ll_home_container, 8);
    }

    @NonNull
    public final android.view.View cartBadge;
    @NonNull
    public final com.rengwuxian.materialedittext.MaterialEditText etHomeSearchText;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView homeRecyclerView;
    @NonNull
    public final android.widget.LinearLayout llDeliveryRegion;
    @NonNull
    public final android.widget.TextView selectedRegionNameTextView;
    @NonNull
    public final android.widget.TextView tvNotificationText;
    @NonNull
    public final android.widget.LinearLayout llDeliveryTime;
    @NonNull
    public final android.widget.LinearLayout llHomeContainer;
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /** Intended type com.welvomex.androidbase.presentation.ui.home.HomeFragment.HomeClickHandler: Object until that class is in the build. */
    @Nullable
    protected Object mOnClick;
    @Nullable
    protected app.home.HomeViewModel mVm;
    @Nullable
    private OnClickListenerImpl mOnClickOnClickListener;
    /** Dirty bits: 0x1L onClick, 0x2L vm, 0x4L full rebind, 0x8L vm.showDeliveryTime. */
    private long mDirtyFlags = -1L;

    public FragmentHomeBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is the root slot plus the eight ids in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private FragmentHomeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 observed field: the showDeliveryTime LiveData, registered as id 0 in executeBindings.
        super(bindingComponent, root, 1);
        this.cartBadge = (android.view.View) bindings[1];
        this.etHomeSearchText = (com.rengwuxian.materialedittext.MaterialEditText) bindings[2];
        this.homeRecyclerView = (androidx.recyclerview.widget.RecyclerView) bindings[3];
        this.llDeliveryRegion = (android.widget.LinearLayout) bindings[4];
        this.selectedRegionNameTextView = (android.widget.TextView) bindings[5];
        this.tvNotificationText = (android.widget.TextView) bindings[6];
        this.llDeliveryTime = (android.widget.LinearLayout) bindings[7];
        this.llHomeContainer = (android.widget.LinearLayout) bindings[8];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4L falls inside both masks used in executeBindings, 0x5L and 0xEL, so the next
            // pass binds listeners and visibility.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.onClick == variableId) {
            // Any object is accepted here. One without a public onClick(View) fails later, in
            // setValue during the bind, with IllegalArgumentException.
            setOnClick(variable);
        } else if (BR.vm == variableId) {
            setVm((app.home.HomeViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /** Takes a com.welvomex.androidbase.presentation.ui.home.HomeFragment.HomeClickHandler; typed Object until that class is in the build. */
    public void setOnClick(@Nullable Object onClick) {
        this.mOnClick = onClick;
        synchronized (this) {
            // 0x1L is inside the 0x5L mask, so both row listeners are reset on the next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.onClick);
        super.requestRebind();
    }

    @Nullable
    public Object getOnClick() {
        return mOnClick;
    }

    public void setVm(@Nullable app.home.HomeViewModel vm) {
        this.mVm = vm;
        synchronized (this) {
            // 0x2L is inside 0xEL, so the next pass reads showDeliveryTime from the new vm and
            // moves the registration to it.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Nullable
    public app.home.HomeViewModel getVm() {
        return mVm;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only field 0 exists. Any whole-value change marks 0x8L so that the row's visibility is
        // recomputed.
        if (localFieldId == 0 && fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Copying and clearing under the lock keeps a change that arrives mid-bind for the
            // following pass.
            mDirtyFlags = 0;
        }
        Object onClick = mOnClick;
        View.OnClickListener onClickOnClickListener = null;
        // 0x5L is onClick (0x1L) OR full rebind (0x4L); a vm or LiveData change alone leaves the
        // listeners as they are.
        if ((dirtyFlags & 0x5L) != 0 && onClick != null) {
            if (mOnClickOnClickListener == null) {
                mOnClickOnClickListener = new OnClickListenerImpl();
            }
            // setValue looks up onClick(View) right away, so a handler of the wrong type throws
            // during the bind rather than on the first click.
            onClickOnClickListener = mOnClickOnClickListener.setValue(onClick);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // Both rows share one listener, and both get null when onClick is unset.
            this.llDeliveryRegion.setOnClickListener(onClickOnClickListener);
            this.llDeliveryTime.setOnClickListener(onClickOnClickListener);
        }
        // 0xEL is vm (0x2L), full rebind (0x4L) and showDeliveryTime change (0x8L). Example: flags
        // of 0x8L give 0x8L & 0xEL = 0x8L, so only this block runs.
        if ((dirtyFlags & 0xEL) != 0) {
            // android:visibility="@{vm.showDeliveryTime ? View.VISIBLE : View.GONE}"
            androidx.lifecycle.LiveData<Boolean> showDeliveryTime = mVm != null ? mVm.getShowDeliveryTime() : null;
            // Registering as field 0 replaces any LiveData from an earlier vm; a null leaves
            // nothing observed.
            updateLiveDataRegistration(0, showDeliveryTime);
            // safeUnbox turns a null Boolean into false. With no vm, no LiveData or no value yet,
            // the row is therefore GONE.
            boolean show = safeUnbox(showDeliveryTime != null ? showDeliveryTime.getValue() : null);
            this.llDeliveryTime.setVisibility(show ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * Passes clicks to the handler's onClick(View). The handler is typed Object until its class is in the
     * build, so the call goes through reflection; with the real type this becomes value.onClick(v).
     */
    public static class OnClickListenerImpl implements View.OnClickListener {
        private Object value;
        /**
         * The Method is looked up once in setValue, so onClick does no lookup for each click.
         */
        private java.lang.reflect.Method method;

        public OnClickListenerImpl setValue(Object value) {
            this.value = value;
            if (value == null) {
                method = null;
                return null;
            }
            try {
                // getMethod finds only public methods, including inherited ones, and matches the
                // View parameter type exactly.
                method = value.getClass().getMethod("onClick", View.class);
                // Lets invoke succeed when the method is public but is declared in a class that is
                // not public.
                method.setAccessible(true);
            } catch (NoSuchMethodException e) {
                throw new IllegalArgumentException(value.getClass().getName() + " has no onClick(View)", e);
            }
            return this;
        }

        @Override
        public void onClick(View v) {
            try {
                // method and value are non-null here because the listener is installed only after
                // setValue returned this.
                method.invoke(value, v);
            } catch (java.lang.reflect.InvocationTargetException e) {
                // Rethrows the handler's own unchecked exception or error as it was thrown; a
                // checked cause is wrapped in RuntimeException.
                Throwable cause = e.getCause();
                if (cause instanceof RuntimeException) {
                    throw (RuntimeException) cause;
                }
                if (cause instanceof Error) {
                    throw (Error) cause;
                }
                throw new RuntimeException(cause);
            } catch (IllegalAccessException e) {
                // onClick cannot throw checked exceptions, so an access failure is rethrown as
                // IllegalStateException.
                throw new IllegalStateException(e);
            }
        }
    }
}
