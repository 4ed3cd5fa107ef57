/*
 * Flattens a tree of TypeServiceClass categories into one ordered list of rows, each tagged with a
 * display depth from 1 to 3. switchList walks up to three tiers and does not visit anything below
 * the third.
 */
package com.galdarix.sunflower.mine.storeinfo.model;

import com.galdarix.sunflower.service.model.TypeServiceClass;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class StoreInfoClass implements Serializable {
    public String gc_id;
    public String gc_name;
    public String gc_auth;  //状态：1=正在审核 2.审核通过 3.审核失败
    public int level;

    /**
     * Copies id, name and auth status from tsc and attaches the given level; tsc must not be null.
     */
    public static StoreInfoClass newInstance(TypeServiceClass tsc, int level) {
        StoreInfoClass sic = new StoreInfoClass();
        sic.gc_id = tsc.gc_id;
        sic.gc_name = tsc.gc_name;
        sic.gc_auth = tsc.gc_auth;
        sic.level = level;
        return sic;
    }

    public static List<StoreInfoClass> switchList(List<TypeServiceClass> tscList) {
        List<StoreInfoClass> list = new ArrayList<>();
        for (TypeServiceClass tsc : tscList) {
            list.add(newInstance(tsc, 1));
            if (tsc.child != null) {
                for (TypeServiceClass tsc2 : tsc.child) {
                    // Only a second-tier entry with children gets a level-2 row. A childless one
                    // is listed straight at level 3. Example: A has children B (children [C]) and
                    // D (no children), giving A(1), B(2), C(3), D(3).
                    if (tsc2.child != null && tsc2.child.size() > 0) {
                        list.add(newInstance(tsc2, 2));
                        for (TypeServiceClass tsc3 : tsc2.child) {
                            list.add(newInstance(tsc3, 3));
                        }
                    } else {
                        list.add(newInstance(tsc2, 3));
                    }
                }
            }
        }
        return list;
    }
}
