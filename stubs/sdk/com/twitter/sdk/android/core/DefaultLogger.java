// Stand-in for Twitter Kit's default logger (twitter-core), not the real library.
// Keeps the android.util.Log level it was made with; the stand-in SDK logs nothing.
package com.twitter.sdk.android.core;

public class DefaultLogger implements Logger {

    private final int logLevel;

    public DefaultLogger(int logLevel) {
        this.logLevel = logLevel;
    }
}
