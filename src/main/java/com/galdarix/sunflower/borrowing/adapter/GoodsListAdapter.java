/*
 * Lists borrowable goods in a RecyclerView with plus and minus controls on each row, and keeps the
 * user's selection across rebinds. Counts are stored in borrowingList, keyed by the trimmed
 * displayed name, and the ids of goods changed through the controls go into arrayList. Each click
 * reads the current count through readCount and moves it by one, kept between zero and the
 * remaining stock. It then updates both collections and passes the result of getBorrowingInfo to
 * the UpdateTipsListener. getBorrowingInfo also rebuilds the list that getBorrowLists returns, so
 * that list matches the latest click.
 */
package com.galdarix.sunflower.borrowing.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.galdarix.sunflower.R;
import com.galdarix.sunflower.borrowing.model.BorrowList;
import com.galdarix.sunflower.borrowing.model.OptionalBorrowModel;
import com.galdarix.sunflower.mine.rob.GlideRoundTransform;
import com.hz.lib.utils.DialogUtils;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class GoodsListAdapter extends RecyclerView.Adapter<GoodsListAdapter.ViewHolder> {
    /**
     * Working value for the count changed by the current click; all rows share it and every click
     * overwrites it first.
     */
    private int sum=0;
    private Context context;
    private List<BorrowList> goodsList;
    /**
     * Selected count for each goods name, stored as a string; LinkedHashMap keeps insertion order,
     * and that order sets the order of items in the summary string.
     */
    private LinkedHashMap<String, String> borrowingList = new LinkedHashMap<>();
    /**
     * Must be set before any plus or minus click, because both handlers call it without a null
     * check.
     */
    public UpdateTipsListener updateTipsListener;

    public void setUpdateTipsListener(UpdateTipsListener updateTipsListener){
        this.updateTipsListener = updateTipsListener;
    }

    public GoodsListAdapter(Context context, List<BorrowList> goodsList) {
        this.context = context;
        this.goodsList = goodsList;

    }
    /**
     * Ids of goods changed through the controls; getBorrowingInfo only reports a goods item whose
     * id appears here. Every change appends an id, and reaching zero removes one occurrence of it.
     */
    List<String> arrayList = new ArrayList<>();

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_good_list, parent, false);
        ViewHolder viewHolder = new ViewHolder(itemView);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, int position) {
        final BorrowList model = goodsList.get(position);
        Glide.with(context).load(model.borrow_img).apply(new RequestOptions().centerCrop()
                .placeholder(R.mipmap.common_img_default)
                .transform(new GlideRoundTransform(context, 8))).into(holder.ivImage);
        holder.tvName.setText(model.borrow_name);
        holder.tvSurplus.setText("剩余 " + model.borrow_num);
        // The saved count for this name restores the row after recycling; with no saved count the
        // input shows "0", and the minus button and input stay hidden until the first increase.
        String count = borrowingList.get(holder.tvName.getText().toString().trim());
        holder.etNumber.setText(count == null ? "0" : count);
        holder.ivReduce.setVisibility(count == null ? View.GONE : View.VISIBLE);
        holder.etNumber.setVisibility(count == null ? View.GONE : View.VISIBLE);
        holder.ivAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The EditText is the source of the count; text that is not an integer falls back
                // to the stored count.
                sum = readCount(holder);
                // borrow_num must parse as an integer; with stock 3 and a current count of 3 the
                // increase is refused and a toast naming the item is shown.
                if (sum < Integer.valueOf(model.borrow_num)) {
                    sum = sum+1;
                    holder.etNumber.setText(String.valueOf(sum));
                    holder.ivReduce.setVisibility(View.VISIBLE);
                    holder.etNumber.setVisibility(View.VISIBLE);

                    if (!borrowingList.containsKey(holder.tvName.getText().toString().trim())) {
                        borrowingList.put(holder.tvName.getText().toString().trim(), String.valueOf(sum));
                        arrayList.add(model.borrow_id);
                    }else {
                        // Removing before putting moves the entry to the end of the LinkedHashMap,
                        // so the item changed most recently comes last in the summary.
                        borrowingList.remove(holder.tvName.getText().toString().trim());
                        arrayList.add(model.borrow_id);
                        borrowingList.put(holder.tvName.getText().toString().trim(), String.valueOf(sum));
                    }

                    // Only a successful increase notifies the listener; a refused one shows the
                    // toast and changes nothing.
                    updateTipsListener.updateTips(getBorrowingInfo());
                } else {
                    DialogUtils.getInstance(context).showShortToast(model.borrow_name + "已全部借出");
                }

            }
        });

        holder.ivReduce.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sum = readCount(holder);
                // At zero or below nothing changes except hiding the minus button and input, but
                // the listener is still called.
                if (sum > 0) {
                    sum = sum-1;
                    holder.etNumber.setText(String.valueOf(sum));
                    // An absent entry with a positive count happens when a number was typed into
                    // the input without a saved entry, so the decremented value becomes a new
                    // entry.
                    if (!borrowingList.containsKey(holder.tvName.getText().toString().trim())) {
                            arrayList.add(model.borrow_id);
                            borrowingList.put(holder.tvName.getText().toString().trim(), String.valueOf(sum));
                    }else {
                        // Reaching zero drops the entry and one occurrence of the id, so the item
                        // leaves both the summary and getBorrowLists.
                        if (sum == 0) {
                            arrayList.remove(model.borrow_id);
                            borrowingList.remove(holder.tvName.getText().toString().trim());
                            holder.ivReduce.setVisibility(View.GONE);
                            holder.etNumber.setVisibility(View.GONE);
                        } else {
                            borrowingList.remove(holder.tvName.getText().toString().trim());
                            borrowingList.put(holder.tvName.getText().toString().trim(), String.valueOf(sum));
                            arrayList.add(model.borrow_id);
                        }
                    }
                } else {
                    holder.ivReduce.setVisibility(View.GONE);
                    holder.etNumber.setVisibility(View.GONE);
                }
                updateTipsListener.updateTips(getBorrowingInfo());
            }
        });
    }

    /**
     * A typed 5 becomes the base for the next step; empty text with a saved "2" gives 2, and with
     * nothing saved gives 0.
     */
    private int readCount(ViewHolder holder) {
        try {
            return Integer.parseInt(holder.etNumber.getText().toString().trim());
        } catch (NumberFormatException e) {
            String stored = borrowingList.get(holder.tvName.getText().toString().trim());
            return stored == null ? 0 : Integer.parseInt(stored);
        }
    }

    @Override
    public int getItemCount() {
        return goodsList == null ? 0 : goodsList.size();
    }

    public String getBorrowingInfo() {
        // Example: entries A→2 then B→1 build ",A x2,B x1", and the leading comma is stripped to
        // give "A x2,B x1"; an empty map gives an empty string.
        String info = "";
        // Cleared and refilled on every call, so the list always reflects the map as of the latest
        // call.
        optionalBorrowLists.clear();
        for (Map.Entry<String, String> entry : borrowingList.entrySet()) {
            info += "," + entry.getKey() + " x" + entry.getValue();
            OptionalBorrowModel borrowModel = new OptionalBorrowModel();
            // An entry is matched to goods by name, and that goods id must also be in arrayList;
            // the entry's count string becomes borrow_num of the added model.
            for(int i=0;i<goodsList.size();i++){
                if(entry.getKey().equals(goodsList.get(i).borrow_name) && arrayList.contains(goodsList.get(i).borrow_id)){
                    borrowModel.borrow_id = goodsList.get(i).borrow_id;
                    borrowModel.borrow_img = goodsList.get(i).borrow_img;
                    borrowModel.borrow_name = goodsList.get(i).borrow_name;
                    borrowModel.borrow_num = entry.getValue();
                    optionalBorrowLists.add(borrowModel);
                }
            }
        }
        if (info.startsWith(",")) {
            info = info.substring(1);
        }
        return info;
    }

    private List<OptionalBorrowModel> optionalBorrowLists = new ArrayList<>();

    /**
     * Returns the field itself, so its contents change every time getBorrowingInfo runs.
     */
    public List<OptionalBorrowModel> getBorrowLists() {
        return optionalBorrowLists;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.iv_image)
        ImageView ivImage;
        @Bind(R.id.tv_name)
        TextView tvName;
        @Bind(R.id.surplus)
        TextView tvSurplus;
        @Bind(R.id.iv_reduce)
        ImageView ivReduce;
        @Bind(R.id.et_number)
        EditText etNumber;
        @Bind(R.id.iv_add)
        ImageView ivAdd;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Receives the summary string after each count change made through the controls.
     */
    public interface UpdateTipsListener {
        void updateTips(String info);
    }
}
