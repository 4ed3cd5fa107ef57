package com.galdarix.sunflower.NewMainpackage.MainFragment.NeighborhoodFragment;

import android.Manifest;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.widget.NestedScrollView;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.CardView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.galdarix.sunflower.NeighborhoodCircle.SendNeighborhoodActivity;
import com.galdarix.sunflower.NewMainpackage.MainFragment.NeighborhoodFragment.adapter.HuatiAdapter;
import com.galdarix.sunflower.NewMainpackage.MainFragment.NeighborhoodFragment.adapter.HuodongAdapter;
import com.galdarix.sunflower.NewMainpackage.MainFragment.NeighborhoodFragment.adapter.NeighborFenLeiAdapter;
import com.galdarix.sunflower.NewMainpackage.MainFragment.NeighborhoodFragment.adapter.NeightborListAdapter;
import com.galdarix.sunflower.NewMainpackage.MainFragment.NeighborhoodFragment.api.LinLiFenLeiApi;
import com.galdarix.sunflower.NewMainpackage.MainFragment.NeighborhoodFragment.api.LinLiListApi;
import com.galdarix.sunflower.NewMainpackage.MainFragment.NeighborhoodFragment.bean.NeightborClassBean;
import com.galdarix.sunflower.NewMainpackage.MainFragment.NeighborhoodFragment.bean.NeightborListBean;
import com.galdarix.sunflower.NewMainpackage.StaffEnter.Fragment.GardenNowDialogFragment;
import com.galdarix.sunflower.NewMainpackage.StatisticsAPI;
import com.galdarix.sunflower.R;
import com.galdarix.sunflower.chat.activity.OwnerMessageActivity;
import com.galdarix.sunflower.chat.api.CheckUserInfoAPI;
import com.galdarix.sunflower.chat.helper.SystemMessageUnreadManager;
import com.galdarix.sunflower.chat.reminder.ReminderItem;
import com.galdarix.sunflower.chat.reminder.ReminderManager;
import com.galdarix.sunflower.chat.reminder.ReminderSettings;
import com.galdarix.sunflower.chat.viewholder.SessionHelper;
import com.galdarix.sunflower.login.LoginUtils;
import com.galdarix.sunflower.main.Huodong.HuodongDetailsActivity;
import com.galdarix.sunflower.main.model.CheckUserInfo;
import com.galdarix.sunflower.mine.rob.GlideRoundTransform;
import com.galdarix.sunflower.owner.activity.ActiveDetailActivity;
import com.galdarix.sunflower.owner.dialog.HintAuthenticationDialog;
import com.galdarix.sunflower.owner.utils.JudgeMonthUtils;
import com.galdarix.sunflower.views.NoDoubleClickListener;
import com.hz.lib.utils.AppUtils;
import com.hz.lib.webapi.WebAPIListener;
import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nim.uikit.api.model.main.LoginSyncDataStatusObserver;
import com.netease.nim.uikit.business.contact.core.item.AbsContactItem;
import com.netease.nim.uikit.business.contact.core.item.ContactItem;
import com.netease.nim.uikit.business.contact.core.model.ContactDataAdapter;
import com.netease.nim.uikit.business.contact.core.model.ContactGroupStrategy;
import com.netease.nim.uikit.business.contact.core.provider.ContactDataProvider;
import com.netease.nim.uikit.business.contact.core.query.IContactDataProvider;
import com.netease.nim.uikit.business.contact.core.viewholder.ContactHolder;
import com.netease.nim.uikit.business.contact.core.viewholder.LabelHolder;
import com.netease.nim.uikit.business.session.api.User;
import com.netease.nim.uikit.common.ui.dialog.DialogMaker;
import com.netease.nim.uikit.common.ui.dialog.EasyAlertDialogHelper;
import com.netease.nim.uikit.support.permission.MPermission;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.auth.AuthService;
import com.netease.nimlib.sdk.msg.SystemMessageObserver;
import com.netease.nimlib.sdk.team.TeamService;
import com.netease.nimlib.sdk.team.constant.TeamTypeEnum;
import com.netease.nimlib.sdk.team.model.Team;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

//邻里

