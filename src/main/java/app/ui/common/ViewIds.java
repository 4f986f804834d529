/*
 * Constants copying view ids from the generated R class, so code can refer to them under one set
 * of names. Each field holds the R value it is initialised from. Several field names differ from
 * the resource names they point to.
 */
package app.ui.common;

/**
 * Groups view ids from the generated R class.
 */
public final class ViewIds {
    public static final int pager = com.pk.connect.R.id.pager;
    public static final int recyclerview = com.pk.connect.R.id.recyclerview;
    /**
     * storiesRecyclerview maps to stories_recyclerview, which keeps the underscore name out of
     * callers.
     */
    public static final int storiesRecyclerview = com.pk.connect.R.id.stories_recyclerview;
    /**
     * answerInput reads the resource id etq2.
     */
    public static final int answerInput = com.pk.connect.R.id.etq2;
    public static final int drawerLayout = com.pk.connect.R.id.drawerLayout;
    public static final int errorText = com.pk.connect.R.id.errorText;
    public static final int extraIconPrimary = com.pk.connect.R.id.extraIconPrimary;
    public static final int extraIconSecondary = com.pk.connect.R.id.extraIconSecondary;
    public static final int invalidUserText = com.pk.connect.R.id.invalidUserText;
    public static final int newsMediaLayout = com.pk.connect.R.id.newsMediaLayout;
    public static final int optionFour = com.pk.connect.R.id.optionFour;
    public static final int optionOne = com.pk.connect.R.id.optionOne;
    public static final int optionThree = com.pk.connect.R.id.optionThree;
    public static final int optionTwo = com.pk.connect.R.id.optionTwo;
    /**
     * optionsGroup reads the resource id radiobtn.
     */
    public static final int optionsGroup = com.pk.connect.R.id.radiobtn;
    /**
     * questionTitle reads the resource id q.
     */
    public static final int questionTitle = com.pk.connect.R.id.q;
    public static final int submitButton = com.pk.connect.R.id.submitButton;
    public static final int submitLayout = com.pk.connect.R.id.submitLayout;
    public static final int txtFemale = com.pk.connect.R.id.txtFemale;
    public static final int txtMale = com.pk.connect.R.id.txtMale;
    public static final int txtNone = com.pk.connect.R.id.txtNone;
    public static final int userErrorText = com.pk.connect.R.id.userErrorText;
    public static final int webView = com.pk.connect.R.id.webView;
}
