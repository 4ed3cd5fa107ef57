/*
 * Feeds a RecyclerView with message rows from a caller-supplied list of BuyerMessageClass. Each
 * bound row splits sm_content into a headline and an optional description, and unread rows get a
 * red [未读消息] prefix. Tapping a row first marks an unread message as read on the server and strips
 * the prefix, then opens a coupon, recharge card or order screen chosen by MessageFactory.getType.
 * Tapping delete removes the message on the server and then from the list. blag is sent as
 * identity with both requests and also picks which order screen opens.
 */
package com.galdarix.sunflower.mine.message.model;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.galdarix.sunflower.R;
import com.galdarix.sunflower.api.uc.MemberMsglistInsideDel;
import com.galdarix.sunflower.api.uc.MemberMsglistInsideUpdate;
import com.galdarix.sunflower.mine.CouponActivity;
import com.galdarix.sunflower.mine.MerchantsOrderManagerActivity;
import com.galdarix.sunflower.mine.UCOrderActivity;
import com.hz.lib.utils.DialogUtils;
import com.hz.lib.webapi.WebAPIListener;

import java.util.List;

public class BuyerMessageAdapter extends RecyclerView.Adapter<BuyerMessageAdapter.ViewHolder> {
    private Context mcontext;
    private MessageFactory messageFactory;
    /**
     * The caller's list itself, not a copy: deletes remove from it directly, and getItemCount
     * reads its size.
     */
    List<BuyerMessageClass> list;
    /**
     * Optional callback that stays null until setUpdateData is called; it is notified only after a
     * successful mark-as-read.
     */
    private UpdateData updateData;
    /**
     * Sent to the server as the identity string, and compared with 1 to choose UCOrderActivity
     * over MerchantsOrderManagerActivity.
     */
    private int blag;
    public BuyerMessageAdapter(Context context, List<BuyerMessageClass> list, int blag) {
        this.mcontext = context;
        this.list = list;
        this.blag = blag;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates item_buyer_message with attachToRoot false, because RecyclerView adds the row
        // view itself.
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_buyer_message, parent, false));
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        final BuyerMessageClass item = list.get(position);
        // A null or empty sm_content leaves tvContent and tvDescribe untouched for this row.
        if (!TextUtils.isEmpty(item.sm_content)){
            if (item.sm_content.contains("，")) {
                // Splits on the full-width comma only, and limit -1 keeps trailing empty parts, so
                // strarr always has at least two entries here. Example: "A，B，C" shows A as content
                // and B as description, and C is not shown.
                final String[] strarr = item.sm_content.split("，", -1);
                holder.tvDescribe.setVisibility(View.VISIBLE);
                    holder.tvDescribe.setText(strarr[1]);

                // Unread rows get the tag prepended. The span from 0 to 6 covers exactly the six
                // characters of [未读消息] and colors them colorTextRed.
                if (item.message_open.equals("0")){
                    SpannableStringBuilder style = new SpannableStringBuilder("[未读消息]"+strarr[0]);
                    style.setSpan(new ForegroundColorSpan(mcontext.getResources().getColor(R.color.colorTextRed)),0,6,Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
                    holder.tvContent.setText(style);
                }else {
                    holder.tvContent.setText(strarr[0]);
                }
            } else {


                if (item.message_open.equals("0")){
                    SpannableStringBuilder style = new SpannableStringBuilder("[未读消息]"+item.sm_content);
                    style.setSpan(new ForegroundColorSpan(mcontext.getResources().getColor(R.color.colorTextRed)),0,6,Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
                    holder.tvContent.setText(style);
                }else {
                    holder.tvContent.setText(item.sm_content);
                }
                // With no comma there is no description, so the view is hidden rather than left
                // showing text from a recycled row.
                holder.tvDescribe.setVisibility(View.GONE);
            }
        }
        // The add time is shown as received, with no formatting.
        holder.tvDatetime.setText(item.sm_addtime);
        holder.llContent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Log.i("UIKitWebAPI","flag----"+blag);
                //将该消息设置为已读
                if (item.message_open.equals("0")){
                    // Only unread messages go to the server. The navigation runs inside onSuccess,
                    // so a failed update shows the error dialog and opens nothing.
                    MemberMsglistInsideUpdate api =  new MemberMsglistInsideUpdate(mcontext);
                    api.sm_id = item.sm_id;
                    api.identity = String.valueOf(blag);
                    api.doHttpPost(new WebAPIListener() {
                        @Override
                        public void onStart() {
                            DialogUtils.getInstance(mcontext).showProgressDialog("","正在提交",false);
                        }

                        @Override
                        public void onFinish() {
                            DialogUtils.getInstance(mcontext).dismissProgressDialog();
                        }

                        @Override
                        public void onSuccess(String result) {
                            String str=holder.tvContent.getText().toString();
                            // Drops the first six characters, which on an unread row are the
                            // [未读消息] tag added during binding.
                            holder.tvContent.setText(str.substring(6));
                            Log.i("UIKitWebAPI","str.substring(6)----"+str.substring(6));
                            // Notifies the owner through updateShow; this is skipped when no
                            // callback was set.
                            if (updateData != null)
                                updateData.updateShow();

                            // getType is static, so calling it through the messageFactory field
                            // does not read the field's value. Type 2 opens CouponActivity with 0,
                            // type 3 opens it with 1, type 1 opens an order screen chosen by blag,
                            // and type 0 or any other value opens nothing; for example, rpt_use
                            // maps to 3.
                            if (messageFactory.getType(item.smt_code).equals("2")) {
                                //优惠券
                                CouponActivity.intentTo(mcontext, 0);
                            } else if (messageFactory.getType(item.smt_code).equals("3")) {
                                //充值卡
                                CouponActivity.intentTo(mcontext, 1);
                            } else if (messageFactory.getType(item.smt_code).equals("1")) {
                                //订单
                                if (blag==1)
                                    UCOrderActivity.intentTo(mcontext);
                                else
                                    MerchantsOrderManagerActivity.intentTo(mcontext);
                            }
                        }

                        @Override
                        public void onFail(int errCode, String errMessage) {
                            DialogUtils.getInstance(mcontext).showCommitDialog("错误", errMessage);
                        }
                    });
                }else {
                    // Already-read messages navigate at once with the same type mapping, without a
                    // server call.
                    if (messageFactory.getType(item.smt_code).equals("2")) {
                        //优惠券
                        CouponActivity.intentTo(mcontext, 0);
                    } else if (messageFactory.getType(item.smt_code).equals("3")) {
                        //充值卡
                        CouponActivity.intentTo(mcontext, 1);
                    } else if (messageFactory.getType(item.smt_code).equals("1")) {
                        //订单
                        if (blag==1)
                            UCOrderActivity.intentTo(mcontext);
                        else
                            MerchantsOrderManagerActivity.intentTo(mcontext);
                    }
                }

            }
        });
        // Delete is offered whatever the read state.
        holder.btnDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //删除这条消息
                MemberMsglistInsideDel delapi = new MemberMsglistInsideDel(mcontext);
                delapi.sm_id = item.sm_id;
                delapi.identity = String.valueOf(blag);
                delapi.doHttpPost(new WebAPIListener() {
                    @Override
                    public void onStart() {
                        DialogUtils.getInstance(mcontext).showProgressDialog("", "正在删除", false);
                    }

                    @Override
                    public void onFinish() {
                        DialogUtils.getInstance(mcontext).dismissProgressDialog();
                    }

                    @Override
                    public void onSuccess(String result) {
                        // Removes by the position captured when this row was bound.
                        // notifyDataSetChanged then rebinds the visible rows, so their listeners
                        // capture the shifted positions.
                        list.remove(position);
                        notifyDataSetChanged();
                    }

                    @Override
                    public void onFail(int errCode, String errMessage) {
                        DialogUtils.getInstance(mcontext).showCommitDialog("错误", errMessage);
                    }
                });
            }
        });
    }

    @Override
    public int getItemCount() {
        // Reads the shared list live, so it reflects removals made in the delete callback.
        return list.size();
    }

    /**
     * May be called at any time; the field is read only when a mark-as-read succeeds.
     */
    public void setUpdateData(UpdateData updateData) {
        this.updateData = updateData;
    }

    public interface UpdateData {
        void updateShow();
    }

    /**
     * Holds the five row views. ButterKnife fills them in the constructor, so they are set before
     * onBindViewHolder uses them.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.ll_content)
        LinearLayout llContent;
        @Bind(R.id.tv_datetime)
        TextView tvDatetime;
        @Bind(R.id.tv_content)
        TextView tvContent;
        @Bind(R.id.tv_describe)
        TextView tvDescribe;
        @Bind(R.id.btn_delete)
        Button btnDelete;
        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
