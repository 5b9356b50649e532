package app.home;

import android.os.Bundle;

import com.welvomex.androidbase.avvacom.R;
import com.welvomex.androidbase.presentation.ui.home.HomeFragment;

import app.model.ProductListObjectType;

/**
 * Opens the product list graph for the emitted list type.
 */
public final class ProductListNavigation extends ug.j_2 implements tg.l_2 {
    public final HomeFragment fragment;

    public ProductListNavigation(HomeFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public Object j(Object p1) {
        ProductListObjectType productListType = (ProductListObjectType) p1;
        bi.v_2.n(productListType, "it");
        try {
            Bundle args = new Bundle();
            // This key must match the argument name the product list destination reads. The type
            // goes in as a Serializable.
            args.putSerializable("productListObjectType", productListType);
            af.g_2.i(this.fragment).k(
                    R.id.action_homeFragment_to_product_list_graph, args, null);
        } catch (IllegalArgumentException e) {
            gi.a_2.a.a(e.getLocalizedMessage());
        }
        return jg.j_2.a;
    }
}
