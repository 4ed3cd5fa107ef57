/*
 * Lists published goods, each row showing name, short text, price per unit, a review-status label
 * and an image loaded through xUtils. Tapping a row or its edit area passes the row's
 * goods_commonid to PublishView.edit. The delete area first shows a yes/no dialog and passes the
 * id to PublishView.delete only on confirmation. The list is held as given and read by position on
 * every bind and click.
 */
package com.galdarix.sunflower.mine.publish.adapter;

import android.content.Context;
import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.galdarix.sunflower.R;
import com.galdarix.sunflower.mine.publish.entity.PublishEntity;
import com.galdarix.sunflower.mine.publish.view.PublishView;

import java.util.List;

import org.xutils.x;

public class PublishServiceListAdapter extends RecyclerView.Adapter<PublishServiceListAdapter.ViewHolder> {

    private PublishView publishView;
    private List<PublishEntity> list;
    /**
     * Built on the first delete tap and reused for later ones, tied to the context given to the
     * constructor.
     */
    private AlertDialog.Builder alert;
    private Context context;

    public PublishServiceListAdapter(List<PublishEntity> list, Context context, PublishView publishView) {
        this.list = list;
        this.publishView = publishView;
        this.context = context;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_publish_service_list, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.title.setText(list.get(position).goods_name);
        holder.detail.setText(list.get(position).goods_jingle);
        // Example: goods_price 30 and goods_unit "hour" give "30/hour"; a null field is printed as
        // "null" by string concatenation.
        String price = list.get(position).goods_price + "/" + list.get(position).goods_unit;
        holder.price.setText(price);
        // The edit area is shown only when is_edit is true, and visibility is set in both cases so
        // each row matches its own entry.
        if (!list.get(position).is_edit) {
            holder.rlEdit.setVisibility(View.GONE);
        } else {
            holder.rlEdit.setVisibility(View.VISIBLE);
        }
        // goods_verify is a boxed number checked for null first; only 1, 10 and 0 have a label,
        // and any other value shows blank text.
        if (null == list.get(position).goods_verify) {
            holder.state.setText("");
        } else if (1 == list.get(position).goods_verify) {
            holder.state.setText("已发布");
        } else if (10 == list.get(position).goods_verify) {
            holder.state.setText("待审核");
        } else if (0 == list.get(position).goods_verify) {
            holder.state.setText("已拒绝");
        } else {
            holder.state.setText("");
        }
        x.image().bind(holder.img, list.get(position).goods_image_url);
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return null == list ? 0 : list.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        @Bind(R.id.tv_title)
        TextView title;
        @Bind(R.id.tv_detail)
        TextView detail;
        @Bind(R.id.tv_price)
        TextView price;
        @Bind(R.id.tv_state)
        TextView state;
        @Bind(R.id.img)
        ImageView img;
        @Bind(R.id.rl_edit)
        RelativeLayout rlEdit;

        public ViewHolder(final View v) {
            super(v);
            ButterKnife.bind(this, v);
            v.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position is read at click time, not at bind time, so the id follows the
                    // row's current place in the adapter.
                    publishView.edit(list.get(getAdapterPosition()).goods_commonid);
                }
            });
        }

        @OnClick({R.id.rl_edit, R.id.rl_delete})
        public void onClick(View view) {
            switch (view.getId()) {
                case R.id.rl_edit:
                    publishView.edit(list.get(getAdapterPosition()).goods_commonid);
                    break;
                case R.id.rl_delete:
                    if (alert == null) {
                        alert = new AlertDialog.Builder(context);
                    }
                    alert.setTitle("海客会")
                            .setMessage("您是否下架该商品?")
                            .setNegativeButton("否", null)
                            .setPositiveButton("是", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    // The position is read again when the user confirms, so it
                                    // refers to where the row is at that moment.
                                    publishView.delete(list.get(getAdapterPosition()).goods_commonid);
                                }
                            }).create().show();
                    break;
            }
        }
    }
}
