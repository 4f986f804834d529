/*
 * Drives the youth club's questionnaire and tutoring screens under Robolectric against a backend
 * object started before each test and stopped after it. setUp signs a number in, registers it
 * through makeYouthClubAdhyaksh and writes the preferences these screens read, so no intent extras
 * are needed. Each test opens a screen, acts on its views, then polls with Backend.await, because
 * replies arrive asynchronously. It then checks what the backend stored and what the screen shows
 * back. The tutoring test must run its steps in order: home summary, enrolment, a reopened home,
 * the tutor form, then class start.
 */
package com.pk.connect.activities.new_login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Environment;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.pk.connect.Backend;
import com.pk.connect.R;

import java.util.Map;

import app.common.PrefsManager;
import backend.BackendStandIn;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;

/** The club's questionnaire and tutoring screens, opened by their intents as the club home opens them. */
@RunWith(RobolectricTestRunner.class)
public class YouthClubScreensTest {
    /**
     * One number serves both to sign in and to look up the stored questionnaire answers, so the
     * two must stay equal.
     */
    private static final String MOBILE = "9876543210";
    private BackendStandIn backend;
    private final Context context = RuntimeEnvironment.getApplication();
    private String uid;

    @Before public void setUp() throws Exception {
        backend = Backend.start();
        Backend.signIn(backend, context, MOBILE, "ycm");
        // The returned uid keys the club records that the tutoring test reads back with
        // clubRecords.
        uid = backend.makeYouthClubAdhyaksh(MOBILE, "Patna", "Danapur");
        // What the club home stores from its member card.
        PrefsManager.getInstance().putString(context, PrefsManager.KEY_IS_YC_MEMBER, "1");
        // The screens post under this uid, which is why clubRecords(uid, ...) finds the enrolment
        // and the tutor later.
        PrefsManager.getInstance().putString(context, PrefsManager.KEY_YC_UID, uid);
        // These place values feed the home summary, whose location text is expected below as
        // "Patna, Bihar".
        PrefsManager.getInstance().putString(context, "panchayat_name", "Danapur");
        PrefsManager.getInstance().putString(context, "district", "Patna");
    }

    @After public void tearDown() {
        Backend.stop(backend);
    }

