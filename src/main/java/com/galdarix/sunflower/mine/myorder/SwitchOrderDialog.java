/*
 * Dialog fragment for choosing how orders are searched. The starting choice comes from
 * newInstance, and tapping either row only moves the highlight and the stored type. Send passes
 * the current type to the listener and closes; cancel closes without reporting.
 */
package com.galdarix.sunflower.mine.myorder;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import com.galdarix.sunflower.R;

/**
 * Dialog that picks how the member's orders are searched: 1 by goods name, 2 by order number.
 * The choice goes to OnSwitchOrderSelected when send is tapped.
 */
public class SwitchOrderDialog extends DialogFragment implements View.OnClickListener {

    private View llTrade;
    private View llOrder;
    private OnSwitchOrderSelected selected;
    /**
     * The current choice, either 1 or 2; it is set by newInstance and then by setType.
     */
    private int type;

    public static SwitchOrderDialog newInstance(int type) {
        SwitchOrderDialog dialog = new SwitchOrderDialog();
        // The starting type is stored in a plain field, not in the fragment arguments.
        dialog.type = type;
        return dialog;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Must be asked for before the dialog's content is shown, which is why it happens in
        // onCreateView.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        View view = inflater.inflate(R.layout.dialog_switch_order, container, false);
        llTrade = view.findViewById(R.id.ll_trade);
        llOrder = view.findViewById(R.id.ll_order);
        llTrade.setOnClickListener(this);
        llOrder.setOnClickListener(this);
        view.findViewById(R.id.tv_cancel).setOnClickListener(this);
        view.findViewById(R.id.tv_send).setOnClickListener(this);
        // Runs after both rows are found, since setType marks them as selected.
        setType(type);
        return view;
    }

    private void setType(int type) {
        this.type = type;
        // Any value other than 1 or 2 leaves both rows unselected, but that value is still what
        // send reports.
        llTrade.setSelected(type == 1);
        llOrder.setSelected(type == 2);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.ll_trade) {
            // Only the highlight and the stored type change; nothing is reported until send. For
            // example, opening with 1, tapping the order row and then send reports 2.
            setType(1);
        } else if (id == R.id.ll_order) {
            setType(2);
        } else if (id == R.id.tv_send) {
            // With no listener set, send just closes the dialog.
            if (selected != null)
                selected.selected(type);
            dismiss();
        } else {
            // Cancel, and any other clickable view, closes without reporting.
            dismiss();
        }
    }

    public void setSelected(OnSwitchOrderSelected selected) {
        this.selected = selected;
    }

    public interface OnSwitchOrderSelected {
        void selected(int type);
    }
}
