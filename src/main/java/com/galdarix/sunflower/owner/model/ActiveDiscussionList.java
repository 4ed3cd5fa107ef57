/*
 * Wraps a list of EvaluateList entries under comment_list.
 */
package com.galdarix.sunflower.owner.model;

import java.util.List;

public class ActiveDiscussionList {
    public List<EvaluateList> comment_list;
}
