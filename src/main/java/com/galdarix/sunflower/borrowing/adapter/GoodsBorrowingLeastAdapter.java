package com.galdarix.sunflower.borrowing.adapter;

import android.content.Context;

import com.galdarix.sunflower.borrowing.model.OptionalBorrowModel;

import java.util.List;

/**
 * The folded list of a borrowing order: the first two goods only (the caller hands it those), in
 * the same rows.
 */
public class GoodsBorrowingLeastAdapter extends GoodsBorrowingAdapter {

    public GoodsBorrowingLeastAdapter(Context context, List<OptionalBorrowModel> list) {
        super(context, list);
    }
}
