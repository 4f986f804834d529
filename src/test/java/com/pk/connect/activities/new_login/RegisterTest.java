/*
 * Walks RegisterActivity through its location steps without signing in, with a backend started
 * fresh for each test. setUp stores a name, birth date and gender in preferences before the screen
 * opens. Each press of btn moves on from the current step: the state choice, then district, then
 * block, then MainUserTypeActivity. A press on the block step with no block chosen keeps the
 * screen where it is.
 */
package com.pk.connect.activities.new_login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.view.View;
import android.widget.AutoCompleteTextView;

import com.pk.connect.Backend;
import com.pk.connect.R;

import app.common.PrefsManager;
import backend.BackendStandIn;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Registration steps: a user from Bihar picks a district from the stand-in, then one of its blocks. */
@RunWith(RobolectricTestRunner.class)
public class RegisterTest {
    private BackendStandIn backend;
    private final Context context = RuntimeEnvironment.getApplication();

    @Before public void setUp() throws Exception {
        backend = Backend.start();
        PrefsManager.getInstance().putString(context, "user_name", "Asha");
        PrefsManager.getInstance().putString(context, "dob", "5/March/1990");
        PrefsManager.getInstance().putString(context, "gender", "Female");
    }

    @After public void tearDown() {
        Backend.stop(backend);
    }

    @Test public void districtsOfBiharComeFromTheServerAndThePickIsKept() throws Exception {
        RegisterActivity activity = Robolectric.buildActivity(RegisterActivity.class).setup().get();
        // The first step shown is the state choice.
        assertEquals(View.VISIBLE, activity.findViewById(R.id.selectlayout).getVisibility());
        activity.findViewById(R.id.rbtnBihar).performClick();
        activity.findViewById(R.id.btn).performClick();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.distLayout).getVisibility());
        AutoCompleteTextView districts = activity.findViewById(R.id.autoCompleteDist);
        // Three districts are expected from the backend.
        Backend.await("districts", () -> districts.getAdapter() != null && districts.getAdapter().getCount() == 3);
        // The listener is called directly with null parent and view, so only position 1 and id 1
        // reach it; that pick is stored as "Gaya".
        districts.getOnItemClickListener().onItemClick(null, null, 1, 1);
        assertEquals("Gaya", PrefsManager.getInstance().getString(context, "district"));
        activity.findViewById(R.id.btn).performClick();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.blockLayout).getVisibility());
        AutoCompleteTextView blocks = activity.findViewById(R.id.autoCompleteBlock);
        Backend.await("blocks", () -> blocks.getAdapter() != null && blocks.getAdapter().getCount() == 2);
        // The live_session_on flag is true by the time the blocks are listed.
        assertTrue(PrefsManager.getInstance().getBoolean(context, "live_session_on"));
        // Next without a block keeps the block page.
        activity.findViewById(R.id.btn).performClick();
        // Without a chosen block nothing is started.
        assertEquals(null, shadowOf(activity).getNextStartedActivity());
        // The block list must still hold both entries after the refused step.
        Backend.await("blocks again", () -> blocks.getAdapter() != null && blocks.getAdapter().getCount() == 2);
        blocks.getOnItemClickListener().onItemClick(null, null, 0, 0);
        // Position 0 is stored as "Bodh Gaya" under block_name.
        assertEquals("Bodh Gaya", PrefsManager.getInstance().getString(context, "block_name"));
        activity.findViewById(R.id.btn).performClick();
        // With a block chosen, the button leads to MainUserTypeActivity.
        assertEquals(MainUserTypeActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test public void aUserFromElsewhereIsOfferedTheStates() throws Exception {
        RegisterActivity activity = Robolectric.buildActivity(RegisterActivity.class).setup().get();
        activity.findViewById(R.id.rbtnNonBihar).performClick();
        activity.findViewById(R.id.btn).performClick();
        AutoCompleteTextView states = activity.findViewById(R.id.autoCompleteState);
        // Choosing outside Bihar and pressing the button must list two states from the backend.
        Backend.await("states", () -> states.getAdapter() != null && states.getAdapter().getCount() == 2);
    }
}
