/*
 * Shows the service-side user-center menu: a set of layout rows plus a three-column grid, both
 * chosen by the current User's role. After ButterKnife binds the views, onViewCreated styles the
 * grid, then OneMenuSet sets row visibility and loadData fills the grid with MenuItem entries that
 * each carry a prebuilt Intent. onHiddenChanged repeats those two steps whenever the fragment is
 * shown again. A row click goes through onViewClicked, which usually sends a statistics code
 * through tongji and then opens the matching activity.
 */
package com.galdarix.sunflower.main;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.galdarix.sunflower.NewMainpackage.StatisticsAPI;
import com.galdarix.sunflower.R;
import com.galdarix.sunflower.mine.HelpActivity;
import com.galdarix.sunflower.mine.MerchantsOrderManagerActivity;
import com.galdarix.sunflower.mine.MyAccountActivity;
import com.galdarix.sunflower.mine.SettingActivity;
import com.galdarix.sunflower.mine.adapters.NewMenuAdapter;
import com.galdarix.sunflower.mine.address.AddressManagerActivity;
import com.galdarix.sunflower.mine.busy.BusyTimeSettingActivity;
import com.galdarix.sunflower.mine.employee.EmployeesListActivity;
import com.galdarix.sunflower.mine.message.MessageActivity;
import com.galdarix.sunflower.mine.model.MenuItem;
import com.galdarix.sunflower.mine.newclass.NewClassSupplyActivity;
import com.galdarix.sunflower.mine.publish.PublishServiceActivity;
import com.galdarix.sunflower.mine.storeset.OfficeHoursActivity;
import com.hz.lib.views.DividerGridItemDecoration;
import com.hz.lib.webapi.WebAPIListener;
import com.netease.nim.uikit.business.session.api.User;

import java.util.ArrayList;
import java.util.List;

public class ServerMenuFragment extends Fragment {

	/**
	 * Bound in onCreateView and nulled in onDestroyView; reading these outside that span gives
	 * null.
	 */
	@Bind(R.id.ll_accounts)
	LinearLayout      llAccounts;
	@Bind(R.id.ll_ordermanager)
	LinearLayout      llOrdermanager;
	@Bind(R.id.ll_publishing)
	LinearLayout      llPublishing;
	@Bind(R.id.ll_newclass)
	LinearLayout      llNewclass;
	@Bind(R.id.ll_officetime)
	LinearLayout      llOfficetime;
	@Bind(R.id.ll_busytimeset)
	LinearLayout      llBusytimeset;
	@Bind(R.id.ll_employeeslist)
	LinearLayout      llEmployeeslist;
	@Bind(R.id.ll_help)
	LinearLayout      llHelp;
	@Bind(R.id.ll_message)
	LinearLayout      llMessage;
	@Bind(R.id.ll_set)
	LinearLayout      llSet;
	@Bind(R.id.rv_menu_server)
	RecyclerView      rvMenuServer;
	@Bind(R.id.ll_address)
	LinearLayout llAddress;

	public ServerMenuFragment() {
		// Required empty public constructor
	}

	/**
	 * Use this factory method to create a new instance of
	 * this fragment.
	 *
	 * @return A new instance of fragment ServerMenuFragment.
	 */
	public static ServerMenuFragment newInstance() {
		// No arguments Bundle is set, because everything shown is read from User when the view is
		// built or shown.
		ServerMenuFragment fragment = new ServerMenuFragment();
		return fragment;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		// attachToRoot is false because the container attaches the view itself; binding here fills
		// the fields before onViewCreated uses them.
		View view = inflater.inflate(R.layout.fragment_server_menu, container, false);
		ButterKnife.bind(this, view);
		return view;
	}

