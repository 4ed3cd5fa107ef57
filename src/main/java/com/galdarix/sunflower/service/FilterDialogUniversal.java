/*
 * Shows a filter panel at the bottom right, at full height, whose sections depend on the service
 * type id of the ServiceClass, and reports the user's choices through OnFilterSelectListener.
 * Callers must set the service class before the view is created, and for the area branch the city
 * list too, because onViewCreated and onClick read both directly. onViewCreated hides or
 * configures the price, time and area sections. On OK, onClick reads the widgets that match the
 * same id branches, calls onSelect and dismisses. AreaAdapter keeps at most one CityArea marked
 * isSelect.
 */
package com.galdarix.sunflower.service;

import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.galdarix.sunflower.R;
import com.galdarix.sunflower.model.CityArea;
import com.galdarix.sunflower.service.model.ServiceClass;
import com.hz.lib.utils.DialogUtils;
import com.hz.lib.views.DateTimePickerView;
import com.hz.lib.views.FlowLayoutManager;

import java.util.Calendar;
import java.util.List;

import org.xutils.common.util.DensityUtil;

public class FilterDialogUniversal extends DialogFragment implements View.OnClickListener {
    @Bind(R.id.et_price_min)
    EditText etPriceMin;
    @Bind(R.id.et_price_max)
    EditText etPriceMax;
    @Bind(R.id.ll_price)
    LinearLayout llPrice;
    @Bind(R.id.ll_type)
    LinearLayout llType;
    @Bind(R.id.ll_area)
    LinearLayout llArea;
    @Bind(R.id.rv_area)
    RecyclerView rvArea;
    @Bind(R.id.ll_time)
    LinearLayout llTime;
    @Bind(R.id.dtp_start_date)
    DateTimePickerView dtpStartDate;
    @Bind(R.id.dtp_start_time)
    DateTimePickerView dtpStartTime;
    @Bind(R.id.dtp_end_date)
    DateTimePickerView dtpEndDate;
    @Bind(R.id.dtp_end_time)
    DateTimePickerView dtpEndTime;
    @Bind(R.id.rb_no_distance)
    RadioButton rbNoDistance;
    @Bind(R.id.rb_1km)
    RadioButton rb1km;
    @Bind(R.id.rb_3km)
    RadioButton rb3km;
    @Bind(R.id.rb_5km)
    RadioButton rb5km;
    @Bind(R.id.rb_10km)
    RadioButton rb10km;
    @Bind(R.id.rg_distance)
    RadioGroup rgDistance;
    @Bind(R.id.ll_distance)
    LinearLayout llDistance;
    @Bind(R.id.rb_company)
    RadioButton rbCompany;
    @Bind(R.id.rb_person)
    RadioButton rbPerson;
    @Bind(R.id.rg_type)
    RadioGroup rgType;
    @Bind(R.id.btn_cancel)
    Button btnCancel;
    @Bind(R.id.btn_ok)
    Button btnOk;


    /**
     * Optional: every use checks it for null, and without it the OK button only dismisses the
     * dialog.
     */
    OnFilterSelectListener onFilterSelectListener;
    ServiceClass serviceClass;

    public void setOnFilterSelectListener(OnFilterSelectListener onFilterSelectListener) {
        this.onFilterSelectListener = onFilterSelectListener;
    }

    public void setServiceClass(ServiceClass serviceClass) {
        this.serviceClass = serviceClass;
    }

    /**
     * Shared with AreaAdapter, which writes isSelect on its elements; onClick reads those flags
     * back to find the chosen area id.
     */
    List<CityArea> cityList;

    public void setCityList(List<CityArea> cityList) {
        this.cityList = cityList;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The title bar has to be removed before the window content is set up; the inflated layout
        // is then bound to the annotated fields.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        View view = inflater.inflate(R.layout.pop_filter_universal, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        btnOk.setOnClickListener(this);

        // Time starts out hidden and is shown only in the "1" branch. For "9" or "26", time and
        // area stay hidden, which leaves price. For any other id, price is hidden, which leaves
        // area.
        llTime.setVisibility(View.GONE);
        if (serviceClass.getServiceTypeGcId().equals("9") || serviceClass.getServiceTypeGcId().equals("26")) {
            llArea.setVisibility(View.GONE);
        } else if (serviceClass.getServiceTypeGcId().equals("1")) {
            // this service type filters by time range instead of area
            llTime.setVisibility(View.VISIBLE);

            // Both date pickers take the current Calendar as their minimum. Each date picker is
            // paired with a time picker, and onClick later merges the pair's hour and minute into
            // one timestamp.
            Calendar calendar = Calendar.getInstance();
            dtpStartDate.setMinDate(calendar);
            dtpStartDate.setMode(1);
            dtpStartDate.setTimeFormat("yyyy-MM-dd");
            dtpStartTime.setMode(2);
            dtpStartTime.setTimeFormat("HH:mm");

            dtpEndDate.setMinDate(calendar);
            dtpEndDate.setMode(1);
            dtpEndDate.setTimeFormat("yyyy-MM-dd");
            dtpEndTime.setMode(2);
            dtpEndTime.setTimeFormat("HH:mm");

            llArea.setVisibility(View.GONE);
        } else {
            llPrice.setVisibility(View.GONE);

            // Area tags are laid out with FlowLayoutManager and drawn from cityList, so cityList
            // must already be set when this branch runs.
            rvArea.setLayoutManager(new FlowLayoutManager(getActivity()));
            rvArea.setAdapter(new AreaAdapter());
        }
    }

