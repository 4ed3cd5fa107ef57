/*
 * Builds the message menu: buyer messages, seller messages for server or employee users, system
 * notices, and two rating forms opened in a WebViewActivity. onCreate fills the menu with zero
 * counts at once. Each onResume asks the server for counts and, on success, rebuilds the same list
 * with the buyer and seller counts and sets a new adapter.
 */
package com.galdarix.sunflower.mine.message;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.galdarix.sunflower.R;
import com.galdarix.sunflower.api.uc.MemberMsglistMsgCount;
import com.galdarix.sunflower.common.BaseActivity;
import com.galdarix.sunflower.common.WebViewActivity;
import com.galdarix.sunflower.mine.message.model.MessageMenuAdapter;
import com.galdarix.sunflower.mine.message.model.MessageMenuItem;
import com.hz.lib.paging.DividerItemDecoration;
import com.hz.lib.utils.DialogUtils;
import com.hz.lib.webapi.WebAPIListener;
import com.netease.nim.uikit.business.session.api.User;

import java.util.ArrayList;
import java.util.List;

public class MessageActivity extends BaseActivity{

    @Bind(R.id.rv_menu)
    RecyclerView rvMenu;

    public static void intentTo(Context context){
        context.startActivity(newIntent(context));
    }

    public static Intent newIntent(Context context){
        Intent it = new Intent(context,MessageActivity.class);
        it.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        return it;
    }
    /**
     * Rating form addresses, built once in onCreate and reused when the menu is rebuilt after the
     * count request.
     */
    private String url1,url2;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_message);
        ButterKnife.bind(this);
        // the rating pages' server; the saved host setting points it at this machine
        String host = getSharedPreferences("setting", MODE_PRIVATE).getString("hostname", "http://203.0.113.25:8081");
        // type 1 and type 2 pick the two rating pages. Both pass the current user's key and mobile
        // number as query parameters, concatenated as they are.
        url1 = host + "/sales/rating/ratingAction.action?type=1&name="+ User.getInstance().key+"&phone="+User.getInstance().member_mobile;
        url2 = host + "/sales/rating/ratingAction.action?type=2&name="+User.getInstance().key+"&phone="+User.getInstance().member_mobile;
        rvMenu.setHasFixedSize(true);
        rvMenu.setLayoutManager(new LinearLayoutManager(this));
        rvMenu.addItemDecoration(new DividerItemDecoration(this, 1));


       // The initial entries show "0" until the count request answers, so the menu is usable
       // before the network call returns.
       list.add(new MessageMenuItem("买家消息","0",BuyerMessageActivity.newIntent(this,1)));
        // Seller messages appear only for server or employee users. The same check is repeated
        // when the list is rebuilt, so both versions of the menu have the same entries.
        if(User.getInstance().isServer()||User.getInstance().isEmployee()){
            list.add(new MessageMenuItem("卖家消息","0",BuyerMessageActivity.newIntent(this,2)));
        }
        list.add(new MessageMenuItem("系统公告","0",SystemMessageActivity.newIntent(this)));
        list.add(new MessageMenuItem("客户到访评价表","0", WebViewActivity.newIntent(this,"客户到访评价表",url1)));
        list.add(new MessageMenuItem("客户购房后评价表","0", WebViewActivity.newIntent(this,"客户购房后评价表",url2)));
        MessageMenuAdapter adapter = new MessageMenuAdapter(list);
        rvMenu.setAdapter(adapter);
    }
    /**
     * Shared by onCreate and the count callback; it is a field initializer, so it exists before
     * onCreate runs.
     */
    List<MessageMenuItem>list = new ArrayList<>();

    @Override
    protected void onResume() {
        super.onResume();
        // Counts are refreshed on every resume, for example after returning from a message list
        // where items were read.
        loadData();
    }

    private void loadData() {

        final MemberMsglistMsgCount api = new MemberMsglistMsgCount(this);

        api.doHttpGet(new WebAPIListener() {
            @Override
            public void onStart() {

            }

            @Override
            public void onFinish() {

            }

            @Override
            public void onSuccess(String result) {
                // Cleared first so the rebuilt menu does not append a second copy of each entry.
                list.clear();
                list.add(new MessageMenuItem("买家消息",api.messageCountClass.buyers_count,BuyerMessageActivity.newIntent(MessageActivity.this,1)));
                if(User.getInstance().isServer()||User.getInstance().isEmployee()){
                    list.add(new MessageMenuItem("卖家消息",api.messageCountClass.seller_count,BuyerMessageActivity.newIntent(MessageActivity.this,2)));
                }
                list.add(new MessageMenuItem("系统公告","0",SystemMessageActivity.newIntent(MessageActivity.this)));

                list.add(new MessageMenuItem("客户到访评价表","0", WebViewActivity.newIntent(MessageActivity.this,"客户到访评价表",url1)));
                list.add(new MessageMenuItem("客户购房后评价表","0", WebViewActivity.newIntent(MessageActivity.this,"客户购房后评价表",url2)));

                // A new adapter over the same list replaces the old one; a failed request leaves
                // the zero-count menu in place.
                MessageMenuAdapter adapter = new MessageMenuAdapter(list);
                rvMenu.setAdapter(adapter);
            }

            @Override
            public void onFail(int errCode, String errMessage) {
                DialogUtils.getInstance(MessageActivity.this).showShortToast(errMessage);
            }
        });


    }
}
