package resources;

import com.pk.connect.R;

/**
 * Views of the scanner layout (resource ids for com.valdebex.codescanner.CodeScanner).
 */
public final class ScannerIds {
    public static final int FLASH_BUTTON = R.id.scanner_flash_button;
    public static final int PREVIEW_CONTAINER = R.id.scanner_preview_container;
}
