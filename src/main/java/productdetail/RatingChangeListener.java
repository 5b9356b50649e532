/*
 * Every call, whatever the fromUser flag, sends a rating for the fragment's product and then
 * rewrites the rating text, so a rating set in code is sent as well.
 */
package productdetail;

import android.widget.RatingBar;

import app.databinding.ProductDetailBinding;

import com.welvomex.androidbase.presentation.ui.productdetail.ProductDetailFragment;

import kotlin.jvm.internal.Intrinsics;

// RatingBar puanı değişince puanı view model'e iletir ve ekrandaki puan metnini günceller.
public final class RatingChangeListener implements RatingBar.OnRatingBarChangeListener {
    public final ProductDetailFragment fragment;

    public RatingChangeListener(ProductDetailFragment productDetailFragment) {
        this.fragment = productDetailFragment;
    }

    @Override
    public void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
        ProductDetailFragment productDetailFragment = this.fragment;
        ProductDetailFragment productDetailFragment2 = ProductDetailFragment.Companion;
        // The float rating is truncated toward zero before sending, so 3.5 stars goes out as 3.
        productDetailFragment.getViewModel().sendRating(ProductDetailFragment.getProductId(this.fragment), (int) rating);
        ProductDetailBinding binding = ProductDetailFragment.getBinding(this.fragment);
        Intrinsics.checkNotNull(binding);
        // The text shows the untruncated float, so 4 stars reads "4.0" and 3.5 stars reads "3.5".
        binding.tvRatingText.setText(String.valueOf(rating));
    }
}
