/*
 * Tells whether the phone is logged in with a given username. getUsername is null when logged out,
 * so that case gives false, and so does a null argument.
 */
package com.cysanor.dinaikeplugin.easyphone.linphone;

import com.cysanor.dinaikeplugin.easyphone.EasyLinphone;

/** Account helpers over the SIP phone stand-in. */
public class LinphoneUtils {

    /** True when the phone is logged in with this username. */
    public static boolean isAccountAlreadyExists(String username) {
        return username != null && username.equals(EasyLinphone.getUsername());
    }
}
