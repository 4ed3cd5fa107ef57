package com.galdarix.sunflower.mine.apply.model;

/**
 * 类目内容
 * gc_id	类目ID
 gc_name	类目名称
 commis_rate	佣金比例
 */
public class ServerItem {
    public String gc_id;
    public String gc_name;
    public String commis_rate;
    /**
     * Selection flag for list UI; starts false, while tag defaults to 0.
     */
    public boolean isSelected=false;
    public int tag;
}
