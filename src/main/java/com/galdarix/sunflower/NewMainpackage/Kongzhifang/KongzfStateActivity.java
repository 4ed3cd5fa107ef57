/*
 * Shows the result screen for one application. It reads a KzfBean passed in the launching Intent
 * under the key "list" and fills the header texts from its member and room names. It then lists
 * the bean's meter entries in a vertical RecyclerView through KzfStateAdapter. All work happens
 * once, in onCreate, and nothing is reloaded afterward.
 */
package com.galdarix.sunflower.NewMainpackage.Kongzhifang;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.galdarix.sunflower.NewMainpackage.Kongzhifang.Adapter.KzfStateAdapter;
import com.galdarix.sunflower.NewMainpackage.Kongzhifang.Bean.KzfBean;
import com.galdarix.sunflower.R;

public class KongzfStateActivity extends AppCompatActivity {

    @Bind(R.id.img)
    ImageView mImg;
    @Bind(R.id.result_btn)
    Button mResultBtn;
    @Bind(R.id.result_type)
    TextView mResultType;
    @Bind(R.id.result_message)
    TextView mResultMessage;
    @Bind(R.id.result_name)
    TextView mResultName;
    @Bind(R.id.result_address)
    TextView mResultAddress;
    @Bind(R.id.recyclerView)
    RecyclerView mRecyclerView;
    /**
     * Filled only from the launching Intent extra. onCreate reads the member name, room name and
     * meter list from it.
     */
    KzfBean bean;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_kongzf_state);
        // Binding must follow setContentView so the bound fields exist before any of the setText
        // and adapter calls below.
        ButterKnife.bind(this);
        bean = (KzfBean) getIntent().getSerializableExtra("list");
        mImg.setBackgroundResource(R.mipmap.result_daiguanjia);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        mRecyclerView.setLayoutManager(layoutManager);
        mResultType.setText("申请通过");
        mResultName.setText(bean.getMember_name());
        mResultAddress.setText(bean.getRoom_name());
        mResultMessage.setText("注：水消耗不得超过1吨/月，电表消耗不得超过5度/月，燃气表消耗不得超过0.1立方米/月");
        // The adapter receives bean.getMeter(), so the rows shown are that list's entries in its
        // order.
        KzfStateAdapter adapter = new KzfStateAdapter(bean.getMeter(),KongzfStateActivity.this);
        mRecyclerView.setAdapter(adapter);
    }

}
