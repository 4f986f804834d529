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

    private android.content.Context context;

    /** The app's context, kept by the sign-in; the API client reads its settings from it. */
    public android.content.Context getContext() {
        return context;
    }

    public void setContext(android.content.Context context) {
        this.context = context;
    }

    /** An API client of the signed-in account (none signed in: calls name no account). */
    public TwitterApiClient getApiClient() {
        return new TwitterApiClient(sessionManager.getActiveSession());
    }

    /** The app keys the app started Twitter Kit with (Twitter.initialize). */
    void setAuthConfig(TwitterAuthConfig authConfig) {
        this.authConfig = authConfig;
    }
}
