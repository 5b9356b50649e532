/*
 * Picasso target that records the height of a loaded banner bitmap in one of two app-wide maps
 * keyed by list position, with the map chosen by type. It then removes the position from the app's
 * list of pending targets.
 */
package app.ui;

import timber.log.Timber;
import android.content.ContentResolver;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.Target;
import com.welvomex.androidbase.Application;

public final class BitmapHeightTarget implements Target {

    private final ContentResolver resolver;
    private final int position;
    private final int type;

    public BitmapHeightTarget(ContentResolver resolver, int position, int type) {
        this.resolver = resolver;
        this.position = position;
        this.type = type;
    }

    @Override
    public void onBitmapLoaded(Bitmap bitmap, Picasso.LoadedFrom from) {
        Timber.d(position + " bind height: " + bitmap.getHeight());

        // Type 0 selects the home banner map. Any other value, not only 1, goes to the content
        // banner map.
        if (type == 0) {
            Application.getHomeBannerHeight().put(position, bitmap.getHeight());
        } else {
            Application.getContentBannerHeight().put(position, bitmap.getHeight());
            Timber.d(String.valueOf(Application.getContentBannerHeight()));
        }
        // Boxed so the position is removed as a value rather than used as an index. Only a
        // successful load reaches this line; onBitmapFailed leaves the position listed.
        Application.getPicassoTargetList().remove(Integer.valueOf(position));
    }

    @Override
    public void onBitmapFailed(Exception e, Drawable errorDrawable) {
        Timber.d("onBitmapFailed: " + e.getMessage());
    }

    @Override
    public void onPrepareLoad(Drawable placeHolderDrawable) {
        Timber.d("onPrepareLoad");
    }
}
