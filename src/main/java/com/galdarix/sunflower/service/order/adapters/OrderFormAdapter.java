/*
 * Shows an order form as a RecyclerView of rows, one per OrderFormItem, and stores what the user
 * enters back into those same items. getItemViewType maps each item's field_type, and for some
 * types its field_name or is_readonly, to a view type 0 to 7; onCreateViewHolder inflates a
 * matching holder, and onBindViewHolder hands the item to that holder's bindData. Each bindData
 * fills the views and installs listeners that write edits into value and value1 (value2 for the
 * address detail), so the shared list is the form's state. Schedule, package and address rows call
 * other activities, and a drop-down choice can change related items and refresh the list.
 */
package com.galdarix.sunflower.service.order.adapters;

import android.support.v7.widget.ListPopupWindow;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.galdarix.sunflower.R;
import com.galdarix.sunflower.mine.address.AddressManagerActivity;
import com.galdarix.sunflower.service.order.model.OrderFormItem;
import com.galdarix.sunflower.service.order.model.OrderFormUtils;
import com.galdarix.sunflower.service.order.pack.SelectPackage;
import com.galdarix.sunflower.service.order.pack.SelectPackageActivity;
import com.galdarix.sunflower.service.order.pack.SelectPackageMultiAdapter;
import com.galdarix.sunflower.service.order.pack.ServicePackage;
import com.galdarix.sunflower.service.order.schedule.PickScheduleActivity;
import com.galdarix.sunflower.views.NumberPickerView;
import com.hz.lib.utils.DateTimeUtils;
import com.hz.lib.utils.KeyboardUtils;
import com.hz.lib.utils.StringUtils;
import com.hz.lib.views.DateTimePickerView;
import com.hz.lib.views.FullyLinearLayoutManager;

