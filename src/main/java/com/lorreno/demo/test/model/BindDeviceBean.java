package com.lorreno.demo.test.model;

/** Answer of bindDevice, unBindDevice and bindDeviceChannelInfo (read by no caller). */
public class BindDeviceBean {
}
