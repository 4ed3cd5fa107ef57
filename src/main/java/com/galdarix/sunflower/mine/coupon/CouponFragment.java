/*
 * Coupon screen that hosts a CouponListFragment in fl_container, with a button that opens
 * GetPackActivity. On every resume it refreshes the list, so returning from that activity shows
 * current data.
 */
package com.galdarix.sunflower.mine.coupon;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.galdarix.sunflower.R;

/**
 * 优惠券
 */
public class CouponFragment extends Fragment {


    @Bind(R.id.btn_getlibao)
    Button btnGetlibao;
    public CouponListFragment couponListFragment;

    public CouponFragment() {
        // Required empty public constructor
    }

    public static CouponFragment newInstance() {
        CouponFragment fragment = new CouponFragment();
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_coupon, container, false);
        ButterKnife.bind(this, view);
        // The list fragment is reused if already present, otherwise a new one is created and added.
        Fragment existing = getChildFragmentManager().findFragmentById(R.id.fl_container);
        // After recreation the child fragment manager has already restored the list fragment;
        // reusing it avoids adding a second list on top.
        if (existing instanceof CouponListFragment) {
            couponListFragment = (CouponListFragment) existing;
        } else {
            couponListFragment = CouponListFragment.newInstance();
            getChildFragmentManager().beginTransaction().add(R.id.fl_container, couponListFragment).commit();
        }
        btnGetlibao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                GetPackActivity.intentTo(getActivity());
            }
        });
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // onResume runs on the first display and on each return to this screen, so the list
        // reloads every time the user comes back.
        if (couponListFragment != null) {
            couponListFragment.refreshData();
        }
    }
}
