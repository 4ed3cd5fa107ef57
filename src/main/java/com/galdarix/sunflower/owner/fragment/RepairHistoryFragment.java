/*
 * Lists the user's repair orders ten per page, with order_status fixed at "2". The project and
 * room start from the fragment arguments. An EventBus subscription lets an event replace that
 * pair: onMessageEvent updates both fields and calls refreshData, so later loads use the new pair.
 * The adapter and every resume also trigger refreshData.
 */
package com.galdarix.sunflower.owner.fragment;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.galdarix.sunflower.R;
import com.galdarix.sunflower.owner.adapter.RepairHistoryAdapter;
import com.galdarix.sunflower.owner.api.RepairHistoryAPI;
import com.galdarix.sunflower.owner.utils.Event;
import com.hz.lib.paging.ListPagingFragment;
import com.hz.lib.webapi.WebAPIListener;
import com.netease.nim.uikit.business.session.api.User;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class RepairHistoryFragment extends ListPagingFragment {

	private RepairHistoryAPI repairHistoryAPI;

	private String project_id = "";
	private String room_id = "";

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
							 Bundle savedInstanceState) {
		// The guard stops a second register when the view is created again for the same fragment
		// instance, which EventBus would reject with an exception.
		if (!EventBus.getDefault().isRegistered(this)) {
			EventBus.getDefault().register(this);
		}

		// This needs arguments, as set by newInstance. Each time the view is created, both ids are
		// reset from the arguments, replacing any pair chosen through an event.
		project_id = getArguments().getString("project_id");
		room_id = getArguments().getString("room_id");
		return super.onCreateView(inflater, container, savedInstanceState);
	}

	/**
	 * Packs the three values into the arguments so they survive when the system recreates the
	 * fragment.
	 */
	public static RepairHistoryFragment newInstance(String order_status, String project_id,
													String room_id) {
		RepairHistoryFragment f = new RepairHistoryFragment();
		Bundle args = new Bundle();
		args.putString("order_status", order_status);
		args.putString("project_id", project_id);
		args.putString("room_id", room_id);
		f.setArguments(args);
		return f;
	}

	@Override
	protected void loadData(int page) {
		if (repairHistoryAPI == null) {
			repairHistoryAPI = new RepairHistoryAPI(getContext());
		}
		// When hasmore is false and the page is not the first, an empty page is returned with no
		// request.
		if (!repairHistoryAPI.hasmore && page != getIndexStart()) {
			onLoaded(new ArrayList());
		} else {
			repairHistoryAPI.member_id = User.getInstance().member_id;
			repairHistoryAPI.limit = 10;
			repairHistoryAPI.curpage = page;
			repairHistoryAPI.order_status = "2";
			repairHistoryAPI.project_id = project_id;
			repairHistoryAPI.room_id = room_id;
			repairHistoryAPI.doHttpGet(new WebAPIListener() {

				@Override
				public void onStart() {

				}

				@Override
				public void onFinish() {

				}

				@Override
				public void onSuccess(String msg) {
					onLoaded(repairHistoryAPI.repairHistory.repair_list);
				}

				@Override
				public void onFail(int errCode, String errMessage) {
					onError(errMessage);
				}

			});
		}

	}

	@Override
	protected RecyclerView.Adapter getAdapter(List list) {
		RepairHistoryAdapter repairAdapter = new RepairHistoryAdapter(getContext(), list);
		repairAdapter.setUpdateListListener(new RepairHistoryAdapter.RefreshListListener() {
			@Override
			public void refreshList() {
				refreshData();
			}
		});
		return repairAdapter;
	}

	@Override
	protected int getEmptyResourceId() {
		return R.mipmap.common_img_nodata;
	}

	@Override
	public void onResume() {
		super.onResume();
		refreshData();
	}

	@Override
	public void onDestroy() {
		// This unregister pairs with the register in onCreateView, and the check skips it if
		// registration never happened.
		if (EventBus.getDefault().isRegistered(this)) {
			EventBus.getDefault().unregister(this);
		}
		super.onDestroy();
	}


	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onMessageEvent(Event event) {
		if (event.what == Event.EVENT_JUMP_HISTORY) {
			Log.e("city", "小区选择回调：" + event.str);
			// event.str must hold at least one comma: "12,34" gives project_id "12" and room_id
			// "34", and any text after a second comma is ignored.
			String str[] = event.str.split(",");
			project_id = str[0];
			room_id = str[1];
			refreshData();
		}
	}
}
