package app.home;

import androidx.recyclerview.widget.RecyclerView;

/**
 * The home screen's banner adapter (HomeSliderAdapter) as the shared click dispatcher ordermap.ActionClickListener
 * (kind 7) reaches it: the home view model it opens banners with.
 */
public abstract class HomeBannerAdapter<VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {
    private final HomeViewModel viewModel;

    protected HomeBannerAdapter(HomeViewModel viewModel) {
        this.viewModel = viewModel;
    }

    public static HomeViewModel getViewModel(HomeBannerAdapter<?> adapter) {
        return adapter.viewModel;
    }

    public static final class ViewHolder {
        public static final int VIEW_TYPE = 0;

        private ViewHolder() {
        }
    }
}
