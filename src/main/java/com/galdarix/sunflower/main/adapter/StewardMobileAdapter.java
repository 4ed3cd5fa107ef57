/*
 * Lists steward contacts as plain padded text rows built in code, with no layout file. Each row
 * shows the name and number from the list it was given. A tap hands the number to the system
 * dialler through ACTION_DIAL, which opens the dial pad without placing the call.
 */
package com.galdarix.sunflower.main.adapter;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.galdarix.sunflower.main.model.StewardMobileList;

import java.util.List;

/**
 * The steward phone book rows: name and number; a tap opens the dialler with the number.
 */
public class StewardMobileAdapter extends RecyclerView.Adapter<StewardMobileAdapter.ViewHolder> {

    private final Context context;
    private final List<StewardMobileList> data;

    public StewardMobileAdapter(Context context, List<StewardMobileList> data) {
        this.context = context;
        this.data = data;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        TextView row = new TextView(context);
        // 16dp converted to pixels. At density 2.0 that is 32 px of padding on every side.
        int pad = (int) (16 * context.getResources().getDisplayMetrics().density);
        row.setPadding(pad, pad, pad, pad);
        row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return new ViewHolder(row);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        final StewardMobileList item = data.get(position);
        holder.text.setText(item.contact_name + "  " + item.contact_number);
        // The listener is set again on every bind, so a recycled row dials the number of the item
        // it now shows.
        holder.text.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                context.startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + item.contact_number)));
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return data == null ? 0 : data.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final TextView text;

        ViewHolder(View itemView) {
            super(itemView);
            text = (TextView) itemView;
        }
    }
}
