package app.ui.common;

/**
 * Groups layout ids from the generated R class.
 */
public final class LayoutIds {
    public static final int fragmentDeviceHome = com.pk.connect.R.layout.fragment_device_home;
    public static final int homeBannerItem = com.pk.connect.R.layout.home_banner_item;
    public static final int homeStoriesItem = com.pk.connect.R.layout.home_stories_item;
}
