/*
 * Shows a vertical list of life-circle categories, one row per LifeCircleBean, with each row
 * holding a category name and a paged grid of entrance icons. onBindViewHolder turns the bean's
 * data entries into ModelHomeEntrance items and hands them to a PageMenuLayout, which builds one
 * small holder per icon through a PageMenuViewHolderCreator. The first row uses mPageMenuLayout,
 * with cells a quarter of the screen width tall and a page indicator that follows page changes.
 * Later rows use mPageMenuLayout2, with taller cells, center-cropped images and the indicator
 * hidden. Tapping an icon opens its URL in WebViewActivity, or shows a toast when the URL is
 * empty.
 */
package com.galdarix.sunflower.main.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.galdarix.sunflower.R;
import com.galdarix.sunflower.common.WebViewActivity;
import com.galdarix.sunflower.main.LifeCircleBean;
import com.galdarix.sunflower.main.fragment.IndicatorView;
import com.galdarix.sunflower.main.fragment.ModelHomeEntrance;
import com.galdarix.sunflower.main.fragment.ScreenUtil;
import com.galdarix.sunflower.model.Banner;
import com.hz.lib.utils.DialogUtils;
import com.stx.xhb.pagemenulibrary.PageMenuLayout;
import com.stx.xhb.pagemenulibrary.holder.AbstractHolder;
import com.stx.xhb.pagemenulibrary.holder.PageMenuViewHolderCreator;

import java.util.ArrayList;
import java.util.List;

public class NewLifeCircleAdapter extends RecyclerView.Adapter<NewLifeCircleAdapter.Viewholder> {
    /**
     * Backing rows, held by reference. getItemCount and onBindViewHolder read it directly, so
     * changes made by the caller only show after a notify call.
     */
    public List<LifeCircleBean> List;
    public Context context;
    List<Banner> bannerList = new ArrayList<>();
    /**
     * Entrance items for the row currently being bound. It is reassigned to a new list on every
     * bind call, so it is scratch state rather than a per-row store.
     */
    private List<ModelHomeEntrance> homeEntrances;

    public NewLifeCircleAdapter(List<LifeCircleBean> List, Context context) {
        this.List = List;
        this.context = context;
    }

