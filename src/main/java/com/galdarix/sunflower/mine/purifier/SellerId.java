/*
 * Callback that receives a chosen seller's id and display name.
 */
package com.galdarix.sunflower.mine.purifier;

public interface SellerId {
    void seller(String s,String name);
}
