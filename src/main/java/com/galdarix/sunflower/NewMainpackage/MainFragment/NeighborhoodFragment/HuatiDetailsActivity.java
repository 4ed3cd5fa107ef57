/*
 * Shows one neighborhood topic and the entries posted under it, and lets the user like, unlike,
 * reply to and delete entries. Every full load goes through initdata: the first element of the
 * server's array becomes the header item drawn by show(), and the rest fill mMlist behind
 * HuatiDetailsAdapter. Scrolling the NestedScrollView to its bottom appends further pages through
 * the same HuatiDetailsAPI object. Adapter callbacks and header clicks route to dianzan,
 * QuxiaoDianzan, Pingjia and shanchu, and each of these reloads page one on success. initView must
 * run before any load so that mMlist and mAdapter exist when a response arrives.
 */
package com.galdarix.sunflower.NewMainpackage.MainFragment.NeighborhoodFragment;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.NestedScrollView;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.bumptech.glide.Glide;
import com.galdarix.sunflower.NewMainpackage.MainFragment.NeighborhoodFragment.adapter.HuatiDetailsAdapter;
import com.galdarix.sunflower.NewMainpackage.MainFragment.NeighborhoodFragment.adapter.TalkAdapter2;
import com.galdarix.sunflower.NewMainpackage.MainFragment.NeighborhoodFragment.api.HuatiDetailsAPI;
import com.galdarix.sunflower.NewMainpackage.MainFragment.NeighborhoodFragment.api.HuatiDianzanAPI;
import com.galdarix.sunflower.NewMainpackage.MainFragment.NeighborhoodFragment.api.HuatiPingjiaAPI;
import com.galdarix.sunflower.NewMainpackage.MainFragment.NeighborhoodFragment.api.QXdianzanAPI;
import com.galdarix.sunflower.NewMainpackage.MainFragment.NeighborhoodFragment.api.ShanchuHuatiAPI;
import com.galdarix.sunflower.NewMainpackage.MainFragment.NeighborhoodFragment.bean.HuatiDetailsBean;
import com.galdarix.sunflower.R;
import com.galdarix.sunflower.mine.publish.clip.CircleImageView;
import com.galdarix.sunflower.owner.adapter.ImageAdapter;
import com.galdarix.sunflower.views.NoDoubleClickListener;
import com.hz.lib.utils.AppUtils;
import com.hz.lib.utils.DialogUtils;
import com.hz.lib.utils.StatusBarUtils;
import com.hz.lib.webapi.WebAPIListener;
import com.netease.nim.uikit.business.session.api.User;

import java.util.ArrayList;
import java.util.List;

public class HuatiDetailsActivity extends AppCompatActivity {

    @Bind(R.id.back)
    ImageView mBack;
    @Bind(R.id.top_lin)
    LinearLayout mTopLin;
    @Bind(R.id.biaoti)
    TextView mBiaoti;
    @Bind(R.id.img)
    CircleImageView mImg;
    @Bind(R.id.name)
    TextView mName;
    @Bind(R.id.address)
    TextView mAddress;
    @Bind(R.id.content)
    TextView mContent;
    @Bind(R.id.huati_photos_list)
    RecyclerView mHuatiPhotosList;
    @Bind(R.id.delete)
    TextView mDelete;
    @Bind(R.id.date)
    TextView mDate;
    @Bind(R.id.zan_img)
    ImageView mZanImg;
    @Bind(R.id.zan_count)
    TextView mZanCount;
    @Bind(R.id.talk_count)
    TextView mTalkCount;
    @Bind(R.id.talk_l)
    LinearLayout mTalkL;
    @Bind(R.id.talk_RecyclerView)
    RecyclerView mTalkRecyclerView;
    @Bind(R.id.huati_recycle)
    RecyclerView mHuatiRecycle;
    @Bind(R.id.top_img)
    ImageView mTopImg;
    @Bind(R.id.nestedScrollView)
    NestedScrollView mNestedScrollView;
    @Bind(R.id.srf)
    SwipeRefreshLayout mSrf;
    /**
     * mMlist is the adapter's backing list: loads change it in place and then notify the adapter,
     * so it must keep pointing at the same list object after initView.
     */
    private HuatiDetailsAdapter mAdapter;
    private List<HuatiDetailsBean> mMlist;
    private String mId;
    /**
     * One request object serves both full loads and load-more. Each call sets project_id, topic_id
     * and curpage before sending, so a later call overwrites the fields an earlier one set.
     */
    private HuatiDetailsAPI mApi;
    @Bind(R.id.zan_lin)
    LinearLayout mZanLin;
    /**
     * Last page loaded; load-more asks for the one after it. It goes up only after a load-more
     * succeeds and is reset to 1 on every full load.
     */
    private int page = 1;
    /**
     * Header entry from the last non-empty full load; show() and the like toggle read it. It stays
     * null until the first such load and is left unchanged by an empty one.
     */
    private HuatiDetailsBean item;
    @Bind(R.id.talk_edit)
    EditText mTalkEdit;
    @Bind(R.id.talk_btn)
    Button mTalkBtn;
    /**
     * Set in Pingjia and used again in its success callback to hide the keyboard; that callback
     * can only run after Pingjia has assigned it.
     */
    private InputMethodManager mInputManager;// 软键盘管理类
    @Bind(R.id.talk_lin)
    LinearLayout mTalkLin;
    @Bind(R.id.send)
    Button mSend;

