/*
 * Shows one of three kinds of order list in a RecyclerView, chosen once by the type string the
 * constructor sets: "A" binds OrderEntity items, "B" binds NeedsEntity items and "C" binds
 * ServiceOrderEntity items. onCreateViewHolder, onBindViewHolder and getItemCount each switch on
 * that same type, so only the list matching it is read. Each bind method fills the row's text and
 * image, builds a nested adapter for the order's Child entries when isHaveMore is set, then calls
 * a status method. The status method sets labels and visibility by order_state and wires the two
 * action areas to OrderView callbacks. Tapping a row or a child row opens OrderDetailActivity with
 * the order id.
 */
package com.galdarix.sunflower.mine.myorder.adapter;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.galdarix.sunflower.R;
import com.galdarix.sunflower.mine.myorder.OrderDetailActivity;
import com.galdarix.sunflower.mine.myorder.entity.Child;
import com.galdarix.sunflower.mine.myorder.entity.NeedsEntity;
import com.galdarix.sunflower.mine.myorder.entity.OrderEntity;
import com.galdarix.sunflower.mine.myorder.entity.ServiceOrderEntity;
import com.galdarix.sunflower.mine.myorder.view.OrderView;
import com.hz.lib.utils.DialogUtils;

import java.util.List;

/**
 * Uses the base ViewHolder type so one adapter can return three unrelated holder classes; each
 * bind path casts back to the class its type produced.
 */
