/*
 * Routes a click to one of several screen handlers, chosen by the index given at construction, so
 * one listener class serves many adapters and one fragment. The target is cast to the type that
 * index expects and passed, with the stored position and the clicked view, to that type's static
 * handler. Any index outside 0 to 11, negatives included, falls to the search-result branch. Only
 * the image-slider case (6) does its work inline: it builds navigation arguments and opens the
 * image dialog.
 */
package address;

import timber.log.Timber;
import android.os.Bundle;
import android.view.View;

import androidx.navigation.NavDestination;
import androidx.navigation.Navigation;

import kotlin.jvm.internal.Intrinsics;

import com.welvomex.androidbase.avvacom.R;
import com.welvomex.androidbase.presentation.ui.addresslist.AddressListFragment;

import app.address.AreaListAdapter;
import app.cart.SelectableGiftProductAdapter;
import home.ProductCardAdapter;
import app.home2.BannerPagerAdapter;
import order.OrderItemAdapter;

import campaign.CampaignListAdapter;

import orderlist.OrderListAdapter;

import review.ReviewListAdapter;

import search.SearchResultAdapter;

import productdetail.ProductMediaAdapter;
import productdetail.RecommendedProductAdapter;
import productdetail.SimilarProductAdapter;

public final class AddressClickListener implements View.OnClickListener {
    /**
     * Picks the case in onClick; a target of the wrong type for its index fails there with a
     * ClassCastException, not at construction.
     */
    public final int index;
    public final Object target;
    /**
     * Passed unchanged to the handler; in case 6 it becomes the "selectedPosition" navigation
     * argument.
     */
    public final int position;

    public AddressClickListener(Object target, int position,int index) {
        this.index = index;
        this.target = target;
        this.position = position;
    }

    @Override
    public final void onClick(View v) {
        switch (index) {
            case 0: AddressListFragment.onConfirmDeleteClick((AddressListFragment) target, position, v); break;
            case 1: CampaignListAdapter.onCampaignClicked((CampaignListAdapter) target, position, v); break;
            case 2: BannerPagerAdapter.onBannerClick((BannerPagerAdapter) target, position, v); break;
            case 3: ReviewListAdapter.onReviewClicked((ReviewListAdapter) target, position, v); break;
            case 4: ProductCardAdapter.onProductCardClicked((ProductCardAdapter) target, position, v); break;
            case 5: OrderItemAdapter.onOrderItemClicked((OrderItemAdapter) target, position, v); break;
            // Case 6: for position 2, the bundle holds the adapter's URL list under "imageUrlList"
            // and 2 under "selectedPosition".
            case 6: ProductMediaAdapter productMediaAdapter = (ProductMediaAdapter) target; int selectedPosition = position;
                        int defaultIndex = ProductMediaAdapter.ImageSliderViewHolder.DEFAULT_INDEX;
                        Intrinsics.checkNotNullParameter(productMediaAdapter, "this$0");
                        try {
                            Bundle bundle = new Bundle();
                            bundle.putStringArrayList("imageUrlList", ProductMediaAdapter.getUrlList(productMediaAdapter));
                            bundle.putInt("selectedPosition", selectedPosition);
                            // The dialog action is only used from the product detail destination,
                            // so the current destination is checked first; on any other screen the
                            // click does nothing.
                            NavDestination destination = Navigation.findNavController(v).getCurrentDestination();
                            boolean onProductDetail = false;
                            if (destination != null && destination.getId() == R.id.productDetailFragment) {
                                onProductDetail = true;
                            }
                            if (onProductDetail) {
                                Navigation.findNavController(v).navigate(R.id.action_productDetailFragment_to_productImageDialogFragment, bundle, null);
                            }
                        } catch (Exception e) {
                            Timber.e(e.getLocalizedMessage());
                        } break;
            case 7: RecommendedProductAdapter.onItemClick((RecommendedProductAdapter) target, position, v); break;
            case 8: SimilarProductAdapter.onItemClick((SimilarProductAdapter) target, position, v); break;
            case 9: OrderListAdapter.onOrderClicked((OrderListAdapter) target, position, v); break;
            case 10: AreaListAdapter.onAreaClicked((AreaListAdapter) target, position, v); break;
            case 11: SelectableGiftProductAdapter.openProductDetail((SelectableGiftProductAdapter) target, position, v); break;
            default: SearchResultAdapter.onSearchResultClicked((SearchResultAdapter) target, position, v); break;
            }
    }
}
