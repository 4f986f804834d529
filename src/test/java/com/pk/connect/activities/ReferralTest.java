/*
 * Opens ReferralActivity with a referral code in its intent and checks that the code is shown. It
 * then checks that sharing starts a chooser whose wrapped text carries both the code and a store
 * link for this app's package; no backend is started.
 */
package com.pk.connect.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import com.pk.connect.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ReferralTest {
    @Test public void shareSendsTheReferralCodeAndTheStoreLink() {
        Context context = RuntimeEnvironment.getApplication();
        ReferralActivity activity = Robolectric.buildActivity(ReferralActivity.class,
                new Intent(context, ReferralActivity.class).putExtra("referral_code", "PK4711")).setup().get();
        assertEquals("PK4711", ((TextView) activity.findViewById(R.id.tv_referral_code)).getText().toString());
        activity.findViewById(R.id.btn_share).performClick();
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // ACTION_CHOOSER wraps the actual share intent in EXTRA_INTENT, so the text is read from
        // that inner intent.
        String text = ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT);
        assertTrue(text.contains("PK4711"));
        assertTrue(text.contains("details?id=com.pk.connect"));
    }
}
