package com.twitter.sdk.android.core;

/**
 * Stand-in for Twitter Kit (twitter-core is not served by any registry): the signed-in account,
 * with only what the app reads (id, screen name, token).
 */
public class TwitterSession {
    private final long userId;
    private final String userName;
    private final TwitterAuthToken authToken;

    public TwitterSession(TwitterAuthToken authToken, long userId, String userName) {
        this.authToken = authToken;
        this.userId = userId;
        this.userName = userName;
    }

    public long getUserId() {
        return userId;
    }

    public String getUserName() {
        return userName;
    }

    public TwitterAuthToken getAuthToken() {
        return authToken;
    }
}
