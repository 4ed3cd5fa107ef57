/*
 * Single callback a dialog button runs when clicked; it takes no arguments.
 */
package com.lorreno.demo.test.dialog;

//提供点击监听
public interface OnBtnClickL {
    void onBtnClick();
}
