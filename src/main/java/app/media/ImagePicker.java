/*
 * Gets an image either by capturing a photo into a new app-specific file or by picking one from
 * the media store, and reports a file Uri through ApiResponseListener.onSuccess. openCamera and
 * openGallery launch their intent only when a read permission is already granted. Otherwise
 * checkPermission asks for it, and onRequestPermissionsResult retries the matching open call. The
 * host must forward onActivityResult and onRequestPermissionsResult to the same instance that
 * started the launch, because imageUri and the static request codes link the launch step to the
 * result step.
 */
package app.media;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.provider.Settings;
import android.util.Log;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.pk.connect.IpacApplication;
import com.pk.connect.R;
import com.pk.connect.utils.AppUtils;

import callbacks.ApiResponseListener;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class ImagePicker {
    /**
     * Static and overwritten by every openCamera or openGallery call, so onActivityResult compares
     * results with whatever code the latest call set, whichever instance made it.
     */
    public static int CAMERA_REQUEST_CODE = 1;
    @SuppressLint("StaticFieldLeak")
	public static ImagePicker instance;
    public static int GALLERY_REQUEST_CODE = 2;
    /**
     * Application context, used by the extra permission check in openCamera.
     */
    Context context = IpacApplication.getAppContext();
    private Activity activity;
    /**
     * When non-null, intents and permission requests are started from this fragment so their
     * results come back through it; otherwise the activity is used.
     */
    private Fragment fragment;
    private ApiResponseListener callback;
    private Uri imageUri;
    /**
     * Set once a permission request has been made. After that, a denied permission with no
     * rationale due leads to the settings dialog instead of another request.
     */
    private boolean permissionAsked;

    public ImagePicker(Activity activity, ApiResponseListener callback) {
        this.activity = activity;
        this.callback = callback;

    }

    /**
     * Launches the camera, writing the picture to a new file.
     *
     * @param requestCode request code for the camera intent
     */
    private void launchCamera(int requestCode) {
        try {
            // The callback later receives this plain file Uri. The camera intent gets the Uri that
            // AppUtils.getFileUri returns for the same file.
            imageUri = Uri.fromFile(createImageFile());
            Uri fileUri =
                    AppUtils.getFileUri(activity, new File(imageUri.getPath()));
            if (imageUri != null) {
                Intent cameraIntent = new Intent(
                        MediaStore.ACTION_IMAGE_CAPTURE);
                cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, fileUri);
                if (fragment != null)
                    fragment.startActivityForResult(cameraIntent, requestCode);
                else
                    activity.startActivityForResult(cameraIntent, requestCode);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * To create a file in storage
     *
     * @return File
     * @throws IOException
     */
    public File createImageFile() throws IOException {
        // A timestamp down to the second, plus the random part createTempFile inserts, keeps file
        // names from colliding.
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date());
        String imageFileName = "JPEG_" + timeStamp + "_";
        // The app-specific external Pictures directory. It is created if missing, because
        // createTempFile needs an existing directory.
        File storageDir = activity.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        if (!storageDir.exists()) {
            storageDir.mkdir();
        }
        // Creates an empty file right away, named prefix + generated string + ".jpg", which the
        // camera then writes into.
        return File.createTempFile(
                imageFileName,  /* prefix */
                ".jpg",         /* suffix */
                storageDir      /* directory */
        );
    }

    /**
     * @param requestCode request code for the camera intent
     */
    public void openCamera(int requestCode) {
        // Stores the caller's code so that onActivityResult and the permission retry recognise it,
        // and resets the gallery code to 2.
        CAMERA_REQUEST_CODE = requestCode;
        GALLERY_REQUEST_CODE = 2;
        int versionOs = Build.VERSION.SDK_INT;
        String versionCode = Build.VERSION.RELEASE;
        Log.d("versionOs", versionOs + "," + versionCode);
        // On API 33 and above READ_MEDIA_IMAGES is checked under request code 4, which
        // onRequestPermissionsResult maps back to openCamera. Below that READ_EXTERNAL_STORAGE is
        // checked under code 5.
        if (versionOs >= Build.VERSION_CODES.TIRAMISU) {
            if (checkPermission(Manifest.permission.READ_MEDIA_IMAGES, 4)) {
                launchCamera(requestCode);
            } else {
                // If checkPermission returned false and the permission is still not granted, a
                // second request is made with code 4 through the application context cast to
                // Activity. Any exception from this is only logged.
                if(ContextCompat.checkSelfPermission(context,
                        android.Manifest.permission.READ_MEDIA_IMAGES)
                        != PackageManager.PERMISSION_GRANTED){
                    try {
                        ActivityCompat.requestPermissions((Activity) context,
                                new String[]{android.Manifest.permission.READ_MEDIA_IMAGES}, 4);
                    } catch (Exception e) {
                        Log.d("oneTimePermissionDenied", "Exception is " + e.getMessage());
                    }
                }
            }

        } else {
            if (checkPermission(Manifest.permission.READ_EXTERNAL_STORAGE, 5)) {
                launchCamera(requestCode);
            }
        }
    }

    public void openGallery(int requestCode) {
        // Mirrors openCamera: stores the gallery code and resets the camera code to 1.
        GALLERY_REQUEST_CODE = requestCode;
        CAMERA_REQUEST_CODE = 1;
        int versionOs = Build.VERSION.SDK_INT;
        String versionCode = Build.VERSION.RELEASE;
        Log.d("versionOs", versionOs + "," + versionCode + "," + requestCode);
        if (versionOs >= Build.VERSION_CODES.TIRAMISU) {
            // Both API branches start the same ACTION_PICK intent on the external images
            // collection. They differ only in which permission is checked, and both use request
            // code 5. Exceptions from starting the intent are swallowed.
            if (checkPermission(Manifest.permission.READ_MEDIA_IMAGES, 5)) {
                final Intent intent =
                        new Intent(Intent.ACTION_PICK,
                                MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                try {
                    if (fragment != null)
                        fragment.startActivityForResult(intent, requestCode);
                    else
                        activity.startActivityForResult(intent, requestCode);
                } catch (Exception e) {

                }
            }
        } else {
            if (checkPermission(Manifest.permission.READ_EXTERNAL_STORAGE, 5)) {
                final Intent intent =
                        new Intent(Intent.ACTION_PICK,
                                MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                try {
                    if (fragment != null)
                        fragment.startActivityForResult(intent, requestCode);
                    else
                        activity.startActivityForResult(intent, requestCode);
                } catch (Exception e) {

                }
            }
        }

    }

    /**
     * @param permission permission to check
     * @param requestCode request code used when asking for the permission
     * @return Permission state
     */
    public boolean checkPermission(String permission, int requestCode) {
        // Returns true only if the permission is already granted. Otherwise it shows a dialog
        // leading to the app's settings page when a request was already made and no rationale is
        // due, or requests the permission. A request's outcome arrives in
        // onRequestPermissionsResult.
        if (ContextCompat.checkSelfPermission(activity, permission)
                == PackageManager.PERMISSION_GRANTED) {
            return true;
        } else {
            // shouldShowRequestPermissionRationale is also false before the very first request.
            // permissionAsked tells that case apart, so the settings dialog appears only after a
            // request has already been made.
            if (permissionAsked && !ActivityCompat.shouldShowRequestPermissionRationale(activity, permission)) {
                AppUtils.showOkDialog(activity,
                        activity.getString(R.string.permissions),
                        activity.getString(R.string.allow_camera_storage_permission),
                        false, new DialogInterface.OnClickListener() {

                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                AppUtils.dismissAlertDialog();
                                Intent intent = new Intent();
                                intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                                // A package: Uri with this app's name makes
                                // ACTION_APPLICATION_DETAILS_SETTINGS open this app's own settings
                                // page.
                                Uri uri = Uri.fromParts("package", activity.getPackageName(), null);
                                intent.setData(uri);
                                activity.startActivity(intent);
                            }
                        });
            } else {
                permissionAsked = true;
                if (fragment != null)
                    fragment.requestPermissions(new String[]{permission}, requestCode);
                else
                    ActivityCompat.requestPermissions(activity, new String[]{permission}, requestCode);
            }
            // Also reached just after a request is sent, so the caller launches nothing now. The
            // launch happens later, from onRequestPermissionsResult.
            return false;
        }
    }

    public boolean isExternalStorageMounted() {
        return Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED);
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {


        // Any result other than RESULT_OK, such as a cancel, is ignored and the callback is not
        // called.
        if (resultCode == Activity.RESULT_OK) {
            // Codes are compared with the static fields in this order, so if both fields hold the
            // same value the camera branch wins. A code matching neither is ignored.
            if (requestCode == CAMERA_REQUEST_CODE) {
                Log.d("URILOG", "Take Image  requestCode == CAMERA_IMAGE_INTENT");
                // A media-scan broadcast for the external storage root is sent before the callback
                // receives the imageUri set in launchCamera.
                if (isExternalStorageMounted())
                    activity.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE,
                            Uri.parse("file://" + Environment.getExternalStorageDirectory())));
                callback.onSuccess(imageUri, requestCode);
            } else if (requestCode == GALLERY_REQUEST_CODE) {
                Log.d("comingFromTake", "comingFromTake5  requestCode == GALLERY_IMAGE_INTENT" + requestCode);
                try {

                    // A null data Intent, a null cursor or a missing column throws here or below.
                    // The exception is printed and the callback is then not called.
                    Uri uri = data.getData();
                    Log.d("comingFromTake", "comingFromTake6  requestCode == GALLERY_IMAGE_INTENT" + requestCode + "," + uri);
                    // Resolve the file path of the picked image
                    String[] filePathColumn = {MediaStore.Images.Media.DATA};
                    Cursor cursor = activity.getContentResolver().query(uri,
                            filePathColumn, null, null, null);
                    cursor.moveToFirst();
                    int columnIndex = cursor.getColumnIndex(filePathColumn[0]);
                    String imgDecodableString = cursor.getString(columnIndex);
                    cursor.close();
                    imageUri = Uri.fromFile(new File(imgDecodableString));
                    callback.onSuccess(imageUri, requestCode);
                    Log.d("comingFromTake", "comingFromTake67  requestCode == GALLERY_IMAGE_INTENT" + requestCode + "," + imageUri);
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        }


    }

    public void onRequestPermissionsResult(int requestCode, String[] permissions,
                                           int[] grantResults) {
        // Codes 3 and 4 retry openCamera with the stored camera code, and 5 retries openGallery
        // with the stored gallery code. An empty grantResults array, which is what a cancelled
        // request gives, or a denial shows a toast. Other codes do nothing.
        switch (requestCode) {
            case 5:
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    openGallery(GALLERY_REQUEST_CODE);
                } else {
                    Toast.makeText(activity,
                            "Permission denied!", Toast.LENGTH_SHORT).show();
                }
                break;
            case 4:
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    openCamera(CAMERA_REQUEST_CODE);
                } else {
                    Toast.makeText(activity,
                            "Permission denied!", Toast.LENGTH_SHORT).show();
                }
                break;
            case 3:
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    openCamera(CAMERA_REQUEST_CODE);
                } else {
                    Toast.makeText(activity,
                            "Permission denied!", Toast.LENGTH_SHORT).show();
                }
                break;
            default:
                break;
        }
    }

    /**
     * Each call replaces the static instance, so the latest init wins.
     */
    public static ImagePicker init(Activity activity, ApiResponseListener callback) {
        ImagePicker.instance = new ImagePicker(activity, callback);
        return instance;
    }
}
