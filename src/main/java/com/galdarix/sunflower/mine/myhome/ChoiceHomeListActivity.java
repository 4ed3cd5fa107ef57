/*
 * Shows the user's homes. MyHomeListAPI fetches the list, the first entry fills the header views,
 * and the rest go to a ChoiceHomeAdapter in the recycler. After the adapter switches the current
 * home, it calls back into initView, which fetches again and builds a fresh adapter. btn_add opens
 * CommunityAuthenticationActivity.
 */
package com.galdarix.sunflower.mine.myhome;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.galdarix.sunflower.R;
import com.galdarix.sunflower.owner.activity.CommunityAuthenticationActivity;
import com.hz.lib.utils.DialogUtils;
import com.hz.lib.webapi.WebAPIListener;

import java.util.ArrayList;
import java.util.List;

public class ChoiceHomeListActivity extends AppCompatActivity {

    @Bind(R.id.iv_head_image)
    ImageView ivHeadImage;
    @Bind(R.id.tv_project_name)
    TextView tvProjectName;
    @Bind(R.id.tv_room_name)
    TextView tvRoomName;
    @Bind(R.id.tv_person_number)
    TextView tvPersonNumber;
    @Bind(R.id.recyclerView)
    RecyclerView recyclerView;
    private ChoiceHomeAdapter adapter;
    /**
     * Starts empty and is replaced by the API's list on each successful load; the adapter keeps a
     * reference to the list it was given.
     */
    private List<MyHomeList> myHomeList=new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_choice_home_list);
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        getMyHomeList();
    }

    private void getMyHomeList() {
        final MyHomeListAPI api = new MyHomeListAPI(this);
        api.doHttpGet(new WebAPIListener() {
            @Override
            public void onStart() {

            }

            @Override
            public void onFinish() {

            }

            @Override
            public void onSuccess(String result) {
                // Reads the list from the api object rather than parsing result, so the API is
                // expected to have filled myHomeList before onSuccess runs.
                myHomeList = api.myHomeList;
                // On an empty list the header keeps its layout defaults, or the previous load's
                // text on a refresh.
                if (myHomeList.size() > 0) {
                    tvProjectName.setText(myHomeList.get(0).project_name);
                    tvRoomName.setText(myHomeList.get(0).room_name_full);
                    tvPersonNumber.setText(myHomeList.get(0).count+"人");
                    // Same identity-to-image mapping as the ChoiceHomeAdapter rows; codes outside
                    // 1 to 4 set no image.
                    switch (myHomeList.get(0).roomer_identity) {
                        case "1"://业主
                            ivHeadImage.setImageResource(R.mipmap.home_property_owner);
                            break;
                        case "2"://家属
                            ivHeadImage.setImageResource(R.mipmap.home_family_member);
                            break;
                        case "3"://租客
                            ivHeadImage.setImageResource(R.mipmap.home_tenant);
                            break;
                        case "4"://员工
                            ivHeadImage.setImageResource(R.mipmap.yuangong);
                            break;
                    }
                }
                // The layout manager and adapter are recreated on every load, including refreshes,
                // so the rows always come from the latest response.
                recyclerView.setLayoutManager(new LinearLayoutManager(ChoiceHomeListActivity.this));
                adapter = new ChoiceHomeAdapter(ChoiceHomeListActivity.this, myHomeList);
                adapter.setUpdateListListener(new ChoiceHomeAdapter.ChoiceHomeRefreshListListener() {
                    @Override
                    public void refreshList() {
                        // Reloads through initView, which only calls getMyHomeList.
                        initView();
                    }
                });
                recyclerView.setAdapter(adapter);
            }

            @Override
            public void onFail(int errCode, String errMessage) {
                DialogUtils.getInstance(ChoiceHomeListActivity.this).showShortToast(errMessage);
            }
        });
    }

    public static void intentTo(Context context) {
        Intent intent = new Intent(context, ChoiceHomeListActivity.class);
        context.startActivity(intent);
    }

    @OnClick(R.id.btn_add)
    public void onViewClicked() {//新增小区
        // Opens community authentication with two empty string arguments.
        CommunityAuthenticationActivity.intentTo(this, "","");
    }
}
