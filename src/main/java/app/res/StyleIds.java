/*
 * Exposes the app theme's style resource id as a constant that code can read directly.
 */
package app.res;

import com.pk.connect.R;

public final class StyleIds {
    public static final int themeStyle = R.style.AppTheme;
}
