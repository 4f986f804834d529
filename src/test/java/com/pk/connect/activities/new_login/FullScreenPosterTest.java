/*
 * Signs in as the member from SansathapakSadasyaFragmentTest, opens the main menu through its
 * openAsMember helper, and works on the first poster in the news list on a fixed 360 by 640 dp
 * screen. Tapping the poster starts FullScreenImageVideoActivity with the poster's URL under the
 * backend's base URL, and building that activity from the intent shows the image view. Share must
 * produce a chooser wrapping an ACTION_SEND with the app link in its text and a FileProvider Uri
 * to a non-empty cached PNG. The second test builds the viewer directly with type "2" and checks
 * that the player shows and the image is hidden.
 */
package com.pk.connect.activities.new_login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.pk.connect.Backend;
import com.pk.connect.R;
import com.pk.connect.activities.FullScreenImageVideoActivity;

import java.io.File;

import backend.BackendStandIn;
import norlazo.SansathapakSadasyaFragmentTest;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp")
public class FullScreenPosterTest {
    private BackendStandIn backend;
    private final Context context = RuntimeEnvironment.getApplication();

    @Before public void setUp() throws Exception {
        backend = Backend.start();
        Backend.signIn(backend, context, SansathapakSadasyaFragmentTest.MOBILE, "jsm");
    }

    @After public void tearDown() {
        Backend.stop(backend);
    }

    @Test public void posterOpensFullScreenAndIsSharedWithTheAppLink() throws Exception {
        MainMenuNewActivity menu = SansathapakSadasyaFragmentTest.openAsMember(backend, context);
        RecyclerView posters = menu.findViewById(R.id.cvnewscontent);
        // The view holder at position 0 exists only after the posters have been fetched and laid
        // out, so the test waits for it.
        Backend.await("posters", () -> posters.findViewHolderForAdapterPosition(0) != null);
        View poster = posters.findViewHolderForAdapterPosition(0).itemView;
        poster.findViewById(R.id.imgNews).performClick();
        Intent full = shadowOf(menu).getNextStartedActivity();
        // The viewer's URL is the backend's base URL followed by uploads/posters/1.png.
        assertEquals(backend.baseUrl() + "uploads/posters/1.png", full.getStringExtra("url"));
        FullScreenImageVideoActivity viewer = Robolectric.buildActivity(FullScreenImageVideoActivity.class, full).setup().get();
        assertEquals(View.VISIBLE, viewer.findViewById(R.id.iv_image).getVisibility());

        // Share downloads the poster into the cache and hands it on through the FileProvider.
        poster.findViewById(R.id.btnShare).performClick();
        // Share downloads the poster first, so the chooser starts asynchronously; peek waits for
        // it without using it up, and the next line takes it.
        Backend.await("chooser", () -> shadowOf(menu).peekNextStartedActivity() != null);
        // The chooser wraps the real SEND intent as its EXTRA_INTENT.
        Intent send = shadowOf(menu).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        // The shared text must end with "id=" plus the package name, the app's store link.
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).endsWith("id=" + context.getPackageName()));
        Uri stream = send.getParcelableExtra(Intent.EXTRA_STREAM);
        // The authority is the package name plus ".provider", and the path cache/shared_image.png
        // points at the cache file checked next.
        assertEquals("content://" + context.getPackageName() + ".provider/cache/shared_image.png", stream.toString());
        assertTrue(new File(context.getCacheDir(), "shared_image.png").length() > 0);
    }

    @Test public void videoTypeShowsThePlayer() {
        // The type "2" picks video, so the player must be visible and the image view gone.
        Intent intent = new Intent(context, FullScreenImageVideoActivity.class)
                .putExtra("type", "2").putExtra("url", backend.baseUrl() + "uploads/clip.mp4").putExtra("title", "Clip");
        FullScreenImageVideoActivity viewer = Robolectric.buildActivity(FullScreenImageVideoActivity.class, intent).setup().get();
        assertEquals(View.VISIBLE, viewer.findViewById(R.id.exo_player).getVisibility());
        assertEquals(View.GONE, viewer.findViewById(R.id.iv_image).getVisibility());
    }
}
