package com.galdarix.sunflower.service.order.model;

import com.galdarix.sunflower.mine.coupon.model.GiftPackItem;

/**
 * A recharge card usable for an order: the gift card record (id, sn, denomination, balance,
 * tsused, enddate). An empty one (null id) means no card is used.
 */
public class RCB extends GiftPackItem {
}