public class OrderListFragmentAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Holds the rows for type "C". Only the list matching the constructor used is assigned. The
     * other two stay null, and getItemCount counts null as zero.
     */
    private List<ServiceOrderEntity> merchantsList;//商家接单
    private List<NeedsEntity> needsList;
    private List<OrderEntity> orderList;

    /**
     * Every action button ends in a call on this OrderView; the adapter never changes the order
     * entities itself.
     */
    private OrderView orderState;
    /**
     * Cached from the parent of the first onCreateViewHolder call and used for the nested lists'
     * LinearLayoutManager. It is null until a holder has been created, which happens before any
     * bind.
     */
    private Context mContext;

    /**
     * 商家接单
     *
     * @param orderState
     * @param list
     */
    public OrderListFragmentAdapter(OrderView orderState, List<ServiceOrderEntity> list) {
        // This constructor differs from the next one only in parameter order: (OrderView, list)
        // here against (list, OrderView) there. The order of the arguments in the call picks the
        // row type.
        this.orderState = orderState;
        this.merchantsList = list;
        this.type = "C";
    }

    /**
     * 预约
     *
     * @param list
     */
    public OrderListFragmentAdapter(List<OrderEntity> list, OrderView orderState) {
        this.orderList = list;
        // With type "A", every switch uses orderList and ChooseViewHolder.
        this.type = "A";
        this.orderState = orderState;
    }

    /**
     * 需求
     *
     * @param list
     * @param type
     */
    public OrderListFragmentAdapter(List<NeedsEntity> list, String type, OrderView orderState) {
        this.needsList = list;
        // With this constructor only "B" produces rows. For "A" or "C", getItemCount reads
        // orderList or merchantsList, which stay null, and returns 0. For any other value no case
        // matches and the count is also 0.
        this.type = type;
        this.orderState = orderState;
    }

    /**
     * Scratch flag that decides whether rlOrderState gets a click listener. Being a field, it is
     * shared by all rows, so it only holds meaning between the reset at the top of a status method
     * and the check at that method's end.
     */
    private boolean isCancel;
    /**
     * Works like isCancel but controls the listener on rlOrderPay. Every status method resets it
     * to false before its switch.
     */
    private boolean isPay;//是否显示去支付或追加服务
    /**
     * Assigned only in the constructors. "A", "B" and "C" choose the layout, the bind path and the
     * list that is counted.
     */
    private String type;

    /**
     * Inflates the row layout for the adapter's single type and ignores viewType, since all rows
     * of one adapter share a layout. An unmatched type would leave holder null, but getItemCount
     * then returns 0, so RecyclerView has no item to create a holder for.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if(mContext ==  null)
            mContext = parent.getContext();
        RecyclerView.ViewHolder holder = null;
        // inflate with attachToRoot false lets RecyclerView add the row itself while the parent's
        // layout params still apply.
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        switch (type) {
            case "A":
                holder = new ChooseViewHolder(layoutInflater.inflate(R.layout.item_my_page_choose, parent, false));
                break;
            case "B":
                holder = new ReleaseViewHolder(layoutInflater.inflate(R.layout.item_my_page_release, parent, false));
                break;
            case "C":
                holder = new MerchantsViewHolder(layoutInflater.inflate(R.layout.item_my_page_merchants, parent, false));
                break;
        }
        return holder;
    }

    /**
     * Casts the holder to the class that onCreateViewHolder built for the same type. Since type
     * changes only in the constructors, the cast matches the holder.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        switch (type) {
            case "A":
                bindChooseData((ChooseViewHolder) holder, position);
                break;
            case "B":
                bindReleaseData((ReleaseViewHolder) holder, position);
                break;
            case "C":
                bindMerchantsData((MerchantsViewHolder) holder, position);
                break;
        }
    }

    /**
     * 预约订单
     *
     * @param holder
     * @param position
     */
    private void bindChooseData(final ChooseViewHolder holder, int position) {
        // Marked non-recyclable, so RecyclerView does not put this holder into its pool to bind a
        // different order later. The views hidden and the listeners set below are not handed on
        // through the pool.
        holder.setIsRecyclable(false);
        final OrderEntity oe = orderList.get(position);
        holder.tvOrderNumber.setText(oe.order_sn);
        holder.tvTitle.setText(oe.goods_name);
        // Amounts are shown by string concatenation with 元; for example, a value of 120 shows
        // "120元". tvOrderAmount takes pay_amount_all and tvPayAmount takes order_amount.
        holder.tvOrderAmount.setText(oe.pay_amount_all + "元");
        holder.tvPayAmount.setText(oe.order_amount + "元");
        holder.tvPriceAll.setText(oe.goods_amount + "元");
        holder.tvOrderDate.setText(oe.add_time);

        // Glide ties the request to the row's context, crops the image to fill ivImage, and shows
        // common_img_default until the image arrives.
        Glide.with(holder.itemView.getContext())
                .load(oe.image_240_url)
                .apply(new RequestOptions().centerCrop().placeholder(R.mipmap.common_img_default))
                .into(holder.ivImage);

        //是否显示支付金额
        if ("2".equals(oe.pay_method)) {
            holder.llPayAmount.setVisibility(View.VISIBLE);
        } else {
            holder.llPayAmount.setVisibility(View.GONE);
        }

        // Each bind creates a new LinearLayoutManager and OrderServiceAdapter. setData also passes
        // order_id, so tapping a child row opens this parent order.
        if (oe.isHaveMore) {//是否显示更多

            holder.llService.setVisibility(View.VISIBLE);
            holder.rvService.setLayoutManager(new LinearLayoutManager(mContext));
            OrderServiceAdapter orderServiceAdapter = new OrderServiceAdapter();
            holder.rvService.setAdapter(orderServiceAdapter);
            orderServiceAdapter.setData(oe.childList, oe.order_id);
        } else {
            holder.llService.setVisibility(View.GONE);
        }

        // bindOrderStatus fetches the same item from orderList again by position and sets the
        // status text and both action areas.
        bindOrderStatus(holder, position);
    }

    /**
     * 需求订单
     *
     * @param holder
     * @param position
     */
    private void bindReleaseData(final ReleaseViewHolder holder, int position) {
        // Uses the same non-recyclable marking as bindChooseData. The needs row has no pay-amount
        // or total field, so goods_amount is the only price shown.
        holder.setIsRecyclable(false);
        final NeedsEntity ne = needsList.get(position);
        holder.tvOrderNumber.setText(ne.order_sn);
        holder.tvOrderName.setText(ne.needs_title);
        holder.tvOrderPrice.setText(ne.goods_amount + "元");
        holder.tvOrderDate.setText(ne.add_time);

        Glide.with(holder.itemView.getContext())
                .load(ne.thumb_img)
                .apply(new RequestOptions().centerCrop().placeholder(R.mipmap.common_img_default))
                .into(holder.ivImage);

        // Child entries go into a new ReleaseServiceAdapter that carries order_id, so tapping one
        // opens this order with 1 as intentTo's third argument.
        if (ne.isHaveMore) {//是否显示更多

            holder.llService.setVisibility(View.VISIBLE);
            holder.rvService.setLayoutManager(new LinearLayoutManager(mContext));
            ReleaseServiceAdapter releaseServiceAdapter = new ReleaseServiceAdapter();
            holder.rvService.setAdapter(releaseServiceAdapter);
            releaseServiceAdapter.setData(ne.childList, ne.order_id);
        } else {
            holder.llService.setVisibility(View.GONE);
        }

        bindReleaseStatus(holder, position);
    }


    /**
     * 预约的订单状态
     *
     * @param holder
     * @param position
     */
    private void bindOrderStatus(final ChooseViewHolder holder, int position) {

        // isCancel starts true, so states that only change the tvOrderUcState text keep the
        // rlOrderState listener: 10, 20, 22, 26, state 24 with is_pay_child 1, and an unrated
        // state 40. isPay starts false and rlOrderPay starts hidden, so only state 10 shows and
        // wires the pay button.
        isCancel = true;
        isPay = false;
        holder.rlOrderPay.setVisibility(View.GONE);
        final OrderEntity orderEntity = orderList.get(position);
        switch (orderEntity.order_state) {
            case 0://已取消
                // A cancelled order keeps rlOrderState visible, greyed with #a0a0a0 and the grey
                // background, but gets no listener here because isCancel is false.
                isCancel = false;
                holder.status.setText("已取消");
                holder.tvOrderUcState.setText("已取消");
                holder.tvOrderUcState.setTextColor(Color.parseColor("#a0a0a0"));
                holder.tvOrderUcState.setBackgroundResource(R.drawable.common_text_order_gray);
                break;
            case 10://待支付
                holder.status.setText("待支付");
                holder.tvOrderUcState.setText("取消订单");
                isPay = true;
                holder.tvOrderUcPay.setText("去支付");
                holder.rlOrderPay.setVisibility(View.VISIBLE);
                break;
            case 20://等待确认
                holder.status.setText("等待确认");
                holder.tvOrderUcState.setText("取消订单");
                break;
            case 22://等待服务
                holder.status.setText("等待服务");
                holder.tvOrderUcState.setText("取消订单");
                break;
            case 23://商家拒绝接单
                holder.status.setText("商家拒绝接单");
                isCancel = false;
                // A refused order shows only its status; the action area is hidden.
                holder.rlOrderState.setVisibility(View.GONE);
                break;
            case 24://服务中
                // For example, is_pay_child 1 shows 服务中 with a 付尾款 button that leads to payChild.
                // A value of 0 shows 服务中 with no action area, and any other value blanks the
                // status and hides the area.
                if (1 == orderEntity.is_pay_child) {//用户是否需要付尾款
                    holder.status.setText("服务中");
                    isCancel = true;
                    holder.tvOrderUcState.setText("付尾款");
                } else if (orderEntity.is_pay_child == 0) {
                    holder.status.setText("服务中");
                    isCancel = false;
                    holder.rlOrderState.setVisibility(View.GONE);
                } else {
                    holder.status.setText("");
                    isCancel = false;
                    holder.rlOrderState.setVisibility(View.GONE);
                }
                break;
            case 25://退款平台审核中
                holder.status.setText("退款平台审核中");
                isCancel = false;
                holder.rlOrderState.setVisibility(View.GONE);
                break;
            case 26://等待用户确认
                holder.status.setText("等待用户确认");
                holder.tvOrderUcState.setText("确认完成");
                break;
            case 40://已完成
                // A virtual order in state 40 hides both action areas and clears both flags. The
                // status comes from is_used: 1 shows 已使用, 0 shows 待使用, and anything else shows an
                // empty status.
                if (1 == orderEntity.is_virtual) {
                    isCancel = false;
                    isPay = false;
                    holder.rlOrderPay.setVisibility(View.GONE);
                    holder.rlOrderState.setVisibility(View.GONE);
                    if (1 == orderEntity.is_used) {
                        holder.status.setText("已使用");
                    } else if (orderEntity.is_used == 0) {
                        holder.status.setText("待使用");
                    } else {
                        holder.status.setText("");
                    }
                } else {
                    // evaluation_state is compared as a number here, and 0, 3 or 4 count as not
                    // yet rated. For example, 3 shows 服务完成 with a 评价 button, while 5 shows 已评价 and
                    // hides the button.
                    holder.status.setText(orderEntity.evaluation_state == 0 || 3 == orderEntity.evaluation_state || 4 == orderEntity.evaluation_state ? "服务完成" : "已评价");
                    if (orderEntity.evaluation_state == 0 || 3 == orderEntity.evaluation_state || 4 == orderEntity.evaluation_state) {
                        holder.tvOrderUcState.setText("评价");
                    } else {
                        isCancel = false;
                        holder.rlOrderState.setVisibility(View.GONE);
                    }
                }
                break;
            default:
                // Any order_state not listed blanks the status and hides the action area.
                holder.status.setText("");
                isCancel = false;
                holder.rlOrderState.setVisibility(View.GONE);
                break;
        }

        // The listener checks orderEntity.order_state when clicked and routes it: 40 goes to
        // evaluation, 26 to orderReceive, 24 to payChild, and any other state, such as 10, 20 or
        // 22, goes to orderCancel.
        if (isCancel) {//取消、付尾款、确认完成或评价
            holder.rlOrderState.setOnClickListener( new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    if (40 == orderEntity.order_state) {//评论
                        orderState.evaluation(orderEntity.order_id);
                    } else if (26 == orderEntity.order_state) {//确认完成
                        orderState.orderReceive(orderEntity.order_id);
                    } else if (24 == orderEntity.order_state) {//付尾款
                        if(orderEntity.childList != null && orderEntity.childList.size() > 0) {
                            // The balance is paid with the pay_sn of the last Child in childList;
                            // with three children that is index 2. A null or empty list shows a
                            // toast instead of calling payChild.
                            orderState.payChild(orderEntity.childList.get(orderEntity.childList.size() - 1).pay_sn);
                        } else {
                            DialogUtils.getInstance(holder.itemView.getContext()).showShortToast("无尾款可支付");
                        }
                    } else {
                        orderState.orderCancel(orderEntity.order_id);
                    }
                }
            });
        }
        // Only state 10 sets isPay. The click checks for 10 again, then passes the order's pay_sn,
        // not its order_id, to pay.
        if (isPay) {//去支付
            holder.rlOrderPay.setOnClickListener( new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (10 == orderEntity.order_state) {
                        orderState.pay(orderEntity.pay_sn);
                    }
                }
            });
        }
    }

    /**
     * 需求的订单状态
     *
     * @param holder
     * @param position
     */
    private void bindReleaseStatus(final ReleaseViewHolder holder, int position) {

        // Follows bindOrderStatus with three differences. There is no case 23, so a refused needs
        // order falls to default with a blank status. State 40 has no virtual-goods branch. States
        // 10 and 20 read 等待支付 and 等待接单.
        isCancel = true;
        isPay = false;
        holder.rlOrderPay.setVisibility(View.GONE);
        final NeedsEntity needsEntity = needsList.get(position);
        switch (needsEntity.order_state) {
            case 0://已取消
                isCancel = false;
                holder.status.setText("已取消");
                holder.tvOrderUcState.setText("已取消");
                holder.tvOrderUcState.setTextColor(Color.parseColor("#a0a0a0"));
                holder.tvOrderUcState.setBackgroundResource(R.drawable.common_text_order_gray);
                break;
            case 10://待支付
                holder.status.setText("等待支付");
                holder.tvOrderUcState.setText("取消订单");
                isPay = true;
                holder.tvOrderUcPay.setText("去支付");
                holder.rlOrderPay.setVisibility(View.VISIBLE);
                break;
            case 20://等待接单
                holder.status.setText("等待接单");
                holder.tvOrderUcState.setText("取消订单");
                break;
            case 22://等待服务
                holder.status.setText("等待服务");
                holder.tvOrderUcState.setText("取消订单");
                break;
            case 24://服务中
                // 服务中 is set before the branch, so it shows for every is_pay_child value. Only 1
                // keeps the action area, as 付尾款.
                holder.status.setText("服务中");
                if (1 == needsEntity.is_pay_child) {
                    isCancel = true;
                    holder.tvOrderUcState.setText("付尾款");
                } else if (needsEntity.is_pay_child == 0) {
                    isCancel = false;
                    holder.rlOrderState.setVisibility(View.GONE);
                } else {
                    isCancel = false;
                    holder.rlOrderState.setVisibility(View.GONE);
                }
                break;
            case 25://退款平台审核中
                holder.status.setText("退款平台审核中");
                isCancel = false;
                holder.rlOrderState.setVisibility(View.GONE);
                break;
            case 26://等待确认
                holder.status.setText("等待确认");
                holder.tvOrderUcState.setText("确认完成");
                break;
            case 40://已完成
                // The ternary sets the status text, and the branch below then sets the same text
                // again, so the if alone decides what shows. As in the appointment rows, 0, 3 or 4
                // give a 评价 button.
                holder.status.setText(needsEntity.evaluation_state == 0 || 3 == needsEntity.evaluation_state || 4 == needsEntity.evaluation_state ? "服务完成" : "已评价");
                if (needsEntity.evaluation_state == 0 || 3 == needsEntity.evaluation_state || 4 == needsEntity.evaluation_state) {
                    holder.tvOrderUcState.setText("评价");
                    holder.status.setText("服务完成");
                } else {
                    holder.status.setText("已评价");
                    isCancel = false;
                    holder.rlOrderState.setVisibility(View.GONE);
                }
                break;
            default:
                // Unlisted states, including 23, blank the status and hide the action area.
                holder.status.setText("");
                isCancel = false;
                holder.rlOrderState.setVisibility(View.GONE);
                break;
        }

        // Routes clicks the same way as the appointment listener: 40 to evaluation, 26 to
        // orderReceive, 24 to payChild with the last child's pay_sn, and any other state to
        // orderCancel.
        if (isCancel) {
            holder.rlOrderState.setOnClickListener( new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    if (40 == needsEntity.order_state) {//评论
                        orderState.evaluation(needsEntity.order_id);
                    } else if (26 == needsEntity.order_state) {//确认完成
                        orderState.orderReceive(needsEntity.order_id);
                    } else if (24 == needsEntity.order_state) {//付尾款
                        if (needsEntity.childList != null && needsEntity.childList.size() > 0) {
                            orderState.payChild(needsEntity.childList.get(needsEntity.childList.size() - 1).pay_sn);
                        } else {
                            DialogUtils.getInstance(holder.itemView.getContext()).showShortToast("无尾款可支付");
                        }
                    } else {
                        orderState.orderCancel(needsEntity.order_id);
                    }
                }
            });
        }
        // Reachable only from state 10. The click checks the state again before calling pay with
        // the needs order's pay_sn.
        if (isPay) {
            holder.rlOrderPay.setOnClickListener( new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (10 == needsEntity.order_state) {
                        orderState.pay(needsEntity.pay_sn);
                    }
                }
            });
        }
    }


    /**
     * 商家服务
     *
     * @param holder
     * @param position
     */
    private void bindMerchantsData(final MerchantsViewHolder holder, int position) {

        // Non-recyclable like the other order rows, so the status changes made below stay with
        // this order's holder.
        holder.setIsRecyclable(false);
        final ServiceOrderEntity soe = merchantsList.get(position);
        holder.tvOrderNumber.setText(soe.order_sn);
        holder.tvTitle.setText(soe.goods_name);
        // Virtual goods hide llServiceTv and blank tvOrderAmount. Other goods show begin_time
        // there, or 暂未开始 when begin_time is null or empty, since TextUtils.isEmpty treats both
        // cases alike.
        if (1 == soe.is_virtual) {
            holder.llServiceTv.setVisibility(View.GONE);
            holder.tvOrderAmount.setText("");
        } else {
            holder.llServiceTv.setVisibility(View.VISIBLE);
            holder.tvOrderAmount.setText(TextUtils.isEmpty(soe.begin_time) ? "暂未开始" : "" + soe.begin_time);
        }
        // In this row tvPayAmount shows pay_amount_all and tvPriceAll shows goods_amount, each
        // followed by 元.
        holder.tvPayAmount.setText(soe.pay_amount_all + "元");
        holder.tvPriceAll.setText(soe.goods_amount + "元");
        holder.tvOrderDate.setText(soe.add_time);

        Glide.with(holder.itemView.getContext())
                .load(soe.image_240_url)
                .apply(new RequestOptions().centerCrop().placeholder(R.mipmap.common_img_default))
                .into(holder.ivImage);

        // The nested MerchantsServiceAdapter gets order_id, so a child tap opens this order with
        // 10 as intentTo's third argument.
        if (soe.isHaveMore) {//是否有子级

            holder.llService.setVisibility(View.VISIBLE);
            holder.rvService.setLayoutManager(new LinearLayoutManager(mContext));
            MerchantsServiceAdapter msa = new MerchantsServiceAdapter();
            holder.rvService.setAdapter(msa);
            msa.setData(soe.childList, soe.order_id);
        } else {
            holder.llService.setVisibility(View.GONE);
        }

        bindMerchantsStatus(holder, position);
    }

    /**
     * 商家服务的订单状态
     *
     * @param holder
     * @param position
     */
    private void bindMerchantsStatus(final MerchantsViewHolder holder, final int position) {

        isCancel = true;
        isPay = false;
        holder.rlOrderPay.setVisibility(View.GONE);
        // position is final because the 去核销 listener below reads merchantsList.get(position) when
        // clicked.
        final ServiceOrderEntity soe = merchantsList.get(position);
        // State 10 hides tvOrderUcState, so it is made visible again before the switch for every
        // other state.
        holder.tvOrderUcState.setVisibility(View.VISIBLE);
        switch (soe.order_state) {
            case 0://已取消
                isCancel = false;
                holder.status.setText("已取消");
                holder.tvOrderUcState.setText("已取消");
                holder.tvOrderUcState.setTextColor(Color.parseColor("#a0a0a0"));
                holder.tvOrderUcState.setBackgroundResource(R.drawable.common_text_order_gray);
                break;
            case 10://待支付
                // Hides the tvOrderUcState label but leaves rlOrderState and isCancel as they are,
                // so a tap on that area still calls modificationPrice.
                holder.status.setText("等待用户支付");
                holder.tvOrderUcState.setText("修改金额");
                holder.tvOrderUcState.setVisibility(View.GONE);
                break;
            case 20://等待确认
                // This state is the one case where both areas act: rlOrderState rejects by
                // requesting status 23, and rlOrderPay confirms by requesting status 22. Both
                // labels get the grey background.
                holder.status.setText("等待确认");
                holder.tvOrderUcState.setText("拒绝");
                holder.tvOrderUcState.setBackgroundResource(R.drawable.common_text_order_gray);
                isPay = true;
                holder.tvOrderUcPay.setText("确认");
                holder.rlOrderPay.setVisibility(View.VISIBLE);
                holder.tvOrderUcPay.setBackgroundResource(R.drawable.common_text_order_gray);
                break;
            case 22://等待服务
                holder.status.setText("等待服务");
                // Tapping calls merchantsUpdateOrderStatus with 24 and with true only when
                // selectType equals "2". A null or empty selectType makes the tap do nothing.
                holder.tvOrderUcState.setText("开始服务");
                break;
            case 23://商家拒绝接单
                holder.status.setText("拒绝服务");
                // isCancel is false, yet rlOrderState stays visible here, showing 已拒绝 on the grey
                // background.
                isCancel = false;
                holder.tvOrderUcState.setText("已拒绝");
                holder.tvOrderUcState.setBackgroundResource(R.drawable.common_text_order_gray);
                break;
            case 24://服务中
                // pay_method is compared as a number here, unlike the string in bindChooseData.
                // With is_pay_child 0, both payment methods get 完成服务, which requests status 26.
                // Any pay_method other than 2 also shows 追加服务, which calls createChildOrder.
                if (soe.is_pay_child == 0) {
                    holder.rlOrderState.setVisibility(View.VISIBLE);
                    holder.status.setText("服务中");
                    if (2 == soe.pay_method){
                        holder.tvOrderUcState.setText("完成服务");
                    } else {
                        holder.tvOrderUcState.setText("完成服务");
                        isPay = true;
                        holder.tvOrderUcPay.setText("追加服务");
                        holder.rlOrderPay.setVisibility(View.VISIBLE);
                    }
                } else if (1 == soe.is_pay_child) {
                    // While the customer owes the balance, the merchant gets no action.
                    holder.status.setText("等待用户付尾款");
                    isCancel = false;
                    holder.rlOrderState.setVisibility(View.GONE);
                } else {
                    holder.status.setText("");
                    isCancel = false;
                    holder.rlOrderState.setVisibility(View.GONE);
                }
                break;
            case 25://用户申请退款中
                holder.status.setText("用户申请退款中");
                // Refund review and waiting for user confirmation both leave the merchant without
                // an action area.
                isCancel = false;
                holder.rlOrderState.setVisibility(View.GONE);
                break;
            case 26://等待用户确认
                holder.status.setText("等待用户确认");
                isCancel = false;
                holder.rlOrderState.setVisibility(View.GONE);
                break;
            case 40://已完成
                // A virtual order in state 40 hides both areas first. Only is_used 0 shows
                // rlOrderState again, as 去核销, with its own listener calling upDateOrderUsed.
                // isCancel stays false, so the general listener below does not replace it.
                if (1 == soe.is_virtual) {
                    isCancel = false;
                    isPay = false;
                    holder.rlOrderPay.setVisibility(View.GONE);
                    holder.rlOrderState.setVisibility(View.GONE);
                    if (1 == soe.is_used) {
                        holder.status.setText("已核销");
                    } else if (soe.is_used == 0) {
                        isCancel = false;
                        holder.rlOrderState.setVisibility(View.VISIBLE);
                        holder.status.setText("待核销");
                        holder.tvOrderUcState.setText("去核销");
                        holder.rlOrderState.setOnClickListener( new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                orderState.upDateOrderUsed(merchantsList.get(position).order_id);
                            }
                        });
                    } else {
                        holder.status.setText("");
                    }
                } else {
                    // evaluation_state is compared as a string here. "0", "1" or "2" give a 评价
                    // button; "3" or "4" show 已完成 without it; "5" shows 已评价; any other value
                    // blanks the status. All of these except the first hide the area.
                    if ("0".equals(soe.evaluation_state) || "1".equals(soe.evaluation_state) || "2".equals(soe.evaluation_state)) {
                        isCancel = true;
                        holder.tvOrderUcState.setText("评价");
                        holder.status.setText("已完成");
                    } else if ("3".equals(soe.evaluation_state) || "4".equals(soe.evaluation_state)) {
                        isCancel = false;
                        holder.status.setText("已完成");
                        holder.rlOrderState.setVisibility(View.GONE);
                    } else if ("5".equals(soe.evaluation_state)) {//已评价
                        isCancel = false;
                        holder.status.setText("已评价");
                        holder.rlOrderState.setVisibility(View.GONE);
                    } else {
                        isCancel = false;
                        holder.status.setText("");
                        holder.rlOrderState.setVisibility(View.GONE);
                    }
                }
                break;
            default:
                // Unlisted states blank the status and hide the action area.
                holder.status.setText("");
                isCancel = false;
                holder.rlOrderState.setVisibility(View.GONE);
                break;
        }

        // States route as follows: 10 to modificationPrice, 20 to status 23, 22 to status 24, 24
        // to status 26, and 40 to evaluationToUC. For example, a tap in state 20 requests 23; in
        // state 40 only evaluation_state "0", "1" or "2" calls evaluationToUC.
        if (isCancel) {//修改金额、拒绝、开始服务、完成服务或评价
            holder.rlOrderState.setOnClickListener( new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    if (10 == soe.order_state) {//修改金额
                        orderState.modificationPrice(soe.order_id);
                    } else if (20 == soe.order_state) {//拒绝
                        orderState.merchantsUpdateOrderStatus(soe.order_id, 23);
                    } else if (22 == soe.order_state) {//开始维修/开始上门服务
                        if(!TextUtils.isEmpty(soe.selectType)) {
                            orderState.merchantsUpdateOrderStatus(soe.order_id, 24, "2".equals(soe.selectType));
                        }
                    } else if (24 == soe.order_state) {//完成维修/完成上门服务
                        orderState.merchantsUpdateOrderStatus(soe.order_id, 26);
                    } else if (40 == soe.order_state) {

                        if ("1".equals(soe.evaluation_state) || "2".equals(soe.evaluation_state) || "0".equals(soe.evaluation_state)) {//评价
                            orderState.evaluationToUC(soe.order_id);
                        }
                    }
                }
            });
        }
        // State 20 requests status 22. State 24 creates a child order. This listener does nothing
        // in other states.
        if (isPay) {//确认或追加服务
            holder.rlOrderPay.setOnClickListener( new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (20 == soe.order_state) {//确认
                        orderState.merchantsUpdateOrderStatus(soe.order_id, 22);
                    } else if (24 == soe.order_state) {//追加服务
                        orderState.createChildOrder(soe.order_id);
                    }
                }
            });
        }
    }

    /**
     * Counts only the list that type selects. A null list gives 0, and so does a type outside "A",
     * "B" and "C", which leaves count at its initial value.
     */
    @Override
    public int getItemCount() {
        int count = 0;
        switch (type) {
            case "A":
                count = orderList != null ? orderList.size() : 0;
                break;
            case "B":
                count = needsList != null ? needsList.size() : 0;
                break;
            case "C":
                count = merchantsList != null ? merchantsList.size() : 0;
                break;
        }
        return count;
    }

    class ChooseViewHolder extends RecyclerView.ViewHolder {

        @Bind(R.id.tv_order_number)
        TextView tvOrderNumber;//订单号
        @Bind(R.id.tv_title)
        TextView tvTitle;//品类
        /**
         * Filled with pay_amount_all by bindChooseData.
         */
        @Bind(R.id.tv_order_amount)
        TextView tvOrderAmount;
        /**
         * Filled with order_amount; its container llPayAmount is shown only when pay_method is
         * "2".
         */
        @Bind(R.id.tv_pay_amount)
        TextView tvPayAmount;
        @Bind(R.id.tv_order_state)
        TextView status;  //状态
        @Bind(R.id.tv_price_all)
        TextView tvPriceAll;   //总计
        @Bind(R.id.tv_order_date)
        TextView tvOrderDate;   //日期
        @Bind(R.id.tv_order_uc_state)
        TextView tvOrderUcState; //取消订单/付尾款/确认完成/评价
        @Bind(R.id.tv_order_uc_pay)
        TextView tvOrderUcPay;   //立即支付
        @Bind(R.id.iv_image)
        ImageView ivImage;
        @Bind(R.id.ll_deposit)
        LinearLayout llDeposit;
        @Bind(R.id.tv_deposit)
        TextView tvDeposit; //定金
        @Bind(R.id.ll_service)
        LinearLayout llService;
        @Bind(R.id.rl_order_uc_pay)//支付
        RelativeLayout rlOrderPay;
        @Bind(R.id.rl_order_uc_state)
        RelativeLayout rlOrderState; //取消订单/付尾款/确认完成/评价
        @Bind(R.id.ll_pay_amount)
        LinearLayout llPayAmount; //预约订单 是否显示支付金额
        @Bind(R.id.rv_service)
        RecyclerView rvService;

        public ChooseViewHolder(View convertView) {
            super(convertView);
            ButterKnife.bind(this, convertView);
            convertView.setOnClickListener( new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int pos = getAdapterPosition();
                    // getAdapterPosition returns NO_POSITION while the item is being removed or
                    // its position is pending. The tap is then ignored instead of calling
                    // orderList.get(-1).
                    if (pos == RecyclerView.NO_POSITION) return;
                    // The order id is read from orderList when tapped. The third argument is 0 for
                    // these rows, 1 for needs rows and 10 for merchant rows.
                    OrderDetailActivity.intentTo(v.getContext(), orderList.get(pos).order_id, 0);
                }
            });
        }
    }

    /**
     * The holder for type "B" rows. Its constructor binds the views, and a tap opens the needs
     * order's details.
     */
    class ReleaseViewHolder extends RecyclerView.ViewHolder {

        @Bind(R.id.tv_order_number)
        TextView tvOrderNumber;//订单号
        @Bind(R.id.tv_order_name)
        TextView tvOrderName;//品类/标题
        @Bind(R.id.tv_order_price)
        TextView tvOrderPrice;//价格
        @Bind(R.id.tv_order_state)
        TextView status;  //状态
        @Bind(R.id.tv_order_date)
        TextView tvOrderDate;   //日期
        @Bind(R.id.tv_order_uc_state)
        TextView tvOrderUcState; //取消订单/付尾款/确认完成/评价
        @Bind(R.id.tv_order_uc_pay)
        TextView tvOrderUcPay;   //立即支付
        @Bind(R.id.iv_image)
        ImageView ivImage;
        @Bind(R.id.ll_service)
        LinearLayout llService;
        @Bind(R.id.rl_order_uc_pay)
        RelativeLayout rlOrderPay;
        @Bind(R.id.rl_order_uc_state)
        RelativeLayout rlOrderState;//取消订单/付尾款/确认完成/评价
        @Bind(R.id.rv_service)
        RecyclerView rvService;

        public ReleaseViewHolder(View convertView) {
            super(convertView);
            ButterKnife.bind(this, convertView);
            convertView.setOnClickListener( new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int pos = getAdapterPosition();
                    if (pos == RecyclerView.NO_POSITION) return;
                    // Looks up the tapped needs order by its current adapter position and passes 1
                    // as the third argument.
                    OrderDetailActivity.intentTo(v.getContext(), needsList.get(pos).order_id, 1);
                }
            });
        }
    }

    /**
     * The holder for type "C" rows, with the same row-click handling as the other holders and 10
     * as the third intentTo argument.
     */
    class MerchantsViewHolder extends RecyclerView.ViewHolder {

        @Bind(R.id.tv_order_number)
        TextView tvOrderNumber;//订单号
        @Bind(R.id.tv_title)
        TextView tvTitle;//商品标题
        @Bind(R.id.tv_order_amount)
        TextView tvOrderAmount;//开始时间
        /**
         * Filled with pay_amount_all by bindMerchantsData.
         */
        @Bind(R.id.tv_pay_amount)
        TextView tvPayAmount;
        @Bind(R.id.tv_order_state)
        TextView status;  //状态
        @Bind(R.id.tv_price_all)
        TextView tvPriceAll;   //总计
        @Bind(R.id.tv_order_date)
        TextView tvOrderDate;   //日期
        @Bind(R.id.tv_order_uc_state)
        TextView tvOrderUcState; //拒绝/修改金额/开始服务/完成服务/评价
        @Bind(R.id.tv_order_uc_pay)
        TextView tvOrderUcPay;   //确认/追加服务
        @Bind(R.id.iv_image)
        ImageView ivImage;
        @Bind(R.id.ll_service)
        LinearLayout llService;
        @Bind(R.id.rl_order_uc_pay)
        RelativeLayout rlOrderPay;
        @Bind(R.id.rl_order_uc_state)
        RelativeLayout rlOrderState;//拒绝/修改金额/开始服务/完成服务/评价
        @Bind(R.id.rv_service)
        RecyclerView rvService;

        /**
         * Hidden by bindMerchantsData for virtual goods (is_virtual 1) and shown otherwise.
         */
        @Bind(R.id.ll_service_tv)
        LinearLayout llServiceTv;

        public MerchantsViewHolder(View convertView) {
            super(convertView);
            ButterKnife.bind(this, convertView);
            convertView.setOnClickListener( new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int pos = getAdapterPosition();
                    if (pos == RecyclerView.NO_POSITION) return;
                    OrderDetailActivity.intentTo(v.getContext(), merchantsList.get(pos).order_id, 10);
                }
            });
        }
    }

    /**
     * Lists one appointment order's Child entries inside its row. setData replaces the list and
     * the parent order id together; each child row shows amount, kind and paid state.
     */
    class OrderServiceAdapter extends RecyclerView.Adapter<OrderServiceAdapter.ViewHolder> {

        private List<Child> data;
        private String order_id;

        public void setData(List<Child> data, String order_id) {
            this.data = data;
            this.order_id = order_id;
            // setData runs after the adapter is attached, so notifyDataSetChanged makes the nested
            // list read the new count and rebind.
            notifyDataSetChanged();
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_order_service_add, parent, false));
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
            Child child = data.get(position);
            holder.tvServicePrice.setText(child.order_amount + "元");
            // A child order_type of "2" shows 尾款. Any other value besides "1" leaves tvServiceName
            // unchanged.
            if ("1".equals(child.order_type)) //子级订单类型即1：追加订单
                holder.tvServiceName.setText("追加服务");
            else if ("2".equals(child.order_type))
                holder.tvServiceName.setText("尾款");
            // Only child_state "20" shows 已支付; any other value, including null, shows 未支付.
            holder.tvServiceState.setText("20".equals(child.child_state) ? "已支付" : "未支付");
        }

        @Override
        public int getItemCount() {
            // A null data list, before setData or when childList is null, shows no child rows.
            return data != null ? data.size() : 0;
        }

        class ViewHolder extends RecyclerView.ViewHolder {

            @Bind(R.id.tv_service_name)
            TextView tvServiceName;//追加服务
            @Bind(R.id.tv_service_price)
            TextView tvServicePrice;//价格
            @Bind(R.id.tv_service_state)
            TextView tvServiceState;

            public ViewHolder(View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
                itemView.setOnClickListener( new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // A child tap opens the parent order, read from order_id when clicked, not
                        // the child entry itself. It passes 0, as a tap on an appointment row
                        // does.
                        OrderDetailActivity.intentTo(v.getContext(), order_id, 0);
                    }
                });
            }
        }
    }

    /**
     * Child-entry list for a needs row. It maps order_type and child_state the same way
     * OrderServiceAdapter does, but uses its own layout and opens details with 1.
     */
    class ReleaseServiceAdapter extends RecyclerView.Adapter<ReleaseServiceAdapter.ViewHolder> {

        private List<Child> data;
        private String order_id;

        public void setData(List<Child> data, String order_id) {
            this.data = data;
            this.order_id = order_id;
            notifyDataSetChanged();
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_release_service_add, parent, false));
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
            Child child = data.get(position);
            holder.tvServicePrice.setText(child.order_amount + "元");
            if ("1".equals(child.order_type))
                holder.tvServiceName.setText("追加服务");
            else if ("2".equals(child.order_type))
                holder.tvServiceName.setText("尾款");
            holder.tvServiceState.setText("20".equals(child.child_state) ? "已支付" : "未支付");
        }

        @Override
        public int getItemCount() {
            return data != null ? data.size() : 0;
        }

        class ViewHolder extends RecyclerView.ViewHolder {

            @Bind(R.id.tv_service_name)
            TextView tvServiceName;//追加服务
            @Bind(R.id.tv_service_price)
            TextView tvServicePrice;//价格
            @Bind(R.id.tv_service_state)
            TextView tvServiceState;

            public ViewHolder(View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
                itemView.setOnClickListener( new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Opens the parent needs order, whose id setData stored, passing 1 as the
                        // third argument.
                        OrderDetailActivity.intentTo(v.getContext(), order_id, 1);
                    }
                });
            }
        }
    }

    /**
     * Child-entry list for a merchant row. It matches the other two nested adapters except for its
     * layout and the value 10 passed when a row is tapped.
     */
    class MerchantsServiceAdapter extends RecyclerView.Adapter<MerchantsServiceAdapter.ViewHolder> {

        private List<Child> data;
        private String order_id;

        public void setData(List<Child> data, String order_id) {
            this.data = data;
            this.order_id = order_id;
            notifyDataSetChanged();
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_merchants_service_add, parent, false));
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
            Child child = data.get(position);
            holder.tvServicePrice.setText(child.order_amount + "元");
            if ("1".equals(child.order_type))
                holder.tvServiceName.setText("追加服务");
            else if ("2".equals(child.order_type))
                holder.tvServiceName.setText("尾款");
            holder.tvServiceState.setText("20".equals(child.child_state) ? "已支付" : "未支付");
        }

        @Override
        public int getItemCount() {
            return data != null ? data.size() : 0;
        }

        class ViewHolder extends RecyclerView.ViewHolder {

            @Bind(R.id.tv_service_name)
            TextView tvServiceName;//追加服务
            @Bind(R.id.tv_service_price)
            TextView tvServicePrice;//价格
            @Bind(R.id.tv_service_state)
            TextView tvServiceState;

            public ViewHolder(View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
                itemView.setOnClickListener( new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Opens the parent merchant order with 10, the same value
                        // MerchantsViewHolder passes for a tap on the order row.
                        OrderDetailActivity.intentTo(v.getContext(), order_id, 10);
                    }
                });
            }
        }
    }
}
