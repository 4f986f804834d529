package com.twitter.sdk.android.core;

/** Stand-in for Twitter Kit's callback of a sign-in or call. */
public abstract class Callback<T> {
    public abstract void success(Result<T> result);

    public abstract void failure(TwitterException exception);
}
