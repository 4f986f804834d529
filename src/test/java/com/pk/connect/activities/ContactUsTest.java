/*
 * Sends a contact-us message under a category chosen by the caller. It checks both the
 * confirmation the screen shows and what the backend stored, and also that the screen itself
 * refuses a short message. setUp passes a RESULT category and a help-line number the way the
 * screen's caller would, and builds the activity once per test.
 */
package com.pk.connect.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.pk.connect.Backend;
import com.pk.connect.R;
import com.pk.connect.models.contactuscategory.RESULT;

import backend.BackendStandIn;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ContactUsTest {
    private static final String MOBILE = "9876500013";
    private BackendStandIn backend;
    private final Context context = RuntimeEnvironment.getApplication();
    private ContactUsActivity activity;

    @Before public void setUp() throws Exception {
        backend = Backend.start();
        Backend.signIn(backend, context, MOBILE, "jsm");
        // The screen receives this RESULT in CATEGORY_EXTRA. Id 3 must reach the stored message,
        // and the English name is what the header is expected to show, not the Tn name.
        RESULT category = new RESULT();
        category.setCategoryId("3");
        category.setCategoryName("Membership");
        category.setCategoryNameTn("Sadasyata");
        Intent intent = new Intent(context, ContactUsActivity.class)
                .putExtra("CATEGORY_EXTRA", category).putExtra("HELP_LINE_NUMBER", "1800111222");
        activity = Robolectric.buildActivity(ContactUsActivity.class, intent).setup().get();
    }

    @After public void tearDown() {
        Backend.stop(backend);
    }

    @Test public void messageIsSentUnderTheCategoryAndConfirmed() throws Exception {
        assertEquals("Membership", ((TextView) activity.findViewById(R.id.category_text)).getText().toString());
        ((EditText) activity.findViewById(R.id.contact_input)).setText("My membership card has not arrived yet");
        activity.findViewById(R.id.tv_send).performClick();
        // Success must show success_layout echoing the sent text, and hide the send button so the
        // message cannot be sent twice.
        Backend.await("confirmation", () -> activity.findViewById(R.id.success_layout).getVisibility() == View.VISIBLE);
        assertEquals("My membership card has not arrived yet", ((TextView) activity.findViewById(R.id.response_text)).getText().toString());
        assertEquals(View.GONE, activity.findViewById(R.id.tv_send).getVisibility());
        BackendStandIn.ContactMessage stored = backend.contactMessages().get(0);
        assertEquals("3", stored.categoryId);
        assertEquals(MOBILE, stored.mobile);
    }

    @Test public void aShortMessageIsRefusedByTheScreen() {
        ((EditText) activity.findViewById(R.id.contact_input)).setText("Too short");
        activity.findViewById(R.id.tv_send).performClick();
        // The refusal happens on the screen before any request is made, so no await is needed and
        // the backend's message list stays empty.
        assertEquals(context.getString(R.string.pleaes_write_at_least_50_chars_in_contact_us), ShadowToast.getTextOfLatestToast());
        assertTrue(backend.contactMessages().isEmpty());
    }
}
