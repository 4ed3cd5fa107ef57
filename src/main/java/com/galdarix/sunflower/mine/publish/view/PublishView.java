/*
 * Callbacks that a list row uses to ask its host to take down or edit the item with the given
 * common id.
 */
package com.galdarix.sunflower.mine.publish.view;

import com.galdarix.sunflower.mine.myorder.view.BaseView;

/********************************************************************
 *描述：展示发布接口
 *
 ********************************************************************/
public interface PublishView extends BaseView {
    void delete(String commonid);

    void edit(String commonid);
}
