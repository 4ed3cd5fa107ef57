/*
 * Runs in a fixed order. onCreate reads the field tag and starts loadData. On success, allPackage
 * holds the loaded packages, restore copies earlier quantities onto it, and
 * SelectPackageSingleFragment is shown with that same object. confirm then builds a new
 * SelectPackage from allPackage, checks that something is picked, posts it on EventBus and closes.
 * The subscriber tells which form field the result is for by its tag.
 */
package com.galdarix.sunflower.service.order.pack;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.galdarix.sunflower.R;
import com.galdarix.sunflower.api.service.GetTaoCaiDetailAPI;
import com.galdarix.sunflower.common.BaseActivity;
import com.galdarix.sunflower.service.order.model.OrderFormUtils;
import com.galdarix.sunflower.views.MineTitleView;
import com.hz.lib.utils.DialogUtils;
import com.hz.lib.webapi.WebAPIListener;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

/**
 * Picks the packages of a service class for an order form field: loads the class's packages,
 * keeps what was picked before, and posts the picked SelectPackage, tagged with the field id,
 * back over EventBus.
 */
public class SelectPackageActivity extends BaseActivity {

    /**
     * The order form field id passed in. It is copied onto the result so the subscriber can match
     * the answer to its field.
     */
    private String tag;
    /**
     * Null until loadData succeeds. The fragment is given this same object, and confirm reads the
     * qty values found on it.
     */
    private SelectPackage allPackage;

    public static void intentTo(Context context, String gc_id, String tag, SelectPackage selected) {
        Intent intent = new Intent(context, SelectPackageActivity.class);
        intent.putExtra("gc_id", gc_id);
        intent.putExtra("tag", tag);
        // May be null for a first pick. It travels as a Parcelable extra and is read back with
        // getParcelableExtra.
        intent.putExtra("selected", selected);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_package);
        ((MineTitleView) findViewById(R.id.titleView)).getTitleTextView().setText("选择套餐");
        tag = getIntent().getStringExtra("tag");
        findViewById(R.id.btn_confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                confirm();
            }
        });
        // Loading starts after the confirm listener is set, so a tap before the answer arrives
        // finds allPackage null and does nothing.
        loadData(getIntent().getStringExtra("gc_id"), (SelectPackage) getIntent().getParcelableExtra("selected"));
    }

    private void loadData(String gc_id, final SelectPackage selected) {
        final GetTaoCaiDetailAPI api = new GetTaoCaiDetailAPI(this);
        api.gc_id = gc_id;
        api.doHttpGet(new WebAPIListener() {
            @Override
            public void onStart() {
            }

            @Override
            public void onFinish() {
            }

            @Override
            public void onSuccess(String result) {
                // Read from the api only once the request has succeeded. The fragment is added
                // after restore, so it first shows the earlier quantities.
                allPackage = api.allPackage;
                if (selected != null) {
                    restore(selected);
                }
                // Uses replace rather than add, so a second success would swap in a new fragment
                // instead of stacking one on top.
                getSupportFragmentManager().beginTransaction()
                        .replace(R.id.fl_container, SelectPackageSingleFragment.newInstance(allPackage))
                        .commit();
            }

            @Override
            public void onFail(int errCode, String errMessage) {
                // Any failure shows the message in a dialog that finishes the activity, so nothing
                // can be confirmed without the loaded packages.
                DialogUtils.getInstance(SelectPackageActivity.this).showCommitDialogWithFinish("错误", errMessage);
            }
        });
    }

    /** Puts the quantities picked before back on the loaded packages. */
    private void restore(SelectPackage selected) {
        // Matches by id. An earlier item whose id is no longer among the loaded packages is
        // dropped, and a loaded package with a null id never matches.
        if (selected.items != null) {
            for (ServicePackage picked : selected.items) {
                for (ServicePackage sp : allPackage.items) {
                    if (sp.id != null && sp.id.equals(picked.id)) {
                        sp.qty = picked.qty;
                    }
                }
            }
        }
        if (selected.custom != null) {
            // Only qty carries over for the custom package, and allPackage.custom must be non-null
            // whenever an earlier custom pick exists.
            allPackage.custom.qty = selected.custom.qty;
        }
    }

    private void confirm() {
        if (allPackage == null) {
            return;
        }
        SelectPackage result = new SelectPackage();
        result.tag = tag;
        // custom is always copied as it is; only the listed items are filtered below.
        result.custom = allPackage.custom;
        result.items = new ArrayList<>();
        // When OrderFormUtils.isCustom reports the custom package, no listed items are added, and
        // result.items stays empty.
        if (!OrderFormUtils.isCustom(allPackage)) {
            for (ServicePackage sp : allPackage.items) {
                // Only packages with a positive quantity are kept. For example, with quantities 0,
                // 2 and 1, the last two go into the result.
                if (sp.qty > 0) {
                    result.items.add(sp);
                }
            }
        }
        // isSelectedAPackage decides from the built result. If it finds nothing picked, a toast is
        // shown and the screen stays open for another try.
        if (!OrderFormUtils.isSelectedAPackage(result)) {
            DialogUtils.getInstance(this).showShortToast("请选择套餐");
            return;
        }
        // result is a new SelectPackage, but its items and custom are the same objects held in
        // allPackage.
        EventBus.getDefault().post(result);
        finish();
    }
}
