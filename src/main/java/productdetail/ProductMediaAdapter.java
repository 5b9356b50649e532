/*
 * RecyclerView adapter for a product's media slider, built from a list of URLs. A URL containing
 * "vimeo" in any letter case becomes a video row, and every other URL becomes an image row. Image
 * rows load their URL at targetWidth and get a click listener carrying their position. Video rows
 * are never recycled and show the second URL as a thumbnail when there is one. They play their URL
 * in a VideoView, and once the player is prepared, looping and sound come from the optional video
 * setting.
 */
package productdetail;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.welvomex.androidbase.avvacom.R;

import java.util.ArrayList;

import app.model.ProductDetailVideoSetting;

import app.databinding.ListItemProductDetailSliderBinding;
import app.databinding.ListItemProductDetailVideoBinding;

import app.ui.SnackbarUtils;

import address.AddressClickListener;

import app.ui.ImageBindingAdapter;

import timber.log.Timber;

import kotlin.Unit;

public final class ProductMediaAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Kept as given; its order sets the slider order, and index 1 doubles as the video thumbnail.
     */
    private final ArrayList<String> urlList;
    /**
     * Width passed to ImageBindingAdapter.loadImage for both slider images and the video
     * thumbnail.
     */
    private final int targetWidth;
    private ListItemProductDetailVideoBinding videoBinding;
    private ListItemProductDetailSliderBinding imageBinding;
    /**
     * May stay null; the prepared listener reads it at play time, so a setting assigned after bind
     * but before preparation still applies.
     */
    private ProductDetailVideoSetting videoSetting;

    public ProductMediaAdapter(ArrayList<String> urlList, int targetWidth) {
        this.urlList = urlList;
        this.targetWidth = targetWidth;
    }

    public static final ProductDetailVideoSetting getVideoSetting(ProductMediaAdapter adapter) {
        return adapter.videoSetting;
    }

    public static final int getTargetWidth(ProductMediaAdapter adapter) {
        return adapter.targetWidth;
    }

    public static final ArrayList<String> getUrlList(ProductMediaAdapter adapter) {
        return adapter.urlList;
    }

    public final void setVideoSetting(ProductDetailVideoSetting videoSetting) {
        this.videoSetting = videoSetting;
    }

    @Override
    public int getItemCount() {
        return urlList.size();
    }

    @Override
    public int getItemViewType(int position) {
        // The third argument makes the match ignore case, so "VIMEO" also gives view type 2; all
        // other URLs give 1.
        if (kotlin.text.StringsKt.contains(urlList.get(position), "vimeo", true)) {
            return 2;
        }
        return 1;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Only 2 gets the video layout; any other value gets the slider layout.
        if (viewType == 2) {
            videoBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.list_item_product_detail_video, parent, false);
            return new VideoViewHolder(videoBinding);
        } else {
            imageBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.list_item_product_detail_slider, parent, false);
            return new ImageSliderViewHolder(imageBinding);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder.getItemViewType() == 2) {
            VideoViewHolder videoViewHolder = (VideoViewHolder) holder;
            // Kept out of the recycle pool so its VideoView and player are not handed to another
            // position.
            videoViewHolder.setIsRecyclable(false);
            // With URLs [video, imageA, imageB], imageA is the thumbnail; a single-entry list
            // loads no thumbnail.
            if (urlList != null && urlList.size() > 1) {
                ImageView ivThumbnail = videoViewHolder.getBinding().ivThumbnail;
                ImageBindingAdapter.loadImage(ivThumbnail, urlList.get(1), targetWidth, true);
            }
            videoViewHolder.bindVideo(urlList.get(position));
        } else {
            ImageSliderViewHolder imageSliderViewHolder = (ImageSliderViewHolder) holder;
            imageSliderViewHolder.bindImage(urlList.get(position), position);
        }
    }

    public final class ImageSliderViewHolder extends RecyclerView.ViewHolder {
        public static final int DEFAULT_INDEX = 0;
        private final ListItemProductDetailSliderBinding binding;

        public ImageSliderViewHolder(ListItemProductDetailSliderBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public final void bindImage(String imageUrl, int position) {
            ImageView ivProductDetailSlider = binding.ivProductDetailSlider;
            ImageBindingAdapter.loadImage(ivProductDetailSlider, imageUrl, targetWidth, true);
            // Each bind attaches a fresh listener carrying this row's position.
            binding.ivProductDetailSlider.setOnClickListener(new AddressClickListener(ProductMediaAdapter.this, position, 6));
        }
    }

    public final class VideoViewHolder extends RecyclerView.ViewHolder {
        private final ListItemProductDetailVideoBinding binding;

        public VideoViewHolder(ListItemProductDetailVideoBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public final ListItemProductDetailVideoBinding getBinding() {
            return binding;
        }

        public final void bindVideo(String url) {
            Timber.d("video binded");
            FrameLayout frameLayout = binding.flVideoPlaceholder;
            // The placeholder goes to SnackbarUtils.show here and to SnackbarUtils.hide once the
            // first frame renders.
            SnackbarUtils.show(frameLayout);
            binding.videoView.setOnPreparedListener(mp -> {
                Timber.d("video prepared " + mp.isPlaying());
                // -1 and -2 are MATCH_PARENT and WRAP_CONTENT: full width, with the height taken
                // from the video.
                binding.videoView.setLayoutParams(new FrameLayout.LayoutParams(-1, -2));
                binding.videoView.start();
                Unit unit = null;
                if (videoSetting != null) {
                    mp.setLooping(videoSetting.isVideoLoop());
                    // Sound is muted by zeroing both channel volumes when voice is inactive;
                    // otherwise the player's default volume is kept.
                    if (!videoSetting.isVideoVoiceActive()) {
                        mp.setVolume(0.0f, 0.0f);
                    }
                    unit = Unit.INSTANCE;
                }
                // Without a video setting the video loops by default
                if (unit == null) {
                    mp.setLooping(true);
                }
                // Registered on the prepared player to hide the placeholder when rendering starts.
                mp.setOnInfoListener((mp1, what, extra) -> {
                    // 3: the first video frame has been rendered
                    if (what == 3) {
                        FrameLayout frameLayout1 = binding.flVideoPlaceholder;
                        SnackbarUtils.hide(frameLayout1);
                        return true;
                    }
                    return false;
                });
            });
            binding.videoView.setOnCompletionListener(mp -> {
            });
            // Reports every info event as handled by returning true.
            binding.videoView.setOnInfoListener((mediaPlayer, what, extra) -> {
                return true;
            });
            // The path is set after the listeners, so the prepared callback is in place before
            // loading begins.
            binding.videoView.setVideoPath(url);
            binding.videoView.requestFocus();
            binding.videoView.start();
        }
    }
}
