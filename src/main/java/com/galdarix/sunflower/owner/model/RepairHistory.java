/*
 * Carries a page of repair records and makes it Parcelable, so it can travel in a Bundle or
 * Intent. RepairHistory writes its list with writeTypedList and reads it back through
 * RepairList.CREATOR. Each RepairList writes 29 String fields in a fixed order. Its Parcel
 * constructor reads those fields back in exactly that order. The two orders must stay in step,
 * because a Parcel holds values by position, not by name.
 */
package com.galdarix.sunflower.owner.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class RepairHistory implements Parcelable{

    /**
     * May be null; writeTypedList then writes a -1 length and createTypedArrayList restores null,
     * not an empty list.
     */
    public List<RepairList> repair_list;

    public RepairHistory() {
    }

    /**
     * Must mirror writeToParcel: one typed list built with RepairList.CREATOR for each element.
     */
    protected RepairHistory(Parcel in) {
        repair_list = in.createTypedArrayList(RepairList.CREATOR);
    }

    /**
     * Parcelable requires a public static field named CREATOR; Android uses it to rebuild
     * instances and arrays from a Parcel.
     */
    public static final Creator<RepairHistory> CREATOR = new Creator<RepairHistory>() {
        @Override
        public RepairHistory createFromParcel(Parcel in) {
            return new RepairHistory(in);
        }

        @Override
        public RepairHistory[] newArray(int size) {
            return new RepairHistory[size];
        }
    };

    /**
     * Returns 0 because no file descriptors are written.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // The flags argument is ignored; each element is flattened through
        // RepairList.writeToParcel.
        parcel.writeTypedList(repair_list);
    }
    /**
     * Static nested, so it can be built and unparcelled without a RepairHistory instance.
     */
    public static class RepairList implements Parcelable{
        public String id;
        public String member_id;
        public String member_name;
        public String member_mobile;
        public String project_class_id;
        public String project_class_name;
        public String images;//图片
        public String description;
        public String order_status;
        public String project_id;
        public String build_id;
        public String room_id;
        public String add_time;
        public String finish_time;
        public String is_delete;
        public String is_return;
        public String service_images;//服务图片
        public String service_description;
        public String update_time;
        public String sn;
        public String is_warning;
        public String warning_content;
        public String work_name;
        public String work_id;
        public String steward_id;
        public String steward_time;
        public String build_name;
        public String project_name;
        public String room_full_name;

        /**
         * Plain constructor for code that fills fields directly instead of reading a Parcel.
         */
        public RepairList() {
        }

        /**
         * Reads the same 29 fields in the same order they are written; swapping two reads would
         * put each value in the other field without any error. A null String written with
         * writeString comes back as null.
         */
        protected RepairList(Parcel in) {
            id = in.readString();
            member_id = in.readString();
            member_name = in.readString();
            member_mobile = in.readString();
            project_class_id = in.readString();
            project_class_name = in.readString();
            images = in.readString();
            description = in.readString();
            order_status = in.readString();
            project_id = in.readString();
            build_id = in.readString();
            room_id = in.readString();
            add_time = in.readString();
            finish_time = in.readString();
            is_delete = in.readString();
            is_return = in.readString();
            service_images = in.readString();
            service_description = in.readString();
            update_time = in.readString();
            sn = in.readString();
            is_warning = in.readString();
            warning_content = in.readString();
            work_name = in.readString();
            work_id = in.readString();
            steward_id = in.readString();
            steward_time = in.readString();
            build_name = in.readString();
            project_name = in.readString();
            room_full_name = in.readString();
        }

        /**
         * Used by createTypedArrayList in RepairHistory to create each element.
         */
        public static final Creator<RepairList> CREATOR = new Creator<RepairList>() {
            @Override
            public RepairList createFromParcel(Parcel in) {
                return new RepairList(in);
            }

            @Override
            public RepairList[] newArray(int size) {
                return new RepairList[size];
            }
        };

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel parcel, int i) {
            // A new field must be written and read at the same position; e.g. one added after
            // room_full_name must be the 30th write and the 30th read.
            parcel.writeString(id);
            parcel.writeString(member_id);
            parcel.writeString(member_name);
            parcel.writeString(member_mobile);
            parcel.writeString(project_class_id);
            parcel.writeString(project_class_name);
            parcel.writeString(images);
            parcel.writeString(description);
            parcel.writeString(order_status);
            parcel.writeString(project_id);
            parcel.writeString(build_id);
            parcel.writeString(room_id);
            parcel.writeString(add_time);
            parcel.writeString(finish_time);
            parcel.writeString(is_delete);
            parcel.writeString(is_return);
            parcel.writeString(service_images);
            parcel.writeString(service_description);
            parcel.writeString(update_time);
            parcel.writeString(sn);
            parcel.writeString(is_warning);
            parcel.writeString(warning_content);
            parcel.writeString(work_name);
            parcel.writeString(work_id);
            parcel.writeString(steward_id);
            parcel.writeString(steward_time);
            parcel.writeString(build_name);
            parcel.writeString(project_name);
            parcel.writeString(room_full_name);
        }
    }
}
