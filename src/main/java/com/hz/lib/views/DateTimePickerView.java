/*
 * A text view that holds one Calendar and shows it as a date or a time. A tap opens the system
 * date or time dialog at that value. The picked fields are written into the same Calendar, then
 * the text is redrawn and the listener called. The mode and format setters redraw at once; the
 * minimum and maximum limit only the date dialog.
 */
package com.hz.lib.views;

import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.DatePicker;
import android.widget.TimePicker;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

/**
 * Shows a date (mode 1) or a time (mode 2) as text; a tap opens the system picker, and the
 * picked value is shown and reported to the listener.
 */
public class DateTimePickerView extends android.support.v7.widget.AppCompatTextView implements View.OnClickListener {

    public interface OnDateTimeChangedListener {
        void onDateTimeChanged(Calendar calendar);
    }

    /**
     * 2 means time; any other value means date.
     */
    private int mode = 1;
    private String dateFormat = "yyyy-MM-dd";
    private String timeFormat = "HH:mm";
    /**
     * Starts at the current moment; getCalendar hands out this same object, so changes made
     * through it show only after the next redraw.
     */
    private final Calendar calendar = Calendar.getInstance();
    private Calendar minDate;
    private Calendar maxDate;
    private OnDateTimeChangedListener listener;

    public DateTimePickerView(Context context) {
        this(context, null);
    }

    /**
     * Shows today's date in the default format from the start.
     */
    public DateTimePickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOnClickListener(this);
        showValue();
    }

    public void setMode(int mode) {
        this.mode = mode;
        showValue();
    }

    public void setDateFormat(String format) {
        dateFormat = format;
        showValue();
    }

    public void setTimeFormat(String format) {
        timeFormat = format;
        showValue();
    }

    public void setMinDate(Calendar min) {
        minDate = min;
        // A value already earlier than the new minimum is moved up to it and redrawn, but the
        // listener isn't told.
        if (min != null && calendar.before(min)) {
            calendar.setTimeInMillis(min.getTimeInMillis());
            showValue();
        }
    }

    public void setMaxDate(Calendar max) {
        // The held value isn't checked against it; the limit applies only in the date dialog.
        maxDate = max;
    }

    public Calendar getCalendar() {
        return calendar;
    }

    public void setOnDateTimeChangedListener(OnDateTimeChangedListener listener) {
        this.listener = listener;
    }

    private void showValue() {
        // A new formatter each time, so a format change shows on the next redraw.
        setText(new SimpleDateFormat(mode == 2 ? timeFormat : dateFormat, Locale.getDefault()).format(calendar.getTime()));
    }

    private void changed() {
        showValue();
        if (listener != null) {
            // The listener gets the held Calendar itself.
            listener.onDateTimeChanged(calendar);
        }
    }

    @Override
    public void onClick(View v) {
        if (mode == 2) {
            // A 24-hour dialog, opened at the held hour and minute.
            new TimePickerDialog(getContext(), new TimePickerDialog.OnTimeSetListener() {
                @Override
                public void onTimeSet(TimePicker view, int hourOfDay, int minute) {
                    // Only hour and minute change; the date stays.
                    calendar.set(Calendar.HOUR_OF_DAY, hourOfDay);
                    calendar.set(Calendar.MINUTE, minute);
                    changed();
                }
            }, calendar.get(Calendar.HOUR_OF_DAY), calendar.get(Calendar.MINUTE), true).show();
        } else {
            DatePickerDialog dialog = new DatePickerDialog(getContext(), new DatePickerDialog.OnDateSetListener() {
                @Override
                public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                    // The dialog's month counts from 0, as Calendar's does, so it goes in
                    // unchanged; the time of day is kept.
                    calendar.set(year, month, dayOfMonth);
                    changed();
                }
            }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
            // The limits are set on the picker before it shows, so the dialog won't offer dates
            // outside them.
            if (minDate != null) {
                dialog.getDatePicker().setMinDate(minDate.getTimeInMillis());
            }
            if (maxDate != null) {
                dialog.getDatePicker().setMaxDate(maxDate.getTimeInMillis());
            }
            dialog.show();
        }
    }
}