    /**
     * Builds the activity from an explicit intent with no extras and runs setup, which takes it
     * through create, start, resume and visible. It returns the live instance.
     */
    private static <T extends Activity> T open(Class<T> type) {
        return Robolectric.buildActivity(type, new Intent(RuntimeEnvironment.getApplication(), type)).setup().get();
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /**
     * Searches from the decor view, so an id anywhere in the activity's window is found.
     */
    private static String text(Activity screen, int id) {
        return text(screen.getWindow().getDecorView(), id);
    }

    /**
     * Consumes the next started-activity intent and resolves its class name. If the screen started
     * nothing, the null intent makes this throw.
     */
    private static Class<?> next(Activity activity) throws ClassNotFoundException {
        return Class.forName(shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test public void questionnaireAnswersAreStoredAndShownBack() throws Exception {
        NorlaZoActivity screen = open(NorlaZoActivity.class);
        RecyclerView list = screen.findViewById(R.id.qrcv);
        // Waits until both rows are bound. The test relies on exactly two questions: the first has
        // radio options and the second is a free-text field.
        Backend.await("questions", () -> list.getChildCount() == 2);
        RadioGroup options = list.getChildAt(0).findViewById(R.id.radiobtn);
        // Clicks the second option of question 1, which is stored as option_id "1.2". The next
        // test expects the first option as "1.1".
        options.getChildAt(1).performClick();
        ((EditText) list.getChildAt(1).findViewById(R.id.etq2)).setText("पानी की कमी");
        screen.findViewById(R.id.btn).performClick();
        // Polls the backend because submitting is asynchronous; answers are keyed by question id
        // ("1", "2").
        Backend.await("answers stored", () -> backend.questionnaireAnswers(MOBILE).size() == 2);
        Map<String, Map<String, Object>> answers = backend.questionnaireAnswers(MOBILE);
        assertEquals("1.2", answers.get("1").get("option_id"));
        assertEquals("पानी की कमी", answers.get("2").get("answer"));
        // After the thanks, the list is loaded again with the answers given and no submit button.
        Backend.await("reloaded", () -> screen.findViewById(R.id.btn).getVisibility() == View.GONE && list.getChildCount() == 2);
        // Rows are looked up again after the reload instead of reusing the earlier options
        // reference.
        assertTrue(((RadioButton) ((RadioGroup) list.getChildAt(0).findViewById(R.id.radiobtn)).getChildAt(1)).isChecked());
        assertEquals("पानी की कमी", text(list.getChildAt(1), R.id.etq2));
    }

    @Test public void aQuestionLeftUnansweredDoesNotHoldBackTheOthers() throws Exception {
        NorlaZoActivity screen = open(NorlaZoActivity.class);
        RecyclerView list = screen.findViewById(R.id.qrcv);
        // Only the first question gets an answer; the free-text second question is left empty.
        Backend.await("questions", () -> list.getChildCount() == 2);
        ((RadioGroup) list.getChildAt(0).findViewById(R.id.radiobtn)).getChildAt(0).performClick();
        screen.findViewById(R.id.btn).performClick();
        // A single stored answer shows that the empty question did not block the submit.
        Backend.await("answer stored", () -> backend.questionnaireAnswers(MOBILE).size() == 1);
        assertEquals("1.1", backend.questionnaireAnswers(MOBILE).get("1").get("option_id"));
    }

    /** Takes a photo with the camera from the screen's upload button, as ProfileTest does. */
    private void takePhoto(Activity screen) throws Exception {
        // Grants the image-read permission up front, so no permission request interrupts the photo
        // flow.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES);
        // Roots the public folders in external storage, so the DCIM folder made next exists where
        // the camera output goes.
        ShadowEnvironment.setExternalStoragePublicDirectory(Environment.getExternalStorageDirectory().toPath());
        Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM).mkdirs();
        screen.findViewById(R.id.uploadPhoto).performClick();
        // Clicks the first item of the dialog opened by the upload button; this helper treats that
        // item as the camera.
        shadowOf(((AlertDialog) ShadowDialog.getLatestDialog()).getListView()).performItemClick(0);
        // Backend.answerCamera hands the screen the camera result it waits for.
        Backend.answerCamera(screen);
    }

    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    @Test public void tutoringEnrolsAStudentAndATutor() throws Exception {
        PKPathshalaHomeActivity home = open(PKPathshalaHomeActivity.class);
        Backend.await("summary", () -> home.findViewById(R.id.constLayout).getVisibility() == View.VISIBLE);
        // The summary of a club with no records: an enrolment count of "0", rank "1/1", and a
        // location built from the stored district.
        assertEquals("0", text(home, R.id.txtenPercent));
        assertEquals("1/1", text(home, R.id.txtRank));
        assertEquals("Patna, Bihar", text(home, R.id.txtycloc));

        home.findViewById(R.id.cardEnroll).performClick();
        // next only reads the started intent, because Robolectric does not launch it, so the
        // screen is then built separately.
        assertEquals(EnrolNewStudentActivity.class, next(home));
        EnrolNewStudentActivity enrol = open(EnrolNewStudentActivity.class);
        int[] fields = {R.id.stName, R.id.fatherName, R.id.motherName, R.id.txtAge, R.id.cntNumber};
        String[] values = {"Sonu", "Ramesh", "Sita", "12", "9123456780"};
        // Ids and values are paired by index, so both arrays must stay the same length.
        for (int i = 0; i < fields.length; i++) ((EditText) enrol.findViewById(fields[i])).setText(values[i]);
        takePhoto(enrol);
        // The enrolment photo also needs the crop step answered; the tutor form below goes
        // straight from camera to upload.
        Backend.answerCrop(enrol);
        Backend.await("photo uploaded", () -> enrol.findViewById(R.id.imagecardLayout).getVisibility() == View.VISIBLE);
        enrol.findViewById(R.id.btnNextAssign).performClick();
        Backend.await("enrolled", () -> backend.clubRecords(uid, "newEnrollment").size() == 1);
        Map<String, String> student = backend.clubRecords(uid, "newEnrollment").get(0);
        assertEquals("Sonu", student.get("student_name"));
        assertEquals("9123456780", student.get("contact_number"));
        // The stored image is a URL under the backend's uploads path, not a local file.
        assertTrue(student.get("image").startsWith(backend.baseUrl() + "uploads/"));

        // A fresh home instance reloads the summary; the earlier instance still shows "0".
        PKPathshalaHomeActivity again = open(PKPathshalaHomeActivity.class);
        Backend.await("count", () -> "1".equals(text(again, R.id.txtenPercent)));
        // The day-class count stays "0" until a tutor is added, after which the home shows "1".
        assertEquals("0", text(again, R.id.txtDayClPercent));

        again.findViewById(R.id.cardtutorProfile).performClick();
        assertEquals(BeTutorActivity.class, next(again));
        BeTutorActivity tutor = open(BeTutorActivity.class);
        ((EditText) tutor.findViewById(R.id.stName)).setText("Anita");
        ((EditText) tutor.findViewById(R.id.cntNumber)).setText("9234567890");
        ((EditText) tutor.findViewById(R.id.txtAge)).setText("24");
        ((TextView) tutor.findViewById(R.id.actv_name)).setText("गणित");
        takePhoto(tutor);
        Backend.await("photo uploaded", () -> tutor.findViewById(R.id.imagecardLayout).getVisibility() == View.VISIBLE);
        tutor.findViewById(R.id.btnNextAssign).performClick();
        Backend.await("tutor added", () -> backend.clubRecords(uid, "newTutor").size() == 1);
        assertEquals("गणित", backend.clubRecords(uid, "newTutor").get(0).get("note"));
        assertEquals("Anita", backend.clubRecords(uid, "newTutor").get(0).get("student_name"));
        PKPathshalaHomeActivity withTutor = open(PKPathshalaHomeActivity.class);
        Backend.await("class count", () -> "1".equals(text(withTutor, R.id.txtDayClPercent)));

        // Clicks on the earlier home instance rather than withTutor; only the started intent
        // matters here.
        again.findViewById(R.id.cardStartClass).performClick();
        assertEquals(StartClassAndmarkAttandanceActivity.class, next(again));
        StartClassAndmarkAttandanceActivity start = open(StartClassAndmarkAttandanceActivity.class);
        // The start button shows the start label, meaning no class is running yet.
        assertEquals(context.getString(R.string.yc_start_class), text(start, R.id.btnStartClass));
    }
}
