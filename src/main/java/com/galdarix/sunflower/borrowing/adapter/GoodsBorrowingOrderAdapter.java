/*
 * Shows borrowing orders in a RecyclerView. Each row displays the item image, name, counts, room,
 * trimmed dates, a status label chosen from the order's type code, and a QR code image loaded with
 * Glide. Tapping a row opens the order details screen for that order's borrow_order. Tapping the
 * QR code opens a full-screen popup that loads the same QR image and has a close button. The list
 * passed to the constructor is kept in a field and read on every bind and count, so callers change
 * that list and then notify the adapter.
 */
package com.galdarix.sunflower.borrowing.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.galdarix.sunflower.R;
import com.galdarix.sunflower.borrowing.activity.GoodsBorrowingOrderDetailsActivity;
import com.galdarix.sunflower.borrowing.model.BorrowingOrderModel;

import java.util.List;

public class GoodsBorrowingOrderAdapter extends RecyclerView.Adapter<GoodsBorrowingOrderAdapter.ViewHolder> {
    private Context context;
    private List<BorrowingOrderModel.OrderList> list;
    /**
     * Holds the most recently opened QR popup; every QR tap replaces it, and the close button
     * dismisses whatever popup is stored here when it is pressed.
     */
    private PopupWindow popupWindow;

    public GoodsBorrowingOrderAdapter(Context context, List<BorrowingOrderModel.OrderList> list) {
        this.context = context;
        this.list = list;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_goods_borrowing_order, parent, false);
        ViewHolder viewHolder = new ViewHolder(itemView);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        final BorrowingOrderModel.OrderList model = list.get(position);
        Glide.with(context).load(model.borrow_img).apply(new RequestOptions().centerCrop()
                .placeholder(R.mipmap.common_img_default).fitCenter()).into(holder.ivImage);
        // Only strings of ten or more characters are shown, and only their first ten characters,
        // so a value holding a date followed by a time keeps just the date; null or shorter values
        // leave tvTime unchanged.
        if (model.add_time != null && model.add_time.length() > 9){
            holder.tvTime.setText(model.add_time.substring(0,10));
        }
        holder.tvName.setText(model.borrow_name);
        holder.tvNumber.setText("x" + model.borrow_goods_num);
        holder.tvAmount.setText("共借用" + model.num + "件物品");
        holder.tvAddress.setText("所属房号：" + model.room);
        // Uses the same ten-character rule as add_time, with a label in front.
        if (model.expect_return_time != null && model.expect_return_time.length() > 9){
            holder.tvDate.setText("预计归还时间：" + model.expect_return_time.substring(0,10));
        }
        Glide.with(context).load(model.qrcode).apply(new RequestOptions().centerCrop()
                .placeholder(R.mipmap.common_img_default).fitCenter()).into(holder.ivQrCode);
        // Type codes "1", "2" and "3" each pick a status text and colour; any other code leaves
        // tvStatus as it was, and type must not be null here.
        if (model.type.equals("1")){
            holder.tvStatus.setText("待借用");
            holder.tvStatus.setTextColor(Color.parseColor("#67bdfc"));
        }else if (model.type.equals("2")){
            holder.tvStatus.setText("已借用");
            holder.tvStatus.setTextColor(Color.parseColor("#F8714C"));
        }else if (model.type.equals("3")){
            holder.tvStatus.setText("已归还");
            holder.tvStatus.setTextColor(Color.parseColor("#a0a0a0"));
        }
        // model is final, so each listener keeps this row's own order instead of looking up a
        // position later.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                GoodsBorrowingOrderDetailsActivity.intentTo(context,model.borrow_order);
            }
        });

        holder.ivQrCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The popup content is inflated without a parent because the PopupWindow hosts it;
                // the true argument makes the full-screen popup focusable.
                View view = LayoutInflater.from(context).inflate(R.layout.dialog_unlock, null);
                ImageView ivCode = (ImageView) view.findViewById(R.id.iv_qrcode);
                TextView tvDescription = (TextView) view.findViewById(R.id.tv_description);
                TextView tvTitle = (TextView) view.findViewById(R.id.tv_title);
                tvTitle.setText("请妥善保管您的借用凭证");
                tvDescription.setText("请将此二维码提供给物业管家");

                ImageView iv_cancel = (ImageView) view.findViewById(R.id.iv_cancel);
                //创建PopupWindow 设置它的大小
                popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.FILL_PARENT, ViewGroup.LayoutParams.FILL_PARENT, true);
                popupWindow.setBackgroundDrawable(new ColorDrawable());
                popupWindow.showAtLocation(v, Gravity.CENTER, 0, 0);
                // The QR image is loaded after the popup is shown, into the popup's own ImageView,
                // using the placeholder only and not the row's crop options.
                Glide.with(context).load(model.qrcode).apply(new RequestOptions().placeholder(R.mipmap.common_img_default)).into(ivCode);
                iv_cancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        popupWindow.dismiss();
                    }
                });
            }
        });

    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the adapter can be created before data arrives.
        return list == null ? 0 : list.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.tv_time)
        TextView tvTime;
        @Bind(R.id.tv_status)
        TextView tvStatus;
        @Bind(R.id.iv_image)
        ImageView ivImage;
        @Bind(R.id.tv_name)
        TextView tvName;
        @Bind(R.id.tv_number)
        TextView tvNumber;
        @Bind(R.id.tv_amount)
        TextView tvAmount;
        @Bind(R.id.tv_address)
        TextView tvAddress;
        @Bind(R.id.tv_date)
        TextView tvDate;
        @Bind(R.id.iv_qrCode)
        ImageView ivQrCode;

        public ViewHolder(View itemView) {
            super(itemView);
            // Fills the @Bind fields from itemView once per holder, so onBindViewHolder can use
            // them directly.
            ButterKnife.bind(this, itemView);
        }
    }
}
