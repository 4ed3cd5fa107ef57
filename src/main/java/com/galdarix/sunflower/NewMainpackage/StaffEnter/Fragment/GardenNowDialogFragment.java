/*
 * Shows a fixed notice dialog whose only button closes it. It keeps no state, takes no arguments,
 * and its one-argument show adds it under the fixed tag GardenNowDialogFragment.
 */
package com.galdarix.sunflower.NewMainpackage.StaffEnter.Fragment;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentManager;

/**
 * Tells a member whose staff application is still being reviewed to wait.
 */
public class GardenNowDialogFragment extends DialogFragment {

    public static GardenNowDialogFragment getInstance() {
        return new GardenNowDialogFragment();
    }

    /**
     * With a fixed tag, the manager can look this dialog up, for example through
     * findFragmentByTag.
     */
    public void show(FragmentManager manager) {
        show(manager, "GardenNowDialogFragment");
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return new AlertDialog.Builder(getActivity())
                .setTitle("提示")
                .setMessage("您的入驻申请正在审核中，请耐心等待")
                .setPositiveButton("知道了", null)
                .create();
    }
}
