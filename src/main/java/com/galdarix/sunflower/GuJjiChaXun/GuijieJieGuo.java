/*
 * Screen that lists capture-query results for the current project and lets the user narrow them to
 * a start and end time. onCreate reads the url extra, binds the views, then wires the buttons. The
 * calendar button opens the tanchu panel, and each time field opens a minute-level picker that
 * writes into it. Search builds a fresh ChaXunListFragment from the url, the project id and both
 * time texts and places it in R.id.frame. The first fragment is loaded at startup with empty
 * times. Tapping the image opens JiatuActivity, and the back button finishes the screen.
 */
package com.galdarix.sunflower.GuJjiChaXun;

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

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.galdarix.sunflower.GuJjiChaXun.Fragment.ChaXunListFragment;
import com.galdarix.sunflower.R;
import com.galdarix.sunflower.views.NoDoubleClickListener;
import com.netease.nim.uikit.business.session.api.User;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class GuijieJieGuo extends AppCompatActivity {
    @Bind(R.id.ibtn_left)
    ImageButton ibtnLeft;
    @Bind(R.id.tv_title)
    TextView tvTitle;
    @Bind(R.id.top)
    LinearLayout top;
    @Bind(R.id.rili)
    ImageButton rili;
    @Bind(R.id.ll_alpha)
    LinearLayout llAlpha;
    List<MoveHistoryBean> list;
    @Bind(R.id.image_jiatu)
    ImageView imageJiatu;
    @Bind(R.id.time_start)
    TextView timeStart;
    @Bind(R.id.time_end)
    TextView timeEnd;
    @Bind(R.id.dimiss)
    TextView dimiss;
    @Bind(R.id.search)
    TextView search;
    @Bind(R.id.tanchu)
    LinearLayout tanchu;
    private ChaXunListFragment fragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_guijie_jie_guo);
        ButterKnife.bind(this);
        // getExtras() is null when the launching intent carries no extras, so this activity must
        // be started with a url string.
        String url =getIntent().getExtras().getString("url");
        imageJiatu.setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
               Intent intent = new Intent(v.getContext(), JiatuActivity.class);
               v.getContext().startActivity(intent);
            }
        });
        // Drawable alpha runs from 0 to 255, so 99 leaves the background about 39 percent opaque.
        llAlpha.getBackground().setAlpha(99);
        list = new ArrayList<>();

        ibtnLeft.setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                GuijieJieGuo.this.finish();
            }
        });
        rili.setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                tanchu.setVisibility(View.VISIBLE);
            }
        });
        search.setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                // A new fragment is built for each search, and replace drops whichever fragment is
                // in the frame; the project id is read at click time, not at startup.
                fragment = new ChaXunListFragment();
                // The texts are passed exactly as shown, so a field the user never picked sends
                // its layout text.
                fragment.setDate(url, User.getInstance().current_project_id,timeStart.getText().toString(),timeEnd.getText().toString());
                getSupportFragmentManager().beginTransaction().replace(R.id.frame,fragment).commit();
                tanchu.setVisibility(View.GONE);
            }
        });
        dimiss.setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                tanchu.setVisibility(View.GONE);
            }
        });

        timeStart.setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                TimePickerView pvCustomTime = new TimePickerBuilder(GuijieJieGuo.this, new OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {//选中事件回调
                       timeStart.setText(getTime(date));
                    }
                }).setType(new boolean[]{true, true, true, true, true,false}).isDialog(true).build();
                pvCustomTime.show();
            }
        });

        timeEnd.setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                TimePickerView pvCustomTime = new TimePickerBuilder(GuijieJieGuo.this, new OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {//选中事件回调
                       timeEnd.setText(getTime(date));
                    }
                }).setType(new boolean[]{true, true, true, true, true,false}).isDialog(true).build();
                pvCustomTime.show();
            }
        });

        // The initial load passes empty start and end strings, the same call that search makes
        // with picked times.
        fragment = new ChaXunListFragment();
        fragment.setDate(url, User.getInstance().current_project_id,"","");
        getSupportFragmentManager().beginTransaction().replace(R.id.frame,fragment).commit();




    }

    private void InitData() {

    }

    private String getTime(Date date) {//可根据需要自行截取数据显示
        // Uses the device's default time zone and locale, so the text shows local time; an hour of
        // 9 and a minute of 5 become 09:05 after the dashed date.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        return format.format(date);
    }
}
