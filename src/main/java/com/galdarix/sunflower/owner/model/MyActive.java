/*
 * Wraps a list of ActiveListDetail entries under myactivity_list.
 */
package com.galdarix.sunflower.owner.model;

import java.util.List;

public class MyActive {
    public List<ActiveListDetail> myactivity_list;

}
