/*
 * Shows one vacancy record for confirmation and then forwards to signing. The KzfBean arrives
 * serialized under the "list" intent extra. Its member, room, phone, date range and message fill
 * the upper fields, and the meter entry flagged as initial fills the reading fields. The button
 * passes the record id to QianmingActivity and closes this screen.
 */
package com.galdarix.sunflower.NewMainpackage.Kongzhifang;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.galdarix.sunflower.NewMainpackage.Kongzhifang.Bean.KzfBean;
import com.galdarix.sunflower.R;
import com.galdarix.sunflower.views.NoDoubleClickListener;

public class KongzfQuerenActivity extends AppCompatActivity {

    @Bind(R.id.name)
    TextView mName;
    @Bind(R.id.text)
    TextView mText;
    @Bind(R.id.address)
    TextView mAddress;
    @Bind(R.id.mobile)
    TextView mMobile;
    @Bind(R.id.start_date)
    TextView mStartDate;
    @Bind(R.id.end_date)
    TextView mEndDate;
    @Bind(R.id.content)
    TextView mContent;
    @Bind(R.id.shuifei)
    TextView mShuifei;
    @Bind(R.id.dianfei)
    TextView mDianfei;
    @Bind(R.id.meiqi)
    TextView mMeiqi;
    @Bind(R.id.date)
    TextView mDate;
    @Bind(R.id.jingbanren)
    TextView mJingbanren;
    @Bind(R.id.btn)
    Button mBtn;
    KzfBean bean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_kongzf_queren);
        // bind must run after setContentView because it looks the ids up in the layout just set;
        // the @Bind fields are null until it returns.
        ButterKnife.bind(this);
        bean = (KzfBean) getIntent().getSerializableExtra("list");
        mName.setText(bean.getMember_name());
        mAddress.setText(bean.getRoom_name());
        mMobile.setText(bean.getMember_phone());
        mStartDate.setText(bean.getVacancy_start());
        mEndDate.setText(bean.getVacancy_end());
        mContent.setText(bean.getVacancy_msg());
        // Every meter whose is_initial equals "1" overwrites the five reading fields, so with
        // several such entries the last one wins. With no such entry, those fields keep the
        // layout's own text.
        for (int i = 0; i < bean.getMeter().size(); i++) {
            if (bean.getMeter().get(i).getIs_initial().equals("1")) {
                mShuifei.setText(bean.getMeter().get(i).getWater_meter());
                mDianfei.setText(bean.getMeter().get(i).getElectric_meter());
                mMeiqi.setText(bean.getMeter().get(i).getGas_meter());
                mDate.setText(bean.getMeter().get(i).getReviewer_time());
                mJingbanren.setText(bean.getMeter().get(i).getReviewer());
            }
        }
        mBtn.setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                Intent intent = new Intent(KongzfQuerenActivity.this, QianmingActivity.class);
                intent.putExtra("id", bean.getId());
                startActivity(intent);
                // finish removes this screen, so going back from the signing screen lands on
                // whatever was below this one rather than returning here.
                finish();
            }
        });
    }
}
