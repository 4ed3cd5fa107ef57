/*
 * Contract letting presenters toggle loading and report failure messages.
 */
package com.galdarix.cysanor.base;

public interface BaseView {

    void showLoading();

    void hideLoading();

    void showFailedMessage(String msg);
}
