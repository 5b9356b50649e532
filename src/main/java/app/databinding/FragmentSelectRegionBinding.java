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
 * Binding of layout/fragment_select_region, in the shape the data-binding compiler generates (this app has no binding
 * compiler). Views with an id are found through sViewsWithIds; slot 0 is the root.
 * Variables: clickListener, viewModel.
 */
public class FragmentSelectRegionBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_city, 1);
        sViewsWithIds.put(R.id.ll_country, 2);
        sViewsWithIds.put(R.id.ll_neighborhood, 3);
        sViewsWithIds.put(R.id.ll_neighborhood_line, 4);
        sViewsWithIds.put(R.id.view_line_country, 5);
        sViewsWithIds.put(R.id.btn_save, 6);
        sViewsWithIds.put(R.id.ll_district, 7);
    }

    @NonNull
    public final android.widget.LinearLayout llCity;
    @NonNull
    public final android.widget.LinearLayout llCountry;
    @NonNull
    public final android.widget.LinearLayout llNeighborhood;
    @NonNull
    public final android.widget.LinearLayout llNeighborhoodLine;
    @NonNull
    public final android.view.View viewLineCountry;
    @NonNull
    public final android.widget.Button btnSave;
    @NonNull
    public final android.widget.LinearLayout llDistrict;
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /** Intended type com.welvomex.androidbase.presentation.ui.selectregion.SelectRegionFragment.RegionClickListener: Object until that class is in the build. */
    @Nullable
    protected Object mClickListener;
    /** Intended type app.address.StoreSaleAreaViewModel: Object until that class is in the build. */
    @Nullable
    protected Object mViewModel;
    @Nullable
    private OnClickListenerImpl mClickListenerOnClickListener;
    /** Dirty bits: 0x1L clickListener, 0x2L viewModel, 0x4L full rebind. */
    private long mDirtyFlags = -1L;

    public FragmentSelectRegionBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private FragmentSelectRegionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.llCity = (android.widget.LinearLayout) bindings[1];
        this.llCountry = (android.widget.LinearLayout) bindings[2];
        this.llNeighborhood = (android.widget.LinearLayout) bindings[3];
        this.llNeighborhoodLine = (android.widget.LinearLayout) bindings[4];
        this.viewLineCountry = (android.view.View) bindings[5];
        this.btnSave = (android.widget.Button) bindings[6];
        this.llDistrict = (android.widget.LinearLayout) bindings[7];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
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
        if (BR.clickListener == variableId) {
            setClickListener(variable);
        } else if (BR.viewModel == variableId) {
            setViewModel(variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /** Takes a com.welvomex.androidbase.presentation.ui.selectregion.SelectRegionFragment.RegionClickListener; typed Object until that class is in the build. */
    public void setClickListener(@Nullable Object clickListener) {
        this.mClickListener = clickListener;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.clickListener);
        super.requestRebind();
    }

    @Nullable
    public Object getClickListener() {
        return mClickListener;
    }

    /** Takes a app.address.StoreSaleAreaViewModel; typed Object until that class is in the build. */
    public void setViewModel(@Nullable Object viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Nullable
    public Object getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Object clickListener = mClickListener;
        View.OnClickListener clickListenerOnClickListener = null;
        if ((dirtyFlags & 0x5L) != 0 && clickListener != null) {
            if (mClickListenerOnClickListener == null) {
                mClickListenerOnClickListener = new OnClickListenerImpl();
            }
            clickListenerOnClickListener = mClickListenerOnClickListener.setValue(clickListener);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            this.llCountry.setOnClickListener(clickListenerOnClickListener);
            this.llCity.setOnClickListener(clickListenerOnClickListener);
            this.llDistrict.setOnClickListener(clickListenerOnClickListener);
            this.llNeighborhood.setOnClickListener(clickListenerOnClickListener);
            this.btnSave.setOnClickListener(clickListenerOnClickListener);
        }
    }

    /**
     * Passes clicks to the handler's onClick(View). The handler is typed Object until its class is in the
     * build, so the call goes through reflection; with the real type this becomes value.onClick(v).
     */
    public static class OnClickListenerImpl implements View.OnClickListener {
        private Object value;
        private java.lang.reflect.Method method;

        public OnClickListenerImpl setValue(Object value) {
            this.value = value;
            if (value == null) {
                method = null;
                return null;
            }
            try {
                method = value.getClass().getMethod("onClick", View.class);
                method.setAccessible(true);
            } catch (NoSuchMethodException e) {
                throw new IllegalArgumentException(value.getClass().getName() + " has no onClick(View)", e);
            }
            return this;
        }

        @Override
        public void onClick(View v) {
            try {
                method.invoke(value, v);
            } catch (java.lang.reflect.InvocationTargetException e) {
                Throwable cause = e.getCause();
                if (cause instanceof RuntimeException) {
                    throw (RuntimeException) cause;
                }
                if (cause instanceof Error) {
                    throw (Error) cause;
                }
                throw new RuntimeException(cause);
            } catch (IllegalAccessException e) {
                throw new IllegalStateException(e);
            }
        }
    }
}
