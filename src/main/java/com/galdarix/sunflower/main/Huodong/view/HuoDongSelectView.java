/*
 * Builds an option row in code, an icon followed by the option text, and keeps the option it was
 * given so an adapter can read it back from the view. setyes and setno change the selected state
 * and the icon together, so the two stay in step as long as only these methods change them.
 */
package com.galdarix.sunflower.main.Huodong.view;

import android.content.Context;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.galdarix.sunflower.R;
import com.galdarix.sunflower.main.Huodong.Bean.HuoDongQuestionBean;

/**
 * One option row of a questionnaire question: a mark that shows whether it is chosen, and the
 * option's text. The row keeps its option for the adapter.
 */
public class HuoDongSelectView extends LinearLayout {
    private final ImageView iv;
    private final TextView title;
    private HuoDongQuestionBean.OptionsListBean data;

    public HuoDongSelectView(Context context) {
        super(context);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        // 8 dp of padding, converted to pixels with the display density.
        int pad = (int) (8 * getResources().getDisplayMetrics().density);
        setPadding(pad, pad, pad, pad);
        iv = new ImageView(context);
        iv.setImageResource(R.mipmap.orange_noselect);
        addView(iv, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        title = new TextView(context);
        title.setPadding(pad, 0, 0, 0);
        // Zero width with weight 1 lets the text take all the space left after the icon.
        addView(title, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
    }

    public void setdata(HuoDongQuestionBean.OptionsListBean data) {
        this.data = data;
        title.setText(data.answer_text);
    }

    public HuoDongQuestionBean.OptionsListBean getdata() {
        return data;
    }

    /** Marks the option chosen. */
    public void setyes() {
        setSelected(true);
        iv.setImageResource(R.mipmap.orange_success);
    }

    /** Marks the option not chosen. */
    public void setno() {
        setSelected(false);
        iv.setImageResource(R.mipmap.orange_noselect);
    }
}
