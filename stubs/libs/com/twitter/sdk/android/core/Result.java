package com.twitter.sdk.android.core;

/** Stand-in for Twitter Kit's result of a call: the data it produced. */
public class Result<T> {
    public final T data;

    public Result(T data) {
        this.data = data;
    }
}
