/*
 * Shows a service agreement fetched from the server as HTML. The launcher passes is_person: "0"
 * selects the enterprise document code and any other value selects the personal one. A progress
 * dialog covers the request. On success the returned doc_content is rendered into the text view,
 * and on failure the error message is shown as a toast.
 */
package com.galdarix.sunflower.mine.apply;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.text.Spanned;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.galdarix.sunflower.R;
import com.galdarix.sunflower.api.server.DocumentGetagreement;
import com.galdarix.sunflower.common.BaseActivity;
import com.hz.lib.utils.DialogUtils;
import com.hz.lib.webapi.WebAPIListener;

public class ApplyAgreementActivity extends BaseActivity {
@Bind(R.id.tv_content)
    TextView tvXieyi;
    private String is_person;
    public static void intentTo(Context context,String is_person) {
        Intent intent = new Intent(context, ApplyAgreementActivity.class);
        intent.putExtra("is_person",is_person);
        context.startActivity(intent);
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_apply_agreement);
        ButterKnife.bind(this);
        is_person=getIntent().getStringExtra("is_person");
        final DocumentGetagreement api=new DocumentGetagreement(this);
       // The intent must carry is_person; a missing extra makes equals throw.
       if (is_person.equals("0")){
           api.doc_code="open_service";//企业
       }else {
           api.doc_code="open_service_person";//个人
       }

        api.doHttpGet(new WebAPIListener() {
            @Override
            public void onStart() {
                DialogUtils.getInstance(ApplyAgreementActivity.this).showProgressDialog("","正在加载",false);
            }

            @Override
            public void onFinish() {
                DialogUtils.getInstance(ApplyAgreementActivity.this).dismissProgressDialog();
            }

            @Override
            public void onSuccess(String result) {
                // Html.fromHtml turns the agreement's HTML into styled text. The content comes
                // from api.agreementClass, not from the raw result string.
                Spanned addressString = Html.fromHtml(api.agreementClass.doc_content);
                tvXieyi.setText(addressString);
            }

            @Override
            public void onFail(int errCode, String errMessage) {
DialogUtils.getInstance(ApplyAgreementActivity.this).showShortToast(errMessage);
            }
        });

    }

}
