/*
 * Builds a simple alert whose title and message come from resources.
 */
package com.galdarix.sunflower.login;

import android.app.Dialog;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v7.app.AlertDialog;

import com.galdarix.sunflower.R;

/** Tells a user who gets no SMS code what to check. */
public class LoginHelpDialogFragment extends DialogFragment {

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // The positive button has no listener, so tapping it only closes the dialog.
        return new AlertDialog.Builder(getActivity()).setTitle(R.string.login_help_title)
                .setMessage(R.string.login_help_message).setPositiveButton("确定", null).create();
    }
}
