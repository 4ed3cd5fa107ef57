/*
 * Booking screen for one room. It reads the room's id and model from the launching intent, shows
 * name, location, unit price and image, then asks HuiYiShiTimeSelectGetAPI for the bookable dates.
 * Each date becomes a page fragment in a ViewPager, linked to custom tabs showing the date and
 * weekday. When a page posts an EVENT__HUIYISHIYUYUE_ADD event through EventBus, the selected slot
 * count, page index and slot list are stored, and duration and total cost are updated. The pay
 * button needs a non-zero slot count and then opens YuDingJiaoFeiActivity with those values.
 */
package com.galdarix.sunflower.NewMainpackage.HuiYiShi;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.galdarix.sunflower.NewMainpackage.HuiYiShi.adapter.HuiyishiPagetAdapter;
import com.galdarix.sunflower.NewMainpackage.HuiYiShi.api.HuiYiShiTimeSelectGetAPI;
import com.galdarix.sunflower.R;
import com.galdarix.sunflower.common.BaseActivity;
import com.galdarix.sunflower.owner.utils.Event;
import com.galdarix.sunflower.views.MyTabLayout;
import com.galdarix.sunflower.views.NoDoubleClickListener;
import com.hz.lib.utils.DateTimeUtils;
import com.hz.lib.utils.StatusBarUtil;
import com.hz.lib.webapi.WebAPIListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class YuDingHuiYiShiActivity extends BaseActivity{

    @Bind(R.id.img_back)
    ImageView imgBack;
    @Bind(R.id.viewpager)
    ViewPager viewpager;
    @Bind(R.id.tab_layout)
    MyTabLayout tabLayout;
    @Bind(R.id.img_livebac)
    ImageView imgLivebac;
    @Bind(R.id.tv_name)
    TextView tvName;
    @Bind(R.id.tv_address)
    TextView tvAddress;
    @Bind(R.id.tv_count)
    TextView tvCount;
    @Bind(R.id.tv_jine)
    TextView tvJine;
    @Bind(R.id.tv_pay)
    TextView tvPay;
    @Bind(R.id.tv_timelong)
    TextView tvTimelong;

    private HuiyishiPagetAdapter adapter;
    private List<Fragment> fragments = new ArrayList<>();
    private List<String> dateList=new ArrayList<>();
    /**
     * Number of half-hour slots selected, taken from event.inta; zero until the first event, which
     * blocks the pay button.
     */
    private int listsize;
    /**
     * Index of the page the selection came from; used to pick that page's date from dateList.
     */
    private int fragment_index;
    private ShitiHuiyiModel shitiHuiyiModel;
    private String council_id;
    private List<TimeSelect.NodeBean> eventtimelist;
    /**
     * Booked duration in hours, always listsize times 0.5.
     */
    private double hours;

    /**
     * The model travels as a Serializable extra, so it must be Serializable for onCreate to read
     * it back with getSerializableExtra.
     */
    public static void intentTo(Context activity, String council_id, ShitiHuiyiModel shitiHuiyiModel) {

        Intent starter = new Intent(activity, YuDingHuiYiShiActivity.class);
        starter.putExtra("council_id", council_id);
        starter.putExtra("shitiHuiyiModel", shitiHuiyiModel);
        activity.startActivity(starter);

    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_huiyishiyuding);
        // setStatusBarColor exists only from API 21, so older devices keep the default bar.
        if (Build.VERSION.SDK_INT >= 21) {
            Window window = getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(getResources().getColor(R.color.colorWhite));
        }

        ButterKnife.bind(this);
        // The check avoids registering twice; onDestroy unregisters.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        StatusBarUtil.setImmersiveStatusBar(this, true);
        imgBack.setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                YuDingHuiYiShiActivity.this.onBackPressed();
            }
        });

        council_id = getIntent().getStringExtra("council_id");
        // The model must be in the intent: the lines below call it at once with no null check.
        shitiHuiyiModel = (ShitiHuiyiModel)getIntent().getSerializableExtra("shitiHuiyiModel");
        // Example: a room named "A" with 12 people shows as "A(12人)".
        tvName.setText(shitiHuiyiModel.getCouncil_name() + "(" + shitiHuiyiModel.getPeople_number() +"人"+ ")");
        tvAddress.setText(shitiHuiyiModel.getPosition());
        //此处使用单价
        tvCount.setText(shitiHuiyiModel.getPrice()+"元/小时");
        Glide.with(getContext())
                .load(shitiHuiyiModel.getCouncil_img())
                .apply(new RequestOptions()
                        .placeholder(R.mipmap.common_img_default))
                .into(imgLivebac);

        final HuiYiShiTimeSelectGetAPI huiYiShiTimeSelectGetAPI = new HuiYiShiTimeSelectGetAPI(getContext());
        huiYiShiTimeSelectGetAPI.council_id = council_id;
        huiYiShiTimeSelectGetAPI.doHttpGet(new WebAPIListener() {
            @Override
            public void onStart() {

            }

            @Override
            public void onFinish() {

            }

            @Override
            public void onSuccess(String result) {

                // Both lists are cleared so a repeated success rebuilds the pages instead of
                // appending to them.
                dateList.clear();
                final List<TimeSelect> timeSelectList = huiYiShiTimeSelectGetAPI.timeSelectList;
                fragments.clear();
                for (int i = 0; i < timeSelectList.size(); i++) {
                    dateList.add(timeSelectList.get(i).getDate());
                    // Page i gets its index, the room id and that date's node list, so dateList
                    // and fragments stay aligned by index.
                    HuiYiShiYuDingPageFragment fragment1 = HuiYiShiYuDingPageFragment.newInstance(i,council_id,timeSelectList.get(i).getNode());
                    fragments.add(fragment1);
                }

                adapter = new HuiyishiPagetAdapter(getSupportFragmentManager(), fragments);
                viewpager.setAdapter(adapter);

                //预加载当前页面左右各10个页面
                viewpager.setOffscreenPageLimit(10);

                // setupWithViewPager makes one tab per adapter page, so getTabAt(i) below is valid
                // for every i in the date list.
                tabLayout.setupWithViewPager(viewpager);
                //使用自定义Tab
                for (int i=0;i<timeSelectList.size();i++){
                    TabLayout.Tab tab = tabLayout.getTabAt(i);
                    tab.setCustomView(R.layout.tab_item_huiyishi_noselected); //设置自定义View

                    // The first tab is styled as selected by hand, because the listener is added
                    // after setup and is not called for the tab that is selected at the start.
                    if (i==0){
                        tab.getCustomView().findViewById(R.id.date).setSelected(true);
                        tab.getCustomView().findViewById(R.id.day).setSelected(true);
                        tab.getCustomView().findViewById(R.id.bottom_view).setVisibility(View.VISIBLE);
                    }

                    TextView tv_date = (TextView) tab.getCustomView().findViewById(R.id.date);
                    TextView tv_day = (TextView) tab.getCustomView().findViewById(R.id.day);
                    tv_date.setText(timeSelectList.get(i).getDate());
                    tv_day.setText(DateTimeUtils.getHuiYiDayofWeek(timeSelectList.get(i).getDate()));
                }

                //Tab状态改变时的回调
                tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
                    // Besides styling the tab, this moves the pager so tab and page stay matched.
                    @Override
                    public void onTabSelected(TabLayout.Tab tab) {
                        tab.getCustomView().findViewById(R.id.date).setSelected(true);
                        tab.getCustomView().findViewById(R.id.day).setSelected(true);
                        tab.getCustomView().findViewById(R.id.bottom_view).setVisibility(View.VISIBLE);
                        viewpager.setCurrentItem(tab.getPosition());
                    }

                    @Override
                    public void onTabUnselected(TabLayout.Tab tab) {
                        tab.getCustomView().findViewById(R.id.date).setSelected(false);
                        tab.getCustomView().findViewById(R.id.day).setSelected(false);
                        tab.getCustomView().findViewById(R.id.bottom_view).setVisibility(View.INVISIBLE);
                    }

                    @Override
                    public void onTabReselected(TabLayout.Tab tab) {
                    }
                });


            }

            // On failure nothing is shown and the pager keeps no adapter.
            @Override
            public void onFail(int errCode, String errMessage) {

            }
        });

        tvPay.setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                // listsize is still 0 until a page reports a selection, so paying is refused with
                // a prompt.
                if (listsize==0){
                    Toast.makeText(YuDingHuiYiShiActivity.this, "请先选择预定时间", Toast.LENGTH_SHORT).show();
                }else {

                    // The date is taken from the page the last event came from, so a selection and
                    // its date belong to the same page.
                    YuDingJiaoFeiActivity.intentTo(YuDingHuiYiShiActivity.this.getContext(),"预定详情",shitiHuiyiModel,hours,dateList.get(fragment_index),eventtimelist);
                    YuDingHuiYiShiActivity.this.finish();

                }
            }
        });


    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(Event event){
        // Only the slot-selection event is handled; other events are ignored.
        if (event.what == Event.EVENT__HUIYISHIYUYUE_ADD){
            listsize = event.inta;
            fragment_index = event.intb;
            eventtimelist = event.timelist;
            // Example: listsize 3 gives "使用时间1.5小时" and hours 1.5.
            tvTimelong.setText("使用时间"+listsize*0.5+"小时");
            hours=listsize*0.5;
            // The price string must parse as a number; with price "100" and 1.5 hours this shows
            // "150.0".
            tvJine.setText(""+Double.parseDouble(shitiHuiyiModel.getPrice())*(hours));

        }
    }





}
