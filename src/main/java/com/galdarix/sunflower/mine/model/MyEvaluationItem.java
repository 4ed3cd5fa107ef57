/*
 * Serializable holder for one product review: the order and goods it belongs to, score, text,
 * images, reviewer and store, the seller reply, and a follow-up review with its own time, text,
 * images and reply. Every field is a public String, so whoever reads scores, times and flags such
 * as anonymity must parse them.
 */
package com.galdarix.sunflower.mine.model;

import java.io.Serializable;

/**
 * 商品评价
 */
public class MyEvaluationItem implements Serializable{
    public String geval_id;
    public String geval_orderid;
    public String geval_ordergoodsid;
    public String geval_goodsname;
    public String geval_goodsid;
    public String geval_goodsprice;
    public String geval_goodsimage;
    public String geval_scores;
    public String geval_content;
    public String geval_isanonymous;
    public String geval_addtime;

    public String geval_frommemberid;
    public String geval_frommembername;//用户昵称
    public String geval_memberavatar_url;
    public String geval_explain;//回评
    public String geval_addtime_again;//评论追加时间
    public String geval_content_again;
    public String geval_image_again;
    public String geval_image;

    public String geval_goodsimage_url;

    public String geval_storename;
    public String geval_storeid;
    public String geval_orderno;
    public String geval_explain_again;
    public String is_shenhe;

}