    @NonNull
    @Override
    public NewLifeCircleAdapter.Viewholder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false so the RecyclerView can add the row itself. The parent is still
        // passed so the layout's params are resolved against it.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_lifecircle, parent, false);
        return new Viewholder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final Viewholder holder, final int position) {
        // Row holders are marked non-recyclable, so a bound holder is not handed back to the pool
        // while this flag is false. Every bind rebuilds the page menu and its listeners from
        // scratch.
        holder.setIsRecyclable(false);
        final LifeCircleBean lifeCircleBean = List.get(position);
        holder.mName.setText(lifeCircleBean.cat_name);
        homeEntrances = new ArrayList<>();
        // Row 0 is the only row that shows the page indicator and uses the first page menu. Every
        // later row takes the else branch.
        if (position == 0) {
            holder.entranceIndicatorView.setVisibility(View.GONE);
            // With no entries, row 0 hides its page menu, and the indicator stays hidden from the
            // line above.
            if (List.get(0).data.size() != 0) {
                holder.entranceIndicatorView.setVisibility(View.VISIBLE);
                // Copies the title, imagesUrl and url of each entry, in order, into an entrance
                // item. For example, three entries give three icons in that order.
                for (int i = 0; i < lifeCircleBean.data.size(); i++) {
                    String name = lifeCircleBean.data.get(i).title;
                    String img = lifeCircleBean.data.get(i).imagesUrl;
                    String url = lifeCircleBean.data.get(i).url;
                    homeEntrances.add(new ModelHomeEntrance(name, img, url));
                }
                // The creator supplies both the cell layout and a holder. The holder finds the
                // cell's views once in initView and fills them in bindView.
                holder.mPageMenuLayout.setPageDatas(homeEntrances, new PageMenuViewHolderCreator() {
                    @Override
                    public AbstractHolder createHolder(View itemView) {
                        return new AbstractHolder<ModelHomeEntrance>(itemView) {

                            private ImageView entranceIconImageView;
                            private TextView entranceNameTextView;

                            @Override
                            protected void initView(View itemView) {
                                entranceIconImageView = (ImageView) itemView.findViewById(R.id.entrance_image);
                                entranceNameTextView = (TextView) itemView.findViewById(R.id.entrance_name);
                                // Each cell is full width and a quarter of the screen width tall.
                                // On a 1080-pixel-wide screen that is 270 pixels, with the float
                                // result truncated by the int cast.
                                ViewGroup.LayoutParams layoutParams = new LinearLayout.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, (int) (ScreenUtil.getScreenWidth() / 4F));
                                itemView.setLayoutParams(layoutParams);
                            }

                            @Override
                            public void bindView(RecyclerView.ViewHolder holder, final ModelHomeEntrance data, int pos) {
                                entranceNameTextView.setText(data.getName());
                                // The image is loaded with Glide tied to the adapter's context,
                                // with no error image, unlike the cells in later rows.
                                Glide.with(context).load(data.getImage()).into(entranceIconImageView);
                                holder.itemView.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        // An empty URL counts as not ready, so the tap shows a
                                        // short toast instead of opening a page. A null URL would
                                        // throw here, so entries must carry a non-null url.
                                        if (!data.getUrl().isEmpty())
                                            WebViewActivity.intentTo(context, data.getName(), data.getUrl());
                                        else
                                            DialogUtils.getInstance(context).showShortToast("正在建设中，敬请期待~~");
                                    }
                                });

                            }
                        };
                    }

                    @Override
                    public int getLayoutId() {
                        return R.layout.item_home_entrance;
                    }
                });
                // The indicator's dot count is read after setPageDatas, since the page count
                // depends on the items just set.
                holder.entranceIndicatorView.setIndicatorCount(holder.mPageMenuLayout.getPageCount());
                // Keeps the highlighted dot in step with the page the user swipes to. The
                // callback's position parameter shadows the row position.
                holder.mPageMenuLayout.setOnPageListener(new ViewPager.SimpleOnPageChangeListener() {

                    @Override
                    public void onPageSelected(int position) {
                        holder.entranceIndicatorView.setCurrentIndicator(position);
                    }
                });
            } else {
                holder.mPageMenuLayout.setVisibility(View.GONE);
            }

        } else {
            // Later rows never show the indicator, though its count and page listener are still
            // set below.
            holder.entranceIndicatorView.setVisibility(View.GONE);
            if (lifeCircleBean.data.size() != 0) {
                for (int i = 0; i < lifeCircleBean.data.size(); i++) {
                    String name = lifeCircleBean.data.get(i).title;
                    String img = lifeCircleBean.data.get(i).imagesUrl;
                    String url = lifeCircleBean.data.get(i).url;
                    Log.e("LifeCircle", name);
                    homeEntrances.add(new ModelHomeEntrance(name, img, url));
                }
                holder.mPageMenuLayout2.setPageDatas(homeEntrances, new PageMenuViewHolderCreator() {
                    @Override
                    public AbstractHolder createHolder(View itemView) {
                        return new AbstractHolder<ModelHomeEntrance>(itemView) {

                            private ImageView entranceIconImageView;
                            private TextView entranceNameTextView;

                            @Override
                            protected void initView(View itemView) {
                                entranceIconImageView = (ImageView) itemView.findViewById(R.id.entrance_image);
                                entranceNameTextView = (TextView) itemView.findViewById(R.id.entrance_name);
                                // Cells here are a third of the screen width tall, for example 360
                                // pixels on a 1080-pixel-wide screen, so these rows are taller
                                // than row 0.
                                ViewGroup.LayoutParams layoutParams = new LinearLayout.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, (int) (ScreenUtil.getScreenWidth() / 3F));
                                itemView.setLayoutParams(layoutParams);
                            }

                            @Override
                            public void bindView(RecyclerView.ViewHolder holder, final ModelHomeEntrance data, int pos) {
                                entranceNameTextView.setText(data.getName());
                                // Images are center-cropped to fill the icon view, and the
                                // life_top image is shown when loading fails.
                                Glide.with(context).load(data.getImage()).apply(new RequestOptions()
                                        .centerCrop()//居中
                                        .error(R.mipmap.life_top)//错误显示图片
                                ).into(entranceIconImageView);
                                holder.itemView.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        if (!data.getUrl().isEmpty())
                                            WebViewActivity.intentTo(context, data.getName(), data.getUrl());
                                        else
                                            DialogUtils.getInstance(context).showShortToast("正在建设中，敬请期待~~");
                                    }
                                });
                            }
                        };
                    }

                    @Override
                    public int getLayoutId() {
                        return R.layout.item_home_entrance;
                    }
                });
                holder.entranceIndicatorView.setIndicatorCount(holder.mPageMenuLayout2.getPageCount());
                holder.mPageMenuLayout2.setOnPageListener(new ViewPager.SimpleOnPageChangeListener() {

                    @Override
                    public void onPageSelected(int position) {
                        holder.entranceIndicatorView.setCurrentIndicator(position);
                    }
                });
            } else {
                holder.mPageMenuLayout.setVisibility(View.GONE);
            }

        }
    }

    @Override
    public int getItemCount() {
        return List.size();
    }

    static class Viewholder extends RecyclerView.ViewHolder {

        @Bind(R.id.name)
        TextView mName;
        @Bind(R.id.pagemenu)
        PageMenuLayout<ModelHomeEntrance> mPageMenuLayout;
        @Bind(R.id.pagemenu2)
        PageMenuLayout<ModelHomeEntrance> mPageMenuLayout2;
        @Bind(R.id.main_home_entrance_indicator)
        IndicatorView entranceIndicatorView;
        @Bind(R.id.Menu_lin)
        LinearLayout mMenuLin;

        Viewholder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

    }
}
