/*
 * Callback that a dialog hands its ViewHolder and itself to, so a subclass can fill in and wire
 * the dialog's views. It is Parcelable, but no state is written to the parcel. A listener rebuilt
 * through CREATOR is therefore a blank anonymous subclass whose convertView does nothing, and
 * subclass fields are not carried over.
 */
package com.lorreno.demo.gujia.dialog;

import android.os.Parcel;
import android.os.Parcelable;

import com.lorreno.demo.gujia.base.BaseNiceDialog;

public abstract class ViewConvertListener implements Parcelable {

    protected abstract void convertView(ViewHolder holder, BaseNiceDialog dialog);

    public ViewConvertListener() {
    }

    protected ViewConvertListener(Parcel in) {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }

    public static final Creator<ViewConvertListener> CREATOR = new Creator<ViewConvertListener>() {
        @Override
        public ViewConvertListener createFromParcel(Parcel source) {
            return new ViewConvertListener(source) {
                @Override
                protected void convertView(ViewHolder holder, BaseNiceDialog dialog) {

                }
            };
        }

        @Override
        public ViewConvertListener[] newArray(int size) {
            return new ViewConvertListener[size];
        }
    };
}