    /**
     * FLAG_ACTIVITY_NEW_TASK lets callers pass a non-activity Context; the topic id travels as the
     * extra "id" and is read back in onCreate.
     */
    public static void IntentTo(Context context, String Id) {
        Intent intent = new Intent(context, HuatiDetailsActivity.class);
        intent.putExtra("id", Id);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before ButterKnife.bind, which looks every bound view up in it.
        setContentView(R.layout.activity_huati_details);
        ButterKnife.bind(this);
        StatusBarUtils.transparencyBar(this);
        // mId is read before initdata so that the first request carries the topic id.
        mId = getIntent().getStringExtra("id");
        // initView creates mMlist and mAdapter, which the load's success callback fills, so it has
        // to come before initdata.
        initView();
        initdata();
        initclick();
        InitNesScrollview();
        mSrf.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Pull-to-refresh restarts from page one and hides any open reply bar before
                // reloading.
                page = 1;
                mTalkLin.setVisibility(View.GONE);
                initdata();
            }
        });
    }

    private void InitNesScrollview() {
        mNestedScrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // Fires only when the scroll offset lands exactly on the bottom. For example, with
                // content 2400px tall and a viewport of 1800px, it triggers at scrollY 600.
                // Reaching the bottom again triggers another load-more.
                if (scrollY == v.getChildAt(0).getMeasuredHeight() - v.getMeasuredHeight()) {
                    Log.e("Nes", "更多");
                    InitBottomDataMore();
                }
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // onResume also runs right after onCreate on first start, so a fresh launch requests page
        // one from both methods.
        page = 1;
        initdata();
    }

    //更多
    private void InitBottomDataMore() {
        if (mApi == null) {
            mApi = new HuatiDetailsAPI(this);
        }
        // hasmore is read from the shared API object as left by its previous request; when it is
        // false, only the toast is shown and no request is sent.
        if (mApi.hasmore) {
            mApi.project_id = User.getInstance().current_project_id;
            mApi.topic_id = mId;
            // The next page is asked for without changing page yet. For example, page 1 sends
            // curpage "2", and page becomes 2 only in onSuccess.
            mApi.curpage = "" + (page + 1);
            mApi.doHttpGet(new WebAPIListener() {
                @Override
                public void onStart() {

                }

                @Override
                public void onFinish() {

                }

                @Override
                public void onSuccess(String result) {
                    // page advances on any success, even when the result is empty. A later
                    // load-more therefore asks for the page after an empty one.
                    page++;
                    List<HuatiDetailsBean> note = JSON.parseArray(result, HuatiDetailsBean.class);
                    if (note != null) {
                        if (note.size() > 0) {
                            // Unlike a full load, every returned element is appended as a row;
                            // none is taken as the header.
                            mMlist.addAll(note);
                        } else {
                            Toast.makeText(HuatiDetailsActivity.this, "没有更多数据了", Toast.LENGTH_SHORT).show();
                        }
                    } else {
                        Toast.makeText(HuatiDetailsActivity.this, "没有更多数据了", Toast.LENGTH_SHORT).show();
                    }
                    mAdapter.notifyDataSetChanged();
                }

                // On failure page is left unchanged, so the next bottom hit asks for the same page
                // again.
                @Override
                public void onFail(int errCode, String errMessage) {

                }
            });
        } else {
            Toast.makeText(this, "没有更多数据了", Toast.LENGTH_SHORT).show();
        }
    }

    private void initView() {
        mMlist = new ArrayList<>();
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        mHuatiRecycle.setLayoutManager(layoutManager);
        mAdapter = new HuatiDetailsAdapter(mMlist, this);
        mHuatiRecycle.setAdapter(mAdapter);

        // This replaces the manager set above with one that refuses vertical scrolling, so the
        // list lays out its rows at full height and the enclosing NestedScrollView does all the
        // scrolling.
        mHuatiRecycle.setLayoutManager(new LinearLayoutManager(this){
            @Override
            public boolean canScrollVertically() {
                // 直接禁止垂直滚动
                return false;
            }
        });

        mAdapter.PingjiaClick(new HuatiDetailsAdapter.Pingjia() {
            @Override
            public void click(String topic_id, String participate_id,String reply_id) {
                Pingjia(topic_id, participate_id,reply_id);
            }
        });
        mAdapter.DianzanClick(new HuatiDetailsAdapter.Dianzan() {
            @Override
            public void click(String id, String code) {
                // Code "1" sends a like; any other code, including an unexpected one, sends an
                // unlike.
                if (code.equals("1")) {
                    dianzan(id);
                } else {
                    QuxiaoDianzan(id);
                }
            }
        });
        mAdapter.ShanchuClick(new HuatiDetailsAdapter.Shanchu() {
            @Override
            public void click(String topic_id, String participate_id) {
                shanchu(topic_id, participate_id);
            }
        });

        //输入框隐藏上面的输入框
        mTalkEdit.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // Gaining focus clears the hint; losing focus hides the whole reply bar, just as
                // pull-to-refresh does.
                if (hasFocus) {
                    mTalkEdit.setHint(null);
                } else {
                    mTalkLin.setVisibility(View.GONE);
                }
            }
        });
    }

    private void shanchu(String topic_id, String participate_id) {
        Toast.makeText(this, "121", Toast.LENGTH_SHORT).show();
        // Nothing is deleted until the user confirms; the cancel button only closes the dialog.
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage("确定要删除吗 ");
        //   通过AlertDialog.Builder这个类来实例化我们的一个AlertDialog的对象
        builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
            //  添加AlertDialog.Builder类对象的setPositiveButton()方法
            //  确定键监听器
            @Override
            public void onClick(DialogInterface dialog, int which) {
                ShanchuHuatiAPI api = new ShanchuHuatiAPI(HuatiDetailsActivity.this);
                // The delete request identifies the entry by participate_id, together with
                // topic_id and the user's current project.
                api.participate_id = participate_id;
                api.project_id = User.getInstance().current_project_id;
                api.topic_id = topic_id;
                api.doHttpGet(new WebAPIListener() {
                    @Override
                    public void onStart() {

                    }

                    @Override
                    public void onFinish() {

                    }

                    @Override
                    public void onSuccess(String result) {
                        Toast.makeText(HuatiDetailsActivity.this, "删除成功", Toast.LENGTH_SHORT).show();
                        // On success the whole page is reloaded from page one rather than just
                        // removing the row, so any appended pages are dropped.
                        initdata();
                    }

                    @Override
                    public void onFail(int errCode, String errMessage) {
                        Toast.makeText(HuatiDetailsActivity.this, errMessage, Toast.LENGTH_SHORT).show();
                    }
                });
            }
        });
        builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
            //    取消键监听器
            @Override
            public void onClick(DialogInterface dialog, int which) {
            }
        });
        builder.show();
    }

    //评价话题
    private void Pingjia(String topic_id, String participate_id,String reply_id) {
        // Each call opens the reply bar, focuses the input and asks for the soft keyboard, so the
        // user can type straight away.
        mTalkLin.setVisibility(View.VISIBLE);
        /*****************软键盘********************/
        mTalkEdit.setFocusable(true);
        mTalkEdit.setFocusableInTouchMode(true);
        mTalkEdit.requestFocus();// 获取焦点光标出现
        mInputManager = (InputMethodManager) mTalkEdit.getContext()
                .getSystemService(this.INPUT_METHOD_SERVICE);
        //2、一般我们会让键盘开始就是弹出的，这时需要强制弹出键盘：showSoftInput(View view, int flags)
        //显示软键盘
        mInputManager.showSoftInput(mTalkEdit, 0);

        // The send listener is replaced on every call so that it captures the ids of the most
        // recent reply target; an earlier target's ids are discarded.
        mTalkBtn.setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                // Only exactly empty text is rejected; text made only of spaces passes this check
                // and is sent.
                if (mTalkEdit.getText().toString().equals("")) {
                    Toast.makeText(HuatiDetailsActivity.this, "请输入你要评论的内容", Toast.LENGTH_SHORT).show();
                } else {
                    HuatiPingjiaAPI api = new HuatiPingjiaAPI(HuatiDetailsActivity.this);
                    // The reply is sent in the form produced by AppUtils.stringToUnicode; show()
                    // applies unicode2String when reading content back.
                    api.reply = AppUtils.stringToUnicode(mTalkEdit.getText().toString());
                    api.project_id = User.getInstance().current_project_id;
                    api.topic_id = topic_id;
                    api.participate_id = participate_id;
                    api.reply_id = reply_id;
                    api.doHttpPost(new WebAPIListener() {
                        @Override
                        public void onStart() {

                        }

                        @Override
                        public void onFinish() {

                        }

                        @Override
                        public void onSuccess(String result) {
                            Toast.makeText(HuatiDetailsActivity.this, "评价成功", Toast.LENGTH_SHORT).show();
                            // After a successful post, the keyboard and bar are closed and the
                            // input is cleared before reloading, so the next reply starts empty.
                            mInputManager.hideSoftInputFromWindow(mTalkEdit.getWindowToken(), 0);
                            mTalkLin.setVisibility(View.GONE);
                            mTalkEdit.setText("");
                            initdata();
                        }

                        @Override
                        public void onFail(int errCode, String errMessage) {
                            Toast.makeText(HuatiDetailsActivity.this, errMessage, Toast.LENGTH_SHORT).show();
                        }
                    });
                }
            }
        });
    }

    private void QuxiaoDianzan(String id) {
        QXdianzanAPI api = new QXdianzanAPI(this);
        // The like is removed by participate_id, together with the user's current project.
        api.participate_id = id;
        api.project_id = User.getInstance().current_project_id;
        api.doHttpGet(new WebAPIListener() {
            @Override
            public void onStart() {

            }

            @Override
            public void onFinish() {

            }

            @Override
            public void onSuccess(String result) {
                Toast.makeText(HuatiDetailsActivity.this, "取消成功", Toast.LENGTH_SHORT).show();
                // A full reload redraws the header and rows, so the like icon and count come from
                // the server rather than being toggled locally.
                initdata();
            }

            @Override
            public void onFail(int errCode, String errMessage) {
                Toast.makeText(HuatiDetailsActivity.this, errMessage, Toast.LENGTH_SHORT).show();
            }
        });
    }

    //点赞
    private void dianzan(String id) {
        HuatiDianzanAPI api = new HuatiDianzanAPI(this);
        api.participate_id = id;
        // Same request shape as QuxiaoDianzan but for adding a like; it also reloads page one on
        // success.
        api.project_id = User.getInstance().current_project_id;
        api.doHttpGet(new WebAPIListener() {
            @Override
            public void onStart() {

            }

            @Override
            public void onFinish() {

            }

            @Override
            public void onSuccess(String result) {
                Toast.makeText(HuatiDetailsActivity.this, "点赞成功", Toast.LENGTH_SHORT).show();
                initdata();
            }

            @Override
            public void onFail(int errCode, String errMessage) {
                Toast.makeText(HuatiDetailsActivity.this, errMessage, Toast.LENGTH_SHORT).show();
            }
        });
    }

    //跳回
    private void initclick() {
        mBack.setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                finish();
            }
        });
    }

    private void initdata() {
        if (mApi == null) {
            mApi = new HuatiDetailsAPI(this);
        }
        // Every full load starts over at page one, whatever load-more had reached.
        page = 1;
        mApi.project_id = User.getInstance().current_project_id;
        mApi.topic_id = mId;
        mApi.curpage = "" + page;
        mApi.doHttpGet(new WebAPIListener() {
            @Override
            public void onStart() {
                // The progress dialog is shown at the start of every full load, including those
                // triggered by likes, replies and deletes.
                DialogUtils.getInstance(HuatiDetailsActivity.this).showProgressDialog("正在加载", "", true);
            }

            @Override
            public void onFinish() {
                DialogUtils.getInstance(HuatiDetailsActivity.this).dismissProgressDialog();
                mSrf.setRefreshing(false);
            }

            @Override
            public void onSuccess(String result) {
                mSrf.setRefreshing(false);
                DialogUtils.getInstance(HuatiDetailsActivity.this).dismissProgressDialog();
                // The list is cleared before parsing. An empty or unparsable-to-null result
                // therefore leaves no rows, while the header views keep showing the previous item.
                mMlist.clear();
                List<HuatiDetailsBean> note = JSON.parseArray(result, HuatiDetailsBean.class);
                if (note == null || note.isEmpty()) {
                    mAdapter.notifyDataSetChanged();
                    return;
                }
                // The first element is the topic header and the remaining elements are its
                // entries. For example, a 5-element array sets item to element 0 and leaves 4 rows
                // in mMlist.
                item = note.get(0);
                show();
                note.remove(0);
                mMlist.addAll(note);
                mAdapter.notifyDataSetChanged();
            }

            @Override
            public void onFail(int errCode, String errMessage) {
                DialogUtils.getInstance(HuatiDetailsActivity.this).dismissProgressDialog();
                mSrf.setRefreshing(false);
            }
        });
    }

    private void show() {
        // The topic title is displayed wrapped in # marks, e.g. "#Garden#".
        mBiaoti.setText("#" + item.getTopic() + "#");
        // Content is stored in the encoded form made by stringToUnicode and is decoded here for
        // display.
        mContent.setText(AppUtils.unicode2String(item.getContent()));
        Glide.with(this).load(item.getBanner_img()).into(mTopImg);
        Glide.with(this).load(item.getMember_avatar()).into(mImg);
        mName.setText(item.getMember_name());
        mAddress.setText(item.getProject_name());
        mDate.setText(item.getTime());
        // is_like "0" shows the unliked icon; any other value, including null, shows the liked
        // one.
        if ("0".equals(item.getIs_like())) {
            mZanImg.setImageResource(R.mipmap.like_false);
        } else {
            mZanImg.setImageResource(R.mipmap.like_ture);
        }
        mZanLin.setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                // item is read when the click happens, not when the listener is set, so the toggle
                // always follows the latest loaded header.
                if ("0".equals(item.getIs_like())) {
                    dianzan(item.getParticipate_id());
                } else {
                    QuxiaoDianzan(item.getParticipate_id());
                }
            }
        });
        mZanCount.setText(item.getLike_num());
        mTalkCount.setText("" + item.getNum());

        // When images are present they go into a 3-column grid with a fresh adapter on each load;
        // with none, the grid is hidden.
        if (item.getImages().isEmpty()) {
            mHuatiPhotosList.setVisibility(View.GONE);
        } else {
            mHuatiPhotosList.setVisibility(View.VISIBLE);
            ImageAdapter adapter2 = new ImageAdapter(item.getImages());
            GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 3);
            mHuatiPhotosList.setLayoutManager(gridLayoutManager);
            mHuatiPhotosList.setAdapter(adapter2);
        }
        // The ids are captured here for the reply listeners below and stay fixed until the next
        // show() replaces those listeners.
        final String topic_id = item.getTopic_id();
        final String participate_id = item.getParticipate_id();
        // With no replies the list is hidden; otherwise each reply row can start a reply to itself
        // through its own reply_id.
        if (item.getReply_list().size() == 0) {
            mTalkRecyclerView.setVisibility(View.GONE);
        } else {
            mTalkRecyclerView.setVisibility(View.VISIBLE);
            mTalkRecyclerView.setLayoutManager(new LinearLayoutManager(this));
            TalkAdapter2 talkAdapter2 = new TalkAdapter2(item.getReply_list(), this);
            mTalkRecyclerView.setAdapter(talkAdapter2);
            talkAdapter2.PingjiaClick(new TalkAdapter2.Pingjia() {
                @Override
                public void click(String reply_id) {
                    Pingjia(topic_id, participate_id,reply_id);
                }
            });
        }
        mTalkL.setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                // Tapping the comment area replies to the header entry itself, so reply_id is sent
                // empty.
                Pingjia(topic_id, participate_id,"");
            }
        });
        mSend.setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                // Opens the join screen with the captured topic id and the title of the current
                // header item.
                JoinHuatiActivity.IntentTo(HuatiDetailsActivity.this, topic_id, item.getTopic());
            }
        });
    }
}
