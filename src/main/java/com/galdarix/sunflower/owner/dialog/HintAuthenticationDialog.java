/*
 * A DialogFragment whose AlertDialog has a cancel button that only closes it and a confirm button
 * that opens CommunityAuthenticationActivity with the current project name and id read from the
 * shared User.
 */
package com.galdarix.sunflower.owner.dialog;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;

import com.galdarix.sunflower.owner.activity.CommunityAuthenticationActivity;
import com.netease.nim.uikit.business.session.api.User;

/**
 * Tells a member without a room in the current community to authenticate one first; confirming
 * opens the authentication for that community.
 */
public class HintAuthenticationDialog extends DialogFragment {

    /**
     * Takes no arguments: the community comes from User at the moment of the tap, not when the
     * dialog is made.
     */
    public static HintAuthenticationDialog newInstance() {
        return new HintAuthenticationDialog();
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return new AlertDialog.Builder(getActivity())
                .setTitle("提示")
                .setMessage("您还未认证该小区的房屋，请先认证")
                .setNegativeButton("取消", null)
                .setPositiveButton("去认证", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Reads User.getInstance() at click time, so if the current community
                        // changes while the dialog is open, the new one is passed. getActivity()
                        // is still attached here because the click comes from the dialog the
                        // fragment shows.
                        CommunityAuthenticationActivity.intentTo(getActivity(),
                                User.getInstance().current_project_name, User.getInstance().current_project_id);
                    }
                })
                .create();
    }
}
