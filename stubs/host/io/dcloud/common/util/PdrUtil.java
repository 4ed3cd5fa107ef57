/*
 * Stand-in for the uni-app runtime's PdrUtil: the screen orientation an app's manifest.json asks
 * for ("screenOrientation" under "plus": portrait-* and/or landscape-* values).
 */
package io.dcloud.common.util;

import android.content.pm.ActivityInfo;

import org.json.JSONArray;
import org.json.JSONObject;

public final class PdrUtil {

    private PdrUtil() {
    }

    public static int getConfigOrientation(JSONObject manifest) {
        JSONObject plus = manifest.optJSONObject("plus");
        JSONArray orientations = plus == null ? null : plus.optJSONArray("screenOrientation");
        if (orientations == null || orientations.length() == 0) {
            return ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED;
        }
        boolean portrait = false;
        boolean landscape = false;
        for (int i = 0; i < orientations.length(); i++) {
            String value = orientations.optString(i);
            portrait |= value.startsWith("portrait");
            landscape |= value.startsWith("landscape");
        }
        if (portrait && landscape) {
            return ActivityInfo.SCREEN_ORIENTATION_SENSOR;
        }
        return portrait ? ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT : ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE;
    }
}
