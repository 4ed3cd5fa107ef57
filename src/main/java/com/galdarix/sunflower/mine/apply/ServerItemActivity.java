/*
 * Loads a list of service items from the server and shows them as checkbox rows, letting the user
 * tick one at a time. On the right title button it posts the pick's gc_name, gc_id and
 * commis_rate, plus the int tag the screen was started with, on the default EventBus and closes.
 * onCreate binds the views, then init sets up the RecyclerView and starts the request, and the
 * success callback installs the adapter. Checkbox clicks in the adapter copy the pick into three
 * activity fields, which the button handler reads.
 */
package com.galdarix.sunflower.mine.apply;

import android.content.Context;
import android.content.Intent;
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
import com.galdarix.sunflower.api.server.StoreClassList;
import com.galdarix.sunflower.common.BaseActivity;
import com.galdarix.sunflower.mine.apply.model.ServerItem;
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
public class ServerItemActivity extends BaseActivity {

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
    StoreClassList api;
    /**
     * The adapter keeps this same list instance, so changes to it show up in the rows.
     */
    private List<ServerItem> list = new ArrayList<>();

    /**
     * These hold the last ticked row. Until a row is ticked, the button posts their initial
     * values.
     */
    private String gc_name = "";
    private String gc_id = "";
    private String commis_rate = "";

    /**
     * Starts this screen with an int tag under the key "tag". The save handler copies it back into
     * the posted item.
     */
    public static void intentTo(Context context, int tag) {
        Intent intent = new Intent(context, ServerItemActivity.class);
        intent.putExtra("tag", tag);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_server_item);
        // Binding must come before init and the title setup, since both dereference the bound
        // views.
        ButterKnife.bind(this);

        init();

        titleView.getBtnRight().setVisibility(View.VISIBLE);
        titleView.getBtnRight().setText("保存");
        titleView.getBtnRight().setTextColor(getResources().getColor(R.color.colorAccent));
        titleView.getBtnRight().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A fresh ServerItem carries the current pick. Any subscriber on the default bus
                // for ServerItem receives it, and then this screen closes.
                ServerItem si = new ServerItem();
                si.gc_name = gc_name;
                si.gc_id = gc_id;
                si.commis_rate = commis_rate;
                // A screen started without the extra posts tag 0. For example, intentTo(ctx, 2)
                // makes the posted item's tag 2.
                si.tag = getIntent().getIntExtra("tag", 0);
                EventBus.getDefault().post(si);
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
     * Sends a GET through StoreClassList. The listener shows a loading dialog on start, dismisses
     * it on finish, and shows the server's error message as a toast on failure.
     */
    private void datalist() {
        api = new StoreClassList(this);
        api.doHttpGet(new WebAPIListener() {
            @Override
            public void onStart() {
                DialogUtils.getInstance(ServerItemActivity.this).showProgressDialog("", "正在加载...", false);
            }

            @Override
            public void onFinish() {
                DialogUtils.getInstance(ServerItemActivity.this).dismissProgressDialog();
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
                mAdapter = new SelectAdapter(ServerItemActivity.this, list);
                rvList.setAdapter(mAdapter);
            }

            @Override
            public void onFail(int errCode, String errMessage) {
                DialogUtils.getInstance(ServerItemActivity.this).showShortToast(errMessage);
            }
        });
    }

    /**
     * Rows come from the shared list. Selection lives in each item's isSelected flag, not in the
     * checkbox views.
     */
    class SelectAdapter extends RecyclerView.Adapter<SelectAdapter.ViewHolder> {

        Context mcontext;
        private List<ServerItem> mlist = new ArrayList<>();

        public SelectAdapter(Context context, List<ServerItem> arraysrlist) {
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
            final ServerItem mi = mlist.get(position);
            holder.tvItem.setText(mi.gc_name);

            // The listener is reattached on every bind because holders are reused. A click clears
            // every item's flag, marks this one, and redraws all rows. For example, ticking row 3
            // after row 1 leaves only row 3 checked.
            holder.cbItem.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    for (ServerItem type : mlist) {
                        type.isSelected = false;
                    }
                    mi.isSelected = true;
                    notifyDataSetChanged();

                    // Records all three values of the pick for the save handler.
                    gc_name = mi.gc_name;
                    gc_id = mi.gc_id;
                    commis_rate = mi.commis_rate;
                }
            });

            // Restores the box from the model, because a recycled holder may still show an earlier
            // row's state.
            holder.cbItem.setChecked(mi.isSelected);
        }

        @Override
        public int getItemCount() {
            // The row count follows the shared list, which stays non-empty whenever this adapter
            // is set.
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
