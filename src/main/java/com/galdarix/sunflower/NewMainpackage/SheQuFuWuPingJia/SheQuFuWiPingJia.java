/*
 * Screen where a user rates community services for the current project, and also reads a paged
 * list of existing evaluations. onCreate asks StarAPI whether the user has already rated. If so,
 * it shows a read-only summary; if not, it shows the rating form, whose submit button sends all
 * five scores through CommitEvaluateAPI and then closes the screen. Alongside this, a shared
 * XiangMuPingJiaListApi loads evaluation pages into the RecyclerView: the first page on start, and
 * each further page when the NestedScrollView reaches its bottom. The paging state is shared
 * across calls: the current page number and one list backing the adapter.
 */
package com.galdarix.sunflower.NewMainpackage.SheQuFuWuPingJia;

import android.os.Bundle;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.galdarix.sunflower.NewMainpackage.SheQuFuWuPingJia.Api.XiangMuPingJiaListApi;
import com.galdarix.sunflower.NewMainpackage.SheQuFuWuPingJia.Bean.XiangMuPingJiaBean;
import com.galdarix.sunflower.NewMainpackage.SheQuFuWuPingJia.adapter.XiangMuPingJiaAdapter;
import com.galdarix.sunflower.R;
import com.galdarix.sunflower.main.NewSteward.CommitEvaluateAPI;
import com.galdarix.sunflower.main.NewSteward.StarAPI;
import com.galdarix.sunflower.main.NewSteward.starBean;
import com.galdarix.sunflower.mine.publish.clip.CircleImageView;
import com.galdarix.sunflower.views.NoDoubleClickListener;
import com.hz.lib.utils.DialogUtils;
import com.hz.lib.webapi.WebAPIListener;
import com.netease.nim.uikit.business.session.api.User;

import java.util.ArrayList;
import java.util.List;

/**
 * View fields marked with Bind are filled by the generated ViewBinder during ButterKnife.bind, so
 * they are null until onCreate has run that call.
 */
public class SheQuFuWiPingJia extends AppCompatActivity {

