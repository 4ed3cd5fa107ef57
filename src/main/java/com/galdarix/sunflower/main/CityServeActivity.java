/*
 * Shows a city service screen. After inflating the layout and binding its views, it fetches data
 * through CityServeAPI. On success it loads the banner image into the top image view and fills the
 * recycler view with the returned list. The start, finish and fail callbacks do nothing, so after
 * a failure the recycler view keeps no adapter and the image stays blank.
 */
package com.galdarix.sunflower.main;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.galdarix.sunflower.R;
import com.galdarix.sunflower.common.BaseActivity;
import com.galdarix.sunflower.main.adapter.CityServeAdapter;
import com.galdarix.sunflower.main.api.CityServeAPI;
import com.galdarix.sunflower.main.model.CityServeBean;
import com.hz.lib.webapi.WebAPIListener;

import java.util.ArrayList;
import java.util.List;

public class CityServeActivity extends BaseActivity {
    @Bind(R.id.RelativeView)
    RecyclerView mRelativeView;
    @Bind(R.id.img)
    ImageView mImg;

    CityServeBean mServeBean;
    List<CityServeBean.ListBean> mList = new ArrayList<>();

    /**
     * NEW_TASK lets this start from a context that is not an activity, such as the application
     * context.
     */
    public static void Intentto(Context context) {
        Intent intent = new Intent(context, CityServeActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_city_serve);
        // Binding has to follow setContentView, since the views are looked up in the inflated
        // layout.
        ButterKnife.bind(this);
        final CityServeAPI api = new CityServeAPI(getContext());
        api.doHttpGet(new WebAPIListener() {
            @Override
            public void onStart() {

            }

            @Override
            public void onFinish() {

            }

            @Override
            public void onSuccess(String result) {

                // The parsed data is read from the api's mBean rather than from the result string.
                // Its list replaces the empty one made when the activity was constructed.
                mServeBean = api.mBean;
                mList = api.mBean.list;
                Glide.with(CityServeActivity.this).load(mServeBean.banner.default_content).into(mImg);

                CityServeAdapter adapter = new CityServeAdapter(CityServeActivity.this, mList);
                // The layout manager and adapter are set only once data arrives, so until then the
                // recycler view shows nothing.
                mRelativeView.setLayoutManager(new LinearLayoutManager(CityServeActivity.this));
                mRelativeView.setAdapter(adapter);
            }

            @Override
            public void onFail(int errCode, String errMessage) {

            }
        });

    }


}
