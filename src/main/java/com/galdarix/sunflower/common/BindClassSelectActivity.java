/*
 * Shows a three-level category tree fetched from the server and lets the user pick a leaf, which
 * is posted on the default EventBus before the screen closes. onCreate binds views and starts
 * loadData. Only a successful request fills the shared list and attaches the top-level adapter, so
 * no adapter reads list before then. Top-level rows open one at a time through each item's
 * isExpand flag. An open row nests either a ChildAdapter list, whose rows each nest a
 * GrandChildAdapter grid, or a GrandChildAdapter grid directly.
 */
package com.galdarix.sunflower.common;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.galdarix.sunflower.R;
import com.galdarix.sunflower.api.server.SellerServiceGetBindClass;
import com.galdarix.sunflower.common.model.BindClassSelect;
import com.galdarix.sunflower.service.model.ServiceFactory;
import com.galdarix.sunflower.service.model.TypeServiceClass;
import com.galdarix.sunflower.views.MineTitleView;
import com.hz.lib.utils.DialogUtils;
import com.hz.lib.views.FullyGridLayoutManager;
import com.hz.lib.webapi.WebAPIListener;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.xutils.image.ImageOptions;
import org.xutils.x;

public class BindClassSelectActivity extends BaseActivity {


    /**
     * Starts this screen with no extras. The choice comes back as an EventBus event, not as an
     * activity result.
     */
    public static void intentTo(Context context) {
        Intent intent = new Intent(context, BindClassSelectActivity.class);
        context.startActivity(intent);
    }

