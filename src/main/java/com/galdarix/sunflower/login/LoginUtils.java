/*
 * Shows a login prompt whose positive button opens LoginActivity and whose negative button just
 * dismisses it.
 */
package com.galdarix.sunflower.login;

import android.content.Context;
import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;

public class LoginUtils {

    /**
     * The context must be able to show a dialog; it is also used to start LoginActivity.
     */
    static public void showLoginDialog(final Context context) {
        new AlertDialog.Builder(context).setMessage("请登录")
                .setNegativeButton("稍后再说", null)
                .setPositiveButton("去登录", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        LoginActivity.intentTo(context);
                    }
                }).create().show();
    }
}
