/*
 * Loads a list of banks from the server and shows them as checkbox rows, letting the user tick one
 * at a time. On the right title button it posts the picked bank's code and name on the default
 * EventBus and closes. onCreate binds the views, then init sets up the RecyclerView and starts the
 * request, and the success callback installs the adapter. Checkbox clicks in the adapter store the
 * pick in the activity's bank_code and bank_name fields, which the button handler reads.
 */
package com.galdarix.sunflower.mine.apply;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.galdarix.sunflower.R;
import com.galdarix.sunflower.api.server.Bank;
import com.galdarix.sunflower.common.BaseActivity;
import com.galdarix.sunflower.mine.apply.model.BankClass;
import com.galdarix.sunflower.views.MineTitleView;
import com.hz.lib.paging.DividerItemDecoration;
import com.hz.lib.utils.DialogUtils;
import com.hz.lib.webapi.WebAPIListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 选择项
 */
public class BankListActivity extends BaseActivity {

    private LinearLayoutManager linearLayoutManager;
    private SelectAdapter mAdapter;
    @Bind(R.id.titleView)
    MineTitleView titleView;
    @Bind(R.id.rv_list)
    RecyclerView rvList;
    /**
     * Kept as a field because onSuccess reads the fetched items from api.list after the request
     * returns.
     */
    Bank api;
    /**
     * The adapter keeps this same list instance, so changes to it show up in the rows.
     */
    private List<BankClass> list = new ArrayList<>();

    /**
     * These hold the last ticked row. Until a row is ticked, the button posts their initial
     * values.
     */
    private String bank_name = "";
    private String bank_code = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bank_list);
        // Binding must come before init and the title setup, since both dereference the bound
        // views.
        ButterKnife.bind(this);

        init();

        // The right title button acts as the save action for this screen.
        titleView.getBtnRight().setVisibility(View.VISIBLE);
        titleView.getBtnRight().setText("保存");
        titleView.getBtnRight().setTextColor(getResources().getColor(R.color.colorAccent));
        titleView.getBtnRight().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A fresh BankClass carries only the current pick. Any subscriber on the default
                // bus for BankClass receives it, and then this screen closes.
                BankClass bc = new BankClass();

                bc.bank_code = bank_code;
                bc.bank_name = bank_name;

                EventBus.getDefault().post(bc);
                finish();
            }
        });
    }

    private void init() {
        linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);

        rvList.setLayoutManager(linearLayoutManager);
        rvList.addItemDecoration(new DividerItemDecoration(this, LinearLayoutManager.VERTICAL));
        // This tells the RecyclerView that adapter changes do not change its own size, so it can
        // skip resizing itself.
        rvList.setHasFixedSize(true);

        datalist();
    }

    /**
     * Sends a GET through Bank. The listener shows a loading dialog on start, dismisses it on
     * finish, and shows the server's error message as a toast on failure.
     */
    private void datalist() {
        api = new Bank(this);
        api.doHttpGet(new WebAPIListener() {
            @Override
            public void onStart() {
                DialogUtils.getInstance(BankListActivity.this).showProgressDialog("", "正在加载...", false);
            }

            @Override
            public void onFinish() {
                DialogUtils.getInstance(BankListActivity.this).dismissProgressDialog();
            }

            @Override
            public void onSuccess(String result) {
                // Clearing and refilling keeps the same list object. An empty result returns
                // before any adapter is set, so the list stays blank.
                list.clear();
                list.addAll(api.list);

                if (list == null || list.size() == 0) {
                    return;
                }

                // A new adapter is built on each success and wraps the activity's list directly.
                mAdapter = new SelectAdapter(BankListActivity.this, list);
                rvList.setAdapter(mAdapter);
            }

            @Override
            public void onFail(int errCode, String errMessage) {
                DialogUtils.getInstance(BankListActivity.this).showShortToast(errMessage);
            }
        });
    }


    /**
     * Rows come from the shared list. Selection lives in each item's isSelected flag, not in the
     * checkbox views.
     */
    class SelectAdapter extends RecyclerView.Adapter<SelectAdapter.ViewHolder> {

        Context mcontext;
        private List<BankClass> mlist = new ArrayList<>();

        public SelectAdapter(Context context, List<BankClass> arraysrlist) {
            mcontext = context;
            mlist = arraysrlist;
        }

        @Override
        public SelectAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_server_adapter, parent, false);
            return new ViewHolder(view);
        }

        @Override
        public void onBindViewHolder(final SelectAdapter.ViewHolder holder, final int position) {
            // The item for this position is captured by the click listener below.
            final BankClass mi = mlist.get(position);
            holder.tvItem.setText(mi.bank_name);

            // The listener is reattached on every bind because holders are reused. A click clears
            // every item's flag, marks this one, and redraws all rows. For example, ticking row 2
            // after row 0 leaves only row 2 checked.
            holder.cbItem.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    for (BankClass type : mlist) {
                        type.isSelected = false;
                    }
                    mi.isSelected = true;
                    notifyDataSetChanged();

                    // Records the pick for the save handler.
                    bank_code = mi.bank_code;
                    bank_name = mi.bank_name;
                }
            });

            // Restores the box from the model, because a recycled holder may still show an earlier
            // row's state.
            holder.cbItem.setChecked(mi.isSelected);
        }

        @Override
        public int getItemCount() {
            return mlist.size();
        }

        // inner class to hold a reference to each item of RecyclerView
        class ViewHolder extends RecyclerView.ViewHolder {

            @Bind(R.id.tv_item)
            TextView tvItem;
            @Bind(R.id.cb_item)
            CheckBox cbItem;

            public ViewHolder(View itemLayoutView) {
                super(itemLayoutView);
                // Fills tvItem and cbItem from this row's view.
                ButterKnife.bind(this, itemLayoutView);
            }
        }
    }
}
