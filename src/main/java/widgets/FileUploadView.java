/*
 * A row view that inflates its children into itself and switches their visibility by state. Empty
 * shows only the upload word, picked shows the progress bar and cancel mark, and uploaded shows
 * the remove mark. Callers show a file with setFile, call setUploaded and setFileSize once it is
 * stored, and call reset to clear it. The three click setters wire the upload word, cancel mark
 * and remove mark to the caller's handlers.
 */
package widgets;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.pk.connect.R;

/**
 * One file slot of an upload form: an "upload" word to pick a file, the picked image's thumbnail,
 * name and size, a progress bar while it uploads, a cancel mark while it uploads and a remove mark
 * once it is stored. The state is STATE_PICKED, STATE_UPLOADED or, after reset(), STATE_EMPTY.
 */
public class FileUploadView extends LinearLayout {
    public static final int STATE_PICKED = 1;
    public static final int STATE_UPLOADED = 2;
    public static final int STATE_EMPTY = 3;

    private final ImageView thumbnail;
    private final TextView upload, fileName, fileSize;
    private final ProgressBar progress;
    private final ImageView cancel, remove;
    private int state = STATE_EMPTY;
    /**
     * The number given to setFileSize, kept apart from the text, which has the unit added:
     * setFileSize(34, "KB") shows "34 KB", and getFileSize returns 34.
     */
    private long size;

    public FileUploadView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        // Attaches the inflated layout to this view, so the findViewById calls below find its
        // children. reset then gives the empty look, so a view built from XML starts with no file.
        LayoutInflater.from(context).inflate(R.layout.view_file_upload, this, true);
        thumbnail = findViewById(R.id.iv_thumbnail);
        upload = findViewById(R.id.tv_file_upload);
        fileName = findViewById(R.id.tv_file_name);
        fileSize = findViewById(R.id.file_size);
        progress = findViewById(R.id.pb_upload_progress);
        cancel = findViewById(R.id.iv_cancel_upload);
        remove = findViewById(R.id.iv_remove);
        reset();
    }

    public ImageView getThumbnailImageView() {
        return thumbnail;
    }

    public void setOnUploadActionListener(OnClickListener listener) {
        upload.setOnClickListener(listener);
    }

    public void setOnUploadCancelListener(OnClickListener listener) {
        cancel.setOnClickListener(listener);
    }

    public void setFileClearActionListener(OnClickListener listener) {
        remove.setOnClickListener(listener);
    }

    /** Shows a picked file; it counts as uploading until setUploaded. */
    public void setFile(Drawable image, String name) {
        thumbnail.setImageDrawable(image);
        fileName.setText(name);
        upload.setVisibility(GONE);
        progress.setVisibility(VISIBLE);
        cancel.setVisibility(VISIBLE);
        remove.setVisibility(GONE);
        state = STATE_PICKED;
    }

    /**
     * Leaves the thumbnail, name and size as setFile and setFileSize left them; only the marks
     * change.
     */
    public void setUploaded() {
        progress.setVisibility(GONE);
        cancel.setVisibility(GONE);
        remove.setVisibility(VISIBLE);
        state = STATE_UPLOADED;
    }

    public void setFileSize(long size, String unit) {
        this.size = size;
        fileSize.setText(size + " " + unit);
    }

    public long getFileSize() {
        return size;
    }

    public Drawable getImageDrawable() {
        return thumbnail.getDrawable();
    }

    /**
     * Read back from the shown text, so it is empty after reset.
     */
    public String getFileName() {
        return fileName.getText().toString();
    }

    public int getState() {
        return state;
    }

    public void reset() {
        thumbnail.setImageResource(R.drawable.placeholder_upload_thumb);
        fileName.setText("");
        fileSize.setText("");
        size = 0;
        upload.setVisibility(VISIBLE);
        progress.setVisibility(GONE);
        cancel.setVisibility(GONE);
        remove.setVisibility(GONE);
        state = STATE_EMPTY;
    }
}
