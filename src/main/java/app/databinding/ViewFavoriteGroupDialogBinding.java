package app.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/** The binding of view_favorite_group_dialog under the mapper's name; the views and variables are FavoriteGroupDialogBinding's. */
public class ViewFavoriteGroupDialogBinding extends FavoriteGroupDialogBinding {
    public ViewFavoriteGroupDialogBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
