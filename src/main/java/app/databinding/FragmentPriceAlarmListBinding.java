/*
 * Binds the price alarm list layout. It maps the inflated view tree into typed view fields,
 * accepts a click handler and a FavoriteViewModel as variables, and keeps the back button's
 * listener and the empty-list text's visibility in step with them. Each setter stores its value,
 * raises a bit in mDirtyFlags and schedules a rebind. executeBindings later takes and clears the
 * bits under the lock and updates only the views whose bits are set. The view model's isListEmpty
 * LiveData is observed in local field slot 0, so its changes come back through onFieldChange as
 * bit 0x8 and follow the same rebind path.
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
 * Binding of layout/fragment_price_alarm_list, in the shape the data-binding compiler generates (this app has no binding
 * compiler). Views with an id are found through sViewsWithIds; slot 0 is the root.
 * Variables: clickHandler, viewModel.
 */
public class FragmentPriceAlarmListBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Maps each view id to its slot in the bindings array; for example
        // R.id.tv_empty_price_alarm_list goes to slot 3, which the private constructor casts to
        // the TextView field.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.recycler_view, 1);
        sViewsWithIds.put(R.id.ibtn_price_alarm_list_back, 2);
        sViewsWithIds.put(R.id.tv_empty_price_alarm_list, 3);
    }

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    @NonNull
    public final android.widget.ImageButton ibtnPriceAlarmListBack;
    @NonNull
    public final android.widget.TextView tvEmptyPriceAlarmList;
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /** Intended type com.welvomex.androidbase.presentation.ui.pricealarmlist.PriceAlarmListFragment.BackClickHandler: Object until that class is in the build. */
    @Nullable
    protected Object mClickHandler;
    @Nullable
    protected app.favorites.FavoriteViewModel mViewModel;
    /**
     * Created on the first pass that has a non-null handler and reused after that, so rebinding
     * only swaps the handler it holds instead of allocating a new listener.
     */
    @Nullable
    private OnClickListenerImpl mClickHandlerOnClickListener;
    /** Dirty bits: 0x1L clickHandler, 0x2L viewModel, 0x4L full rebind, 0x8L viewModel.getIsListEmpty(). */
    private long mDirtyFlags = -1L;

    public FragmentPriceAlarmListBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Slot count 4 is slot 0 for the root plus the three mapped ids; mapBindings fills the
        // array from the inflated tree before any field is assigned.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private FragmentPriceAlarmListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 tells the base class that this binding observes one local field, the LiveData
        // registered at slot 0 in executeBindings.
        super(bindingComponent, root, 1);
        this.recyclerView = (androidx.recyclerview.widget.RecyclerView) bindings[1];
        this.ibtnPriceAlarmListBack = (android.widget.ImageButton) bindings[2];
        this.tvEmptyPriceAlarmList = (android.widget.TextView) bindings[3];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Mapping is done, so the root's tag is cleared; setRootTag then stores this binding on
        // the root so it can be looked up from the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves only the full-rebind bit set, so the first executeBindings sets both the listener
        // and the visibility even if no variable is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Plain assignment is enough: bit 0x4 is in both masks tested by executeBindings, so
            // it already covers every other bit.
            mDirtyFlags = 0x4L;
        }
        // Schedules executeBindings rather than running it now, so several changes made in a row
        // are applied in one pass.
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
        // Unknown ids return false so generic callers can tell that this layout does not declare
        // that variable; a viewModel of another type fails the cast with ClassCastException.
        boolean variableSet = true;
        if (BR.clickHandler == variableId) {
            setClickHandler(variable);
        } else if (BR.viewModel == variableId) {
            setViewModel((app.favorites.FavoriteViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /** Takes a com.welvomex.androidbase.presentation.ui.pricealarmlist.PriceAlarmListFragment.BackClickHandler; typed Object until that class is in the build. */
    public void setClickHandler(@Nullable Object clickHandler) {
        // The value is stored before the bit is raised, so the pass this bit triggers reads the
        // new handler; with null, that pass removes the back button's listener.
        this.mClickHandler = clickHandler;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.clickHandler);
        super.requestRebind();
    }

    @Nullable
    public Object getClickHandler() {
        return mClickHandler;
    }

    public void setViewModel(@Nullable app.favorites.FavoriteViewModel viewModel) {
        // Bit 0x2 is in mask 0xe, so the next pass registers isListEmpty from the new view model
        // in slot 0, in place of the old one.
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Nullable
    public app.favorites.FavoriteViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId 0 is viewModel.getIsListEmpty(); a change marks its bit.
        if (fieldId == BR._all && localFieldId == 0) {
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
            // Reading and zeroing the flags together under the lock means that a bit raised by a
            // setter after this point is kept for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Object clickHandler = mClickHandler;
        View.OnClickListener clickHandlerOnClickListener = null;
        // Mask 0x5 is clickHandler or full rebind, so a LiveData change alone (dirty 0x8) leaves
        // the listener as it is. setValue throws IllegalArgumentException here, at bind time, if
        // the handler has no public onClick(View).
        if ((dirtyFlags & 0x5L) != 0 && clickHandler != null) {
            if (mClickHandlerOnClickListener == null) {
                mClickHandlerOnClickListener = new OnClickListenerImpl();
            }
            clickHandlerOnClickListener = mClickHandlerOnClickListener.setValue(clickHandler);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // With no handler the listener is null, which removes any earlier listener from the
            // button.
            this.ibtnPriceAlarmListBack.setOnClickListener(clickHandlerOnClickListener);
        }
        // The empty-list text shows once the member has no price alarm left.
        app.favorites.FavoriteViewModel viewModel = mViewModel;
        // Mask 0xe covers viewModel, full rebind and the isListEmpty change. Example: setViewModel
        // followed by the LiveData emitting true gives dirty 0xa, which hits the mask, so the pass
        // re-registers and shows the text.
        if ((dirtyFlags & 0xeL) != 0) {
            androidx.lifecycle.LiveData<java.lang.Boolean> live0 = viewModel != null ? viewModel.getIsListEmpty() : null;
            // Replaces whatever was observed in slot 0, or stops observing when live0 is null;
            // LiveData changes are delivered only once a lifecycle owner is set on the binding.
            updateLiveDataRegistration(0, live0);
            // safeUnbox turns null into false, so with no view model or no value yet the empty
            // text stays GONE.
            boolean value0 = safeUnbox(live0 != null ? live0.getValue() : null);
            this.tvEmptyPriceAlarmList.setVisibility(value0 ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * Passes clicks to the handler's onClick(View). The handler is typed Object until its class is in the
     * build, so the call goes through reflection; with the real type this becomes value.onClick(v).
     */
    public static class OnClickListenerImpl implements View.OnClickListener {
        private Object value;
        private java.lang.reflect.Method method;

        /**
         * Returns null for a null value so that the caller installs no listener. Otherwise it
         * resolves onClick(View) once here instead of on every click; getMethod finds only public
         * methods, inherited ones included.
         */
        public OnClickListenerImpl setValue(Object value) {
            this.value = value;
            if (value == null) {
                method = null;
                return null;
            }
            try {
                method = value.getClass().getMethod("onClick", View.class);
                // Lets invoke run even when the handler's own class is not public.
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
                // Unwraps the handler's own exception so it reaches the caller unchanged; a
                // checked cause is wrapped in RuntimeException because onClick cannot declare it.
                Throwable cause = e.getCause();
                if (cause instanceof RuntimeException) {
                    throw (RuntimeException) cause;
                }
                if (cause instanceof Error) {
                    throw (Error) cause;
                }
                throw new RuntimeException(cause);
            } catch (IllegalAccessException e) {
                // An access failure becomes an unchecked IllegalStateException, since onClick
                // cannot throw checked exceptions.
                throw new IllegalStateException(e);
            }
        }
    }
}
