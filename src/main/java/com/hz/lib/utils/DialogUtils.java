/*
 * Shows toasts, one progress dialog and OK-only alerts through a single shared object. Every
 * getInstance call repoints it at a new context, so each show uses the context given last. The
 * progress dialog lives in a static field, which lets any later caller close it.
 */
package com.hz.lib.utils;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.widget.Toast;

/**
 * Toasts, the one progress dialog and simple confirm dialogs, shown over the context given to
 * getInstance. The progress dialog is shared, so a later getInstance(...).dismissProgressDialog()
 * closes it.
 */
public class DialogUtils {

    /**
     * One object for the whole process; its context is overwritten on every getInstance.
     */
    private static final DialogUtils instance = new DialogUtils();
    /**
     * Tracks at most one progress dialog; showing another closes this one first.
     */
    private static ProgressDialog progressDialog;
    private Context context;

    public static DialogUtils getInstance(Context context) {
        instance.context = context;
        return instance;
    }

    public void showShortToast(String message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }

    public void showProgressDialog(String title, String message, boolean cancelable) {
        // Closing the old dialog first means none is left open with no reference to it.
        dismissProgressDialog();
        // An empty message falls back to the title; the dialog spins without a percentage, and
        // cancelable decides whether Back can close it.
        progressDialog = ProgressDialog.show(context, title, TextUtils.isEmpty(message) ? title : message, true, cancelable);
    }

    public void dismissProgressDialog() {
        // isShowing skips a dialog the user has already closed.
        if (progressDialog != null && progressDialog.isShowing()) {
            try {
                progressDialog.dismiss();
            } catch (IllegalArgumentException e) {
                // its window is already gone with its activity
            }
        }
        // Cleared in every case, so the next show starts with no dialog.
        progressDialog = null;
    }

    public void showCommitDialog(String title, String message) {
        // The OK button has no listener, so it only closes the dialog.
        new AlertDialog.Builder(context).setTitle(title).setMessage(message).setPositiveButton("确定", null).show();
    }

    /** Like showCommitDialog; confirming it also closes the activity. */
    public void showCommitDialogWithFinish(String title, String message) {
        // Captured now, because a later getInstance would change the shared context before the
        // button is pressed.
        final Context c = context;
        // Not cancelable, so Back can't close it without the finish.
        new AlertDialog.Builder(c).setTitle(title).setMessage(message).setCancelable(false)
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // With a context that isn't an Activity, OK only closes the dialog.
                        if (c instanceof Activity) {
                            ((Activity) c).finish();
                        }
                    }
                }).show();
    }
}
