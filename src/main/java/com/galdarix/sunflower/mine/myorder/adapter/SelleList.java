/*
 * Callback that receives a list of seller strings in one call.
 */
package com.galdarix.sunflower.mine.myorder.adapter;

import java.util.List;

public interface SelleList {
    void seller(List<String> listSeller);

}
