/*
 * Routes the combined products screen's LiveData updates to static handlers on
 * CombineProductListFragment. One class serves several observers: the kind given at construction
 * chooses the handler and the type the value is cast to. Each instance therefore has to be
 * registered only on the LiveData whose value type matches its kind, or the cast throws.
 */
package combine;

import androidx.lifecycle.Observer;

import com.welvomex.androidbase.presentation.ui.productcombine.CombineProductListFragment;

import api.response.ApiResult;
import api.response.ProductCombineResponse;
import app.login.LoginSharedViewModel;
import app.model.VariantTypeItem;

/** The combined products screen's observers; kind picks the LiveData's handler. */
public final class CombineObserver implements Observer<Object> {
    private final CombineProductListFragment fragment;
    private final int kind;

    public CombineObserver(CombineProductListFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onChanged(Object value) {
        switch (kind) {
            case 0:
                CombineProductListFragment.onProductCombineResponse(fragment, (ProductCombineResponse) value);
                return;
            case 1:
                // A null variant is dropped here, so the fragment's handler sees only an actual
                // selection.
                if (value != null) {
                    CombineProductListFragment.onVariantClicked(fragment, (VariantTypeItem) value);
                }
                return;
            case 2:
                CombineProductListFragment.onLoginStateChanged(fragment, (LoginSharedViewModel.LoginState) value);
                return;
            case 3:
                CombineProductListFragment.onShoppingCartResponse(fragment, (ApiResult) value);
                return;
            // Any kind other than 0 to 3 is treated as the refresh flag; the value is cast to
            // Boolean and passed on even when it is null.
            default:
                CombineProductListFragment.onRefreshRequested(fragment, (Boolean) value);
        }
    }
}
