/*
 * TAG is set per object from its runtime class, so each subclass gets its own name.
 */
package com.galdarix.cysanor.base;

/** The base of the screens' presenters (BaseActivity, BaseFragment create one each). */
public abstract class BasePresenter {

    protected String TAG = getClass().getSimpleName();
}
