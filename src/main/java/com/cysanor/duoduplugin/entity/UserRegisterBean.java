/*
 * Empty type that IDuoDuView's userRegisterDuoDuSuccess takes as its parameter.
 */
package com.cysanor.duoduplugin.entity;

public class UserRegisterBean {
}
