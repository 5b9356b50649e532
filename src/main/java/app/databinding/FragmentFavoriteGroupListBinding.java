package app.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/** The binding of fragment_favorite_group_list under the mapper's name; the views and variables are FavoriteGroupListBinding's. */
public class FragmentFavoriteGroupListBinding extends FavoriteGroupListBinding {
    public FragmentFavoriteGroupListBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
