/*
 * Hosts one message list for the role given by the blag extra: 1 shows the first title, and any
 * other value shows the second. The same value goes to BuyerMessageFragment, which sends it as the
 * identity of its list request. It also goes to the mark-all-read request, whose success refreshes
 * that fragment.
 */
package com.galdarix.sunflower.mine.message;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.galdarix.sunflower.R;
import com.galdarix.sunflower.api.uc.MemberMsglistReadAll;
import com.galdarix.sunflower.common.BaseActivity;
import com.galdarix.sunflower.views.MineTitleView;
import com.hz.lib.utils.DialogUtils;
import com.hz.lib.webapi.WebAPIListener;

public class BuyerMessageActivity extends BaseActivity {
    @Bind(R.id.titleView)
    MineTitleView titleView;
    BuyerMessageFragment fragment;
    /**
     * Role code from the launching intent; it is 1 when the extra is missing.
     */
    private int blag;

    public static void intentTo(Context context,int blag){
        context.startActivity(newIntent(context,blag));
    }

    public static Intent newIntent(Context context,int blag){
        Intent it = new Intent(context,BuyerMessageActivity.class);
        it.putExtra("blag",blag);
        return it;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_buyer_message);
        ButterKnife.bind(this);
        // Read before the title and the fragment are built, because both depend on it. For
        // example, an intent from newIntent(ctx, 2) gives the second title and identity "2".
        blag=getIntent().getIntExtra("blag", 1);
        if(blag==1){
            titleView.getTitleTextView().setText("买家消息");
        }else{
            titleView.getTitleTextView().setText("卖家消息");
        }

        fragment= BuyerMessageFragment.newInstance(blag);
        // The fragment reference is kept so submit can refresh it after the mark-all-read call.
        getSupportFragmentManager().beginTransaction().replace(R.id.fl_container,fragment).commit();
        titleView.getBtnRight().setVisibility(View.VISIBLE);
        titleView.getBtnRight().setTextColor(getResources().getColor(R.color.colorAccent));
        titleView.getBtnRight().setText("一键已读");
        titleView.getBtnRight().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submit();
            }
        });
    }

    private void submit() {

        final MemberMsglistReadAll api = new MemberMsglistReadAll(this);
        // Marks read only the messages of the current role, sent as the decimal string of blag.
        api.identity=String.valueOf(blag);

        api.doHttpPost(new WebAPIListener() {
            @Override
            public void onStart() {
                // The progress dialog is not cancelable and stays until onFinish dismisses it.
                DialogUtils.getInstance(BuyerMessageActivity.this).showProgressDialog("", "正在提交", false);
            }

            @Override
            public void onFinish() {
                DialogUtils.getInstance(BuyerMessageActivity.this).dismissProgressDialog();
            }

            @Override
            public void onSuccess(String result) {
               // Reloads the list from the server once the server has accepted the request.
               fragment.refreshData();
            }

            @Override
            public void onFail(int errCode, String errMessage) {
                DialogUtils.getInstance(BuyerMessageActivity.this).showShortToast(errMessage);
            }
        });
    }
}
