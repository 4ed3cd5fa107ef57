/*
 * Shows the user's orders in two sections, purchases (choose) and releases (release), each a tab
 * strip over a paged adapter, with one section visible at a time. onCreate binds the views, fills
 * the two tab-title lists, then wires adapters, tabs and XFUtils search listeners and picks the
 * start section from the launch intent's extras. Taps on the section headers swap colors and
 * visibility. Taps on the search-type rows open SwitchOrderDialog, whose selected callback updates
 * the shared SearchEntity type, and search posts that entity on EventBus. A touch outside a
 * focused EditText hides the soft keyboard.
 */
package com.galdarix.sunflower.mine;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.galdarix.sunflower.R;
import com.galdarix.sunflower.common.BaseActivity;
import com.galdarix.sunflower.mine.myorder.SwitchOrderDialog;
import com.galdarix.sunflower.mine.myorder.adapter.UCOrderAdapter;
import com.galdarix.sunflower.mine.myorder.base.BaseViewPager;
import com.galdarix.sunflower.mine.myorder.entity.SearchEntity;
import com.galdarix.sunflower.mine.myorder.utils.TabLayoutUtils;
import com.galdarix.sunflower.views.MineTitleView;
import com.hz.lib.utils.DensityUtils;
import com.xiaofeng.xunfei.XFUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 描述: 我的 --- 我的订单页面
 */

public class UCOrderActivity extends BaseActivity implements XFUtils.RecognizerListenerForSearch, SwitchOrderDialog.OnSwitchOrderSelected {

    //我的采购
    @Bind(R.id.order_choose)
    TextView tvChoose;
    //我的发布
    @Bind(R.id.order_release)
    TextView tvRelease;
    //我的采购线段
    @Bind(R.id.view_line_choose)
    View vChoose;
    //我的发布线段
    @Bind(R.id.view_line_release)
    View vRelease;
    //我的采购布局
    @Bind(R.id.rl_choose)
    RelativeLayout rlChoose;
    //我的发布布局
    @Bind(R.id.rl_release)
    RelativeLayout rlRelease;

    //我的采购tab切换
    @Bind(R.id.tab_layout_choose)
    TabLayout tlChoose;
    /**
     * Tab strip for the release section, paired with vpRelease in init.
     */
    @Bind(R.id.tab_layout_release)
    TabLayout tlRelease;

    //我的采购vp
    @Bind(R.id.vp_choose)
    BaseViewPager vpChoose;
    //我的发布vp
    @Bind(R.id.vp_release)
    BaseViewPager vpRelease;

    /**
     * Search widgets for each section; both report back to this activity through search(String).
     */
    @Bind(R.id.xfUtils_release)
    XFUtils xfUtilsRelease;
    @Bind(R.id.xfUtils_choose)
    XFUtils xfUtilsChoose;

    //我的采购数据源
    private List<String> chooseList = new ArrayList<>();
    //我的采购adapter
    private UCOrderAdapter chooseAdapter;
    //我的发布数据源
    private List<String> releaseList = new ArrayList<>();
    //我的发布adapter
    private UCOrderAdapter releaseAdapter;

    private LinearLayout tvOrder;
    private LinearLayout tvTrade;
    private boolean isOrder;
    private boolean isTrade = true;
    private AlertDialog mDialog;

    /**
     * Rows that open the search-type dialog; their clicks arrive in onClick.
     */
    @Bind(R.id.rl_search_choose_type)
    RelativeLayout rlSearchChoose;
    @Bind(R.id.rl_search_release_type)
    RelativeLayout rlSearchRelease;
    /**
     * Labels for the current search type; selected writes the same text to both so the two
     * sections stay in step.
     */
    @Bind(R.id.tv_search_choose_type)
    TextView tvSearchChoose;
    @Bind(R.id.tv_search_release_type)
    TextView tvSearchRelease;
    /**
     * Created in init with type 1; both dialogs read its type, and search fills in its str before
     * posting it.
     */
    private SearchEntity searchEntity;
    @Bind(R.id.titleView)
    MineTitleView titleView;

    /**
     * 直接跳转
     *
     * @param context
     */
    public static void intentTo(Context context) {
        context.startActivity(newIntent(context));
    }

    /**
     * 普通跳转
     *
     * @param context
     */
    public static void intentTo(Context context, int mode) {
        // With mode 1 the release section opens; any other mode opens the choose section at page
        // 0.
        Intent intent = newIntent(context);
        intent.putExtra("enterMode", mode);
        context.startActivity(intent);
    }

    /**
     * 设置指定位置的我的订单
     *
     * @param context  上下文
     * @param mode     入口模式
     * @param position 需要切换子页面的位置
     */
    public static void intentTo(Context context, int mode, int position) {
        // position is read only when mode is not 1 and moves only vpChoose; for example, mode 0
        // with position 2 opens the 服务中 page, index 2 in chooseList.
        Intent intent = newIntent(context);
        intent.putExtra("enterMode", mode);
        intent.putExtra("position", position);
        context.startActivity(intent);
    }

