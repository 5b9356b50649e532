package app.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/** The binding of fragment_favorite_product_list under the mapper's name; the views and variables are databinding.FragmentFavoriteProductListBinding's. */
public class FragmentFavoriteProductListBinding extends databinding.FragmentFavoriteProductListBinding {
    public FragmentFavoriteProductListBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
