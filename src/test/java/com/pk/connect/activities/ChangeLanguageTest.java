/*
 * Opens the in-app language screen, picks the first language, and checks two things: the choice is
 * saved as the code hi, and the main menu is started with FLAG_ACTIVITY_CLEAR_TASK. That flag
 * clears the task, so screens shown in the old language do not stay on the back stack.
 */
package com.pk.connect.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import com.pk.connect.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.common.PrefsManager;

@RunWith(RobolectricTestRunner.class)
public class ChangeLanguageTest {
    @Test public void theChosenLanguageIsSavedAndTheMainMenuStartsAfresh() {
        ChangeLanguageActivity activity = Robolectric.buildActivity(ChangeLanguageActivity.class,
                new Intent().putExtra("screen_name", "Change Language")).setup().get();
        // Idling the main looper lets pending work run before the list's first row is looked up
        // and tapped.
        shadowOf(Looper.getMainLooper()).idle();
        ((RecyclerView) activity.findViewById(R.id.recycler_view)).getChildAt(0).performClick(); // हिन्दी
        activity.findViewById(R.id.next_button).performClick();
        assertEquals("hi", PrefsManager.getLanguage(activity));
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(MainMenuActivity.class.getName(), next.getComponent().getClassName());
        assertTrue((next.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
    }
}
