/*
 * Screen that shows one article in a WebView. intentTo passes the article id as the "id" extra,
 * onCreate reads it, and loadData sends an HTTP GET and loads the URL held by the request object
 * into the WebView. A progress dialog covers the request, and a failure shows an error dialog.
 */
package com.galdarix.sunflower.news;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.webkit.WebView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.galdarix.sunflower.R;
import com.galdarix.sunflower.api.index.ServiceStoreDetail;
import com.galdarix.sunflower.common.BaseActivity;
import com.galdarix.sunflower.views.MineTitleView;
import com.hz.lib.utils.DialogUtils;
import com.hz.lib.webapi.WebAPIListener;

public class NewsDetailActivity extends BaseActivity {


    @Bind(R.id.titleView)
    MineTitleView titleView;
    @Bind(R.id.webView)
    WebView webView;
    private String id;

    public static void intentTo(Context context, String id) {
        Intent intent = new Intent(context, NewsDetailActivity.class);
        intent.putExtra("id", id);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_news_detail);
        // Binding must come after setContentView so the views exist, and before loadData, whose
        // callback uses webView.
        ButterKnife.bind(this);
        // A start without the extra leaves id null, and it is passed on as articleid unchecked.
        id = getIntent().getStringExtra("id");
        loadData();
    }

    private void loadData() {
        final ServiceStoreDetail api = new ServiceStoreDetail(this);
        api.articleid = id;
        api.doHttpGet(new WebAPIListener() {
            @Override
            public void onStart() {
                DialogUtils.getInstance(NewsDetailActivity.this).showProgressDialog("", "正在加载...", false);
            }

            @Override
            public void onFinish() {
                DialogUtils.getInstance(NewsDetailActivity.this).dismissProgressDialog();
            }

            @Override
            public void onSuccess(String jsonString) {

                // Runs only on success and loads whatever URL the request object holds at that
                // point.
                webView.loadUrl(api.url);

            }


            @Override
            public void onFail(int status, String error) {
                DialogUtils.getInstance(NewsDetailActivity.this).showCommitDialogWithFinish("错误", error);
            }
        });
    }
}
