/*
 * Static helpers for order form items and package selections. A selection is either a custom entry
 * or a list of ServicePackage items, and isCustom decides which branch the price, conversion and
 * display code takes.
 */
package com.galdarix.sunflower.service.order.model;

import com.alibaba.fastjson.JSON;
import com.galdarix.sunflower.service.order.pack.SelectPackage;
import com.galdarix.sunflower.service.order.pack.ServicePackage;
import com.hz.lib.utils.StringUtils;

import java.util.ArrayList;
import java.util.List;

public class OrderFormUtils {
    /**
     * Writes the value into both value and value1 of the first item whose field_name matches, and
     * returns whether one was found. An empty or null name returns false at once.
     */
    public static boolean updateRelatedValue(List<OrderFormItem> list, String filed_name, String value) {
        if (!StringUtils.isEmpty(filed_name)) {
            for (OrderFormItem offi : list) {
                if (filed_name.equals(offi.field_name)) {
                    offi.value = value;
                    offi.value1 = value;
                    return true;
                }
            }
        }
        return false;
    }

    public static String getPackageTotalPrice(SelectPackage selectPackage) {
        double total = 0;
        if (OrderFormUtils.isCustom(selectPackage)) {
            // Prices are decimal strings parsed with Double.parseDouble, which throws on null or
            // non-numeric text. For example, 12.5 x 2 plus 3 x 1 gives "28.00".
            total = Double.parseDouble(selectPackage.custom.unit_price) * selectPackage.custom.qty;
        } else {
            for (ServicePackage sp : selectPackage.items) {
                total += Double.parseDouble(sp.default_price) * sp.qty;
            }
        }
        return String.format("%.2f", total);
    }

    public static boolean isSelectedAPackage(SelectPackage selectPackage) {
        // items must be non-null. A custom entry counts on qty alone here, without checking
        // is_custom.
        return selectPackage.items.size() != 0 || (selectPackage.custom != null && selectPackage.custom.qty > 0);
    }

    public static boolean isCustom(SelectPackage sp) {
        return sp.custom != null && "1".equals(sp.custom.is_custom) && sp.custom.qty > 0;
    }

    public static List<ServicePackage> selectPackage2ServicePackages(SelectPackage sp) {
        List<ServicePackage> list = new ArrayList<>();
        if (isCustom(sp)) {
            ServicePackage cus = new ServicePackage();
            cus.unit = sp.custom.unit;
            cus.default_price = sp.custom.unit_price;
            cus.item_name = sp.custom.custom_name;
            cus.qty = sp.custom.qty;
            list.add(cus);
        } else {
            list.addAll(sp.items);
        }
        return list;
    }

    public static List<ServicePackage> Json2ServicePackages(String json) {
        return JSON.parseArray(json, ServicePackage.class);
    }
}
