/*
 * Plain holder pairing one title position with the positions of its items; the list is stored and
 * returned by reference, with no copying and no null checks.
 */
package com.lorreno.demo.test.entity;

import java.util.List;

public class IndexEntity {

    private int titleIndex;

    private List<Integer> itemIndexList;


    public int getTitleIndex() {
        return titleIndex;
    }

    public void setTitleIndex(int titleIndex) {
        this.titleIndex = titleIndex;
    }

    public List<Integer> getItemIndexList() {
        return itemIndexList;
    }

    public void setItemIndexList(List<Integer> itemIndexList) {
        this.itemIndexList = itemIndexList;
    }


}
