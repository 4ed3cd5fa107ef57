/*
 * Shows the goods-borrowing rules as a fixed layout with no logic of its own; GoodsListActivity
 * opens it through intentTo when its rules link is tapped.
 */
package com.galdarix.sunflower.borrowing.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.galdarix.sunflower.R;
import com.galdarix.sunflower.common.BaseActivity;

public class GoodsBorrowingRulesActivity extends BaseActivity {



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_goods_borrowing_rules);
    }

    /**
     * Expects an Activity context, as GoodsListActivity passes, because no FLAG_ACTIVITY_NEW_TASK
     * is added to the intent.
     */
    public static void intentTo(Context context) {
        Intent intent = new Intent(context, GoodsBorrowingRulesActivity.class);
        context.startActivity(intent);
    }



}