    /**
     * Shared by every first-level row, so each icon and its placeholder are scaled to fit inside
     * the image view.
     */
    ImageOptions imageOptions = new ImageOptions.Builder().setImageScaleType(ImageView.ScaleType.FIT_CENTER)
            .setPlaceholderScaleType(ImageView.ScaleType.FIT_CENTER).build();
    @Bind(R.id.titleView)
    MineTitleView titleView;
    @Bind(R.id.rv_list)
    RecyclerView rvList;
    /**
     * Top-level categories from the last successful request, null until onSuccess assigns it. The
     * isExpand flags that drive the rows live on these objects.
     */
    List<TypeServiceClass> list;
    BindClassAdapter bindClassAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bind_class_select);
        ButterKnife.bind(this);
        rvList.setLayoutManager(new LinearLayoutManager(this));
        loadData();
    }

    /**
     * Runs one GET. The progress dialog opened in onStart is closed in onFinish, and on failure
     * the server's message is shown in a dialog instead of the list being filled.
     */
    private void loadData() {
        final SellerServiceGetBindClass api = new SellerServiceGetBindClass(this);
        api.doHttpGet(new WebAPIListener() {

            @Override
            public void onStart() {
                DialogUtils.getInstance(BindClassSelectActivity.this).showProgressDialog("", "正在加载...", false);
            }

            @Override
            public void onFinish() {
                DialogUtils.getInstance(BindClassSelectActivity.this).dismissProgressDialog();
            }

            @Override
            public void onSuccess(String result) {
                list = api.list;
                bindClassAdapter = new BindClassAdapter();
                rvList.setAdapter(bindClassAdapter);
            }

            @Override
            public void onFail(int errCode, String errMessage) {
                DialogUtils.getInstance(BindClassSelectActivity.this).showCommitDialogWithFinish("错误", errMessage);
            }
        });

    }

    /**
     * 一级分类
     */
    class BindClassViewHolder extends RecyclerView.ViewHolder {

        @Bind(R.id.iv_icon)
        ImageView ivIcon;
        @Bind(R.id.tv_title)
        TextView tvTitle;
        @Bind(R.id.iv_expand)
        ImageView ivExpand;
        @Bind(R.id.ll_parent)
        LinearLayout llParent;
        @Bind(R.id.rv_child)
        RecyclerView rvChild;

        public BindClassViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }


    /**
     * Binds one row per top-level category. Which row is open is kept in the items' isExpand
     * flags, not in the adapter, so every rebind reflects the current flags.
     */
    class BindClassAdapter extends RecyclerView.Adapter<BindClassViewHolder> {
        @Override
        public BindClassViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new BindClassViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_bind_class, parent, false));
        }

        @Override
        public void onBindViewHolder(BindClassViewHolder holder, int position) {
            final TypeServiceClass item = list.get(position);
            x.image().bind(holder.ivIcon, item.image, imageOptions);
            holder.tvTitle.setText(item.gc_name);

            if (item.isExpand) {
                holder.ivExpand.setImageResource(R.mipmap.common_ic_arrow_up);
                holder.rvChild.setVisibility(View.VISIBLE);
                // Depth is judged only from the first child. If that child has children of its
                // own, each second-level child gets a row with its own grid. Otherwise the
                // children form a five-column grid with no grandparent, so their paths have two
                // parts. With no children, the nested list is made visible but no new adapter is
                // set.
                if (item.child != null && item.child.size() > 0) {
                    TypeServiceClass child = item.child.get(0);
                    if (child.child != null && child.child.size() > 0) {
                        holder.rvChild.setLayoutManager(new LinearLayoutManager(BindClassSelectActivity.this));
                        ChildAdapter childAdapter = new ChildAdapter(item);
                        holder.rvChild.setAdapter(childAdapter);
                    } else {
                        holder.rvChild.setLayoutManager(new FullyGridLayoutManager(BindClassSelectActivity.this, 5));
                        GrandChildAdapter grandChildAdapter = new GrandChildAdapter(null, item);
                        holder.rvChild.setAdapter(grandChildAdapter);
                    }
                }
            } else {
                holder.ivExpand.setImageResource(R.mipmap.common_ic_arrow_down);
                holder.rvChild.setVisibility(View.GONE);
            }

            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The new state is read before all flags are cleared, because clearing would
                    // also reset this item. Example: with row A open, tapping A gives false and
                    // all rows end closed; tapping B instead opens B and closes A.
                    boolean expand = !item.isExpand;
                    for (TypeServiceClass tsc : list) {
                        tsc.isExpand = false;
                    }
                    item.isExpand = expand;
                    notifyDataSetChanged();
                }
            });
        }

        @Override
        public int getItemCount() {
            return list.size();
        }
    }


    /**
     * 二级分类
     */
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

    /**
     * Lists the second-level children of one top-level item. The field parent is that item, while
     * the onCreateViewHolder parameter of the same name is the ViewGroup and hides the field
     * there.
     */
    class ChildAdapter extends RecyclerView.Adapter<ChildViewHolder> {
        TypeServiceClass parent;

        public ChildAdapter(TypeServiceClass parent) {
            this.parent = parent;
        }

        @Override
        public ChildViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new ChildViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_service_class, parent, false));
        }

        @Override
        public void onBindViewHolder(ChildViewHolder holder, int position) {
            final TypeServiceClass item = parent.child.get(position);
            // Passes the top-level item as grandparent, so a leaf picked in this row's five-column
            // grid gets a three-part path.
            holder.tvSubTitle.setText("--" + item.gc_name);
            holder.rlChildren.setLayoutManager(new FullyGridLayoutManager(BindClassSelectActivity.this, 5));
            GrandChildAdapter grandChildAdapter = new GrandChildAdapter(parent, item);
            holder.rlChildren.setAdapter(grandChildAdapter);
        }

        @Override
        public int getItemCount() {
            return parent.child.size();
        }
    }

    /**
     * 三级分类
     */
    class GrandChildViewHolder extends RecyclerView.ViewHolder {

        @Bind(R.id.tv_child)
        TextView tvChild;

        public GrandChildViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }


    /**
     * Grid of the leaves under parent. grandParent is the top-level item when a second level sits
     * between them, and null when the leaves hang directly under the top level.
     */
    class GrandChildAdapter extends RecyclerView.Adapter<GrandChildViewHolder> {
        TypeServiceClass grandParent;
        TypeServiceClass parent;
        public GrandChildAdapter(TypeServiceClass grandParent, TypeServiceClass parent) {
            this.grandParent = grandParent;
            this.parent = parent;
        }

        @Override
        public GrandChildViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new GrandChildViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_bind_class_grandchild, parent, false));
        }

        @Override
        public void onBindViewHolder(GrandChildViewHolder holder, int position) {
            final TypeServiceClass item = parent.child.get(position);
            holder.tvChild.setText(item.gc_name);
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Posts the path and the item, with father filled from ServiceFactory, to the
                    // default bus and then closes this screen. Only subscribers registered at that
                    // moment receive it.
                    BindClassSelect bcs = new BindClassSelect(getPath(item), item);
                    bcs.father = ServiceFactory.getServiceClass(item);
                    EventBus.getDefault().post(bcs);
                    finish();
                }
            });
        }

        /**
         * Joins the names with '>'. Example: parent 'A' and leaf 'C' with no grandparent give
         * 'A>C'; grandparent 'A', parent 'B' and leaf 'C' give 'A>B>C'.
         */
        private String getPath(TypeServiceClass item) {
            return grandParent == null ? parent.gc_name + ">" + item.gc_name : grandParent.gc_name + ">" + parent.gc_name + ">" + item.gc_name;
        }

        @Override
        public int getItemCount() {
            return parent.child.size();
        }
    }
}
