/*
 * Counter widget with minus and plus buttons around a text field, limited by an optional minimum
 * and maximum. Each button changes number by one, clamps it, writes it to the field and notifies
 * the OnNumberChangedListener. A TextWatcher on the field parses any text change back into number
 * and also notifies. Limits set through setMinimum and setMaximum are applied only on the next
 * button press, not to the current value.
 */
package com.galdarix.sunflower.views;

import android.content.Context;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.galdarix.sunflower.R;

public class NumberPickerView extends LinearLayout{
    private TextView tvSub;// 减少图标
    private TextView tvAdd;// 添加图标
    private TextView tvNum;// 文本框
    private int number = 0;//当前数量
    private int minimum = 0;// 最小值
    private int maximum = 0;// 最大值，0表示无限制

    OnNumberChangedListener onNumberChangedListener;

    public interface OnNumberChangedListener{
        void onNumberChnaged(int number);
    }

    public void setOnNumberChangedListener(OnNumberChangedListener onNumberChangedListener){
        this.onNumberChangedListener=onNumberChangedListener;
    }

    public NumberPickerView(Context context) {
        super(context);
        initView();
    }

    public NumberPickerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public NumberPickerView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }


    public int getNumber() {
        return number;
    }

    public void setNumber(int number) {
        // Not clamped here; the setText below also passes through the TextWatcher, which parses
        // the value back and notifies the listener.
        this.number = number;
        tvNum.setText(""+number);
    }

    public void setMaximum(int maximum){
        this.maximum=maximum;
    }

    public void setMinimum(int minimum){
        this.minimum=minimum;
    }

    private void initView(){
        // Inflating with this as parent but attachToRoot false keeps the layout's own layout
        // params for the addView that follows.
        View view= LayoutInflater.from(getContext()).inflate(R.layout.view_number_picker,this,false);
        addView(view);
        tvSub= (TextView) view.findViewById(R.id.tv_sub);
        tvAdd= (TextView) view.findViewById(R.id.tv_add);
        tvNum= (TextView) view.findViewById(R.id.et_num);

        // Written before the watcher is attached, so showing the initial 0 notifies nobody.
        tvNum.setText(""+number);
        
        tvNum.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                try {
                    // Example: text "12" sets number to 12; typed values are not checked against
                    // minimum or maximum.
                    number=Integer.parseInt(editable.toString());
                } catch (NumberFormatException e) {
                    // empty or non-numeric text keeps the last valid number
                    return;
                }
                if(onNumberChangedListener!=null)
                    onNumberChangedListener.onNumberChnaged(number);
            }
        });

        tvAdd.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                number++;
                // Example: with maximum 5 and number 5, a press makes 6, which is clamped back to
                // 5; a maximum of 0 skips the check.
                if (maximum!=0&&number > maximum) {
                    number = maximum;
                }
                // This write also triggers the TextWatcher, which parses the same value back into
                // number.
                tvNum.setText(""+number);
                if(onNumberChangedListener!=null)
                    onNumberChangedListener.onNumberChnaged(number);
            }
        });

        tvSub.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                number--;
                // Example: with minimum 0 and number 0, a press makes -1, which is clamped to 0;
                // unlike maximum, no value disables this lower bound.
                if (number < minimum) {
                    number = minimum;
                }
                tvNum.setText(""+number);
                if(onNumberChangedListener!=null)
                    onNumberChangedListener.onNumberChnaged(number);
            }
        });
    }
}
