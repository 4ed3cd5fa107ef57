/*
 * Loads a catalogue of orderable service types and shows it as nested lists, starting an order
 * flow when a leaf entry is tapped. onCreate binds the views and calls loadData, whose HTTP
 * callback stores the result in the shared field list and only then attaches ParentAdapter, which
 * reads that field. Each top-level row shows its children either as a flow grid or as ChildAdapter
 * rows that each hold a flow grid. Tapping a leaf calls toOrderForm, which routes by gc_name.
 */
package com.galdarix.sunflower.main;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.galdarix.sunflower.R;
import com.galdarix.sunflower.api.service.ServiceClassGetServiceClassAndChild;
import com.galdarix.sunflower.common.BaseActivity;
import com.galdarix.sunflower.run.RunErrandActivity;
import com.galdarix.sunflower.service.model.ServiceClass;
import com.galdarix.sunflower.service.model.ServiceFactory;
import com.galdarix.sunflower.service.model.TypeServiceClass;
import com.galdarix.sunflower.service.order.OrderFormActivity;
import com.galdarix.sunflower.views.MineTitleView;
import com.hz.lib.utils.DialogUtils;
import com.hz.lib.views.FlowLayoutManager;
import com.hz.lib.webapi.WebAPIListener;

import java.util.List;

import org.xutils.image.ImageOptions;
import org.xutils.x;

public class PlaceOrder2Activity extends BaseActivity {

    /**
     * Top-level service groups from the last successful load; null until onSuccess runs, and every
     * adapter reads it, so ParentAdapter is created only after it is set.
     */
    List<TypeServiceClass> list;

    ParentAdapter parentAdapter;
    /**
     * Shared by every top-level row's icon load; it scales both the image and its placeholder to
     * fit inside the view.
     */
    ImageOptions imageOptions = new ImageOptions.Builder()
            .setImageScaleType(ImageView.ScaleType.FIT_CENTER)
            .setPlaceholderScaleType(ImageView.ScaleType.FIT_CENTER)
            .build();
    @Bind(R.id.titleView)
    MineTitleView titleView;
    @Bind(R.id.rl_list)
    RecyclerView rlList;


    /**
     * Casts context to Activity to set the fade transition, so a non-Activity context throws
     * ClassCastException after startActivity has already run.
     */
    public static void intentTo(Context context) {
        Intent intent = PlaceOrder2Activity.newIntent(context);
        context.startActivity(intent);
        ((Activity) context).overridePendingTransition(
                android.R.anim.fade_in, android.R.anim.fade_out
        );
    }

