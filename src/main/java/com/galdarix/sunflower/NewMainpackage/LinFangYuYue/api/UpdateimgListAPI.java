/*
 * Uploads the files in fileList to the note file endpoint under a single "file" parameter, and
 * ignores the reply body.
 */
package com.galdarix.sunflower.NewMainpackage.LinFangYuYue.api;

import android.content.Context;

import com.galdarix.sunflower.api.SunflowerAPI;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class UpdateimgListAPI extends SunflowerAPI {
    public List<File> fileList = new ArrayList<>();
    public File note_file1;

    public UpdateimgListAPI(Context mContext) {
        super(mContext);
    }

    @Override
    protected void getParams(HashMap<String, Object> map) {
        // The list goes into the map before super.getParams runs, unlike the other request classes
        // here, so the base class can still add to or replace this key.
        map.put("file", fileList);
        super.getParams(map);
    }

    @Override
    protected String getURL() {
        return "/mobile/index.php?act=wy_note&op=wyPostFiles";
    }


    @Override
    protected boolean analysisOutput(String json) throws Exception {
        // No uploaded file names or URLs are parsed from the reply.
        return true;
    }
}
