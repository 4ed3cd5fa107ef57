/*
 * A concrete BaseNiceDialog set up by chained calls: setLayoutId picks the layout the base
 * inflates, and the listener, when set, fills that layout's views.
 */
package com.lorreno.demo.gujia.dialog;

import com.lorreno.demo.gujia.base.BaseNiceDialog;

/** A dialog of any layout, its views filled by the given listener. */
public class NiceDialog extends BaseNiceDialog {

    private int layoutId;
    private ViewConvertListener convertListener;

    public static NiceDialog init() {
        return new NiceDialog();
    }

    @Override
    public int intLayoutId() {
        // Zero until setLayoutId is called, so setLayoutId must come before the dialog is shown,
        // because the base inflates this id in onCreateView.
        return layoutId;
    }

    @Override
    public void convertView(ViewHolder holder, BaseNiceDialog dialog) {
        if (convertListener != null) {
            convertListener.convertView(holder, dialog);
        }
    }

    public NiceDialog setLayoutId(int layoutId) {
        this.layoutId = layoutId;
        return this;
    }

    public NiceDialog setConvertListener(ViewConvertListener convertListener) {
        this.convertListener = convertListener;
        return this;
    }
}
