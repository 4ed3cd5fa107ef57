/*
 * Lets a seller view and edit their working hours and working weekdays. On creation it fills four
 * wheel pickers with full-day hour and minute lists and then fetches the stored settings. The
 * response narrows the hour pickers to the business-hours range, selects the stored start and end
 * after a delay, and builds seven weekday toggles in a grid. Picker changes snap minutes back
 * inside the range and refresh the two time labels. The title bar's save button posts the picked
 * times and weekday flags, and the screen closes on success.
 */
package com.galdarix.sunflower.mine.storeset;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.galdarix.sunflower.R;
import com.galdarix.sunflower.api.uc.SellerWorkAddSellerWork;
import com.galdarix.sunflower.api.uc.SellerWorkGetSellerWork;
import com.galdarix.sunflower.common.BaseActivity;
import com.galdarix.sunflower.mine.storeset.model.ServiceDay;
import com.galdarix.sunflower.mine.storeset.model.ServiceDayAdapter;
import com.galdarix.sunflower.mine.storeset.views.LoopListener;
import com.galdarix.sunflower.mine.storeset.views.LoopView;
import com.galdarix.sunflower.views.MineTitleView;
import com.hz.lib.utils.DialogUtils;
import com.hz.lib.webapi.WebAPIListener;
import com.tencent.mm.opensdk.utils.Log;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class OfficeHoursActivity extends BaseActivity {
    @Bind(R.id.titleView)
    MineTitleView titleView;
    @Bind(R.id.loop_hour)
    LoopView loopHour;
    @Bind(R.id.loop_min)
    LoopView loopMin;
    @Bind(R.id.loop_hour2)
    LoopView loopHour2;
    @Bind(R.id.loop_min2)
    LoopView loopMin2;
    @Bind(R.id.tv_starttime)
    TextView tvStarttime;
    @Bind(R.id.tv_endtime)
    TextView tvEndtime;
    @Bind(R.id.rv_day)
    RecyclerView rvDay;
    /**
     * Stays null until the load succeeds; save relies on this to do nothing before the data has
     * arrived.
     */
    ServiceDayAdapter adapter;
    /**
     * Holds the seven weekday entries in Monday-to-Sunday order, and save reads them back by index
     * 0 to 6.
     */
    List<ServiceDay> list = new ArrayList<>();
    /**
     * A copy of the adapter's list, taken at save time so the flags are read from one snapshot.
     */
    List<ServiceDay> selectlist = new ArrayList<>();
    /**
     * Taken from the load response only when non-empty, then sent back unchanged on save.
     */
    private String seller_id;
    /**
     * Business-hours bounds parsed by reloadTime. They stay 0 when no range was loaded, so with
     * hour 00 selected the max-hour rule still resets the minute to 00.
     */
    private int minhour=0;
    private int maxhour=0;
    private int minMin=0;
    private int maxMin=0;
    /**
     * Starts this screen; it needs no extras, so a plain explicit intent is enough.
     */
    public static void intentTo(Context context) {
        context.startActivity(newIntent(context));
    }

    public static Intent newIntent(Context context) {
        Intent intent = new Intent(context, OfficeHoursActivity.class);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_office_hours);
        ButterKnife.bind(this);
        // Turns the title bar's right button into the save action, and it is the only path to
        // save.
        titleView.getBtnRight().setVisibility(View.VISIBLE);
        titleView.getBtnRight().setText("保存");
        titleView.getBtnRight().setTextColor(getResources().getColor(R.color.colorAccent));
        titleView.getBtnRight().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                save();
            }
        });
        // A four-column grid puts the seven weekday toggles on two rows.
        rvDay.setLayoutManager(new GridLayoutManager(this,4));
        // The pickers need their lists before listeners are attached and before the load can
        // narrow them.
        initTime();
        initlistener();
        final SellerWorkGetSellerWork getapi=new SellerWorkGetSellerWork(OfficeHoursActivity.this);
        // Sets the request's seller field on the get request before it is sent.
        getapi.seller_id="seller_id";
        getapi.doHttpGet(new WebAPIListener() {
            @Override
            public void onStart() {
                DialogUtils.getInstance(OfficeHoursActivity.this).showProgressDialog("", "正在加载...", false);
            }

            @Override
            public void onFinish() {
                DialogUtils.getInstance(OfficeHoursActivity.this).dismissProgressDialog();
            }

            @Override
            public void onSuccess(String result) {
                // A blank seller id in the response keeps whatever seller_id already held.
                if (!TextUtils.isEmpty(getapi.sellerWork.seller_id)) {
                    seller_id = getapi.sellerWork.seller_id;
                }
                // The hour range is narrowed only when both bounds are present; otherwise the full
                // 00–23 lists from initTime stay.
                if (!TextUtils.isEmpty(getapi.sellerWork.first_time)&&!TextUtils.isEmpty(getapi.sellerWork.end_time)) {
                   reloadTime(getapi.sellerWork.first_time,getapi.sellerWork.end_time);
                }
                // The stored start and end are selected 800 ms later, after reloadTime has
                // replaced the picker lists in this same callback.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        Log.e("UIKitWebAPI","dfdf"+getapi.sellerWork.work_begin_time+"--gfdgsfdg--"+getapi.sellerWork.work_end_time);
                        tvStarttime.setText("开始时间："+getapi.sellerWork.work_begin_time);
                        tvEndtime.setText("结束时间："+getapi.sellerWork.work_end_time);
                        showTime(getapi.sellerWork.work_begin_time,getapi.sellerWork.work_end_time);
                    }
                },800);


                // Clears any earlier entries so that a repeated load still yields exactly seven
                // days. A flag counts as worked only when it is the string "1".
                list.clear();
                            list.add(new ServiceDay("周一", getapi.sellerWork.work_week1.equals("1") ? true : false));
                            list.add(new ServiceDay("周二", getapi.sellerWork.work_week2.equals("1") ? true : false));
                            list.add(new ServiceDay("周三", getapi.sellerWork.work_week3.equals("1") ? true : false));
                            list.add(new ServiceDay("周四", getapi.sellerWork.work_week4.equals("1") ? true : false));
                            list.add(new ServiceDay("周五", getapi.sellerWork.work_week5.equals("1") ? true : false));
                            list.add(new ServiceDay("周六", getapi.sellerWork.work_week6.equals("1") ? true : false));
                            list.add(new ServiceDay("周日", getapi.sellerWork.work_week7.equals("1") ? true : false));
                adapter=new ServiceDayAdapter(OfficeHoursActivity.this,list,true);
                rvDay.setAdapter(adapter);
            }

            @Override
            public void onFail(int errCode, String errMessage) {
                DialogUtils.getInstance(OfficeHoursActivity.this).showShortToast(errMessage);
            }
        });
    }

    /**
     * Replaces the hour lists with the business-hours range and stores the bounds. An end of
     * "00:00" is read as "24:00". Example: "08:30" to "00:00" gives hours 08 through 24 (17
     * entries), minhour 8, maxhour 24, minMin 30, maxMin 0.
     */
    private void reloadTime(String first_time, String end_time){
        end_time= (end_time.equals("00:00"))?"24:00":end_time;
        String[] arr=first_time.toString().split(":");
        String[] arr1=end_time.toString().split(":");
        // Anything not split into exactly hour and minute leaves the pickers and the bounds
        // unchanged.
        if(arr.length==2&&arr1.length==2) {
            int startHour=Integer.parseInt(arr[0]);
            int endHour=Integer.parseInt(arr1[0]);
            minhour=startHour;
            maxhour=endHour;
            minMin=Integer.valueOf(arr[1]);
            maxMin=Integer.valueOf(arr1[1]);
            loopHour.setCyclic(false);
            loopHour.setArrayList(createZeroPaddedRange(startHour,endHour-startHour+1));
            loopMin.setCyclic(false);
            // The minute lists always run 00–59, so a minute picker's index equals its minute
            // value; showTime and the snapping code rely on this.
            loopMin.setArrayList(createZeroPaddedRange(0,60));
            loopHour2.setCyclic(false);
            loopHour2.setArrayList(createZeroPaddedRange(startHour,endHour-startHour+1));
            loopMin2.setCyclic(false);
            loopMin2.setArrayList(createZeroPaddedRange(0,60));
        }

    }
    /**
     * Selects saved times, which are expected as "HH:MM". Hours become an index relative to
     * minhour, and minutes are used directly as the index. "00:00" selects the first entry of both
     * pickers.
     */
    private void showTime(String work_begin_time, String work_end_time){
        if (!TextUtils.isEmpty(work_begin_time)){
            if(work_begin_time.equals("00:00")){
                loopHour.setCurrentItem(0);
                loopMin.setCurrentItem(0);
            }else{
                // Example: with minhour 8, "09:15" selects hour index 1 (value 09) and minute
                // index 15. An hour at or below minhour is clamped to index 0.
                loopHour.setCurrentItem((Integer.valueOf(work_begin_time.substring(0,2))-minhour)>0?(Integer.valueOf(work_begin_time.substring(0,2))-minhour):0);
                loopMin.setCurrentItem(Integer.valueOf(work_begin_time.substring(3,5)));
            }
        }
        if (!TextUtils.isEmpty(work_end_time)){
            if(work_end_time.equals("00:00")){
                loopHour2.setCurrentItem(0);
                loopMin2.setCurrentItem(0);
            }else {
                loopHour2.setCurrentItem((Integer.valueOf(work_end_time.substring(0,2))-minhour)>0?(Integer.valueOf(work_end_time.substring(0,2))-minhour):0);
                loopMin2.setCurrentItem(Integer.valueOf(work_end_time.substring(3,5)));
            }
        }

    }
    /**
     * Each picker change applies the matching bound rules and then rewrites both labels. The start
     * pair and the end pair use separate rule methods.
     */
    private void initlistener() {
        loopHour.setListener(new LoopListener() {
            @Override
            public void onItemSelect(int item) {

                setStartListener();
                setTimeShow();
            }
        });
        loopMin.setListener(new LoopListener() {
            @Override
            public void onItemSelect(int item) {
                setStartListener();
                setTimeShow();
            }
        });
        loopHour2.setListener(new LoopListener() {
            @Override
            public void onItemSelect(int item) {
                setEndListener();
                setTimeShow();
            }
        });
        loopMin2.setListener(new LoopListener() {
            @Override
            public void onItemSelect(int item) {
                setEndListener();
                setTimeShow();
            }
        });
    }

    /**
     * When the start hour equals minhour and the minute is below minMin, the minute is moved up to
     * minMin after 800 ms. Example: with a range of 08:30–18:45, picking 08:10 becomes 08:30.
     */
    private void setStartListener() {
        if(Integer.parseInt(loopHour.getCurrentItemValue()) == minhour&&(Integer.parseInt(loopMin.getCurrentItemValue())<minMin)){
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    loopMin.setCurrentItem(minMin);
                }
            },800);
        }
        // At maxhour, the minute is reset to 00 when maxMin is 0, or clamped down to maxMin.
        // Example: picking 18:50 with a bound of 18:45 becomes 18:45. This check reads the minute
        // when the delay ends, not at selection.
        if(Integer.parseInt(loopHour.getCurrentItemValue()) == maxhour){
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    if(maxMin==0){
                        loopMin.setCurrentItem(0);
                    }else if(Integer.parseInt(loopMin.getCurrentItemValue())>maxMin){
                        loopMin.setCurrentItem(maxMin);
                    }
                }
            },800);
        }
    }
    /**
     * Applies the same two rules as setStartListener to the end-time pickers.
     */
    private void setEndListener(){
        if (Integer.parseInt(loopHour2.getCurrentItemValue()) == minhour && (Integer.parseInt(loopMin2.getCurrentItemValue()) < minMin)) {
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    loopMin2.setCurrentItem(minMin);
                }
            }, 800);
        }
        if(Integer.parseInt(loopHour2.getCurrentItemValue()) == maxhour){
            new Handler().postDelayed(new Runnable() {
                                          @Override
                                          public void run() {
                    if(maxMin==0){
                        loopMin2.setCurrentItem(0);
                    }else if (Integer.parseInt(loopMin2.getCurrentItemValue()) > maxMin) {
                        loopMin2.setCurrentItem(maxMin);
                    }
                }
            },800);
        }
    }
    /**
     * Does nothing until a load has created the adapter. It then sends the picked "HH:MM" times
     * and seven 1/0 weekday flags.
     */
    private void save() {
        if(adapter==null){
            return;
        }
        selectlist.clear();
        selectlist.addAll(adapter.getList());
        SellerWorkAddSellerWork addapi=new SellerWorkAddSellerWork(this);
        addapi.seller_id=seller_id;
        // The time is built from the displayed picker values, so it is already zero-padded, for
        // example "09:05".
        addapi.work_begin_time=loopHour.getCurrentItemValue()+":"+loopMin.getCurrentItemValue();
        addapi.work_end_time=loopHour2.getCurrentItemValue()+":"+loopMin2.getCurrentItemValue();
        // These indexes follow the Monday-to-Sunday order built in onCreate, and a list of fewer
        // than seven entries would throw here.
        addapi.work_week1=selectlist.get(0).isSelected?1:0;
        addapi.work_week2=selectlist.get(1).isSelected?1:0;
        addapi.work_week3=selectlist.get(2).isSelected?1:0;
        addapi.work_week4=selectlist.get(3).isSelected?1:0;
        addapi.work_week5=selectlist.get(4).isSelected?1:0;
        addapi.work_week6=selectlist.get(5).isSelected?1:0;
        addapi.work_week7=selectlist.get(6).isSelected?1:0;
        addapi.doHttpPost(new WebAPIListener() {
            @Override
            public void onStart() {
                DialogUtils.getInstance(OfficeHoursActivity.this).showProgressDialog("", "数据提交中...", false);
            }

            @Override
            public void onFinish() {
                DialogUtils.getInstance(OfficeHoursActivity.this).dismissProgressDialog();
            }

            @Override
            public void onSuccess(String result) {
                DialogUtils.getInstance(OfficeHoursActivity.this).showShortToast("保存成功");
                // The screen closes only after a successful save. On failure it stays open and
                // shows the error in a dialog.
                finish();
            }

            @Override
            public void onFail(int errCode, String errMessage) {
                DialogUtils.getInstance(OfficeHoursActivity.this).showCommitDialog("错误", errMessage);
            }
        });
    }

    /**
     * Default lists before loading: hours 00–23 and minutes 00–59, non-cyclic so the wheels stop
     * at their ends.
     */
    private void initTime() {
        loopHour.setCyclic(false);
        loopHour.setArrayList(createZeroPaddedRange(0,24));
        loopMin.setCyclic(false);
        loopMin.setArrayList(createZeroPaddedRange(0,60));
        loopHour2.setCyclic(false);
        loopHour2.setArrayList(createZeroPaddedRange(0,24));
        loopMin2.setCyclic(false);
        loopMin2.setArrayList(createZeroPaddedRange(0,60));
    }

    /**
     * Both labels always show the pickers' current values, whichever picker changed.
     */
    private void setTimeShow() {
        Log.e("UIKitWebAPI","------开始时间："+loopHour.getCurrentItemValue()+":"+loopMin.getCurrentItemValue());
        Log.e("UIKitWebAPI","------结束时间："+loopHour2.getCurrentItemValue()+":"+loopMin2.getCurrentItemValue());
        tvStarttime.setText("开始时间："+loopHour.getCurrentItemValue()+":"+loopMin.getCurrentItemValue());
        tvEndtime.setText("结束时间："+loopHour2.getCurrentItemValue()+":"+loopMin2.getCurrentItemValue());
    }

    /**
     * Returns count strings starting at startNum, with values below 10 padded by a leading zero.
     * Example: (8, 3) gives "08", "09", "10". A count of 0 gives an empty list, and a negative
     * count throws NegativeArraySizeException. The result is a fixed-size list backed by the
     * array.
     */
    private static  List<String> createZeroPaddedRange(int startNum, int count) {
        String[] values = new String[count];
        for(int i = startNum; i < (startNum + count); i++) {
            String tempValue = ((i < 10) ? "0" : "") + i;
            values[i - startNum] = tempValue;
        }
        return Arrays.asList(values);
    }



    /**
     * Each picker's listener is removed before destroy, so no selection callback reaches the
     * activity afterwards. The null checks cover pickers that were never bound.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (loopHour != null) {
            loopHour.setListener(null);
            loopHour.destroy();
        }
        if (loopHour2 != null) {
            loopHour2.setListener(null);
            loopHour2.destroy();
        }
        if (loopMin != null) {
            loopMin.setListener(null);
            loopMin.destroy();
        }
        if (loopMin2 != null) {
            loopMin2.setListener(null);
            loopMin2.destroy();
        }
    }
}
