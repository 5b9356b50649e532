/*
 * Binds a list of banners into a RecyclerView slider, one inflated view_home_slider row per
 * banner. Each holder loads its banner image at the adapter's target width and sends taps on that
 * image to the shared view model, which the static accessor also exposes.
 */
package app.home2;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.ViewHomeSliderBinding;
import app.model.Banner;

import com.welvomex.androidbase.avvacom.R;

import java.util.List;

import app.ui.ImageBindingAdapter;

public final class BannerSliderAdapter extends RecyclerView.Adapter<BannerSliderAdapter.BannerViewHolder> {
    private final List<Banner> bannerList;

    private final ProductDetailViewModel viewModel;

    /**
     * Width passed to every image load, fixed for the adapter's lifetime.
     */
    private final int targetWidth;

    public BannerSliderAdapter(List<Banner> bannerList,
                               ProductDetailViewModel viewModel,
                               int targetWidth) {
        this.bannerList = bannerList;
        this.viewModel = viewModel;
        this.targetWidth = targetWidth;
    }

    /**
     * Overwritten on each onCreateViewHolder, so it refers only to the latest inflated row; each
     * holder keeps its own binding, and bind uses that one.
     */
    private ViewHomeSliderBinding binding;

    @Override
    public int getItemCount() {
        // Reads the list passed in at construction, so the count reflects later changes to it,
        // though the adapter itself issues no change notifications.
        return bannerList.size();
    }

    @NonNull
    @Override
    public BannerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        binding = DataBindingUtil.inflate(LayoutInflater
                .from(parent.getContext()), R.layout.view_home_slider, parent, false);
        return new BannerViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull BannerViewHolder holder, int position) {
        holder.bind(bannerList.get(position));
    }

    public final class BannerViewHolder extends RecyclerView.ViewHolder {
        /** The row's view type, as the shared click dispatcher (kind 2) names it. */
        public static final int VIEW_TYPE = 0;
        private final ViewHomeSliderBinding binding;

        public BannerViewHolder(@NonNull ViewHomeSliderBinding bindingView) {
            super(bindingView.getRoot());
            binding = bindingView;
        }

        public final void bind(Banner banner) {
            ImageView imageView = binding.ivHomeSlider;
            ImageBindingAdapter.loadImage(imageView, banner.getImageUrl(), targetWidth, true);

            // The listener is set on every bind, so a recycled row replaces its previous listener
            // and reports the banner it currently shows.
            binding.ivHomeSlider.setOnClickListener((view) ->
                    viewModel.handleBannerClick(banner)
            );
        }
    }

    /** The content page's view model, for the shared click dispatcher (kind 2). */
    public static ProductDetailViewModel getViewModel(BannerSliderAdapter adapter) {
        return adapter.viewModel;
    }
}
