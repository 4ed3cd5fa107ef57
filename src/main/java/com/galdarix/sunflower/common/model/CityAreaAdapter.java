/*
 * Feeds a city list to a list view, where row 0 is a header with the current city and a relocate
 * button. Every later row shows a city name under a first-letter heading. A section number here is
 * the character code of a city's first letter, and a row shows its heading only when it is the
 * first row with that letter. Tapping a city stores it as the default and posts it on EventBus,
 * but only when its area_service is "1".
 */
package com.galdarix.sunflower.common.model;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.SectionIndexer;
import android.widget.TextView;

import com.galdarix.sunflower.R;
import com.galdarix.sunflower.common.CitySelectActivity;
import com.galdarix.sunflower.common.Constants;
import com.galdarix.sunflower.model.CityArea;
import com.hz.lib.utils.DialogUtils;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 描述: 选择城市，具有字母的索引值
 */

public class CityAreaAdapter extends BaseAdapter implements SectionIndexer {
    /**
     * Held by reference, not copied: row 0 must be the header entry, and every later entry needs a
     * non-empty first letter for the section lookups.
     */
    private List<CityArea> list = null;
    private Context context;

    public CityAreaAdapter(List<CityArea> list, Context context) {
        this.list = list;
        this.context = context;
    }


    @Override
    public int getCount() {
        return this.list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        // The view is inflated only when no recycled row is given; otherwise its ViewHolder comes
        // back from the tag.
        if (null == convertView) {
            convertView = LayoutInflater.from(context).inflate(R.layout.list_item, parent,false);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        final CityArea city = list.get(position);
        // Both layouts exist in every row and only their visibility switches, since a recycled row
        // may have shown either form before.
        if (0 == position) {
            viewHolder.llMap.setVisibility(View.VISIBLE);
            viewHolder.ll.setVisibility(View.GONE);
            viewHolder.btn.setText(city.area_name);
            viewHolder.btn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    selectCity(v.getContext(), city);
                }
            });
            viewHolder.btnRelocate.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Relocation works only when the list is hosted in CitySelectActivity; in any
                    // other context the tap does nothing.
                    if(v.getContext() instanceof CitySelectActivity)
                        ((CitySelectActivity)v.getContext()).location(true);
                }
            });
        } else {
            viewHolder.llMap.setVisibility(View.GONE);
            viewHolder.ll.setVisibility(View.VISIBLE);
            viewHolder.cityName.setText(city.area_name);
            viewHolder.firstLetter.setText(city.getFirstLetter());
            // Example: if rows 1 and 2 both start with 'B', both get section 66, and
            // getPositionForSection(66) returns 1, so only row 1 shows the letter.
            int section = getSectionForPosition(position);
            if (position == getPositionForSection(section)) {
                viewHolder.firstLetter.setVisibility(View.VISIBLE);
            } else {
                viewHolder.firstLetter.setVisibility(View.GONE);
            }
            viewHolder.ll.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    selectCity(v.getContext(), city);
                }
            });
        }
        return convertView;
    }

    private void selectCity(Context context, CityArea city) {
        // A row without area_id ignores taps; otherwise area_service "1" selects the city and any
        // other value shows a notice dialog.
        if (null != city.area_id) {
            if("1".equals(city.area_service)){
                Constants.setDefaultCity(city);
                EventBus.getDefault().post(city);
            }else{
                DialogUtils.getInstance(context).showCommitDialog("提示","系统尚未开通，请关注！");
            }
        }
    }

    @Override
    public Object[] getSections() {
        // Returns an empty array; the section numbers in this adapter are character codes, not
        // indexes into this array.
        return new Object[0];
    }

    @Override
    public int getPositionForSection(int sectionIndex) {
        for (int i = 1; i < list.size(); i++) {
            String l = list.get(i).getFirstLetter();
            char firstChar = l.charAt(0);
            if (firstChar == sectionIndex) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public int getSectionForPosition(int position) {
        // Returns the character code of the first letter, e.g. 67 for 'C'; getFirstLetter must
        // return a non-empty string.
        return list.get(position).getFirstLetter().charAt(0);
    }


    class ViewHolder {
        TextView firstLetter;
        TextView cityName;
        LinearLayout ll;
        LinearLayout llMap;
        Button btn;
        TextView btnRelocate;

        public ViewHolder(View v) {
            firstLetter = (TextView) v.findViewById(R.id.tv_first_letter);
            cityName = (TextView) v.findViewById(R.id.tv_city_name);
            ll = (LinearLayout) v.findViewById(R.id.ll);
            llMap = (LinearLayout) v.findViewById(R.id.ll_btn);
            btn = (Button) v.findViewById(R.id.btn);
            btnRelocate = (TextView) v.findViewById(R.id.btn_relocate);
        }
    }
}
