/*
 * Shows one project's details. It inflates the layout, binds six TextViews, then requests the
 * current project's data from NowZuFangApi and writes the parsed values into those views. The
 * request is sent once per onCreate. Results come back through WebAPIListener: success fills the
 * views, and failure shows the error message as a short toast.
 */
package com.galdarix.sunflower.NewMainpackage.MainFragment.AssetFragment;

import android.os.Bundle;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.galdarix.sunflower.NewMainpackage.MainFragment.AssetFragment.api.NowZuFangApi;
import com.galdarix.sunflower.NewMainpackage.MainFragment.AssetFragment.bean.NowZuFangbean;
import com.galdarix.sunflower.R;
import com.galdarix.sunflower.common.BaseActivity;
import com.hz.lib.utils.DialogUtils;
import com.hz.lib.webapi.WebAPIListener;
import com.netease.nim.uikit.business.session.api.User;

public class AssetSetailsActivity extends BaseActivity {

    @Bind(R.id.name)
    TextView mName;
    @Bind(R.id.address)
    TextView mAddress;
    @Bind(R.id.rongjilu)
    TextView mRongjilu;
    @Bind(R.id.luhua)
    TextView mLuhua;
    @Bind(R.id.zaishou)
    TextView mZaishou;
    @Bind(R.id.zaizu)
    TextView mZaizu;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before ButterKnife.bind, since binding looks the views up in it.
        // InitContentData runs after both, so the success callback writes into fields that are
        // already bound.
        setContentView(R.layout.activity_asset_setails);
        ButterKnife.bind(this);
        InitContentData();
    }

    private void InitContentData() {
        NowZuFangApi api = new NowZuFangApi(getContext());
        // The id comes from the shared User singleton, so the screen loads whichever project is
        // current when it is created.
        api.project_id = User.getInstance().current_project_id;
        api.doHttpGet(new WebAPIListener() {
            @Override
            public void onStart() {

            }

            @Override
            public void onFinish() {

            }

            @Override
            public void onSuccess(String result) {
                // The whole response body is parsed into one NowZuFangbean with fastjson. Each
                // getter's value then goes straight into its TextView with no formatting.
                NowZuFangbean nowZuFangbean = JSON.parseObject(result,NowZuFangbean.class);
                mName.setText(nowZuFangbean.getProject_name());
                mAddress.setText(nowZuFangbean.getProject_address());
                mRongjilu.setText(nowZuFangbean.getVolume_rate());
                mLuhua.setText(nowZuFangbean.getGreen_rate());
                mZaizu.setText(nowZuFangbean.getRent_number());
                mZaishou.setText(nowZuFangbean.getSale_number());
            }

            @Override
            public void onFail(int errCode, String errMessage) {
                // Nothing is written to the views on failure, so they keep whatever text the
                // layout gave them.
                DialogUtils.getInstance(getContext()).showShortToast(errMessage);
            }
        });
    }
}
