/*
 * Static helpers. One turns a fastjson object into a list of key/value pairs. One walks a
 * Context's wrapper chain to find a FragmentActivity. One maps a push payload's numeric "type" to
 * the Intent that opens the matching screen.
 */
package com.galdarix.sunflower.common;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.support.v4.app.FragmentActivity;

import com.alibaba.fastjson.JSONObject;
import com.galdarix.sunflower.NewMainpackage.HainerCloudActivity;
import com.galdarix.sunflower.index.ServerDetailActivity;
import com.galdarix.sunflower.main.PlaceOrderActivity;
import com.galdarix.sunflower.mine.message.MessageActivity;
import com.galdarix.sunflower.owner.activity.RepairEvaluateActivity;
import com.galdarix.sunflower.owner.activity.RepairHistoryActivity;
import com.galdarix.sunflower.service.HotServiceListActivity;
import com.galdarix.sunflower.service.ServiceDetailActivity;
import com.galdarix.sunflower.service.model.ServiceClass;
import com.galdarix.sunflower.service.model.ServiceFactory;
import com.hz.lib.base.KV;
import com.hz.lib.utils.StringUtils;
import com.netease.nim.uikit.business.session.api.User;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class Utils {

    /**
     * Adds one KV per entry, in the order the object iterates its entries. An empty object gives
     * an empty list.
     */
    public static List<KV> json2KVList(JSONObject jsonObject) {
        List<KV> list = new ArrayList<>();
        Iterator<Map.Entry<String, Object>> it = jsonObject.entrySet().iterator();
        while (it.hasNext()) {
            Map.Entry<String,Object> entry = it.next();
            KV kv = new KV(entry.getKey().toString(), entry.getValue());
            list.add(kv);
        }
        return list;
    }



    /**
     * Unwraps getBaseContext step by step until it finds a FragmentActivity. For example, a
     * ContextThemeWrapper around an activity returns that activity after one step. If the chain
     * ends at a context that is neither a wrapper nor a FragmentActivity, it returns null.
     */
    public static FragmentActivity getActivityFromView(Context mVContext) {
        while (mVContext instanceof ContextWrapper) {
            if (mVContext instanceof FragmentActivity) {
                return (FragmentActivity) mVContext;
            }
            mVContext = ((ContextWrapper) mVContext).getBaseContext();
        }
        return null;
    }


    /**
     * A null json leaves type at 0, so it falls through to MessageActivity, as does any type not
     * listed. Types 6 and 8 both open HainerCloudActivity.
     */
    public static Intent getPushQrIntent(Context context, JSONObject json) {
        Intent intent;
        int type = 0;
        if (json != null) {
            type = json.getIntValue("type");
        }
        if (type ==1) {
            intent = WebViewActivity.newIntent(context, json.getString("title"), json.getString("url"));
        } else if (type ==2) {
            // If child_gc_id is empty, it is replaced by the default type id of the service class
            // looked up by gc_id. That child id goes into the intent as the "gc_id" extra. For
            // example, payload gc_id "5" with no child id carries getServiceTypeGcId() of class
            // "5".
            String gc_id = json.getString("gc_id");
            String child_gc_id = json.getString("child_gc_id");
            ServiceClass serviceClass = ServiceFactory.getServiceClass(gc_id);
            if(StringUtils.isEmpty(child_gc_id)){
                child_gc_id = serviceClass.getServiceTypeGcId();
            }
            intent = serviceClass.getServiceIntent(context);
            intent.putExtra("gc_id", child_gc_id);
        } else if (type== 3) {
            intent = ServiceDetailActivity.newIntent(context, json.getString("goods_id"));
        } else if (type ==4) {
            intent = HotServiceListActivity.newIntent(context, json.getString("gc_id"), json.getString("gc_name"));
        } else if (type ==5) {
            intent = ServerDetailActivity.newIntent(context, json.getString("store_id"));
        } else if (type ==6) {
            intent = HainerCloudActivity.newIntent(context);
        } else if (type ==7) {
            intent = PlaceOrderActivity.newIntent(context);
        } else if (type ==8) {
            intent = HainerCloudActivity.newIntent(context);
        } else if (type ==11) {
            // Types 11 and 13 differ only in the first argument, "2" or "0". Both use the current
            // project and room from the User singleton and a label built as project-room-customer,
            // joined with "-".
            intent = RepairHistoryActivity.newIntent(context,"2","commit",User.getInstance().current_project_id
                    ,User.getInstance().current_room_id,User.getInstance().current_project_name+"-"
                            + User.getInstance().current_room_name_full+"-"
                            + User.getInstance().current_customer_name);
        } else if (type ==12) {
            // Type 12 passes the payload's "value" string straight to the evaluation screen.
            String value = json.getString("value");
            intent = RepairEvaluateActivity.newIntent(context,value);
        } else if (type ==13) {
            intent = RepairHistoryActivity.newIntent(context,"0","commit",User.getInstance().current_project_id
                    ,User.getInstance().current_room_id,User.getInstance().current_project_name+"-"
                            + User.getInstance().current_room_name_full+"-"
                            + User.getInstance().current_customer_name);
        } else {
            intent = MessageActivity.newIntent(context);
        }
        return intent;
    }
}
