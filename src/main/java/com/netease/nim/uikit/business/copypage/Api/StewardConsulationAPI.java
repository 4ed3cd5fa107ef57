/*
 * Posts a consultation, complaint or praise message: the caller fills the public fields, getParams
 * copies each into the parameter map under the same name, and the reply is ignored.
 */
package com.netease.nim.uikit.business.copypage.Api;

import android.content.Context;

import com.galdarix.sunflower.NeighborhoodCircle.SunflowerAPI;

import java.util.HashMap;

/*
咨询建议、投诉、表扬
 */
public class StewardConsulationAPI extends SunflowerAPI
{
    public String files;
    public String message;
    public String type;
    public String project_id;
    public String room_id;
    public String steward_id;
    public StewardConsulationAPI(Context context)
    {
        super(context);
    }

    @Override
    protected void getParams(HashMap<String, Object> params)
    {
        super.getParams(params);
        // Values go into the map even when null, such as steward_id when the screen was opened
        // without one.
        params.put("files",files);
        params.put("message",message);
        params.put("type",type);
        params.put("project_id",project_id);
        params.put("room_id",room_id);
        params.put("steward_id",steward_id);
    }

    @Override
    protected String getURL()
    {
        return "/mobile/index.php?act=wy_message&op=wyPostMessages";
    }

    @Override
    protected boolean analysisOutput(String result) throws Exception
    {
        return true;
    }
}
