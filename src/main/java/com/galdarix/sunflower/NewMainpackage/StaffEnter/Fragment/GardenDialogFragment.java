/*
 * Builds its dialog from a project name stored in the arguments Bundle, so the message text
 * survives when the fragment is recreated. The confirm action is held in a plain field that only
 * the two-argument show sets. Shown with the inherited show instead, the button still closes the
 * dialog but runs nothing.
 */
package com.galdarix.sunflower.NewMainpackage.StaffEnter.Fragment;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentManager;
import android.view.View;

/**
 * Tells a member who is not yet staff of the community that the entry needs it; the confirm
 * button runs the listener the caller gives (which opens the staff application).
 */
public class GardenDialogFragment extends DialogFragment {

    private View.OnClickListener enterListener;

    public static GardenDialogFragment getInstance(String projectName) {
        GardenDialogFragment fragment = new GardenDialogFragment();
        Bundle args = new Bundle();
        args.putString("project_name", projectName);
        fragment.setArguments(args);
        return fragment;
    }

    public void show(FragmentManager manager, View.OnClickListener enterListener) {
        this.enterListener = enterListener;
        show(manager, "GardenDialogFragment");
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // A null name produces the message without a name, instead of the word null.
        String projectName = getArguments().getString("project_name");
        return new AlertDialog.Builder(getActivity())
                .setTitle("提示")
                .setMessage("您还不是" + (projectName == null ? "" : projectName) + "的员工，请先申请入驻")
                .setNegativeButton("取消", null)
                .setPositiveButton("申请入驻", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        if (enterListener != null) {
                            // The listener receives the dialog's positive Button as its View,
                            // because the dialog callback provides only the DialogInterface and
                            // the button index.
                            enterListener.onClick(((AlertDialog) dialog).getButton(which));
                        }
                    }
                })
                .create();
    }
}
