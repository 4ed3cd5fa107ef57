/*
 * Element type of BillPaymentDetailsAPI's parsed list: a year and its datas entries.
 */
package com.galdarix.sunflower.bill.model;

import java.util.List;

public class BillPaymentDetailsModel {
    /**
     * Stays false when the reply has no matching key.
     */
    public boolean isChecked = false;
    public String year;

    public List<PaymentDetails> datas;
    public class PaymentDetails{
        public String itemname;
        public String pkReceivablesid;
        public String ysamount;
        public String dshpay;
    }
}
