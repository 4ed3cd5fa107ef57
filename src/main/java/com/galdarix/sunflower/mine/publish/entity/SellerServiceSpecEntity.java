/*
 * Describes one service specification by sp_id and sp_name, with its selectable values in data,
 * each value carrying an id, a name and a checked flag.
 */
package com.galdarix.sunflower.mine.publish.entity;

import java.util.ArrayList;
import java.util.List;

//服务规格entity
public class SellerServiceSpecEntity {
    public String sp_id;
    public String sp_name;
    /**
     * Starts as an empty list, so a spec with no values reads as empty rather than null.
     */
    public List<data> data = new ArrayList<>();

    /**
     * Non-static inner class, so each value object is tied to an enclosing SellerServiceSpecEntity
     * instance.
     */
    public class data {
        public String sp_value_id;
        public String sp_value_name;
        public boolean checked;
    }
}
