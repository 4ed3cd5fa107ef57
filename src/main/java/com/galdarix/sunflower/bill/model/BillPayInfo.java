/*
 * Parse target for BillPayApi's reply. Every field is a String except appPayRequest, whose nested
 * type carries a qrCode separate from the top-level qrCode.
 */
package com.galdarix.sunflower.bill.model;

/**
 * 支付数据 Bean
 * 
 */
public class BillPayInfo {
	public class appPay{
		public String qrCode;
	}
	public String msgSrc;
	public String msgType;
	public String responseTimestamp;
	public String merName;
	public String mid;
	public String tid;
	public String merOrderId;
	public String totalAmount;
	public String status;
	public String errCode;
	public String sign;
	public String targetStatus;
	public String targetMid;
	public String targetSys;
	public String delegatedFlag;
	public String connectSys;
	public String qrCode;
	public String settleRefId;
	public String seqId;
	public appPay appPayRequest;
}
