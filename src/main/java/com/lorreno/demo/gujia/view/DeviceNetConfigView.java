/*
 * Screen callbacks for device network setup: one receives the bind result, the other a list of
 * per-device online states.
 */
package com.lorreno.demo.gujia.view;

import com.lorreno.demo.gujia.base.BaseView;
import com.lorreno.demo.gujia.entity.DeviceBindInfoBean;
import com.lorreno.demo.gujia.entity.DeviceOnlineBean;

import java.util.List;

public interface DeviceNetConfigView extends BaseView {

    public void bindDeviceSuccess(DeviceBindInfoBean deviceBind);

    public void lockOnLineOutLineInfos(List<DeviceOnlineBean> onlineBeanList);
}
