// Stand-in for Twitter Kit's result callback (twitter-core), not the real library.
// Receives either a Result or a TwitterException.
package com.twitter.sdk.android.core;

public abstract class Callback<T> {

    public abstract void success(Result<T> result);

    public abstract void failure(TwitterException exception);
}
