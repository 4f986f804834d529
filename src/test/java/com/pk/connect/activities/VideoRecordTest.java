/*
 * Takes VideoRecordActivity through recording, the automatic stop, the preview, the merge with the
 * break clip and the download, then checks the saved file byte by byte. Main-looper time is moved
 * forward by hand with idleFor, so the 60 s cap passes without real waiting. The file must begin
 * with the text "recording 60000 ms" and end with exactly the bytes of the raw break_clip
 * resource.
 */
package com.pk.connect.activities;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.pk.connect.Backend;
import com.pk.connect.R;

import java.io.File;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class VideoRecordTest {
    private final Context context = RuntimeEnvironment.getApplication();

    /** A recording stops itself at 60 s; the clip is previewed, merged with the break clip and downloaded. */
    @Test public void recordsAMinuteMergesWithTheBreakAndDownloads() throws Exception {
        // The download goes under the public Downloads folder, so the folder is created and write
        // permission is granted before the activity starts.
        File downloads = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
        downloads.mkdirs();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        VideoRecordActivity activity = Robolectric.buildActivity(VideoRecordActivity.class).setup().get();
        View record = activity.findViewById(R.id.ivRecord);
        // The record button stays disabled until the camera is ready, so clicking it earlier would
        // do nothing.
        Backend.await("the camera", record::isEnabled);

        record.performClick();
        Backend.await("recording", record::isSelected);
        // After 10 s of looper time the countdown from 60 s reads 60 - 10 = 50, shown as 00:50.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        assertEquals("00:50", ((TextView) activity.findViewById(R.id.tv_timer)).getText().toString());
        // Another 50 s makes 60 s in total, the cap, so the recording stops itself and the preview
        // controls and player appear.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(50));
        Backend.await("the preview", () -> activity.findViewById(R.id.controls_preview).getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.player_view).getVisibility());

        activity.findViewById(R.id.tvUseVideo).performClick();
        Backend.await("the merged video", () -> activity.findViewById(R.id.imgDownload).getVisibility() == View.VISIBLE);
        activity.findViewById(R.id.imgDownload).performClick();
        // The clip is saved in a "Campaign Videos" subfolder, and the test waits until that folder
        // holds exactly one file.
        File folder = new File(downloads, "Campaign Videos");
        Backend.await("the download", () -> folder.listFiles() != null && folder.listFiles().length == 1);
        byte[] saved = Files.readAllBytes(folder.listFiles()[0].toPath());
        byte[] breakClip;
        try (InputStream in = context.getResources().openRawResource(R.raw.break_clip)) {
            breakClip = in.readAllBytes();
        }
        // ISO-8859-1 maps every byte to one char, so any file content decodes without error and
        // the prefix is checked on the raw bytes.
        assertTrue(new String(saved, StandardCharsets.ISO_8859_1).startsWith("recording 60000 ms"));
        // Compares the file's last breakClip.length bytes, e.g. the range 4000 to 5000 for a
        // 1000-byte clip in a 5000-byte file, so the break clip must come after the recording.
        assertArrayEquals(breakClip, Arrays.copyOfRange(saved, saved.length - breakClip.length, saved.length));
    }
}
