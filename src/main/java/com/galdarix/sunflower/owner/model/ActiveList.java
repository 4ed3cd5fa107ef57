/*
 * Wraps a list of ActiveListDetail entries under activity_list.
 */
package com.galdarix.sunflower.owner.model;

import java.util.List;

public class ActiveList {
   public List<ActiveListDetail> activity_list;
}
