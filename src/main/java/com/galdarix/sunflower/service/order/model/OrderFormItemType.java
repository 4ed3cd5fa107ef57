/*
 * String codes for the field_type of an order form item, one per kind of input, such as text,
 * address, package or schedule.
 */
package com.galdarix.sunflower.service.order.model;

public class OrderFormItemType {
    public final static String TEXT = "1";
    public final static String MULTI = "2";
    public final static String INTEGER = "4";
    public final static String DECIMAL = "5";
    public final static String TIME = "6";
    public final static String SELECT = "7";
    public final static String ADDRESS = "13";
    public final static String PACKAGE = "14";
    public final static String SCHEDULE = "15";
}