    @Bind(R.id.minute_all)
    TextView minuteAll;
    @Bind(R.id.star_all)
    RatingBar starAll;
    @Bind(R.id.more)
    TextView more;
    @Bind(R.id.ll_more)
    LinearLayout llMore;
    @Bind(R.id.star_1)
    RatingBar star1;
    @Bind(R.id.minute_1)
    TextView minute1;
    @Bind(R.id.star_2)
    RatingBar star2;
    @Bind(R.id.minute_2)
    TextView minute2;
    @Bind(R.id.star_3)
    RatingBar star3;
    @Bind(R.id.minute_3)
    TextView minute3;
    @Bind(R.id.star_4)
    RatingBar star4;
    @Bind(R.id.minute_4)
    TextView minute4;
    @Bind(R.id.ll_more_bottom)
    LinearLayout llMoreBottom;
    @Bind(R.id.et_advice)
    EditText etAdvice;
    @Bind(R.id.tv_post)
    TextView tvPost;
    @Bind(R.id.recy)
    RecyclerView recy;
    @Bind(R.id.nescroll)
    NestedScrollView nescroll;
    /**
     * One request object reused for every page; InitData creates it and Datamore later reads its
     * hasmore flag and result list.
     */
    private XiangMuPingJiaListApi api;
    /**
     * Next page number to request; it starts at 1 and advances only after a page loads
     * successfully.
     */
    private int index = 1;
    /**
     * Backing list that the adapter holds by reference, so it is changed in place and never
     * reassigned after InitRecy.
     */
    List<XiangMuPingJiaBean> list;
    private XiangMuPingJiaAdapter adapter;
    @Bind(R.id.image)
    CircleImageView image;
    @Bind(R.id.rb_yiping)
    RatingBar rbYiping;
    @Bind(R.id.tv_name)
    TextView tvName;
    @Bind(R.id.tv_xiaoqu)
    TextView tvXiaoqu;
    @Bind(R.id.tv_time)
    TextView tvTime;
    @Bind(R.id.tv_content)
    TextView tvContent;
    @Bind(R.id.ll_yiti)
    LinearLayout llYiti;
    @Bind(R.id.ll_wei)
    LinearLayout llWei;
    /**
     * Copies of the StarAPI result fields, set in pingjia's success callback.
     */
    private String mIs_evaluate;
    private float mAverage;
    private String mHead_image;
    private String mNick_name;
    private String mAdd_time;
    private String mMonth;
    private String project_name;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_she_qu_fu_wi_ping_jia);
        ButterKnife.bind(this);

        // pingjia is started first but does not touch the list. InitRecy must run before InitData
        // because InitData's success callback writes into the list and adapter created there.
        // InitData must precede InitScroll because Datamore reads the api that InitData assigns.
        pingjia();
        InitRecy();
        InitData();
        InitScroll();

    }

    /**
     * Fetches the user's rating status for the current project and switches between the summary
     * block and the rating form. The request object is final so the callback can read its parsed
     * mBean.
     */
    private void pingjia() {
        final StarAPI api=new StarAPI(this);
        api.project_id= User.getInstance().current_project_id;
        api.doHttpGet(new WebAPIListener() {
            @Override
            public void onStart() {

            }

            @Override
            public void onFinish() {

            }

            @Override
            public void onSuccess(String result) {
                starBean bean = api.mBean;
                mIs_evaluate = bean.is_evaluate;
                mAverage = bean.average;
                mHead_image = bean.head_image;
                mNick_name = bean.nick_name;
                mAdd_time = bean.add_time;
                mMonth = bean.month;
                project_name = bean.project_name;

                // Only the exact string "1" counts as already rated; any other value shows the
                // form.
                if(mIs_evaluate.equals("1")){
                    //已有评价
                    llYiti.setVisibility(View.VISIBLE);
                    llWei.setVisibility(View.GONE);

                    // If filling the summary throws, the rating bar is reset to 0 and the
                    // remaining fields keep whatever was already set.
                    try {
                        tvTime.setText(mAdd_time);
                        tvXiaoqu.setText(project_name);
                        tvName.setText(mNick_name);
                        Glide.with(SheQuFuWiPingJia.this).load(mHead_image).into(image);
                        tvContent.setText("对"+mMonth+"月已进行评价");
                        rbYiping.setEnabled(false);
                        rbYiping.setRating(mAverage);
                    }catch (Exception e){
                        rbYiping.setRating(0);

                    }


                    // Hides the expand toggle as well, so the extra per-category bars cannot be
                    // opened on a rated project.
                    llMore.setVisibility(View.GONE);

                }else{
                    //未评价
                    llYiti.setVisibility(View.GONE);
                    llWei.setVisibility(View.VISIBLE);

                    // Listeners are attached only on this branch, so on an already rated project
                    // the bars and the submit button do nothing.
                    OnClick();
                }

            }

            @Override
            public void onFail(int errCode, String errMessage) {
                Toast.makeText(SheQuFuWiPingJia.this, "" + errMessage, Toast.LENGTH_SHORT).show();
            }
        });


    }

    /**
     * Wires the five rating bars, the expand toggle and the submit button. It is called once,
     * after StarAPI reports that no evaluation exists yet.
     */
    private void OnClick() {
        //总体评分
        starAll.setOnRatingBarChangeListener(new RatingBar.OnRatingBarChangeListener() {
            @Override
            public void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
                // Only changes made by the user update the label. Whole values 1 to 5 map to five
                // satisfaction labels; any other value, such as 0 or 2.5, leaves the label as it
                // was.
                if (fromUser) {
                    if (rating == 1) {
                        FuZhi(minuteAll, "非常不满意");
                    } else if (rating == 2) {
                        FuZhi(minuteAll, "不满意");
                    } else if (rating == 3) {
                        FuZhi(minuteAll, "一般");
                    } else if (rating == 4) {
                        FuZhi(minuteAll, "满意");
                    } else if (rating == 5) {
                        FuZhi(minuteAll, "非常满意");
                    }
                }
            }
        });
        //环境评分
        star1.setOnRatingBarChangeListener(new RatingBar.OnRatingBarChangeListener() {
            @Override
            public void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
                if (fromUser) {
                    if (rating == 1) {
                        FuZhi(minute1, "非常不满意");
                    } else if (rating == 2) {
                        FuZhi(minute1, "不满意");
                    } else if (rating == 3) {
                        FuZhi(minute1, "一般");
                    } else if (rating == 4) {
                        FuZhi(minute1, "满意");
                    } else if (rating == 5) {
                        FuZhi(minute1, "非常满意");
                    }
                }
            }
        });
        //安保评分
        star2.setOnRatingBarChangeListener(new RatingBar.OnRatingBarChangeListener() {
            @Override
            public void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
                if (fromUser) {
                    if (rating == 1) {
                        FuZhi(minute2, "非常不满意");
                    } else if (rating == 2) {
                        FuZhi(minute2, "不满意");
                    } else if (rating == 3) {
                        FuZhi(minute2, "一般");
                    } else if (rating == 4) {
                        FuZhi(minute2, "满意");
                    } else if (rating == 5) {
                        FuZhi(minute2, "非常满意");
                    }
                }
            }
        });
        //客服评分
        star3.setOnRatingBarChangeListener(new RatingBar.OnRatingBarChangeListener() {
            @Override
            public void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
                if (fromUser) {
                    if (rating == 1) {
                        FuZhi(minute3, "非常不满意");
                    } else if (rating == 2) {
                        FuZhi(minute3, "不满意");
                    } else if (rating == 3) {
                        FuZhi(minute3, "一般");
                    } else if (rating == 4) {
                        FuZhi(minute3, "满意");
                    } else if (rating == 5) {
                        FuZhi(minute3, "非常满意");
                    }
                }
            }
        });
        //设备评分
        star4.setOnRatingBarChangeListener(new RatingBar.OnRatingBarChangeListener() {
            @Override
            public void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
                if (fromUser) {
                    if (rating == 1) {
                        FuZhi(minute4, "非常不满意");
                    } else if (rating == 2) {
                        FuZhi(minute4, "不满意");
                    } else if (rating == 3) {
                        FuZhi(minute4, "一般");
                    } else if (rating == 4) {
                        FuZhi(minute4, "满意");
                    } else if (rating == 5) {
                        FuZhi(minute4, "非常满意");
                    }
                }
            }
        });
        //展开
        llMore.setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View view) {
                // Toggles the extra category block. Any state other than GONE, including
                // INVISIBLE, becomes GONE.
                llMoreBottom.setVisibility(llMoreBottom.getVisibility() == View.GONE ? View.VISIBLE : View.GONE);
            }
        });
        //提交
        tvPost.setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View view) {
                post();
            }

            // Sends all five ratings in one request. Each bar feeds a fixed field: star1 to
            // environment, star2 to safety, star3 to client, star4 to equipment and starAll to
            // total.
            private void post() {
                DialogUtils.getInstance(SheQuFuWiPingJia.this).showProgressDialog("正在提交","",true);
                CommitEvaluateAPI api = new CommitEvaluateAPI(SheQuFuWiPingJia.this);
                api.advice = etAdvice.getText().toString();
                // Ratings are concatenated from floats, so a four-star bar is sent as "4.0"; an
                // untouched bar is sent as its current value.
                api.e_client = "" + star3.getRating();
                api.e_environment = "" + star1.getRating();
                api.e_equipment = "" + star4.getRating();
                api.e_safety = "" + star2.getRating();
                api.e_total = "" + starAll.getRating();
                api.project_id = User.getInstance().current_project_id;
                api.doHttpPost(new WebAPIListener() {
                    @Override
                    public void onStart() {

                    }

                    @Override
                    public void onFinish() {

                    }

                    @Override
                    public void onSuccess(String result) {
                        // The progress dialog is dismissed in both callbacks so it does not stay
                        // on screen after either outcome.
                        DialogUtils.getInstance(SheQuFuWiPingJia.this).dismissProgressDialog();
                        Toast.makeText(SheQuFuWiPingJia.this, "提交成功", Toast.LENGTH_SHORT).show();
                        // Closes the screen after a successful submit, so the user cannot send the
                        // same form twice from here.
                        finish();
                    }

                    @Override
                    public void onFail(int errCode, String errMessage) {
                        DialogUtils.getInstance(SheQuFuWiPingJia.this).dismissProgressDialog();
                        Toast.makeText(SheQuFuWiPingJia.this, errMessage, Toast.LENGTH_SHORT).show();
                    }
                });
            }
        });
    }

    /**
     * Sets the label text; despite the parameter name, each rating listener passes its own
     * TextView.
     */
    private void FuZhi(TextView minuteAll, String titel) {
        minuteAll.setText(titel);
    }

    //初始化数据
    private void InitData() {
        // Loads the first page. The progress dialog is closed only by onSuccess or onFail, because
        // onFinish is empty.
        DialogUtils.getInstance(this).showProgressDialog("正在加载","",true);
        api = new XiangMuPingJiaListApi(this);
        api.project_id = User.getInstance().current_project_id;
        // With index at 1 this requests curpage "1"; a success moves index to 2, so the next
        // bottom scroll asks for "2".
        api.curpage = "" + index;
        api.page = "10";
        api.doHttpGet(new WebAPIListener() {
            @Override
            public void onStart() {

            }

            @Override
            public void onFinish() {

            }

            @Override
            public void onSuccess(String result) {
                index++;
                // Replaces the list contents rather than appending, so this call always shows just
                // the page it received.
                list.clear();
                DialogUtils.getInstance(SheQuFuWiPingJia.this).dismissProgressDialog();
                list.addAll(api.xiangMuPingJiaBeans);
                adapter.notifyDataSetChanged();
                Log.e("xiangmupingjia", result);
            }

            @Override
            public void onFail(int errCode, String errMessage) {
                Toast.makeText(SheQuFuWiPingJia.this, "" + errMessage, Toast.LENGTH_SHORT).show();
                DialogUtils.getInstance(SheQuFuWiPingJia.this).dismissProgressDialog();
            }
        });
    }

    //初始化Scroll
    private void InitScroll() {
        // Requests the next page whenever the scroll view lands exactly on its bottom edge.
        nescroll.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // The bottom offset is the content height minus the viewport height. For example,
                // with 2400px of content in a 1600px view, the load fires at scrollY 800.
                if (scrollY == (v.getChildAt(0).getMeasuredHeight() - v.getMeasuredHeight())) {
                    Log.e("Nes", "更多");
                    //更多数据
                    Datamore();
                }
            }

            //更多数据
            private void Datamore() {
                // hasmore comes from the most recent response the shared api parsed; before any
                // response arrives, its value is whatever XiangMuPingJiaListApi starts with.
                if (api.hasmore) {
                    DialogUtils.getInstance(SheQuFuWiPingJia.this).showProgressDialog("正在加载","",true);
                    api.project_id = User.getInstance().current_project_id;
                    api.curpage = "" + index;
                    api.page = "10";
                    api.doHttpGet(new WebAPIListener() {
                        @Override
                        public void onStart() {

                        }

                        @Override
                        public void onFinish() {

                        }

                        @Override
                        public void onSuccess(String result) {
                            // Unlike InitData, this appends the new page after the rows already
                            // shown.
                            index++;
                            DialogUtils.getInstance(SheQuFuWiPingJia.this).dismissProgressDialog();
                            list.addAll(api.xiangMuPingJiaBeans);
                            adapter.notifyDataSetChanged();
                            Log.e("xiangmupingjia", result);
                        }

                        @Override
                        public void onFail(int errCode, String errMessage) {
                            Toast.makeText(SheQuFuWiPingJia.this, "" + errMessage, Toast.LENGTH_SHORT).show();
                            DialogUtils.getInstance(SheQuFuWiPingJia.this).dismissProgressDialog();
                        }
                    });
                } else {
                    // Shown on each bottom hit once the server reports no further pages.
                    Toast.makeText(SheQuFuWiPingJia.this, "没有更多数据了", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    /**
     * Creates the list and adapter, and stops the RecyclerView from scrolling on its own so the
     * enclosing NestedScrollView handles all scrolling and bottom detection.
     */
    private void InitRecy() {
        list = new ArrayList<XiangMuPingJiaBean>();
        adapter = new XiangMuPingJiaAdapter(this, list);
        // Returning false from canScrollVertically means the layout manager never scrolls the list
        // vertically itself.
        recy.setLayoutManager(new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        recy.setAdapter(adapter);
    }
}
