/*
 * Shows the staff entries for one user_status code in a single RecyclerView list with no paging.
 * onCreateView binds the views, starts the StaffListAPI request, then attaches a StaffListAdapter
 * that shares mList with the fragment. The request's success handler replaces the contents of
 * mList and notifies the adapter. gocommit sends a status change through StaffAPI and, on success,
 * reloads the list through initdata. A progress dialog opens at the start of each request and is
 * dismissed in both the success and the failure handlers.
 */
package com.galdarix.sunflower.NewMainpackage.StaffEnter.Fragment;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.galdarix.sunflower.NewMainpackage.StaffEnter.API.StaffAPI;
import com.galdarix.sunflower.NewMainpackage.StaffEnter.API.StaffListAPI;
import com.galdarix.sunflower.NewMainpackage.StaffEnter.Adapter.StaffListAdapter;
import com.galdarix.sunflower.NewMainpackage.StaffEnter.Bean.StaffListBean;
import com.galdarix.sunflower.R;
import com.hz.lib.utils.DialogUtils;
import com.hz.lib.webapi.WebAPIListener;

import java.util.ArrayList;
import java.util.List;

@SuppressLint("ValidFragment")
public class StaffFragment extends Fragment {
    /**
     * The adapter holds this same list object, so it must be cleared and refilled in place rather
     * than replaced.
     */
    public List<StaffListBean> mList = new ArrayList<>();
    public String code;
    @Bind(R.id.recyclerView)
    RecyclerView mRecyclerView;
    private StaffListAdapter mAdapter;

    /**
     * The status code is kept only in this field and is sent as user_status on every list request.
     */
    public StaffFragment(String code) {
        this.code = code;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_staff, container, false);
        ButterKnife.bind(this, view);
        initdata();
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        mRecyclerView.setLayoutManager(linearLayoutManager);
        // The adapter receives mList itself, so the in-place updates made by initdata reach it
        // with only a notify call.
        mAdapter = new StaffListAdapter(mList, getContext());
        mRecyclerView.setAdapter(mAdapter);
        return view;
    }

    private void initdata() {
        DialogUtils.getInstance(getActivity()).showProgressDialog("正在加载", "", true);
        final StaffListAPI api = new StaffListAPI(getContext());
        api.user_status = code;
        api.doHttpGet(new WebAPIListener() {
            @Override
            public void onStart() {

            }

            @Override
            public void onFinish() {

            }

            @Override
            public void onSuccess(String msg) {
                DialogUtils.getInstance(getActivity()).dismissProgressDialog();
                // Clearing first makes each load replace the rows instead of appending to them, so
                // a reload after gocommit does not duplicate entries.
                mList.clear();
                List<StaffListBean> list = api.mList;
                mList.addAll(list);
                mAdapter.notifyDataSetChanged();
            }

            @Override
            public void onFail(int code, String msg) {
                DialogUtils.getInstance(getActivity()).dismissProgressDialog();
                DialogUtils.getInstance(getActivity()).showShortToast(msg);
            }
        });
    }
    private void gocommit(final String type, String content, String id, String check) {
        DialogUtils.getInstance(getActivity()).showProgressDialog("正在加载", "", true);
        StaffAPI api = new StaffAPI(getContext());
        api.id = id;
        // Type "1" sends content as refuse_desc. Any other type sends check as is_vip instead, so
        // only one of the two fields is set on the request.
        if (type.equals("1")) {
            api.refuse_desc = content;
        }else {
            api.is_vip = check;
        }
        api.user_status = type;
        api.doHttpGet(new WebAPIListener() {
            @Override
            public void onStart() {

            }

            @Override
            public void onFinish() {

            }

            @Override
            public void onSuccess(String msg) {
                DialogUtils.getInstance(getActivity()).dismissProgressDialog();

                DialogUtils.getInstance(getActivity()).showShortToast(msg);
                // Fetching the list again shows the entry's updated status.
                initdata();
            }

            @Override
            public void onFail(int code, String msg) {
                DialogUtils.getInstance(getActivity()).dismissProgressDialog();
                DialogUtils.getInstance(getActivity()).showShortToast(msg);
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
    }
}
