package observers;

import androidx.lifecycle.Observer;

import com.welvomex.androidbase.presentation.ui.accountsettings.AccountSettingsFragment;
import com.welvomex.androidbase.presentation.ui.changepassword.ChangePasswordFragment;

import api.response.ApiResult;

/**
 * The result observers of several screens in one class (as the app's compiler merged them): the
 * kind says which screen's result it is, the target is that screen.
 */
public final class ObserverAdapter implements Observer<Object> {
    private final Object target;
    private final int kind;

    public ObserverAdapter(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onChanged(Object value) {
        switch (kind) {
            case 1:
                AccountSettingsFragment.onDeleteMemberResult((AccountSettingsFragment) target, (ApiResult) value);
                break;
            case 6:
                ChangePasswordFragment.handleChangePasswordResult((ChangePasswordFragment) target, (ApiResult) value);
                break;
            default:
                throw new IllegalStateException("No result observer of kind " + kind);
        }
    }
}
