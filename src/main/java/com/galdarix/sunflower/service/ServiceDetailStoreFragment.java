/*
 * Shows a service store's intro, work ability, service range, work experience and certificate
 * pictures, each in its own section that appears only when the store has data for it. newInstance
 * puts the store in a plain field, onCreateView inflates the layout and binds the view fields,
 * onViewCreated hides every section and then reveals the filled ones, and onDestroyView unbinds.
 * Because the store is kept in a field and not in the fragment arguments, a fragment the system
 * recreates starts with a null store, which onViewCreated handles by leaving every section hidden.
 */
package com.galdarix.sunflower.service;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.galdarix.sunflower.R;
import com.galdarix.sunflower.service.adapters.ServiceStoreCertifiAdapter;
import com.galdarix.sunflower.service.model.ServiceStore;
import com.hz.lib.utils.StringUtils;
import com.hz.lib.views.FullyGridLayoutManager;

import java.util.ArrayList;

/**
 * 服务详情 + 服务商商店
 */

public class ServiceDetailStoreFragment extends Fragment {


    /**
     * The store is kept as given, and null is allowed.
     */
    public static ServiceDetailStoreFragment newInstance(ServiceStore serviceStore) {
        ServiceDetailStoreFragment f = new ServiceDetailStoreFragment();
        f.serviceStore = serviceStore;
        return f;
    }

    @Bind(R.id.tv_store_intro)
    TextView tvStoreIntro;
    @Bind(R.id.ll_store_intro)
    LinearLayout llStoreIntro;
    @Bind(R.id.tv_work_ability)
    TextView tvWorkAbility;
    @Bind(R.id.ll_work_ability)
    LinearLayout llWorkAbility;
    @Bind(R.id.tv_service_range)
    TextView tvServiceRange;
    @Bind(R.id.ll_service_range)
    LinearLayout llServiceRange;
    @Bind(R.id.tv_work_ex)
    TextView tvWorkEx;
    @Bind(R.id.ll_work_ex)
    LinearLayout llWorkEx;
    @Bind(R.id.ll_certifi_pic)
    LinearLayout llCertifiPic;
    @Bind(R.id.rv_certifi_pic)
    RecyclerView rvCertifiPic;

    /**
     * Read only in onViewCreated, so it must be set before the view is created to have any effect.
     */
    private ServiceStore serviceStore;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View view = inflater.inflate(R.layout.fragment_service_detail_store, container, false);
        // From here until onDestroyView the bound view fields are non-null and safe to use in
        // onViewCreated.
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding nulls every view field, so no code may touch them after the view is destroyed.
        ButterKnife.unbind(this);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // All five sections start hidden, whatever the layout sets, so each one becomes visible
        // only when its own check below passes.
        llStoreIntro.setVisibility(View.GONE);
        llWorkAbility.setVisibility(View.GONE);
        llServiceRange.setVisibility(View.GONE);
        llWorkEx.setVisibility(View.GONE);
        llCertifiPic.setVisibility(View.GONE);

        // A null store leaves every section hidden, so the checks below never read fields of a
        // null store.
        if (serviceStore == null) {
            return;
        }

        // Each text section is shown and filled only when its string passes the
        // StringUtils.isEmpty check; for example, an empty work_ex leaves llWorkEx hidden while
        // the other sections still appear.
        if (!StringUtils.isEmpty(serviceStore.store_intro)){
            llStoreIntro.setVisibility(View.VISIBLE);
            tvStoreIntro.setText(serviceStore.store_intro);
        }
        if (!StringUtils.isEmpty(serviceStore.work_ability)){
            llWorkAbility.setVisibility(View.VISIBLE);
            tvWorkAbility.setText(serviceStore.work_ability);
        }
        if (!StringUtils.isEmpty(serviceStore.service_range)){
            llServiceRange.setVisibility(View.VISIBLE);
            tvServiceRange.setText(serviceStore.service_range);
        }
        if (!StringUtils.isEmpty(serviceStore.work_ex)){
            llWorkEx.setVisibility(View.VISIBLE);
            tvWorkEx.setText(serviceStore.work_ex);
        }
        // The list must be non-null and hold at least one entry; only then are the grid layout
        // manager and adapter attached, so an empty list leaves the RecyclerView hidden and
        // without an adapter.
        if (serviceStore.certifi_pic_full != null && serviceStore.certifi_pic_full.size() > 0) {
            llCertifiPic.setVisibility(View.VISIBLE);
            rvCertifiPic.setLayoutManager(new FullyGridLayoutManager(getContext(), 2));
            ServiceStoreCertifiAdapter adapter = new ServiceStoreCertifiAdapter(serviceStore.certifi_pic_full);
            rvCertifiPic.setAdapter(adapter);
        }
    }

    /**
     * Replaces the store with a sample whose four text fields are non-empty and whose picture list
     * holds three URLs, so if it runs before onViewCreated, every section is shown.
     */
    private void testData() {
        serviceStore = new ServiceStore();
        serviceStore.store_intro = "服务商简介详情";
        serviceStore.work_ability = "工作能力详情";
        serviceStore.service_range = "服务范围详情";
        serviceStore.work_ex = "工作经验详情";
        serviceStore.certifi_pic_full = new ArrayList<>();
        serviceStore.certifi_pic_full.add("http://c.hiphotos.baidu.com/image/h%3D300/sign=9991abab06b30f242a9aea03f894d192/a8014c086e061d95e86337f272f40ad163d9cad7.jpg");
        serviceStore.certifi_pic_full.add("http://h.hiphotos.baidu.com/image/h%3D300/sign=8ed1bfe96a2762d09f3ea2bf90ed0849/5243fbf2b21193139743ff7a6c380cd790238df3.jpg");
        serviceStore.certifi_pic_full.add("http://e.hiphotos.baidu.com/image/h%3D300/sign=94d96334cafdfc03fa78e5b8e43e87a9/8b82b9014a90f6032fa8098d3012b31bb151ede4.jpg");
    }
}
