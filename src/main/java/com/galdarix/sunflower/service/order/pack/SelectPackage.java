/*
 * Holds a service package choice, either a list of ServicePackage items or a CustomPackage. It is
 * carried as a Parcelable and also written as JSON.
 */
package com.galdarix.sunflower.service.order.pack;

import android.os.Parcel;
import android.os.Parcelable;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.List;

/**
 * 提交订单表单项：服务包
 */

public class SelectPackage implements Parcelable {
    /**
     * tag goes into the parcel but is left out when the object is written as JSON.
     */
    @JSONField(serialize = false)
    public String tag;

    /**
     * 服务包
     */
    public List<ServicePackage> items;

    /**
     * 自定义服务
     */
    public CustomPackage custom;

    public SelectPackage() {
    }

    protected SelectPackage(Parcel in) {
        tag = in.readString();
        // Reads items, then custom, in the order writeToParcel writes them. A null list or a null
        // custom entry is written and read back as null.
        items = in.createTypedArrayList(ServicePackage.CREATOR);
        custom = in.readParcelable(CustomPackage.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(tag);
        dest.writeTypedList(items);
        dest.writeParcelable(custom, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<SelectPackage> CREATOR = new Parcelable.Creator<SelectPackage>() {
        @Override
        public SelectPackage createFromParcel(Parcel in) {
            return new SelectPackage(in);
        }

        @Override
        public SelectPackage[] newArray(int size) {
            return new SelectPackage[size];
        }
    };
}
