/*
 * Fetches the getZhiboList operation of wy_knowledge, sending only the parameters that
 * SunflowerAPI adds, because getParams is not overridden.
 */
package com.galdarix.sunflower.NewMainpackage.Zhibo.API;

import android.content.Context;

import com.galdarix.sunflower.api.SunflowerAPI;

public class LiveingAPI extends SunflowerAPI {

        public LiveingAPI(Context context) {
        super(context);
        }

        @Override
        protected String getURL() {
        return "/mobile/index.php?act=wy_knowledge&op=getZhiboList";
        }

        @Override
        protected boolean analysisOutput(String result) throws Exception {
        // Keeps nothing from the response.
        return true;
        }

        }
