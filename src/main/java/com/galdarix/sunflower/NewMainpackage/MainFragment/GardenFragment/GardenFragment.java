/*
 * Builds the community home page from five independent requests that loadData starts on every
 * resume and on pull-to-refresh: functions, banner, stewards, the latest posts and the live flag.
 * Each answer lands in a list the adapters were built on, or in the banner field, and then the
 * matching view is updated. The shared Listener drops answers that arrive after the view is gone
 * and ends the refresh circle. Clicks read the same lists at tap time, so they act on the latest
 * answer.
 */
package com.galdarix.sunflower.NewMainpackage.MainFragment.GardenFragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.GridLayoutManager;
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

import com.bumptech.glide.Glide;
import com.galdarix.sunflower.NeighborhoodCircle.API.NeighborhoodListAPI;
import com.galdarix.sunflower.NeighborhoodCircle.Bean.NeighborhoodBean;
import com.galdarix.sunflower.NewMainpackage.MainFragment.GardenFragment.API.HiddenLiveAPI;
import com.galdarix.sunflower.NewMainpackage.MainFragment.GardenFragment.Adapter.NewNeighAdapter;
import com.galdarix.sunflower.NewMainpackage.MainFragment.HomePageFrament.adapter.GuanjiaAdapter;
import com.galdarix.sunflower.NewMainpackage.MainFragment.HomePageFrament.adapter.ShequAdapter;
import com.galdarix.sunflower.NewMainpackage.MainFragment.HomePageFrament.api.IndexBannerAPi;
import com.galdarix.sunflower.NewMainpackage.MainFragment.HomePageFrament.api.IndexSQAPI;
import com.galdarix.sunflower.NewMainpackage.MainFragment.HomePageFrament.bean.IndexSQBean;
import com.galdarix.sunflower.NewMainpackage.MyFuction.IntentClass;
import com.galdarix.sunflower.NewMainpackage.MyFuction.MyFuction;
import com.galdarix.sunflower.R;
import com.galdarix.sunflower.common.WebViewActivity;
import com.galdarix.sunflower.mine.message.MessageActivity;
import com.galdarix.sunflower.model.Banner;
import com.galdarix.sunflower.search.SearchActivity;
import com.galdarix.sunflower.views.NoDoubleClickListener;
import com.hz.lib.utils.IntentUtils;
import com.hz.lib.webapi.WebAPIListener;
import com.netease.nim.uikit.business.session.api.StewardList;
import com.netease.nim.uikit.business.session.api.StewardListAPI;
import com.netease.nim.uikit.business.session.api.User;

import java.util.ArrayList;
import java.util.List;

/**
 * The home page of the current community: its banner, the member's functions (with "更多" to edit
 * them), the community's stewards and the latest neighbourhood posts.
 */
public class GardenFragment extends Fragment {
    @Bind(R.id.search)
    TextView mSearch;
    @Bind(R.id.message_img)
    ImageView mMessageImg;
    @Bind(R.id.shequ_recyclerView)
    RecyclerView mShequRecyclerView;
    @Bind(R.id.ll_shequ)
    LinearLayout mLlShequ;
    @Bind(R.id.banner)
    ImageView mBanner;
    @Bind(R.id.shequ_more)
    TextView mShequMore;
    @Bind(R.id.fen)
    TextView mFen;
    @Bind(R.id.star_1)
    ImageView mStar1;
    @Bind(R.id.pinglun_count)
    TextView mPinglunCount;
    @Bind(R.id.ll_pingjia)
    LinearLayout mLlPingjia;
    @Bind(R.id.yuanqu_recyclerView)
    RecyclerView mYuanquRecyclerView;
    @Bind(R.id.yuanqu_ll)
    LinearLayout mYuanquLl;
    @Bind(R.id.tiezi_recyclerView)
    RecyclerView mTieziRecyclerView;
    @Bind(R.id.ll_all)
    LinearLayout mLlAll;
    @Bind(R.id.address)
    TextView mAddress;
    @Bind(R.id.iv_phone)
    ImageView mIvPhone;
    @Bind(R.id.title)
    TextView mTitle;
    @Bind(R.id.img_live)
    ImageView mImgLive;
    @Bind(R.id.swipeRefreshLayout)
    SwipeRefreshLayout mSwipeRefreshLayout;
    @Bind(R.id.bt_saoyisao)
    ImageView btSaoyisao;