	@Override
	public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		ButterKnife.bind(this, view);
		// Declares that adapter content changes do not alter the RecyclerView's own size.
		rvMenuServer.setHasFixedSize(true);
		DividerGridItemDecoration.Builder builder = new DividerGridItemDecoration.Builder(getActivity());
		builder.size(2);
		builder.color(R.color.colorLine);
		builder.build();
		rvMenuServer.addItemDecoration(new DividerGridItemDecoration(builder));
		// Three columns: six items fill two rows, five leave one empty cell in the second row.
		rvMenuServer.setLayoutManager(new GridLayoutManager(getActivity(), 3));
		// 显隐控制
		OneMenuSet();
		// 数据展示
		loadData();
	}

	@Override
	public void onHiddenChanged(boolean hidden) {
		super.onHiddenChanged(hidden);
		// Only showing the fragment triggers a refresh; hiding it does nothing. Re-reading the
		// role here keeps the rows and grid matched to User each time the fragment appears.
		if (!hidden) {
			OneMenuSet();
			// 数据展示
			loadData();
		}
	}

	 // 显隐设置（未被调用）
    private void visibilityset() {
        if (User.getInstance().isServer()) {
            llAccounts.setVisibility(View.VISIBLE);
            llOrdermanager.setVisibility(View.VISIBLE);
            llPublishing.setVisibility(View.VISIBLE);
            llNewclass.setVisibility(View.VISIBLE);
        if(User.getInstance().isPerson()){
            llOfficetime.setVisibility(View.VISIBLE);
            llBusytimeset.setVisibility(View.VISIBLE);
        }else {
            llEmployeeslist.setVisibility(View.VISIBLE);
        }
        }
        if (User.getInstance().isEmployee()) {
            llOrdermanager.setVisibility(View.VISIBLE);
            llOfficetime.setVisibility(View.VISIBLE);
            llBusytimeset.setVisibility(View.VISIBLE);
        }
        llHelp.setVisibility(View.VISIBLE);
        llMessage.setVisibility(View.VISIBLE);
        llAddress.setVisibility(View.VISIBLE);
        llSet.setVisibility(View.VISIBLE);
    }

    /**
     * One handler serves ten rows. ll_address is not listed, so tapping it does nothing here.
     */
    @OnClick({R.id.ll_message, R.id.ll_help, R.id.ll_set, R.id.ll_accounts, R.id.ll_ordermanager,
            R.id.ll_employeeslist, R.id.ll_officetime, R.id.ll_busytimeset, R.id.ll_publishing, R.id.ll_newclass})
	public void onViewClicked(View view) {
		// Each case starts its activity from the host activity through that class's static
		// intentTo. Every case except ll_employeeslist first sends its code to tongji.
		switch (view.getId()) {
			case R.id.ll_message:

                tongji("85");
                MessageActivity.intentTo(getActivity());
                break;
			case R.id.ll_help:
                tongji("84");
                HelpActivity.intentTo(getActivity());
                break;
			case R.id.ll_set:
                tongji("87");

                SettingActivity.intentTo(getActivity());
                break;
			case R.id.ll_accounts:
                tongji("78");
                MyAccountActivity.intentTo(getActivity());
                break;
			case R.id.ll_ordermanager:
                tongji("79");

                MerchantsOrderManagerActivity.intentTo(getActivity());
                break;
			case R.id.ll_publishing:
                tongji("80");
                PublishServiceActivity.intentTo(getActivity());
                break;
			case R.id.ll_newclass:
                tongji("81");
                NewClassSupplyActivity.intentTo(getActivity());
                break;
            case R.id.ll_employeeslist:
                EmployeesListActivity.intentTo(getActivity());
                break;
			case R.id.ll_officetime:
                tongji("82");
                OfficeHoursActivity.intentTo(getActivity());
                break;
			case R.id.ll_busytimeset:
                tongji("83");
                BusyTimeSettingActivity.intentTo(getActivity());
                break;
		}
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
		// Releases the view references bound in onCreateView; later code must not touch the row
		// fields until the view is created again.
		ButterKnife.unbind(this);
	}

    //     事件统计
    private void tongji(String tongji) {
        // Each call builds a new StatisticsAPI, sets the code as app_id and posts it. All four
        // callbacks are empty, so the outcome is never read and navigation does not depend on it.
        StatisticsAPI api=new StatisticsAPI(getContext());
        api.app_id=tongji;
        api.doHttpPost(new WebAPIListener() {
            @Override
            public void onStart() {

            }

            @Override
            public void onSuccess(String response) {

            }

            @Override
            public void onFail(int errorNo, String errorMsg) {

            }

            @Override
            public void onFinish() {

            }
        });

    }
    /**
     * The checks run in order, so a user for whom both isServer and isEmployee hold ends with the
     * employee settings. GONE on accounts frees its space, while INVISIBLE on publishing and new
     * class keeps theirs, so neighbouring rows do not shift. Rows that no check touches keep the
     * visibility they were inflated with.
     */
    private void OneMenuSet() {
         // 判定是否为服务员 显示
         if (User.getInstance().isServer()) {
             llAccounts.setVisibility(View.VISIBLE);
             llOrdermanager.setVisibility(View.VISIBLE);
             llPublishing.setVisibility(View.VISIBLE);
             llNewclass.setVisibility(View.VISIBLE);
         }
         //  判断是否为员工 隐藏不予显示
         if (User.getInstance().isEmployee()) {
             llAccounts.setVisibility(View.GONE);
             llOrdermanager.setVisibility(View.VISIBLE);
             llPublishing.setVisibility(View.INVISIBLE);
             llNewclass.setVisibility(View.INVISIBLE);
         }
     }

	// 数据展示
	private void loadData() {
		Log.e("sunflower", "加载用户中心");

		// A new list and a new adapter are built on every call, so refreshes from onHiddenChanged
		// replace the grid rather than append to it.
		List<MenuItem> listServer = new ArrayList<>();
		// 服务端
		if (User.getInstance().isServer()) {
            // With the four common items this gives 6 entries for a server with isPerson (hours,
            // busy) and 5 for a server without it (employees list).
            if(User.getInstance().isPerson()){
			// Each Intent is built now from the current activity and carried inside its MenuItem.
			listServer.add(new MenuItem("营业时间", R.mipmap.uc_menu_ic_time, OfficeHoursActivity.newIntent(getActivity())));
			listServer.add(new MenuItem("忙时设置", R.mipmap.uc_menu_ic_busy, BusyTimeSettingActivity.newIntent(getActivity())));
            }else {
                listServer.add(new MenuItem("店员档期监管", R.mipmap.uc_menu_ic_employeeslist, EmployeesListActivity.newIntent(getActivity())));
            }
		}

		// 员工端
		if (User.getInstance().isEmployee()) {
			listServer.add(new MenuItem("营业时间", R.mipmap.uc_menu_ic_time, OfficeHoursActivity.newIntent(getActivity())));
			listServer.add(new MenuItem("忙时设置", R.mipmap.uc_menu_ic_busy, BusyTimeSettingActivity.newIntent(getActivity())));
		}

		// These four are added for every role after the role-specific entries, so they always end
		// the grid.
		listServer.add(new MenuItem("建议反馈", R.mipmap.uc_menu_ic_help2, HelpActivity.newIntent(getActivity())));
		listServer.add(new MenuItem("消息", R.mipmap.uc_menu_ic_message2, MessageActivity.newIntent(getActivity())));
		listServer.add(new MenuItem("常用地址", R.mipmap.uc_menu_ic_address2, AddressManagerActivity.newIntent(getActivity(),"")));
		listServer.add(new MenuItem("设置", R.mipmap.uc_menu_ic_setting2, SettingActivity.newIntent(getActivity())));

		NewMenuAdapter newMenuAdapter = new NewMenuAdapter(listServer);

		rvMenuServer.setAdapter(newMenuAdapter);
	}

}
