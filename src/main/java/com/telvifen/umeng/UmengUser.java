/*
 * Serializable holder of user profile strings, allowing instances to be passed in Intent extras or
 * Bundles.
 */
package com.telvifen.umeng;

import java.io.Serializable;

public class UmengUser implements Serializable {
    public String uid;
    public String openid;
    public String unionid;
    public String nickname;
    public String gender;
    public String avatar;
    public String province;
    public String city;
    public String country;
    public String from;
    public String platform;
}
