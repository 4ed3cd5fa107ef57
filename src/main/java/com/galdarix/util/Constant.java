/*
 * String constants used as keys for phone, estate and family values.
 */
package com.galdarix.util;

public class Constant {
    public static final String PHONE = "phone"; // 手机号码
    public static final String ESTATE_ID = "estateId";
    public static final String FAMILY_ID = "familyId";
}
