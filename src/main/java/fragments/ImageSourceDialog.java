/*
 * Offers photo frames in a bottom sheet. Each child of the layout's frame list shows the FRAMES
 * entry at its position, and a tap passes that drawable id to the callback set by setCallback,
 * then closes the sheet.
 */
package fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.pk.connect.R;

import listeners.PhotoSelectListener;

/**
 * Bottom sheet listing the frames a photo can be put in; a tapped frame goes to the callback.
 */
public class ImageSourceDialog extends BottomSheetDialogFragment {
    /** The frames on offer, in the order shown. */
    static final int[] FRAMES = {R.drawable.ic_yt_frame, R.drawable.bg_padyatra};

    private PhotoSelectListener callback;

    public static ImageSourceDialog newInstance() {
        return new ImageSourceDialog();
    }

    public void setCallback(PhotoSelectListener callback) {
        this.callback = callback;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_image_source, container, false);
        LinearLayout frames = view.findViewById(R.id.frame_list);
        // Child i is paired with FRAMES[i], so the frame list must hold no more children than
        // FRAMES has entries; with two children they show ic_yt_frame and bg_padyatra.
        for (int i = 0; i < frames.getChildCount(); i++) {
            // A per-iteration final copy, so each click listener keeps its own frame rather than
            // the loop index.
            final int frame = FRAMES[i];
            ImageView item = (ImageView) frames.getChildAt(i);
            item.setImageResource(frame);
            item.setOnClickListener(v -> {
                // With no callback set, a tap only closes the sheet.
                if (callback != null) {
                    callback.onImageResourceSelected(frame);
                }
                dismiss();
            });
        }
        return view;
    }
}
