/*
 * Shows the merchant's orders in four tabbed pages and lets the user search them by phone number,
 * order number or product name. onCreate fills the tab titles before init hands them to the pager
 * adapter. init then links the tab layout and registers this activity for the search widget's
 * callbacks. The chosen search mode lives in one shared SearchEntity: the selection dialog changes
 * its type, and search posts it with the query text on the default EventBus. Taps outside a
 * focused text field hide the soft keyboard.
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
import com.galdarix.sunflower.mine.myorder.SwitchMerchantsOrderDialog;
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

public class MerchantsOrderManagerActivity extends BaseActivity implements XFUtils.RecognizerListenerForSearch
		, SwitchMerchantsOrderDialog.OnSwitchOrderSelected {

	@Bind(R.id.tab_layout)
	TabLayout tlManage;
	@Bind(R.id.vp)
	BaseViewPager viewPager;
	@Bind(R.id.xfUtils)
	XFUtils xfUtils;
	@Bind(R.id.rl_search_type)
	RelativeLayout rlSearch;
	@Bind(R.id.tv_search_type)
	TextView tvSearch;
	private SearchEntity searchEntity;
	/**
	 * Tab titles, which initList must fill before init builds the adapter from them.
	 */
	private List<String> titleList = new ArrayList<>();
	private boolean isOrder;
	private boolean isTrade;
	private UCOrderAdapter adapter;
	private LinearLayout tvPhone, tvOrder, tvTrade;
	private AlertDialog mDialog;
	private boolean isPhone = true;
	@Bind(R.id.titleView)
	MineTitleView titleView;


	public static void intentTo(Context context) {
		context.startActivity(newIntent(context));
	}

	public static Intent newIntent(Context context) {
		Intent intent = new Intent(context, MerchantsOrderManagerActivity.class);
		return intent;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_order_manage);
		ButterKnife.bind(this);
		initList();
		init();
	}

	private void init() {
		
		titleView.getTitleTextView().setTextColor(Color.WHITE);
		titleView.setBackgroundColor(getResources().getColor(R.color.colorAccent));
		
		adapter = new UCOrderAdapter(getSupportFragmentManager(), titleList, "C");
		viewPager.setAdapter(adapter);
		viewPager.setOffscreenPageLimit(0);
		tlManage.setupWithViewPager(viewPager);
		xfUtils.setRecognizerListenerForSearch(this);

		// Starts in search mode 1, the mode that selected labels "手机号".
		if (searchEntity == null) {
			searchEntity = new SearchEntity();
		}
		searchEntity.type = 1;
	}

	private void initList() {
		titleList.clear();
		titleList.add("全部订单");
		titleList.add("待付款");
		titleList.add("服务中");
		titleList.add("待评价");

	}


	@Override
	protected void onDestroy() {
		super.onDestroy();
		ButterKnife.unbind(this);

	}

	@Override
	protected void onStart() {
		super.onStart();

		// Reapplied on every start; both indicator values are 5dp converted to pixels for this
		// screen's density.
		TabLayoutUtils.setIndicator(tlManage, DensityUtils.dp2px(this, 5), DensityUtils.dp2px(this, 5));
	}

	@Override
	public void search(String searchStr) {
		// The same SearchEntity object is changed and posted each time, so receivers see the
		// current type together with the new text.
		searchEntity.str = searchStr;
		EventBus.getDefault().post(searchEntity);
	}

	@OnClick({R.id.rl_search_type})
	public void onClick(View v) {
		switch (v.getId()) {
			case R.id.rl_search_type:
				//选择搜索方式
				SwitchMerchantsOrderDialog switchOrderDialog = SwitchMerchantsOrderDialog.newInstance(searchEntity.type);
				switchOrderDialog.setSelected(MerchantsOrderManagerActivity.this);
				switchOrderDialog.show(getSupportFragmentManager(), this.getClass().getName());
				break;
		}
	}

	
	@Override
	public void selected(int type) {
		// Types other than 1, 2 and 3 change neither the label nor searchEntity.type.
		switch (type) {
			case 1:
				tvSearch.setText("手机号");
				searchEntity.type = 1;
				break;
			case 2:
				tvSearch.setText("订单号");
				searchEntity.type = 2;
				break;
			case 3:
				tvSearch.setText("商品名");
				searchEntity.type = 3;
				break;

		}
	}

	// 点空白EditText失去焦点
	@Override
	public boolean dispatchTouchEvent(MotionEvent ev) {
		// Only a finger-down triggers the check, and the event is always passed on to normal
		// dispatch afterwards.
		if (ev.getAction() == MotionEvent.ACTION_DOWN) {
			View v = getCurrentFocus();
			if (isShouldHideKeyboard(v, ev)) {
				InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
				imm.hideSoftInputFromWindow(v.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
			}
		}
		return super.dispatchTouchEvent(ev);
	}

	// 判定当前是否需要隐藏
	private boolean isShouldHideKeyboard(View v, MotionEvent event) {
		// Returns true only when the focused view is an EditText and the touch falls outside its
		// window bounds. For example, a field at left 100 and top 200, 300 wide and 50 high, spans
		// x 100–400 and y 200–250, so a tap at (50, 220) hides the keyboard and a tap at (150,
		// 220) does not. Touches exactly on an edge count as outside because the comparisons are
		// strict.
		if ((v != null) && (v instanceof EditText)) {
			int[] l = {0, 0};
			v.getLocationInWindow(l);
			int left = l[0], top = l[1], bottom = top + v.getHeight(), right = left + v.getWidth();
			if (event.getX() > left && event.getX() < right && event.getY() > top && event.getY() < bottom) {
				return false;
			} else {
				return true;
			}
		}
		return false;
	}

}
