/*
 * Shows a modal dialog with a spinner and a message while a long task runs. The dialog is built in
 * code on the first show and reused after that, and each show only swaps the text. dismiss hides
 * it only when it is showing.
 */
package com.pelvelin.simpleflashcards.backupRestore;

import android.app.Activity;
import android.app.Dialog;
import android.view.Gravity;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * A small modal dialog with a spinner and a message, shown while a backup, restore or delete runs.
 */
public class BackupRestoreProgress {
    private final Activity activity;
    private Dialog dialog;
    private TextView txtMessage;

    public BackupRestoreProgress(Activity activity) {
        this.activity = activity;
    }

    public void show(String message) {
        // Attaches no window to an activity that is going away. The dialog then stays unbuilt or
        // hidden.
        if (activity.isFinishing()) {
            return;
        }
        if (dialog == null) {
            // 20dp turned into pixels: with density 2.0 the padding is 40px.
            int padding = (int) (20 * activity.getResources().getDisplayMetrics().density);
            LinearLayout layout = new LinearLayout(activity);
            layout.setOrientation(LinearLayout.HORIZONTAL);
            layout.setGravity(Gravity.CENTER_VERTICAL);
            layout.setPadding(padding, padding, padding, padding);
            layout.addView(new ProgressBar(activity));
            txtMessage = new TextView(activity);
            txtMessage.setPadding(padding, 0, 0, 0);
            layout.addView(txtMessage);
            dialog = new Dialog(activity);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            // Back presses cannot close it; only dismiss does, once the work answers.
            dialog.setCancelable(false);
            dialog.setContentView(layout);
        }
        txtMessage.setText(message);
        dialog.show();
    }

    public void dismiss() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }
}
