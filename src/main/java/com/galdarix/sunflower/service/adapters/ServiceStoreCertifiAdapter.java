/*
 * Shows each string of the list as one picture in an item_service_store_certifi row, loaded by the
 * xUtils image loader. Rows have no tap handling.
 */
package com.galdarix.sunflower.service.adapters;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.galdarix.sunflower.R;

import java.util.List;

import org.xutils.x;

/**
 * The store's certificate pictures, by their full addresses.
 */
public class ServiceStoreCertifiAdapter extends RecyclerView.Adapter<ServiceStoreCertifiAdapter.ViewHolder> {
    /**
     * Must not be null: getItemCount calls size on it directly.
     */
    private List<String> pictures;

    public ServiceStoreCertifiAdapter(List<String> pictures) {
        this.pictures = pictures;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_service_store_certifi, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Each string is used as the picture's address as it is, with nothing added or checked.
        x.image().bind(holder.ivImage, pictures.get(position));
    }

    @Override
    public int getItemCount() {
        return pictures.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        ImageView ivImage;

        ViewHolder(View itemView) {
            super(itemView);
            ivImage = (ImageView) itemView.findViewById(R.id.iv_image);
        }
    }
}
