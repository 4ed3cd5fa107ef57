/*
 * Shows a drop-down filter panel for a service list and reports the chosen filters through a
 * callback. The constructor inflates the layout, sizes the window and binds the views. It then
 * decides from the service class's type id which sections to show: price, a start and end time
 * range, or a list of area tags. showPopupWindow toggles the window and attaches a fresh area
 * adapter. The OK click reads the radio groups and the section that applies, and passes strings
 * and epoch seconds to the listener. The area adapter and the OK handler share the same CityArea
 * list, using each item's isSelect flag to record the selected area.
 */
package com.galdarix.sunflower.service;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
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

/**
 * Implements OnClickListener itself so that the OK button can use this object as its click
 * handler.
 */
public class FilterPopupUniversal extends PopupWindow implements View.OnClickListener {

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
    @Bind(R.id.btn_cancel)
    Button btnCancel;
    @Bind(R.id.btn_ok)
    Button btnOk;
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

    /**
     * Root of the inflated layout; it is both the window's content and the root that the view
     * fields are bound from.
     */
    private View conentView;

    // 筛选标签
    List<CityArea> list;

    // 服务类别
    ServiceClass serviceClass;

    /**
     * May stay null; in that case OK only closes the window.
     */
    OnFilterSelectListener onFilterSelectListener;

    public void setOnFilterSelectListener(OnFilterSelectListener onFilterSelectListener) {
        this.onFilterSelectListener = onFilterSelectListener;
    }

    @Bind(R.id.rb_company)
    RadioButton rbCompany;
    @Bind(R.id.rb_person)
    RadioButton rbPerson;
    @Bind(R.id.rg_type)
    RadioGroup rgType;

    /**
     * Inflates without a parent, so the layout's root layout params are not applied; the window
     * size set below controls the size instead.
     */
    public FilterPopupUniversal(Activity context, ServiceClass serviceClass, List<CityArea> list) {

        LayoutInflater inflater = (LayoutInflater) context

                .getSystemService(context.LAYOUT_INFLATER_SERVICE);

        conentView = inflater.inflate(R.layout.pop_filter_universal, null);

        // The height is the full screen height, while the width is 90 percent of the screen width;
        // for example, 1080 pixels wide gives (int)(1080 * 0.9) = 972.
        int h = DensityUtil.getScreenHeight();

        int w = (int) (DensityUtil.getScreenWidth() * 0.9);

        // 设置PopupWindow的View

        this.setContentView(conentView);

        // 设置PopupWindow弹出窗体的宽

        this.setWidth(w);

        // 设置PopupWindow弹出窗体的高

        this.setHeight(h);

        // 设置PopupWindow弹出窗体可点击

        this.setFocusable(true);

        // 点击外部可关闭弹出窗体

        this.setOutsideTouchable(true);
        // Focusable together with outside-touchable lets a touch outside the window or the back
        // key close it.
        this.update();

        ColorDrawable dw = new ColorDrawable(80000000);

        // 设置弹出窗体的背景

        this.setBackgroundDrawable(dw);

        // Must run before any field is used, because the listeners and visibility calls below
        // would hit null views otherwise.
        ButterKnife.bind(this, conentView);

        this.serviceClass = serviceClass;
        this.list = list;

        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        btnOk.setOnClickListener(this);

        // The time section starts hidden and is shown only for type id "1".
        llTime.setVisibility(View.GONE);

        // Type "9" or "26" keeps price and time and hides area; type "1" keeps price, shows time
        // and hides area; any other type hides price and keeps area. The type and distance
        // sections stay visible in every case.
        if (serviceClass.getServiceTypeGcId().equals("9")
                || serviceClass.getServiceTypeGcId().equals("26")) {
            llArea.setVisibility(View.GONE);
        } else {
            if (serviceClass.getServiceTypeGcId().equals("1")) {
                llTime.setVisibility(View.VISIBLE);

                // Uses the current moment as the earliest date the start and end pickers allow.
                Calendar min = Calendar.getInstance();

                dtpStartDate.setMinDate(min);

                // Date pickers get the yyyy-MM-dd format and time pickers get HH:mm, each paired
                // with its own mode value.
                dtpStartDate.setMode(1);
                dtpStartDate.setTimeFormat("yyyy-MM-dd");

                dtpStartTime.setMode(2);
                dtpStartTime.setTimeFormat("HH:mm");

                dtpEndDate.setMinDate(min);
                dtpEndDate.setMode(1);
                dtpEndDate.setTimeFormat("yyyy-MM-dd");

                dtpEndTime.setMode(2);
                dtpEndTime.setTimeFormat("HH:mm");

                llArea.setVisibility(View.GONE);
            } else {
                llPrice.setVisibility(View.GONE);
                // The flow layout manager is set only in this branch, which is the only one that
                // keeps the area list visible.
                rvArea.setLayoutManager(new FlowLayoutManager(context));
            }
        }
    }

    /**
     * 显示popupWindow
     *
     * @param parent
     */
    public void showPopupWindow(View parent) {

        // Acts as a toggle: a second call while the window is showing closes it instead.
        if (!this.isShowing()) {
            // 以下拉方式显示popupwindow

            this.showAsDropDown(parent);

            // Attaches a new adapter on each show, so the tags reflect the current isSelect flags
            // in the list.
            rvArea.setAdapter(new AreaAdapter());

        } else {

            this.dismiss();

        }

    }

