/*
 * A title bar built by inflating owner_view_title into this LinearLayout and configuring its
 * children. When built from XML, the two-argument constructor reads title text and the left and
 * right visibility flags before calling initView. initView applies them: the left text finishes
 * the host Activity on click, the right image button is shown or hidden, and the right text button
 * starts hidden. Getters hand out the child views so callers can change text or attach listeners.
 */
package com.galdarix.sunflower.owner.view;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.galdarix.sunflower.R;

public class OwnerTitle extends LinearLayout {

    Context mContext;
    TextView btnLeft;
    ImageButton ibtnRight;
    TextView tvTitle;
    TextView btnRight;

    private String titleText;// 定义标题
    private boolean isShowLeftText;// 是否显示左边文字
    private boolean isShowRightButton;// 是否显示右边按钮


    /**
     * With this constructor the fields keep their Java defaults, so the left text and the right
     * image button end up INVISIBLE and the title text is set to null.
     */
    public OwnerTitle(Context context) {
        super(context);
        initView(context);
    }

    public OwnerTitle(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Attributes are read by index 0, 1 and 2, so they must match the order of entries in the
        // OwnerTitle styleable.
        TypedArray mTypedArray = context.obtainStyledAttributes(attrs, R.styleable.OwnerTitle);
        this.titleText = mTypedArray.getString(0);
        // An XML title that is left unset falls back to the app_name_release string.
        if (this.titleText == null)
            this.titleText = getResources().getString(R.string.app_name_release);
        this.isShowLeftText = mTypedArray.getBoolean(1, true);
        this.isShowRightButton = mTypedArray.getBoolean(2, false);
        initView(context);
    }

    protected void initView(Context context) {
        this.mContext = context;
        // Inflating with attachToRoot false and then calling addView makes the inflated root a
        // single child of this layout.
        View v = LayoutInflater.from(context).inflate(R.layout.owner_view_title, this, false);
        addView(v);

        ibtnRight = (ImageButton) v.findViewById(R.id.ibtn_right);
        tvTitle = (TextView) v.findViewById(R.id.tv_title);
        btnRight = (TextView) v.findViewById(R.id.btn_right);
        btnLeft = (TextView) v.findViewById(R.id.btn_left);

        if (this.isShowLeftText) {
            btnLeft.setVisibility(View.VISIBLE);
            btnLeft.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // If the view was created with a Context that is not an Activity, the click
                    // does nothing.
                    if (mContext instanceof Activity) {
                        Activity activity = (Activity) mContext;
                        activity.finish();
                    }
                }
            });
        } else {
            // INVISIBLE rather than GONE keeps the button's space in the layout.
            btnLeft.setVisibility(View.INVISIBLE);
        }

        if (this.isShowRightButton) {
            ibtnRight.setVisibility(View.VISIBLE);
        } else {
            ibtnRight.setVisibility(View.INVISIBLE);
        }
        // This text button is always hidden here; callers must show it through getBtnRight.
        btnRight.setVisibility(View.GONE);
        tvTitle.setText(this.titleText);
    }

    public ImageButton getRightImageButton() {
        return this.ibtnRight;
    }

    public TextView getTitleTextView() {
        return this.tvTitle;
    }

    public TextView getBtnRight() {
        return btnRight;
    }

    public TextView getBtnLeft() {
        return btnLeft;
    }

}
