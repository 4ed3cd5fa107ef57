/*
 * Lists search-history keywords as text rows in a RecyclerView; tapping a row passes that row's
 * keyword to the Search callback. The adapter keeps its own list, which addAll replaces and clear
 * empties. The callback fires only when a callback is set and the parent view's context is a
 * SearchActivity.
 */
package com.galdarix.sunflower.search;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.galdarix.sunflower.R;

import java.util.ArrayList;
import java.util.List;

public class SearchHistoryAdapter extends RecyclerView.Adapter<SearchHistoryAdapter.SearchHistoryVH> {
    /**
     * The click listener is set once per holder. getAdapterPosition is read at click time, so the
     * keyword matches the row's current position rather than the one it was created at.
     */
    class SearchHistoryVH extends RecyclerView.ViewHolder {

        TextView tvHistory;

        public SearchHistoryVH(View itemView) {
            super(itemView);
            tvHistory = (TextView) itemView.findViewById(R.id.tv_history);
            tvHistory.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mContext instanceof SearchActivity) {
                        if (search != null) {
                            search.search(mHistoryList.get(getAdapterPosition()));
                        }
                    }
                }
            });
        }
    }

    /**
     * Owned by the adapter; addAll copies elements in, so later changes to the caller's list do
     * not show here.
     */
    private List<String> mHistoryList;
    private Context mContext;
    private Search search;

    public SearchHistoryAdapter() {
        mHistoryList = new ArrayList<>();
    }

    @Override
    public SearchHistoryVH onCreateViewHolder(ViewGroup parent, int viewType) {
        // Records the context that the row click handler checks. It is set before the holder is
        // built, so the check always has a value.
        mContext = parent.getContext();
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_search_history, parent, false);
        SearchHistoryVH vh = new SearchHistoryVH(v);
        return vh;
    }

    @Override
    public void onBindViewHolder(SearchHistoryVH holder, int position) {
        holder.tvHistory.setText(mHistoryList.get(position));
    }

    @Override
    public int getItemCount() {
        return mHistoryList.size();
    }

    /**
     * Replaces the contents rather than appending: with [a, b] shown, addAll([c]) leaves [c].
     */
    public void addAll(List<String> list) {
        mHistoryList.clear();
        mHistoryList.addAll(list);
        notifyDataSetChanged();
    }

    public void clear() {
        mHistoryList.clear();
        notifyDataSetChanged();
    }


    public void setSearch(Search search) {
        this.search = search;
    }

    /**
     * SearchActivity implements this interface and registers itself through setSearch.
     */
    public interface Search {
        void search(String str);
    }
}
