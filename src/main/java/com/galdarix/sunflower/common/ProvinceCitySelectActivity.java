/*
 * Two-step area picker. onCreate reads a caller tag and requests the area list; on success the
 * left list shows provinces. Tapping a province highlights it, shows its name above the right
 * grid, stores its id in area_id and fills a three-column grid with that province's city_list.
 * Tapping a city posts a ProvinceCitySelect on the default EventBus carrying the tag, area_id and
 * the chosen city, then closes the activity. area_id is set by the left click and read by the
 * right click, and the right grid has no items until a province is tapped.
 */
package com.galdarix.sunflower.common;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.galdarix.sunflower.R;
import com.galdarix.sunflower.api.server.AreaAreaListArr;
import com.galdarix.sunflower.common.model.ProvinceCitySelect;
import com.galdarix.sunflower.model.CityArea;
import com.galdarix.sunflower.views.MineTitleView;
import com.hz.lib.webapi.WebAPIListener;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class ProvinceCitySelectActivity extends BaseActivity {
    @Bind(R.id.titleView)
    MineTitleView titleView;

    @Bind(R.id.rv_left)
    RecyclerView rvLeft;

    @Bind(R.id.tv_area)
    TextView tvArea;

    @Bind(R.id.rv_right)
    RecyclerView rvRight;

    /**
     * Read from the "tag" extra, or 0 if the extra is absent, and copied unchanged into every
     * posted selection.
     */
    private int tag;

    /**
     * Id of the province tapped last. The right adapter reads it when a city is chosen.
     */
    public String area_id;

    /**
     * Opening through this method is what puts the "tag" extra into the intent that onCreate
     * reads.
     */
    public static void intentTo(Context context,int tag) {
        Intent intent =new Intent(context,ProvinceCitySelectActivity.class);
        intent.putExtra("tag",tag);
        context.startActivity(intent);
    }
    /**
     * Kept as a field because onSuccess reads the parsed result from api.list on this same
     * instance.
     */
    AreaAreaListArr api;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_province_city_select);
        ButterKnife.bind(this);
        tag =getIntent().getIntExtra("tag",0);
        loadData();

        rvLeft.setHasFixedSize(true);
        rvLeft.setLayoutManager(new LinearLayoutManager(this));
        rvRight.setHasFixedSize(true);
        // The city grid places three cells per row.
        rvRight.setLayoutManager(new GridLayoutManager(this,3));
    }

    /**
     * Only onSuccess acts. A failed request leaves the left list without an adapter, with no
     * message and no retry.
     */
    private void loadData(){
        api =new AreaAreaListArr(this);
        api.doHttpGet(new WebAPIListener() {
            @Override
            public void onStart() {

            }

            @Override
            public void onSuccess(String result) {

                LeftAdapter leftAdapter =new LeftAdapter(api.list);
                rvLeft.setAdapter(leftAdapter);

            }

            @Override
            public void onFail(int errCode, String errMessage) {

            }

            @Override
            public void onFinish() {

            }
        });
    }

    /**
     * Holds the same list object as api.list, so the isSelect flags set here change those shared
     * items in place.
     */
    class LeftAdapter extends RecyclerView.Adapter<LeftViewHolder>{
        List<CityArea> provinces;

        public LeftAdapter(List<CityArea> provinces) {
            this.provinces = provinces;
        }

        @Override
        public LeftViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new LeftViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_province_city_left,parent,false));
        }

        @Override
        public void onBindViewHolder(LeftViewHolder holder, int position) {
           final CityArea item =provinces.get(position);
           holder.tvProvince.setText(item.area_name);
           // The selected row is white and every other row is light grey. The colour comes only
           // from isSelect, so recycled rows repaint correctly.
           holder.tvProvince.setBackgroundColor(item.isSelect?Color.WHITE:Color.parseColor("#e8e8e8"));
                // Each bind sets a new listener that captures this row's item, so a recycled row
                // never acts on the item it showed before.
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Clearing every flag before setting this one keeps at most one province
                        // highlighted. notifyDataSetChanged then rebinds all rows so the old
                        // highlight disappears.
                        for (CityArea province:provinces){province.isSelect = false;}
                        item.isSelect = true;
                        notifyDataSetChanged();
                        tvArea.setText(item.area_name);
                        area_id = item.area_id;
                        // Each province tap swaps in a new adapter, which replaces whatever cities
                        // the grid showed before.
                        RightAdapter rightAdapter =new RightAdapter(item.city_list);
                        rvRight.setAdapter(rightAdapter);
                    }
                });
        }

        @Override
        public int getItemCount() {
            return provinces.size();
        }

    }


    /**
     * Lists the cities of the province that was tapped last.
     */
    class RightAdapter extends RecyclerView.Adapter<RightViewHolder>{
        List<CityArea> cities;

        public RightAdapter(List<CityArea> cities) {
            this.cities = cities;
        }

        @Override
        public RightViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new RightViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_province_city_right,parent,false));
        }

        @Override
        public void onBindViewHolder(RightViewHolder holder, int position) {
            final CityArea item =cities.get(position);
            holder.tvCity.setText(item.area_name);
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // For example, if the activity was opened with tag 2, the user tapped a
                    // province with id X and then city C, subscribers receive tag 2, area_id X and
                    // cityArea C. Only subscribers on the default bus receive the event.
                    ProvinceCitySelect provinceCitySelect =new ProvinceCitySelect();
                    provinceCitySelect.tag =tag;
                    provinceCitySelect.area_id =area_id;
                    provinceCitySelect.cityArea=item;
                    EventBus.getDefault().post(provinceCitySelect);
                    finish();
                }
            });
        }

        @Override
        public int getItemCount() {
            return cities.size();
        }

    }


    /**
     * Binds tvProvince as soon as the holder is built, so onBindViewHolder can use it straight
     * away.
     */
    class LeftViewHolder extends RecyclerView.ViewHolder{
        @Bind(R.id.tv_province)
        TextView tvProvince;
        public LeftViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }
    /**
     * Binds tvCity when the holder is built, the same way as the left holder.
     */
    class RightViewHolder extends RecyclerView.ViewHolder{
        @Bind(R.id.tv_city)
        TextView tvCity;
        public RightViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }
}
