// Stand-in for Twitter Kit's auth configuration (twitter-core), not the real library.
// Holds the consumer key and secret; DEFAULT_AUTH_REQUEST_CODE is the request code the app matches
// in onActivityResult.
package com.twitter.sdk.android.core;

public class TwitterAuthConfig {

    public static final int DEFAULT_AUTH_REQUEST_CODE = 140;

    private final String consumerKey;
    private final String consumerSecret;

    public TwitterAuthConfig(String consumerKey, String consumerSecret) {
        this.consumerKey = consumerKey;
        this.consumerSecret = consumerSecret;
    }
}
