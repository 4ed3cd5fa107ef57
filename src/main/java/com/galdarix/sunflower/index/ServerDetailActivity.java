/*
 * Shows the detail screen for one service store. intentTo and newIntent put the store id in the
 * "id" extra. onCreate reads that id, requests the store info, and places a
 * ServiceUniversalListFragment for the same id in fl_container. When the request succeeds, the
 * listener stores the returned RecommendServer and fillData copies its avatar, name, credit text
 * and kind icon into the bound views.
 */
package com.galdarix.sunflower.index;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.galdarix.sunflower.R;
import com.galdarix.sunflower.api.index.ServiceStoreGetServiceInfo;
import com.galdarix.sunflower.api.service.ServiceGoodsGoodsList;
import com.galdarix.sunflower.common.BaseActivity;
import com.galdarix.sunflower.common.Constants;
import com.galdarix.sunflower.index.model.RecommendServer;
import com.galdarix.sunflower.service.ServiceUniversalListFragment;
import com.galdarix.sunflower.views.MineTitleView;
import com.hz.lib.webapi.WebAPIListener;

import org.xutils.x;

/**
 * 优质服务商家
 */
public class ServerDetailActivity extends BaseActivity {

    @Bind(R.id.titleView)
    MineTitleView titleView;
    @Bind(R.id.iv_image)
    ImageView ivImage;
    @Bind(R.id.iv_person)
    ImageView ivPerson;
    @Bind(R.id.tv_name)
    TextView tvName;
    @Bind(R.id.tv_info)
    TextView tvInfo;

    public static void intentTo(Context context,String store_id){
        context.startActivity(newIntent(context,store_id));
    }

    /**
     * The "id" key must match the one onCreate reads with getStringExtra.
     */
    public static Intent newIntent(Context context,String store_id) {
        Intent intent = new Intent(context, ServerDetailActivity.class);
        intent.putExtra("id",store_id);
        return intent;
    }

    private String id;
    private RecommendServer recommendServer;
    ServiceUniversalListFragment fragment;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_server_detail);
        ButterKnife.bind(this);
        // This is null if the activity was started without the extra, and the null is passed on
        // unchanged to both the request and the fragment.
        id = getIntent().getStringExtra("id");
        loadData();
        ServiceGoodsGoodsList api = new ServiceGoodsGoodsList(this);
        api.store_id = id;
        fragment = ServiceUniversalListFragment.newInstance(this,null,null,id);
        // replace swaps out any fragment already in fl_container, and commit schedules the
        // transaction instead of running it immediately.
        getSupportFragmentManager().beginTransaction().replace(R.id.fl_container, fragment).commit();

    }

    /**
     * Fetches the store info with a GET request. Only onSuccess acts, so on failure the views keep
     * their layout defaults.
     */
    private void loadData(){
        final ServiceStoreGetServiceInfo api = new ServiceStoreGetServiceInfo(this);
        api.store_id = id;
        api.doHttpGet(new WebAPIListener() {
            @Override
            public void onStart() {

            }

            @Override
            public void onFinish() {

            }

            @Override
            public void onSuccess(String result) {
                // The listener reads the parsed object from api, not the raw result string, which
                // is why api is declared final.
                recommendServer = api.recommendServer;
                fillData();
            }

            @Override
            public void onFail(int errCode, String errMessage) {

            }
        });
    }


    /**
     * This needs recommendServer to be set, so it is called only from the success callback.
     */
    private void fillData(){
        x.image().bind(ivImage, recommendServer.store_avatar, Constants.detailImageOptions);
        tvName.setText(recommendServer.store_name);
        tvInfo.setText(recommendServer.store_credit_text);
        // An is_person value equal to "1" selects service_ic_kind_ge. Any other value, null
        // included, selects service_ic_kind_qi, because equals is called on the literal.
        ivPerson.setImageResource("1".equals(recommendServer.is_person)? R.mipmap.service_ic_kind_ge:R.mipmap.service_ic_kind_qi);
    }

}