    /**
     * Registered only on the OK button; the cancel button has its own listener that just
     * dismisses.
     */
    @Override
    public void onClick(View v) {

        if (onFilterSelectListener != null) {
            // Stays null when neither option is checked, otherwise "0" for company and "1" for
            // person.
            String isPerson = null;
            if (rbCompany.isChecked()) {
                isPerson = "0";
            } else if (rbPerson.isChecked()) {
                isPerson = "1";
            }

            // Stays null when no distance is checked; otherwise it holds the kilometre count as a
            // string, such as "5".
            String distance = null;
            if (rb1km.isChecked()) {
                distance = "1";
            } else if (rb3km.isChecked()) {
                distance = "3";
            } else if (rb5km.isChecked()) {
                distance = "5";
            } else if (rb10km.isChecked()) {
                distance = "10";
            }

            // Types "9" and "26" report the raw price texts, which may be empty strings, with no
            // area and zero times.
            if (serviceClass.getServiceTypeGcId().equals("9")
                    || serviceClass.getServiceTypeGcId().equals("26")) {
                onFilterSelectListener.onSelect(isPerson, null, etPriceMin.getText().toString(), etPriceMax.getText().toString(),
                        0, 0, distance);
            } else {
                if (serviceClass.getServiceTypeGcId().equals("1")) {
                    // Takes the calendar day from the date picker and the hour and minute from the
                    // time picker, with seconds set to zero.
                    Calendar startDate = Calendar.getInstance();
                    startDate.setTime(dtpStartDate.getCalendar().getTime());
                    startDate.set(Calendar.HOUR_OF_DAY, dtpStartTime.getCalendar().get(Calendar.HOUR_OF_DAY));
                    startDate.set(Calendar.MINUTE, dtpStartTime.getCalendar().get(Calendar.MINUTE));
                    startDate.set(Calendar.SECOND, 0);

                    Calendar endDate = Calendar.getInstance();
                    endDate.setTime(dtpEndDate.getCalendar().getTime());
                    endDate.set(Calendar.HOUR_OF_DAY, dtpEndTime.getCalendar().get(Calendar.HOUR_OF_DAY));
                    endDate.set(Calendar.MINUTE, dtpEndTime.getCalendar().get(Calendar.MINUTE));
                    endDate.set(Calendar.SECOND, 0);

                    // For example, a start of 10:30 and an end of 09:00 on the same day fails this
                    // check. The toast is shown and the early return skips dismiss, so the window
                    // stays open for correction. Equal times pass.
                    if (startDate.after(endDate)) {
                        DialogUtils.getInstance(v.getContext()).showShortToast("结束时间应大于开始时间");
                        return;
                    }

                    // Milliseconds divided by 1000 become whole epoch seconds, matching the
                    // listener's second-based time parameters.
                    onFilterSelectListener.onSelect(isPerson, null, etPriceMin.getText().toString(), etPriceMax.getText().toString(),
                            startDate.getTimeInMillis() / 1000, endDate.getTimeInMillis() / 1000, distance);
                } else {
                    // Takes the first area flagged as selected, or null when none is; price and
                    // times are not reported for this type.
                    String areaId = null;
                    for (CityArea item : list) {
                        if (item.isSelect) {
                            areaId = item.area_id;
                            break;
                        }
                    }

                    onFilterSelectListener.onSelect(isPerson, areaId, null, null,
                            0, 0, distance);
                }

            }
        }

        // Runs both after a report and when no listener is set.
        dismiss();

    }

    /**
     * Inner class, so it reads the popup's list directly, and it changes isSelect on the same
     * objects that onClick scans.
     */
    class AreaAdapter extends RecyclerView.Adapter {


        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new RecyclerView.ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_flow_tag, parent, false)) {
            };
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            final CityArea item = list.get(position);

            // Despite the variable name, the tag view is a CheckBox, so it can be unchecked.
            CheckBox rb = (CheckBox) holder.itemView.findViewById(R.id.rb_tag);
            rb.setText(item.area_name);

            // The old listener is removed before setChecked, because a recycled view would
            // otherwise fire its previous listener and change another item's flag.
            rb.setOnCheckedChangeListener(null);
            rb.setChecked(item.isSelect);
            rb.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    // Keeps the previous state, clears every item and then sets the inverse on
                    // this one. A new tag therefore replaces the old choice, and tapping the
                    // selected tag leaves none selected.
                    boolean select = item.isSelect;

                    for (CityArea cityArea : list) {
                        cityArea.isSelect = false;
                    }

                    item.isSelect = !select;

                    // Rebinds all items so that the tag which was just cleared shows as unchecked.
                    notifyDataSetChanged();
                }
            });

        }

        @Override
        public int getItemCount() {
            return list.size();
        }
    }

    /**
     * <p/>
     * 筛选信息回调
     */
    public interface OnFilterSelectListener {
        /**
         * @param isPerson  经营方式
         * @param areaId    区域ID
         * @param priceMin  最小价格
         * @param priceMax  最大价格
         * @param startTime 开始时间（秒）
         * @param endTime   结束时间（秒）
         * @param distance  距离（公里）
         */
        void onSelect(String isPerson, String areaId, String priceMin, String priceMax, long startTime, long endTime, String distance);
    }
}
