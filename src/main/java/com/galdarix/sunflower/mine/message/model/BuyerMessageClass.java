/*
 * Holds one message row as strings. The adapter reads sm_content, sm_addtime, sm_id, smt_code and
 * message_open, and only "0" counts as unread.
 */
package com.galdarix.sunflower.mine.message.model;

/**
 * 买家消息
 */
public class BuyerMessageClass {
    public String sm_id;
    public String sm_content;
    public String sm_addtime;
    public String store_id;
    public String sm_readids;
    public String smt_code;
    public String work_id;
    public String work_type;
    public String message_open;//未读为0，已读为1
    public String ref_id;
}
