/*
 * Shows a list of LinFangYuYueModel records as rows of item_linfangyuyue and lets the user approve
 * or reject a pending record. onBindViewHolder fills the row's text, then picks one of three
 * status labels and sets the look and enabled state of the two action views. It decides first from
 * getVisitor_type and, when that is neither "3" nor "4", from getIs_verify. Only the is_verify "1"
 * branch enables the action views. Approving posts a TongGuoBoHuiPostAPI request with verify "2"
 * at once. Rejecting goes through showRefuseDialog, which collects text and posts verify "3". On
 * success either path posts an EVENT_LINFANG_REFRESH Event and shows a toast; on failure it shows
 * the server message.
 */
package com.galdarix.sunflower.NewMainpackage.LinFangYuYue.adapter;

import android.app.Dialog;
import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.galdarix.sunflower.NewMainpackage.LinFangYuYue.LinFangYuYueModel;
import com.galdarix.sunflower.NewMainpackage.LinFangYuYue.api.TongGuoBoHuiPostAPI;
import com.galdarix.sunflower.R;
import com.galdarix.sunflower.owner.utils.Event;
import com.galdarix.sunflower.views.NoDoubleClickListener;
import com.hz.lib.webapi.WebAPIListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class LinFangYuYueAdapter extends RecyclerView.Adapter<LinFangYuYueAdapter.ViewHolder> {
    /**
     * The constructor replaces this empty list with the caller's list object, so the adapter reads
     * whatever the caller later puts in that list. The caller must notify the adapter after
     * changing it.
     */
    List<LinFangYuYueModel> list = new ArrayList<>();
    public LinFangYuYueAdapter(List<LinFangYuYueModel> list) {
        this.list = list;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        // Inflating with the parent and attachToRoot false lets the row take its layout params
        // from the RecyclerView, while RecyclerView does the attaching itself.
        ViewHolder viewHolder= new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_linfangyuyue,parent,false));
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.tvXingming.setText(list.get(position).getVisitor_name());
        holder.tvShoujihao.setText(list.get(position).getVisitor_phone());
        // The value "5" is shown as a fixed label instead of a count. Any other value is shown
        // with the 人 suffix, so "3" becomes "3人".
        if(list.get(position).getVisitor_number().equals("5")){
            holder.tvRenshu.setText("4人以上");
        }else {
            holder.tvRenshu.setText(list.get(position).getVisitor_number() + "人");
        }
        // substring(5,16) drops the first five characters and keeps the eleven at indexes 5
        // through 15. A value shorter than 16 characters makes substring throw
        // StringIndexOutOfBoundsException.
        holder.tvBaifangshijian.setText(list.get(position).getValidity_date().substring(5,16));
        holder.tvMudi.setText(list.get(position).getVisitor_remarks());
        holder.tvHainayun.setText(list.get(position).getVisitor_destination());
        holder.tvPhone.setText(list.get(position).getInvite_phone());
        // Keeps the first ten characters of the created value; a value shorter than ten characters
        // throws.
        holder.tvTime.setText(list.get(position).getCreated().substring(0,10));
        // A visitor type of "3" or "4" decides the row whatever is_verify holds: label b is shown
        // with the matching text, and both action views are greyed out and disabled.
        if (list.get(position).getVisitor_type().equals("3")){
            // Every branch sets the visibility of all three labels and the state of both action
            // views, because a recycled holder keeps whatever the previous row left on them.
            holder.tv_status_a.setVisibility(View.GONE);
            holder.tv_status_b.setVisibility(View.VISIBLE);
            holder.tv_status_c.setVisibility(View.GONE);
            holder.tv_status_b.setText("已过期");
            holder.tvTongguo.setBackground(ContextCompat.getDrawable(holder.itemView.getContext(),R.drawable.shape_linfangyuyue_disenabled));
            holder.tvTongguo.setTextColor(ContextCompat.getColor(holder.itemView.getContext(),R.color.colorWhite));
            holder.tvBohui.setBackground(ContextCompat.getDrawable(holder.itemView.getContext(),R.drawable.shape_linfangyuyue_disenabled));
            holder.tvBohui.setTextColor(ContextCompat.getColor(holder.itemView.getContext(),R.color.colorWhite));
            holder.tvTongguo.setEnabled(false);
            holder.tvBohui.setEnabled(false);
        }else if (list.get(position).getVisitor_type().equals("4")){
            holder.tv_status_a.setVisibility(View.GONE);
            holder.tv_status_b.setVisibility(View.VISIBLE);
            holder.tv_status_c.setVisibility(View.GONE);
            holder.tv_status_b.setText("已撤销");
            holder.tvTongguo.setBackground(ContextCompat.getDrawable(holder.itemView.getContext(),R.drawable.shape_linfangyuyue_disenabled));
            holder.tvTongguo.setTextColor(ContextCompat.getColor(holder.itemView.getContext(),R.color.colorWhite));
            holder.tvBohui.setBackground(ContextCompat.getDrawable(holder.itemView.getContext(),R.drawable.shape_linfangyuyue_disenabled));
            holder.tvBohui.setTextColor(ContextCompat.getColor(holder.itemView.getContext(),R.color.colorWhite));
            holder.tvTongguo.setEnabled(false);
            holder.tvBohui.setEnabled(false);
        }else {
            // A switch on a String calls hashCode on it, so a null is_verify throws. A value other
            // than "1", "2" or "3" matches no case and leaves the labels and action views as the
            // recycled holder had them.
            switch (list.get(position).getIs_verify()) {

                // Pending: label a is shown and both action views get their active drawables and
                // colours and are enabled. This is the only state in which the action views are
                // enabled.
                case "1":
                    holder.tv_status_a.setVisibility(View.VISIBLE);
                    holder.tv_status_b.setVisibility(View.GONE);
                    holder.tv_status_c.setVisibility(View.GONE);
                    holder.tv_status_a.setText("待审核");
                    holder.tvTongguo.setBackground(ContextCompat.getDrawable(holder.itemView.getContext(),R.drawable.linfang_tongguo));
                    holder.tvTongguo.setTextColor(ContextCompat.getColor(holder.itemView.getContext(),R.color.tongguo));
                    holder.tvBohui.setBackground(ContextCompat.getDrawable(holder.itemView.getContext(),R.drawable.linfang_bohui));
                    holder.tvBohui.setTextColor(ContextCompat.getColor(holder.itemView.getContext(),R.color.textcolor_balck));
                    holder.tvTongguo.setEnabled(true);
                    holder.tvBohui.setEnabled(true);

                    break;

                // Approved: label c is shown and both action views are disabled.
                case "2":
                    holder.tv_status_a.setVisibility(View.GONE);
                    holder.tv_status_b.setVisibility(View.GONE);
                    holder.tv_status_c.setVisibility(View.VISIBLE);
                    holder.tv_status_c.setText("已通过");
                    holder.tvTongguo.setBackground(ContextCompat.getDrawable(holder.itemView.getContext(),R.drawable.shape_linfangyuyue_disenabled));
                    holder.tvTongguo.setTextColor(ContextCompat.getColor(holder.itemView.getContext(),R.color.colorWhite));
                    holder.tvBohui.setBackground(ContextCompat.getDrawable(holder.itemView.getContext(),R.drawable.shape_linfangyuyue_disenabled));
                    holder.tvBohui.setTextColor(ContextCompat.getColor(holder.itemView.getContext(),R.color.colorWhite));
                    holder.tvTongguo.setEnabled(false);
                    holder.tvBohui.setEnabled(false);

                    break;
                // Rejected: label b is shown and the action views are disabled, as in the expired
                // and revoked states.
                case "3":
                    holder.tv_status_a.setVisibility(View.GONE);
                    holder.tv_status_b.setVisibility(View.VISIBLE);
                    holder.tv_status_c.setVisibility(View.GONE);
                    holder.tv_status_b.setText("已驳回");
                    holder.tvTongguo.setBackground(ContextCompat.getDrawable(holder.itemView.getContext(),R.drawable.shape_linfangyuyue_disenabled));
                    holder.tvTongguo.setTextColor(ContextCompat.getColor(holder.itemView.getContext(),R.color.colorWhite));
                    holder.tvBohui.setBackground(ContextCompat.getDrawable(holder.itemView.getContext(),R.drawable.shape_linfangyuyue_disenabled));
                    holder.tvBohui.setTextColor(ContextCompat.getColor(holder.itemView.getContext(),R.color.colorWhite));
                    holder.tvTongguo.setEnabled(false);
                    holder.tvBohui.setEnabled(false);

                    break;
            }
        }
        // A new listener is set on every bind and replaces the previous one, so a recycled holder
        // does not keep an earlier row's listener.
        holder.tvTongguo.setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                TongGuoBoHuiPostAPI tongGuoBoHuiPostAPI = new TongGuoBoHuiPostAPI(holder.itemView.getContext());
                // position is the value captured at bind time, but the list is read at click time,
                // so the request targets whatever record sits at that index when the user clicks.
                tongGuoBoHuiPostAPI.row_id = list.get(position).getRow_id();
                // verify "2" with an empty verify_desc is the approval request; the rejection in
                // showRefuseDialog sends "3" with the typed text.
                tongGuoBoHuiPostAPI.verify = "2";
                tongGuoBoHuiPostAPI.verify_desc = "";
                tongGuoBoHuiPostAPI.doHttpPost(new WebAPIListener() {
                    @Override
                    public void onStart() {

                    }

                    @Override
                    public void onFinish() {

                    }

                    @Override
                    public void onSuccess(String result) {
                        // After success the adapter changes neither its list nor this row; the
                        // posted EVENT_LINFANG_REFRESH event is its only signal that the data
                        // should be reloaded.
                        EventBus.getDefault().post(new Event(Event.EVENT_LINFANG_REFRESH));
                        Toast.makeText(holder.itemView.getContext(),"通过成功",Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onFail(int errCode, String errMessage) {
                        // The server's message is shown as is; errCode is not used.
                        Toast.makeText(holder.itemView.getContext(),errMessage,Toast.LENGTH_SHORT).show();

                    }
                });
            }
        });
        holder.tvBohui.setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                // This only opens the dialog. The rejection request is sent from the dialog's
                // confirm action, with whatever text was typed there.
                showRefuseDialog(holder.itemView.getContext(),list.get(position));
            }
        });
    }

    @Override
    public int getItemCount() {
        // The count follows the current size of the shared list, so it only matches the rows on
        // screen once the owner has notified the adapter of changes.
        return list.size();
    }

    static
    class ViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.tv_xingming)
        TextView tvXingming;
        @Bind(R.id.tv_shoujihao)
        TextView tvShoujihao;
        @Bind(R.id.tv_renshu)
        TextView tvRenshu;
        @Bind(R.id.tv_baifangshijian)
        TextView tvBaifangshijian;
        @Bind(R.id.tv_mudi)
        TextView tvMudi;
        @Bind(R.id.tv_hainayun)
        TextView tvHainayun;
        @Bind(R.id.tv_phone)
        TextView tvPhone;
        @Bind(R.id.tv_time)
        TextView tvTime;
        @Bind(R.id.tv_tongguo)
        TextView tvTongguo;
        @Bind(R.id.tv_bohui)
        TextView tvBohui;
        @Bind(R.id.tv_status_a)
        TextView tv_status_a;
        @Bind(R.id.tv_status_b)
        TextView tv_status_b;
        @Bind(R.id.tv_status_c)
        TextView tv_status_c;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this,view);
        }
    }
    /**
     * Builds and shows a cancelable dialog from dialog_refuse for one record. The record itself is
     * passed in, not its position, so confirm acts on the record chosen when the dialog opened.
     */
    private void showRefuseDialog(Context context, LinFangYuYueModel item) {
        //加载dialog布局
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_refuse, null);
        //初始化dialog样式
        final Dialog dialog = new Dialog(context, R.style.dialog_default_style);
        //把布局设置给dialog
        dialog.setContentView(view);
        //点击边缘可取消
        dialog.setCanceledOnTouchOutside(true);
        //可取消
        dialog.setCancelable(true);
        //找到布局上控件
        EditText edtRefuse = view.findViewById(R.id.edt_refuse);
        // Cancel and confirm both dismiss the dialog; only confirm sends a request.
        TextView tvCancel = view.findViewById(R.id.tv_cancel);
        TextView tvConfirm = view.findViewById(R.id.tv_confirm);
        tvCancel.setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                dialog.dismiss();
            }
        });
        tvConfirm.setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                // The dialog is dismissed before the request starts, so the result is reported
                // only by a toast on the Context passed in.
                dialog.dismiss();
                TongGuoBoHuiPostAPI tongGuoBoHuiPostAPI = new TongGuoBoHuiPostAPI(context);
                tongGuoBoHuiPostAPI.row_id = item.getRow_id();
                tongGuoBoHuiPostAPI.verify = "3";
                // The typed text is sent as verify_desc without any check, so an empty reason is
                // accepted.
                tongGuoBoHuiPostAPI.verify_desc = edtRefuse.getText().toString();
                tongGuoBoHuiPostAPI.doHttpPost(new WebAPIListener() {
                    @Override
                    public void onStart() {

                    }

                    @Override
                    public void onFinish() {

                    }

                    @Override
                    public void onSuccess(String result) {
                        EventBus.getDefault().post(new Event(Event.EVENT_LINFANG_REFRESH));
                        Toast.makeText(context,"驳回成功",Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onFail(int errCode, String errMessage) {
                        Toast.makeText(context,errMessage,Toast.LENGTH_SHORT).show();
                    }
                });
            }
        });


        Window dialogWindow = dialog.getWindow();
        // If getWindow returns null, the animation and centring are skipped; the dialog is shown
        // either way.
        if (dialogWindow != null) {
            // 设置出现和消失的动画
            dialogWindow.setWindowAnimations(R.style.picker_view_scale_anim);
            // 居中显示
            dialogWindow.setGravity(Gravity.CENTER);
        }
        dialog.show();
    }
}
