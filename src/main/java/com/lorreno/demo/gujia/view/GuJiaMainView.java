/*
 * Screen callbacks delivering a lock token, the reported device list, open and close records, and
 * the remoteUnClockSuccess result as an untyped Object.
 */
package com.lorreno.demo.gujia.view;

import com.lorreno.demo.gujia.base.BaseView;
import com.lorreno.demo.gujia.entity.DeviceBean;
import com.lorreno.demo.gujia.entity.DeviceInfoBean;
import com.lorreno.demo.gujia.entity.GJLockTokenBean;

import java.util.List;

public interface GuJiaMainView extends BaseView {
    public void getGJLockTokenSuccess(GJLockTokenBean gjLockTokenBean);

    public void lockReportDeviceInfos(List<DeviceBean> deviceIds);

    public void lockOpenAndCloseInfos(List<DeviceInfoBean> deviceInfoBeans);

    public void remoteUnClockSuccess(Object o);
}
