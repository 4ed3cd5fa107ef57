/*
 * Single callback carrying a selected id string, which NewClassSupplyActivity stores as gc_id.
 */
package com.galdarix.sunflower.mine.newclass;

import com.galdarix.sunflower.mine.myorder.view.BaseView;

public interface NewClassView extends BaseView{
    void invert(String position);
}
