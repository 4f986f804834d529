/*
 * Shows an alert dialog whose body is a horizontal row of avatars, filled in after the dialog
 * appears. show() opens the dialog and sends a task list request for this task id, with this
 * object as the callback. onSuccess parses the reply with Jackson and adds one circular image for
 * each completed user of the first task result. The row stays empty until a reply arrives, and
 * also after an error or a failure, because both handlers do nothing.
 */
package dialogs;

import android.content.Context;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.app.AlertDialog;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.pk.connect.R;
import com.pk.connect.models.tasksresponse.CompletedUser;
import com.pk.connect.models.tasksresponse.TaskResponse;
import com.pk.connect.network.ApiClient;
import com.pk.connect.network.ApiInterface;
import com.squareup.picasso.Picasso;

import java.util.HashMap;

import api.RequestManager;
import app.common.CircleTransform;
import callbacks.ApiCallback;

/** The pictures of the users who completed a task, loaded from the server when shown. */
public class CompletedUsersDialog implements ApiCallback {
    private final Context context;
    private final String taskId;
    private final LinearLayout users;
    private final AlertDialog dialog;

    public CompletedUsersDialog(Context context, String taskId) {
        this.context = context;
        this.taskId = taskId;
        users = new LinearLayout(context);
        users.setOrientation(LinearLayout.HORIZONTAL);
        // Converts 16 dp to pixels, for example 32 px at density 2.0; the cast truncates any
        // fraction.
        int pad = (int) (16 * context.getResources().getDisplayMetrics().density);
        users.setPadding(pad, pad, pad, pad);
        dialog = new AlertDialog.Builder(context).setTitle(R.string.completed_by).setView(users)
                .setPositiveButton(R.string.ok, (d, which) -> d.dismiss()).create();
    }

    public void show() {
        // The dialog opens before the request is sent, so the user sees it, still empty, while the
        // list loads.
        dialog.show();
        HashMap<String, String> params = new HashMap<>();
        params.put("task_id", taskId);
        // Request code 1 is passed along, but onSuccess does not read it.
        RequestManager.getInstance().enqueue(context, ApiClient.createService(context, ApiInterface.class).getTaskList(params), this, 1);
    }

    @Override
    public void onSuccess(int code, String response, int requestCode) throws java.io.IOException {
        // A reply that Jackson cannot parse leaves onSuccess as the declared IOException, and
        // nothing is added to the row.
        TaskResponse taskResponse = new ObjectMapper().readValue(response, TaskResponse.class);
        // Stops with no images when there is no result, when the result list is empty, or when the
        // first result has no user list.
        if (taskResponse.getRESULT() == null || taskResponse.getRESULT().isEmpty()
                || taskResponse.getRESULT().get(0).getCompletedUsers() == null) return;
        // Each avatar is a 40 dp square, for example 120 px at density 3.0.
        int size = (int) (40 * context.getResources().getDisplayMetrics().density);
        for (CompletedUser user : taskResponse.getRESULT().get(0).getCompletedUsers()) {
            ImageView image = new ImageView(context);
            image.setLayoutParams(new LinearLayout.LayoutParams(size, size));
            // The placeholder is set first, so a user with no picture URL still gets an image;
            // Picasso replaces it when loading works and puts it back on error.
            image.setImageResource(R.drawable.ic_vector_person_placeholder);
            if (user.getUserImage() != null && !user.getUserImage().isEmpty()) {
                Picasso.get().load(user.getUserImage()).placeholder(R.drawable.ic_vector_person_placeholder)
                        .error(R.drawable.ic_vector_person_placeholder).transform(new CircleTransform()).into(image);
            }
            users.addView(image);
        }
    }

    @Override
    public void onError(String errorBody, int code, String message) {
    }

    @Override
    public void onFailure() {
    }
}
