/*
 * One element of BillALLAPI's reply: a year string and its list of Year entries.
 */
package com.galdarix.sunflower.bill.model;

import java.util.List;

/**
 * 获取所有房屋账单年份
 */
public class BillModel {
    public String year;
    public List<Year> yearArr;

    public class Year {
        public String paydate;
        public String isum;
        public String ts;

    }
}
