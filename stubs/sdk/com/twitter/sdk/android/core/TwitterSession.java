// Stand-in for Twitter Kit's user session (twitter-core), not the real library.
// The stand-in never signs anyone in, so no session is ever made by it.
package com.twitter.sdk.android.core;

public class TwitterSession {
}
