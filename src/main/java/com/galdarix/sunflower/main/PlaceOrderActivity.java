/*
 * Shows a service menu for placing an order: a web call fetches a tree of TypeServiceClass
 * categories, the left list shows each category, and the right list shows, for every category, a
 * horizontal row of its children plus a second row for the grandchildren of the one expanded
 * child. All adapters read the shared list field and the isSelected/isExpand flags on its items.
 * Click handlers change those flags and then call notifyDataSetChanged, so every row is rebuilt
 * from the flags. A tap on an item with no children ends in toOrderForm, which decides which
 * screen or dialog opens.
 */
package com.galdarix.sunflower.main;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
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
import com.hz.lib.webapi.WebAPIListener;

import java.util.List;

import org.xutils.image.ImageOptions;
import org.xutils.x;

public class PlaceOrderActivity extends BaseActivity {

    /**
     * These three fields are null until ButterKnife.bind runs in onCreate.
     */
    @Bind(R.id.titleView)
    MineTitleView  titleView;
    @Bind(R.id.rv_left)
    RecyclerView   rvLeft;
    @Bind(R.id.rv_right)
    RecyclerView   rvRight;
    //server
    List<TypeServiceClass> list;
    //adapter
    RightAdapter           rightAdapter;
    /**
     * These are the up and down arrows for expandable children in ChildAdapter. onCreate sets
     * their bounds because setCompoundDrawables draws nothing for a drawable without bounds.
     */
    Drawable drawableUp;
    Drawable drawableDown;
    /**
     * These options apply to every left-row icon loaded through xUtils, keeping both the
     * placeholder and the loaded image centered.
     */
    ImageOptions   imageOptions = new ImageOptions.Builder()
        .setImageScaleType(ImageView.ScaleType.FIT_CENTER)
        .setPlaceholderScaleType(ImageView.ScaleType.FIT_CENTER)
        .build();

    /**
     * The context must be an Activity, since it is cast to one to set the fade transition; any
     * other context fails the cast after the activity has already been started.
     */
    public static void intentTo(Context context) {
        Intent intent = newIntent(context);
        context.startActivity(intent);
        ((Activity) context).overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
    }

    public static Intent newIntent(Context context) {
        Intent intent = new Intent(context, PlaceOrderActivity.class);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_place_order);

        ButterKnife.bind(this);

        // Marks the left list as having a fixed size, which lets the RecyclerView skip
        // re-measuring itself when its items change.
        rvLeft.setHasFixedSize(true);
        rvLeft.setLayoutManager(new LinearLayoutManager(this));
        rvRight.setLayoutManager(new LinearLayoutManager(this));

        drawableUp = getResources().getDrawable(R.mipmap.place_order_ic_arrow_up);
        drawableUp.setBounds(0, 0, drawableUp.getMinimumWidth(), drawableUp.getMinimumHeight());
        drawableDown = getResources().getDrawable(R.mipmap.place_order_ic_arrow_down);
        drawableDown.setBounds(0, 0, drawableDown.getMinimumWidth(), drawableDown.getMinimumHeight());

