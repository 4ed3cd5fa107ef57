/*
 * Detail screen for a listing fetched by id. It loads the record with SellDetailsAPI and fills
 * text fields, two two-column image grids and an auto-scrolling banner, and it lets the user open
 * the publisher's profile. onCreate binds the views, wires the contact button and layout managers,
 * and then starts the request; all view filling happens in the success callback. The publisher id
 * from the response is shared state that the contact button reads, so the button does nothing
 * until a load has succeeded.
 */
package com.galdarix.sunflower.NewMainpackage.Kongzhifang;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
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
import com.galdarix.sunflower.NewMainpackage.Kongzhifang.Adapter.SellitemAdapter;
import com.galdarix.sunflower.NewMainpackage.Kongzhifang.Bean.SellDetailsBean;
import com.galdarix.sunflower.R;
import com.galdarix.sunflower.chat.activity.UserProfileActivity;
import com.galdarix.sunflower.model.Banner;
import com.galdarix.sunflower.views.BannerHolderCreator;
import com.galdarix.sunflower.views.NoDoubleClickListener;
import com.hz.lib.webapi.WebAPIListener;
import com.netease.nim.uikit.business.session.api.User;
import com.netease.nim.uikit.common.ui.imageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

public class SellDetailsActivity extends AppCompatActivity {

    @Bind(R.id.banner)
    ConvenientBanner mBanner;
    @Bind(R.id.title_img)
    CircleImageView mTitleImg;
    @Bind(R.id.address)
    TextView mAddress;
    @Bind(R.id.content)
    TextView mContent;
    @Bind(R.id.text1)
    TextView mText1;
    @Bind(R.id.text2)
    TextView mText2;
    @Bind(R.id.text3)
    TextView mText3;
    @Bind(R.id.img)
    ImageView mImg;
    @Bind(R.id.item_text)
    TextView mItemText;
    @Bind(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @Bind(R.id.item_text2)
    TextView mItemText2;
    @Bind(R.id.recyclerView2)
    RecyclerView mRecyclerView2;
    @Bind(R.id.name)
    TextView mName;
    @Bind(R.id.call)
    TextView mCall;
    /**
     * Publisher id from the last successful load; it stays null until then, which keeps the
     * contact button inactive.
     */
    private String mMember_id;

    /**
     * 跳转
     *
     * @param context
     */
    public static void Intent(Context context, String id) {
        Intent intent = new Intent(context, SellDetailsActivity.class);
        // NEW_TASK lets callers start this screen from a non-activity Context such as the
        // application.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("id",id);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sell_details);
        ButterKnife.bind(this);

        mCall.setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                if (mMember_id!=null){
                    // Compares against the signed-in user's id so users cannot open a profile for
                    // themselves; that case shows a toast instead.
                    if (User.getInstance().member_id.equals(mMember_id)) {
                        Toast.makeText(SellDetailsActivity.this, "不能联系自己哦", Toast.LENGTH_SHORT).show();
                    } else {
                        UserProfileActivity.start(SellDetailsActivity.this, mMember_id);
                    }
                }

            }
        });

        // Both grids use two columns and get their adapters only after the response arrives.
        GridLayoutManager manager=new GridLayoutManager(this,2);
        mRecyclerView.setLayoutManager(manager);

        GridLayoutManager manager2=new GridLayoutManager(this,2);
        mRecyclerView2.setLayoutManager(manager2);

        // Passed unchanged to the request; the value comes from the "id" extra set by the Intent
        // helper.
        String id = getIntent().getStringExtra("id");

        SellDetailsAPI api=new SellDetailsAPI(this);
        api.id=id;
        api.doHttpGet(new WebAPIListener() {
            @Override
            public void onStart() {

            }

            @Override
            public void onFinish() {

            }

            @Override
            public void onSuccess(String result) {

                // fastjson maps the response body onto SellDetailsBean by property names.
                SellDetailsBean bean = JSON.parseObject(result, SellDetailsBean.class);

                mAddress.setText(bean.getProject_name());
                // The member avatar is loaded into mImg; mTitleImg is not set here.
                Glide.with(SellDetailsActivity.this).load(bean.getMember_avatar()).into(mImg);
                mContent.setText(bean.getPrm_desc());

                mText1.setText(bean.getPrm_money());
                mText2.setText(bean.getPrm_household());
                mText3.setText(bean.getPrm_area());
                mName.setText(bean.getNick_name());
                mMember_id = bean.getPublisher_id();
                //设置图片集合
                SellitemAdapter adapter = new SellitemAdapter(bean.getProject());
                mRecyclerView2.setAdapter(adapter);

                SellitemAdapter adapter2 = new SellitemAdapter(bean.getRoom());
                mRecyclerView.setAdapter(adapter2);

                List<Banner> mList=new ArrayList<>();
                // Each image URL is wrapped in its own Banner, so three URLs give three pages.
                for (int i = 0; i < bean.getImage_list().size(); i++) {
                    Banner b=new Banner();
                    b.banner_img=bean.getImage_list().get(i);
                    mList.add(b);
                }
                mBanner.setCanLoop(true);
                mBanner.setPageIndicator(new int[]{R.drawable.common_banner_indicator_gray, R.drawable.common_banner_indicator_white});
                mBanner.setPageIndicatorAlign(ConvenientBanner.PageIndicatorAlign.CENTER_HORIZONTAL);
                // Pages auto-advance every 5000 ms. setPages is called after these settings and
                // supplies the holder creator that renders each Banner.
                mBanner.startTurning(5000);
                mBanner.setPages(new BannerHolderCreator(), mList);



            }

            // A failed load leaves all fields at their layout defaults and shows no message.
            @Override
            public void onFail(int errCode, String errMessage) {

            }
        });






    }
}