    /**
     * 普通的返回intent对象
     *
     * @param context
     * @return
     */
    public static Intent newIntent(Context context) {
        return new Intent(context, UCOrderActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Order matters: bind must run before init uses any bound field, and initData must fill
        // the title lists before init builds the adapters from them.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_order);
        ButterKnife.bind(this);
        initData();
        init();
    }

    private void initData() {
        // Clearing first keeps the titles from doubling if initData runs again on the same lists.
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
        titleView.getTitleTextView().setTextColor(Color.WHITE);
        titleView.setBackgroundColor(getResources().getColor(R.color.colorAccent));
        //加载tab
        chooseAdapter = new UCOrderAdapter(getSupportFragmentManager(), chooseList, "A");
        releaseAdapter = new UCOrderAdapter(getSupportFragmentManager(), releaseList, "B");
        vpChoose.setAdapter(chooseAdapter);
        vpRelease.setAdapter(releaseAdapter);
        vpChoose.setOffscreenPageLimit(0);
        vpRelease.setOffscreenPageLimit(0);
        //绑定
        tlChoose.setupWithViewPager(vpChoose);
        tlRelease.setupWithViewPager(vpRelease);

        // Both widgets report to this activity, so search handles input from either section the
        // same way.
        xfUtilsChoose.setRecognizerListenerForSearch(this);
        xfUtilsRelease.setRecognizerListenerForSearch(this);
        //设置搜索参数
        if (searchEntity == null) {
            searchEntity = new SearchEntity();
        }
        // The search type starts at 1, the 商品名 case handled in selected.
        searchEntity.type = 1;
        // enterMode 1 reuses the header click handler through performClick, so the release section
        // gets the same colors and visibility as a user tap; otherwise no section switch happens
        // here and only the release title is set to black.
        if (getIntent().getIntExtra("enterMode", 0) == 1) {
            tvRelease.performClick();
        } else {
            vpChoose.setCurrentItem(getIntent().getIntExtra("position", 0));
            tvRelease.setTextColor(Color.BLACK);
        }
    }

    @OnClick({R.id.order_choose, R.id.order_release, R.id.rl_search_choose_type, R.id.rl_search_release_type})
    public void onClick(View view) {
        switch (view.getId()) {
            // The two header cases mirror each other: the tapped side gets accent text, an accent
            // line and a visible layout, while the other side gets black text, a white line and
            // GONE.
            case R.id.order_choose:
                tvChoose.setTextColor(getResources().getColor(R.color.colorAccent));
                tvRelease.setTextColor(Color.BLACK);
                vChoose.setBackgroundColor(getResources().getColor(R.color.colorAccent));
                vRelease.setBackgroundColor(Color.WHITE);
                rlChoose.setVisibility(View.VISIBLE);
                rlRelease.setVisibility(View.GONE);
                break;
            case R.id.order_release:
                tvChoose.setTextColor(Color.BLACK);
                tvRelease.setTextColor(getResources().getColor(R.color.colorAccent));
                vChoose.setBackgroundColor(Color.WHITE);
                vRelease.setBackgroundColor(getResources().getColor(R.color.colorAccent));
                rlChoose.setVisibility(View.GONE);
                rlRelease.setVisibility(View.VISIBLE);
                break;
            // Both search rows open the same dialog seeded with the current type, so a change made
            // from either section applies to both.
            case R.id.rl_search_choose_type:
                SwitchOrderDialog orderDialog = SwitchOrderDialog.newInstance(searchEntity.type);
                orderDialog.setSelected(this);
                orderDialog.show(getSupportFragmentManager(), getClass().getName());
                break;
            case R.id.rl_search_release_type:
                SwitchOrderDialog switchOrderDialog = SwitchOrderDialog.newInstance(searchEntity.type);
                switchOrderDialog.setSelected(this);
                switchOrderDialog.show(getSupportFragmentManager(), getClass().getName());
                break;
        }
    }

    @Override
    public void selected(int type) {
        // Only 1 and 2 are handled; any other value leaves the labels and searchEntity.type
        // unchanged.
        switch (type) {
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
    protected void onStart() {
        super.onStart();
        // Converts the dp values to pixels so they scale with screen density: the choose strip
        // gets 5dp for both arguments and the release strip 10dp. Since this runs in onStart, it
        // is applied again each time the activity returns to the foreground.
        TabLayoutUtils.setIndicator(tlChoose, DensityUtils.dp2px(this, 5), DensityUtils.dp2px(this, 5));
        TabLayoutUtils.setIndicator(tlRelease, DensityUtils.dp2px(this, 10), DensityUtils.dp2px(this, 10));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears the bound view fields through the generated binder once the activity is
        // destroyed.
        ButterKnife.unbind(this);
    }

    @Override
    public void search(String searchStr) {
        // The same SearchEntity instance is posted each time, so subscribers see its current type
        // together with the new text.
        searchEntity.str = searchStr;
        EventBus.getDefault().post(searchEntity);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Only ACTION_DOWN is checked, so a tap is judged once at its start; the event is always
        // passed on to super so the touched view still receives it.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();
            if (isShouldHideKeyboard(v, ev)) {
                InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                // v is non-null here because isShouldHideKeyboard returns false for a null view.
                imm.hideSoftInputFromWindow(v.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    /**
     * Returns true only when the focused view is an EditText and the touch falls outside its
     * rectangle in window coordinates; a null or non-EditText view gives false. The comparisons
     * are strict, so edges count as outside: an EditText at (20,100) sized 200x50 spans x 20 to
     * 220 and y 100 to 150, so a touch at (100,120) keeps the keyboard, while one at (100,160) or
     * exactly at y=150 hides it.
     */
    private boolean isShouldHideKeyboard(View v, MotionEvent event) {
        if (v != null && (v instanceof EditText)) {
            int[] leftTop = {0, 0};
            //获取输入框当前的location位置
            v.getLocationInWindow(leftTop);
            int left = leftTop[0];
            int top = leftTop[1];
            int bottom = top + v.getHeight();
            int right = left + v.getWidth();
            if (event.getX() > left && event.getX() < right
                    && event.getY() > top && event.getY() < bottom) {
                // 点击的是输入框区域，保留点击EditText的事件
                return false;
            } else {
                return true;
            }
        }
        return false;
    }
}