    @Override
    public void onStart() {
        super.onStart();


        Window window = getDialog().getWindow();
        WindowManager.LayoutParams attributes = window.getAttributes();
        attributes.gravity = Gravity.BOTTOM | Gravity.RIGHT;

        // The multiplication happens before the division, so a 1080-pixel-wide screen gives 1080 *
        // 9 / 10 = 972 pixels. With full height and right gravity, the panel covers the right nine
        // tenths of the screen.
        attributes.width = DensityUtil.getScreenWidth() * 9 / 10;

        attributes.height = ViewGroup.LayoutParams.MATCH_PARENT;
        window.setAttributes(attributes);
        // The transparent window background leaves only the layout's own drawing visible.
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

    }

    /**
     * Shows one checkbox tag per CityArea and acts as a single-choice selector, where tapping the
     * selected tag clears the choice.
     */
    class AreaAdapter extends RecyclerView.Adapter {

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int i) {
            return new RecyclerView.ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_flow_tag, parent, false)) {
            };
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
            final CityArea item = cityList.get(i);
            CheckBox rb = (CheckBox) (viewHolder.itemView.findViewById(R.id.rb_tag));
            rb.setText(item.area_name);
            // The old listener is removed before setChecked. Otherwise, restoring a recycled
            // checkbox would fire the previous item's listener, flip its flag and trigger another
            // refresh.
            rb.setOnCheckedChangeListener(null);
            rb.setChecked(item.isSelect);

            rb.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                    // The flag is read before all flags are cleared, then inverted. With A
                    // selected, tapping A leaves no area selected; tapping B clears A and selects
                    // B.
                    boolean select = item.isSelect;
                    for (CityArea area : cityList) {
                        area.isSelect = false;
                    }
                    item.isSelect = !select;

                    notifyDataSetChanged();
                }
            });
        }

        @Override
        public int getItemCount() {
            return cityList.size();
        }
    }

    /**
     * Runs whenever the dialog closes, including after either button calls dismiss(), so after OK
     * the listener sees onSelect followed by onDismiss.
     */
    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        if (onFilterSelectListener != null) {
            onFilterSelectListener.onDismiss();
        }
    }

    @Override
    public void onClick(View view) {
        if (onFilterSelectListener != null) {

            // should_pay stays null when neither rbCompany nor rbPerson is checked.
            String should_pay = null;
            if (rbCompany.isChecked()) {
                should_pay = "0";
            } else if (rbPerson.isChecked()) {
                should_pay = "1";
            }

            // distance stays null both for rbNoDistance and when no distance button is checked.
            // Otherwise it holds the digits of the checked button, for example "3" for rb3km.
            String distance = null;
            if (rbNoDistance.isChecked()) {
                distance = null;
            } else if (rb1km.isChecked()) {
                distance = "1";
            } else if (rb3km.isChecked()) {
                distance = "3";
            } else if (rb5km.isChecked()) {
                distance = "5";
            } else if (rb10km.isChecked()) {
                distance = "10";
            }
            // The branch ids match onViewCreated, so each branch reads only the sections left
            // visible there. Values for hidden sections are sent as null or 0, and the price
            // fields may arrive as empty strings.
            if (serviceClass.getServiceTypeGcId().equals("9") || serviceClass.getServiceTypeGcId().equals("26")) {
                onFilterSelectListener.onSelect(should_pay, null, etPriceMin.getText().toString(), etPriceMax.getText().toString(), 0, 0, distance);
            } else if (serviceClass.getServiceTypeGcId().equals("1")) {
                // Each bound joins the date picker's day with the time picker's hour and minute
                // and zeroes the seconds. It is then sent as whole epoch seconds, because dividing
                // by 1000 drops the milliseconds.
                Calendar startTime = Calendar.getInstance();
                startTime.setTime(dtpStartDate.getCalendar().getTime());
                startTime.set(Calendar.HOUR_OF_DAY, dtpStartTime.getCalendar().get(Calendar.HOUR_OF_DAY));
                startTime.set(Calendar.MINUTE, dtpStartTime.getCalendar().get(Calendar.MINUTE));
                startTime.set(Calendar.SECOND, 0);

                Calendar endTime = Calendar.getInstance();
                endTime.setTime(dtpEndDate.getCalendar().getTime());
                endTime.set(Calendar.HOUR_OF_DAY, dtpEndTime.getCalendar().get(Calendar.HOUR_OF_DAY));
                endTime.set(Calendar.MINUTE, dtpEndTime.getCalendar().get(Calendar.MINUTE));
                endTime.set(Calendar.SECOND, 0);

                // after is strict, so equal start and end times pass. A later start shows a short
                // toast and returns before onSelect and dismiss, which keeps the dialog open.
                if (startTime.after(endTime)) {
                    DialogUtils.getInstance(view.getContext()).showShortToast("结束时间应大于开始时间");
                    return;
                }

                onFilterSelectListener.onSelect(should_pay, null, etPriceMin.getText().toString(), etPriceMax.getText().toString(),
                        startTime.getTimeInMillis() / 1000,
                        endTime.getTimeInMillis() / 1000, distance);
            } else {
                // Takes the first area with isSelect set, or null if none is set; AreaAdapter
                // allows at most one.
                String addrId = null;
                for (CityArea area : cityList) {
                    if (area.isSelect) {
                        addrId = area.area_id;
                        break;
                    }
                }
                onFilterSelectListener.onSelect(should_pay, addrId, null, null, 0, 0, distance);
            }
        }
        // Reached after every completed selection, and also when no listener is set.
        dismiss();
    }

    /**
     * onSelect receives null or 0 for the filters the current service type does not use.
     */
    public interface OnFilterSelectListener {
        void onSelect(String should_pay, String addrId, String price_min, String price_max, long time_start, long time_end, String distance);

        void onDismiss();
    }
}
