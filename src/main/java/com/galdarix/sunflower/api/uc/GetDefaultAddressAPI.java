/*
 * Fetches the member's default address and parses the address_info field of the reply into an
 * AddressManagerEntity, which callers read after the request completes.
 */
package com.galdarix.sunflower.api.uc;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.galdarix.sunflower.api.SunflowerAPI;
import com.galdarix.sunflower.mine.address.model.AddressManagerEntity;

public class GetDefaultAddressAPI extends SunflowerAPI {
    public AddressManagerEntity addressManagerEntity;

    public GetDefaultAddressAPI(Context ctx) {
        super(ctx);
    }


    @Override
    protected String getURL() {
        return "/mobile/index.php?act=member_address&op=get_default_address";
    }

    @Override
    protected boolean analysisOutput(String result) throws Exception {
        // Cleared first so that, if the parse below throws, the field holds null instead of the
        // address from an earlier call.
        addressManagerEntity = null;
        addressManagerEntity = JSON.parseObject(JSON.parseObject(result).getString("address_info"), AddressManagerEntity.class);
        return true;
    }
}
