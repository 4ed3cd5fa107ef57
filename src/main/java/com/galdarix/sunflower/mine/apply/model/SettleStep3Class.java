package com.galdarix.sunflower.mine.apply.model;

/**
 * Every field stays null until set; region ids and names come in matching id/name pairs.
 */
public class SettleStep3Class {
    //银行账号类别0=法人,1=对公
    public String bank_code;
    //银行换码
    public String bank_sn;
    //开户银行支行名称
    public String bank_branch_name;
    //银行所在地 区域id
    public String bank_city_id;
    //银行所在地 区域名称
    public String bank_city_name;
    //银行所在地 地域id
    public String bank_province_id;
    //银行所在地 地域名称
    public String bank_province_name;
    //结算人银行帐户名
    public String bank_account_name;
    //结算人银行账号
    public String bank_account_number;
    //银行名称
    public String bank_name;
    //商户入驻结果查询状态
    public String status_sh;

}
