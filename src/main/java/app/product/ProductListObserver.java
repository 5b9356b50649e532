/*
 * One LiveData observer type routes each change to one of seven branches, chosen by the classId
 * fixed at construction. Six branches cast the value and hand it to a static ProductListFragment
 * method. The culture-settings branch does its own work inline. The cast depends on the branch, so
 * each instance must observe data of the matching type, or onChanged throws ClassCastException.
 */
package app.product;

import androidx.lifecycle.Observer;

import com.welvomex.androidbase.Application;
import com.welvomex.androidbase.presentation.ui.productlist.ProductListFragment;

import java.util.ArrayList;

import api.response.ApiResult;
import app.model.ProductListError;
import app.model.ResultStatus;
import kotlin.jvm.internal.Intrinsics;
import timber.log.Timber;

public final class ProductListObserver implements Observer {
    // Selects which of the merged observers runs
    public final int classId;
    public final ProductListFragment fragment;

    public ProductListObserver(ProductListFragment productListFragment, int classId) {
        this.classId = classId;
        this.fragment = productListFragment;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        switch (this.classId) {
            case 0:
                ProductListFragment.onFingerOnDesiredPositionChanged(this.fragment, (Boolean) obj);
                return;
            case 1:
                ProductListFragment.onSiteSettingsLoaded(this.fragment, (ApiResult) obj);
                return;
            case 2:
                ProductListFragment productListFragment = this.fragment;
                ApiResult apiResult = (ApiResult) obj;
                int i = ProductListFragment.ZERO;
                Intrinsics.checkNotNullParameter(productListFragment, "this$0");
                // A null result makes this Kotlin check throw, so null posted to this branch fails
                // here rather than at getStatus.
                Intrinsics.checkNotNull(apiResult);
                if (apiResult.getStatus() == ResultStatus.SUCCESS) {
                    try {
                        Timber.Tree logSink = Timber.asTree();
                        Application.AppUtils appUtils = Application.appUtils;
                        logSink.d("cultureSettingsResponse: " + Application.getCultureSettingsResponse());
                        productListFragment.loadCultureAndResults();
                        return;
                    } catch (Exception exc) {
                        Timber.e(exc.getLocalizedMessage());
                        return;
                    }
                } else {
                    return;
                }
            case 3:
                ProductListFragment.onBaseResponse(this.fragment, (ApiResult) obj);
                return;
            case 4:
                ProductListFragment.onCartCountChanged(this.fragment, (Integer) obj);
                return;
            case 5:
                ProductListFragment.onProductVariantUpdate(this.fragment, (ProductListError) obj);
                return;
            // Every classId outside 0 to 5 lands here, and this branch expects an ArrayList.
            default:
                ProductListFragment.onFavoriteProductsSameIdChanged(this.fragment, (ArrayList) obj);
                return;
        }
    }
}
