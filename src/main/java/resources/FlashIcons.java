package resources;

import com.pk.connect.R;

/**
 * The flash button's backgrounds (resource ids for com.valdebex.codescanner.CodeScanner).
 */
public final class FlashIcons {
    public static final int FLASH_ON = R.drawable.scanner_flash_on;
    public static final int FLASH_OFF = R.drawable.scanner_flash_off;
}
