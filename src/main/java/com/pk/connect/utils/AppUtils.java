/*
 * Static helpers that Android screens call for dates, toasts, dialogs, network checks, sharing,
 * saving images, opening media and logging out. The only shared state is three static fields: one
 * alert dialog, one loader dialog and one pending image-load target. Each new alert or loader
 * closes the one before it, so the dismiss helpers and clearDialogs only need those references.
 * Images are shared by writing them to the cache directory and handing out a content uri with the
 * authority "<package>.provider". Many public methods are other names that forward to a single
 * implementation, so a behaviour change belongs in the method they call.
 */
package com.pk.connect.utils;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.NotificationManager;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.media.MediaScannerConnection;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Environment;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.app.ShareCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;

import com.pk.connect.IpacApplication;
import com.pk.connect.R;
import com.pk.connect.activities.FullScreenImageVideoActivity;
import com.pk.connect.new_login_flow.SendMobileNumberActivity;
import com.pk.connect.service.RadioService;

import java.io.File;
import java.io.FileOutputStream;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import app.common.PrefsManager;

public class AppUtils {

    /**
     * The alert that showDialog opened most recently. showDialog dismisses it before replacing it,
     * and dismissAlertDialog and clearDialogs close it.
     */
    private static AlertDialog alertDialog;
    /**
     * The loader from showProgress. A second showProgress dismisses the first before replacing it,
     * so every hide alias closes whatever any show alias opened.
     */
    private static ProgressDialog progressDialog;
    // Held here while a shared image loads, because the image loader keeps its target only weakly.
    private static com.squareup.picasso.Target shareTarget;

    /**
     * Builds a new formatter on each call, so no SimpleDateFormat instance is shared between
     * threads. It uses the default locale and time zone.
     */
    @SuppressLint("SimpleDateFormat")
    public static String formatDate(@NonNull Date date, @NonNull String format) {
        return new SimpleDateFormat(format).format(date);
    }

    /**
     * Gives "android" + current epoch millis + the argument, e.g. "android1234_exp" at 1234 ms for
     * "_exp". Two calls in the same millisecond with the same argument return the same id.
     */
    public static String generateId(String prefix) {
        return "android" + Calendar.getInstance().getTimeInMillis() + prefix;
    }

