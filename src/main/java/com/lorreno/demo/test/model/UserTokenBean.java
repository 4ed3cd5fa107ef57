package com.lorreno.demo.test.model;

/** Answer of getUserToken (read by no caller). */
public class UserTokenBean {
}
