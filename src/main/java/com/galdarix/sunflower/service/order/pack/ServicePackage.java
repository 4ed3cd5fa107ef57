/*
 * Holds one priced service item and its chosen quantity, and lets it pass between Android
 * components as a Parcelable. The parcel constructor reads fields in the same order writeToParcel
 * writes them, one int followed by ten strings, so adding or reordering a field means changing
 * both together.
 */
package com.galdarix.sunflower.service.order.pack;

import android.os.Parcel;
import android.os.Parcelable;

public class ServicePackage implements Parcelable {

    /**
     * Quantity chosen for this item; the selection grid treats any value above 0 as selected and
     * only ever writes 0 or 1.
     */
    public int qty;
    public String id;
    public String gc_id;
    public String gc_name;
    public String item_id;
    public String area_id;
    public String item_name;
    public String item_desc;
    public String unit;
    /**
     * Kept as text and concatenated into the price label as received, never parsed as a number.
     */
    public String default_price;
    public String item_img;


    public ServicePackage() {
    }

    protected ServicePackage(Parcel in) {
        qty = in.readInt();
        id = in.readString();
        gc_id = in.readString();
        gc_name = in.readString();
        item_id = in.readString();
        area_id = in.readString();
        item_name = in.readString();
        item_desc = in.readString();
        unit = in.readString();
        default_price = in.readString();
        item_img = in.readString();
    }

    @Override
    public int describeContents() {
        // 0 declares that the parcel holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(qty);
        dest.writeString(id);
        dest.writeString(gc_id);
        dest.writeString(gc_name);
        dest.writeString(item_id);
        dest.writeString(area_id);
        dest.writeString(item_name);
        dest.writeString(item_desc);
        dest.writeString(unit);
        dest.writeString(default_price);
        dest.writeString(item_img);
    }

    /**
     * The Parcelable contract needs this static field so the system can rebuild single instances
     * and arrays from a parcel.
     */
    public static final Creator<ServicePackage> CREATOR = new Creator<ServicePackage>() {
        @Override
        public ServicePackage createFromParcel(Parcel in) {
            return new ServicePackage(in);
        }

        @Override
        public ServicePackage[] newArray(int size) {
            return new ServicePackage[size];
        }
    };
}
