/*
 * Shows a two-column grid of live broadcasts fetched from LiveingAPI, and lets the user create a
 * new one through a full-screen dialog. Both view creation and pull-to-refresh run initdata, which
 * installs a fresh adapter after each successful fetch. Creating a broadcast is a chain: an
 * EventBus image event previews and compresses the picture, commitImage uploads it and stores the
 * returned fileName and url, and only then will the dialog's submit button post CreatLiveAPI.
 * Views are bound and the EventBus subscription is registered in onCreateView, and both are undone
 * in onDestroyView.
 */
package com.galdarix.sunflower.NewMainpackage.Zhibo.Fragment;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.bumptech.glide.Glide;
import com.galdarix.sunflower.NeighborhoodCircle.API.UpdateimgAPI;
import com.galdarix.sunflower.NewMainpackage.Zhibo.API.CreatLiveAPI;
import com.galdarix.sunflower.NewMainpackage.Zhibo.API.LiveImgBean;
import com.galdarix.sunflower.NewMainpackage.Zhibo.API.LiveingAPI;
import com.galdarix.sunflower.NewMainpackage.Zhibo.Adapter.LiveIngAdapter;
import com.galdarix.sunflower.NewMainpackage.Zhibo.CreatResultActivity;
import com.galdarix.sunflower.R;
import com.galdarix.sunflower.owner.utils.Event;
import com.galdarix.sunflower.views.NoDoubleClickListener;
import com.hz.lib.utils.DialogUtils;
import com.hz.lib.webapi.WebAPIListener;
import com.netease.nim.uikit.business.session.api.User;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

public class ZhiboListFragment extends Fragment {


