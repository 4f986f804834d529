/*
 * Opens the detail screen with intent extras and checks how it shows them. TITLE and DESCRIPTION
 * carry HTML tags that must show as plain text, and TIME is shown only when it has content. A URL
 * extra makes the link open WebViewActivity with that link and with HEADER as its title.
 */
package com.pk.connect.activities;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.pk.connect.R;
import com.pk.connect.activities.new_login.WebViewActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class CommonDetailTest {
    private final Context context = RuntimeEnvironment.getApplication();

    /**
     * Builds the screen with a fixed header, title and description. Only the time changes from one
     * call to the next.
     */
    private CommonDetailActivity open(String time) {
        Intent intent = new Intent(context, CommonDetailActivity.class)
                .putExtra("HEADER", "Notice").putExtra("TITLE", "<b>Camp on Sunday</b>")
                .putExtra("DESCRIPTION", "Meet at <i>the hall</i>").putExtra("TIME", time);
        return Robolectric.buildActivity(CommonDetailActivity.class, intent).setup().get();
    }

    @Test public void showsTheExtrasAsText() {
        CommonDetailActivity activity = open("10:00");
        // The tags in the extras are rendered, so getText().toString() holds only the words:
        // "<b>Camp on Sunday</b>" reads "Camp on Sunday".
        assertEquals("Camp on Sunday", ((TextView) activity.findViewById(R.id.txt_news_header)).getText().toString());
        assertEquals("Meet at the hall", ((TextView) activity.findViewById(R.id.txt_theme_name)).getText().toString());
        assertEquals("10:00", ((TextView) activity.findViewById(R.id.txt_date)).getText().toString());
        // No extra here supplies a category, and txt_cat is expected to be hidden.
        assertEquals(View.GONE, activity.findViewById(R.id.txt_cat).getVisibility());
        // A time made only of a space counts as empty and hides the date view, unlike 10:00 above.
        assertEquals(View.GONE, open(" ").findViewById(R.id.txt_date).getVisibility());
    }

    @Test public void theLinkOpensInTheWebView() {
        Intent intent = new Intent(context, CommonDetailActivity.class).putExtra("HEADER", "Notice").putExtra("TITLE", "Camp")
                .putExtra("DESCRIPTION", "Meet").putExtra("URL", "https://example.org/camp");
        CommonDetailActivity activity = Robolectric.buildActivity(CommonDetailActivity.class, intent).setup().get();
        activity.findViewById(R.id.tv_url).performClick();
        Intent web = shadowOf(activity).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), web.getComponent().getClassName());
        // HEADER, not TITLE, becomes the web view's TITLE_EXTRA.
        assertEquals("https://example.org/camp", web.getStringExtra("URL_EXTRA"));
        assertEquals("Notice", web.getStringExtra("TITLE_EXTRA"));
    }
}
