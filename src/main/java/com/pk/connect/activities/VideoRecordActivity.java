/*
 * Records a video of up to 60 seconds with the camera view, then plays it back on a loop and lets
 * the user retake it or use it. Using it copies a bundled break clip into app storage and merges
 * the recording with that clip into one 720x1280 output in the cache directory. The merged result
 * is then played. The share and download icons appear only after a successful merge. Sharing hands
 * a FileProvider URI to the system or to one named app, and downloading copies the file to a
 * public Downloads subfolder on a background task, but only once write permission is held. The
 * ivRecord selected flag, discardRecording and recordingStarted carry the recording state between
 * the click handler and the camera callbacks.
 */
package com.pk.connect.activities;

import android.Manifest;
import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;
import androidx.core.content.FileProvider;
import androidx.databinding.DataBindingUtil;

import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.source.ProgressiveMediaSource;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;
import com.google.android.exoplayer2.util.Util;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.pk.connect.R;
import com.pk.connect.utils.AppUtils;

import databinding.ActivityVideoRecordBinding;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

import org.jetbrains.annotations.NotNull;

import com.otaliastudios.cameraview.CameraListener;

/**
 * Handles every tap itself through onClick, switching on the view id. The layout alternates
 * between record controls and preview controls, driven by the camera callbacks and the retake
 * button.
 */
public class VideoRecordActivity extends BaseActivity implements View.OnClickListener {

    private ActivityVideoRecordBinding binding;
    /**
     * Set by onVideoTaken to the kept recording. The use-video tap reads it as the first merge
     * input.
     */
    private File videoFile;
    /**
     * Created once in onCreate and released in onDestroy. playVideo reuses it both for the raw
     * recording preview and for the merged result.
     */
    private SimpleExoPlayer player;
    /**
     * A new timer replaces this one each time recording starts. onVideoRecordingEnd cancels it.
     */
    private CountDownTimer countDownTimer;
    /**
     * Set in onVideoRecordingStart() and cleared in playVideo. onStart checks it so preview playback does not resume
     * while recording.
     */
    private boolean recordingStarted;
    /**
     * Holds the path most recently passed to playVideo, which is either the raw recording or the
     * merged output. Share and download act on whichever it holds.
     */
    private String videoPath;
    /**
     * Becomes true only when the user taps ivRecord while it is selected. onVideoTaken() keeps the clip when
     * it is true.
     */
    private boolean discardRecording = false;

    /**
     * Logs one analytics event each time a video is shared to a named app. shareToAll does not
     * call it.
     */
    private void logShareEvent() {
        FirebaseAnalytics.getInstance(this).logEvent("eject_aiadmk_share", null);
    }