    /**
     * Final, so the adapters created on these lists see every clear and addAll. Only their
     * contents ever change.
     */
    private final List<IndexSQBean> functions = new ArrayList<>();
    private final List<StewardList> stewards = new ArrayList<>();
    private final List<NeighborhoodBean> posts = new ArrayList<>();
    private ShequAdapter shequAdapter;
    private GuanjiaAdapter guanjiaAdapter;
    private NewNeighAdapter neighAdapter;
    /**
     * Null until a banner arrives, and again whenever an answer has none. The banner click checks
     * it before use.
     */
    private Banner banner;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_garden, container, false);
        // Fills the @Bind fields. They are cleared again in onDestroyView, which the Listener's
        // view check relies on.
        ButterKnife.bind(this, view);
        // The title and address come from the current project and room when the view is made.
        // loadData does not update them.
        mTitle.setText(User.getInstance().current_project_name);
        mAddress.setText(User.getInstance().current_room_name_full);

        shequAdapter = new ShequAdapter(functions, getContext());
        // Four function tiles per row.
        mShequRecyclerView.setLayoutManager(new GridLayoutManager(getContext(), 4));
        mShequRecyclerView.setAdapter(shequAdapter);
        shequAdapter.setOnclick(new ShequAdapter.ClickInterface() {
            @Override
            public void onItemClick(View v, int position) {
                IndexSQBean item = functions.get(position);
                // The "更多" tile is the nameless entry that loadData appends last, and it opens the
                // function editor instead of a function.
                if (item.getName().equals("更多")) {
                    startActivity(new Intent(getContext(), MyFuction.class));
                } else {
                    // Hands the function's id, the fragment manager and its link settings to
                    // IntentClass, which opens the matching screen or link.
                    IntentClass.start(getContext(), item.getId(), getFragmentManager(), item.getIf_use_url_link(), item.getUrl_link());
                }
            }
        });

        guanjiaAdapter = new GuanjiaAdapter(stewards, getContext());
        guanjiaAdapter.setItemClick(new GuanjiaAdapter.ItemClick() {
            @Override
            public void click(String member_id, String job_info, String member_name, String project_name) {
                IntentUtils.showPhoneCall(getContext(), stewards.get(0).member_mobile);
            }
        });
        // The stewards scroll sideways in a single row.
        mYuanquRecyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        mYuanquRecyclerView.setAdapter(guanjiaAdapter);

        neighAdapter = new NewNeighAdapter(posts, getContext());
        mTieziRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mTieziRecyclerView.setAdapter(neighAdapter);

        // The header and section clicks are set once per view, since they read shared state only
        // when tapped.
        initClick();
        mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // A pull reloads every part. The first request to end stops the circle through the
                // Listener.
                loadData();
            }
        });
        return view;
    }

    @Override
    public void onResume() {
        // onCreateView loads nothing, so this call also makes the first load when the page
        // appears.
        super.onResume();
        // the member may have changed the functions or the community meanwhile
        loadData();
    }

    private void initClick() {
        mShequMore.setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                startActivity(new Intent(getContext(), MyFuction.class));
            }
        });
        mSearch.setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                SearchActivity.intentTo(getContext());
            }
        });
        mMessageImg.setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                MessageActivity.intentTo(getContext());
            }
        });
        mBanner.setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                // Opens the banner's page only when there is a banner whose url is longer than
                // seven characters. Otherwise the tap does nothing.
                if (banner != null && banner.banner_url != null && banner.banner_url.length() > 7) {
                    WebViewActivity.intentTo(getContext(), banner.banner_title, banner.banner_url);
                }
            }
        });
        mIvPhone.setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                // Calls the first steward, and only when the list holds at least one.
                if (!stewards.isEmpty()) {
                    IntentUtils.showPhoneCall(getContext(), stewards.get(0).member_mobile);
                }
            }
        });
    }

    private void loadData() {
        final IndexSQAPI sqapi = new IndexSQAPI(getContext());
        sqapi.doHttpGet(new Listener() {
            @Override
            void onLoaded(String result) {
                // Clears and refills the same list object, so the adapter keeps seeing it.
                functions.clear();
                functions.addAll(sqapi.mList);
                // An entry with only a name is appended after the server's functions, so the tile
                // is present even on an empty answer. Five functions give six tiles, the last
                // being "更多".
                IndexSQBean more = new IndexSQBean();
                more.setName("更多");
                functions.add(more);
                shequAdapter.notifyDataSetChanged();
            }
        });
        final IndexBannerAPi bannerAPi = new IndexBannerAPi(getContext());
        bannerAPi.doHttpGet(new Listener() {
            @Override
            void onLoaded(String result) {
                // Reset first, so an answer without banners hides the old one instead of keeping
                // it.
                banner = null;
                // Needs the outer list to be non-null and non-empty and its first inner list to be
                // non-empty. An answer of [[]] therefore leaves the banner hidden.
                if (bannerAPi.mList.getBanner_position_list() != null && !bannerAPi.mList.getBanner_position_list().isEmpty()
                        && !bannerAPi.mList.getBanner_position_list().get(0).isEmpty()) {
                    banner = bannerAPi.mList.getBanner_position_list().get(0).get(0);
                    // Tied to this fragment, so Glide stops the load when the fragment goes away.
                    Glide.with(GardenFragment.this).load(banner.banner_img).into(mBanner);
                }
                mBanner.setVisibility(banner == null ? View.GONE : View.VISIBLE);
            }
        });
        final StewardListAPI stewardListAPI = new StewardListAPI(getContext());
        // The stewards are asked for the current project and room.
        stewardListAPI.project_id = User.getInstance().current_project_id;
        stewardListAPI.room_id = User.getInstance().current_room_id;
        stewardListAPI.doHttpGet(new Listener() {
            @Override
            void onLoaded(String result) {
                stewards.clear();
                // A null list leaves stewards empty, which hides the section and the rating below.
                if (stewardListAPI.stewardList != null) {
                    stewards.addAll(stewardListAPI.stewardList);
                }
                mYuanquLl.setVisibility(stewards.isEmpty() ? View.GONE : View.VISIBLE);
                // the rating of the first steward (the member's own)
                StewardList.EvaluateInfo evaluate = stewards.isEmpty() ? null : stewards.get(0).evaluate;
                // Hidden when there is no steward or the first one has no rating.
                mLlPingjia.setVisibility(evaluate == null ? View.GONE : View.VISIBLE);
                if (evaluate != null) {
                    mFen.setText(evaluate.satisfied_avg);
                    // A count of 12 reads "12条评价".
                    mPinglunCount.setText(evaluate.evaluate_count + "条评价");
                }
                guanjiaAdapter.notifyDataSetChanged();
            }
        });
        final NeighborhoodListAPI postsAPI = new NeighborhoodListAPI(getContext());
        postsAPI.project_id = User.getInstance().current_project_id;
        // Only the first page of three posts is shown here.
        postsAPI.curpage = 1;
        postsAPI.limit = 3;
        postsAPI.doHttpGet(new Listener() {
            @Override
            void onLoaded(String result) {
                posts.clear();
                // Replaces the posts, so a refresh never repeats the older ones.
                posts.addAll(postsAPI.list);
                neighAdapter.notifyDataSetChanged();
            }
        });
        // No reference is kept, because only the result string is read.
        new HiddenLiveAPI(getContext()).doHttpGet(new Listener() {
            @Override
            void onLoaded(String result) {
                // "1": the community is live now
                mImgLive.setVisibility("1".equals(result) ? View.VISIBLE : View.GONE);
            }
        });
    }

    /**
     * Shows an answer only while the view stands, and stops the refresh circle when a request
     * ends; failures leave the part as it was.
     */
    private abstract class Listener implements WebAPIListener {
        abstract void onLoaded(String result);

        @Override
        public void onSuccess(String result) {
            // After ButterKnife.unbind the bound fields are null, so a null mTitle means the view
            // is gone and the answer is dropped.
            if (mTitle != null) {
                onLoaded(result);
            }
        }

        @Override
        public void onStart() {
        }

        @Override
        public void onFinish() {
            // Each of the five requests calls this, so the first to end stops the circle while the
            // others may still run.
            if (mSwipeRefreshLayout != null) {
                mSwipeRefreshLayout.setRefreshing(false);
            }
        }

        @Override
        public void onFail(int errCode, String errMessage) {
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound view fields, which stops later answers from touching the old views.
        ButterKnife.unbind(this);
    }
}
