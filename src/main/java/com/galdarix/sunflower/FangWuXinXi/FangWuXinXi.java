/*
 * Shows data for the room currently selected in the User singleton. onCreate binds the views and
 * builds a header from User values. It then starts an asynchronous GET through
 * FangWuXinXi_New_Api. On success the response is parsed with fastjson into FangWuXinXiNewBean,
 * six text views are filled, the BIM_model value is loaded into the image with Glide, and the
 * image list is kept. The image click handler shares that list, serializes it to JSON and hands it
 * to FangWuXinXiDetails. Until a parse succeeds the list is null, and tapping the image does
 * nothing.
 */
package com.galdarix.sunflower.FangWuXinXi;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.galdarix.sunflower.FangWuXinXi.api.FangWuXinXi_New_Api;
import com.galdarix.sunflower.FangWuXinXi.bean.FangWuXinXiNewBean;
import com.galdarix.sunflower.R;
import com.galdarix.sunflower.api.SunflowerAPI;
import com.galdarix.sunflower.views.NoDoubleClickListener;
import com.hz.lib.webapi.WebAPIListener;
import com.netease.nim.uikit.business.session.api.User;

import java.util.List;

public class FangWuXinXi extends AppCompatActivity {

    @Bind(R.id.image)
    ImageView image;
    @Bind(R.id.ibtn_left)
    ImageButton ibtnLeft;
    @Bind(R.id.tv_title)
    TextView tvTitle;
    @Bind(R.id.top)
    LinearLayout top;
    @Bind(R.id.name)
    TextView name;
    @Bind(R.id.jianmian)
    TextView jianmian;
    @Bind(R.id.taonei)
    TextView taonei;
    @Bind(R.id.jiaofangtime)
    TextView jiaofangtime;
    @Bind(R.id.chanquan)
    TextView chanquan;
    @Bind(R.id.wuyefei)
    TextView wuyefei;
    @Bind(R.id.diantifei)
    TextView diantifei;
    @Bind(R.id.ll)
    LinearLayout ll;

    /**
     * Null until onSuccess assigns it; only the image click listener reads it.
     */
    private List<FangWuXinXiNewBean.ImageListBean> image_list;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fang_wu_xin_xi);
        // Must follow setContentView, because binding looks up the annotated fields in the
        // inflated layout, and all code below uses those fields.
        ButterKnife.bind(this);

        // The back button closes this screen.
        ibtnLeft.setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                finish();
            }
        });

        TextView name = (TextView) findViewById(R.id.name);
        // Plain concatenation of project name, full room name and nick name, with no separator
        // between them.
        name.setText(User.getInstance().current_project_name + User.getInstance().current_room_name_full + User.getInstance().nick_name);


        final FangWuXinXi_New_Api api = new FangWuXinXi_New_Api(FangWuXinXi.this);
        // The request is keyed by the room id held in the User singleton.
        api.room_id = User.getInstance().current_room_id;
        api.doHttpGet(new WebAPIListener() {
            @Override
            public void onStart() {

            }

            @Override
            public void onFinish() {

            }

            @Override
            public void onSuccess(String data) {

                // Any exception from parsing or from filling the views is printed and swallowed. A
                // malformed response therefore leaves the views with whatever was set before the
                // failure, and leaves image_list null.
                try {
                    FangWuXinXiNewBean fangWuXinXiNewBean = JSONObject.parseObject(data, FangWuXinXiNewBean.class);
                    jianmian.setText(fangWuXinXiNewBean.getRoom_floor_space()); //建面
                    taonei.setText(fangWuXinXiNewBean.getRoom_actual_space());//套内
                    jiaofangtime.setText(fangWuXinXiNewBean.getDelivery_date()); //交房时间
                    chanquan.setText(fangWuXinXiNewBean.getService_life()); // 产权
                    wuyefei.setText(fangWuXinXiNewBean.getProperty_fee());//物业费
                    diantifei.setText(fangWuXinXiNewBean.getElevator_fee());//电梯费
                    // Glide uses the BIM_model value as the image source for the top image.
                    Glide.with(FangWuXinXi.this)
                            .load(fangWuXinXiNewBean.getBIM_model()).into(image);
                    // Stored only after every view has been filled, so if an earlier step throws,
                    // this line is never reached.
                    image_list = fangWuXinXiNewBean.getImage_list();
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }

            @Override
            public void onFail(int errCode, String errMessage) {

            }
        });

        image.setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                // This guard ensures FangWuXinXiDetails, which reads index 0 of the list, receives
                // at least one element.
                if (image_list != null && image_list.size() > 0) {
                    // Sent as a JSON string under the key "data", which FangWuXinXiDetails parses
                    // back into ImageListBean objects.
                    String s = com.alibaba.fastjson.JSONObject.toJSONString(image_list);
                    Intent intent = new Intent(FangWuXinXi.this, FangWuXinXiDetails.class);
                    intent.putExtra("data", s);
                    startActivity(intent);
                }
            }
        });


    }


    /**
     * Request class for the BIM model endpoint; analysisOutput accepts any output as success.
     */
    class Imageapi extends SunflowerAPI {
        public String project_id;

        public Imageapi(Context mContext) {
            super(mContext);
        }

        @Override
        protected String getURL() {
            return "/mobile/index.php?op=wyGetBimModel&act=wy_room";
        }

        @Override
        protected boolean analysisOutput(String output) throws Exception {
            return true;
        }
    }
}
