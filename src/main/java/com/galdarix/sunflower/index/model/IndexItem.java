/*
 * Plain data holder with four public string fields and an attached ServiceClass, none validated.
 */
package com.galdarix.sunflower.index.model;

import com.galdarix.sunflower.service.model.ServiceClass;

/**
 * 首页选项
 */
public class IndexItem {
   public String gc_name;
   public String gc_id;
   public String cn_pic;
   public String type_id;
   public ServiceClass serviceClass;
}
