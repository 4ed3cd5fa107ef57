// Stand-in for the Alipay SDK's PayTask (com.alipay.sdk, not served). A payment service can't be
// had here: every payment answers unpaid (result status 4000, the order was not paid).
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public class PayTask {

    public PayTask(Activity activity) {
    }

    /** Pays the signed order; the answer's resultStatus tells the outcome. */
    public Map<String, String> payV2(String orderInfo, boolean isShowPayLoading) {
        // orderInfo and isShowPayLoading are ignored here, whereas the real payV2 runs Alipay's
        // payment flow.
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", "4000");
        result.put("memo", "Alipay is not available: the order was not paid");
        result.put("result", "");
        return result;
    }
}
