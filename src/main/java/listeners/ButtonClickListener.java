package listeners;

import android.view.View;

import com.welvomex.androidbase.presentation.ui.accountsettings.AccountSettingsFragment;
import com.welvomex.androidbase.presentation.ui.changepassword.ChangePasswordFragment;

import app.ui.SnackbarUtils;

/**
 * The click listeners of several screens' buttons in one class (as the app's compiler merged them):
 * the kind says which screen's button it is, the target is that screen.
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
            default:
                throw new IllegalStateException("No button click of kind " + kind);
        }
    }
}
