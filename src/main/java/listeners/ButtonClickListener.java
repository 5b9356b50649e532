package listeners;

import android.view.View;

import com.welvomex.androidbase.presentation.ui.addresslist.AddressListFragment;
import com.welvomex.androidbase.presentation.ui.accountsettings.AccountSettingsFragment;
import com.welvomex.androidbase.presentation.ui.changepassword.ChangePasswordFragment;
import app.ui.SnackbarUtils;

/**
 * The click listeners several screens build as {@code new ButtonClickListener(target, kind)}: the
 * kind says which screen's handler the click goes to, and the target is that screen.
 */
public final class ButtonClickListener implements View.OnClickListener {
    private final Object target;
    private final int kind;

    public ButtonClickListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            // The cancel row of the address list's delete dialog.
            case 3:
                AddressListFragment.onCancelClick((AddressListFragment) target, view);
                break;
            case 2:
                // Account settings: the cancel row of the deletion dialog.
                AccountSettingsFragment.onCancelClick((AccountSettingsFragment) target, view);
                break;
            case 5: {
                // Change password: the submit button.
                ChangePasswordFragment fragment = (ChangePasswordFragment) target;
                SnackbarUtils.hideKeyboard(fragment);
                fragment.getChangePasswordViewModel().changePassword();
                break;
            }
            case 9: {
                // Forgot password: the send button.
                com.welvomex.androidbase.presentation.ui.forgotpassword.ForgotPasswordFragment fragment =
                        (com.welvomex.androidbase.presentation.ui.forgotpassword.ForgotPasswordFragment) target;
                SnackbarUtils.hideKeyboard(fragment);
                fragment.getForgotPasswordViewModel().forgotPassword();
                break;
            }
            case 8:
                // The favourite group dialog's cancel button.
                com.welvomex.androidbase.presentation.ui.favoritegrouplist.FavoriteGroupListFragment.onDialogCancel(
                        (com.welvomex.androidbase.presentation.ui.favoritegrouplist.FavoriteGroupListFragment) target, view);
                break;
            case 18:
                // Cart, a cashier deal's amount: shows the adding state in its place.
                app.cart.ShoppingCartAdapter.ProductViewHolder.onCancelClicked(
                        (app.cart.ShoppingCartAdapter.ProductViewHolder) target, view);
                break;
            case 19:
                // Cart, a previously added product's amount: shows its quantity controls.
                app.cart.PreviouslyAddedCartAdapter.ProductViewHolder.onCancelClick(
                        (app.cart.PreviouslyAddedCartAdapter.ProductViewHolder) target, view);
                break;
            default:
                throw new IllegalStateException("No click handler of kind " + kind);
        }
    }
}
