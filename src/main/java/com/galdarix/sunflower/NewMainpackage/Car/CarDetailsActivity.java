/*
 * Shows one listing with a banner of its images, the publisher's name and avatar, a price, a
 * description and a date range. A caller opens it through Intentto with an id. onCreate binds the
 * views, arms the call button, then sends a GET with that id and fills the views from the JSON
 * reply. The publisher id that the call button needs only arrives with that reply.
 */
package com.galdarix.sunflower.NewMainpackage.Car;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.bigkoo.convenientbanner.ConvenientBanner;
import com.bumptech.glide.Glide;
import com.galdarix.sunflower.NewMainpackage.Kongzhifang.API.SellDetailsAPI;
import com.galdarix.sunflower.NewMainpackage.Kongzhifang.Bean.SellDetailsBean;
import com.galdarix.sunflower.R;
import com.galdarix.sunflower.chat.activity.UserProfileActivity;
import com.galdarix.sunflower.common.BaseActivity;
import com.galdarix.sunflower.model.Banner;
import com.galdarix.sunflower.views.BannerHolderCreator;
import com.galdarix.sunflower.views.NoDoubleClickListener;
import com.hz.lib.webapi.WebAPIListener;
import com.netease.nim.uikit.business.session.api.User;
import com.netease.nim.uikit.common.ui.imageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

public class CarDetailsActivity extends BaseActivity {
    @Bind(R.id.banner)
    ConvenientBanner mBanner;
    @Bind(R.id.title_img)
    CircleImageView mTitleImg;
    @Bind(R.id.address)
    TextView mAddress;
    @Bind(R.id.date)
    TextView mDate;
    @Bind(R.id.money)
    TextView mMoney;
    @Bind(R.id.content)
    TextView mContent;
    @Bind(R.id.img)
    ImageView mImg;
    @Bind(R.id.item_text)
    TextView mItemText;
    @Bind(R.id.name2)
    TextView mName2;
    @Bind(R.id.datestart)
    TextView mDatestart;
    @Bind(R.id.name)
    TextView mName;
    @Bind(R.id.call)
    TextView mCall;
    /**
     * Publisher id from the last successful reply. It stays null until then.
     */
    private String mMember_id;

    /**
     * The id is handed on as the "id" extra, which onCreate reads back.
     */
    public static void Intentto(Context context, String id) {
        Intent intent = new Intent(context, CarDetailsActivity.class);
        intent.putExtra("id", id);
        // The new-task flag lets a Context that is not an Activity start this screen.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_car_details);
        // Binding must come before any field use below, since mCall is null until then.
        ButterKnife.bind(this);
        mCall.setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                // Taps made before the reply has arrived do nothing.
                if (mMember_id!=null){
                    // When the logged-in member is the publisher, a short toast is shown instead
                    // of opening the profile.
                    if (User.getInstance().member_id.equals(mMember_id)){
                        Toast.makeText(CarDetailsActivity.this,"不能联系自己哦",Toast.LENGTH_SHORT).show();
                    }else {
                        UserProfileActivity.start(CarDetailsActivity.this, mMember_id);
                    }
                }
            }
        });
        String id = getIntent().getStringExtra("id");
        SellDetailsAPI mSellDetailsAPI = new SellDetailsAPI(this);
        mSellDetailsAPI.id = id;
        mSellDetailsAPI.doHttpGet(new WebAPIListener() {
            @Override
            public void onStart() {

            }

            @Override
            public void onFinish() {

            }

            @Override
            public void onSuccess(String data) {
                // Maps the whole reply onto SellDetailsBean. Each getter's value is copied
                // straight into its view.
                SellDetailsBean item = JSON.parseObject(data, SellDetailsBean.class);
                 mAddress.setText(item.getProject_name());
                Glide.with(CarDetailsActivity.this).load(item.getMember_avatar()).into(mImg);
                mContent.setText(item.getPrm_desc());
                mMoney.setText(item.getPrm_money());
                mName2.setText(item.getNick_name());
                mName.setText(item.getNick_name());
                // This assignment is what enables the call button's handler.
                mMember_id=item.getPublisher_id();
                mDate.setText(item.getCreated_date());
                // Joins the two dates with a hyphen, so a start of A and an end of B read "A-B".
                mDatestart.setText(item.getPrm_start_date() + "-" + item.getPrm_end_date());
                List<Banner> mList = new ArrayList<Banner>();
                // Wraps each image URL in a Banner, keeping list order. Three URLs give three
                // pages.
                for (int i = 0; i < item.getImage_list().size(); i++) {
                    Banner banner = new Banner();
                    String url = item.getImage_list().get(i);
                    banner.banner_img = url;
                    mList.add(banner);
                }
                mBanner.setCanLoop(true);
                // The two drawables are the indicator's two states.
                mBanner.setPageIndicator(new int[]{R.drawable.common_banner_indicator_gray, R.drawable.common_banner_indicator_white});
                mBanner.setPageIndicatorAlign(ConvenientBanner.PageIndicatorAlign.CENTER_HORIZONTAL);
                // Pages advance every 5000 milliseconds.
                mBanner.startTurning(5000);
                // Pages are supplied last, after looping, the indicator and the timer are set.
                mBanner.setPages(new BannerHolderCreator(), mList);

            }

            @Override
            public void onFail(int errCode, String errMessage) {

            }
        });
    }

}
