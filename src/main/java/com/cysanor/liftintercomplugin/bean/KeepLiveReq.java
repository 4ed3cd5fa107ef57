package com.cysanor.liftintercomplugin.bean;

public class KeepLiveReq {
}