    public static Intent newIntent(Context context) {
        Intent intent = new Intent(context, PlaceOrder2Activity.class);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_place_order2);
        ButterKnife.bind(this);
        rlList.setLayoutManager(new LinearLayoutManager(this));
        loadData();
    }

    private void loadData() {

        final ServiceClassGetServiceClassAndChild api = new ServiceClassGetServiceClassAndChild(this);

        api.doHttpGet(new WebAPIListener() {
            @Override
            public void onStart() {
                DialogUtils.getInstance(getContext()).showProgressDialog("", "正在加载...", false);
            }

            @Override
            public void onFinish() {
                DialogUtils.getInstance(getContext()).dismissProgressDialog();
            }

            @Override
            public void onSuccess(String result) {
                // A null canOrderList leaves rlList without an adapter, so the screen stays empty
                // and no error dialog is shown.
                list = api.canOrderList;
                if (list != null) {
                    for (TypeServiceClass serviceClass : list) {
                        serviceClass.isExpand = true;
                    }
                    parentAdapter = new ParentAdapter();
                    rlList.setAdapter(parentAdapter);
                }
            }

            @Override
            public void onFail(int errCode, String errMessage) {
                DialogUtils.getInstance(getContext()).showCommitDialogWithFinish("错误", errMessage);
            }
        });
    }

    public void toOrderForm(TypeServiceClass typeServiceClass) {
        // A fixed-string match on gc_name: "代送" opens RunErrandActivity, "排队" and "代买" only show a
        // notice, and any other name goes through ServiceFactory to OrderFormActivity. equals is
        // called on the constant, so a null gc_name reaches the last branch instead of throwing.
        if("代送".equals(typeServiceClass.gc_name)) {
            //代送
            RunErrandActivity.intentTo(this);
        } else if("排队".equals(typeServiceClass.gc_name) || "代买".equals(typeServiceClass.gc_name)) {
            //排队 代买待开发
            DialogUtils.getInstance(this).showCommitDialog("提示",typeServiceClass.gc_name+"业务敬请期待");
        } else {
            ServiceClass sc = ServiceFactory.getServiceClass(typeServiceClass);
            OrderFormActivity.intentTo(this, sc, null);
        }
    }

    /**
     * Makes recyclerView a flow grid of parent's children, then sets its height explicitly from
     * the flow manager's total height. The view's layout params must be LinearLayout.LayoutParams,
     * or the cast throws.
     */
    private void layoutChildFlow(final RecyclerView recyclerView, TypeServiceClass parent) {
        final LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) recyclerView.getLayoutParams();
        final FlowLayoutManager flowLayoutManager = new FlowLayoutManager(getContext());
        recyclerView.setLayoutManager(flowLayoutManager);
        GrandChildAdapter grandChildAdapter = new GrandChildAdapter(parent);
        recyclerView.setAdapter(grandChildAdapter);
        // The height is only known after a layout pass, so it is read in a one-shot listener that
        // removes itself first; otherwise setLayoutParams would start another layout and call it
        // again.
        recyclerView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                recyclerView.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                // Example: a total height of 240 px with 12 px top and bottom padding gives
                // lp.height 264.
                lp.height = flowLayoutManager.getTotalHeight()+recyclerView.getPaddingBottom()+recyclerView.getPaddingTop();
                recyclerView.setLayoutParams(lp);
            }
        });
    }

    class ParentViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.iv_icon)
        ImageView ivIcon;
        @Bind(R.id.tv_parent_title)
        TextView tvParentTitle;
        @Bind(R.id.iv_arrow)
        ImageView ivArrow;
        @Bind(R.id.ll_parent_title)
        LinearLayout llParentTitle;
        @Bind(R.id.rl_children)
        RecyclerView rlChildren;

        public ParentViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    class ChildViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.tv_sub_title)
        TextView tvSubTitle;
        @Bind(R.id.rl_children)
        RecyclerView rlChildren;

        public ChildViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    class GrandChildViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.tv_child)
        TextView tvChild;
        public GrandChildViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    class ParentAdapter extends RecyclerView.Adapter<ParentViewHolder> {

        @Override
        public ParentViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new ParentViewHolder(LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_place_order2_parent, parent, false));
        }

        @Override
        public void onBindViewHolder(ParentViewHolder holder, int position) {
            // Every bind resets the nested list's adapter, so a recycled row never keeps the
            // previous group's entries.
            final TypeServiceClass parent = list.get(position);
            x.image().bind(holder.ivIcon, parent.image, imageOptions);
            holder.tvParentTitle.setText(parent.gc_name);

            // A group with a null or empty child list binds its icon and title and clears the
            // nested list.
            if (parent.child == null || parent.child.size() <= 0) {
                holder.rlChildren.setAdapter(null);
                return;
            }
            // Only the first child decides the shape. Children [A with no children, B with
            // children] become a single flow grid of A and B; if A had children, each child would
            // instead get its own ChildAdapter row.
            TypeServiceClass sub = parent.child.get(0);

            if(sub.child == null || sub.child.size() <= 0) {
                layoutChildFlow(holder.rlChildren, parent);
            } else {
                holder.rlChildren.setLayoutManager(new LinearLayoutManager(getContext()));
                ChildAdapter childAdapter = new ChildAdapter(parent);
                holder.rlChildren.setAdapter(childAdapter);
            }
        }

        @Override
        public int getItemCount() {
            // list is non-null here because the adapter is attached only after onSuccess checks
            // it.
            return list.size();
        }
    }

    /**
     * Lists the children of one top-level group, each with a subtitle above a flow grid of that
     * child's own children.
     */
    class ChildAdapter extends RecyclerView.Adapter<ChildViewHolder> {
        TypeServiceClass parent;
        public ChildAdapter(TypeServiceClass parent) {
            this.parent = parent;
        }
        @Override
        public ChildViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new ChildViewHolder(LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_place_order2_second, parent, false));
        }
        @Override
        public void onBindViewHolder(ChildViewHolder holder, int position) {
            // The flow grid is built from item, not from the top-level group, so the leaves it
            // shows are the grandchildren.
            TypeServiceClass item = this.parent.child.get(position);

            holder.tvSubTitle.setText(item.gc_name);
            layoutChildFlow(holder.rlChildren, item);
        }
        @Override
        public int getItemCount() {
            return parent.child.size();
        }
    }

    /**
     * Supplies the leaf entries of one group as clickable chips; each tap passes the tapped entry
     * itself to toOrderForm.
     */
    class GrandChildAdapter extends RecyclerView.Adapter<GrandChildViewHolder> {
        TypeServiceClass parent;
        public GrandChildAdapter(TypeServiceClass parent) {
            this.parent = parent;
        }

        @Override
        public GrandChildViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new GrandChildViewHolder(LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_place_order2_child, parent, false));
        }

        @Override
        public void onBindViewHolder(GrandChildViewHolder holder, int position) {
            // item is final so the click listener captures this row's entry, and the listener is
            // replaced on every bind, so a recycled view never opens an earlier entry.
            final TypeServiceClass item = parent.child.get(position);
            holder.tvChild.setText(item.gc_name);
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    toOrderForm(item);
                }
            });
        }

        @Override
        public int getItemCount() {
            // A null child list yields zero items, so childless entries from ChildAdapter produce
            // an empty grid instead of throwing.
            return parent.child == null ? 0 : parent.child.size();
        }
    }
}
