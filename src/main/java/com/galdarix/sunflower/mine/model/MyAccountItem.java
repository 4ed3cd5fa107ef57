/*
 * One withdrawal record for the account and income screens; amounts, times and states all arrive
 * as Strings, so any arithmetic or comparison must parse them first.
 */
package com.galdarix.sunflower.mine.model;

/**
 * 账户及收益
 */
public class MyAccountItem {
    public String cash_id;
    public String cash_member_id;
    public String cash_member_name;

    public String cash_amount;

    public String cash_add_time;

    public String cash_pay_state;
    public String cash_bank_name;
    public String cash_bank_user;
    public String cash_bank_num;
    public String all_cash_amount;
    public String is_drawback;//退税
    public String bank_state;
}
