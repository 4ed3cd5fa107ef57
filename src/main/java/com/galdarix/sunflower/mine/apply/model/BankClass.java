/*
 * Plain holder for one bank's code and name, plus a selection flag that starts false.
 */
package com.galdarix.sunflower.mine.apply.model;

/**
 * 银行分类
 */
public class BankClass {
    public String bank_code;//银行代码
    public String bank_name;//银行名称
    public boolean isSelected=false;
}
