/*
 * Shows an activity questionnaire in one of two modes, chosen by the TYPE intent extra. onCreate
 * binds the views, picks either a plain title or HTML content for the header, and fetches the
 * questions. When the fetch succeeds, the questions fill one shared list, and the adapter for the
 * current mode is attached to it. In the "去看看" mode, the post button turns the adapter's data into
 * a JSON answer list and submits it. On success the screen restarts itself in the "已参与" mode.
 * dispatchTouchEvent clears focus from an EditText when the user taps outside it.
 */
package com.galdarix.sunflower.main.Huodong;

import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.galdarix.sunflower.R;
import com.galdarix.sunflower.main.Huodong.Adapter.HuoDongQuestAdapter;
import com.galdarix.sunflower.main.Huodong.Adapter.HuoDongQuestionInfoAdapter;
import com.galdarix.sunflower.main.Huodong.Api.HuoDongQuestionApi;
import com.galdarix.sunflower.main.Huodong.Api.QuestionCommitAPI;
import com.galdarix.sunflower.main.Huodong.Bean.HuoDongQuestionBean;
import com.galdarix.sunflower.views.NoDoubleClickListener;
import com.hz.lib.utils.DialogUtils;
import com.hz.lib.utils.HtmlUtils;
import com.hz.lib.webapi.WebAPIListener;
import com.netease.nim.uikit.business.session.api.User;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class HuoDongQuestion extends AppCompatActivity {

    /**
     * Only one of the two adapters is ever created, depending on TYPE, so in any other mode this
     * stays null and the post handler returns at once.
     */
    private HuoDongQuestAdapter adapter;
    private HuoDongQuestionInfoAdapter adapterinfo;
    @Bind(R.id.recy)
    RecyclerView recy;
    @Bind(R.id.post)
    Button post;
    @Bind(R.id.name)
    TextView mName;
    @Bind(R.id.web)
    WebView mWeb;
    /**
     * Both adapters are built on this same list instance, so clearing and refilling it in place
     * changes what the attached adapter shows.
     */
    private List<HuoDongQuestionBean> mHuoDongQuestionBeans;
    private String mActivity_id;
    private String name;
    private String mIs_editor;
    private String mActivity_content;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_huo_dong_question);
        ButterKnife.bind(this);
        // Vertical scrolling is turned off for the question list.
        LinearLayoutManager layout = new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                //禁止竖直方向滚动
                return false;
            }
        };
        recy.setLayoutManager(layout);
        mHuoDongQuestionBeans = new ArrayList<>();

        // equals is called on this value without a null check, so the intent is expected to carry
        // TYPE.
        final String type = getIntent().getStringExtra("TYPE");
        mActivity_id = getIntent().getStringExtra("activity_id");
        name = getIntent().getStringExtra("content");
        mIs_editor = getIntent().getStringExtra("is_editor");
        mActivity_content = getIntent().getStringExtra("activity_content");
        // A null flag or the value "1" shows the plain title text, while any other value hides it
        // and renders activity_content as HTML in the WebView.
        if (mIs_editor == null){
            mName.setVisibility(View.VISIBLE);
            mWeb.setVisibility(View.GONE);
        } else if(!mIs_editor.equals("1")){
            mName.setVisibility(View.GONE);
            mWeb.setVisibility(View.VISIBLE);
            mWeb.getSettings().setDefaultTextEncodingName("UTF -8");
            // The content is passed through HtmlUtils.addWrap before loading, with no base URL.
            mWeb.loadDataWithBaseURL(null, HtmlUtils.addWrap(mActivity_content), "text/html; charset=UTF-8", "utf-8", null);
        } else{
            mName.setVisibility(View.VISIBLE);
            mWeb.setVisibility(View.GONE);
        }

        mName.setText(name);
        //如果不是去参加则隐藏post
        if (!type.equals("去看看")) {
            post.setVisibility(View.GONE);
        }
        post.setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                // The adapter exists only after the questionnaire has loaded, so a tap before that
                // does nothing.
                if (adapter == null) return;
                if (adapter.getData() == null) return;
                try {
                    //提交
                    List<HuoDongQuestionBean> data = adapter.getData();
                    JSONArray jsonArray = new JSONArray();
                    // Each question becomes an object with its id, choose_type and answer_list.
                    // Its options_list is reduced to the option ids alone; for example, two
                    // options become [{"id":a},{"id":b}].
                    for (int i = 0; i < data.size(); i++) {
                        JSONObject jsonObject = new JSONObject();
                        jsonObject.put("id", data.get(i).getId());
                        jsonObject.put("choose_type", data.get(i).getChoose_type());
                        jsonObject.put("answer_list", data.get(i).getAnswer_list());

                        JSONArray opjsarray = new JSONArray();
                        for (int j = 0; j < data.get(i).getOptions_list().size(); j++) {
                            JSONObject jsonid = new JSONObject();
                            jsonid.put("id", data.get(i).getOptions_list().get(j).getId());
                            opjsarray.put(jsonid);
                        }

                        jsonObject.put("options_list", opjsarray);
                        jsonArray.put(jsonObject);
                    }
                    Log.e("LOG", jsonArray.toString());
                    QuestionCommitAPI api = new QuestionCommitAPI(HuoDongQuestion.this);
                    api.activity_id = mActivity_id;
                    api.room_id = User.getInstance().current_room_id;
                    // The whole array is sent as one string, together with the activity id and the
                    // current room id.
                    api.answer_list = jsonArray.toString();
                    api.doHttpPost(new WebAPIListener() {
                        @Override
                        public void onStart() {
                            DialogUtils.getInstance(HuoDongQuestion.this).showProgressDialog("", "", false);

                        }

                        @Override
                        public void onFinish() {
                            DialogUtils.getInstance(HuoDongQuestion.this).dismissProgressDialog();
                        }

                        @Override
                        public void onSuccess(String result) {

                            Toast.makeText(HuoDongQuestion.this, result, Toast.LENGTH_SHORT).show();
                            // The screen closes and reopens itself with TYPE "已参与" and no
                            // is_editor extra. The new instance therefore shows the title text,
                            // hides post and uses the info adapter.
                            HuoDongQuestion.this.finish();
                            Intent mintent = new Intent(HuoDongQuestion.this, HuoDongQuestion.class);
                            mintent.putExtra("TYPE", "已参与");
                            mintent.putExtra("content", name);
                            mintent.putExtra("activity_id", mActivity_id);
                            startActivity(mintent);

                        }

                        @Override
                        public void onFail(int errCode, String errMessage) {
                            Toast.makeText(HuoDongQuestion.this, errMessage, Toast.LENGTH_SHORT).show();

                        }
                    });

                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });

        //获取问卷详情
        HuoDongQuestionApi api = new HuoDongQuestionApi(this);
        api.room_id = User.getInstance().current_room_id;
        api.activity_id = mActivity_id;
        api.doHttpGet(new WebAPIListener() {
            @Override
            public void onStart() {
                DialogUtils.getInstance(HuoDongQuestion.this).showProgressDialog("", "加载中", false);
            }

            @Override
            public void onFinish() {
                DialogUtils.getInstance(HuoDongQuestion.this).dismissProgressDialog();
            }

            @Override
            public void onSuccess(String result) {

                // The adapter is created before the list is filled; it holds the list reference,
                // so the rows added below still reach it.
                if (type.equals("去看看")) {
                    adapter = new HuoDongQuestAdapter(HuoDongQuestion.this,mHuoDongQuestionBeans);
                }else {
                    adapterinfo =new HuoDongQuestionInfoAdapter(HuoDongQuestion.this,mHuoDongQuestionBeans);
                }
                mHuoDongQuestionBeans.clear();
                // fastjson parses the response body as an array of question beans.
                List<HuoDongQuestionBean> huoDongQuestionBeans = com.alibaba.fastjson.JSONObject.parseArray(result, HuoDongQuestionBean.class);

                mHuoDongQuestionBeans.addAll(huoDongQuestionBeans);

                if (type.equals("去看看")) {
                    recy.setAdapter(adapter);
                }else {
                    recy.setAdapter(adapterinfo);
                }



            }

            // On failure no adapter is set, so the list stays empty and post clicks are ignored.
            @Override
            public void onFail(int errCode, String errMessage) {

            }
        });

    }
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Only ACTION_DOWN is checked. For example, if a focused EditText covers
        // (0,100)-(1080,200) and the touch lands at raw (500,600), that point is outside the rect,
        // so the field loses focus.
        if (ev.getAction() == MotionEvent.ACTION_DOWN)
            //获取当前视图中具备焦点属性的组件
            {
                View view = getCurrentFocus();
                if (view != null && view instanceof EditText) {
                    Rect r = new Rect();
                    view.getGlobalVisibleRect(r);
                    int rawX = (int) ev.getRawX();
                    int rawY = (int) ev.getRawY();
                    // 判断当前点按的位置是否为该组件的区域
                    //如果结果为true，则不失去焦点，false就说点击到了其它区域
                    if (!r.contains(rawX, rawY))
                    {
                        view.clearFocus();
                    }
                }
            }
        // The event is always passed on, so the touched view still receives it after any focus
        // change.
        return super.dispatchTouchEvent(ev);
    }
}
