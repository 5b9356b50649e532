// Stand-in for Twitter Kit's call result (twitter-core), not the real library.
// Carries the value of a successful call in the public field data.
package com.twitter.sdk.android.core;

public class Result<T> {

    public final T data;

    public Result(T data) {
        this.data = data;
    }
}
