/*
 * Full-screen barcode scanning activity that hosts a CodeScannerView in an inflated layout. It
 * starts the camera preview on resume once camera permission is held and releases the camera on
 * pause. Permission requests go through the system prompt and then a dialog that opens the app
 * settings, checking again after each return. The first result with text triggers a vibration and
 * ends the activity with RESULT_OK, returning the text and barcode format as the "result" and
 * "format" extras. A flash button toggles the flash and swaps its icon.
 */
package com.valdebex.codescanner;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Vibrator;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;

import scanner.CodeScannerView;
import scanner.CodeScannerView.ResultHandler;

import com.google.zxing.Result;

import resources.FlashIcons;
import resources.PermissionStrings;
import resources.ScannerColors;
import resources.ScannerIds;
import resources.ScannerLayouts;
import resources.ScannerStyles;

import androidx.core.content.ContextCompat;

/**
 * Gets scan results as the scanner view's ResultHandler, set again in each onResume.
 */
public class CodeScanner extends Activity implements ResultHandler{

    /**
     * Created in code and added to the preview container; all camera calls go through it.
     */
    private CodeScannerView scannerView;
    /**
     * Set once the system prompt has been shown; after that, a refusal without rationale leads to
     * the settings dialog.
     */
    private boolean permissionRequested;
    /**
     * True while a system prompt awaits an answer, so a repeat call before the answer returns
     * early.
     */
    private boolean permissionPending;

    @Override
    public void onCreate(Bundle state) {
        super.onCreate(state);
        // Inflated without a parent, then set as content once the scanner view is in place.
        View coordinatorLayout = LayoutInflater.from(this).inflate(ScannerLayouts.SCANNER_LAYOUT, null);
        FrameLayout frameLayout = coordinatorLayout.findViewById(ScannerIds.PREVIEW_CONTAINER);
        scannerView = new CodeScannerView(this);
        scannerView.setBorderColor(ContextCompat.getColor(this, ScannerColors.BORDER_COLOR));
        frameLayout.addView(scannerView);
        setContentView(coordinatorLayout);

        final ImageButton flashButton = coordinatorLayout.findViewById(ScannerIds.FLASH_BUTTON);
        // The icon follows the state just set: off shows FLASH_OFF, on shows FLASH_ON.
        flashButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(scannerView.getFlash()){
                    scannerView.setFlash(false);
                    flashButton.setBackground(ContextCompat.getDrawable(CodeScanner.this, FlashIcons.FLASH_OFF));
                }
                else{
                    scannerView.setFlash(true);
                    flashButton.setBackground(ContextCompat.getDrawable(CodeScanner.this, FlashIcons.FLASH_ON));
                }
                }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // The handler is set on every resume, before the preview starts.
        scannerView.setResultHandler(this);
        if (hasCameraPermission()) {
            scannerView.startPreview();
        } else {
            requestCameraPermission();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Releasing on pause frees the camera; onResume starts the preview again.
        scannerView.releaseCamera();
    }

    /**
     * Before API 23 permissions are granted at install, so only newer versions check at runtime.
     */
    private boolean hasCameraPermission() {
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.M
                || checkSelfPermission(Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * requestPermissions is an API 23 call, and this method runs only when hasCameraPermission is
     * false, which it never is on older versions.
     */
    @SuppressLint("NewApi")
    private void requestCameraPermission() {
        if (permissionPending) return;
        // shouldShowRequestPermissionRationale returns false both before the first request and
        // after "don't ask again", so the system prompt is always tried first; the settings
        // dialog is shown only when a later request would not show the prompt.
        if (!permissionRequested || ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.CAMERA)) {
            permissionRequested = true;
            permissionPending = true;
            requestPermissions(new String[]{Manifest.permission.CAMERA}, 132);
        }else{
            // Otherwise ask the user to grant the permission from the app settings
            AlertDialog.Builder builder = new AlertDialog.Builder(CodeScanner.this, ScannerStyles.DIALOG_THEME);
            // Not cancelable, so the settings button is the only way to close it.
            builder.setCancelable(false);
            builder.setTitle(PermissionStrings.TITLE);
            builder.setMessage(PermissionStrings.MESSAGE);
            builder.setPositiveButton(PermissionStrings.POSITIVE_BUTTON, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialogInterface, int i) {
                    Intent intent = new Intent();
                    intent.setAction(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                    intent.setData(Uri.fromParts("package", getPackageName(), null));
                    // Code 133 brings the return from settings into onActivityResult, which checks
                    // the permission again.
                    startActivityForResult(intent, 133);
                    dialogInterface.dismiss();
                }
            });
            builder.show();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // 132 matches the code used in requestCameraPermission; clearing permissionPending first
        // lets a denial lead to another request or the settings dialog.
        if(requestCode == 132){
            permissionPending = false;
            if (hasCameraPermission()) {
                scannerView.startPreview();
            } else {
                requestCameraPermission();
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // resultCode is not read; only the current permission state decides what happens.
        if (requestCode == 133) {
            if (hasCameraPermission()) {
                scannerView.startPreview();
            } else {
                requestCameraPermission();
            }
        }
    }


    @Override
    public void onScanResult(Result result) {
        // The scanner is stopped before the result is handled.
        scannerView.stopScanning(this);
        if(result.getText() != null) {
            Vibrator v = (Vibrator) getSystemService(VIBRATOR_SERVICE);
            // A 500 ms vibration confirms the scan.
            v.vibrate(500);

            Intent intent = new Intent();
            intent.putExtra("result", result.getText());
            // The BarcodeFormat enum's toString gives its constant name, for example QR_CODE.
            intent.putExtra("format", result.getBarcodeFormat().toString());
            setResult(Activity.RESULT_OK, intent);
            finish();
        }
    }
}
