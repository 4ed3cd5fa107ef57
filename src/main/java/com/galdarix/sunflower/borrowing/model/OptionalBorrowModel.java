/*
 * Carries one selectable item between Android components as a Parcelable. writeToParcel writes the
 * four strings, and the Parcel constructor, reached through CREATOR, reads them back in the same
 * order.
 */
package com.galdarix.sunflower.borrowing.model;

import android.os.Parcel;
import android.os.Parcelable;

public class OptionalBorrowModel implements Parcelable {

    public String borrow_id;
    public String borrow_name;
    public String borrow_num;
    public String borrow_img;

    protected OptionalBorrowModel(Parcel in) {
        // Reads must follow the write order in writeToParcel exactly; swapping two lines would put
        // values into the wrong fields.
        borrow_id = in.readString();
        borrow_name = in.readString();
        borrow_num = in.readString();
        borrow_img = in.readString();
    }

    public static final Creator<OptionalBorrowModel> CREATOR = new Creator<OptionalBorrowModel>() {
        @Override
        public OptionalBorrowModel createFromParcel(Parcel in) {
            return new OptionalBorrowModel(in);
        }

        @Override
        public OptionalBorrowModel[] newArray(int size) {
            return new OptionalBorrowModel[size];
        }
    };

    public OptionalBorrowModel() {
    }

    @Override
    public int describeContents() {
        // Zero, since the object holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(borrow_id);
        parcel.writeString(borrow_name);
        parcel.writeString(borrow_num);
        parcel.writeString(borrow_img);

    }
}
