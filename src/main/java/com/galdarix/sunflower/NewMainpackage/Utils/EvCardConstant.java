/*
 * Holds two fixed addresses of the same map page, one for each environment; fields declared in an
 * interface are implicitly public static final.
 */
package com.galdarix.sunflower.NewMainpackage.Utils;

public interface EvCardConstant {

    public interface URL {

        // 测试地址
        public static final String url_ceshi = "https://csms-st.evcard.vip/evcard-h5/#/getCarMap";
        // 正式地址
        public static final String url_zhengshi = "https://csms.evcard.vip/evcard-h5/#/getCarMap";


    }

}