    /**
     * Filled in by ButterKnife.bind and set back to null by unbind, so these three fields are null
     * once the view is destroyed.
     */
    @Bind(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @Bind(R.id.zhibo_btn)
    Button mZhiboBtn;
    /**
     * Not bound by ButterKnife: it points at the preview image of the most recently opened create
     * dialog and is null until ShowDialog has run.
     */
    private ImageView mImageView;
    @Bind(R.id.swipeRefreshLayout)
    SwipeRefreshLayout mSwipeRefreshLayout;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_zhibo_list, container, false);
        ButterKnife.bind(this, view);
        // Registered once per created view and unregistered in onDestroyView, so the two calls
        // stay paired when the view is rebuilt.
        EventBus.getDefault().register(this);
        mZhiboBtn.setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                ShowDialog();
            }
        });
        // The span count of 2 lays the broadcast cards out in two columns.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 2);
        mRecyclerView.setLayoutManager(gridLayoutManager);
        initdata();
        // Each pull-to-refresh starts a new fetch, and the spinner is stopped in both the success
        // and the failure callback.
        mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                initdata();
            }
        });


        return view;
    }
   /**
    * Replaced as a whole by each successful fetch rather than cleared and refilled.
    */
   List<LiveImgBean> mList=new ArrayList<>();
    private void initdata() {
        LiveingAPI api = new LiveingAPI(getContext());
        api.doHttpGet(new WebAPIListener() {
            @Override
            public void onStart() {

            }

            @Override
            public void onFinish() {

            }

            @Override
            public void onSuccess(String result) {
                // Expects the response body to be a JSON array of LiveImgBean. Each success builds
                // a new adapter over the new list instead of updating the old one.
                mList= JSON.parseArray(result, LiveImgBean.class);
                LiveIngAdapter adapter = new LiveIngAdapter(mList, getContext());
                // The response can arrive after onDestroyView has nulled the bound fields, so each
                // field is checked before use.
                if (mRecyclerView != null) {
                    mRecyclerView.setAdapter(adapter);
                }
                if (mSwipeRefreshLayout!=null){
                    mSwipeRefreshLayout.setRefreshing(false);
                }

            }

            @Override
            public void onFail(int errCode, String errMessage) {
                if (mSwipeRefreshLayout!=null){
                    mSwipeRefreshLayout.setRefreshing(false);
                }


            }
        });


    }

    /**
     * Both fields are cleared whenever the dialog opens or a new image arrives, and both are set
     * only by a successful upload in commitImage. mFileName gates the submit button, and mUrl is
     * sent as steward_avatar.
     */
    private String mFileName = "";
    private String mUrl = "";

    private void ShowDialog() {
        mFileName = "";
        mUrl = "";
        View dialogView = LayoutInflater.from(getContext()).inflate(R.layout.creatlive_layout, null);
        Dialog dialog = new Dialog(getContext(), R.style.fullScreendialog);
        dialog.setContentView(dialogView);
        // setCancelable(false) is called after setCanceledOnTouchOutside(true) and leaves the
        // dialog non-cancelable, so neither back nor an outside tap closes it. The close icon or a
        // successful submit dismisses it.
        dialog.setCanceledOnTouchOutside(true);
        dialog.setCancelable(false);
        Window window = dialog.getWindow();
        //设置显示动画
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.pay_animation);
        // MATCH_PARENT in both directions makes the bottom-gravity dialog fill the screen.
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        ImageView img_close = (ImageView) dialogView.findViewById(R.id.close);
        img_close.setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                dialog.dismiss();
            }
        });
        TextView Live_img_btn = (TextView) dialogView.findViewById(R.id.Live_img_btn);
        Live_img_btn.setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                // Opens an image picker with request code 1. This fragment does not handle the
                // picker result itself; the preview and upload start from getData.
                Intent intent = new Intent();
                /* 开启Pictures画面Type设定为image */
                intent.setType("image/*");
                /* 使用Intent.ACTION_PICK这个Action */
                intent.setAction(Intent.ACTION_PICK);
                /* 取得相片后返回本画面 */
                startActivityForResult(intent, 1);
            }
        });
        // Kept in a field so that getData can show the chosen image in the currently open dialog.
        mImageView = (ImageView) dialogView.findViewById(R.id.Live_img);
        EditText Live_name = (EditText) dialogView.findViewById(R.id.Live_name);
        EditText Live_faqiren = (EditText) dialogView.findViewById(R.id.Live_faqiren);
        TextView Live_date = (TextView) dialogView.findViewById(R.id.Live_date);
        Button button = (Button) dialogView.findViewById(R.id.Live_commit_btn);

        Live_date.setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                selectTime(Live_date);
            }
        });

        button.setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                // The checks run in order and stop at the first failure with a toast: uploaded
                // image, name, initiator, and then time.
                if (mFileName.equals("")) {
                    DialogUtils.getInstance(getContext()).showShortToast("请选择图片");

                    return;
                }
                if (Live_name.getText().toString().equals("")) {
                    DialogUtils.getInstance(getContext()).showShortToast("请输入直播名称");
                    return;
                }
                if (Live_faqiren.getText().toString().equals("")) {
                    DialogUtils.getInstance(getContext()).showShortToast("请输入发起人");
                    return;

                }
                // The date view still holds its placeholder text until a time is picked, and after
                // that it holds the yyyy-MM-dd text from getTime.
                if (Live_date.getText().toString().equals("请选择")) {
                    DialogUtils.getInstance(getContext()).showShortToast("请选择直播时间");
                    return;
                }

                // The initiator text is checked above but is not copied into the request. The type
                // and default flags are fixed at "2", and the password is left empty.
                CreatLiveAPI api = new CreatLiveAPI(getContext());
                api.member_id = User.getInstance().member_id;
                api.zhibo_type = "2";
                api.zhibo_passwd ="";
                api.is_default = "2";
                api.zhibo_title = Live_name.getText().toString();
                api.steward_avatar = mUrl;
                api.start_time = Live_date.getText().toString();

                api.doHttpPost(new WebAPIListener() {
                    @Override
                    public void onStart() {

                    }

                    @Override
                    public void onFinish() {

                    }

                    @Override
                    public void onSuccess(String result) {
                        // Shows the raw response string as a toast, then closes the dialog and
                        // swaps the host activity for CreatResultActivity.
                        DialogUtils.getInstance(getContext()).showShortToast(result);
                        dialog.dismiss();
                        Intent intent = new Intent(getContext(), CreatResultActivity.class);
                        startActivity(intent);
                        getActivity().finish();
                    }

                    // On failure nothing happens: the dialog stays open with its inputs, so the
                    // user can press submit again.
                    @Override
                    public void onFail(int errCode, String errMessage) {

                    }
                });

            }
        });


        dialog.show();
    }

    private void LUban(String path) {
        // Luban skips compressing files below the ignoreBy threshold of 100, which Luban measures
        // in kilobytes. launch runs the work and reports back through the listener.
        Luban.with(getContext())
                .load(path)
                .ignoreBy(100)
                .setCompressListener(new OnCompressListener() {
                    @Override
                    public void onStart() {
                        // 压缩开始前调用
                    }

                    // On success the compressed file path goes straight to commitImage. An error
                    // is ignored, which leaves mFileName empty and keeps submit blocked.
                    @Override
                    public void onSuccess(File file) {
                        Log.e("yan", file.getPath());
                        commitImage(file.getPath());
                        // 压缩成功后调用，返回压缩后的图片文件

                    }

                    @Override
                    public void onError(Throwable e) {
                        // 当压缩过程出现问题时调用

                    }
                }).launch();
    }

    /**
     * Uploads one file as note_file1. On success it reads note_file1.fileName and note_file1.url
     * from the JSON response into the shared fields.
     */
    private void commitImage(String imagePath) {
        UpdateimgAPI api = new UpdateimgAPI(getContext());
        api.note_file1 = new File(imagePath);
        api.doHttpPost(new WebAPIListener() {
            @Override
            public void onStart() {

            }

            @Override
            public void onFinish() {

            }

            @Override
            public void onSuccess(String result) {
                Log.e("yan", result);
                // If the JSON is malformed or a key is missing, the exception is only printed, and
                // the two fields keep their empty values from getData.
                try {
                    JSONObject obj = new JSONObject(result);
                    JSONObject object = obj.getJSONObject("note_file1");
                    mFileName = object.getString("fileName");
                    mUrl = object.getString("url");
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFail(int errCode, String errMessage) {
                DialogUtils.getInstance(getContext()).showShortToast(errMessage);
            }
        });
    }

    /**
     * Delivered on the main thread so that it can touch mImageView and start Glide. It uses
     * mImageView, so an EVENT_ZHIBO event is expected only while a create dialog has been opened.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getData(Event event) {
        // Events of any other kind are ignored. For this kind, event.str is a local image path
        // that is used both for the preview and for compression.
        if (event.what == Event.EVENT_ZHIBO) {
            Log.e("yan", event.str);
            mImageView.setVisibility(View.VISIBLE);
            Glide.with(getActivity()).load(event.str).into(mImageView);
            // Clearing the fields here blocks submit until the upload for this new image has
            // finished, so an earlier upload's url cannot be sent with the new picture.
            mFileName = "";
            mUrl = "";
            LUban(event.str);

        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound fields before unregistering, so any late network callback sees null and
        // skips the views.
        ButterKnife.unbind(this);
        EventBus.getDefault().unregister(this);
    }


    /**
     * 选择时间
     */
    private void selectTime(final TextView etTime) {
        //解析当前系统的时间
        Date curDate = new Date(System.currentTimeMillis());

        // 根据不同的格式进行时间的获取
        SimpleDateFormat formatter_year = new SimpleDateFormat("yyyy ");
        String year_str = formatter_year.format(curDate);
        // Each pattern has a trailing space; parseDouble trims it, so "2024 " becomes 2024.0 and
        // then the int 2024.
        int year_int = (int) Double.parseDouble(year_str);

        SimpleDateFormat formatter_mouth = new SimpleDateFormat("MM ");
        String mouth_str = formatter_mouth.format(curDate);
        int mouth_int = (int) Double.parseDouble(mouth_str);

        SimpleDateFormat formatter_day = new SimpleDateFormat("dd ");
        String day_str = formatter_day.format(curDate);
        int day_int = (int) Double.parseDouble(day_str);

        //时间选择器
        TimePickerView pvCustomTime;

        Calendar today = Calendar.getInstance();
        //设置startDate起始时间 设置endDate结束时间
        Calendar startDate = Calendar.getInstance();
        // Calendar months are zero-based, so month 0 is January and the earliest selectable date
        // is January 1, 1970.
        startDate.set(1970, 0, 1);
        Calendar endDate = Calendar.getInstance();
        // The month from "MM" runs from 1 to 12 but is passed as a zero-based Calendar month. For
        // example, a current month of 3 gives index 3, the fourth month, fifty years ahead.
        endDate.set(year_int + 50, mouth_int, day_int);

        // The picker opens on the current time and shows year, month, day, hour and minute
        // columns; the last flag hides seconds. On selection, the chosen Date is written into the
        // tapped TextView.
        pvCustomTime = new TimePickerBuilder(getContext(), new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                etTime.setText(getTime(date));
            }
        }).setRangDate(startDate, endDate).setDate(today)
                //年月日时分秒 的显示与否，不设置则默认全部显示
                .setType(new boolean[]{true, true, true, true, true, false})
                .isDialog(true)
                .build();
        pvCustomTime.show();
    }

    /**
     * Keeps only the year, month and day. For example, a pick of 14:30 on the fifth day of March
     * 2030 yields "2030-03-05", and the hour and minute are dropped.
     */
    private String getTime(Date date) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        return format.format(date);
    }

}
