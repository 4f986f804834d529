package listeners;

/** Told by common.TaskHelper when a social task needs the user signed in first. */
public interface SocialLoginListener {
    /** source is "facebook" or "twitter". */
    void onLoginRequired(String source);

    void onSocialResult(String value, String extra);
}
