/*
 * Builds one signup entry form. Each constructor inflates the same layout and keeps references to
 * its name, phone, remark, count and delete views. The setters prefill those fields, and the
 * getters read back their current text.
 */
package com.galdarix.sunflower.main.Huodong.view;

import android.content.Context;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.galdarix.sunflower.R;

public class BaoMingView extends LinearLayout {
    /**
     * Public so the owner can attach a click listener; this view sets none itself.
     */
    public TextView delete;
    public EditText et_name, et_phone_number, et_remark;
    public TextView tv_person_number;

    public BaoMingView(Context context) {
        super(context);
        initView(context);
    }

    public BaoMingView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public BaoMingView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context) {
        LayoutInflater inflater = LayoutInflater.from(context);
        // attachToRoot is false so this view only supplies the layout params, and the inflated
        // layout is then added explicitly as a child of this LinearLayout.
        View layout = inflater.inflate(R.layout.baoming_view, this, false);
        et_name = (EditText) layout.findViewById(R.id.et_name);
        tv_person_number = (TextView) layout.findViewById(R.id.tv_person_number);
        delete = (TextView) layout.findViewById(R.id.delete);
        et_phone_number = (EditText) layout.findViewById(R.id.et_phone_number);
        et_remark = (EditText) layout.findViewById(R.id.et_remark);
        addView(layout);
    }

    public void setname(String name) {
        et_name.setText(name);

    }

    /**
     * Writes into tv_person_number, a TextView, so the value is display-only and has no matching
     * getter.
     */
    public void sethouse_number(String number) {
        tv_person_number.setText(number);

    }

    public void setphone(String number) {
        et_phone_number.setText(number);

    }

    public void setEt_remark(String remark) {
        et_remark.setText(remark);
    }
    /**
     * Returns the field's current text, which is empty when nothing is typed.
     */
    public String getName(){
        return et_name.getText().toString();
    }
    public String getPhone(){
        return et_phone_number.getText().toString();
    }
    public String getRemark(){
        return et_remark.getText().toString();
    }
}
