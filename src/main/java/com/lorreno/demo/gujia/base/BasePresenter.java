/*
 * Root presenter type; gives each subclass a TAG holding its simple class name.
 */
package com.lorreno.demo.gujia.base;

public abstract class BasePresenter {

    protected String TAG = getClass().getSimpleName();
}
