/*
 * Declares no methods; an empty interface for view types in this package.
 */
package com.cysanor.base.base.mvp;

public interface BaseView {
}
