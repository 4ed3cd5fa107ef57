/*
 * Screen callback of the SN input screen, receiving a fetched lock token.
 */
package com.lorreno.demo.gujia.view;

import com.lorreno.demo.gujia.base.BaseView;
import com.lorreno.demo.gujia.entity.GJLockTokenBean;

public interface SnInputView extends BaseView {

    public void getGJLockTokenSuccess(GJLockTokenBean gjLockTokenBean);

}
