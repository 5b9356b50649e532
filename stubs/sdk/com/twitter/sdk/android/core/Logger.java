// Stand-in for Twitter Kit's logger interface (twitter-core), not the real library.
// The app only passes a DefaultLogger to TwitterConfig.Builder.logger; no member is called on it.
package com.twitter.sdk.android.core;

public interface Logger {
}
