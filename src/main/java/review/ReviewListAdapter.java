package review;

import android.view.View;
import java.util.function.IntConsumer;

/**
 * A list of reviews, as the shared click dispatcher address.AddressClickListener (kind 3) reaches them: a tap hands the
 * tapped row's position to the handler the list was made with. Nothing in this version of the app builds one.
 */
public final class ReviewListAdapter {
    private final IntConsumer onClick;

    public ReviewListAdapter(IntConsumer onClick) {
        this.onClick = onClick;
    }

    public static void onReviewClicked(ReviewListAdapter adapter, int position, View view) {
        adapter.onClick.accept(position);
    }
}
