/*
 * Node in the category tree, linked downward through child and upward through parent, with
 * optional nested type data that the getters prefer over the flat fields.
 */
package com.galdarix.sunflower.service.model;

import java.io.Serializable;
import java.util.List;

public class TypeServiceClass implements Serializable {
    public GoodsClassType goods_class_type;
    public String gc_id;
    public String gc_name;
    public String type_id;   //大类type id
    public String type_name; //大类type name
    public String have_service;
    public String image;     //服务大类图标
    public List<TypeServiceClass> child; //子类
    public TypeServiceClass parent;
    public String needs_desc;
    public String books_desc;
    public String agreement;
    public String choose;
    public String cn_pic;
    public boolean isSelected = false;
    public boolean isExpand = false;
    public String gc_auth = "0";//是否需要资质 0,1

    public String getTypeId() {
        return goods_class_type == null ? this.type_id : goods_class_type.type_id;
    }

    public boolean isNeeds() {
        // Only the string "1" counts; a null goods_class_type or any other value gives false.
        return goods_class_type == null ? false : "1".equals(goods_class_type.is_needs);
    }

    public TypeServiceClass getRoot() {
        // Follows parent links recursively to the node with no parent; the chain must end, or the
        // recursion never stops.
        return parent != null ? parent.getRoot() : this;
    }

    /**
     * Non-static inner class, so each instance holds a reference to its enclosing
     * TypeServiceClass.
     */
    public class GoodsClassType implements Serializable{
        public String type_id; // 大类type id
        public String is_needs;//是否需要
    }
}
