/*
 * Adds no behavior to CityAreaAdapter. The constructor passes the CityArea list and context
 * through in the same order, so grouping and picking stay those of the base class.
 */
package com.galdarix.sunflower.owner.adapter;

import android.content.Context;

import com.galdarix.sunflower.common.model.CityAreaAdapter;
import com.galdarix.sunflower.model.CityArea;

import java.util.List;

/**
 * The owner screens' city list: the same letter-grouped list as CityAreaAdapter (a pick sets the
 * default city and posts it on EventBus).
 */
public class OwnerCityAreaAdapter extends CityAreaAdapter {
    public OwnerCityAreaAdapter(List<CityArea> list, Context context) {
        super(list, context);
    }
}
