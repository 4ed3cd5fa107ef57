/*
 * Stand-in for Android-PickerView's TimePickerView (com.bigkoo.pickerview), which no registry
 * serves here: the platform's date and time pickers (the fields the type asks for) in a dialog
 * with a confirm button that reports the picked moment, kept within the range.
 */
package com.bigkoo.pickerview.view;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.LinearLayout;
import android.widget.TimePicker;

import com.bigkoo.pickerview.listener.OnTimeSelectListener;

import java.util.Calendar;

public class TimePickerView {

    private final Dialog dialog;
    private final LinearLayout container;
    private final boolean isDialog;

    public TimePickerView(Context context, final OnTimeSelectListener listener, final Calendar startDate,
                          final Calendar endDate, Calendar date, boolean[] type, boolean isDialog) {
        this.isDialog = isDialog;
        final Calendar start = date != null ? (Calendar) date.clone() : Calendar.getInstance();
        container = new LinearLayout(context);
        container.setOrientation(LinearLayout.VERTICAL);
        final DatePicker datePicker = new DatePicker(context);
        datePicker.updateDate(start.get(Calendar.YEAR), start.get(Calendar.MONTH), start.get(Calendar.DAY_OF_MONTH));
        if (startDate != null) {
            datePicker.setMinDate(startDate.getTimeInMillis());
        }
        if (endDate != null) {
            datePicker.setMaxDate(endDate.getTimeInMillis());
        }
        final TimePicker timePicker = new TimePicker(context);
        timePicker.setIs24HourView(true);
        timePicker.setCurrentHour(start.get(Calendar.HOUR_OF_DAY));
        timePicker.setCurrentMinute(start.get(Calendar.MINUTE));
        if (type[0] || type[1] || type[2]) {
            container.addView(datePicker);
        }
        if (type[3] || type[4]) {
            container.addView(timePicker);
        }
        Button confirm = new Button(context);
        confirm.setText("确定");
        container.addView(confirm, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        dialog = new Dialog(context);
        dialog.setContentView(container);
        confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Calendar picked = (Calendar) start.clone();
                // Seconds always come from the start date here, unlike Android-PickerView, which
                // reads them from a seconds wheel when the sixth type flag is set.
                picked.set(datePicker.getYear(), datePicker.getMonth(), datePicker.getDayOfMonth(),
                        timePicker.getCurrentHour(), timePicker.getCurrentMinute());
                dialog.dismiss();
                listener.onTimeSelect(picked.getTime(), v);
            }
        });
    }

    /**
     * Always shows in a Dialog here, even outside dialog mode, unlike Android-PickerView, which
     * otherwise puts the picker into the activity's decor view.
     */
    public void show() {
        dialog.show();
    }

    /** The dialog the picker shows in; null unless the builder asked for dialog mode. */
    public Dialog getDialog() {
        return isDialog ? dialog : null;
    }

    public ViewGroup getDialogContainerLayout() {
        return container;
    }
}
