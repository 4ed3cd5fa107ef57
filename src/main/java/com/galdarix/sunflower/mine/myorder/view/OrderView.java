package com.galdarix.sunflower.mine.myorder.view;

/**
 * Order actions a screen must offer. Ids are passed as strings, and payChild takes a pay_sn rather
 * than an order id.
 */
public interface OrderView extends BaseView {

    /**
     * 下单 预生成
     */
    void pay(String orderId);

    /**
     * 取消订单
     */
    void orderCancel(String orderId);

    /**
     * 订单接单
     * @param order_id
     */
    void orderReceive(String order_id);

    /**
     * 商家
     * @param orderId
     */
    void merchantsUpdateOrderStatus(String orderId, int state);
    /**
     * Same as the two-argument form, with an extra isClick flag supplied by the caller.
     */
    void merchantsUpdateOrderStatus(String orderId, int state, boolean isClick);

    /**
     * 生成子单
     * @param orderId
     */
    void createChildOrder(String orderId);

    /**
     * 评价
     * @param orderId
     */
    void evaluation(String orderId);

    void evaluationToUC(String orderId);

    void upDateOrderUsed(String orderId);

    void payChild(String pay_sn);

    /** 修改价格 */

    public void modificationPrice(String orderId);

}
