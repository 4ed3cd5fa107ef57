/*
 * Binds one review per row into the shared text-row layout. The title joins the writer's name and
 * the goods name with two spaces, and the body holds the review text plus the store's reply when
 * there is one. The count field shows the score. Rows have no click action.
 */
package com.galdarix.sunflower.mine.adapters;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.galdarix.sunflower.R;
import com.galdarix.sunflower.mine.model.MyEvaluationItem;

import java.util.List;

/**
 * Reviews of the store's goods: who wrote it, the score, the text and the store's answer.
 */
public class MyEvaluationAdapter extends RecyclerView.Adapter<MyEvaluationAdapter.ViewHolder> {
    private Context context;
    private List<MyEvaluationItem> list;

    public MyEvaluationAdapter(Context context, List<MyEvaluationItem> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_mine_text, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        MyEvaluationItem item = list.get(position);
        holder.tvTitle.setText(item.geval_frommembername + "  " + item.geval_goodsname);
        // A reply goes on its own line after the review. Content A with explain B shows as A, then
        // a new line, then 回复：B. A null or empty explain adds nothing.
        String content = item.geval_content;
        if (!TextUtils.isEmpty(item.geval_explain)) {
            content += "\n回复：" + item.geval_explain;
        }
        holder.tvContent.setText(content);
        // Set on every bind, so a recycled row shows this item's score and not the previous row's.
        holder.tvCount.setText(item.geval_scores);
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return list == null ? 0 : list.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvTitle;
        TextView tvContent;
        TextView tvCount;

        ViewHolder(View itemView) {
            super(itemView);
            tvTitle = (TextView) itemView.findViewById(R.id.tv_title);
            tvContent = (TextView) itemView.findViewById(R.id.tv_content);
            tvCount = (TextView) itemView.findViewById(R.id.tv_count);
        }
    }
}
