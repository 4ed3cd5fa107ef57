/*
 * Displays an agreement as HTML in a WebView. intentTo passes the agreement text and a type code.
 * When text was passed, onCreate shows it directly. Otherwise onCreate requests it using the type
 * as doc_code, showing a progress dialog during the request and, on failure, an error dialog that
 * finishes the screen. fillData then loads the text into the WebView.
 */
package com.galdarix.sunflower.login;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.galdarix.sunflower.R;
import com.galdarix.sunflower.api.uc.GetRegisterAgreementAPI;
import com.galdarix.sunflower.common.BaseActivity;
import com.galdarix.sunflower.views.MineTitleView;
import com.hz.lib.utils.DialogUtils;
import com.hz.lib.utils.StringUtils;
import com.hz.lib.webapi.WebAPIListener;

public class AgreementActivity extends BaseActivity {
    @Bind(R.id.titleView)
    MineTitleView titleView;
    @Bind(R.id.webView)
    WebView webView;
    @Bind(R.id.tv_agreement)
    TextView tvAgreement;


    /**
     * agreement may be empty, which makes onCreate fetch the text. agreementType must not be null,
     * because onCreate calls equals on it.
     */
    public static void intentTo(Context context, String agreement, String agreementType) {
        Intent intent = new Intent(context, AgreementActivity.class);
        intent.putExtra("agreement", agreement);
        intent.putExtra("type", agreementType);
        context.startActivity(intent);
    }

    String html;
    String type;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_agreement);
        ButterKnife.bind(this);

        html = getIntent().getStringExtra("agreement");
        type = getIntent().getStringExtra("type");

        // Only "privacy_agreement" changes the title; any other type keeps the title set in the
        // layout.
        if (type.equals("privacy_agreement")) {
            titleView.getTitleTextView().setText("隐私协议");
        }

        if (StringUtils.isEmpty(html)) {
            final GetRegisterAgreementAPI api = new GetRegisterAgreementAPI(this);
            api.doc_code = type;
            api.doHttpGet(new WebAPIListener() {
                @Override
                public void onStart() {
                    DialogUtils.getInstance(AgreementActivity.this).showProgressDialog("", "正在加载...", false);
                }

                @Override
                public void onFinish() {
                    DialogUtils.getInstance(AgreementActivity.this).dismissProgressDialog();
                }

                @Override
                public void onSuccess(String result) {
                    // The fetched text replaces the empty html field, and fillData reads it from
                    // there.
                    html = api.agreement;
                    fillData();
                }

                @Override
                public void onFail(int errCode, String errMessage) {
                    DialogUtils.getInstance(AgreementActivity.this).showCommitDialogWithFinish("错误", errMessage);
                }
            });
        } else {
            fillData();
        }


    }

    private void fillData() {
        // Text with no '<' goes through Html.fromHtml, which decodes entities into markup. For
        // example, "&lt;b&gt;Hi&lt;/b&gt;" becomes "<b>Hi</b>", which the WebView then renders.
        if (!html.contains("<")) {
            html = Html.fromHtml(html).toString();
        }
        // With a null base URL the WebView treats the page as about:blank, so relative links and
        // images in the agreement have nothing to resolve against.
        webView.loadDataWithBaseURL(null, html, "text/html", "utf-8", null);
    }
}
