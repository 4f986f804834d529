package com.twitter.sdk.android.core;

/** Stand-in for Twitter Kit's store of the signed-in session (in memory). */
public class SessionManager<T> {
    private T activeSession;

    public T getActiveSession() {
        return activeSession;
    }

    public void setActiveSession(T session) {
        activeSession = session;
    }

    public void clearActiveSession() {
        activeSession = null;
    }
}
