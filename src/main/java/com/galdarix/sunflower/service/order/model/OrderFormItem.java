/*
 * Holds one field of an order form: its definition strings, plus the entered result in value,
 * value1 and value2. For address and package fields the picker result sits in object.
 * updateAddressValue or updatePackageValue turns that result into value (the string form) and
 * value1 (the text shown to the user). The item crosses Android component boundaries as a
 * Parcelable and writes its string fields in one fixed order.
 */
package com.galdarix.sunflower.service.order.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.alibaba.fastjson.JSON;
import com.galdarix.sunflower.common.model.SelectAddress;
import com.galdarix.sunflower.service.order.pack.SelectPackage;
import com.galdarix.sunflower.service.order.pack.ServicePackage;
import com.hz.lib.utils.StringUtils;

import java.util.List;

public class OrderFormItem implements Parcelable {
    public String field_id;
    public String form_id;
    public String field_title;
    public String field_name;
    public String field_tips;
    public String field_type;
    public String is_system;
    public String field_option;
    public String field_related_field;
    public String field_default;
    public String field_sort;
    public String field_icon;
    public String is_show;
    public String is_readonly;
    public String verify_require;
    public String verify_type;
    public String verify_rule;
    public String verify_js;
    public String errormsg;
    /**
     * Holds the picker result, a SelectAddress or a SelectPackage. It is not written to the
     * parcel, so an item rebuilt from a Parcel has object null.
     */
    public Object object;
    public String value;
    public String value1;
    public String value2;

    public void updateAddressValue() {
        if (object != null && object instanceof SelectAddress) {
            SelectAddress address = (SelectAddress) object;
            // Keeps a value2 already entered and uses the address detail only when value2 is
            // empty.
            if (StringUtils.isEmpty(value2)) {
                value2 = address.detail;
            }
            // Pipe-separated fields: city, district, formatted address, then province, city and
            // district joined with no separator, then value2, then longitude and latitude joined
            // by a comma.
            value =
                    address.city + "|" + address.district + "|" + address.getFormatAddress() + "|" + address.province +
                            address.city + address.district + "|" + value2 + "|" + address.latLng.longitude + "," +
                            address.latLng
                                    .latitude;
            value1 = address.getFormatAddress();
        }
    }

    public void updatePackageValue() {
        if(object!=null) {
            // value becomes the JSON of the selection, with SelectPackage.tag left out by its
            // JSONField setting. If object is null, value stays unchanged.
            value = JSON.toJSONString(object);
        }
        value1 = "";
        SelectPackage selectPackage = (SelectPackage) object;
        if (selectPackage == null) {
            return;
        }
        if (selectPackage.custom != null && selectPackage.custom.is_custom.equals("1") && selectPackage.custom.qty >
                0) {
            value1 += selectPackage.custom.custom_name + "　x" + selectPackage.custom.qty;
        } else {
            List<ServicePackage> list = selectPackage.items;
            if (list == null) {
                return;
            }
            for (ServicePackage sp : list) {
                value1 += sp.item_name + "　x" + sp.qty + "\n";
            }
        }
        if (value1.endsWith("\n")) {
            value1 = value1.substring(0, value1.length() - 1);
        }
    }

    public OrderFormItem() {

    }

    /**
     * Builds an item for a field created locally, with the default used as both the stored value
     * and the displayed value.
     */
    public OrderFormItem(String field_title, String field_name, String defValue) {
        this.field_title = field_title;
        this.field_name = field_name;
        value = defValue;
        value1 = defValue;
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them. A new field must go at the same
     * place in both methods.
     */
    protected OrderFormItem(Parcel in) {
        field_id = in.readString();
        form_id = in.readString();
        field_title = in.readString();
        field_name = in.readString();
        field_tips = in.readString();
        field_type = in.readString();
        is_system = in.readString();
        field_option = in.readString();
        field_related_field = in.readString();
        field_default = in.readString();
        field_sort = in.readString();
        field_icon = in.readString();
        is_show = in.readString();
        is_readonly = in.readString();
        verify_require = in.readString();
        verify_type = in.readString();
        verify_rule = in.readString();
        verify_js = in.readString();
        errormsg = in.readString();
        value = in.readString();
        value1 = in.readString();
        value2 = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(field_id);
        dest.writeString(form_id);
        dest.writeString(field_title);
        dest.writeString(field_name);
        dest.writeString(field_tips);
        dest.writeString(field_type);
        dest.writeString(is_system);
        dest.writeString(field_option);
        dest.writeString(field_related_field);
        dest.writeString(field_default);
        dest.writeString(field_sort);
        dest.writeString(field_icon);
        dest.writeString(is_show);
        dest.writeString(is_readonly);
        dest.writeString(verify_require);
        dest.writeString(verify_type);
        dest.writeString(verify_rule);
        dest.writeString(verify_js);
        dest.writeString(errormsg);
        dest.writeString(value);
        dest.writeString(value1);
        dest.writeString(value2);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<OrderFormItem> CREATOR = new Creator<OrderFormItem>() {
        @Override
        public OrderFormItem createFromParcel(Parcel in) {
            return new OrderFormItem(in);
        }

        @Override
        public OrderFormItem[] newArray(int size) {
            return new OrderFormItem[size];
        }
    };
}
