/*
 * Empty marker interface; OrderView and NewClassView extend it without adding shared methods.
 */
package com.galdarix.sunflower.mine.myorder.view;

public interface BaseView {

}