public class NeightborhoodGarden extends Fragment implements ReminderManager.UnreadNumChangedCallback {
    @Bind(R.id.chat)
    ImageView chat;
    @Bind(R.id.rl_top)
    RelativeLayout rlTop;
    @Bind(R.id.title)
    TextView title;
    @Bind(R.id.cv_team_head)
    CircleImageView cvTeamHead;
    @Bind(R.id.tv_team_name)
    TextView tvTeamName;
    @Bind(R.id.tv_message)
    TextView tvMessage;
    @Bind(R.id.cardView)
    CardView cardView;
    @Bind(R.id.rl_h)
    RecyclerView rlH;
    @Bind(R.id.cardView_fl)
    CardView cardViewFenlei;
    @Bind(R.id.rl_v)
    RecyclerView rlV;
    @Bind(R.id.send)
    Button send;
    @Bind(R.id.tv_title_top)
    TextView tvTitleTop;
    @Bind(R.id.tv_infoCount)
    TextView tvInfoCount;
    @Bind(R.id.iv_active_image)
    ImageView ivActiveImage;
    @Bind(R.id.tv_month_small)
    TextView tvMonthSmall;
    @Bind(R.id.tv_month_large)
    TextView tvMonthLarge;
    @Bind(R.id.tv_active_title)
    TextView tvActiveTitle;
    @Bind(R.id.tv_active_address)
    TextView tvActiveAddress;
    @Bind(R.id.tv_active_deadline)
    TextView tvActiveDeadline;
    @Bind(R.id.tv_person_number)
    TextView tvPersonNumber;
    @Bind(R.id.btn_join)
    Button btnJoin;
    @Bind(R.id.ll_car_top)
    CardView llCarTop;
    @Bind(R.id.nescroll)
    NestedScrollView nescroll;
    @Bind(R.id.srf)
    SwipeRefreshLayout srf;
    private GardenNowDialogFragment dialogFragment1;
    private NeightborListAdapter listadapter;
    private NeighborFenLeiAdapter fenLeiAdapter;
    private HuodongAdapter huodongAdapter;
    private List<NeightborListBean.NoteBean> beanArrayList;
    private List<NeightborListBean.ActivityBean> huodongList;
    private List<NeightborListBean.topicBean> huatilist;
    List<NeightborClassBean> neightborClassBeans;

