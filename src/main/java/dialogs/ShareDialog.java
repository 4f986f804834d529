/*
 * Asks the package manager for the activities that handle an ACTION_SEND of the chosen MIME type
 * and lists their labels. The caller must set the URI, the kind and the listener before the view
 * is created, because onCreateView reads them only once. A tap closes the dialog and passes the
 * matching ResolveInfo to the listener.
 */
package dialogs;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.pk.connect.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists the apps that can receive the share (an image for media kind 1 with an image, a video for
 * kind 2, else text) and hands the one picked to the listener; the caller sends the share itself.
 */
public class ShareDialog extends DialogFragment {

    public interface OnShareAppListener {
        void onShareAppSelected(ResolveInfo resolveInfo);
    }

    private Uri imageUri;
    private int mediaKind;
    private OnShareAppListener listener;

    public void setImageUri(Uri imageUri) {
        this.imageUri = imageUri;
    }

    public void setMediaKind(int mediaKind) {
        this.mediaKind = mediaKind;
    }

    public void setOnShareAppListener(OnShareAppListener listener) {
        this.listener = listener;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_share_apps, container, false);
        Intent send = new Intent(Intent.ACTION_SEND).setType(imageUri == null ? "text/plain" : mediaKind == 1 ? "image/jpeg" : "video/*");
        PackageManager pm = requireContext().getPackageManager();
        // Flag 0 adds no extra match filter; if no app matches, the list is empty.
        List<ResolveInfo> apps = pm.queryIntentActivities(send, 0);
        // labels is built in the same order as apps, so a row's position indexes apps directly.
        List<String> labels = new ArrayList<>();
        for (ResolveInfo app : apps) {
            labels.add(String.valueOf(app.loadLabel(pm)));
        }
        ListView list = view.findViewById(R.id.lv_share_apps);
        list.setAdapter(new ArrayAdapter<>(requireContext(), android.R.layout.simple_list_item_1, labels));
        list.setOnItemClickListener((parent, item, position, id) -> {
            dismiss();
            // With no listener set, a tap only closes the dialog.
            if (listener != null) {
                listener.onShareAppSelected(apps.get(position));
            }
        });
        ((TextView) view.findViewById(R.id.tv_share_title)).setText(R.string.news_share_via);
        return view;
    }
}
