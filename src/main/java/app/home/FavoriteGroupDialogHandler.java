package app.home;

import com.welvomex.androidbase.presentation.ui.home.HomeFragment;

import app.model.FavoriteGroupDialogItem;

/**
 * Adds the chosen product and variant to the selected favorite group. The home adapter position is
 * passed to addToFavorites unchanged.
 */
public final class FavoriteGroupDialogHandler extends ug.j_2 implements tg.l_2 {
    public final HomeFragment fragment;

    public FavoriteGroupDialogHandler(HomeFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public Object j(Object p1) {
        FavoriteGroupDialogItem dialogItem = (FavoriteGroupDialogItem) p1;
        bi.v_2.n(dialogItem, "it");
        gi.a_2.a.a("favoriteGroupDialogItem: " + dialogItem);
        this.fragment.getHomeViewModel().addToFavorites(
                dialogItem.getProductId(),
                dialogItem.getVariantId(),
                dialogItem.getGroupId(),
                dialogItem.getHomeAdapterPosition());
        return jg.j_2.a;
    }
}
