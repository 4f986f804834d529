package resources;

import com.pk.connect.R;

/**
 * The scanner screen's layout (resource ids for com.valdebex.codescanner.CodeScanner).
 */
public final class ScannerLayouts {
    public static final int SCANNER_LAYOUT = R.layout.scanner_layout;
}
