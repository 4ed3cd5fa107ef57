/*
 * Shows a service's reviews as a vertical list, or an empty-state image when there are none. The
 * activity hands the list in through setData, and refreshUI decides which of the two views is
 * visible. onCreateView also calls refreshUI when a list arrived before the view was built. Views
 * are bound in onCreateView and unbound in onDestroyView.
 */
package com.galdarix.sunflower.service;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.galdarix.sunflower.R;
import com.galdarix.sunflower.service.adapters.ServiceEvaluationAdapter;
import com.galdarix.sunflower.service.model.ServiceEvaluationEntity;

import java.util.List;

/**
 * 详情页面 评价
 */
public class ServiceDetailEvaFragment extends Fragment {

    @Bind(R.id.rv_comment)
    RecyclerView rvComment;
    @Bind(R.id.iv_no_data)
    ImageView ivNoData;
    /**
     * Kept across view recreation, so onCreateView can show the list again without another setData
     * call.
     */
    private List<ServiceEvaluationEntity> comments;


    public void setData(List<ServiceEvaluationEntity> comments) {
        this.comments = comments;
        refreshUI();
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_service_detail_eva, container, false);
        ButterKnife.bind(this, view);
        // setHasFixedSize(false) lets the list's size follow its content, since the number of
        // reviews varies.
        rvComment.setHasFixedSize(false);
        //设置布局管理器
        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        rvComment.setLayoutManager(manager);
        if (comments != null) {
            refreshUI();
        }
        return view;
    }

    private void refreshUI() {
        if (comments == null || comments.size() == 0) {
            ivNoData.setVisibility(View.VISIBLE);
            rvComment.setVisibility(View.GONE);
            return;
        }
        ivNoData.setVisibility(View.GONE);
        rvComment.setVisibility(View.VISIBLE);
        // A new adapter is built on every refresh instead of updating the old one, so a reload
        // replaces the whole list.
        ServiceEvaluationAdapter adapter = new ServiceEvaluationAdapter(comments,false);
        rvComment.setAdapter(adapter);

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
    }


}