        loadData();
    }

    /**
     * Issues a GET request. Only onSuccess does anything, so after a failure no adapter is ever
     * set and both lists stay empty.
     */
    private void loadData() {
        final ServiceClassGetServiceClassAndChild api = new ServiceClassGetServiceClassAndChild(this);
        api.doHttpGet(new WebAPIListener() {

            @Override
            public void onStart() {

            }

            @Override
            public void onFinish() {

            }

            @Override
            public void onSuccess(final String result) {
                // This list is shared by LeftAdapter and RightAdapter, and by the click handlers
                // that change its flags.
                list = api.canOrderList;
                // The first category starts out selected. A null or empty result selects nothing,
                // and both adapters then report zero items.
                if (list != null && list.size() > 0) {
                    list.get(0).isSelected = true;
                }
                LeftAdapter leftAdapter = new LeftAdapter();
                rvLeft.setAdapter(leftAdapter);
                // rightAdapter is kept in a field because the click handlers in LeftAdapter and
                // ChildAdapter refresh it.
                rightAdapter = new RightAdapter();
                rvRight.setAdapter(rightAdapter);
            }

            @Override
            public void onFail(int errCode, String errMessage) {

            }
        });

    }

    /**
     * The route depends only on gc_name. One fixed name opens RunErrandActivity. Two other names
     * show a notice dialog that includes the name. Every other item is turned into a ServiceClass
     * by ServiceFactory and opens OrderFormActivity with a null third argument.
     */
    public void toOrderForm(TypeServiceClass child) {
       if ("代送".equals(child.gc_name)) {
            RunErrandActivity.intentTo(this);
        } else if ("排队".equals(child.gc_name)
            || "代买".equals(child.gc_name)) {
            DialogUtils.getInstance(this).showCommitDialog("提示", child.gc_name + "业务敬请期待");
        } else {
            ServiceClass sc = ServiceFactory.getServiceClass(child);
            OrderFormActivity.intentTo(this, sc, null);
        }
    }

    /**
     * ChildAdapter and GrandChildAdapter both use this holder with the same item layout;
     * GrandChildAdapter restyles it.
     */
    class ChildViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.tv_child)
        TextView tvChild;
        @Bind(R.id.iv_arrow)
        ImageView        ivArrow;

        public ChildViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    class RightViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.rv_child1)
        RecyclerView rvChild1;
        @Bind(R.id.rv_child2)
        RecyclerView rvChild2;

        public RightViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    class LeftViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.iv_icon)
        ImageView ivIcon;
        @Bind(R.id.tv_left)
        TextView  tvLeft;

        public LeftViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Keeps a single selection over the top-level categories, stored in each item's isSelected
     * flag.
     */
    class LeftAdapter extends RecyclerView.Adapter<LeftViewHolder> {

        @Override
        public LeftViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new LeftViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_place_order_left, parent, false));
        }

        @Override
        public void onBindViewHolder(LeftViewHolder holder, int position) {
            final TypeServiceClass item = list.get(position);
            // The row background shows whether the item is selected, so a recycled row is always
            // reset from the flag.
            holder.itemView.setBackgroundResource(item.isSelected ? R.drawable.place_order_bg_left_selected : R.drawable.common_transparent);
            x.image().bind(holder.ivIcon, item.image, imageOptions);
            holder.tvLeft.setText(item.gc_name);
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Clearing every flag before setting the tapped one leaves exactly one
                    // category selected. The right list is also refreshed, because ChildAdapter
                    // highlights children based on their category's isSelected.
                    for(TypeServiceClass tsc : list){
                        tsc.isSelected=false;
                    }
                    item.isSelected = true;
                    notifyDataSetChanged();
                    rightAdapter.notifyDataSetChanged();
                }
            });
        }

        @Override
        public int getItemCount() {
            // Returns zero while the list is still null, before the request has succeeded.
            return list == null ? 0 : list.size();
        }
    }

    /**
     * Builds one row per category, in the same order as the left list, not just the selected one.
     */
    public class RightAdapter extends RecyclerView.Adapter<RightViewHolder> {

        @Override
        public RightViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new RightViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_place_order_right, parent, false));
        }

        @Override
        public void onBindViewHolder(RightViewHolder holder, int position) {
            final Context      context = holder.itemView.getContext();
            TypeServiceClass parent  = list.get(position);
            // Each bind creates a fresh layout manager and ChildAdapter, so a notifyDataSetChanged
            // call rebuilds the rows entirely from the current flags.
            LinearLayoutManager llm     = new LinearLayoutManager(context);
            llm.setOrientation(LinearLayoutManager.HORIZONTAL);
            holder.rvChild1.setLayoutManager(llm);
            final ChildAdapter childAdapter = new ChildAdapter(parent);
            holder.rvChild1.setAdapter(childAdapter);
            // Looks for the first child marked as expanded that has children of its own. If none
            // is found, child stays null.
            TypeServiceClass child = null;
            for(TypeServiceClass secondChild : parent.child){
                if(secondChild.isExpand && secondChild.child != null & secondChild.child.size() > 0){
                    child = secondChild;
                    break;
                }
            }
            // Example: if child A is expanded and has 2 grandchildren, the second row shows those
            // 2; if no child is expanded, the second row is hidden.
            if (child == null) {
                holder.rvChild2.setVisibility(View.GONE);
            } else {
                LinearLayoutManager grandllm = new LinearLayoutManager(context);
                grandllm.setOrientation(LinearLayoutManager.HORIZONTAL);
                holder.rvChild2.setLayoutManager(grandllm);
                GrandChildAdapter adapter = new GrandChildAdapter(child.child);
                holder.rvChild2.setAdapter(adapter);
                holder.rvChild2.setVisibility(View.VISIBLE);
            }
        }

        @Override
        public int getItemCount() {
            return list == null ? 0 : list.size();
        }
    }

    /**
     * Lists the direct children of one category, holding the category so it can read its selection
     * flag and reset its children's flags.
     */
    class ChildAdapter extends RecyclerView.Adapter<ChildViewHolder> {
        TypeServiceClass parent;

        public ChildAdapter(TypeServiceClass parent) {
            this.parent = parent;
        }

        @Override
        public ChildViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new ChildViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_place_order_child, parent, false));
        }

        @Override
        public void onBindViewHolder(ChildViewHolder holder, int position) {
            final TypeServiceClass item = this.parent.child.get(position);
            holder.tvChild.setText(item.gc_name);
            // An arrow appears only for items that have children, pointing up when the item is
            // expanded and down when it is collapsed.
            if (item.child != null && item.child.size() > 0) {
                holder.tvChild.setCompoundDrawables(null, null, item.isExpand ? drawableUp : drawableDown, null);
            } else {
                holder.tvChild.setCompoundDrawables(null, null, null, null);
            }
            // The children of the selected category are drawn as selected, while the children of
            // other categories are not.
            holder.tvChild.setSelected(this.parent.isSelected);
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (item.child != null && item.child.size() > 0) {
                        // The new state is computed before the siblings are cleared. Tapping an
                        // expanded child therefore collapses it, tapping another child moves the
                        // expansion there, and at most one child per category is ever expanded.
                        boolean isExpand = !item.isExpand;
                        for(TypeServiceClass tsc : ChildAdapter.this.parent.child){
                            tsc.isExpand=false;
                        }
                        item.isExpand = isExpand;
                        // Refreshing the right adapter rebinds the rows, so the arrow and the
                        // grandchild row follow the new flag.
                        rightAdapter.notifyDataSetChanged();
                    } else {
                        // A child with no children of its own acts as a leaf and goes straight to
                        // the order route.
                        toOrderForm(item);
                    }
                }
            });
        }

        @Override
        public int getItemCount() {
            return parent.child.size();
        }
    }

    /**
     * Shows the grandchildren of one expanded child. It hides the arrow and applies white text and
     * a rounded background, and a tap on any item goes straight to toOrderForm.
     */
    class GrandChildAdapter extends RecyclerView.Adapter<ChildViewHolder> {

        /**
         * Holds the grandchildren passed in by RightAdapter. It shadows the activity's category
         * list inside this class.
         */
        List<TypeServiceClass> list;

        public GrandChildAdapter(List<TypeServiceClass> list) {
            this.list = list;
        }

        @Override
        public ChildViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new ChildViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_place_order_child, parent, false));
        }

        @Override
        public void onBindViewHolder(ChildViewHolder holder, int position) {
            final TypeServiceClass item = list.get(position);
            holder.tvChild.setText(item.gc_name);
            holder.ivArrow.setVisibility(View.GONE);
            holder.tvChild.setTextColor(Color.WHITE);
            holder.tvChild.setBackgroundResource(R.drawable.place_order_btn_round_child2);
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    toOrderForm(item);
                }
            });
        }

        @Override
        public int getItemCount() {
            return list.size();
        }
    }
}
