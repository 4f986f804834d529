package com.twitter.sdk.android.core;

/** Stand-in for Twitter Kit's start: the app keys of the config go to TwitterCore. */
public class Twitter {
    public static void initialize(TwitterConfig config) {
        TwitterCore.getInstance().setAuthConfig(config.authConfig);
    }
}
