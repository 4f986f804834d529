package resources;

import com.pk.connect.R;

/**
 * The camera-permission dialog's texts (resource ids for com.valdebex.codescanner.CodeScanner).
 */
public final class PermissionStrings {
    public static final int TITLE = R.string.scanner_permission_title;
    public static final int MESSAGE = R.string.scanner_permission_message;
    public static final int POSITIVE_BUTTON = R.string.scanner_permission_settings;
}
