/*
 * Drives the change-password and terms screens through Robolectric against a backend started for
 * each test, then checks both the screen's result and what the backend now stores. Each test
 * begins signed in as MOBILE with the password secret1, so a wrong current password can be told
 * apart from the right one. tearDown stops the backend, so the next test starts with a fresh one.
 */
package com.pk.connect.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;

import com.pk.connect.Backend;
import com.pk.connect.R;

import backend.BackendStandIn;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** The older version's account screens against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class AccountTest {
    private static final String MOBILE = "9876500012";
    private BackendStandIn backend;
    private final Context context = RuntimeEnvironment.getApplication();

    @Before public void setUp() throws Exception {
        backend = Backend.start();
        Backend.signIn(backend, context, MOBILE, "jsm");
        // Fixes the current password to secret1, the value the tests type as correct or set
        // against a wrong guess.
        backend.setPassword(MOBILE, "secret1");
    }

    @After public void tearDown() {
        Backend.stop(backend);
    }

    /**
     * Opens a fresh ChangePasswordActivity, types both fields and taps done, but does not wait.
     * The reply comes back later, so each caller awaits the outcome it expects.
     */
    private ChangePasswordActivity changePassword(String current, String next) {
        ChangePasswordActivity activity = Robolectric.buildActivity(ChangePasswordActivity.class).setup().get();
        ((EditText) activity.findViewById(R.id.current_password)).setText(current);
        ((EditText) activity.findViewById(R.id.new_password)).setText(next);
        activity.findViewById(R.id.tv_change_pass_done).performClick();
        return activity;
    }

    @Test public void changePasswordReplacesItAndReturnsOk() throws Exception {
        ChangePasswordActivity activity = changePassword("secret1", "better22");
        // Finishing alone does not prove success. The result code and the stored password are
        // checked too, and a real log-in with the new password must reach the main menu.
        Backend.await("password changed", activity::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertEquals("better22", backend.password(MOBILE));
        LogInActivity login = LogInTest.logIn(MOBILE, "better22");
        // peekNextStartedActivity looks at the intent without consuming it, so the
        // getNextStartedActivity below still returns the same intent.
        Backend.await("main menu", () -> shadowOf(login).peekNextStartedActivity() != null);
        assertEquals(MainMenuActivity.class.getName(), shadowOf(login).getNextStartedActivity().getComponent().getClassName());
    }

    @Test public void wrongCurrentPasswordKeepsTheScreenWithTheServersMessage() throws Exception {
        ChangePasswordActivity activity = changePassword("guess12", "better22");
        // The toast carries the server's text. The screen must stay open and the backend's
        // password must be unchanged.
        Backend.await("server's message", () -> "Current password is incorrect".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(activity.isFinishing());
        assertEquals("secret1", backend.password(MOBILE));
    }

    @Test public void acceptingUpdatedTermsReturnsTheTermsId() throws Exception {
        Intent intent = new Intent(context, TermsConditionsActivity.class)
                .putExtra("URL_EXTRA", backend.baseUrl() + "terms")
                .putExtra("WEB_VIEW_TITLE", "Terms")
                .putExtra("UPDATED_TERMS", "7");
        TermsConditionsActivity activity = Robolectric.buildActivity(TermsConditionsActivity.class, intent).setup().get();
        View accept = activity.findViewById(R.id.btn_accept);
        // The accept button stays hidden until the page has loaded. Robolectric's WebView loads
        // nothing, so the page-finished callback is called directly with the last URL the WebView
        // was asked to load.
        assertEquals(View.GONE, accept.getVisibility());
        WebView web = activity.findViewById(R.id.web_view);
        shadowOf(web).getWebViewClient().onPageFinished(web, shadowOf(web).getLastLoadedUrl());
        assertEquals(View.VISIBLE, accept.getVisibility());
        accept.performClick();
        Backend.await("terms accepted", activity::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        // UPDATED_TERMS comes back unchanged in the result intent (7 in gives 7 out), and the
        // backend records the same id as accepted for MOBILE.
        assertEquals("7", shadowOf(activity).getResultIntent().getStringExtra("UPDATED_TERMS"));
        assertEquals("7", backend.acceptedTerms(MOBILE));
    }
}
