/*
 * A function object that takes the FavoriteGroupDialogItem chosen in the group dialog. It passes
 * the item's product, variant, group and row position to the content view model's addToFavorites.
 */
package content;

import com.welvomex.androidbase.presentation.ui.content.ContentFragment;

import app.model.FavoriteGroupDialogItem;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/** The favourite group picked in the group dialog: the content page's product goes into it. */
public final class FavoriteGroupObserver extends Lambda implements Function1 {
    public final ContentFragment fragment;

    public FavoriteGroupObserver(ContentFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public Object invoke(Object p1) {
        // The cast throws when the caller passes another type.
        FavoriteGroupDialogItem item = (FavoriteGroupDialogItem) p1;
        // The row position goes along unchanged with the three ids.
        fragment.getContentViewModel().addToFavorites(item.getProductId(), item.getVariantId(), item.getGroupId(),
                item.getHomeAdapterPosition());
        return Unit.INSTANCE;
    }
}
