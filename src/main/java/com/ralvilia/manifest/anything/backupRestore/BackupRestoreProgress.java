package com.ralvilia.manifest.anything.backupRestore;

import android.app.Activity;
import android.app.Dialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import com.ralvilia.manifest.anything.R;

/**
 * The progress dialog of backup and restore: a message and a percent text. Call it on the main
 * thread.
 */
public class BackupRestoreProgress {
    private final Activity activity;
    private final Dialog dialog;
    private final TextView txtMessage;
    private final TextView txtPercent;

    public BackupRestoreProgress(Activity activity) {
        this.activity = activity;
        View view = LayoutInflater.from(activity).inflate(R.layout.bacup_restore_progress_dialog, null, false);
        txtMessage = view.findViewById(R.id.message);
        txtPercent = view.findViewById(R.id.percent);
        dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(view);
        dialog.setCancelable(false);
        Window window = dialog.getWindow();
        if (window != null) {
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            window.setBackgroundDrawableResource(android.R.color.transparent);
        }
    }

    /**
     * Shows the dialog unless it is showing or the activity is going away.
     */
    public void showDialog() {
        if (!dialog.isShowing() && !activity.isFinishing()) {
            dialog.show();
        }
    }

    public void dismissDialog() {
        if (dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    /**
     * Sets the message and clears the percent of the step before.
     */
    public void setMessage(String message) {
        txtMessage.setText(message);
        txtPercent.setText("");
    }

    /**
     * The percent text as given, e.g. "42%".
     */
    public void setPercent(String percent) {
        txtPercent.setText(percent);
    }
}
