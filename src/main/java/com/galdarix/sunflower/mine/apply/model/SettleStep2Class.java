/*
 * Mutable data holder: the two string lists start empty so callers can add to them without null
 * checks, while the other string fields stay null until assigned.
 */
package com.galdarix.sunflower.mine.apply.model;

import java.util.ArrayList;
import java.util.List;

public class SettleStep2Class {

    public List<String> company_apply_book1 = new ArrayList<>();
    public List<String> other_book1 = new ArrayList<>();

    // 组织机构统一社会代码 0=营业执照,1=组织机构代码
    public String organization_code_electronic;
    // 营业执照编号
    public String business_licence_number_elc;
    // 个体工商户代码 0=营业执照,1=组织机构代码
    public String person_code_organization;
    // 是否纳税人0=营业执照
    public String general_taxpayer;
    public String is_person;

}
