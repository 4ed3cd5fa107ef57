/*
 * Describes a custom service entry in a package selection. OrderFormUtils treats it as chosen only
 * when is_custom is "1" and qty is above zero, and it multiplies the decimal-string unit_price by
 * qty for the total. A new instance starts with qty 0 and is_custom "0", so it does not count as
 * selected.
 */
package com.galdarix.sunflower.service.order.pack;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 提交订单表单项：服务包
 * 自定义服务
 */

public class CustomPackage implements Parcelable {

    public int qty = 0;
    public String select_type = "1";

    public String custom_desc = "";
    public String custom_name;
    public String unit;
    public String unit_price;
    public String is_custom = "0";

    public CustomPackage() {
    }

    /**
     * Reads qty, select_type, custom_desc, is_custom, custom_name, unit and unit_price in that
     * order, which must match writeToParcel. The order differs from the order the fields are
     * declared in.
     */
    protected CustomPackage(Parcel in) {
        qty = in.readInt();
        select_type = in.readString();
        custom_desc = in.readString();
        is_custom = in.readString();
        custom_name = in.readString();
        unit = in.readString();
        unit_price = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(qty);
        dest.writeString(select_type);
        dest.writeString(custom_desc);
        dest.writeString(is_custom);
        dest.writeString(custom_name);
        dest.writeString(unit);
        dest.writeString(unit_price);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<CustomPackage> CREATOR = new Parcelable.Creator<CustomPackage>() {
        @Override
        public CustomPackage createFromParcel(Parcel in) {
            return new CustomPackage(in);
        }

        @Override
        public CustomPackage[] newArray(int size) {
            return new CustomPackage[size];
        }
    };
}
