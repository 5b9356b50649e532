package productdetail;

import android.view.View;

/**
 * Tıklamayı type değerine göre VariantClickHandler'daki ilgili işleyiciye, index ile birlikte yönlendirir.
 * type 0 ise VariantClickHandler#onVariantClick, diğer durumlarda VariantClickHandler#onVariantDetail çağrılır.
 */
public final class IndexedClickListener implements View.OnClickListener {

    public final int type;
    public final VariantClickHandler owner;
    /**
     * Captured when the listener is created. If the list shifts without re-creating listeners, the
     * old index is passed.
     */
    public final int index;

    public IndexedClickListener(VariantClickHandler variantClickHandler, int index, int type) {
        this.type = type;
        this.owner = variantClickHandler;
        this.index = index;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                VariantClickHandler.onVariantClick(owner, index, view);
                return;
            default:
                VariantClickHandler.onVariantDetail(owner, index, view);
                return;
        }
    }
}
