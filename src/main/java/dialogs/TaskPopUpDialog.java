package dialogs;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.widget.TextView;

import com.pk.connect.R;
import com.pk.connect.models.tasksresponse.RESULT;

/**
 * Shows a task that arrived while the hub is open (the "task_pop_up" broadcast): its title and
 * description. Its open button hands the task to the listener, which shows it; close just closes.
 */
public class TaskPopUpDialog extends Dialog {

    private final RESULT task;
    private final OnTaskSelectedListener listener;

    public TaskPopUpDialog(Context context, RESULT task, OnTaskSelectedListener listener) {
        super(context);
        this.task = task;
        this.listener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_task_pop_up);
        ((TextView) findViewById(R.id.tv_task_title)).setText(task.getTaskTitle());
        ((TextView) findViewById(R.id.tv_task_description)).setText(task.getTaskDescription());
        findViewById(R.id.btn_open_task).setOnClickListener(v -> {
            dismiss();
            listener.onTaskSelected(task);
        });
        findViewById(R.id.btn_close_task).setOnClickListener(v -> dismiss());
    }

    /** The screen that opened the dialog (MainMenuActivity). */
    public interface OnTaskSelectedListener {
        void onTaskSelected(RESULT task);
    }
}
