package observers;

import androidx.lifecycle.Observer;

import api.response.ApiResult;
import com.welvomex.androidbase.presentation.ui.addresslist.AddressListFragment;
import com.welvomex.androidbase.presentation.ui.commentlist.CommentListDialogFragment;
import com.welvomex.androidbase.presentation.ui.accountsettings.AccountSettingsFragment;
import com.welvomex.androidbase.presentation.ui.changepassword.ChangePasswordFragment;

/**
 * The observers several screens build as {@code new ObserverAdapter(target, kind)} (also named
 * FragmentObserver, LiveDataObserver, ResponseObserver in the code): the kind says which screen's
 * handler a value goes to, and the target is that screen.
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
            // The address list's load result.
            case 2:
                AddressListFragment.onAddressListResult((AddressListFragment) target, (ApiResult) value);
                break;
            // The comment list dialog's load result.
            case 7:
                CommentListDialogFragment.onCommentResult((CommentListDialogFragment) target, (ApiResult) value);
                break;
            case 1:
                AccountSettingsFragment.onDeleteMemberResult((AccountSettingsFragment) target, (ApiResult) value);
                break;
            case 6:
                ChangePasswordFragment.handleChangePasswordResult((ChangePasswordFragment) target, (ApiResult) value);
                break;
            // The support request list's load result.
            case 27:
                com.welvomex.androidbase.presentation.ui.supportrequestlist.SupportRequestListFragment
                        .handleSupportRequestResponse(
                                (com.welvomex.androidbase.presentation.ui.supportrequestlist.SupportRequestListFragment) target,
                                (ApiResult) value);
                break;
            // The forgot-password answer.
            case 14:
                com.welvomex.androidbase.presentation.ui.forgotpassword.ForgotPasswordFragment.onResetPasswordResponse(
                        (com.welvomex.androidbase.presentation.ui.forgotpassword.ForgotPasswordFragment) target,
                        (ApiResult) value);
                break;
            // The order list's page result.
            case 18:
                com.welvomex.androidbase.presentation.ui.orderlist.OrderListFragment.handleOrderResponse(
                        (com.welvomex.androidbase.presentation.ui.orderlist.OrderListFragment) target, (ApiResult) value);
                break;
            case 17:
                com.welvomex.androidbase.presentation.ui.notificationlist.NotificationListFragment.onNotificationsLoaded(
                        (com.welvomex.androidbase.presentation.ui.notificationlist.NotificationListFragment) target,
                        (java.util.List) value);
                break;
            // The PayTR page's cargo options (its pay-at-the-door prices).
            case 19:
                com.welvomex.androidbase.presentation.ui.paymentoptions.PayTrFragment.onCargoInfoResult(
                        (com.welvomex.androidbase.presentation.ui.paymentoptions.PayTrFragment) target, (ApiResult) value);
                break;
            default:
                throw new IllegalStateException("No observer of kind " + kind);
        }
    }
}
