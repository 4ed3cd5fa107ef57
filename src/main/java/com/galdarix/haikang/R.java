package com.galdarix.haikang;

/**
 * The resources of the HikVision preview, under the names its code uses (ids in id_2); the values
 * are those of the host's resource table.
 */
public final class R {

    public static final class layout {
        public static final int activity_hk_preview = com.velrevex.app.R.layout.activity_hk_preview;
    }

    public static final class drawable {
        public static final int spn_zt = com.velrevex.app.R.drawable.spn_zt;
        public static final int spn_bf_da = com.velrevex.app.R.drawable.spn_bf_da;
        public static final int spn_sy_kai = com.velrevex.app.R.drawable.spn_sy_kai;
        public static final int spn_sy_guan = com.velrevex.app.R.drawable.spn_sy_guan;
    }

    public static final class id_2 {
        public static final int pwc_hk = com.velrevex.app.R.id.pwc_hk;
        public static final int texture_view = com.velrevex.app.R.id.texture_view;
        public static final int progress_bar = com.velrevex.app.R.id.progress_bar;
        public static final int result_hint_text = com.velrevex.app.R.id.result_hint_text;
        public static final int digital_scale_text = com.velrevex.app.R.id.digital_scale_text;
        public static final int auto_hide_view = com.velrevex.app.R.id.auto_hide_view;
        public static final int iv_play = com.velrevex.app.R.id.iv_play;
        public static final int iv_capture = com.velrevex.app.R.id.iv_capture;
        public static final int iv_mute = com.velrevex.app.R.id.iv_mute;
        public static final int ll_back = com.velrevex.app.R.id.ll_back;
        public static final int iv_close = com.velrevex.app.R.id.iv_close;
    }
}
