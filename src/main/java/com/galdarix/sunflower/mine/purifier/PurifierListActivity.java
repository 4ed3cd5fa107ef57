/*
 * Hosts the seller list and returns the chosen seller to its caller. The fragment receives this
 * activity as its SellerId, and a tap calls seller, which puts seller_id and name into the result
 * intent, sets RESULT_OK and finishes.
 */
package com.galdarix.sunflower.mine.purifier;

import android.content.Intent;
import android.os.Bundle;

import com.galdarix.sunflower.R;
import com.galdarix.sunflower.common.BaseActivity;

public class PurifierListActivity extends BaseActivity implements SellerId {
    private PurifierListFragment fragment;
    private Intent intent;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_purifier);
        if (fragment == null) {
            fragment = PurifierListFragment.newInstance(this);
        }
        getSupportFragmentManager().beginTransaction().replace(R.id.fl_container, fragment).commit();
    }

    @Override
    public void seller(String seller_id,String name) {
        if(intent == null){
            intent = new Intent();
        }
        intent.putExtra("seller_id",seller_id);
        intent.putExtra("name",name);
        setResult(RESULT_OK, intent);
        finish();
    }
}
