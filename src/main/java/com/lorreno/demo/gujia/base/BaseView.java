/*
 * Contract a view implements: show or hide loading, and report failure messages.
 */
package com.lorreno.demo.gujia.base;

public interface BaseView {

    void showLoading();

    void hideLoading();

    void showFailedMessage(String message);
}
