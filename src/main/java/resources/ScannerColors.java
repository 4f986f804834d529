package resources;

import com.pk.connect.R;

/**
 * The scanning area's border colour (resource ids for com.valdebex.codescanner.CodeScanner).
 */
public final class ScannerColors {
    public static final int BORDER_COLOR = R.color.scanner_border;
}
