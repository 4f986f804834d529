/*
 * Smoke-tests five registration activities under Robolectric. Each one is built with setup(),
 * which takes it through create, start and resume, and then one view its layout must hold is
 * looked up. The pledge screen goes one step further: its button is clicked and the started intent
 * is read.
 */
package com.pk.connect.activities.new_login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.pk.connect.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The older registration screens show their layouts; the pledge's button leads on to the log-in page. */
@RunWith(RobolectricTestRunner.class)
public class RegistrationScreensTest {

    @Test public void theLayoutsShowAndThePledgeLeadsToLogIn() {
        // RegistrationActivity is only checked for having exactly one child under the content
        // frame, which shows that some layout was set but tests no particular view in it.
        assertEquals(1, ((android.view.ViewGroup) Robolectric.buildActivity(RegistrationActivity.class).setup().get()
                .findViewById(android.R.id.content)).getChildCount());
        assertNotNull(Robolectric.buildActivity(RegistrationLogInActivity.class).setup().get().findViewById(R.id.btnSendOTP));
        assertNotNull(Robolectric.buildActivity(SapathCertificateActivity.class).setup().get().findViewById(R.id.txtSapath));
        assertNotNull(Robolectric.buildActivity(DemographicDetailsActivity.class).setup().get().findViewById(R.id.spSelectDistrict));

        Activity pledge = Robolectric.buildActivity(RegistrationSapathActivity.class).setup().get();
        pledge.findViewById(R.id.btn).performClick();
        Intent next = shadowOf(pledge).getNextStartedActivity();
        assertEquals(RegistrationLogInActivity.class.getName(), next.getComponent().getClassName());
    }
}