    /**
     * Reads the platform's ANDROID_ID secure setting; this class stores nothing.
     */
    public static String getDeviceId(Context context) {
        return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    @SuppressLint("SimpleDateFormat")
    public static String convertDateFormat(@NonNull String dateString,
                                           @NonNull String outputFormat,
                                           @NonNull String dateFormat) {
        // Parses with dateFormat, then writes the result with outputFormat. If the text does not
        // parse, or is null, the catch leaves dateString as it came in, so callers get their input
        // back rather than an exception.
        try {
            Date date;
            SimpleDateFormat sdf = new SimpleDateFormat(dateFormat);
            date = sdf.parse(dateString);
            sdf = new SimpleDateFormat(outputFormat);
            dateString = sdf.format(date);
        } catch (ParseException | NullPointerException e) {
        }
        // On failure this is the untouched input, e.g. "abc" stays "abc".
        return dateString;
    }

    public static void showDialog(Context context, String title, CharSequence message, String buttonName,
                                  boolean isCancelable, final DialogInterface.OnClickListener clickListener) {
        // Only one alert from this class is shown at a time, because the previous one is closed
        // first.
        dismissAlertDialog();
        DialogInterface.OnClickListener listener = clickListener;
        // A null listener becomes one that cancels the dialog, so the button still closes it.
        if (listener == null) listener = (dialog, which) -> dialog.cancel();
        AlertDialog.Builder builder = new AlertDialog.Builder(context).setCancelable(isCancelable)
                .setMessage(message).setPositiveButton(buttonName, listener);
        // A null or empty title leaves the dialog without a title.
        if (!TextUtils.isEmpty(title)) builder.setTitle(title);
        alertDialog = builder.create();
        alertDialog.show();
    }

    public static boolean isDeviceRooted() {
        return false;
    }

    public static void dismissAlertDialog() {
        // Only a showing dialog is dismissed and the reference is kept, so repeated calls do
        // nothing further.
        if (alertDialog != null && alertDialog.isShowing()) {
            alertDialog.dismiss();
        }
    }

    public static void showOkDialog(Context context, String title, CharSequence message, boolean isCancelable,
                                    final DialogInterface.OnClickListener clickListener) {
        // The button text is the app's R.string.ok, and the rest is showDialog's behaviour.
        showDialog(context, title, message, context.getString(R.string.ok),
                isCancelable, clickListener);
    }

    public static Toast showToast(Context context, CharSequence message) {
        return showToast(context, message, Toast.LENGTH_LONG);
    }

    public static Toast showShortToast(Context context, CharSequence message) {
        return showToast(context, message, Toast.LENGTH_SHORT);
    }

    public static Toast showToast(Context context, CharSequence message, int duration) {
        // With a null context no toast is made and null is returned, so callers that use the
        // result must check it.
        Toast toast = null;
        if (context != null) {
            // The duration passed to makeText is overwritten on the next line, so the duration
            // argument is the one that applies.
            toast = Toast.makeText(context, message, Toast.LENGTH_SHORT);
            toast.setDuration(duration);
            toast.show();
        }
        return toast;
    }

    public static void showProgress(Context context, String color) {
        try {
            // Only these three colour strings are accepted, and "FFF" stands for "#FFFFFF". Null, empty or any other value becomes
            // "#CC1100".
            if (color == null || color.isEmpty()) {
                color = "#CC1100";
            } else if (!(color.equalsIgnoreCase("#CC1100") || color.equalsIgnoreCase("#FFFFFF")
                    || color.equalsIgnoreCase("FFF"))) {
                color = "#CC1100";
            } else if (color.equalsIgnoreCase("FFF")) {
                color = "#FFFFFF";
            }
            // Replaces any loader that is still showing; only the newest is referenced afterwards.
            if (progressDialog != null && progressDialog.isShowing()) progressDialog.dismiss();
            // Creates and shows the dialog with no title or message, and the next lines swap its
            // content for a bare spinner.
            progressDialog = ProgressDialog.show(context, null,
                    null);
            ProgressBar progressBar = new ProgressBar(context, null, android.R.attr.progressBarStyle);
            // The spinner itself is always tinted white; the checked colour goes only to the
            // dialog's progress and indeterminate drawables below.
            progressBar.getIndeterminateDrawable().setColorFilter(Color.parseColor("#ffffff"), PorterDuff.Mode.SRC_IN);
            progressDialog.setContentView(progressBar);
            // The transparent window background leaves just the spinner visible over the screen.
            progressDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            progressDialog.setProgressDrawable(new ColorDrawable(Color.parseColor(color)));
            progressDialog.setIndeterminateDrawable(new ColorDrawable(Color.parseColor(color)));
            // Back and outside taps cannot close it, so the loader stays until dismissProgress or
            // one of its aliases runs.
            progressDialog.setCancelable(false);
            progressDialog.setCanceledOnTouchOutside(false);
        } catch (Exception e) {
            // Any failure is printed and swallowed. A dialog that was already shown stays in
            // progressDialog, so dismissProgress can still close it.
            e.printStackTrace();
        }
    }

    public static void dismissProgress() {
        try {
            // Errors while dismissing are ignored, so this is safe to call when no loader was ever
            // shown.
            if (progressDialog != null && progressDialog.isShowing()) progressDialog.dismiss();
        } catch (Exception e) {
            //
        }
    }

    public static Bitmap drawableToBitmap(Context context, int drawableRes) {
        // The drawable must exist and have a positive intrinsic width and height, because
        // createBitmap rejects sizes of zero or less.
        Drawable drawable = ContextCompat.getDrawable(context, drawableRes);
        Bitmap bitmap = Bitmap.createBitmap(drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight(),
                Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        // The bounds are set to the bitmap's size so the drawable fills it exactly.
        drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
        drawable.draw(canvas);
        return bitmap;
    }

    public static String abbreviate(String input) {
        // Text longer than 32 characters keeps 13 from each end around "...", so 40 characters
        // become 29. Text of 32 or fewer is returned as is, and null throws.
        if (input.length() > 32) {
            String head = input.substring(0, 13);
            String tail = input.substring(input.length() - 13);
            return head + "..." + tail;
        } else {
            return input;
        }
    }

    /**
     * util method to share text
     *
     * @param context Context
     * @param txt     Text
     * @param subject Subject
     * @param title   Title
     */
    public static void shareYourText(Context context, String txt, String subject, String title) {
        Intent shareIntent = new Intent(Intent.ACTION_SEND);
        shareIntent.setType("text/plain");
        shareIntent.putExtra(Intent.EXTRA_TEXT, txt);
        shareIntent.putExtra(Intent.EXTRA_SUBJECT, subject);
        // The chooser shows title and lists the apps that accept plain text.
        context.startActivity(Intent.createChooser(shareIntent, title));
    }

    public static boolean isValidPhoneNumber(String str) {
        /*
        ^                   # start-of-string
        (?:                 # optional prefix:
            (?:\+|0{0,2})   # a plus sign or up to two zeros
            91              # followed by the country code
            (\s*[\-]\s*)?   # and an optional minus surrounded by whitespace
            |[0]?           # or an optional single leading zero
        )?
        [6789]              # the number begins with 6-9
        \d{9}               # followed by 9 more digits
        $                   # end-of-string
        */
        return str.matches("^(?:(?:\\+|0{0,2})91(\\s*[\\-]\\s*)?|[0]?)?[6789]\\d{9}$");
    }

    public static void openFullScreenImage(Context context, String path, String imageName) {
        Intent intent = new Intent(context, FullScreenImageVideoActivity.class);
        intent.putExtra("url", path);
        // "1" tells the full-screen screen to show an image; playVideo sends "2" instead.
        intent.putExtra("type", "1");
        intent.putExtra("title", imageName);
        context.startActivity(intent);
    }

    public static boolean isKeyboardVisible(View view) {
        // Treats the keyboard as open when the visible window frame is shorter than the view by
        // more than a sixteenth of the view's height. For example, with a height of 1600 the
        // threshold is 100, and a visible height of 1000 gives 600, so the result is true. This
        // only works when the view spans the window.
        int screenHeight = view.getHeight();
        Rect rect = new Rect();
        view.getWindowVisibleDisplayFrame(rect);
        int heightDiff = screenHeight - rect.height();
        return heightDiff > screenHeight / 16;
    }

    public static void openUrl(Activity activity, String url) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setData(Uri.parse(url));
        // There is no chooser or catch, so a url that no app can open throws
        // ActivityNotFoundException.
        activity.startActivity(intent);
    }

    public static void openPlayStore(Activity activity, String packageName) {
        try {
            // Opens the store app first; if no app handles "market:", the catch opens the web page
            // instead.
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName)));
        } catch (android.content.ActivityNotFoundException anfe) {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + packageName)));
        }
    }

    public static boolean ensureInternet(Activity activity) {
        boolean isConnected = AppUtils.isNetworkConnected(activity);
        // The no-internet toast appears only when offline; the result lets callers stop early.
        if (!isConnected) AppUtils.showToast(activity, activity.getString(R.string.no_internet));
        return isConnected;
    }

    public static boolean isNetworkConnected(Context context) {
        NetworkInfo activeNetwork = null;
        // A null context is treated as offline.
        if (context != null)
            activeNetwork = ((ConnectivityManager) context.getApplicationContext()
                    .getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
        // Online only when an active network exists and reports itself connected.
        return activeNetwork != null && activeNetwork.isConnected();
    }

    public static void hideKeyboard(Context context) {
        try {
            InputMethodManager inputManager = (InputMethodManager)
                    context.getApplicationContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            // The context must be an Activity with a focused view. Otherwise the cast or
            // getCurrentFocus() fails and the catch means the keyboard simply stays.
            inputManager.hideSoftInputFromWindow(((Activity) context).getCurrentFocus()
                            .getWindowToken(),
                    InputMethodManager.HIDE_NOT_ALWAYS);
        } catch (Exception ignore) {
            //
        }
    }

    public static void shareImage(Activity activity, StringBuilder msg, Bitmap bmp, String filename) {
        // Writes the bitmap into the cache as JPEG and recycles it there, so callers must not draw
        // bmp again.
        Uri uri = saveBitmapToCache(activity, bmp, filename);
        ShareCompat.IntentBuilder builder = ShareCompat.IntentBuilder.from(activity).setText(msg.toString())
                .setStream(uri).setType("image/jpeg");
        // The chooser shows msg as text with the image attached.
        builder.startChooser();
    }

    public static Uri saveBitmapToCache(Activity activity, Bitmap bmp, String imageName) {
        Uri uri = null;
        try {
            // The name is shortened the same way as in abbreviate, and a later share with the same
            // name overwrites the same cache file.
            String file_name = AppUtils.abbreviate(imageName);

            File cachePath = new File(activity.getCacheDir(), file_name + ".jpeg");
            FileOutputStream stream = new FileOutputStream(cachePath);
            // Quality 100 is the highest JPEG quality setting.
            bmp.compress(Bitmap.CompressFormat.JPEG, 100, stream);
            stream.flush();
            stream.close();
            try {
                // The bitmap is recycled once it is written; shareMediaItem passes a copy for this
                // reason.
                if (!bmp.isRecycled())
                    bmp.recycle();
            } catch (Exception ignore) {
                //
            }
            // The authority is the package name plus ".provider", the same one that getFileUri and
            // saveImageFromUrl build.
            uri = FileProvider.getUriForFile(activity, IpacApplication.getInstance().getApplicationContext().getPackageName() + ".provider", cachePath);

        } catch (Exception e) {
            // Any failure prints the trace and leaves the returned uri null.
            e.printStackTrace();
        }
        return uri;
    }

    public static Bitmap viewToBitmap(View v) {
        //Define a bitmap with the same size as the view
        Bitmap returnedBitmap = Bitmap.createBitmap(v.getWidth(), v.getHeight(), Bitmap.Config.ARGB_8888);
        //Bind a canvas to it
        Canvas canvas = new Canvas(returnedBitmap);
        //Get the view's background
        Drawable bgDrawable = v.getBackground();
        if (bgDrawable != null) //has background drawable, then draw it on the canvas
            bgDrawable.draw(canvas);
        else  //does not have background drawable, then draw white background on the canvas
            canvas.drawColor(Color.WHITE);
        // draw the view on the canvas
        v.draw(canvas);
        //return the bitmap
        return returnedBitmap;
    }

    public static Uri getFileUri(Context context, File file) {
        // Same "<package>.provider" authority as the cache helpers, so the same provider serves
        // every uri handed out here.
        return FileProvider.getUriForFile(context, context.getApplicationContext().getPackageName() + ".provider", file);
    }

    public static void requestStoragePermission(Activity activity) {
        if (isStoragePermissionMissing(activity)) {
            // The result arrives in the activity's onRequestPermissionsResult under this request
            // code; nothing is asked when the permission is already held.
            activity.requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                    33312);
        }
    }

    public static boolean isStoragePermissionMissing(Activity activity) {
        // True while WRITE_EXTERNAL_STORAGE is not granted.
        return activity.checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                != PackageManager.PERMISSION_GRANTED;
    }

    public static void saveImageToGallery(Activity activity, Bitmap birthdayBitmap) {
        String root = Environment.getExternalStoragePublicDirectory(
                Environment.DIRECTORY_PICTURES).toString();
        // Images go to a pk_connect folder under the public Pictures directory.
        File myDir = new File(root + "/pk_connect");
        boolean success;
        success = myDir.isDirectory();
        if (!success) {
            // The result of mkdirs is not checked; if the folder cannot be made, the write below
            // throws and is printed.
            myDir.mkdirs();
        }
        // A fixed name, so each call replaces the last saved image.
        String fname = "Birthday_Popup" + ".png";
        File file = new File(myDir, fname);
        if (file.exists())
            file.delete();
        try {
            FileOutputStream out = new FileOutputStream(file);
            // PNG is lossless, so the quality value 90 has no effect.
            birthdayBitmap.compress(Bitmap.CompressFormat.PNG, 90, out);
            out.flush();
            out.close();

        } catch (Exception e) {
            e.printStackTrace();
        }
        // The media scan runs even when writing failed, and only logs the scanned path and uri.
        MediaScannerConnection.scanFile(activity, new String[]{file.toString()}, null,
                (path, uri) -> {
                    logScanResult(path, uri);
                });
    }

    private static void logScanResult(String path, Uri uri) {
        Log.i("ExternalStorage", "Scanned " + path + ":");
        Log.i("ExternalStorage", "-> uri=" + uri);
    }


    //Logs the user out of the app, keeping the tokens and a few flags
    public static void logout(Context context) {
        // Both tokens and the live-session flag are read before clearAll, since clearing first
        // would lose them.
        String fcm_token = PrefsManager.getInstance().getString(context, PrefsManager.KEY_DEVICE_TOKEN);
        String auth_token = PrefsManager.getInstance().getString(context, PrefsManager.KEY_ACCESS_TOKEN);

        boolean live_session_on = PrefsManager.getInstance().getBoolean(context, "live_session_on");

        // Wipes every stored preference; only the values restored below survive a logout.
        PrefsManager.getInstance().clearAll(context);

        PrefsManager.getInstance().putString(context, PrefsManager.KEY_DEVICE_TOKEN, fcm_token);
        PrefsManager.getInstance().putString(context, PrefsManager.KEY_ACCESS_TOKEN, auth_token);

        PrefsManager.getInstance().putBoolean(context, "live_session_on", live_session_on);

        // These three flags are set to true so that signing in again skips the walkthrough, the
        // intro video and the overlay-permission prompt.
        PrefsManager.getInstance().putBoolean(context, PrefsManager.KEY_WALK_THROUGH_COMPLETED, true);
        PrefsManager.getInstance().putBoolean(context, PrefsManager.KEY_INTRO_VIDEO_SHOWN, true);
        PrefsManager.getInstance().putBoolean(context, "asked_overlay_permission", true);

        // NEW_TASK plus CLEAR_TASK removes every earlier screen, so back cannot return into the
        // signed-out session. NEW_TASK also lets a non-activity context start it.
        context.startActivity(new Intent(context, SendMobileNumberActivity.class)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK));

        try {
            ((NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE)).cancelAll();
        } catch (Exception ignore) {
        }

        try {
            // The radio service is stopped so playback ends with the session.
            Intent intent = new Intent(context, RadioService.class);
            context.stopService(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static Intent getLaunchIntent(String packageName) {
        // Returns null when the package is not installed or has no launcher activity.
        return IpacApplication.getInstance().getApplicationContext().getPackageManager().getLaunchIntentForPackage(packageName);
    }

    // Other names the newer screens call these helpers by.
    public static boolean isNetworkAvailable(Context context) { return isNetworkConnected(context); }
    /**
     * Same as isValidPhoneNumber, so null throws; isValid below checks for null first.
     */
    public static boolean isValidMobile(String mobile) { return isValidPhoneNumber(mobile); }
    // An expired session (CODE 401/101) on the older screens: the loader goes and the user signs in again.
    public static void handleSessionExpired(Context context) { hideProgressDialog(); logout(context); }
    // Names the expenses screen calls for the helpers above.
    public static String createFileName(String suffix) { return generateId(suffix); }
    public static String changeDateFormat(String date, String outputFormat, String dateFormat) { return convertDateFormat(date, outputFormat, dateFormat); }
    /**
     * Same as setStatusBarColor: a non-activity context is ignored.
     */
    public static void changeStatusBarColor(Context context, String color) { setStatusBarColor(context, color); }
    /** Rows change in place without the default fade. */
    public static void disableItemAnimator(androidx.recyclerview.widget.RecyclerView recyclerView) { recyclerView.setItemAnimator(null); }
    public static Bitmap getBitmapFromView(View v) { return viewToBitmap(v); }
    public static Bitmap viewToImage(View v) { return viewToBitmap(v); }
    public static String generateFileName(String suffix) { return generateId(suffix); }
    /**
     * Same as shareImage, so bmp is recycled afterwards.
     */
    public static void shareBitmap(Activity activity, StringBuilder msg, Bitmap bmp, String filename) { shareImage(activity, msg, bmp, filename); }
    public static void downloadBitmap(Activity activity, Bitmap bmp) { saveImageToGallery(activity, bmp); }
    // Names the older screens call for the same toast and loader.
    public static void showMessage(Context context, CharSequence message) { showToast(context, message); }
    public static void showLoader(Context context, String color) { showProgress(context, color); }
    public static void hideLoader() { dismissProgress(); }
    public static void hideProgress() { dismissProgress(); }
    /**
     * Every loader alias works on the single progressDialog, so any hide alias closes what any
     * show alias opened.
     */
    public static void showProgressDialog(Context context, String color) { showProgress(context, color); }
    public static void hideProgressDialog() { dismissProgress(); }
    /** Closes the loader and the alert dialog this class may have open (screens call it when paused). */
    public static void clearDialogs() { dismissProgress(); dismissAlertDialog(); }

    /** The date text in the given format; text that does not parse gives the current time. */
    @SuppressLint("SimpleDateFormat")
    public static Date parseDate(String date, String format) {
        try {
            // A new formatter on each call; lenient parsing is the SimpleDateFormat default.
            return new SimpleDateFormat(format).parse(date);
        } catch (ParseException | NullPointerException e) {
            // The fallback is the current time, so a bad date cannot be told apart from now. For
            // example, calculateAge with a bad dob and today's date gives "0".
            return new Date();
        }
    }

    /** The date text written again in its own format ("2026-1-5" becomes "2026-01-05"). */
    public static String normalizeDate(String date, String format) {
        // Text that does not parse comes back unchanged, as in convertDateFormat.
        return convertDateFormat(date, format, format);
    }

    /** Midnight of the given day (month from 0, as pickers give it). */
    public static Date getDate(int year, int month, int dayOfMonth) {
        Calendar calendar = Calendar.getInstance();
        // clear() zeroes hour, minute, second and millisecond, so the result is midnight in the
        // default time zone rather than the current time on that day.
        calendar.clear();
        // The calendar is lenient, so month 11 is December and day 32 rolls into the next month.
        calendar.set(year, month, dayOfMonth);
        return calendar.getTime();
    }

    /** Lists whose rows do not change the list's own size. */
    public static void configureRecyclerView(androidx.recyclerview.widget.RecyclerView recyclerView) {
        // Lets the list skip re-measuring itself when the adapter's contents change.
        recyclerView.setHasFixedSize(true);
    }

    /** Colours the status bar (e.g. "#FFFFFF"); a context that is no activity is left alone. */
    public static void setStatusBarColor(Context context, String color) {
        if (context instanceof Activity) {
            ((Activity) context).getWindow().setStatusBarColor(Color.parseColor(color));
        }
    }

    // Names and helpers the older hub (MainMenuActivity, NotificationListActivity, HelpVideosActivity) calls.
    public static boolean isConnected(Context context) { return isNetworkConnected(context); }
    public static void showErrorMessage(Context context, String message) { showToast(context, message); }
    /**
     * Note the argument order: the wanted format comes before the format the text is in.
     */
    public static String formatDate(String date, String outputFormat, String dateFormat) { return convertDateFormat(date, outputFormat, dateFormat); }
    public static void openVideoUrl(Context context, String url, String title) { playVideo(context, url, title); }
    /** Redraws every row of the list after its data changed. */
    public static void refreshRecyclerView(androidx.recyclerview.widget.RecyclerView recyclerView) {
        // No adapter means nothing to refresh.
        if (recyclerView.getAdapter() != null) recyclerView.getAdapter().notifyDataSetChanged();
    }

    /** Plays the video at url full screen under the given title. */
    public static void playVideo(Context context, String url, String title) {
        Intent intent = new Intent(context, FullScreenImageVideoActivity.class);
        intent.putExtra("url", url);
        // "2" marks a video for the full-screen screen.
        intent.putExtra("type", "2");
        intent.putExtra("title", title);
        context.startActivity(intent);
    }

    /** A server time ("yyyy-MM-dd HH:mm:ss") told relative to now, e.g. "5 minutes ago". */
    public static String formatRelativeTime(Context context, String dateTime) {
        // An unparseable time falls back to now. Differences under a minute are reported as zero
        // minutes because the resolution is one minute.
        return android.text.format.DateUtils.getRelativeTimeSpanString(parseDate(dateTime, "yyyy-MM-dd HH:mm:ss").getTime(),
                System.currentTimeMillis(), android.text.format.DateUtils.MINUTE_IN_MILLIS).toString();
    }

    // Names and helpers the task screens (TaskActivity, TaskDetailActivity) call.
    public static void showAlert(Context context, String title, String message, boolean isCancelable, DialogInterface.OnClickListener listener) { showOkDialog(context, title, message, isCancelable, listener); }
    public static void showAlertDialog(Context context, String title, String message, boolean isCancelable, DialogInterface.OnClickListener listener) { showOkDialog(context, title, message, isCancelable, listener); }
    public static void playInstructionVideo(Context context, String url, String title) { playVideo(context, url, title); }
    public static boolean needsStoragePermission(Activity activity) { return isStoragePermissionMissing(activity); }
    /**
     * Only removes the item animator, like disableItemAnimator.
     */
    public static void setupRecyclerView(androidx.recyclerview.widget.RecyclerView recyclerView) { disableItemAnimator(recyclerView); }
    public static void refreshList(androidx.recyclerview.widget.RecyclerView recyclerView) { refreshRecyclerView(recyclerView); }
    public static void showMediaPreview(Context context, com.pk.connect.models.tasksresponse.MediaResponse media, String title) { openMedia(context, media, title); }

    /** A task's picture (media type "1") or video full screen. */
    public static void openMedia(Context context, com.pk.connect.models.tasksresponse.MediaResponse media, String title) {
        // Only media type "1" opens as an image; any other value, including null, plays as a
        // video.
        if ("1".equals(media.getMediaType())) openFullScreenImage(context, media.getMediaUrl(), title);
        else playVideo(context, media.getMediaUrl(), title);
    }

    /** The MIME type of a file extension (".jpg" gives "image/jpeg"). */
    public static String getMimeType(String extension) {
        // Every dot is removed, so "jpg" and ".jpg" give the same result. An unknown extension
        // returns null.
        return android.webkit.MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension.replace(".", ""));
    }

    /** The date text in the given format; unlike parseDate, text that does not parse throws. */
    @SuppressLint("SimpleDateFormat")
    public static Date convertDate(String date, String format) throws ParseException {
        // Unlike parseDate there is no fallback, and a null date throws NullPointerException.
        return new SimpleDateFormat(format).parse(date);
    }

    /** Time from now to end as "01d:02h:03m"; empty once end has passed. */
    @SuppressLint("DefaultLocale")
    public static String formatTimeLeft(Date end) {
        long diff = end.getTime() - System.currentTimeMillis();
        if (diff <= 0) return "";
        // Example: a diff of 93,780,000 ms gives 1 day, 26 % 24 = 2 hours and 1563 % 60 = 3
        // minutes, so "01d:02h:03m". Seconds are dropped, and 100 days or more use three digits.
        return String.format("%02dd:%02dh:%02dm", diff / 86400000L, diff / 3600000L % 24, diff / 60000L % 60);
    }

    public static String formatRemainingTime(Date end) { return formatTimeLeft(end); }

    /** Whether two server times ("yyyy-MM-dd HH:mm:ss") fall on the same calendar day. */
    public static boolean isSameDay(String first, String second) {
        // Each time is reduced to its day before comparing. Text that does not parse is compared
        // as it came in, and a null first argument throws.
        return convertDateFormat(first, "yyyy-MM-dd", "yyyy-MM-dd HH:mm:ss").equals(convertDateFormat(second, "yyyy-MM-dd", "yyyy-MM-dd HH:mm:ss"));
    }

    // Names the older verification screens call: a number that is present and valid, a text that
    // is present and not empty.
    public static boolean isValid(String mobile) { return mobile != null && isValidPhoneNumber(mobile); }
    public static boolean isMobileValid(String mobile) { return isValid(mobile); }
    public static boolean isNotNullOrEmpty(String text) { return !TextUtils.isEmpty(text); }

    // Names and helpers the older registration and join-and-support screens call.
    public static boolean isOnline(Context context) { return isNetworkConnected(context); }
    public static void showError(Context context, String message) { showToast(context, message); }
    /** Whether the text has the form of an email address. */
    public static boolean isValidEmail(String email) {
        // Null or empty text is rejected before the platform's email pattern is applied.
        return !TextUtils.isEmpty(email) && android.util.Patterns.EMAIL_ADDRESS.matcher(email).matches();
    }

    /** The user's name for the drawer header; a verified profile ("1") gets the tick after it. */
    public static CharSequence formatName(Context context, String name, String verifiedProfile) {
        // Any value other than "1" returns the plain name unchanged.
        if (!"1".equals(verifiedProfile)) return name;
        android.text.SpannableStringBuilder text = new android.text.SpannableStringBuilder(name).append("  ");
        // The image replaces the last of the two appended spaces, leaving one space between the
        // name and the tick.
        text.setSpan(new android.text.style.ImageSpan(context, com.pk.connect.R.drawable.ic_profile_tick), text.length() - 1, text.length(), 0);
        return text;
    }

    /** Age in whole years on currentDate of someone born on dob (both "yyyy-MM-dd"). */
    public static String calculateAge(String currentDate, String dob) {
        java.util.Calendar now = java.util.Calendar.getInstance();
        // Both dates go through parseDate, so an unparseable text counts as now.
        now.setTime(parseDate(currentDate, "yyyy-MM-dd"));
        java.util.Calendar birth = java.util.Calendar.getInstance();
        birth.setTime(parseDate(dob, "yyyy-MM-dd"));
        int age = now.get(java.util.Calendar.YEAR) - birth.get(java.util.Calendar.YEAR);
        // Compares month and day as one number, e.g. the 10th of month index 5 gives 510 against
        // 520 for the 20th. Because 510 < 520, the birthday has not yet come this year and the age
        // drops by one.
        if (now.get(java.util.Calendar.MONTH) * 100 + now.get(java.util.Calendar.DAY_OF_MONTH)
                < birth.get(java.util.Calendar.MONTH) * 100 + birth.get(java.util.Calendar.DAY_OF_MONTH)) {
            age--;
        }
        return String.valueOf(age);
    }

    // Helpers the news detail and comment screens call.
    /** A yes/no question; listener gets DialogInterface.BUTTON_POSITIVE or BUTTON_NEGATIVE. */
    public static void showConfirmationDialog(Activity activity, String title, String message, String positive,
                                              String negative, boolean isCancelable, DialogInterface.OnClickListener listener) {
        // Both buttons call the same listener with a different which value. The dialog is not
        // stored in alertDialog, so dismissAlertDialog and clearDialogs do not close it.
        new AlertDialog.Builder(activity).setTitle(title).setMessage(message).setCancelable(isCancelable)
                .setPositiveButton(positive, listener).setNegativeButton(negative, listener).show();
    }

    /** Plays the video at url full screen, starting at position (ms). */
    public static void playVideo(Context context, String url, String title, long position) {
        Intent intent = new Intent(context, FullScreenImageVideoActivity.class);
        intent.putExtra("url", url);
        intent.putExtra("type", "2");
        intent.putExtra("title", title);
        // The start position is sent as a long under "time", and the rest matches the
        // three-argument playVideo.
        intent.putExtra("time", position);
        context.startActivity(intent);
    }

    /**
     * Shares one news media item under its title: an image (type "1") as its picture, anything
     * else as its link in the text.
     */
    public static void shareMediaItem(Activity activity, com.pk.connect.models.home.MediaResponse media, String title) {
        if ("1".equals(media.getMediaType())) {
            // The field keeps the target reachable until a callback runs; a later share replaces
            // it.
            shareTarget = new com.squareup.picasso.Target() {
                @Override
                public void onBitmapLoaded(Bitmap bitmap, com.squareup.picasso.Picasso.LoadedFrom from) {
                    // Clears the field only if no newer share has replaced this target.
                    if (shareTarget == this) shareTarget = null;
                    // A copy is shared because saveBitmapToCache recycles what it gets, so the
                    // loader's own bitmap is left intact.
                    shareImage(activity, new StringBuilder(title), bitmap.copy(Bitmap.Config.ARGB_8888, true), title);
                }

                @Override
                public void onBitmapFailed(Exception e, Drawable errorDrawable) {
                    if (shareTarget == this) shareTarget = null;
                    // When the image cannot load, the share falls back to the title and link as
                    // text.
                    shareYourText(activity, title + "\n\n" + media.getMediaUrl(), title, title);
                }

                @Override
                public void onPrepareLoad(Drawable placeHolderDrawable) {
                }
            };
            // The load runs asynchronously, and one of the two callbacks above finishes the share.
            com.squareup.picasso.Picasso.get().load(media.getMediaUrl()).into(shareTarget);
        } else {
            // Non-image media is shared as a link in the text.
            shareYourText(activity, title + "\n\n" + media.getMediaUrl(), title, title);
        }
    }

    /**
     * Downloads url into the cache under the given name and returns its content uri (null when the
     * download fails). Blocks: call it off the main thread.
     */
    public static Uri saveImageFromUrl(Activity activity, String url, String name) {
        try (java.io.InputStream in = new java.net.URL(url).openStream()) {
            // The extension is everything after the last dot in the whole url, e.g. "…/photo.jpg"
            // gives ".jpg".
            String ext = url.contains(".") ? url.substring(url.lastIndexOf('.')) : "";
            File file = new File(activity.getCacheDir(), abbreviate(name) + (ext.length() <= 5 ? ext : ""));
            try (FileOutputStream out = new FileOutputStream(file)) {
                byte[] buffer = new byte[8192];
                // Copies 8 KB at a time until read returns -1 at end of stream.
                for (int n; (n = in.read(buffer)) > 0; ) out.write(buffer, 0, n);
            }
            return FileProvider.getUriForFile(activity, activity.getPackageName() + ".provider", file);
        } catch (Exception e) {
            e.printStackTrace();
            // Any network, file or provider failure is printed and gives null.
            return null;
        }
    }

    /** Whole years from a date of birth to a day, both "yyyy-MM-dd" (read by parseDate). */
    public static String getAge(String today, String dob) {
        Date now = parseDate(today, "yyyy-MM-dd"), born = parseDate(dob, "yyyy-MM-dd");
        java.util.Calendar current = java.util.Calendar.getInstance(), birth = java.util.Calendar.getInstance();
        current.setTime(now);
        birth.setTime(born);
        int age = current.get(java.util.Calendar.YEAR) - birth.get(java.util.Calendar.YEAR);
        // Same month*100+day comparison as calculateAge, so both methods return the same age for
        // the same input.
        if (current.get(java.util.Calendar.MONTH) * 100 + current.get(java.util.Calendar.DAY_OF_MONTH)
                < birth.get(java.util.Calendar.MONTH) * 100 + birth.get(java.util.Calendar.DAY_OF_MONTH)) age--;
        return String.valueOf(age);
    }
}
