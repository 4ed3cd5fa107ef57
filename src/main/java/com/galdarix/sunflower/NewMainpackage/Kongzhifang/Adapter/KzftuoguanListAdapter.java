/*
 * Shows a list of KzfTGListbean records in a RecyclerView, one inflated row per element. The
 * adapter keeps the list it was given and reads it again on every bind, so a caller that changes
 * that list must notify the adapter before the rows refresh. onBindViewHolder picks a
 * review-status label, icon and note from the record's type, then fills in the owner name and
 * room. Each holder gets its views through ButterKnife when it is created.
 */
package com.galdarix.sunflower.NewMainpackage.Kongzhifang.Adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.galdarix.sunflower.NewMainpackage.Kongzhifang.Bean.KzfTGListbean;
import com.galdarix.sunflower.R;

import java.util.ArrayList;
import java.util.List;

public class KzftuoguanListAdapter extends RecyclerView.Adapter<KzftuoguanListAdapter.ViewHolder> {
   public List<KzfTGListbean> mList = new ArrayList<>();
    Context mContext;

    /**
     * Keeps the caller's list reference itself and replaces the empty list set at declaration; a
     * null list would make getItemCount throw.
     */
    public KzftuoguanListAdapter(List<KzfTGListbean> list, Context context) {
        mList = list;
        mContext = context;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView adds the row itself; the parent is still
        // passed so the row's layout parameters come from it.
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_kzf, parent, false);
        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        final KzfTGListbean model = mList.get(position);
        // type must not be null, since equals is called on it. "1" hides the note and "2" shows a
        // fixed note. Any other value, for example "3" or "", falls to the last branch, which
        // shows the refusal cause.
        if (model.getType().equals("1")) {
            holder.mResultType.setText("待审核");
            holder.mImg.setBackgroundResource(R.mipmap.result_daishenhe);
            // Every branch sets visibility because holders are reused: a row hidden for a type "1"
            // record would otherwise stay hidden when it is later bound to a type "2" record.
            holder.mResultMessage.setVisibility(View.GONE);
        } else if (model.getType().equals("2")) {
            holder.mResultType.setText("审核通过");
            holder.mImg.setBackgroundResource(R.mipmap.result_img);
            holder.mResultMessage.setVisibility(View.VISIBLE);
            holder.mResultMessage.setText("注：空置房审核通过后，请业主将托管钥匙交接给管家。");
        } else {
            holder.mResultType.setText("审核未通过");
            holder.mImg.setBackgroundResource(R.mipmap.result_weitongguo);
            holder.mResultMessage.setVisibility(View.VISIBLE);
            holder.mResultMessage.setText("原因:" + model.getRefusal_cause());
        }


        holder.mResultName.setText(model.getMember_name());

        holder.mResultAddress.setText(model.getRoom_name());

    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.img)
        ImageView mImg;
        @Bind(R.id.result_btn)
        Button mResultBtn;
        @Bind(R.id.result_type)
        TextView mResultType;
        @Bind(R.id.result_message)
        TextView mResultMessage;
        @Bind(R.id.result_name)
        TextView mResultName;
        @Bind(R.id.result_address)
        TextView mResultAddress;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
