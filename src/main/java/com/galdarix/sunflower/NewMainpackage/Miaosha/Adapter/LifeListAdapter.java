/*
 * Shows life-service categories in a RecyclerView, one cell per LifeListBean, with its name and a
 * Glide-loaded image. The bean list and the IndexItem list are paired by position: tapping row n
 * starts the service intent of IndexItem n, so mItems needs the same order and at least as many
 * entries. Category gc_id "182" instead requests banners with gc_id "-6" and opens the first
 * banner through startToWeb, or shows a toast when its URL is unusable.
 */
package com.galdarix.sunflower.NewMainpackage.Miaosha.Adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.galdarix.sunflower.NewMainpackage.Miaosha.Bean.LifeListBean;
import com.galdarix.sunflower.R;
import com.galdarix.sunflower.api.index.BannerAPI;
import com.galdarix.sunflower.common.WebViewActivity;
import com.galdarix.sunflower.index.model.IndexItem;
import com.galdarix.sunflower.login.LoginUtils;
import com.galdarix.sunflower.model.Banner;
import com.galdarix.sunflower.service.ServiceDetailActivity;
import com.galdarix.sunflower.service.model.ServiceClass;
import com.galdarix.sunflower.views.NoDoubleClickListener;
import com.hz.lib.utils.DialogUtils;
import com.hz.lib.utils.StringUtils;
import com.hz.lib.webapi.WebAPIListener;
import com.netease.nim.uikit.business.session.api.User;

import java.util.ArrayList;
import java.util.List;

public class LifeListAdapter extends RecyclerView.Adapter<LifeListAdapter.ViewHolder> {
    List<LifeListBean> mList = new ArrayList<>();
    List<IndexItem> mItems = new ArrayList<>();
    Context mContext;

    public LifeListAdapter(List<LifeListBean> list, List<IndexItem> mItems, Context mContext) {
        this.mList = list;
        this.mItems = mItems;
        this.mContext = mContext;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_life, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        // The listener captures position and reads mList and mItems again at click time. If the
        // lists change after binding without a rebind, the tap acts on whatever sits at that index
        // then.
        final LifeListBean item = mList.get(position);
        holder.mText.setText(item.getGc_name());
        Glide.with(mContext).load(item.getCn_pic()).into(holder.mImg);
        holder.itemView.setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View view) {
                // equals is called on gc_id itself, so a bean with a null gc_id throws here.
                if (mList.get(position).getGc_id().equals("182")) {//特殊处理智加产品
                    zhijiachanpin();
                } else {
                    ServiceClass mClass = mItems.get(position).serviceClass;
                    mContext.startActivity(mClass.getServiceIntent(mContext));
                }
            }
        });
    }

    /**
     * Loads the banners registered under gc_id "-6" and uses only the first one. Nothing happens
     * on failure, or when the list is null or empty.
     */
    private void zhijiachanpin() {
        final BannerAPI bannerLeftAPI = new BannerAPI(mContext);
        bannerLeftAPI.gc_id = "-6";
        bannerLeftAPI.doHttpGet(new WebAPIListener() {
            @Override
            public void onStart() {

            }

            @Override
            public void onFinish() {

            }

            @Override
            public void onSuccess(String s) {
                List<Banner> list = new ArrayList<>();
                final List<Banner> bannerlist = bannerLeftAPI.banners;
                if (bannerlist != null) {
                    if (bannerlist.size() >= 1) {
                        if (!StringUtils.isEmpty(bannerlist.get(0).banner_url) && !bannerlist.get(0).banner_url.equals(
                                "http://") && bannerlist.get(0).banner_url.length() > 7) {
                            startToWeb(bannerlist.get(0));
                        } else {
                            DialogUtils.getInstance(mContext).showShortToast("服务暂未开通,敬请期待");
                        }

                    }
                }
            }

            @Override
            public void onFail(int i, String s) {

            }
        });
    }

    private void startToWeb(Banner data) {
        if (!StringUtils.isEmpty(data.groupbuy_id)) {
            if (User.getInstance().isLogin()) {
                ServiceDetailActivity.intentTo(mContext, data.groupbuy_id);
            } else {
                LoginUtils.showLoginDialog(mContext);
            }
        } else if (!StringUtils.isEmpty(data.banner_url) && !data.banner_url.equals("http://")) {
            if (data.banner_url.contains("haier")) {
                WebViewActivity.intentTo(mContext, data.banner_title, data.banner_url + "&appversion=251", true);
            } else {
                WebViewActivity.intentTo(mContext, "智家产品", data.banner_url, true);
            }
        }
    }

    @Override
    public int getItemCount() {
        // The row count follows mList alone; mItems is only indexed when a row is tapped.
        return mList.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.img)
        ImageView mImg;
        @Bind(R.id.text)
        TextView mText;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);

        }
    }
}
