/*
 * Runs the first-launch language choice. Tapping the first language retitles the screen in Hindi
 * at once, and next saves hi and opens WelcomeSlider.
 */
package com.pk.connect.activities;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.pk.connect.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.common.PrefsManager;

@RunWith(RobolectricTestRunner.class)
public class ChooseLanguageStartTest {
    @Test public void pickingALanguageSavesItAndOpensTheWelcome() {
        ChooseLanguageStartActivity activity = Robolectric.buildActivity(ChooseLanguageStartActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView languages = activity.findViewById(R.id.recycler_view);
        languages.getChildAt(0).performClick(); // हिन्दी
        // The title is checked before next is pressed, so the picked language must take effect on
        // this screen straight away.
        assertEquals("भाषा चुनें", ((TextView) activity.findViewById(R.id.title_text)).getText().toString());
        activity.findViewById(R.id.next_button).performClick();
        assertEquals("hi", PrefsManager.getLanguage(activity));
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(WelcomeSlider.class.getName(), next.getComponent().getClassName());
    }
}
