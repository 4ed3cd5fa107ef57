/*
 * A horizontal goods row used inside each merchant order card, showing title, spec, quantity and a
 * Glide-loaded image. Every constructor runs Init, which inflates the row layout and caches its
 * four child views. setData must therefore come after construction; ShangHuAdapter calls it once
 * per goods entry. The view carries no other state, so rebinding just means building new
 * instances.
 */
package com.galdarix.sunflower.NewMainpackage.MainFragment.MineFragment_ShangHu;

import android.content.Context;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.galdarix.sunflower.R;

public class ShangHuItemView extends LinearLayout {
    private  ImageView  image;
    private TextView tv_content_title;
    private TextView tv_class;
    private TextView  tv_number;
    public ShangHuItemView(Context context) {
        super(context);
        Init(context);
    }

    public ShangHuItemView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        Init(context);
    }

    public ShangHuItemView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        Init(context);
    }
    private void Init(Context context){
        // Inflating with attachToRoot false returns the layout's own root, so findViewById runs on
        // it and addView attaches it as this view's only child.
        View view = LayoutInflater.from(context).inflate(R.layout.shuanghu_item_view, this,false);
         image =  view.findViewById(R.id.image);
         tv_content_title = view.findViewById(R.id.tv_content_title);
         tv_class =  view.findViewById(R.id.tv_class);
         tv_number =  view.findViewById(R.id.tv_number);
        addView(view);
    }
    public void setData(String title, String specs, String number, String imageurl){
        tv_content_title.setText(title);
        tv_class.setText(specs);
        tv_number.setText(number);
        // Glide loads with the view's own context, so a null or bad URL only affects this image.
        Glide.with(getContext()).load(imageurl).into(image);
    }
}
