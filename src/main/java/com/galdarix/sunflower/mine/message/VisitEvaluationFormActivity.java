/*
 * Shows a screen whose only bound widget is a spinner. onCreate inflates the layout, has
 * ButterKnife fill spnProject, then initData fills the spinner from a fixed list of five strings,
 * preselects 广州 and toasts whatever the user picks. Other screens start it through intentTo or
 * newIntent.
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

/**
 *访后评价表界面
 */
public class VisitEvaluationFormActivity extends BaseActivity {
    /**
     * Builds the intent through newIntent, so both entry points target the same activity.
     */
    public static void intentTo(Context context){
        Intent newIntent=newIntent(context);
        context.startActivity(newIntent);
    }
    /**
     * Explicit intent with no extras; the activity reads none.
     */
    public static Intent newIntent(Context context){
        return new Intent(context,VisitEvaluationFormActivity.class);
    }
    @Bind(R.id.spn_project)
    Spinner spnProject;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_visit_evaluation_form);
        // Binding has to come after setContentView, because it looks spn_project up in the
        // inflated layout; initData then relies on spnProject being set.
        ButterKnife.bind(this);
        initData();
    }
    private void initData(){
        List<String> data_list;
        ArrayAdapter<String> adapter;

        // Fixed entries at indexes 0 to 4; the adapter shows them in this order.
        data_list = new ArrayList<String>();
        data_list.add("北京");
        data_list.add("上海");
        data_list.add("广州");
        data_list.add("深圳");
        data_list.add("请选择品牌");

        //适配器
        adapter = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, data_list);

        //设置样式
        adapter.setDropDownViewResource(android.R.layout.simple_list_item_single_choice);
        //加载适配器
        spnProject.setAdapter(adapter);
        // Linear search for 广州, which sits at index 2, so setSelection(2, true) runs once; with no
        // match the spinner keeps its default first entry.
        for (int i = 0; data_list.size() > i; i++) {
            if (data_list.get(i).equals("广州")) {
                spnProject.setSelection(i, true);// 默认选中项
            }
        }
        // The listener is registered after the preselection. position can index data_list directly
        // because the adapter was built from that same list.
        spnProject.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                                                 @Override
                                                 public void onItemSelected(AdapterView<?> parent, View view,
                                                                            int position, long id) {
                                                     // Toasts the picked entry; for example, picking
                                                     // index 0 shows 北京.
                                                     DialogUtils.getInstance(VisitEvaluationFormActivity.this).showShortToast(data_list.get(position).toString());
                                                 }

                                                 @Override
                                                 public void onNothingSelected(AdapterView<?> parent) {

                                                 }
                                             }

        );

    }
}
