/*
 * Drives the code scanner screen in Robolectric by feeding preview frames straight to its scanner
 * view, bypassing the camera hardware. The test grants the camera permission and sets up the
 * activity. It then sends a blank frame and a frame it builds itself holding a QR code, and drains
 * the main looper. Finally it checks the result the activity finished with. The frame helper
 * encodes text with ZXing and draws the black modules into the luminance plane of an NV21 buffer.
 */
package com.valdebex.codescanner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.hardware.Camera;
import android.widget.FrameLayout;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.pk.connect.R;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import scanner.CodeScannerView;

@RunWith(RobolectricTestRunner.class)
public class CodeScannerTest {

    /** The camera hands the scanner a frame holding a QR code: the screen returns its text and format. */
    @Test public void aDecodedCodeReturnsItsTextAndFormat() throws Exception {
        // Granted before the activity is built, because setup runs create, start and resume in one
        // go, and any permission check happens inside them.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        CodeScanner activity = Robolectric.buildActivity(CodeScanner.class).setup().get();
        // The scanner view is taken as the first child of the preview container, so this cast
        // depends on the layout placing it there.
        CodeScannerView scanner = (CodeScannerView) ((FrameLayout) activity.findViewById(R.id.scanner_preview_container)).getChildAt(0);

        Camera camera = Camera.open();
        Camera.Parameters parameters = camera.getParameters();
        // A frame's byte array carries no size of its own, so the size set here must match the 320
        // by 240 frames passed below.
        parameters.setPreviewSize(320, 240);
        camera.setParameters(parameters);
        // A blank frame goes first, so the result checked below must come from the second frame,
        // the only one holding a code.
        scanner.onPreviewFrame(new byte[320 * 240 * 3 / 2], camera);
        scanner.onPreviewFrame(frame("MEMBER-4711", 320, 240), camera);
        // Runs what the scanner posted to the main thread, so the result and finish are in place
        // before the assertions read them.
        ShadowLooper.idleMainLooper();

        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertEquals("MEMBER-4711", shadowOf(activity).getResultIntent().getStringExtra("result"));
        assertEquals("QR_CODE", shadowOf(activity).getResultIntent().getStringExtra("format"));
    }

    /** An NV21 frame: white, with the QR code's modules black in the luminance plane. */
    private static byte[] frame(String text, int width, int height) throws Exception {
        // The code is rendered at 200 by 200 and copied at an offset of 60 columns and 20 rows. It
        // covers columns 60 to 259 and rows 20 to 219 of the 320 by 240 frame.
        BitMatrix code = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 200, 200);
        // NV21 takes 1.5 bytes per pixel: 320 times 240 is 76800 luminance bytes plus 38400
        // interleaved chroma bytes, 115200 in all.
        byte[] frame = new byte[width * height * 3 / 2];
        Arrays.fill(frame, (byte) 255);
        for (int y = 0; y < 200; y++) {
            for (int x = 0; x < 200; x++) {
                // The largest index written is 219 times 320 plus 259, which is 70339, so only the
                // luminance plane, below 76800, is touched.
                if (code.get(x, y)) frame[(y + 20) * width + x + 60] = 0;
            }
        }
        return frame;
    }
}
