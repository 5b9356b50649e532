package app.register;

import errors.AuthException;

import result.CallResult;

import session.SessionCallback;
import session.UserSession;

import timber.log.Timber;

/**
 * Only logs. Neither outcome changes any state in this class.
 */
public final class AuthenticationCallback extends SessionCallback<UserSession> {
    @Override
    public final void onError(AuthException e) {
        Timber.Tree logSink = Timber.asTree();
        logSink.e(e.getLocalizedMessage());
        // Errors are logged twice, first the exception message and then a fixed marker.
        logSink.d("authorize error");
    }

    @Override
    public final void onSuccess(CallResult result) {
        Timber.d("success authenticate");
        UserSession session = (UserSession) result.data;
    }
}
