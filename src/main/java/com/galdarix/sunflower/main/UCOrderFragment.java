/*
 * Shows two order lists, a choose list and a release list, each with its own tabs and pager, and
 * toggles between them with two header texts. After the view is created, initData fills the tab
 * titles and init builds one UCOrderAdapter per pager, tagged "A" and "B", and links the tabs. The
 * arguments then pick the starting list. Both search widgets report to search, which posts the
 * shared searchEntity on EventBus. The search-type dialog reports to selected, which updates the
 * entity's type and both labels.
 */
package com.galdarix.sunflower.main;

import android.app.AlertDialog;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.galdarix.sunflower.R;
import com.galdarix.sunflower.mine.myorder.SwitchOrderDialog;
import com.galdarix.sunflower.mine.myorder.adapter.UCOrderAdapter;
import com.galdarix.sunflower.mine.myorder.base.BaseViewPager;
import com.galdarix.sunflower.mine.myorder.entity.SearchEntity;
import com.galdarix.sunflower.mine.myorder.utils.TabLayoutUtils;
import com.xiaofeng.xunfei.XFUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.xutils.common.util.DensityUtil;

public class UCOrderFragment extends Fragment implements XFUtils.RecognizerListenerForSearch,SwitchOrderDialog.OnSwitchOrderSelected {
    @Bind(R.id.rl_release)
    RelativeLayout rlRelease;
    @Bind(R.id.rl_choose)
    RelativeLayout rlChoose;
    @Bind(R.id.tab_layout_choose)
    TabLayout tlChoose;
    @Bind(R.id.tab_layout_release)
    TabLayout tlRelease;
    @Bind(R.id.vp_choose)
    BaseViewPager vpChoose;
    @Bind(R.id.vp_release)
    BaseViewPager vpRelease;
    @Bind(R.id.order_choose)
    TextView tvChoose;
    @Bind(R.id.order_release)
    TextView tvRelease;
    @Bind(R.id.view_line_choose)
    View vChoose;
    @Bind(R.id.view_line_release)
    View vRelease;
    @Bind(R.id.xfUtils_release)
    XFUtils xfUtilsRelease;
    @Bind(R.id.xfUtils_choose)
    XFUtils xfUtilsChoose;
    @Bind(R.id.rl_search_choose_type)
    RelativeLayout rlSearchChoose;
    @Bind(R.id.rl_search_release_type)
    RelativeLayout rlSearchRelease;
    @Bind(R.id.tv_search_choose_type)
    TextView tvSearchChoose;
    @Bind(R.id.tv_search_release_type)
    TextView tvSearchRelease;

    private UCOrderAdapter chooseAdapter;
    private UCOrderAdapter releaseAdapter;

    /**
     * Tab titles for the two pagers; initData clears them first, so a recreated view does not
     * duplicate entries.
     */
    private List<String> chooseList = new ArrayList<>();
    private List<String> releaseList = new ArrayList<>();

    private LinearLayout tvTrade,tvOrder;
    private AlertDialog mDialog;
    private boolean isTrade=true,isOrder;
    /**
     * Shared search state: selected sets type to 1 or 2, search sets str, and the same object is
     * posted on every search.
     */
    private SearchEntity searchEntity;

    /**
     * enterMode 1 opens on the release list; otherwise position picks the starting tab of the
     * choose list. In mode 1 the position is ignored.
     */
    public static UCOrderFragment newInstance(int mode,int position) {
        UCOrderFragment fragment = new UCOrderFragment();
        Bundle args = new Bundle();
        args.putInt("enterMode", mode);
        args.putInt("position",position);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_ucorder, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Order matters: the titles must be in the lists before init hands them to the adapters,
        // and init needs the views bound in onCreateView.
        initData();
        init();
        // dip2px turns the dp values into pixels for the current screen density before they reach
        // setIndicator.
        TabLayoutUtils.setIndicator(tlChoose, DensityUtil.dip2px(5), DensityUtil.dip2px(5));
        TabLayoutUtils.setIndicator(tlRelease, DensityUtil.dip2px(10), DensityUtil.dip2px(10));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the bound views when the view tree goes away; the fragment itself can outlive
        // it and later get a new view.
        ButterKnife.unbind(this);
    }

