/*
 * Dialog for choosing one of three order modes. newInstance stores the initially highlighted mode,
 * and onViewCreated highlights it. Tapping a row moves the highlight and records the choice in
 * curType. Send passes curType to the listener registered through setSelected and closes, while
 * the close icon and cancel only close. onStart sizes the window each time the dialog becomes
 * visible.
 */
package com.galdarix.sunflower.mine.myorder;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.galdarix.sunflower.R;

import org.xutils.common.util.DensityUtil;

public class SwitchMerchantsOrderDialog extends DialogFragment {

    @Bind(R.id.ll_phone)
    LinearLayout llPhone;
    @Bind(R.id.ll_order)
    LinearLayout llOrder;
    @Bind(R.id.ll_trade)
    LinearLayout llTrade;

    private OnSwitchOrderSelected selected;
    /**
     * Set only by tapping a row, never from type, so it stays 0 and send reports 0 when no row was
     * tapped.
     */
    private int curType;//1=电话购买，2线上下单，3交易城

    /**
     * Mode to highlight when the view is created, as given to newInstance.
     */
    private int type;

    public static SwitchMerchantsOrderDialog newInstance(int type) {
        SwitchMerchantsOrderDialog dialog = new SwitchMerchantsOrderDialog();
        dialog.type = type;
        return dialog;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The title feature is removed before the layout is inflated into the dialog.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        View view = inflater.inflate(R.layout.dialog_alert_manager, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        setType(type);
    }

    /**
     * Marks exactly one row selected for 1, 2 or 3; any other value, such as 0, leaves every row
     * as it was.
     */
    private void setType(int type) {
        switch (type) {
            case 1:
                llPhone.setSelected(true);
                llOrder.setSelected(false);
                llTrade.setSelected(false);
                break;
            case 2:
                llPhone.setSelected(false);
                llOrder.setSelected(true);
                llTrade.setSelected(false);
                break;
            case 3:
                llPhone.setSelected(false);
                llOrder.setSelected(false);
                llTrade.setSelected(true);
                break;
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        Window window = getDialog().getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        // Width is 80% of the screen, truncated to an int: on a 1080-pixel-wide screen the dialog
        // is 864 pixels wide.
        params.width = (int) (DensityUtil.getScreenWidth() * 0.8);
        window.setAttributes(params);
        // A transparent window background lets only the layout's own background show.
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        getDialog().setCancelable(true);
        getDialog().setCanceledOnTouchOutside(true);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding nulls the three row fields, so setType must not run after this point.
        ButterKnife.unbind(this);
    }

    @OnClick({R.id.ll_phone, R.id.ll_order, R.id.ll_trade, R.id.iv_cancel, R.id.tv_cancel, R.id.tv_send})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_phone:
                curType=1;
                setType(1);
                break;
            case R.id.ll_order:
                curType = 2;
                setType(2);
                break;
            case R.id.ll_trade:
                curType=3;
                setType(3);
                break;
            case R.id.iv_cancel:
                dismiss();
                break;
            case R.id.tv_cancel:
                dismiss();
                break;
            case R.id.tv_send:
                // With no listener set, send only closes the dialog.
                if (selected != null)
                    selected.selected(curType);
                dismiss();
                break;
        }
    }

    public void setSelected(OnSwitchOrderSelected selected) {
        this.selected = selected;
    }

    public interface OnSwitchOrderSelected {
        void selected(int type);
    }
}
