/*
 * Shows an image, passed as the intent's data URI, as the background of the editor view, and at
 * once opens ImageSourceDialog so the user can choose an overlay resource. onImageResourceSelected
 * decodes the chosen resource and sets it as the view's image over that background. Submit hands
 * the decoded bitmap and the original URI to ImageEditDialog; bitmap stays null until a resource
 * is chosen.
 */
package com.pk.connect.activities;

import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.pk.connect.R;

import dialogs.ImageEditDialog;

import java.io.File;

import fragments.ImageSourceDialog;

import listeners.PhotoSelectListener;

public class EditImageActivity extends AppCompatActivity implements PhotoSelectListener {

    ImageView imageView;
    TextView submitButton;
    Bitmap bitmap;
    Uri imageUri;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edit_image);

        RelativeLayout rl;
        LinearLayout ll;
        LinearLayout ll1;
        imageView = findViewById(R.id.photoEditorView);
        rl = findViewById(R.id.LinearLayout);
        submitButton=findViewById(R.id.submit_btn);
        ll=findViewById(R.id.bottom_llytframe);
        ll1=findViewById(R.id.framecontent);
        // The submit label depends on the language: "te" (in any case) gets its own text, and any
        // other language gets English.
        String currentLanguage = app.common.PrefsManager.getLanguage(this);
        if ("te".equalsIgnoreCase(currentLanguage)){
            submitButton.setText("సమర్పించండి");
        }
        else {
            submitButton.setText("Submit");
        }


        // The intent must carry a data URI; getPathFromUri resolves it to a file path for the
        // background.
        imageUri= getIntent().getData();

        // Drawable.createFromPath returns null when the file can't be decoded, and that leaves the
        // view with no background.
        Drawable d = Drawable.createFromPath(new File(getPathFromUri(imageUri)).getAbsolutePath());
        imageView.setBackground(d);

        // The dialog reports the user's choice back through this activity's PhotoSelectListener
        // method.
        ImageSourceDialog dialog = ImageSourceDialog.newInstance();
        dialog.setCallback(this);
        dialog.show(getSupportFragmentManager(), dialog.getTag());

        submitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ImageEditDialog imageEditDialog = new ImageEditDialog(EditImageActivity.this, bitmap, imageUri);
                imageEditDialog.show();
            }
        });
    }

    /**
     * Returns the DATA column of the first row. If the resolver gives no cursor, no row or no
     * DATA column, the URI's own path is used.
     */
    private String getPathFromUri(Uri contentUri) {
        Cursor cursor = getContentResolver().query(contentUri, null, null, null, null);
        if (cursor == null) {
            return contentUri.getPath();
        } else {
            try {
                int index = cursor.getColumnIndex(MediaStore.Images.ImageColumns.DATA);
                if (!cursor.moveToFirst() || index < 0) {
                    return contentUri.getPath();
                }
                return cursor.getString(index);
            } finally {
                cursor.close();
            }
        }
    }

    @Override
    public void onImageResourceSelected(int imageRes) {
         // Each selection replaces the previous bitmap, and the latest one is what Submit passes
         // on.
         bitmap= BitmapFactory.decodeResource(this.getResources(), imageRes);
        imageView.setImageBitmap(bitmap);
    }
}
