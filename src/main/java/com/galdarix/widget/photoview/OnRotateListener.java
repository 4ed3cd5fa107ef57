/*
 * Callback for a rotation value and its focal point coordinates.
 */
package com.galdarix.widget.photoview;

interface OnRotateListener {
    void onRotate(float rotation, float focusX, float focusY);
}
