/*
 * Binds the money-points layout, with four texts and a create-gift-code button, to three
 * variables: a click handler, a view model and a `MoneyPointsResponse`. Each setter marks its own
 * dirty bit (0x1, 0x2, 0x4) and requests a rebind, and bit 0x8 is the full rebind from
 * construction. `executeBindings` installs the click handler on the button when bit 0x1 or 0x8 is
 * set. It fills the four texts from the response when bit 0x4 or 0x8 is set. `mDirtyFlags` is the
 * only state shared between the setters and the binding pass, and it is always accessed under the
 * object lock.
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
 * Binding of layout/fragment_money_points, in the shape the data-binding compiler generates (this app has no binding
 * compiler). Views with an id are found through sViewsWithIds; slot 0 is the root.
 * Variables: clickHandler, viewModel, response.
 */
public class FragmentMoneyPointsBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_money_points, 1);
        sViewsWithIds.put(R.id.tv_currency_worth, 2);
        sViewsWithIds.put(R.id.tv_min_description, 3);
        sViewsWithIds.put(R.id.tv_error, 4);
        sViewsWithIds.put(R.id.btn_create_gift_code, 5);
    }

    @NonNull
    public final android.widget.TextView tvMoneyPoints;
    @NonNull
    public final android.widget.TextView tvCurrencyWorth;
    @NonNull
    public final android.widget.TextView tvMinDescription;
    @NonNull
    public final android.widget.TextView tvError;
    @NonNull
    public final android.widget.Button btnCreateGiftCode;
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    @Nullable
    protected com.welvomex.androidbase.presentation.ui.moneypoints.MoneyPointsFragment.CreateGiftCodeClickHandler mClickHandler;
    @Nullable
    protected points.MoneyPointsViewModel mViewModel;
    @Nullable
    protected api.response.MoneyPointsResponse mResponse;
    @Nullable
    private OnClickListenerImpl mClickHandlerOnClickListener;
    /** Dirty bits: 0x1L clickHandler, 0x2L viewModel, 0x4L response, 0x8L full rebind. */
    private long mDirtyFlags = -1L;

    public FragmentMoneyPointsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 slots: slot 0 is the root, and slots 1 to 5 are the four texts and the button, in the
        // order given in `sViewsWithIds`.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private FragmentMoneyPointsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observable fields are registered, so response values are refreshed only by calling
        // `setResponse` again.
        super(bindingComponent, root, 0);
        this.tvMoneyPoints = (android.widget.TextView) bindings[1];
        this.tvCurrencyWorth = (android.widget.TextView) bindings[2];
        this.tvMinDescription = (android.widget.TextView) bindings[3];
        this.tvError = (android.widget.TextView) bindings[4];
        this.btnCreateGiftCode = (android.widget.Button) bindings[5];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets bit 0x8, which every branch in `executeBindings` includes in its mask, so the first
        // pass fills all views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x8L;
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
        // Tries each declared variable id in turn. A match calls the typed setter, and anything
        // else returns false.
        if (BR.clickHandler == variableId) {
            setClickHandler((com.welvomex.androidbase.presentation.ui.moneypoints.MoneyPointsFragment.CreateGiftCodeClickHandler) variable);
        } else if (BR.viewModel == variableId) {
            setViewModel((points.MoneyPointsViewModel) variable);
        } else if (BR.response == variableId) {
            setResponse((api.response.MoneyPointsResponse) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setClickHandler(@Nullable com.welvomex.androidbase.presentation.ui.moneypoints.MoneyPointsFragment.CreateGiftCodeClickHandler clickHandler) {
        this.mClickHandler = clickHandler;
        synchronized (this) {
            // Bit 0x1 selects the button branch on the next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.clickHandler);
        super.requestRebind();
    }

    @Nullable
    public com.welvomex.androidbase.presentation.ui.moneypoints.MoneyPointsFragment.CreateGiftCodeClickHandler getClickHandler() {
        return mClickHandler;
    }

    public void setViewModel(@Nullable points.MoneyPointsViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            // Sets bit 0x2 and requests a rebind.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Nullable
    public points.MoneyPointsViewModel getViewModel() {
        return mViewModel;
    }

    public void setResponse(@Nullable api.response.MoneyPointsResponse response) {
        this.mResponse = response;
        synchronized (this) {
            // Bit 0x4 selects all four text branches on the next pass. A null response blanks
            // those texts.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.response);
        super.requestRebind();
    }

    @Nullable
    public api.response.MoneyPointsResponse getResponse() {
        return mResponse;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The snapshot decides which branches run. Clearing under the lock keeps later setter
            // calls from being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.welvomex.androidbase.presentation.ui.moneypoints.MoneyPointsFragment.CreateGiftCodeClickHandler clickHandler = mClickHandler;
        View.OnClickListener clickHandlerOnClickListener = null;
        // 0x9 is the handler bit plus the full-rebind bit. For example, flags 0x4 from
        // `setResponse` alone skip this branch and leave the button's listener as it is.
        if ((dirtyFlags & 0x9L) != 0 && clickHandler != null) {
            if (mClickHandlerOnClickListener == null) {
                mClickHandlerOnClickListener = new OnClickListenerImpl();
            }
            clickHandlerOnClickListener = mClickHandlerOnClickListener.setValue(clickHandler);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            // A null handler installs a null listener, which removes the button's click action.
            this.btnCreateGiftCode.setOnClickListener(clickHandlerOnClickListener);
        }
        // 0xc is the response bit plus the full-rebind bit. Without a response, the text is set to
        // null.
        if ((dirtyFlags & 0xcL) != 0) {
            api.response.MoneyPointsResponse response = mResponse;
            // The amount is turned into text with `String.valueOf`, with no formatting.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMoneyPoints, response != null ? String.valueOf(response.getMoneyPoints()) : null);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            api.response.MoneyPointsResponse response = mResponse;
            // `getCurrencyEquivalent()` is shown through `String.valueOf`, with no currency symbol
            // or rounding added here.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCurrencyWorth, response != null ? String.valueOf(response.getCurrencyEquivalent()) : null);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            api.response.MoneyPointsResponse response = mResponse;
            // Follows the same rule: a null response gives null text, and otherwise the getter's
            // value goes through `String.valueOf`.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMinDescription, response != null ? String.valueOf(response.getMinMoneyPointsDescription()) : null);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            api.response.MoneyPointsResponse response = mResponse;
            // This text is also set to null when the response has no error message, so an earlier
            // error does not stay on screen.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvError, response != null && response.getErrorMessage() != null ? String.valueOf(response.getErrorMessage()) : null);
        }
    }

    /**
     * Forwards each button click, with its view, to the stored `CreateGiftCodeClickHandler`.
     */
    public static class OnClickListenerImpl implements View.OnClickListener {
        private com.welvomex.androidbase.presentation.ui.moneypoints.MoneyPointsFragment.CreateGiftCodeClickHandler value;

        public OnClickListenerImpl setValue(com.welvomex.androidbase.presentation.ui.moneypoints.MoneyPointsFragment.CreateGiftCodeClickHandler value) {
            this.value = value;
            // Returns null for a null handler, so the caller installs no listener.
            return value == null ? null : this;
        }

        @Override
        public void onClick(View v) {
            this.value.onClick(v);
        }
    }
}