import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class OrderFormAdapter extends RecyclerView.Adapter<OrderFormAdapter.OrderFormViewHolder> {

    /**
     * Items shown and edited in place; holders write input straight into these objects, and a
     * drop-down choice passes the whole list to OrderFormUtils.updateRelatedValue.
     */
    List<OrderFormItem> list;
    /**
     * Passed on to the schedule and package activities; when it is "1", the needs_time_from date
     * row gets a minimum date two days ahead.
     */
    String gc_id;
    /**
     * Used only when a schedule row calls PickScheduleActivity.intentTo.
     */
    String seller_id;


    /**
     * When set, a drop-down choice whose related update reports a change refreshes this adapter
     * instead of the form adapter itself.
     */
    RecyclerView.Adapter fatherAdapter;

    public void setFatherAdapter(RecyclerView.Adapter fatherAdapter) {

        this.fatherAdapter = fatherAdapter;
    }

    /**
     * The list is kept by reference, so edits made through the rows are visible to any code
     * holding the same list.
     */
    public OrderFormAdapter(List<OrderFormItem> list, String gc_id, String seller_id) {
        this.list = list;
        this.gc_id = gc_id;
        this.seller_id = seller_id;
    }

    /**
     * Types 4 and 5 both inflate item_order_form_select, so their holders bind the same ids; any
     * type outside 0 to 7 falls back to the single-line text row.
     */
    @Override
    public OrderFormViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        OrderFormViewHolder holder = null;
        switch (viewType) {
            case 0:
                holder = new TextViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_order_form_text, parent, false));
                break;
            case 1:
                holder = new MultitextViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_order_form_multitext, parent, false));
                break;
            case 2:
                holder = new DatetimeViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_order_form_datetime, parent, false));
                break;
            case 3:
                holder = new AddressViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_order_form_address, parent, false));
                break;
            case 4:
                holder = new SelectViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_order_form_select, parent, false));
                break;
            case 5:
                holder = new ScheduleViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_order_form_select, parent, false));
                break;
            case 6:
                holder = new PackageViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_order_form_package, parent, false));
                break;
            case 7:
                holder = new IntegerViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_order_form_integer, parent, false));
                break;
            default:
                holder = new TextViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_order_form_text, parent, false));
                break;
        }

        return holder;
    }

    @Override
    public void onBindViewHolder(OrderFormViewHolder holder, int position) {
        // Every bind passes the current item to bindData, which resets views and listeners, so a
        // recycled holder writes only into the item it now shows.
        OrderFormItem item = list.get(position);
        holder.bindData(item);
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Switching on a String throws NullPointerException when field_type is null, and for type "1"
     * field_name must also be non-null. For example field_type "1" with field_name "home_address"
     * gives 3, "4" with is_readonly "1" gives 0, and "5" falls to the default 0.
     */
    @Override
    public int getItemViewType(int position) {

        int type = 0;
        OrderFormItem item = list.get(position);
        switch (item.field_type) {
            // A text field whose name merely contains "address", such as "contact_address", shares
            // the address row with field type "13".
            case "1":
                //文本框

                if (item.field_name.contains("address")) {
                    //地址

                    type = 3;
                } else {
                    //普通文本

                    type = 0;
                }
                break;
            case "2":
                //多行文本
                type = 1;
                break;
            case "6":
                //时间控件
                type = 2;
                break;
            case "13":
                //地址控件
                type = 3;
                break;
            case "7":
                //下拉列表控件
                type = 4;
                break;
            case "15":
                //约定时间控件
                type = 5;
                break;
            case "14":
                //套餐控件
                type = 6;
                break;
            // A read-only number becomes a text row, where TextViewHolder disables the box because
            // is_readonly is "1"; editable numbers get the picker row.
            case "4":
                //数字

                if("1".equals(item.is_readonly)){
                    //此框数字不可编辑，使用文本显示

                    type = 0;
                }else{
                    //此框数字可编辑

                    type = 7;
                }
                break;
            // Includes field type "5", which the text row then gives a decimal number keyboard.
            default:
                type = 0;
                break;
        }
        return type;
    }

    /**
     * Holders are reused for different items, so bindData must set every view and listener from
     * the item it receives.
     */
    abstract class OrderFormViewHolder extends RecyclerView.ViewHolder {
        public OrderFormViewHolder(View itemView) {
            super(itemView);
        }

        abstract void bindData(OrderFormItem item);
    }

    /**
     * Single-line row for plain text, phone numbers, decimals and read-only numbers; typed text is
     * copied into value and value1.
     */
    class TextViewHolder extends OrderFormViewHolder {
        @Bind(R.id.iv_icon)
        ImageView ivIcon;
        @Bind(R.id.tv_title)
        TextView tvTitle;
        @Bind(R.id.tv_require)
        TextView tvRequire;
        @Bind(R.id.et_value)
        EditText etValue;

        /**
         * Swapped on each bind; the TextWatcher calls whatever listener is current, or nothing
         * while it is null.
         */
        OnValueChangedListener onValueChangedListener;

        public void setOnValueChangedListener(OnValueChangedListener onValueChangedListener) {
            this.onValueChangedListener = onValueChangedListener;
        }

        public TextViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

            // Added once per holder here rather than in bindData, so rebinding never stacks a
            // second watcher on the same box.
            etValue.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                }

                @Override
                public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                }

                @Override
                public void afterTextChanged(Editable editable) {
                    if (onValueChangedListener != null) {
                        onValueChangedListener.onValueChanged(editable.toString());
                    }
                }
            });
        }

        @Override
        void bindData(OrderFormItem item) {
            // Cleared before setText below, because setText fires afterTextChanged and would
            // otherwise copy the new item's text into the previously bound item.
            setOnValueChangedListener(null);

            // For this field name the item itself is marked read-only, so the flag stays set in
            // the shared list after the row scrolls away.
            if("yiyuandizhi".equals(item.field_name)){

                //一元地址不可编辑

                item.is_readonly = "1";
            }

            // Enabled is set both ways since the holder may last have shown a read-only item.
            if("1".equals(item.is_readonly)){
                etValue.setEnabled(false);
            }else{
                etValue.setEnabled(true);
            }

            tvTitle.setText(item.field_title);
            // verify_require must be non-null here, as equals is called on it; only "1" shows the
            // required marker.
            tvRequire.setVisibility(item.verify_require.equals("1") ? View.VISIBLE : View.GONE);
            etValue.setText(item.value);
            etValue.setHint(item.field_tips);
            // Installed after the text is set; from then on each change stores the full text in
            // both value and value1.
            setOnValueChangedListener(new OnValueChangedListener() {
                @Override
                public void onValueChanged(String newValue) {
                    item.value = newValue;
                    item.value1 = item.value;
                }
            });

            // verify_rule "mobile" takes precedence over field type, and the last branch resets
            // plain text so a reused holder does not keep a phone or number keyboard.
            if ("mobile".equals(item.verify_rule)) {

                etValue.setInputType(InputType.TYPE_CLASS_PHONE);
            } else if ("5".equals(item.field_type)) {
                etValue.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
            } else {
                etValue.setInputType(InputType.TYPE_CLASS_TEXT);
            }


        }
    }

    /**
     * Multi-line row with only an EditText, no title or required marker; it uses the same watcher
     * and swappable listener as the single-line row.
     */
    class MultitextViewHolder extends OrderFormViewHolder {
        @Bind(R.id.et_value)
        EditText etValue;

        OnValueChangedListener onValueChangedListener;

        public void setOnValueChangedListener(OnValueChangedListener onValueChangedListener) {
            this.onValueChangedListener = onValueChangedListener;
        }


        public MultitextViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

            etValue.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                }

                @Override
                public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                }

                @Override
                public void afterTextChanged(Editable editable) {
                    if (onValueChangedListener != null) {
                        onValueChangedListener.onValueChanged(editable.toString());
                    }
                }
            });
        }

        @Override
        void bindData(OrderFormItem item) {
            // Cleared before setText so the previous item does not receive this item's text.
            setOnValueChangedListener(null);
            etValue.setText(item.value);

            etValue.setHint(item.field_tips);

            // Each edit stores the full text in value and value1 of the item just bound.
            setOnValueChangedListener(new OnValueChangedListener() {
                @Override
                public void onValueChanged(String newValue) {
                    item.value = newValue;
                    item.value1 = item.value;
                }
            });
        }
    }

    /**
     * Date row with a time picker shown only when field_option is "datetime"; value becomes
     * "yyyy-MM-dd" or "yyyy-MM-dd HH:mm".
     */
    class DatetimeViewHolder extends OrderFormViewHolder {
        @Bind(R.id.iv_icon)
        ImageView ivIcon;
        @Bind(R.id.tv_title)
        TextView tvTitle;
        @Bind(R.id.tv_require)
        TextView tvRequire;
        @Bind(R.id.dp_date)
        DateTimePickerView dpDate;
        @Bind(R.id.dp_time)
        DateTimePickerView dpTime;

        public DatetimeViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @Override
        public void bindData(final OrderFormItem item) {
            // Visibility is set both ways because the holder may have shown the other kind of
            // field before.
            if ("datetime".equals(item.field_option)) {
                //时间控件分两个，日期和时间，字段为datetime时显示时间

                dpTime.setVisibility(View.VISIBLE);
            } else {
                dpTime.setVisibility(View.GONE);
            }

            //监听日期控件的变化

            dpDate.setOnDateTimeChangedListener(new DateTimePickerView.OnDateTimeChangedListener() {
                @Override
                public void onDateTimeChanged(Calendar calendar) {
                    // The time part is taken from the time picker's displayed text, so a date
                    // change keeps the time already shown; value1 mirrors the result.
                    item.value = DateTimeUtils.date2String(calendar.getTime(), "yyyy-MM-dd");
                    if ("datetime".equals(item.field_option)) {
                        item.value += " " + dpTime.getText().toString();
                    }
                    item.value1 = item.value;
                }
            });

            //监听时间控件的变化
            dpTime.setOnDateTimeChangedListener(new DateTimePickerView.OnDateTimeChangedListener() {
                @Override
                public void onDateTimeChanged(Calendar calendar) {
                    // The date part is taken from the date picker's displayed text, so a time
                    // change keeps the date already shown.
                    item.value = dpDate.getText().toString();
                    if ("datetime".equals(item.field_option)) {
                        item.value += " " + DateTimeUtils.date2String(calendar.getTime(), "HH:mm");
                    }
                    item.value1 = item.value;
                }
            });

            // Both pickers show the item's value, or the present moment (as on a new row) while
            // it has none, so a reused row does not show another field's date.
            Date shown = DateTimeUtils.string2Date("datetime".equals(item.field_option) ? "yyyy-MM-dd HH:mm" : "yyyy-MM-dd", item.value);
            dpDate.getCalendar().setTime(shown == null ? new Date() : shown);
            dpTime.getCalendar().setTime(shown == null ? new Date() : shown);
            dpDate.setMode(1);
            // These patterns are the same ones the listeners and the string2Date call above use
            // for value.
            dpDate.setDateFormat("yyyy-MM-dd");

            dpTime.setMode(2);
            dpTime.setTimeFormat("HH:mm");



            // The minimum date is reset on every bind, so a reused holder does not keep another
            // field's limit. For gc_id "1" and field needs_time_from the earliest date is today
            // plus two days, with Calendar.add carrying past month ends; otherwise it is the
            // current moment.
            if("1".equals(gc_id) && "needs_time_from".equals(item.field_name)){

                //需求开始时间从后天开始

                Calendar calStart = Calendar.getInstance();
                calStart.add(Calendar.DAY_OF_MONTH, 2);
                dpDate.setMinDate(calStart);
            }else{
                dpDate.setMinDate(Calendar.getInstance());
            }



            tvTitle.setText(item.field_title);
            tvRequire.setVisibility(item.verify_require.equals("1") ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * Address row: tvLocation displays value1 and calls AddressManagerActivity.intentTo with this
     * item's field_id when tapped, while etAddress edits the detail text kept in value2.
     */
    class AddressViewHolder extends OrderFormViewHolder {
        @Bind(R.id.iv_icon)
        ImageView ivIcon;
        @Bind(R.id.tv_title)
        TextView tvTitle;
        @Bind(R.id.tv_require)
        TextView tvRequire;
        @Bind(R.id.tv_location)
        TextView tvLocation;
        @Bind(R.id.et_address)
        EditText etAddress;

        OnValueChangedListener onValueChangedListener;

        public void setOnValueChangedListener(OnValueChangedListener onValueChangedListener) {
            this.onValueChangedListener = onValueChangedListener;
        }

        public AddressViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

            etAddress.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                }

                @Override
                public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                }

                @Override
                public void afterTextChanged(Editable editable) {
                    if (onValueChangedListener != null) {
                        onValueChangedListener.onValueChanged(editable.toString());
                    }
                }
            });
        }

        @Override
        public void bindData(final OrderFormItem item) {
            tvTitle.setText(item.field_title);
            tvRequire.setVisibility(item.verify_require.equals("1") ? View.VISIBLE : View.GONE);
            // This row only displays value1; the box below never writes it, so a new location
            // appears only after the item changes and the row is rebound.
            tvLocation.setText(item.value1);
            // Cleared before setText so filling the box with value2 does not write into the
            // previously bound item.
            setOnValueChangedListener(null);
            etAddress.setText(item.value2);

            tvLocation.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    AddressManagerActivity.intentTo(view.getContext(), item.field_id);
                }
            });
            setOnValueChangedListener(new OnValueChangedListener() {
                @Override
                public void onValueChanged(String newValue) {
                    // Each keystroke stores the detail text in value2 and then calls
                    // updateAddressValue on the item.
                    item.value2 = newValue;
                    item.updateAddressValue();
                }
            });
        }
    }

    /**
     * Drop-down row built from field_option, one option per line in the form "label|key"; the
     * label is shown and stored, the key is handed to updateRelatedValue.
     */
    class SelectViewHolder extends OrderFormViewHolder {
        @Bind(R.id.iv_icon)
        ImageView ivIcon;
        @Bind(R.id.tv_title)
        TextView tvTitle;
        @Bind(R.id.tv_require)
        TextView tvRequire;
        @Bind(R.id.tv_select)
        TextView tvSelect;

        public SelectViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @Override
        public void bindData(final OrderFormItem item) {

            tvTitle.setText(item.field_title);
            tvRequire.setVisibility(item.verify_require.equals("1") ? View.VISIBLE : View.GONE);

            // Lines split on CRLF or LF; for example "Small|s\nLarge|l" gives options "Small" and
            // "Large". Each line needs a non-empty key after "|", or the split at selection time
            // has no index 1 and throws.
            final String[] kvItems = item.field_option.split("\r\n|\n");
            final String[] options = new String[kvItems.length];
            for (int i = 0; i < kvItems.length; i++) {
                options[i] = kvItems[i].split("\\|")[0];
            }
            // value holds the chosen label text, so it is shown directly.
            tvSelect.setText(item.value);
            tvSelect.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(final View view) {
                    // A new popup is built on every click, listing options in the same order as
                    // kvItems.
                    final ListPopupWindow lpw = new ListPopupWindow(view.getContext());
                    lpw.setAdapter(new ArrayAdapter<String>(view.getContext(), R.layout.item_spinner, options));
                    lpw.setAnchorView(tvSelect);
                    lpw.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                        @Override
                        public void onItemClick(AdapterView<?> adapterView, View v, int i, long l) {
                            // Position i indexes both the options list and kvItems, so picking
                            // "Large" above stores "Large" and passes key "l" on.
                            String selectString = adapterView.getItemAtPosition(i).toString();
                            ((TextView) view).setText(selectString);
                            item.value = selectString;
                            item.value1 = item.value;
                            // updateRelatedValue gets field_related_field and the chosen key; only
                            // when it returns true is the whole list rebound, through
                            // fatherAdapter if set, otherwise this adapter.
                            boolean notify = OrderFormUtils.updateRelatedValue(list, item.field_related_field, kvItems[i].split("\\|")[1]);
                            if (notify) {
                                if (fatherAdapter != null) {
                                    fatherAdapter.notifyDataSetChanged();
                                } else {
                                    notifyDataSetChanged();
                                }
                            }
                            lpw.dismiss();
                        }
                    });
                    KeyboardUtils.closeKeybord(itemView.getContext());
                    lpw.show();
                }
            });
        }
    }

    /**
     * Schedule row that calls PickScheduleActivity.intentTo with seller_id, gc_id and this item's
     * field_id; it only displays what the item holds.
     */
    class ScheduleViewHolder extends OrderFormViewHolder {
        @Bind(R.id.iv_icon)
        ImageView ivIcon;
        @Bind(R.id.tv_title)
        TextView tvTitle;
        @Bind(R.id.tv_require)
        TextView tvRequire;
        @Bind(R.id.tv_select)
        TextView tvSelect;

        public ScheduleViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @Override
        public void bindData(final OrderFormItem item) {

            tvTitle.setText(item.field_title);
            tvRequire.setVisibility(item.verify_require.equals("1") ? View.VISIBLE : View.GONE);
            tvSelect.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    PickScheduleActivity.intentTo(view.getContext(), seller_id, gc_id,item.field_id);
                }
            });
            // A picked schedule shows only when value is non-empty, and then its text comes from
            // value1.
            if (StringUtils.isEmpty(item.value)) {
                tvSelect.setText("请选择");
            } else {
                tvSelect.setText(item.value1);
            }
        }
    }

    /**
     * Package row: the button always reads the same label and calls
     * SelectPackageActivity.intentTo; chosen packages held in item.object are listed in a nested
     * RecyclerView.
     */
    class PackageViewHolder extends OrderFormViewHolder {
        @Bind(R.id.iv_icon)
        ImageView ivIcon;
        @Bind(R.id.tv_title)
        TextView tvTitle;
        @Bind(R.id.tv_require)
        TextView tvRequire;
        @Bind(R.id.tv_select)
        TextView tvSelect;
        @Bind(R.id.rv_packages)
        RecyclerView rvPackages;

        public PackageViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @Override
        void bindData(final OrderFormItem item) {
            tvTitle.setText(item.field_title);
            tvRequire.setVisibility(item.verify_require.equals("1") ? View.VISIBLE : View.GONE);
            tvSelect.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // item.object must be null or a SelectPackage here, or the cast throws
                    // ClassCastException when tapped.
                    SelectPackageActivity.intentTo(v.getContext(),gc_id,item.field_id,(SelectPackage) item.object);
                }
            });
            tvSelect.setText("选择套餐");
            // A new layout manager and adapter are built on every bind, and the nested list is
            // hidden when no SelectPackage is held, so a reused holder shows no stale packages.
            if (item.object != null && item.object instanceof SelectPackage) {
                SelectPackage sp = (SelectPackage) item.object;
                // This local list shadows the adapter's list field within the block.
                List<ServicePackage> list = OrderFormUtils.selectPackage2ServicePackages(sp);
                rvPackages.setVisibility(View.VISIBLE);
                rvPackages.setHasFixedSize(true);
                rvPackages.setLayoutManager(new FullyLinearLayoutManager(itemView.getContext()));
                rvPackages.setAdapter(new SelectPackageMultiAdapter(list, true));

            } else {
                rvPackages.setVisibility(View.GONE);
            }
        }
    }


    /**
     * Editable number row backed by NumberPickerView; read-only numbers never reach it because
     * getItemViewType sends them to the text row.
     */
    class IntegerViewHolder extends OrderFormViewHolder {
        @Bind(R.id.iv_icon)
        ImageView ivIcon;
        @Bind(R.id.tv_title)
        TextView tvTitle;
        @Bind(R.id.tv_require)
        TextView tvRequire;
        @Bind(R.id.np_number)
        NumberPickerView npNumber;

        public IntegerViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @Override
        void bindData(final OrderFormItem item) {
            tvTitle.setText(item.field_title);
            tvRequire.setVisibility(item.verify_require.equals("1") ? View.VISIBLE : View.GONE);
            // Cleared before the item's number (0 when it has none) is shown, so showing it
            // writes nothing into this or the previously bound item.
            npNumber.setOnNumberChangedListener(null);
            // value must be empty or a decimal integer, or Integer.parseInt throws
            // NumberFormatException.
            npNumber.setNumber(StringUtils.isEmpty(item.value) ? 0 : Integer.parseInt(item.value));
            // Each change stores the number as decimal text in value and value1, for example 3
            // becomes "3".
            npNumber.setOnNumberChangedListener(new NumberPickerView.OnNumberChangedListener() {
                @Override
                public void onNumberChnaged(int number) {
                    item.value = "" + number;
                    item.value1 = item.value;
                }
            });
        }
    }

    /**
     * Used by the text, multi-line and address rows; receives the box's entire text after every
     * change.
     */
    public interface OnValueChangedListener {
        void onValueChanged(String newValue);
    }

}