    private void initData() {
        chooseList.clear();
        releaseList.clear();
        chooseList.add("全部订单");
        chooseList.add("待付款");
        chooseList.add("服务中");
        chooseList.add("待评价");

        releaseList.add("全部订单");
        releaseList.add("待选标");
        releaseList.add("待评价");
    }

    private void init() {
        chooseAdapter = new UCOrderAdapter(getChildFragmentManager(), chooseList,"A");
        releaseAdapter = new UCOrderAdapter(getChildFragmentManager(), releaseList,"B");

        vpChoose.setAdapter(chooseAdapter);
        vpRelease.setAdapter(releaseAdapter);

        vpChoose.setOffscreenPageLimit(0);
        vpRelease.setOffscreenPageLimit(0);

        tlChoose.setupWithViewPager(vpChoose);
        tlRelease.setupWithViewPager(vpRelease);

        xfUtilsChoose.setRecognizerListenerForSearch(this);
        xfUtilsRelease.setRecognizerListenerForSearch(this);

        // The entity survives view recreation, but each run of init resets its type to 1.
        if(searchEntity==null){
            searchEntity = new SearchEntity();
        }
        searchEntity.type = 1;
        // Requires the arguments from newInstance; without them getArguments returns null and this
        // line throws.
        if (getArguments().getInt("enterMode", 0) == 1) {
            // performClick runs onClick's release branch, so the headers, underlines and visible
            // list change just as they would on a tap.
            tvRelease.performClick();
        }else {
            vpChoose.setCurrentItem(getArguments().getInt("position",0));
        }
    }

    @OnClick({R.id.order_choose, R.id.order_release, R.id.rl_search_choose_type, R.id.rl_search_release_type})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.order_choose:
                // Active header: white text and accent underline. Inactive header: accent text and
                // an orderLayout-coloured line. Only one of rlChoose and rlRelease is visible at a
                // time.
                tvChoose.setTextColor(0xffffffff);
                tvRelease.setTextColor(getResources().getColor(R.color.colorAccent));
                vChoose.setBackgroundColor(getResources().getColor(R.color.colorAccent));
                vRelease.setBackgroundColor(getResources().getColor(R.color.orderLayout));
                rlChoose.setVisibility(View.VISIBLE);
                rlRelease.setVisibility(View.GONE);
                break;

            case R.id.order_release:
                tvChoose.setTextColor(getResources().getColor(R.color.colorAccent));
                tvRelease.setTextColor(0xffffffff);
                vChoose.setBackgroundColor(getResources().getColor(R.color.orderLayout));
                vRelease.setBackgroundColor(getResources().getColor(R.color.colorAccent));
                rlChoose.setVisibility(View.GONE);
                rlRelease.setVisibility(View.VISIBLE);
                break;
            // Both search rows open the same dialog, seeded with the current type; the choice
            // comes back through selected.
            case R.id.rl_search_choose_type:
            case R.id.rl_search_release_type:
                SwitchOrderDialog switchOrderDialog = SwitchOrderDialog.newInstance(searchEntity.type);
                switchOrderDialog.setSelected(this);
                switchOrderDialog.show(getChildFragmentManager(), getClass().getName());
                break;
        }
    }

    @Override
    public void selected(int type) {
       // Types other than 1 and 2 change nothing. Both labels are set together, so the two lists
       // show the same search type.
       switch (type){
           case 1:
               tvSearchRelease.setText("商品名");
               tvSearchChoose.setText("商品名");
               searchEntity.type = 1;
               break;
           case 2:
               tvSearchRelease.setText("订单号");
               tvSearchChoose.setText("订单号");
               searchEntity.type = 2;
               break;
       }
    }

    @Override
    public void search(String str) {
        // The single searchEntity is posted each time, so subscribers get the current type along
        // with the new text from either search widget.
        searchEntity.str = str;
        EventBus.getDefault().post(searchEntity);

    }
}
