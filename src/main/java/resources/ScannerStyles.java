package resources;

import com.pk.connect.R;

/**
 * The permission dialog's theme (resource ids for com.valdebex.codescanner.CodeScanner).
 */
public final class ScannerStyles {
    public static final int DIALOG_THEME = R.style.ScannerDialogTheme;
}
