/*
 * Mutable holder for five request arguments (token, order sequence, an int type, business number
 * and validation URL), with a plain getter and setter for each and no checks.
 */
package com.galdarix.sunflower.model;

public class ArgsBean {
	private String token;
	private String orderSeq;
	/**
	 * Reads as 0 until it is set.
	 */
	private int type;
	private String bizNo;
	private String validateUrl;

	public String getToken() {
		return token;
	}

	public void setToken(String token) {
		this.token = token;
	}

	public String getOrderSeq() {
		return orderSeq;
	}

	public void setOrderSeq(String orderSeq) {
		this.orderSeq = orderSeq;
	}

	public int getType() {
		return type;
	}

	public void setType(int type) {
		this.type = type;
	}

	public String getBizNo() {
		return bizNo;
	}

	public void setBizNo(String bizNo) {
		this.bizNo = bizNo;
	}

	public String getValidateUrl() {
		return validateUrl;
	}

	public void setValidateUrl(String validateUrl) {
		this.validateUrl = validateUrl;
	}
}
