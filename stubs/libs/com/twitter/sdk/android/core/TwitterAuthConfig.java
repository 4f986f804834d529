package com.twitter.sdk.android.core;

/** Stand-in for Twitter Kit's app keys (consumer key and secret) that the app signs in under. */
public class TwitterAuthConfig {
    private final String consumerKey;
    private final String consumerSecret;

    public TwitterAuthConfig(String consumerKey, String consumerSecret) {
        this.consumerKey = consumerKey;
        this.consumerSecret = consumerSecret;
    }
}
