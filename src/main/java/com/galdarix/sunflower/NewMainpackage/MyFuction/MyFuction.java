/*
 * Shows two four-column grids: a top grid of the user's chosen modules and a bottom grid of all
 * available modules grouped under title rows. onCreate binds the views, builds the top list and
 * adapter, then builds the bottom adapter over that same top list, then starts the requests that
 * fill both lists. Add and delete callbacks from the bottom adapter edit the shared top list
 * within a range of 3 to 11 items. Removing a top item resets the matching bottom item's is_add
 * flag. Tapping the edit label toggles edit mode in both adapters, and leaving edit mode posts the
 * top list's ids as one comma-separated string.
 */
package com.galdarix.sunflower.NewMainpackage.MyFuction;

import android.os.Build;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.helper.ItemTouchHelper;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.galdarix.sunflower.NewMainpackage.MyFuction.Adapter.MyFuctionBottomAdapter;
import com.galdarix.sunflower.NewMainpackage.MyFuction.Adapter.MyFuctionTopAdapter;
import com.galdarix.sunflower.NewMainpackage.MyFuction.Api.MyFuctionBottomApi;
import com.galdarix.sunflower.NewMainpackage.MyFuction.Api.MyFuctionPostApi;
import com.galdarix.sunflower.NewMainpackage.MyFuction.Api.MyFuctionTopApi;
import com.galdarix.sunflower.NewMainpackage.MyFuction.Bean.BottomAdapterBean;
import com.galdarix.sunflower.NewMainpackage.MyFuction.Bean.MyFuctionBottomBean;
import com.galdarix.sunflower.NewMainpackage.MyFuction.Bean.MyFuctionbean;
import com.galdarix.sunflower.NewMainpackage.MyFuction.ItemTouchHelper.ItemDragCallback;
import com.galdarix.sunflower.NewMainpackage.StaffEnter.Fragment.GardenNowDialogFragment;
import com.galdarix.sunflower.R;
import com.galdarix.sunflower.WuYeJiaoFei.WuyeJiaoFeiUrlApi;
import com.galdarix.sunflower.WuYeJiaoFei.bean.WuYeJiaoFeiUrl;
import com.galdarix.sunflower.views.NoDoubleClickListener;
import com.hz.lib.webapi.WebAPIListener;
import com.netease.nim.uikit.business.session.api.User;

import java.util.ArrayList;
import java.util.List;

public class MyFuction extends AppCompatActivity {
    @Bind(R.id.recycle_grid_top)
    RecyclerView recycleGridTop;
    @Bind(R.id.recycle_grid_bottom)
    RecyclerView recycleGridBottom;
    @Bind(R.id.iv_fanhui)
    ImageView ivFanhui;
    @Bind(R.id.tv_bianji)
    TextView tvBianji;
    MyFuctionTopAdapter topAdapter;
    MyFuctionBottomAdapter bottomAdapter;

