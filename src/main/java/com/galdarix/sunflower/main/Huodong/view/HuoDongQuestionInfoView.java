/*
 * Renders the result for one questionnaire option. setData picks a selected or unselected icon
 * from is_select, shows the option text and its vote count, and sets a progress bar to the
 * option's percentage of the total count.
 */
package com.galdarix.sunflower.main.Huodong.view;

import android.content.Context;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.galdarix.sunflower.R;
import com.galdarix.sunflower.main.Huodong.Bean.HuoDongQuestionBean;

public class HuoDongQuestionInfoView extends LinearLayout {
    ImageView iv;
    ProgressBar pro;
    TextView tv_number,title;
    public HuoDongQuestionInfoView(Context context) {
        super(context);
        initView(context);
    }

    public HuoDongQuestionInfoView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);

    }

    public HuoDongQuestionInfoView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);

    }

    private void initView(Context context) {
        LayoutInflater inflater = LayoutInflater.from(context);
        View layout= inflater.inflate(R.layout.questtion_info_view, this,false);
        iv=(ImageView) layout.findViewById(R.id.iv);
        pro=(ProgressBar)layout. findViewById(R.id.pro);
        tv_number=(TextView) layout.findViewById(R.id.tv_number);
        title=(TextView)layout. findViewById(R.id.title);
        addView(layout);

    }
    /**
     * count is the total across options as a decimal string; both it and option_count go through
     * Integer.parseInt, which throws NumberFormatException on null or non-numeric input.
     */
    public  void setData(HuoDongQuestionBean.OptionsListBean bean,String count){
        // Only "0" selects the unselected icon; any other value, including an empty string, shows
        // the success icon.
        if(bean.is_select.equals("0")){
            iv.setBackground(getResources().getDrawable(R.mipmap.orange_noselect));
        }else{
            iv.setBackground(getResources().getDrawable(R.mipmap.orange_success));

        }
        // Prefixing with an empty string turns a null value into the text "null" instead of
        // throwing.
        tv_number.setText(""+bean.getOption_count());
        title.setText(""+bean.getAnswer_text());
        // Example: count "8" and option_count "2" give 2*100/8 = 25; integer division truncates,
        // so 1 of 3 shows 33 rather than 33.3.
        int all=Integer.parseInt(count);
        int selected=Integer.parseInt(bean.getOption_count());
        // share of this option in percent; no votes yet means an empty bar
        pro.setProgress(all == 0 ? 0 : selected*100/ all);
    }
}
