/*
 * Shows the details of one service item in a scroll view: image, name, ratings, prices, a
 * description, a spec list, a nested store fragment and a phone link. onCreateView binds the
 * views. setData then stores the class and the item and fills every view through refreshUI, so
 * setData may only be called after binding. The fragment stays registered with the default
 * EventBus from onCreate to onDestroy. When a spec-selection event arrives it records the scroll
 * offset, and each later refreshUI scrolls back to that offset once the content has changed.
 */
package com.galdarix.sunflower.service;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.galdarix.sunflower.R;
import com.galdarix.sunflower.common.MessageEvent;
import com.galdarix.sunflower.service.adapters.ServiceSpecAdapter;
import com.galdarix.sunflower.service.model.ServiceClass;
import com.galdarix.sunflower.service.model.ServiceItem;
import com.galdarix.sunflower.views.ObservableScrollView;
import com.hz.lib.utils.HtmlUtils;
import com.hz.lib.utils.IntentUtils;
import com.hz.lib.utils.StringUtils;
import com.hz.lib.views.FullyLinearLayoutManager;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ServiceDetailFragment extends Fragment {
    @Bind(R.id.iv_image)
    ImageView ivImage;
    @Bind(R.id.iv_person)
    ImageView ivPerson;
    @Bind(R.id.tv_name)
    TextView tvName;
    @Bind(R.id.tv_titlename)
    TextView tvTitlename;
    @Bind(R.id.rb_star)
    RatingBar rbStar;
    @Bind(R.id.ll_star)
    LinearLayout llStar;
    @Bind(R.id.tv_complete)
    TextView tvComplete;
    @Bind(R.id.tv_eval_percent)
    TextView tvEvalPercent;
    @Bind(R.id.tv_coincide)
    TextView tvCoincide;
    @Bind(R.id.iv_coincide_label)
    ImageView ivCoincideLabel;
    @Bind(R.id.tv_attitude)
    TextView tvAttitude;
    @Bind(R.id.iv_attitude_label)
    ImageView ivAttitudeLabel;
    @Bind(R.id.tv_speed)
    TextView tvSpeed;
    @Bind(R.id.iv_speed_label)
    ImageView ivSpeedLabel;
    @Bind(R.id.tv_group_buy_price)
    TextView tvGroupBuyPrice;
    @Bind(R.id.ll_group_buy_price)
    LinearLayout llGroupBuyPrice;
    @Bind(R.id.rv_spec)
    RecyclerView rvSpec;
    @Bind(R.id.tv_price)
    TextView tvPrice;
    @Bind(R.id.ll_spec)
    LinearLayout llSpec;
    @Bind(R.id.iv_nurse_info)
    ImageView ivNurseInfo;
    @Bind(R.id.tv_service_detail_title)
    TextView tvServiceDetailTitle;
    @Bind(R.id.web_body)
    WebView webBody;
    @Bind(R.id.tv_body)
    TextView tvBody;
    @Bind(R.id.ll_detail)
    LinearLayout llDetail;
    @Bind(R.id.fl_service_store)
    FrameLayout flServiceStore;
    @Bind(R.id.iv_detail_info)
    ImageView ivDetailInfo;
    @Bind(R.id.ll_detail_info)
    LinearLayout llDetailInfo;
    @Bind(R.id.tv_phone_info)
    TextView tvPhoneInfo;
    @Bind(R.id.tv_phone_label)
    TextView tvPhoneLabel;
    @Bind(R.id.tv_phone)
    TextView tvPhone;
    @Bind(R.id.scrollView)
    ObservableScrollView scrollView;

    /**
     * Only setData assigns these two fields, and refreshUI uses them without null checks.
     */
    private ServiceClass serviceClass;
    private ServiceItem serviceItem;

    /**
     * Holds the last offset captured on EVENT_SELECT_SPEC. Every refreshUI scrolls back to it, so it
     * starts at the top until the first capture.
     */
    private int scrollPosition = 0;

    /**
     * Replaces the shown item and redraws at once. Calling it before onCreateView, or after
     * onDestroyView, reaches views that are still null.
     */
    public void setData(ServiceClass serviceClass, ServiceItem serviceItem) {
        this.serviceClass = serviceClass;
        this.serviceItem = serviceItem;

        refreshUI();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The fragment registers here, not when its view is created, so events can arrive while no
        // views are bound; onMessageEvent checks scrollView for that reason.
        EventBus.getDefault().register(this);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_service_detail, container, false);
        // Once this returns, setData can fill the views.
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The fragment object survives this point, so clearing the fields stops it from holding
        // views of the discarded layout.
        ButterKnife.unbind(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    private void refreshUI() {
        // A null type id throws here. Only these three ids change section visibility; any other id
        // leaves those sections as the layout defines them.
        if (serviceClass.getServiceTypeGcId().equals("151")) {
            // 团购券
            llStar.setVisibility(View.GONE);
            llSpec.setVisibility(View.GONE);
            llDetailInfo.setVisibility(View.GONE);
            tvServiceDetailTitle.setText("团购券使用说明");
            llGroupBuyPrice.setVisibility(View.VISIBLE);
            // The group-buy price repeats goods_price, the same value that tvPrice shows below.
            tvGroupBuyPrice.setText("￥" + serviceItem.goods_price);
        } else if (serviceClass.getServiceTypeGcId().equals("6")) {
            ivNurseInfo.setVisibility(View.VISIBLE);
        } else if (serviceClass.getServiceTypeGcId().equals("1")) {
            llSpec.setVisibility(View.VISIBLE);
        }

        Glide.with(this).load(serviceItem.goods_image).into(ivImage);

        // Any is_person value other than "1", null included, selects the second icon.
        ivPerson.setImageResource("1".equals(serviceItem.is_person) ? R.mipmap.service_ic_kind_ge : R.mipmap.service_ic_kind_qi);

        tvName.setText(serviceItem.goods_name);

        // 评价
        rbStar.setRating(Float.parseFloat(serviceItem.evaluation_good_star));
        tvComplete.setText(serviceItem.complete);
        tvEvalPercent.setText(serviceItem.evaluate_percent);
        tvCoincide.setText(serviceItem.coincide);
        tvAttitude.setText(serviceItem.attitude);
        tvSpeed.setText(serviceItem.speed);
        tvPrice.setText("￥" + serviceItem.goods_price);

        // 服务说明
        String htmlString = serviceItem.body;
        // goods_jingle is used instead when body is null or is empty after
        // StringUtils.replaceBlank.
        if (htmlString == null || StringUtils.isEmpty(StringUtils.replaceBlank(htmlString))) {
            htmlString = serviceItem.goods_jingle;
        }

        // Content that contains an <img tag goes to the WebView, because Html.fromHtml without an
        // image getter does not load remote images into a TextView. Text-only content stays in the
        // TextView. Either way, the unused view is hidden.
        if (htmlString != null && htmlString.contains("<img")) {
            htmlString = HtmlUtils.addWrapScreenImageStyle(htmlString);
            // Because the base URL is null, relative links and image paths in the HTML have no
            // base to resolve against.
            webBody.loadDataWithBaseURL(null, htmlString, "text/html", "utf-8", null);
            tvBody.setVisibility(View.GONE);
        } else {
            // htmlString is still null here when both body and goods_jingle are null, and it is
            // then shown as empty text.
            tvBody.setText(htmlString == null ? "" : Html.fromHtml(htmlString));
            webBody.setVisibility(View.GONE);
        }

        // 服务商店
        getChildFragmentManager().beginTransaction()
                .replace(R.id.fl_service_store, ServiceDetailStoreFragment.newInstance(serviceItem.serviceStore))
                .commit();

        // Android never uses 0 as a resource id, so 0 from getDetailLayout means there is no
        // image, and the image view is hidden.
        if (serviceClass.getDetailLayout() == 0) {
            ivDetailInfo.setVisibility(View.GONE);
        } else {
            ivDetailInfo.setImageResource(serviceClass.getDetailLayout());
        }

        // 规格列表
        rvSpec.setLayoutManager(new FullyLinearLayoutManager(getActivity()));
        rvSpec.setHasFixedSize(true);
        // A new adapter is built on each refresh, so the list always reflects the current
        // serviceItem.specs.
        ServiceSpecAdapter adapter = new ServiceSpecAdapter(serviceItem.specs);
        rvSpec.setAdapter(adapter);

        // 恢复之前保存的滚动位置
        scrollView.post(new Runnable() {
            // Posting waits until layout work queued by the changes above has run, so the saved
            // offset applies to the new content height and not the old one.
            @Override
            public void run() {
                scrollView.scrollTo(0, scrollPosition);
            }
        });
    }


    @OnClick(R.id.tv_phone)
    public void onTvPhoneClicked() {
        // This runs through the debounced listener that the binder sets on tv_phone. getActivity()
        // is passed as the context that showPhoneCall needs.
        IntentUtils.showPhoneCall(getActivity(), "4000000000");
    }

    /**
     * ThreadMode.MAIN delivers events on the UI thread, the same thread that runs refreshUI.
     * Events of any other kind are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent event) {
        // scrollView is null between onDestroyView and onDestroy while the fragment is still
        // registered. In that window the event is skipped and the last saved offset is kept.
        if (event.what == MessageEvent.EVENT_SELECT_SPEC && scrollView != null) {
            // Captures the offset when EVENT_SELECT_SPEC arrives, so the next refreshUI can restore it.
            scrollPosition = scrollView.getScrollY();
        }
    }
}
