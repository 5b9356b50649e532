/*
 * Handles the result of a Twitter sign-in by logging only. A failure logs the exception message as
 * an error, then a debug line. A success logs a debug line and casts the result data to a
 * TwitterSession.
 */
package app.register;

import com.twitter.sdk.android.core.TwitterException;

import com.twitter.sdk.android.core.Result;

import com.twitter.sdk.android.core.Callback;
import com.twitter.sdk.android.core.TwitterSession;

import timber.log.Timber;

public final class AuthenticationCallback extends Callback<TwitterSession> {
    @Override
    public final void failure(TwitterException e) {
        Timber.Tree logSink = Timber.asTree();
        logSink.e(e.getLocalizedMessage());
        logSink.d("authorize error");
    }

    @Override
    public final void success(Result result) {
        Timber.d("success authenticate");
        TwitterSession session = (TwitterSession) result.data;
    }
}
