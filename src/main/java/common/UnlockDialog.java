package common;

import android.content.Context;

import androidx.appcompat.app.AlertDialog;

import com.pk.connect.R;

import listeners.UnlockListener;

/** Tells the user that completing a task unlocked something new (the server's message). */
public class UnlockDialog {
    private final AlertDialog dialog;

    public UnlockDialog(Context context, String message, UnlockListener listener) {
        dialog = new AlertDialog.Builder(context)
                .setTitle(R.string.unlocked_title)
                .setMessage(message)
                .setPositiveButton(R.string.ok, (d, which) -> listener.onAction(true))
                .create();
    }

    public void show() {
        dialog.show();
    }
}
