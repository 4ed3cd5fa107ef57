/*
 * Hosts the gift card list as a child fragment below a button that opens BindCardActivity. The
 * list fragment lives in fl_container and is asked to refresh each time this fragment resumes.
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

public class GiftCardFragment extends Fragment {

    @Bind(R.id.btn_getnewcard)
    Button btnNewcard;
    public GiftCardListFragment giftCardListFragment;

    public static GiftCardFragment newInstance() {
        GiftCardFragment fragment = new GiftCardFragment();
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_gift_card, container, false);
        ButterKnife.bind(this, view);

        // The child fragment manager restores its fragments after recreation, so an existing list
        // is reused rather than adding a second one into fl_container.
        Fragment existing = getChildFragmentManager().findFragmentById(R.id.fl_container);
        if (existing instanceof GiftCardListFragment) {
            giftCardListFragment = (GiftCardListFragment) existing;
        } else {
            giftCardListFragment = GiftCardListFragment.newInstance();
            getChildFragmentManager().beginTransaction().add(R.id.fl_container, giftCardListFragment).commit();
        }
        btnNewcard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                BindCardActivity.intentTo(getActivity());
            }
        });
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // giftCardListFragment is set in onCreateView, and the guard skips the refresh if no view
        // was created; refreshing on every resume means the list is asked to reload after
        // returning from BindCardActivity.
        if (giftCardListFragment != null) {
            giftCardListFragment.refreshData();
        }
    }
}
