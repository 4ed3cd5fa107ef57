/*
 * Shows a three-column picker of provinces, cities and regions. It loads the area tree once, and
 * selection then cascades through the adapters. Binding the selected province builds the city
 * column, and binding the selected city builds the region column. Binding the selected region, or
 * a city with no regions, posts a ProvinceCitySelect event on EventBus carrying the caller's tag.
 * Tapping a row marks only that row selected and refreshes its column. The activity closes when a
 * region is tapped or when a city with no regions is tapped.
 */
package com.galdarix.sunflower.common;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.galdarix.sunflower.R;
import com.galdarix.sunflower.api.uc.AreaAreaListArr3;
import com.galdarix.sunflower.common.model.ProvinceCitySelect;
import com.galdarix.sunflower.model.CityArea;
import com.galdarix.sunflower.views.MineTitleView;
import com.hz.lib.utils.DialogUtils;
import com.hz.lib.webapi.WebAPIListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class ProvinceCityRegionSelectActivity extends BaseActivity {
    @Bind(R.id.titleView)
    MineTitleView titleView;
    @Bind(R.id.rv_left)
    RecyclerView rvLeft;
    @Bind(R.id.rv_right)
    RecyclerView rvRight;
    @Bind(R.id.rv_city)
    RecyclerView rvCity;
    AreaAreaListArr3 api;
    public List<CityArea> list = new ArrayList<>();
    LeftAdapter leftAdapter;
    RightAdapter rightAdapter;
    CityAdapter cityAdapter;
    /**
     * These four fields are written while the province and city columns bind, and they are copied
     * into every posted ProvinceCitySelect.
     */
    public String province_id;
    public String province_name;
    public String city_id;
    public String city_name;
    /**
     * Copied into each posted event so subscribers can tell which caller opened the picker. It is
     * 0 when the intent carries no tag.
     */
    private int tag;

    public static void intentTo(Context context, int tag) {
        Intent intent = new Intent(context, ProvinceCityRegionSelectActivity.class);
        intent.putExtra("tag", tag);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_province_city_region_select);
        ButterKnife.bind(this);
        // The layout managers must be set before loadData, because a RecyclerView without one does
        // not lay out rows from the adapters attached later.
        tag = getIntent().getIntExtra("tag", 0);
        rvLeft.setLayoutManager(new LinearLayoutManager(this));
        rvCity.setLayoutManager(new LinearLayoutManager(this));
        rvRight.setLayoutManager(new LinearLayoutManager(this));
        loadData();
    }

    /**
     * Fetches the area tree and shows a progress dialog until it finishes. On success it appends
     * the provinces to list and preselects the first one, which sets off the cascade through the
     * three columns. An empty result leaves all three columns without adapters.
     */
    private void loadData() {
        api = new AreaAreaListArr3(this);
        api.doHttpGet(new WebAPIListener() {
            @Override
            public void onStart() {
                DialogUtils.getInstance(ProvinceCityRegionSelectActivity.this).showProgressDialog("", "正在加载...", false);
            }

            @Override
            public void onFinish() {
                DialogUtils.getInstance(ProvinceCityRegionSelectActivity.this).dismissProgressDialog();
            }

            @Override
            public void onSuccess(String result) {
                if (api.list != null && api.list.size() > 0) {
                    list.addAll(api.list);
                    list.get(0).isSelect = true;
                    leftAdapter = new LeftAdapter(list);
                    rvLeft.setAdapter(leftAdapter);
                }
            }

            @Override
            public void onFail(int errCode, String errMessage) {
                // On failure the error message is shown in a dialog and the columns stay empty.
                DialogUtils.getInstance(ProvinceCityRegionSelectActivity.this).showCommitDialog("错误", errMessage);

            }
        });
    }

    class LeftAdapter extends RecyclerView.Adapter<LeftViewHolder> {
        List<CityArea> provinces;

        public LeftAdapter(List<CityArea> provinces) {
            this.provinces = provinces;
        }

        @Override
        public LeftViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new LeftViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_province_city_middle, parent, false));
        }

        @Override
        public void onBindViewHolder(LeftViewHolder holder, final int position) {
            final CityArea item = provinces.get(position);
            // The holder is kept out of recycling, and selected is only ever set to true below, so
            // a row that was once selected is never reused to show an unselected province.
            holder.setIsRecyclable(false);
            holder.tvProvince.setText(item.area_name);
            if (item.isSelect) {
                holder.tvProvince.setSelected(item.isSelect);
                // Binding the selected province records its id and name and rebuilds the city
                // column unless it already shows this province's cities. city_list must hold at
                // least one city, because the first one is forced selected.
                province_id = item.area_id;
                province_name = item.area_name;
                // The list is compared by reference, so the city column is rebuilt only when a
                // different province becomes selected. Rebinding the same province, for example
                // after scrolling, keeps the city the user already chose.
                if (cityAdapter == null || cityAdapter.city != item.city_list) {
                    for (int i = 0; i < item.city_list.size(); i++) {
                        item.city_list.get(i).isSelect = false;
                    }
                    item.city_list.get(0).isSelect = true;
                    cityAdapter = new CityAdapter(item.city_list);
                    rvCity.setAdapter(cityAdapter);
                }
            }
            // Clearing every flag before setting one keeps exactly one province selected.
            // notifyDataSetChanged then rebinds the column, and that rebind rebuilds the city
            // column.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    for (CityArea cityArea : provinces) {
                        cityArea.isSelect = false;
                    }
                    provinces.get(position).isSelect = true;
                    notifyDataSetChanged();
                }
            });
        }

        @Override
        public int getItemCount() {
            return provinces.size();
        }
    }

    class LeftViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.tv_city)
        TextView tvProvince;

        public LeftViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    class CityAdapter extends RecyclerView.Adapter<CityViewHolder> {
        List<CityArea> city;

        /**
         * Holds the province's own city_list, not a copy, which is what the reference check in
         * LeftAdapter relies on.
         */
        public CityAdapter(List<CityArea> city) {
            this.city = city;
        }

        @Override
        public CityViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new CityViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_province_city_middle, parent, false));
        }

        @Override
        public void onBindViewHolder(CityViewHolder holder, final int position) {
            final CityArea item = city.get(position);
            // Kept out of recycling for the same reason as the province rows.
            holder.setIsRecyclable(false);
            holder.tvCity.setText(item.area_name);
            if (item.isSelect) {
                holder.tvCity.setSelected(item.isSelect);
                city_name = item.area_name;
                city_id = item.area_id;
                // The new adapter shares region_list, so the selection flags reset just below are
                // already in place when its rows bind.
                rightAdapter = new RightAdapter(item.region_list);
                rvRight.setAdapter(rightAdapter);
                if (item.region_list.size() > 0) {
                    for (int i = 0; i < item.region_list.size(); i++) {
                        item.region_list.get(i).isSelect = false;
                    }
                    item.region_list.get(0).isSelect = true;
                } else {
                    ProvinceCitySelect pcs = new ProvinceCitySelect();
                    pcs.tag = tag;
                    pcs.province_id = province_id;
                    pcs.province_name = province_name;
                    pcs.city_id = city_id;
                    pcs.city_name = city_name;


                    CityArea ca = new CityArea();
                    ca.area_id = "";
                    ca.area_name = "";

                    pcs.cityArea = ca;
                    EventBus.getDefault().post(pcs);
                }
            }
            // Tapping a city reselects it and rebinds the column, which rebuilds the region
            // column. A city without regions closes the picker, because that rebind has posted the
            // event.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    for (CityArea cityArea : city) {
                        cityArea.isSelect = false;
                    }
                    CityAdapter.this.city.get(position).isSelect = true;
                    notifyDataSetChanged();
                    if (item.region_list.size() <= 0) {
                        finish();
                    }
                }
            });
        }

        @Override
        public int getItemCount() {
            return city.size();
        }
    }

    class CityViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.tv_city)
        TextView tvCity;

        public CityViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    class RightAdapter extends RecyclerView.Adapter<RightViewHolder> {
        List<CityArea> region;

        public RightAdapter(List<CityArea> region) {
            this.region = region;
        }

        @Override
        public RightViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new RightViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_province_city_middle, parent, false));
        }

        /**
         * Holders here can be recycled, so selected is set on every bind, whether true or false.
         */
        @Override
        public void onBindViewHolder(RightViewHolder holder, final int position) {
            final CityArea item = region.get(position);
            holder.tvRegion.setText(item.area_name);
            holder.tvRegion.setSelected(item.isSelect);
            // The event is posted on every bind of the selected row. That includes the first
            // display, where the first region is preselected, so subscribers receive a choice
            // before any tap and again on later rebinds.
            if (item.isSelect) {
                ProvinceCitySelect pcs = new ProvinceCitySelect();
                pcs.tag = tag;
                pcs.province_id = province_id;
                pcs.province_name = province_name;
                pcs.city_id = city_id;
                pcs.city_name = city_name;
                pcs.cityArea = item;
                EventBus.getDefault().post(pcs);
            }
            // Tapping a region selects it, rebinds the column so its event is posted, and closes
            // the picker.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    for (CityArea cityArea : region) {
                        cityArea.isSelect = false;
                    }
                    RightAdapter.this.region.get(position).isSelect = true;
                    notifyDataSetChanged();
                    finish();
                }
            });
        }

        @Override
        public int getItemCount() {
            return region.size();
        }
    }

    class RightViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.tv_city)
        TextView tvRegion;

        public RightViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

}
