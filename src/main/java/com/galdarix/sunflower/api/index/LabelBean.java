/*
 * Public fields filled by key, with no accessors; a missing key leaves its field null.
 */
package com.galdarix.sunflower.api.index;

/**
 * One evaluation label of the project, as the label list returns it.
 */
public class LabelBean {
    public String label_id;
    public String label_name;
}
