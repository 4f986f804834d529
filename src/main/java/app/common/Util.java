package app.common;

import android.graphics.Color;
import android.view.View;

/**
 * Small view helpers.
 */
public class Util {

    /**
     * Colours the view's background from the text, so the same name always gets the same colour
     * behind its picture, and uses the text as the view's content description.
     */
    public static void setColorAndContentDescription(View view, String text) {
        view.setContentDescription(text);
        float hue = text == null ? 0f : (text.hashCode() & 0x7fffffff) % 360;
        view.setBackgroundColor(Color.HSVToColor(new float[]{hue, 0.35f, 0.9f}));
    }
}
