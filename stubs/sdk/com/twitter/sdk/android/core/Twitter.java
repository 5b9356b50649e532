// Stand-in for Twitter Kit (twitter-core), not the real library.
// initialize only keeps the configuration; there is no Twitter service behind it.
package com.twitter.sdk.android.core;

public class Twitter {

    private static TwitterConfig config;

    private Twitter() {
    }

    public static synchronized void initialize(TwitterConfig twitterConfig) {
        config = twitterConfig;
    }
}
