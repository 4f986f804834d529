/*
 * Covers the supporter page of the main menu against the test backend, signed in with the
 * supporter user type. The activity is opened once in setUp. page waits until SupporterFragment is
 * in the container and its scroll view is visible, and opened asserts that the next start is the
 * web view. One test checks the list, the member form pop-up, and that the banner and content both
 * open the support form. The other sends the subscribe request the fragment would send, then opens
 * the page again and checks the channel offer is hidden.
 */
package norlazo;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.pk.connect.Backend;
import com.pk.connect.R;
import com.pk.connect.activities.new_login.MainMenuNewActivity;
import com.pk.connect.activities.new_login.WebViewActivity;
import com.pk.connect.network.ApiInterface;

import api.ApiClient2;
import backend.BackendStandIn;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp")
public class SupporterTest {
    private BackendStandIn backend;
    private final Context context = RuntimeEnvironment.getApplication();
    private MainMenuNewActivity activity;

    @Before public void setUp() throws Exception {
        backend = Backend.start();
        Backend.signIn(backend, context, "9876543212", "supporter");
        // Every test starts with the page already opening, so each test only waits through page.
        open();
    }

    @After public void tearDown() {
        Backend.stop(backend);
    }

    private void open() {
        // Each call builds a new activity and replaces the field, so later helpers read only the
        // newest one.
        Intent intent = new Intent(context, MainMenuNewActivity.class).putExtra("userType", "supporter");
        activity = Robolectric.buildActivity(MainMenuNewActivity.class, intent).setup().get();
    }

    /** The supporter page once its reply has filled it. */
    private View page() throws InterruptedException {
        // The scroll view turns visible only once the reply has filled the page, which is the
        // signal that the data is in.
        Backend.await("supporter page", () -> shown() instanceof SupporterFragment
                && shown().getView() != null && shown().requireView().findViewById(R.id.scrollView).getVisibility() == View.VISIBLE);
        return shown().requireView();
    }

    private Fragment shown() {
        return activity.getSupportFragmentManager().findFragmentById(R.id.container);
    }

    private Intent opened() {
        Intent next = shadowOf(activity).getNextStartedActivity();
        // Every start this class checks goes to the web view, so the class check lives here and
        // callers compare only the URL.
        assertEquals(WebViewActivity.class.getName(), next.getComponent().getClassName());
        return next;
    }

    @Test public void homePageFillsAndItsFormAndBannersOpenTheWebPage() throws Exception {
        View page = page();
        assertEquals(1, ((RecyclerView) page.findViewById(R.id.recyclerList)).getAdapter().getItemCount());
        assertEquals(View.VISIBLE, page.findViewById(R.id.iconView).getVisibility());
        // A non-member is shown the member form pop-up; its picture opens the form.
        Dialog popup = ShadowDialog.getLatestDialog();
        // The pop-up is the latest dialog shown, and its image opens the member form.
        popup.findViewById(R.id.image).performClick();
        assertEquals(backend.baseUrl() + "forms/member", opened().getStringExtra("URL_EXTRA"));
        page.findViewById(R.id.imageView).performClick();
        // The banner image and the content block both lead to the same support form.
        assertEquals(backend.baseUrl() + "forms/support", opened().getStringExtra("URL_EXTRA"));
        page.findViewById(R.id.contentLayout).performClick();
        assertEquals(backend.baseUrl() + "forms/support", opened().getStringExtra("URL_EXTRA"));
    }

    @Test public void aSupporterWhoSubscribedIsNotOfferedTheChannelOnTheNextVisit() throws Exception {
        assertEquals(View.VISIBLE, page().findViewById(R.id.iconView).getVisibility());
        // The request SupporterFragment sends once YouTube has accepted the subscription.
        ApiClient2.create(context, ApiInterface.class).addSubscriber("1").execute();
        open();
        assertEquals(View.GONE, page().findViewById(R.id.iconView).getVisibility());
    }
}
