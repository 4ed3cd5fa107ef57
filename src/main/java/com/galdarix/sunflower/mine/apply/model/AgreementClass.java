package com.galdarix.sunflower.mine.apply.model;

/**
 * Plain holder for one agreement document; every field, including the update time, is a string.
 */
public class AgreementClass {
    public String doc_id;//ID
    public String doc_code;//编号
    public String doc_title;//标题
    public String doc_content;//内容
    public String doc_time;//更新时间
}
