package com.twitter.sdk.android.core;

/** Stand-in for Twitter Kit's entry point: the session manager of the signed-in account. */
public class TwitterCore {
    private static final TwitterCore INSTANCE = new TwitterCore();
    private final SessionManager<TwitterSession> sessionManager = new SessionManager<>();
    private TwitterAuthConfig authConfig;

    public static TwitterCore getInstance() {
        return INSTANCE;
    }

    public SessionManager<TwitterSession> getSessionManager() {
        return sessionManager;
    }

    /** The app keys the app started Twitter Kit with (Twitter.initialize). */
    void setAuthConfig(TwitterAuthConfig authConfig) {
        this.authConfig = authConfig;
    }
}
