package app.ui.common;

/**
 * Groups view ids from the generated R class under neutral names.
 */
public final class ViewIds {
    public static final int firstId = com.pk.connect.R.id.pager;
    public static final int secondId = com.pk.connect.R.id.recyclerview;
    public static final int thirdId = com.pk.connect.R.id.stories_recyclerview;
}