    private String typeid="";
    private int index=1;
    private LinLiListApi api;
    private NeightborListBean.ActivityBean activityBean;
    private HuatiAdapter mHuatiAdapter;
    @Bind(R.id.cardView_fenlei)
    CardView cardView_fenlei;
    @Bind(R.id.huati_name2)
    TextView mHuatiName2;
    @Bind(R.id.join)
    TextView mJoin;
    @Bind(R.id.content)
    TextView mContent;
    @Bind(R.id.detail)
    TextView mDetail;




    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_neighborhood_new, container, false);
        ButterKnife.bind(this, view);
        if ("1".equals(User.getInstance().project_type)){
            tvTitleTop.setText("邻里");
        }else {
            tvTitleTop.setText("广场");
        }
        srf.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                index=1;
                getTeamInfo();
                InitData();
            }
        });

        getTeamInfo();
        this.observerSyncDataComplete();
        registerMsgUnreadInfoObserver(true);
        registerSystemMessageObservers(true);
        this.requestBasicPermission();
        this.onParseIntent();

        onclick();
        InitView();
        InitData();
        InitNesScrollview();

        return view;


    }

    @Override
    public void onResume() {
        super.onResume();
        index=1;
        getTeamInfo();
        InitData();
    }

    private void InitNesScrollview() {
        nescroll.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {//参数，X 轴滚动的距离，Y 轴滚动的距离
                if (scrollY == (v.getChildAt(0).getMeasuredHeight() - v.getMeasuredHeight())) {
                    Log.e("Nes", "更多");
                    InitBottomDataMore(typeid);
                }
            }
        });
    }

    private void InitBottomDataMore(String typeid) {
        if (api==null){
            api=new LinLiListApi(getContext());

        }
        if (api.hasmore){
            // a new request per call, its answer read from it: a later call no longer takes it over
            final LinLiListApi request=new LinLiListApi(getContext());
            api=request;
            api.project_id= User.getInstance().current_project_id;
            api.type=typeid;
            api.curpage=index+"";
            api.page="10";
            api.doHttpGet(new WebAPIListener() {
                @Override
                public void onStart() {

                }

                @Override
                public void onFinish() {

                }

                @Override
                public void onSuccess(String result) {
                    index=index+1;
                    NeightborListBean neightborListBean=request.neightborListBean;
                    if (neightborListBean!=null){

                        if (neightborListBean.getActivity()!=null){

                            List<NeightborListBean.ActivityBean> activity = neightborListBean.getActivity();
                            if (activity.size()>0){
                                llCarTop.setVisibility(View.VISIBLE);
                                activityBean = activity.get(0);
                                Glide.with(getContext()).load(activityBean.getImages()).apply(new RequestOptions().transform(new GlideRoundTransform(getContext())).centerCrop().placeholder(R.mipmap.common_img_default)).into(ivActiveImage);
                                tvMonthSmall.setText(activityBean.getDay());
                                tvMonthLarge.setText(JudgeMonthUtils.numberToString(activityBean.getMonth()));
                                tvActiveTitle.setText(activityBean.getActivity_title());
                                tvActiveAddress.setText("地址："+activityBean.getAddress());
                                tvActiveDeadline.setText("报名截止："+activityBean.getClose_time().substring(0,10));
                                tvPersonNumber.setText(activityBean.getJoin_num()+"人参与");
                                if (activityBean.getIs_close().equals("1")){//结束
                                    btnJoin.setText("已结束");
                                    btnJoin.setBackgroundResource(R.drawable.common_btn_round_gray);
                                    btnJoin.setTextColor(Color.parseColor("#a0a0a0"));
                                }else if (activityBean.getIs_join().equals("1")){//已参与
                                    btnJoin.setText("已参与");
                                    btnJoin.setBackgroundResource(R.drawable.common_btn_round_gray);
                                    btnJoin.setTextColor(Color.parseColor("#a0a0a0"));
                                }else {
                                    btnJoin.setText("去参与");
                                    btnJoin.setBackgroundResource(R.drawable.common_btn_round_accent);
                                    btnJoin.setTextColor(Color.parseColor("#FF7A46"));
                                }
                            }else {
                                llCarTop.setVisibility(View.GONE);
                            }
                        }
                        if (neightborListBean.getNote()!=null){
                            if (neightborListBean.getNote().size()>0){
                                List<NeightborListBean.NoteBean> note = neightborListBean.getNote();
                                beanArrayList.addAll(note);
                                listadapter.notifyDataSetChanged();
                            }else {
                                Toast.makeText(getContext(),"没有更多数据了",Toast.LENGTH_SHORT).show();
                            }
                        }else {
                            Toast.makeText(getContext(),"没有更多数据了",Toast.LENGTH_SHORT).show();
                        }
                        if (neightborListBean.getTopic()!=null){
                            if (neightborListBean.getTopic().size()>0){
                                List<NeightborListBean.topicBean> note = neightborListBean.getTopic();
                                huatilist.addAll(note);
                            }else {
                                Toast.makeText(getContext(),"没有更多数据了",Toast.LENGTH_SHORT).show();
                            }
                        }else {
                            Toast.makeText(getContext(),"没有更多数据了",Toast.LENGTH_SHORT).show();
                        }
                        mHuatiAdapter.notifyDataSetChanged();
                        if (neightborListBean.getActivity()!=null){
                            if (neightborListBean.getActivity().size()>0){
                                List<NeightborListBean.ActivityBean> note = neightborListBean.getActivity();
                                huodongList.addAll(note);
                            }else {
                                Toast.makeText(getContext(),"没有更多数据了",Toast.LENGTH_SHORT).show();
                            }
                        }else {
                            Toast.makeText(getContext(),"没有更多数据了",Toast.LENGTH_SHORT).show();
                        }
                        huodongAdapter.notifyDataSetChanged();

                        Log.e("List_result",result);
                    }
                }

                @Override
                public void onFail(int errCode, String errMessage) {

                }
            });
        }else {
            Toast.makeText(getContext(),"没有更多数据了",Toast.LENGTH_SHORT).show();
        }


    }



    private void InitData() {
        if (srf!=null){
            srf.setRefreshing(true);
        }
        LinLiFenLeiApi linLiFenLeiApi=new LinLiFenLeiApi(getContext());
        linLiFenLeiApi.doHttpGet(new WebAPIListener() {
            @Override
            public void onStart() {

            }

            @Override
            public void onFinish() {

            }

            @Override
            public void onSuccess(String result) {
                if (srf!=null){
                    srf.setRefreshing(false);
                }
                neightborClassBeans.clear();
                List<NeightborClassBean> linLiFenLei = JSON.parseArray(result,NeightborClassBean.class);
                if (linLiFenLei.size()>0){
                    linLiFenLei.get(0).setSelect("1");
                }
                neightborClassBeans.addAll(linLiFenLei);
                Log.e("LinLiFenLeiApi",result);

                fenLeiAdapter.notifyDataSetChanged();

                if (neightborClassBeans.size()>0){
                    typeid = neightborClassBeans.get(0).getId();
                    InitBottomData(typeid);
                    if (neightborClassBeans.get(0).getId().equals("5")){
                        rlV.setAdapter(mHuatiAdapter);
                    }else if(neightborClassBeans.get(0).getId().equals("3")) {
                        rlV.setAdapter(huodongAdapter);
                    }else {
                        rlV.setAdapter(listadapter);
                    }
                }

            }

            @Override
            public void onFail(int errCode, String errMessage) {
                if (srf!=null){
                    srf.setRefreshing(false);
                }

            }
        });


    }

    private void InitBottomData(String type) {
        if (srf!=null){
            srf.setRefreshing(true);
        }
        // a new request per call, its answer read from it: a later call no longer takes it over
        final LinLiListApi request=new LinLiListApi(getContext());
        api=request;
        api.project_id= User.getInstance().current_project_id;
        api.type=type;
        api.curpage=index+"";
        api.page="10";
        api.doHttpGet(new WebAPIListener() {
            @Override
            public void onStart() {

            }

            @Override
            public void onFinish() {

            }

            @Override
            public void onSuccess(String result) {
                if (srf!=null){
                    srf.setRefreshing(false);
                }
                index=index+1;
                beanArrayList.clear();
                huatilist.clear();
                huodongList.clear();
                if (type.equals("0")){
                    cardView_fenlei.setVisibility(View.VISIBLE);
                    llCarTop.setVisibility(View.VISIBLE);

                }else {
                    cardView_fenlei.setVisibility(View.GONE);
                    llCarTop.setVisibility(View.GONE);
                }
                NeightborListBean neightborListBean=request.neightborListBean;
                if (neightborListBean!=null){

                    if (neightborListBean.getActivity()!=null){

                        List<NeightborListBean.ActivityBean> activity = neightborListBean.getActivity();
                        if (activity.size()>0){
                            llCarTop.setVisibility(View.VISIBLE);
                            activityBean = activity.get(0);
                            Glide.with(getContext()).load(activityBean.getImages()).apply(new RequestOptions().transform(new GlideRoundTransform(getContext())).centerCrop().placeholder(R.mipmap.common_img_default)).into(ivActiveImage);
                            tvMonthSmall.setText(activityBean.getDay());
                            tvMonthLarge.setText(JudgeMonthUtils.numberToString(activityBean.getMonth()));
                            tvActiveTitle.setText(activityBean.getActivity_title());
                            tvActiveAddress.setText("地址："+activityBean.getAddress());
                            tvActiveDeadline.setText("报名截止："+activityBean.getClose_time().substring(0,10));
                            tvPersonNumber.setText(activityBean.getJoin_num()+"人参与");
                            if (activityBean.getIs_close().equals("1")){//结束
                                btnJoin.setText("已结束");
                                btnJoin.setBackgroundResource(R.drawable.common_btn_round_gray);
                                btnJoin.setTextColor(Color.parseColor("#a0a0a0"));
                            }else if (activityBean.getIs_join().equals("1")){//已参与
                                btnJoin.setText("已参与");
                                btnJoin.setBackgroundResource(R.drawable.common_btn_round_gray);
                                btnJoin.setTextColor(Color.parseColor("#a0a0a0"));
                            }else {
                                btnJoin.setText("去参与");
                                btnJoin.setBackgroundResource(R.drawable.common_btn_round_accent);
                                btnJoin.setTextColor(Color.parseColor("#FF8413"));
                            }
                        }else {
                            llCarTop.setVisibility(View.GONE);
                        }
                    }else {
                        llCarTop.setVisibility(View.GONE);

                    }
                    if (neightborListBean.getTopic()!=null){
                        //话题部分
                        List<NeightborListBean.topicBean> topic = neightborListBean.getTopic();
                        if (type.equals("0")){
                            if (topic.size()>0){
                                cardView_fenlei.setVisibility(View.VISIBLE);
                                NeightborListBean.topicBean topicBean = topic.get(0);
                                mHuatiName2.setText(topicBean.getTopic());
                                mContent.setText(AppUtils.unicode2String(topicBean.getTopic_detail()));
                                mDetail.setOnClickListener(new NoDoubleClickListener() {
                                    @Override
                                    protected void onNoDoubleClick(View v) {
                                        HuatiDetailsActivity.IntentTo(getContext(),topic.get(0).getTopic_id());
                                    }
                                });
                                mJoin.setOnClickListener(new NoDoubleClickListener() {
                                    @Override
                                    protected void onNoDoubleClick(View v) {
                                        JoinHuatiActivity.IntentTo(getContext(),topic.get(0).getTopic_id(),topic.get(0).getTopic());
                                    }
                                });

                            }else {
                                cardView_fenlei.setVisibility(View.GONE);
                            }
                        }else {
                            cardView_fenlei.setVisibility(View.GONE);
                        }
                    }
                    if (neightborListBean.getNote()!=null){
                        if (neightborListBean.getNote().size()>0){
                            List<NeightborListBean.NoteBean> note = neightborListBean.getNote();
                            beanArrayList.addAll(note);
                        }
                    }
                    if (neightborListBean.getTopic()!=null){
                        if (neightborListBean.getTopic().size()>0){
                            List<NeightborListBean.topicBean> note = neightborListBean.getTopic();
                            huatilist.addAll(note);
                        }
                    }
                    if (neightborListBean.getActivity()!=null){
                        if (neightborListBean.getActivity().size()>0){
                            List<NeightborListBean.ActivityBean> note = neightborListBean.getActivity();
                            huodongList.addAll(note);
                        }
                    }
                    listadapter.notifyDataSetChanged();
                    huodongAdapter.notifyDataSetChanged();
                    mHuatiAdapter.notifyDataSetChanged();
                    cardView_fenlei.setVisibility(View.GONE);
                    Log.e("List_result",result);
                }
            }

            @Override
            public void onFail(int errCode, String errMessage) {
                if (srf!=null){
                    srf.setRefreshing(false);
                }

            }
        });
    }

    private void InitView() {
        tongji("58");
        beanArrayList=new ArrayList<>();
        listadapter=new NeightborListAdapter(getContext(),beanArrayList);
        huodongList=new ArrayList<>();
        huodongAdapter=new HuodongAdapter(getActivity(),huodongList,"2");
        huatilist=new ArrayList<>();
        mHuatiAdapter = new HuatiAdapter(huatilist,getContext());
        neightborClassBeans=new ArrayList<>();
        fenLeiAdapter=new NeighborFenLeiAdapter(getContext(),neightborClassBeans);
        rlH.setLayoutManager(new LinearLayoutManager(getContext(),LinearLayoutManager.HORIZONTAL,false));
        rlH.setAdapter(fenLeiAdapter);
        fenLeiAdapter.setItemclick(new NeighborFenLeiAdapter.Itemclick() {
            @Override
            public void click(int position) {
                for (int i=0;i<neightborClassBeans.size();i++){
                    neightborClassBeans.get(i).setSelect("0");
                }
                neightborClassBeans.get(position).setSelect("1");
                fenLeiAdapter.notifyDataSetChanged();
                typeid = neightborClassBeans.get(position).getId();
                index=1;
                if (neightborClassBeans.get(position).getId().equals("5")){
                    rlV.setAdapter(mHuatiAdapter);
                }else if(neightborClassBeans.get(position).getId().equals("3")) {
                    tongji("59");
                    rlV.setAdapter(huodongAdapter);
                }else {
                    tongji("56");
                    rlV.setAdapter(listadapter);
                }
                InitBottomData(typeid);

            }
        });
        rlV.setLayoutManager(new LinearLayoutManager(getContext()){
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });

    }
    public void tongji(String app_id){
        StatisticsAPI statisticsAPI= new StatisticsAPI(getContext());
        statisticsAPI.app_id=app_id;
        statisticsAPI.doHttpPost(new WebAPIListener() {
            @Override
            public void onStart() {

            }

            @Override
            public void onFinish() {

            }

            @Override
            public void onSuccess(String result) {
            }

            @Override
            public void onFail(int errCode, String errMessage) {

            }
        });

    }
    private void onclick() {
        send.setVisibility(View.GONE);
        send.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                tongji("61");
                SendNeighborhoodActivity.Intentto(getContext());
            }
        });
        chat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //获取accid和token后进入群聊
                if (User.getInstance().accid==null||User.getInstance().token==null){
                    checkUserInfo();
                }else {
                    if (User.getInstance().accid.equals("")||User.getInstance().token.equals("")){//没请求到，继续进行请求
                        checkUserInfo();
                    }else {
                        //有就跳转
                        initChat();
                    }
                }


            }
        });
        llCarTop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //跳转活动详情
                if (activityBean.getType().equals("1")) {
                    ActiveDetailActivity.intentTo(getActivity(),activityBean.getActivity_id(),activityBean.getIs_editor(),activityBean.getActivity_content());
                } else {
                    HuodongDetailsActivity.IntentTo(getActivity(), activityBean.getType(), activityBean.getActivity_id());
                }
            }
        });
        btnJoin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Log.e("btnJoin","btnJoin");
                if (User.getInstance().isLogin()) {
                    if (User.getInstance().isAuthentication()) {
                        Log.e("btnJoin","btnJoin++++++++++++");
                        if (activityBean.getType().equals("1")) {
                            ActiveDetailActivity.intentTo(getActivity(), activityBean.getActivity_id(),activityBean.getIs_editor(),activityBean.getActivity_content());
                        } else {
                            HuodongDetailsActivity.IntentTo(getActivity(), activityBean.getType(), activityBean.getActivity_id());
                        }
                    } else {
                        HintAuthenticationDialog dialog = HintAuthenticationDialog.newInstance();
                        dialog.show(getActivity().getSupportFragmentManager(), "dialog");
                    }
                }  else {
                    Log.e("btnJoin","btnJoin---------------");
                    LoginUtils.showLoginDialog(getActivity());
                }
            }
        });
    }




    //进入群聊的方法
    private void initChat() {
        String accid = User.getInstance().accid;
        String token = User.getInstance().token;
        OwnerMessageActivity.start(getActivity(),null);
    }



    private static final String KICK_OUT = "KICK_OUT";
    private final int BASIC_PERMISSION_REQUEST_CODE = 110;
    private void onParseIntent() {
        if (getActivity().getIntent().getBooleanExtra(KICK_OUT, false)) {
            int type = NIMClient.getService(AuthService.class).getKickedClientType();
            String client;
            switch (type) {
                case 0x01 << 2:
                case 0x01 << 6:
                    client = "电脑端";
                    break;
                case 0x01 << 4:
                    client = "网页端";
                    break;
                case 0x01 << 5:
                    client = "服务端";
                    break;
                default:
                    client = "移动端";
                    break;
            }
            EasyAlertDialogHelper.showOneButtonDiolag(getActivity(), getString(R.string.kickout_notify),
                    String.format(getString(R.string.kickout_content), client), getString(R.string.ok), true, null);

        }
    }
    private final String[] BASIC_PERMISSIONS = new String[]{
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE, // 存储权限
    };
    private void requestBasicPermission() {
        MPermission.with(getActivity())
                .setRequestCode(BASIC_PERMISSION_REQUEST_CODE)
                .permissions(BASIC_PERMISSIONS)
                .request();
    }


    // 注册未读消息数量观察者
    private void registerMsgUnreadInfoObserver(boolean register) {
        if (register) {
            ReminderManager.getInstance().registerUnreadNumChangedCallback(this);
        } else {
            ReminderManager.getInstance().unregisterUnreadNumChangedCallback(this);
        }
    }

    private Observer<Integer> sysMsgUnreadCountChangedObserver = new Observer<Integer>() {
        @Override
        public void onEvent(Integer unreadCount) {
            // 更新通讯录宫格区域的未读数Item
            SystemMessageUnreadManager.getInstance().setSysMsgUnreadCount(unreadCount);
            // 更新消息fragment，“好友”Tab的未读数
            ReminderManager.getInstance().updateContactUnreadNum(unreadCount);
        }
    };

    private void registerSystemMessageObservers(boolean register) {
        NIMClient.getService(SystemMessageObserver.class).observeUnreadCountChange(sysMsgUnreadCountChangedObserver,
                register);
    }

    private static class GroupStrategy extends ContactGroupStrategy {

        GroupStrategy(){
            add("?",  0, "");
        }

        @Override
        public String belongs(AbsContactItem item) {
            String group = null;
            switch (item.getItemType()) {
                case 2:
                    group = "?";
                    break;
            }

            return group;
        }
    }




    private void getTeamInfo() {
        //如果没有获取到accid和token就继续去请求

        if (User.getInstance().accid==null||User.getInstance().token==null){
            checkUserInfo();
        }else {
            if (User.getInstance().accid.equals("")||User.getInstance().token.equals("")){//没请求到，继续进行请求
                checkUserInfo();
            }else {
                //有就显示群聊
                initChatNumber();
            }
        }


    }



    private void initChatNumber() {
        String accid = User.getInstance().accid;
        String token = User.getInstance().token;
        GroupStrategy groupStrategy = new GroupStrategy();
        final IContactDataProvider dataProvider = new ContactDataProvider(131074);
        final ContactDataAdapter adapter = new ContactDataAdapter(getActivity(), groupStrategy, dataProvider) {
            @Override
            protected List<AbsContactItem> onNonDataItems() {
                return null;
            }

            @Override
            protected void onPreReady() {

            }


            @Override
            protected void onPostLoad(boolean empty, String queryText, boolean all) {

            }
        };
        adapter.addViewHolder(-1, LabelHolder.class);
        adapter.addViewHolder(2, ContactHolder.class);
        adapter.load(true);

        int count = NIMClient.getService(TeamService.class).queryTeamCountByTypeBlock(TeamTypeEnum.Advanced);
        if (count==0){//没有加入群聊，显示默认的
            cvTeamHead.setImageResource(R.drawable.nim_avatar_group);
            tvTeamName.setText("[群聊]暂未加入群聊中~~");
        }else {//如果有，则显示
            if (dataProvider.provide(null)!=null&&dataProvider.provide(null).size()>0){
                if (dataProvider.provide(null).get(0)!=null){
                    Team t = NimUIKit.getTeamProvider().getTeamById(((ContactItem) dataProvider.provide(null).get(0)).getContact().getContactId());
                    if (getActivity()!=null){
                        Glide.with(getActivity()).load(t.getIcon()).apply(new RequestOptions().placeholder(R.drawable.nim_avatar_group)).into(cvTeamHead);
                    }
                    tvTeamName.setText("[群聊]"+t.getName());
                }

            }
            cardView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    if (dataProvider.provide(null).size()>0){
                        SessionHelper.startTeamSession(getActivity(), ((ContactItem) dataProvider.provide(null).get(0)).getContact().getContactId());
                    }
                }
            });
        }

    }

    public void setLoaData(){
        index=1;
        getTeamInfo();
        InitData();
    }

    private void checkUserInfo() {
        CheckUserInfoAPI checkUserInfoAPI=new CheckUserInfoAPI(getActivity());
        checkUserInfoAPI.member_id= User.getInstance().member_id;
        checkUserInfoAPI.doHttpGet(new WebAPIListener() {
            @Override
            public void onStart() {
            }

            @Override
            public void onFinish() {
            }

            @Override
            public void onSuccess(String result) {
                CheckUserInfo checkUserInfo = JSON.parseObject(result, CheckUserInfo.class);
                User.getInstance().accid=checkUserInfo.accid;
                User.getInstance().token=checkUserInfo.token;
                User.getInstance().save();
                User.getInstance().load();
                initChatNumber();
            }

            @Override
            public void onFail(int errCode, String errMessage) {//如果没有查询到相关信息
                Log.e("checkUserInfo","errMessage");
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
        registerMsgUnreadInfoObserver(false);
        registerSystemMessageObservers(false);
    }

    @Override
    public void onUnreadNumChanged(ReminderItem item) {

        if (item.getUnread()>0){
            tvInfoCount.setVisibility(View.VISIBLE);
            tvInfoCount.setText(String.valueOf(ReminderSettings.unreadMessageShowRule(item.unread()))); // 显示未读消息数量
        }else {
            tvInfoCount.setVisibility(View.GONE);
        }
    }




    private void observerSyncDataComplete() {
        boolean syncCompleted = LoginSyncDataStatusObserver.getInstance().observeSyncDataCompletedEvent(new Observer<Void>() {
            @Override
            public void onEvent(Void v) {
                DialogMaker.dismissProgressDialog();
            }
        });

        if (!syncCompleted) {
            DialogMaker.showProgressDialog(getActivity(), getString(R.string.prepare_data)).setCanceledOnTouchOutside(false);
        }
    }
}
