package app.register;

import errors.AuthException;

import result.CallResult;

import session.SessionCallback;
import session.UserSession;

import logging.Logger;

/**
 * Only logs. Neither outcome changes any state in this class.
 */
public final class AuthenticationCallback extends SessionCallback<UserSession> {
    @Override
    public final void onError(AuthException e) {
        Logger.LogSink logSink = Logger.sink;
        logSink.error(e.getLocalizedMessage());
        // Errors are logged twice, first the exception message and then a fixed marker.
        logSink.debug("authorize error");
    }

    @Override
    public final void onSuccess(CallResult result) {
        Logger.sink.debug("success authenticate");
        UserSession session = (UserSession) result.data;
    }
}
