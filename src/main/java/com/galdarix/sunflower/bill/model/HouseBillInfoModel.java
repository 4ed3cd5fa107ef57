/*
 * Holds month, year, room id and amount strings, with a list of PaymentDetails lines.
 */
package com.galdarix.sunflower.bill.model;

import java.util.ArrayList;
import java.util.List;

public class HouseBillInfoModel {
    public String month;
    public String year;
    public String yjamount;
    public String djamount;
    public String roomId;
    public String ysamount;
    /**
     * Starts as an empty list rather than null, so it can be iterated before anything is added.
     */
    public List<PaymentDetails> details = new ArrayList<PaymentDetails>();
    public class PaymentDetails{
        public String itemname;
        public String pkReceivablesid;
        public String ysamount;
        public String dshpay;
    }
}
