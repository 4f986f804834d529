package com.twitter.sdk.android.core;

/** Stand-in for Twitter Kit's failure of a sign-in or call. */
public class TwitterException extends RuntimeException {
    public TwitterException(String message) {
        super(message);
    }
}