    List<MyFuctionbean> myFuctionbeans;
    List<BottomAdapterBean> myFuctionBottomBeans;
    //编辑的flag
    private Boolean redacy = false;
    private String mShui_url;
    private String mDian_url;
    private String mRanqi_url;
    private GardenNowDialogFragment dialogFragment1;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_fuction);
        ButterKnife.bind(this);
        // setStatusBarColor exists only from API 21, and the system-bar-backgrounds flag must be
        // set for the window to draw the given color.
        if (Build.VERSION.SDK_INT >= 21) {
            Window window = getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(getResources().getColor(R.color.new_color_orange));
        }

        // The order matters: InitTopView must run before initBottomView because the bottom adapter
        // is built with myFuctionbeans, which InitTopView creates. initData comes after both
        // because its callbacks clear and refill those lists and notify both adapters.
        onclick();
        InitTopView();
        initBottomView();
        initData();
        InitShenghuo();
    }

    /**
     * Fetches the service URLs for the current project and stores them in IntentClass's static
     * fields by service type "1", "2" or "3". Entries of any other type are ignored, and a later
     * entry of the same type overwrites an earlier one.
     */
    private void InitShenghuo() {
        WuyeJiaoFeiUrlApi wuyeJiaoFeiUrlApi = new WuyeJiaoFeiUrlApi(this);
        wuyeJiaoFeiUrlApi.project_id = User.getInstance().current_project_id;
        wuyeJiaoFeiUrlApi.doHttpGet(new WebAPIListener() {

            @Override
            public void onStart() {

            }

            @Override
            public void onFinish() {

            }

            @Override
            public void onSuccess(String resultStr) {
                // A parse failure or an entry with a null service type throws into the empty catch
                // block, so URLs assigned before that entry stay set and the remaining entries are
                // skipped.
                try {
                    List<WuYeJiaoFeiUrl> wuYeJiaoFeiUrls = JSON.parseArray(resultStr, WuYeJiaoFeiUrl.class);
                    for (int i = 0; i < wuYeJiaoFeiUrls.size(); i++) {
                        String service_type = wuYeJiaoFeiUrls.get(i).getService_type();
                        if (service_type.equals("1")) {
                            IntentClass.mShui_url = wuYeJiaoFeiUrls.get(i).getService_url();
                        } else if (service_type.equals("2")) {
                            IntentClass.mDian_url = wuYeJiaoFeiUrls.get(i).getService_url();
                        } else if (service_type.equals("3")) {
                            IntentClass.mRanqi_url = wuYeJiaoFeiUrls.get(i).getService_url();
                        }
                    }


                } catch (Exception e) {

                }
            }

            @Override
            public void onFail(int errorCode, String errorMsg) {
            }


        });
    }

    private void onclick() {
        //编辑点击跳转
        tvBianji.setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                // The first tap enters edit mode and the second leaves it and sends the current
                // top list to the server. Both adapters are refreshed after either branch so they
                // redraw in the new state.
                if (!redacy) {
                    redacy = true;
                    tvBianji.setText("完成");
                } else {
                    redacy = false;
                    tvBianji.setText("编辑");
                    Post();
                }
                topAdapter.setState(redacy);
                topAdapter.notifyDataSetChanged();
                bottomAdapter.setState(redacy);
                bottomAdapter.notifyDataSetChanged();

            }
        });
        ivFanhui.setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                finish();
            }
        });
    }

    /**
     * Joins the top list's ids in their current order with commas. The break at the last index
     * leaves out a trailing comma, so ids 4, 7 and 12 give "4,7,12".
     */
    private void Post() {
        String apply_id = "";
        for (int i = 0; i < myFuctionbeans.size(); i++) {
            apply_id = apply_id + myFuctionbeans.get(i).getId();
            if (i == myFuctionbeans.size() - 1) {
                break;
            }
            apply_id = apply_id + ",";
        }
        MyFuctionPostApi myFuctionPostApi = new MyFuctionPostApi(this);
        myFuctionPostApi.project_id = User.getInstance().current_project_id;
        myFuctionPostApi.applied_list = apply_id;
        myFuctionPostApi.doHttpPost(new WebAPIListener() {

            @Override
            public void onStart() {

            }

            @Override
            public void onFinish() {

            }

            @Override
            public void onSuccess(String resultStr) {
                // The raw response text is shown to the user as a toast.
                Toast.makeText(MyFuction.this, "" + resultStr, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onFail(int errorCode, String errorMsg) {
                Toast.makeText(MyFuction.this, "" + errorMsg, Toast.LENGTH_SHORT).show();
            }
        });
    }

    private void initBottomView() {
        myFuctionBottomBeans = new ArrayList<>();
        bottomAdapter = new MyFuctionBottomAdapter(this, myFuctionBottomBeans, myFuctionbeans);
        // The grid has four columns, and vertical scrolling by this grid itself is turned off.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 4) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        //设置group占满一行
        gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // Title rows, which have a non-null titlename, span all four columns, while module
                // items take one column each. Each group therefore starts on its own row: a title
                // followed by 6 children uses one full row, then a row of 4 cells and a row of 2.
                return myFuctionBottomBeans.get(position).getTitlename() != null ? 4 : 1;
            }
        });
        recycleGridBottom.setLayoutManager(gridLayoutManager);
        recycleGridBottom.setAdapter(bottomAdapter);
        bottomAdapter.AddDataLisen(new MyFuctionBottomAdapter.AddData() {//点击添加的
            @Override
            public void add(BottomAdapterBean bottomAdapterBeanss) {
                // Caps the top list at 11 items: with 11 already present the add is refused with a
                // toast. Otherwise a new top item copies five fields of the tapped bottom item and
                // is appended at the end.
                if (myFuctionbeans.size() >= 11) {
                    Toast.makeText(MyFuction.this, "最多自定义11个模块", Toast.LENGTH_SHORT).show();
                } else {
                    MyFuctionbean myFuctionbean = new MyFuctionbean();
                    myFuctionbean.setId(bottomAdapterBeanss.getId());
                    myFuctionbean.setImage(bottomAdapterBeanss.getImage());
                    myFuctionbean.setName(bottomAdapterBeanss.getName());
                    myFuctionbean.setIf_use_url_link(bottomAdapterBeanss.getIf_use_url_link());
                    myFuctionbean.setUrl_link(bottomAdapterBeanss.getUrl_link());
                    myFuctionbeans.add(myFuctionbean);
                    topAdapter.notifyDataSetChanged();
                }

            }

        });
        bottomAdapter.DeletDataLisen(new MyFuctionBottomAdapter.DeletData() { //点击删除的
            @Override
            public void delete(BottomAdapterBean bottomAdapterBeanss) {
                // Keeps at least 3 items: with exactly 3 present the deletion is refused with a
                // toast. Otherwise only the first top item whose id matches is removed. If no id
                // matches, nothing is removed but the top adapter is still notified.
                if (myFuctionbeans.size() > 3) {
                    for (int i = 0; i < myFuctionbeans.size(); i++) {
                        if (bottomAdapterBeanss.getId().equals(myFuctionbeans.get(i).getId())) {
                            myFuctionbeans.remove(i);
                            break;
                        }
                    }
                    topAdapter.notifyDataSetChanged();
                } else {
                    Toast.makeText(MyFuction.this, "最少自定义3个模块", Toast.LENGTH_SHORT).show();
                }
            }
        });
        bottomAdapter.setClick(new MyFuctionBottomAdapter.Click() {//这个添加的跳转。
            @Override
            public void click(BottomAdapterBean bottomAdapterBeans) {
                // Opens the tapped module by passing its id, the fragment manager, its link flag
                // and its URL to IntentClass.start.
                IntentClass.start(MyFuction.this, bottomAdapterBeans.getId(), getSupportFragmentManager(), bottomAdapterBeans.getIf_use_url_link(), bottomAdapterBeans.getUrl_link());
            }
        });

    }

    private void InitTopView() {
        myFuctionbeans = new ArrayList<>();
        topAdapter = new MyFuctionTopAdapter(this, myFuctionbeans);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 4) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        recycleGridTop.setLayoutManager(gridLayoutManager);
        recycleGridTop.setAdapter(topAdapter);
        // Moves animate over 200 ms, while removals are not animated.
        DefaultItemAnimator animator = new DefaultItemAnimator();
        animator.setMoveDuration(200);
        animator.setRemoveDuration(0);
        recycleGridTop.setItemAnimator(animator);
        // An ItemTouchHelper driven by an ItemDragCallback built on topAdapter handles touch
        // gestures on the top grid.
        ItemDragCallback callback = new ItemDragCallback(topAdapter);
        ItemTouchHelper helper = new ItemTouchHelper(callback);
        helper.attachToRecyclerView(recycleGridTop);

        topAdapter.SetDelete(new MyFuctionTopAdapter.Deletes() {
            @Override
            public void delete(MyFuctionbean myFuctionbeans, String state) {
                // The parameter named myFuctionbeans hides the list field, so here it is the
                // single top item reported by the adapter. When state is not "1", the bottom item
                // with the same id gets is_add "0", and rows with a null id are skipped before the
                // comparison. When state is "1", only the minimum-count toast is shown.
                if (!state.equals("1")) {
                    for (int i = 0; i < myFuctionBottomBeans.size(); i++) {
                        if (myFuctionBottomBeans.get(i).getId() != null) {
                            if (myFuctionbeans.getId().equals(myFuctionBottomBeans.get(i).getId())) {
                                myFuctionBottomBeans.get(i).setIs_add("0");
                                break;
                            }
                        }
                    }
                    bottomAdapter.notifyDataSetChanged();
                } else {
                    Toast.makeText(MyFuction.this, "最少自定义3个模块", Toast.LENGTH_SHORT).show();
                }
            }
        });
        topAdapter.SetClick(new MyFuctionTopAdapter.Click() {
            @Override
            public void click(MyFuctionbean myFuctionbeans) {
                // Top-grid taps open a module the same way as bottom-grid taps, using the tapped
                // top item's id, link flag and URL.
                IntentClass.start(MyFuction.this, myFuctionbeans.getId(), getSupportFragmentManager(), myFuctionbeans.getIf_use_url_link(), myFuctionbeans.getUrl_link());
            }
        });
    }

    private void initData() {
        MyFuctionTopApi myFuctionTopApi = new MyFuctionTopApi(this);
        myFuctionTopApi.project_id = User.getInstance().current_project_id;
        myFuctionTopApi.doHttpGet(new WebAPIListener() {
            @Override
            public void onStart() {

            }

            @Override
            public void onFinish() {

            }

            @Override
            public void onSuccess(String resultStr) {
                // Clears and refills the shared top list. The loop breaks after adding index 10,
                // so at most 11 items are kept, the same limit the add callback enforces: a
                // response of 15 modules keeps the first 11.
                myFuctionbeans.clear();
                List<MyFuctionbean> mfuc = JSONObject.parseArray(resultStr, MyFuctionbean.class);
                for (int i = 0; i < mfuc.size(); i++) {
                    myFuctionbeans.add(mfuc.get(i));
                    if (i == 10) {
                        break;
                    }
                }
                topAdapter.notifyDataSetChanged();
            }

            @Override
            public void onFail(int errorCode, String errorMsg) {

            }
        });

        // Unlike the top request, this request also sends the member id along with the project id.
        MyFuctionBottomApi myFuctionBottomApi = new MyFuctionBottomApi(this);
        myFuctionBottomApi.member_id = User.getInstance().member_id;
        myFuctionBottomApi.project_id = User.getInstance().current_project_id;
        myFuctionBottomApi.doHttpGet(new WebAPIListener() {
            @Override
            public void onStart() {

            }

            @Override
            public void onFinish() {

            }

            @Override
            public void onSuccess(String result) {
                // Flattens the groups into one list: each group adds a row with only titlename
                // set, followed by one row per child copying six of its fields. For example, two
                // groups with 3 and 2 children give 7 entries, and the span lookup makes the title
                // rows full width.
                myFuctionBottomBeans.clear();
                List<MyFuctionBottomBean> myFuctionBottos = JSON.parseArray(result, MyFuctionBottomBean.class);
                for (int j = 0; j < myFuctionBottos.size(); j++) {
                    BottomAdapterBean bottomAdapterBean = new BottomAdapterBean();
                    bottomAdapterBean.setTitlename(myFuctionBottos.get(j).getName());
                    myFuctionBottomBeans.add(bottomAdapterBean);
                    for (int k = 0; k < myFuctionBottos.get(j).getChild().size(); k++) {
                        BottomAdapterBean bottomAdapterBeans = new BottomAdapterBean();
                        MyFuctionBottomBean.ChildBean childBean = myFuctionBottos.get(j).getChild().get(k);
                        bottomAdapterBeans.setId(childBean.getId());
                        bottomAdapterBeans.setImage(childBean.getImage());
                        bottomAdapterBeans.setIs_add(childBean.getIs_add());
                        bottomAdapterBeans.setName(childBean.getName());
                        bottomAdapterBeans.setIf_use_url_link(childBean.getIf_use_url_link());
                        bottomAdapterBeans.setUrl_link(childBean.getUrl_link());
                        myFuctionBottomBeans.add(bottomAdapterBeans);
                    }
                }

                // Notifying after the whole list is rebuilt lets the bottom grid redraw once with
                // every group and title row in place.
                bottomAdapter.notifyDataSetChanged();
                Log.e("Bottom_Data", result);

            }

            @Override
            public void onFail(int errorCode, String errorMsg) {

            }
        });

    }
}
