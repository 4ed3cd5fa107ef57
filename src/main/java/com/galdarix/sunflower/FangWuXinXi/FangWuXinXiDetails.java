/*
 * Shows a room's image groups in two horizontal lists: a thumbnail strip with one entry per group,
 * and a large list holding the URLs of the chosen group. onCreate parses the JSON that FangWuXinXi
 * passes under "data". It fills the large list with the first group's URLs and the strip with all
 * groups. Both adapters hold this activity's own lists, so the code changes those lists in place
 * and then notifies the adapter. Tapping a thumbnail replaces the large list's contents with that
 * group's URLs.
 */
package com.galdarix.sunflower.FangWuXinXi;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.galdarix.sunflower.FangWuXinXi.bean.FangWuXinXiNewBean;
import com.galdarix.sunflower.R;
import com.galdarix.sunflower.views.NoDoubleClickListener;
import com.netease.nim.uikit.business.session.api.User;

import java.util.ArrayList;
import java.util.List;

public class FangWuXinXiDetails extends AppCompatActivity {

    @Bind(R.id.ibtn_left)
    ImageButton ibtnLeft;
    @Bind(R.id.rv_image)
    RecyclerView rvImage;
    @Bind(R.id.rv_little)
    RecyclerView rvLittle;
    private FangwuBigAdapter adapter;
    private FangwuxinxiAdapter adapterlittle;

    List<FangWuXinXiNewBean.ImageListBean> listlittle;
    List<String> biglist;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fang_wu_xin_xi_details);
        ButterKnife.bind(this);
        // The lists must exist before INitView, because the adapters keep references to these
        // exact objects; assigning new lists later would leave the adapters showing the old ones.
        listlittle=new ArrayList<>();
        biglist=new ArrayList<>();
        // Runs after ButterKnife.bind because it configures the bound RecyclerViews.
        INitView();
        TextView name =(TextView)findViewById(R.id.name);
        name.setText(User.getInstance().current_project_name+User.getInstance().current_room_name_full);
        String data = getIntent().getExtras().getString("data");
        List<FangWuXinXiNewBean.ImageListBean> list = JSON.parseArray(data, FangWuXinXiNewBean.ImageListBean.class);

        // Index 0 exists because FangWuXinXi starts this screen only with a non-empty list. For
        // example, with three groups the large list first shows the URLs of group 0.
        List<String> list1 = list.get(0).getUrl_list();
       // Cleared and refilled instead of replaced, so FangwuBigAdapter keeps seeing the same list
       // object.
       biglist.clear();
       biglist.addAll(list1);
       adapter.notifyDataSetChanged();
       listlittle.addAll(list);
       adapterlittle.notifyDataSetChanged();
        ibtnLeft.setOnClickListener(new NoDoubleClickListener() {

            @Override
            protected void onNoDoubleClick(View v) {
                finish();
            }
        });


    }

    /**
     * 初始化界面
     */

        private  void INitView(){
            adapterlittle=new FangwuxinxiAdapter(this,listlittle);
            adapter=new FangwuBigAdapter(biglist);

            LinearLayoutManager linearLayoutManager=new LinearLayoutManager(this);
            linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
            rvLittle.setLayoutManager(linearLayoutManager);
            rvLittle.setAdapter(adapterlittle);
            LinearLayoutManager linearLayoutManager1=new LinearLayoutManager(this);
            linearLayoutManager1.setOrientation(LinearLayoutManager.HORIZONTAL);
            rvImage.setLayoutManager(linearLayoutManager1);
            rvImage.setAdapter(adapter);

            // The callback receives the tapped thumbnail's position. With position 2, biglist
            // becomes the URLs of the third group and the large list redraws.
            adapterlittle.setclick(new FangwuxinxiAdapter.click() {
                @Override
                public void setPosition(int position) {
                   List<String> list1 = listlittle.get(position).getUrl_list();
                    biglist.clear();
                    biglist.addAll(list1);
                    adapter.notifyDataSetChanged();
                }
            });
        }

}
