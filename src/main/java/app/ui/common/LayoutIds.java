package app.ui.common;

/**
 * Groups layout ids from the generated R class under neutral names.
 */
public final class LayoutIds {
    public static final int firstId = com.pk.connect.R.layout.fragment_device_home;
    public static final int secondId = com.pk.connect.R.layout.home_banner_item;
    public static final int thirdId = com.pk.connect.R.layout.home_stories_item;
}
