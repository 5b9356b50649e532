/*
 * Acts as the LiveData Observer for many of ProductDetailFragment's streams, with one instance per
 * stream and the int passed at construction fixed for the instance's life. Each onChanged casts
 * the emitted value to the type that stream carries, so an instance registered on a stream of
 * another type fails with ClassCastException at the first emission. Most types forward straight to
 * a static handler on the fragment. Types 3, 10, 13 and 18 are handled inline, and every type
 * outside 0 to 21 falls to the extra-tabs handler.
 */
package productdetail;

import android.os.Handler;

import androidx.lifecycle.Observer;

import api.response.ApiResult;
import api.response.CultureSettingsResponse;
import api.response.SaveFormDataResponse;

import com.google.gson.Gson;
import app.login.LoginSharedViewModel;
import app.model.Product;
import app.model.VariantTypeItem;
import app.model.ResultStatus;

import com.welvomex.androidbase.Application;
import com.welvomex.androidbase.presentation.ui.productdetail.ProductDetailFragment;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;
import timber.log.Timber;
import com.google.gson.internal.Primitives;
import tasks.IndexedRunnable;

// ProductDetailFragment'in LiveData gözlemcileri; type değerine göre ilgili işleyiciye yönlenir.
public final class DetailObserver implements Observer {
    public final ProductDetailFragment fragment;
    /**
     * Selects the branch in onChanged; values 0 to 21 each have their own case, and any other
     * value, negative ones included, reaches default.
     */
    public final int type;

    public DetailObserver(ProductDetailFragment productDetailFragment, int type) {
        this.type = type;
        this.fragment = productDetailFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (this.type) {
            case 0:
                ProductDetailFragment.onProductDetailResult(this.fragment, (ApiResult) obj);
                return;
            case 1:
                ProductDetailFragment.onLoginStateChanged(this.fragment, (LoginSharedViewModel.LoginState) obj);
                return;
            case 2:
                ProductDetailFragment.onAddToFavoritesResult(this.fragment, (ApiResult) obj);
                return;
            case 3:
                ProductDetailFragment fragment2 = this.fragment;
                ApiResult apiResult = (ApiResult) obj;
                ProductDetailFragment productDetailFragment = ProductDetailFragment.Companion;
                Intrinsics.checkNotNullParameter(fragment2, "this$0");
                // A null result, or any status other than SUCCESS, is dropped without logging.
                if (apiResult != null && apiResult.getStatus() == ResultStatus.SUCCESS) {
                    try {
                        Application.AppUtils appUtils = Application.appUtils;
                        // The data is turned into text with String.valueOf before parsing, so a
                        // null payload becomes the string "null". Whatever Gson returns is then
                        // checked for null, and a failing check throws into the catch below.
                        Object fromJson = new Gson().fromJson(String.valueOf(apiResult.getData()), CultureSettingsResponse.class);
                        Object cast = Primitives.wrap(CultureSettingsResponse.class).cast(fromJson);
                        Intrinsics.checkNotNullExpressionValue(cast, "Gson().fromJson(apiRespo…ingsResponse::class.java)");
                        // The settings are stored application-wide first, and only then is the
                        // fragment told to apply culture settings; swapping these would run
                        // applyCultureSettings before the new settings are stored.
                        Application.setCultureSettingsResponse((CultureSettingsResponse) cast);
                        Timber.i("cultureSettingsResponse: " + Application.getCultureSettingsResponse());
                        fragment2.applyCultureSettings();
                        return;
                    } catch (Exception e) {
                        Timber.e(e.getLocalizedMessage());
                        return;
                    }
                } else {
                    return;
                }
            case 4:
                ProductDetailFragment.onAddToCartResult(this.fragment, (ApiResult) obj);
                return;
            case 5:
                ProductDetailFragment.onPriceAlarmResult(this.fragment, (ApiResult) obj);
                return;
            case 6:
                ProductDetailFragment.onQuantityChanged(this.fragment, (Integer) obj);
                return;
            case 7:
                ProductDetailFragment.onDeleteFavoriteResult(this.fragment, (ApiResult) obj);
                return;
            case 8:
                ProductDetailFragment.onSaveFormDataResponse(this.fragment, (SaveFormDataResponse) obj);
                return;
            case 9:
                ProductDetailFragment.onEvmeRiaResult(this.fragment, (ApiResult) obj);
                return;
            case 10:
                ProductDetailFragment fragment3 = this.fragment;
                // The count is cast but not passed on; every emission, whatever its value,
                // triggers refreshCartCount.
                Integer num = (Integer) obj;
                ProductDetailFragment productDetailFragment2 = ProductDetailFragment.Companion;
                Intrinsics.checkNotNullParameter(fragment3, "this$0");
                fragment3.refreshCartCount();
                return;
            case 11:
                ProductDetailFragment.onPhoneOrderResult(this.fragment, (ApiResult) obj);
                return;
            case 12:
                ProductDetailFragment.onMessageReceived(this.fragment, (String) obj);
                return;
            case 13:
                ProductDetailFragment fragment4 = this.fragment;
                Boolean bool = (Boolean) obj;
                ProductDetailFragment productDetailFragment3 = ProductDetailFragment.Companion;
                Intrinsics.checkNotNullParameter(fragment4, "this$0");
                // A null Boolean throws here; false is ignored, and only true shows the
                // add-to-cart success.
                Intrinsics.checkNotNullExpressionValue(bool, "it");
                if (bool.booleanValue()) {
                    fragment4.showAddToCartSuccess();
                    return;
                }
                return;
            case 14:
                ProductDetailFragment.onCartCountChanged(this.fragment, (Integer) obj);
                return;
            case 15:
                ProductDetailFragment.onRelatedProductsLoaded(this.fragment, (ArrayList) obj);
                return;
            case 16:
                ProductDetailFragment.onAccessoriesLoaded(this.fragment, (ArrayList) obj);
                return;
            case 17:
                ProductDetailFragment.onProductChanged(this.fragment, (Product) obj);
                return;
            case 18:
                ProductDetailFragment fragment5 = this.fragment;
                VariantTypeItem productListError = (VariantTypeItem) obj;
                ProductDetailFragment productDetailFragment4 = ProductDetailFragment.Companion;
                Intrinsics.checkNotNullParameter(fragment5, "this$0");
                // A ready item is handled at once and then cleared in the view model, in that
                // order.
                if (productListError.isReady()) {
                    fragment5.handleProductListError(productListError);
                    fragment5.getViewModel().clearProductListError();
                    return;
                }
                // An item that is not ready yet is passed, together with the fragment, to an
                // IndexedRunnable posted 50 ms later on the calling thread's Looper.
                new Handler().postDelayed(new IndexedRunnable(fragment5, productListError, 28), 50L);
                return;
            case 19:
                ProductDetailFragment.onCommentListResult(this.fragment, (ApiResult) obj);
                return;
            case 20:
                ProductDetailFragment.onSimilarProductsResult(this.fragment, (ApiResult) obj);
                return;
            case 21:
                ProductDetailFragment.onSiteSettingsResult(this.fragment, (ApiResult) obj);
                return;
            // Reached for type 22 and above and for negative types, so a mistyped constructor
            // argument lands in the extra-tabs handler instead of failing.
            default:
                ProductDetailFragment.onDetailExtraTabsResult(this.fragment, (ApiResult) obj);
                return;
        }
    }
}