    /**
     * Copies the file at videoPath into Downloads/Campaign Videos. A file with the same name is
     * overwritten. An IOException is logged and the copy reports false, so callers see the failure.
     */
    private boolean saveVideoToDownloads(String videoPath) {
        // The pattern gives 12 digits at one-second resolution, so two downloads in the same
        // second produce the same name.
        String currentDate = new SimpleDateFormat("yyMMddHHmmss", Locale.ENGLISH).format(new Date());
        String videoName = "video_" + currentDate + ".mp4";
        String downloadPath = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS) + File.separator + "Campaign Videos";
        File downloadDir = new File(downloadPath);
        // mkdir creates only the last directory level and its result is not checked. If it fails,
        // the FileOutputStream below throws and the method returns false.
        if (!downloadDir.exists()) {
            downloadDir.mkdir();
        }
        File outFile = new File(downloadPath, videoName);
        try (InputStream in = new FileInputStream(new File(videoPath))) {
            try (OutputStream out = new FileOutputStream(outFile)) {
                // Copies in 1 KB chunks. read returns -1 at end of file, which ends the loop.
                byte[] buffer = new byte[1024];
                int chunkSize;
                while ((chunkSize = in.read(buffer)) > 0) {
                    out.write(buffer, 0, chunkSize);
                }
            }
        } catch (IOException e) {
            Log.d("Error....", e.toString());
            return false;
        }
        // This sits after the try block, so it fires only when the copy succeeded.
        FirebaseAnalytics.getInstance(this).logEvent("reject_aiadmk_download", null);
        return true;
    }

    /**
     * When permission is missing, checkStoragePermission starts a request and returns false, so
     * nothing is downloaded on this tap. onRequestPermissionsResult only logs a grant, so the user
     * has to tap download again afterwards.
     */
    private void downloadIfPermitted(String videoUrl) {


        if (checkStoragePermission()) {

            startDownloadTask(videoUrl);
        }
    }

    /**
     * Ties the camera view to this activity's lifecycle and wires the callbacks that move the
     * screen between recording and preview.
     */
    private void setupCameraListener() {


        binding.cameraView.setLifecycleOwner(this);
        binding.cameraView.setFlash(com.otaliastudios.cameraview.controls.Flash.AUTO);
        // ivRecord's selected flag, set in onVideoRecordingStart() and cleared in onCameraOpened() and onClick, is what onClick
        // reads to tell a running recording from an idle one.
        binding.cameraView.addCameraListener(new CameraListener() {
            @Override
            public void onCameraError(@NonNull com.otaliastudios.cameraview.CameraException exception) {
                super.onCameraError(exception);
                // Any camera error ends the activity and returns RESULT_CANCELED to the caller.
                setResult(Activity.RESULT_CANCELED);
                finish();
            }

            @Override
            public void onCameraOpened(@NonNull com.otaliastudios.cameraview.CameraOptions videoOptions) {
                super.onCameraOpened(videoOptions);
                // Resets to an idle state with a usable record button, including when retake
                // reopens the camera.
                discardRecording = false;

                binding.ivRecord.setVisibility(View.VISIBLE);
                binding.ivRecord.setSelected(false);
                binding.ivRecord.setEnabled(true);

            }

            // Clears the label and cancels the countdown that onVideoRecordingStart started.
            @Override
            public void onVideoRecordingEnd() {
                super.onVideoRecordingEnd();
                binding.tvTimer.setText("");
                countDownTimer.cancel();
            }

            @SuppressLint("SetTextI18n")
            @Override
            public void onVideoRecordingStart() {
                super.onVideoRecordingStart();
                // The label shows 01:00 before the first tick arrives. After that, startCountDown
                // rewrites it every second.
                binding.tvTimer.setText("01:00");
                binding.ivRecord.setSelected(true);
                binding.ivRecord.setEnabled(true);
                recordingStarted = true;
                startCountDown();

            }

            @Override
            public void onVideoTaken(@NonNull com.otaliastudios.cameraview.VideoResult result) {
                super.onVideoTaken(result);

                // The clip is kept when the user stopped it or it reached the maximum duration; otherwise it is deleted
                if (result.getTerminationReason() != com.otaliastudios.cameraview.VideoResult.REASON_MAX_DURATION_REACHED) {
                    if (!discardRecording) {
                        // The delete result is only logged. Returning here skips every UI change,
                        // so the record controls stay on screen.
                        Log.d("Record", "Deleted successfully : " + result.getFile().delete());

                        return;
                    }
                }
                Log.d("Record", "Size : " + result.getFile().length());
                videoFile = result.getFile();
                // Switches from the record controls to the preview: the camera is closed, the
                // player is shown, share and download stay hidden until a merge succeeds, and
                // use-video is offered.
                binding.cameraView.close();
                binding.controlsRecord.setVisibility(View.GONE);
                binding.playerView.setVisibility(View.VISIBLE);
                binding.controlsPreview.setVisibility(View.VISIBLE);
                binding.imgShare.setVisibility(View.INVISIBLE);
                binding.imgDownload.setVisibility(View.INVISIBLE);
                binding.tvUseVideo.setVisibility(View.VISIBLE);
                // playVideo also clears recordingStarted, so onStart may resume playback from now
                // on.
                playVideo(result.getFile().getAbsolutePath());
            }
        });


    }

    private void shareToAll(View view) {
        Intent sendIntent = new Intent(Intent.ACTION_SEND);
        sendIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        sendIntent.putExtra(Intent.EXTRA_STREAM, FileProvider.getUriForFile(this, "com.pk.connect.provider", new File(videoPath.replace("file://", "").trim())));
        sendIntent.setType("video/*");
        startActivity(sendIntent);

    }

    /**
     * Shares only when a launch intent exists for the app's package; on success the dialog stays
     * open. Otherwise the dialog is closed and a toast tells the user the app is missing.
     */
    private void shareToFacebook(String videoPath, Dialog mPickFile, View view) {
        if (AppUtils.getLaunchIntent("com.facebook.katana") != null) {
            shareVideoToApp(this, videoPath, "com.facebook.katana");
            logShareEvent();
        } else {
            mPickFile.dismiss();
            AppUtils.showToast(this, getString(R.string.facebook_not_installed));
        }
    }

    /**
     * Follows the same pattern as shareToFacebook, for its own package.
     */
    private void shareToInstagram(String videoPath, Dialog mPickFile, View view) {
        if (AppUtils.getLaunchIntent("com.instagram.android") != null) {
            shareVideoToApp(this, videoPath, "com.instagram.android");
            logShareEvent();
        } else {
            mPickFile.dismiss();
            AppUtils.showToast(this, getString(R.string.instagram_not_installed));
        }
    }

    /**
     * Follows the same pattern as shareToFacebook, for its own package.
     */
    private void shareToTwitter(String videoPath, Dialog mPickFile, View view) {
        if (AppUtils.getLaunchIntent("com.twitter.android") != null) {
            shareVideoToApp(VideoRecordActivity.this, videoPath, "com.twitter.android");
            logShareEvent();
        } else {
            mPickFile.dismiss();
            AppUtils.showToast(this, getString(R.string.twitter_not_installed));
        }

    }

    /**
     * recordedVideoPath goes first in the list and breakVideoPath second. Share and download icons appear
     * only on success; on failure the progress is hidden and they stay hidden.
     */
    private void processVideo(String recordedVideoPath, String breakVideoPath, String outputVideoPath) {
        AppUtils.showProgress(this, "#FFFFFF");
        //Create a list
        ArrayList<VideoHandle.EpVideo> videoPaths = new ArrayList<>(); //Video path list
        videoPaths.add(new VideoHandle.EpVideo(recordedVideoPath)); //add input file to list object

        videoPaths.add(new VideoHandle.EpVideo(breakVideoPath));

        VideoHandle.EpEditor.OutputOption mediaOptions = new VideoHandle.EpEditor.OutputOption(outputVideoPath);
        // The output size is fixed at 720 wide by 1280 high at 25 frames per second, whatever the
        // size of the inputs.
        mediaOptions.setWidth(720);
        mediaOptions.setHeight(1280);
        mediaOptions.frameRate = 25;
        mediaOptions.bitRate = 10;

        VideoHandle.EpEditor.merge(videoPaths, mediaOptions, new VideoHandle.OnEditorListener() {
            @Override
            public void onSuccess() {
                AppUtils.dismissProgress();
                // showMergedVideo is posted to the main looper so that playVideo and the view changes run on
                // the main thread, whatever thread delivers this callback.
                new Handler(Looper.getMainLooper()).post(() -> showMergedVideo(outputVideoPath));
            }

            @Override
            public void onProgress(float progress) {
                // Progress is only logged; the progress indicator shown above does not change with
                // it.
                Log.d("Progress", "" + progress);

            }

            @Override
            public void onFailure() {
                Log.d("Status", "Failed");
                // A failure only hides the progress. tvUseVideo was hidden on tap, so another
                // attempt goes through retake and a new recording, which shows it again.
                AppUtils.dismissProgress();

            }

            private void showMergedVideo(String outputVideoPath) {
                // Replaces the raw recording in the player and in videoPath, so share and download
                // act on the merged file.
                playVideo(outputVideoPath);
                binding.imgShare.setVisibility(View.VISIBLE);
                binding.imgDownload.setVisibility(View.VISIBLE);
            }


        });
    }

    /**
     * Builds a new dialog on each tap. Each row's listener captures it, so the app-specific shares
     * can dismiss it when the app is missing.
     */
    private void showShareDialog(String videoPath) {
        Dialog mPickFile = new Dialog(this);
        mPickFile.requestWindowFeature(Window.FEATURE_NO_TITLE);
        mPickFile.setContentView(R.layout.custom_dialog_share);
        mPickFile.show();
        LinearLayout linShareAll = mPickFile.findViewById(R.id.linShareToAll);
        LinearLayout linFacebook = mPickFile.findViewById(R.id.linFacebook);
        LinearLayout linInstagram = mPickFile.findViewById(R.id.linInstagram);
        LinearLayout linTwitter = mPickFile.findViewById(R.id.linTwitter);
        linShareAll.setOnClickListener(view -> {
            shareToAll(view);
        });
        linFacebook.setOnClickListener(view -> shareToFacebook(videoPath, mPickFile, view));
        linInstagram.setOnClickListener(view -> shareToInstagram(videoPath, mPickFile, view));
        linTwitter.setOnClickListener(view -> shareToTwitter(videoPath, mPickFile, view));

    }

    private void startCountDown() {
        // Runs 60000 ms in total with a tick every 1000 ms, matching the 60000 ms limit passed to
        // takeVideo.
        countDownTimer = new CountDownTimer(60000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Shows whole seconds left, truncated: with 42500 ms left, 42500 / 1000 = 42 and
                // the label reads 00:42.
                long progress = millisUntilFinished / 1000;
                binding.tvTimer.setText(String.format(Locale.ENGLISH, "00:%02d", progress));
            }

            // Nothing happens at zero. The recorder's own duration limit ends the clip, and
            // onVideoRecordingEnd clears the label.
            @Override
            public void onFinish() {

            }
        }.start();
    }

    /**
     * Static, so any caller can share a file path. An empty packageName leaves the target open;
     * any other value restricts the intent to that package. The provider authority must match the
     * one the app declares, or getUriForFile throws.
     */
    public static void shareVideoToApp(Activity activity, String mediaPath, String packageName) {
        Intent sendIntent = new Intent(Intent.ACTION_SEND);
        sendIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

        Uri uriToImage = FileProvider.getUriForFile(activity, "com.pk.connect.provider", new File(mediaPath.replace("file://", "").trim()));

        sendIntent.putExtra(Intent.EXTRA_STREAM, uriToImage);
        // Set the MIME type
        sendIntent.setType("video/*");
        if (packageName.length() > 0) {
            sendIntent.setPackage(packageName);
        }
        activity.startActivity(sendIntent);
    }


    /**
     * Requests write storage with request code 123, which onRequestPermissionsResult matches. When
     * a rationale is due, the request is sent only if the user taps yes; cancelling the dialog
     * requests nothing.
     */
    public void requestStoragePermission() {
        if (ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            //If the user has denied the permission previously your code will come to this block
            //Here you can explain why you need this permission
            //Explain here why you need this permission
            AlertDialog.Builder builder = new AlertDialog.Builder(this);

            builder.setCancelable(true);
            builder.setTitle("Permission necessary");
            builder.setMessage("Write Storage permission is necessary to Download Images and Videos!!!" + "");
            builder.setPositiveButton(android.R.string.yes, new DialogInterface.OnClickListener() {
                @Override
                @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
                public void onClick(DialogInterface dialog, int which) {
                    ActivityCompat.requestPermissions(VideoRecordActivity.this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 123);
                }
            });
            builder.create().show();
        } else {
            //And finally ask for the permission
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 123);
        }
    }

    /**
     * Below API 23 permissions are granted at install time, so it returns true. From API 23 on, a
     * missing permission starts the same request flow as requestStoragePermission and returns
     * false at once, without waiting for the answer.
     */
    @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
    public boolean checkStoragePermission() {

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (androidx.core.content.ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                if (ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                    //If the user has denied the permission previously your code will come to this block
                    //Here you can explain why you need this permission
                    //Explain here why you need this permission
                    AlertDialog.Builder builder = new AlertDialog.Builder(this);

                    builder.setCancelable(true);
                    builder.setTitle("Permission necessary");
                    builder.setMessage("Write Storage permission is necessary to Download Images and Videos!!!" + "");
                    builder.setPositiveButton(android.R.string.yes, new DialogInterface.OnClickListener() {
                        @Override
                        @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
                        public void onClick(DialogInterface dialog, int which) {
                            ActivityCompat.requestPermissions(VideoRecordActivity.this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 123);
                        }
                    });
                    builder.create().show();
                } else {
                    //And finally ask for the permission
                    ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 123);
                }

                return false;
            } else {
                return true;
            }
        } else {
            return true;
        }
    }

    /**
     * Each call runs a new DownloadTask with the path as its single argument.
     */
    public void startDownloadTask(String videoPath) {
        new DownloadTask().execute(videoPath);

    }

    /**
     * Loads a new source into the shared player and resets the position to the start. Playback
     * begins once the player is ready, because onCreate set playWhenReady, unless onStop has since
     * cleared it. A bare absolute path parses to a Uri with no scheme, which the default data
     * source reads as a local file.
     */
    public void playVideo(String videoPath) {
        recordingStarted = false;
        this.videoPath = videoPath;
        Uri videoUri = Uri.parse(videoPath);
        DefaultDataSourceFactory dateSourceFactory = new DefaultDataSourceFactory(this, Util.getUserAgent(this, getString(R.string.app_name)));

        ProgressiveMediaSource videoSource = new ProgressiveMediaSource.Factory(dateSourceFactory)
                .createMediaSource(MediaItem.fromUri(videoUri));
        player.prepare(videoSource, true, false);
    }


    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ivRecord:
                discardRecording = false;
                // Selected means a recording is running; onVideoRecordingStart sets it.
                if (binding.ivRecord.isSelected()) {
                    binding.ivRecord.setSelected(false);
                    // True makes onVideoTaken keep the clip instead of deleting it.
                    discardRecording = true;
                    binding.ivRecord.setVisibility(View.GONE);
                    binding.cameraView.stopVideo();
                } else {
                    // Each recording gets a new cache file named by the current time in
                    // milliseconds. The 60000 ms limit ends the clip after one minute.
                    File file = new File(getCacheDir(), System.currentTimeMillis() + ".mp4");
                    binding.cameraView.takeVideo(file, 60000);

                }
                // Stays disabled until onVideoRecordingStart or onCameraOpened re-enables it, so a second tap cannot come in
                // between.
                binding.ivRecord.setEnabled(false);


                break;
            case R.id.tvRetake:

                // Returns to the record layout and hides share and download again, even if a merge
                // had already succeeded.
                binding.playerView.setVisibility(View.GONE);
                binding.controlsPreview.setVisibility(View.GONE);
                binding.controlsRecord.setVisibility(View.VISIBLE);
                binding.imgShare.setVisibility(View.INVISIBLE);
                binding.imgDownload.setVisibility(View.INVISIBLE);


                // Reopens the camera that onVideoTaken closed.
                binding.cameraView.open();
                // Stops the looping preview so it does not play behind the camera.
                player.stop();
                break;
            case R.id.tvUseVideo:
                // Hidden at once so a second tap cannot start another merge. onVideoTaken shows it
                // again.
                binding.tvUseVideo.setVisibility(View.GONE);
                File outputFile = new File(getCacheDir(), System.currentTimeMillis() + ".mp4");
                // The name is fixed, so each use replaces the previous copy.
                File breakFile = new File(getFilesDir(), "break.mp4");
                // The break clip ships in res/raw and is copied to where the merge reads it.
                try (InputStream in = getResources().openRawResource(R.raw.break_clip)) {
                    java.nio.file.Files.copy(in, breakFile.toPath(), java.nio.file.StandardCopyOption.REPLACE_EXISTING);
                } catch (IOException e) {
                    // A failed copy is only printed, and processVideo is still called below.
                    e.printStackTrace();
                }
                processVideo(videoFile.getAbsolutePath(), breakFile.getAbsolutePath(), outputFile.getAbsolutePath());
                break;
            case R.id.imgShare:
                // videoPath holds the merged output here, because these icons become visible only
                // in showMergedVideo.
                showShareDialog(videoPath);
                break;
            case R.id.imgDownload:
                downloadIfPermitted(videoPath);
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setupCameraListener reads binding, so it has to come after setContentView.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_video_record);
        setupCameraListener();
        binding.imgShare.setVisibility(View.INVISIBLE);
        binding.imgDownload.setVisibility(View.INVISIBLE);
        binding.ivRecord.setOnClickListener(this);
        binding.tvRetake.setOnClickListener(this);
        binding.tvUseVideo.setOnClickListener(this);
        binding.imgShare.setOnClickListener(this);
        binding.imgDownload.setOnClickListener(this);

        // REPEAT_MODE_ONE makes whichever clip playVideo loads play on a loop, both the preview
        // and the merged result.
        player = new SimpleExoPlayer.Builder(this).setTrackSelector(new DefaultTrackSelector(this)).build();
        player.setPlayWhenReady(true);
        player.setRepeatMode(Player.REPEAT_MODE_ONE);
        binding.playerView.setPlayer(player);
    }

    @Override
    protected void onDestroy() {
        // Each player call has its own try, so a failing stop still lets release run.
        super.onDestroy();
        try {
            player.stop();
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            player.release();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NotNull String[] permissions, @NotNull int[] grantResults) {

        // A denial asks again, through the rationale dialog, only when the system says one is due.
        if (requestCode == 123) {

            //If permission is granted
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                // A grant is only logged; the download the user tapped is not resumed here.
                Log.d("Permission", "Granted");
            } else if (ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                requestStoragePermission();
            }
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Resumes playback when the activity returns to the foreground, pairing with onStop.
        try {
            if (!recordingStarted) {
                player.setPlayWhenReady(true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        try {
            // Pauses playback while the activity is hidden; the player keeps its source and
            // position.
            player.setPlayWhenReady(false);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The copy runs off the main thread; the toasts run on it. "Downloaded" appears only after a
     * successful copy; a failed copy shows "Download failed".
     */
    private class DownloadTask extends AsyncTask<String, String, String> {

        @Override
        protected String doInBackground(String... strings) {
            // A null result means success, so onPostExecute needs only a null check.
            return saveVideoToDownloads(strings[0]) ? null : "failed";
        }

        @Override
        protected void onPostExecute(String s) {
            super.onPostExecute(s);
            Toast.makeText(VideoRecordActivity.this, s == null ? "Downloaded" : "Download failed", Toast.LENGTH_SHORT).show();
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // Shown on the main thread before the copy begins.
            Toast.makeText(VideoRecordActivity.this, "Downloading", Toast.LENGTH_SHORT).show();

        }
    }


}
