/*
 * Hosts two child pages, ZaiXianFragmentA and ZaiXianFragmentB, in fl_container and switches
 * between them with two radio buttons. setSelect runs one child-manager transaction: it hides
 * every child that exists, then adds the chosen child on first use or shows it after that. The
 * view creation step checks rbA and loads page 0. Listeners attached in onViewCreated then call
 * setSelect when a button becomes checked. onAttachFragment keeps the two references in sync with
 * children the manager attaches itself.
 */
package com.galdarix.sunflower.NewMainpackage.HuiYiShi;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.RadioButton;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.galdarix.sunflower.R;

public class HuiYiZaiXianFragment extends Fragment {
    @Bind(R.id.rb_a)
    RadioButton rbA;
    @Bind(R.id.rb_b)
    RadioButton rbB;
    @Bind(R.id.fl_container)
    FrameLayout flContainer;
    /**
     * Null until a child is created or reattached; setSelect and hideFragment use null to mean
     * "not added yet".
     */
    private Fragment zaiXianFragmentA;
    private Fragment zaiXianFragmentB;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_huiyi_zaixian, container, false);
        ButterKnife.bind(this, view);
        // Checked before the listeners exist, which are attached later in onViewCreated, so this
        // does not fire setSelect; the explicit setSelect(0) does the first load instead.
        rbA.setChecked(true);
        setSelect(0);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        rbA.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Only the button turning on switches pages; the one turning off is ignored, so
                // each radio change runs one transaction.
                if (isChecked) {
                    setSelect(0);
                }
            }
        });

        rbB.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    setSelect(1);
                }
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
    }

    /**
     * i is 0 for page A and 1 for page B; other values only hide both pages and commit.
     */
    public void setSelect(int i) {
        FragmentManager fm = getChildFragmentManager();
        FragmentTransaction transaction = fm.beginTransaction();
        // Hiding everything first means only the page shown below stays visible, whichever page
        // was visible before.
        hideFragment(transaction);
        switch (i) {
            case 0:
                if (zaiXianFragmentA == null) {
                    zaiXianFragmentA = new ZaiXianFragmentA();
                    transaction.add(R.id.fl_container, zaiXianFragmentA);
                    // The first load of A also adds B hidden, so a later switch to 1 takes the
                    // show branch instead of adding it.
                    if (zaiXianFragmentB == null) {
                        zaiXianFragmentB =  new ZaiXianFragmentB();
                        transaction.add(R.id.fl_container, zaiXianFragmentB);
                        transaction.hide(zaiXianFragmentB);
                    }
                } else {
                    transaction.show(zaiXianFragmentA);
                }
                break;
            case 1:
                if (zaiXianFragmentB == null) {
                    zaiXianFragmentB =  new ZaiXianFragmentB();
                    transaction.add(R.id.fl_container, zaiXianFragmentB);
                } else {
                    transaction.show(zaiXianFragmentB);
                }
                break;
        }
        // commit schedules the transaction rather than running it at once, so the children are not
        // yet in the container when this returns.
        transaction.commit();
    }

    @Override
    public void onAttachFragment(Fragment childFragment) {
        // Children reattached by the manager, such as after state restore, are captured here, so
        // setSelect shows them instead of adding duplicates. Existing references are never
        // overwritten.
        if (zaiXianFragmentA == null && childFragment instanceof ZaiXianFragmentA) {
            zaiXianFragmentA = childFragment;
        }

        if (zaiXianFragmentB == null && childFragment instanceof ZaiXianFragmentB) {
            zaiXianFragmentB = childFragment;
        }
    }

    /**
     * Null checks skip pages not yet created, so the first call, with both null, hides nothing.
     */
    private void hideFragment(FragmentTransaction transaction) {
        if (zaiXianFragmentA != null) {
            transaction.hide(zaiXianFragmentA);
        }
        if (zaiXianFragmentB != null) {
            transaction.hide(zaiXianFragmentB);
        }
    }
}
