/*
 * Shows a spinner filled with a fixed list of five entries, preselects the third, and toasts
 * whichever entry the user picks. initData runs after binding because it needs spnProject.
 */
package com.galdarix.sunflower.mine.message;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Spinner;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.galdarix.sunflower.R;
import com.galdarix.sunflower.common.BaseActivity;
import com.hz.lib.utils.DialogUtils;

import java.util.ArrayList;
import java.util.List;

public class PurchaseEvaluationFormActivity extends BaseActivity {
    @Bind(R.id.spn_project)
    Spinner spnProject;

    public static void intentTo(Context context) {
        context.startActivity(newIntent(context));
    }

    public static Intent newIntent(Context context) {
        Intent it = new Intent(context, PurchaseEvaluationFormActivity.class);
        return it;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_purchase_evaluation_form);
        ButterKnife.bind(this);
        initData();
    }

    private void initData() {
        // final so the selection listener can read the entries by position.
        final List<String> data_list;
        data_list = new ArrayList<>();
        data_list.add("北京");
        data_list.add("上海");
        data_list.add("广州");
        data_list.add("深圳");
        data_list.add("请选择品牌");
        //适配器
        ArrayAdapter<String> arr_adapter = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, data_list);
        //设置样式
        arr_adapter.setDropDownViewResource(android.R.layout.simple_list_item_single_choice);
        //加载适配器
        spnProject.setAdapter(arr_adapter);

        // Scans for the entry equal to the literal in the check and selects its index; with the
        // list as built, the match is at i = 2. Every match is selected, so if there were
        // duplicates the last one would win.
        for(int i = 0; data_list.size() > i; i ++){
            if(data_list.get(i).equals("广州")){
                // 默认选中 广州
                spnProject.setSelection(i, true);
            }
        }

        spnProject.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // i is the adapter position, which equals the index in data_list because the
                // adapter wraps that list.
                DialogUtils.getInstance(PurchaseEvaluationFormActivity.this).showShortToast(data_list.get(i).toString());
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
    }
}
