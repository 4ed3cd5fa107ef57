/*
 * Holds app-wide image loading options and small settings kept in SharedPreferences through the
 * xUtils application context. The local city and the default city are stored as JSON in the "city"
 * file, the belongs-city id in "belong", and sign-in and white-list flags in their own files. Each
 * city getter reads its preference once, caches the result in a static field, and returns the
 * cache after that. Each setter updates the cache and the file together, so readers in the same
 * process see the new value at once.
 */
package com.galdarix.sunflower.common;

import android.content.Context;
import android.content.SharedPreferences;
import android.widget.ImageView;

import com.alibaba.fastjson.JSON;
import com.galdarix.sunflower.R;
import com.galdarix.sunflower.model.CityArea;

import org.xutils.common.util.DensityUtil;
import org.xutils.image.ImageOptions;
import org.xutils.x;

/**
 * Image options are built once when the class loads, so the screen-width sizes below use the width
 * at that moment.
 */
public class Constants {
    public static ImageOptions itemImageOptions = new ImageOptions.Builder()
            .setFailureDrawableId(R.mipmap.common_img_default)
            .setPlaceholderScaleType(ImageView.ScaleType.CENTER_CROP)
            .setImageScaleType(ImageView.ScaleType.CENTER_CROP)
            .setFadeIn(true).build();
    public static ImageOptions fitCenterImageOptions = new ImageOptions.Builder()
            .setPlaceholderScaleType(ImageView.ScaleType.FIT_CENTER)
            .setImageScaleType(ImageView.ScaleType.FIT_CENTER)
            .setFadeIn(true).build();
    /**
     * Decodes detail images as a square the width of the screen, for example 1080 by 1080 on a
     * 1080-pixel-wide screen.
     */
    public static ImageOptions detailImageOptions = new ImageOptions.Builder()
            .setFadeIn(true)
            .setSize(DensityUtil.getScreenWidth(), DensityUtil.getScreenWidth())
            .setPlaceholderScaleType(ImageView.ScaleType.CENTER_CROP)
            .setImageScaleType(ImageView.ScaleType.CENTER_CROP)
            .setFailureDrawableId(R.mipmap.common_img_default)
            .build();
    /**
     * Same as detailImageOptions but 120 pixels narrower, for example 960 by 1080 on a
     * 1080-pixel-wide screen.
     */
    public static ImageOptions detailImageOptionsPadding = new ImageOptions.Builder()
            .setFadeIn(true)
            .setSize(DensityUtil.getScreenWidth() - 120, DensityUtil.getScreenWidth())
            .setPlaceholderScaleType(ImageView.ScaleType.CENTER_CROP)
            .setImageScaleType(ImageView.ScaleType.CENTER_CROP)
            .setFailureDrawableId(R.mipmap.common_img_default)
            .build();
    public static String client_id;

    private static CityArea localCity;

    /**
     * Returns null when no local city has been saved. In that case the stored default "{}" parses
     * to an object with no area_id, which is discarded, so the next call reads the file again.
     */
    public static CityArea getLocalCity() {
        if (localCity == null) {
            localCity = JSON.parseObject(x.app().getSharedPreferences("city", Context.MODE_PRIVATE).getString("localCity", "{}"), CityArea.class);
            if (localCity.area_id == null)
                localCity = null;
        }
        return localCity;
    }

    /**
     * Uses commit, which writes synchronously, so the value is on disk before this returns.
     */
    public static void setLocalCity(CityArea localCity) {
        Constants.localCity = localCity;
        SharedPreferences.Editor sp = x.app().getSharedPreferences("city", Context.MODE_PRIVATE).edit();
        sp.putString("localCity", JSON.toJSONString(localCity));
        sp.commit();
    }

    private static CityArea defaultCity;

    /**
     * Never returns null for an empty store. A missing or id-less entry is replaced by a built-in
     * city marked isDefault, but that fallback is only cached and not written to the file.
     */
    public static CityArea getDefaultCity() {
        if (defaultCity == null) {
            defaultCity = JSON.parseObject(x.app().getSharedPreferences("city", Context.MODE_PRIVATE).getString("defaultCity", "{}"), CityArea.class);
            if (defaultCity.area_id == null) {
                defaultCity.area_id = "224";
                defaultCity.area_name = "青岛市";
                defaultCity.area_service = "1";
                defaultCity.isDefault = true;
            }
        }
        return defaultCity;
    }

    public static void setDefaultCity(CityArea defaultCity) {
        Constants.defaultCity = defaultCity;
        SharedPreferences.Editor sp = x.app().getSharedPreferences("city", Context.MODE_PRIVATE).edit();
        sp.putString("defaultCity", JSON.toJSONString(defaultCity));
        sp.commit();
    }

    private static String belongsCity;

    /**
     * An empty stored id falls back to the default city's area_id. The result is cached, so a
     * later setDefaultCity does not change it.
     */
    public static String getBelongsCity() {
        if (belongsCity == null) {
            belongsCity = x.app().getSharedPreferences("belong", Context.MODE_PRIVATE).getString("belongsCity", "");
            if (belongsCity.equals(""))
                belongsCity = getDefaultCity().area_id;
        }
        return belongsCity;
    }

    public static void setBelongsCity(String belong_city_id) {
        belongsCity = belong_city_id;
        SharedPreferences.Editor sp = x.app().getSharedPreferences("belong", Context.MODE_PRIVATE).edit();
        sp.putString("belongsCity", belong_city_id);
        sp.commit();
    }

    /**
     * Uses apply, which writes asynchronously. The flag is a string, and getSignInStatus returns
     * "false" when nothing has been saved.
     */
    public static void saveSignInStatus(String status) {
        SharedPreferences.Editor editor = x.app().getSharedPreferences("signIn", Context.MODE_PRIVATE).edit();
        editor.putString("signInStatus", status);
        editor.apply();
    }

    public static String getSignInStatus() {
        return x.app().getSharedPreferences("signIn", Context.MODE_PRIVATE).getString("signInStatus", "false");
    }

    /**
     * Stored as a string, written with apply, and read back as "false" when absent.
     */
    public static void saveWhiteListStatus(String status) {
        SharedPreferences.Editor editor = x.app().getSharedPreferences("whiteList", Context.MODE_PRIVATE).edit();
        editor.putString("whiteListStatus", status);
        editor.apply();
    }

    public static String getWhiteListStatus() {
        return x.app().getSharedPreferences("whiteList", Context.MODE_PRIVATE).getString("whiteListStatus", "false");
    }
}
