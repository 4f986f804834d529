package app.common;

import android.util.Log;
import android.widget.TextView;

/**
 * Debug log under the caller's class name, and a null-safe way to put text in a view.
 */
public class AppLog {
    public static void log(Object caller, String message) {
        Log.d(caller.getClass().getSimpleName(), String.valueOf(message));
    }

    /**
     * Shows text in the view; null shows nothing.
     */
    public static void applyText(TextView view, CharSequence text) {
        if (view != null) {
            view.setText(text == null ? "" : text);
        }
    }
}
