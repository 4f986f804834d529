package app.common;

/**
 * Every call is discarded, so nothing reaches logcat.
 */
public class Logger {

    // Intentionally a no-op.
    public static void log(String tag, String message) {
    }
}
