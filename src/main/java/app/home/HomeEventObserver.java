/*
 * Passes observed values to a home fragment handler chosen by the eventType fixed at construction.
 * Types 0 to 3 take an ApiResult for the content block, favorite product, shopping cart and base
 * responses. Type 4 takes a notification badge Integer, 5 a login state and 6 a favorite group
 * selection. Any other type parses the result's data as a JSON array of mobile design page objects
 * and applies them as notification styles. Each branch casts the value without checking it, so the
 * observer must be registered on a source that emits the matching type.
 */
package app.home;

import com.google.gson.internal.Primitives;
import com.google.gson.Gson;
import timber.log.Timber;
import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.Observer;

import api.response.ApiResult;
import api.response.MobileDesignPageObject;
import app.login.LoginSharedViewModel;
import app.model.FavoriteGroupSelection;
import com.welvomex.androidbase.presentation.ui.home.HomeFragment;

public final class HomeEventObserver implements Observer {
    public final HomeFragment fragment;
    /**
     * Chooses the branch in onChanged; every value outside 0 to 6 falls to the default branch.
     */
    public final int eventType;

    public HomeEventObserver(HomeFragment fragment, int eventType) {
        this.fragment = fragment;
        this.eventType = eventType;
    }

    @Override
    public final void onChanged(Object data) {
        switch (eventType) {
            case 0:
                HomeFragment.handleContentBlocksResponse(fragment, (ApiResult) data);
                break;
            case 1:
                HomeFragment.handleFavoriteProductsResponse(fragment, (ApiResult) data);
                break;
            case 2:
                HomeFragment.handleShoppingCartResponse(fragment, (ApiResult) data);
                break;
            case 3:
                HomeFragment.handleBaseResponse(fragment, (ApiResult) data);
                break;
            case 4:
                HomeFragment.updateNotificationBadge(fragment, (Integer) data);
                break;
            case 5:
                HomeFragment.onLoginStateChanged(fragment, (LoginSharedViewModel.LoginState) data);
                break;
            case 6:
                HomeFragment.onHomeDataChanged(fragment, (FavoriteGroupSelection) data);
                break;
            default: {
                HomeFragment fragment = this.fragment;
                ApiResult response = (ApiResult) data;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                try {
                    // A null payload becomes the text "null", which Gson parses to null rather
                    // than throwing.
                    String jsonData = String.valueOf(response.getData());
                    Object mobileDesignPageListObject =
                            new Gson().fromJson(jsonData, MobileDesignPageObject[].class);
                    MobileDesignPageObject[] mobileDesignPageList =
                            (MobileDesignPageObject[]) Primitives.wrap(MobileDesignPageObject[].class).cast(
                                    mobileDesignPageListObject);
                    // A null parse result throws here, and the catch below logs it, so
                    // applyNotificationStyles is never called with null.
                    Intrinsics.checkNotNullExpressionValue(mobileDesignPageList, "mobileDesignPageList");
                    fragment.applyNotificationStyles(mobileDesignPageList);
                } catch (Exception e) {
                    Timber.e(e.getLocalizedMessage());
                }
                break;
            }
        }
    }
}
