package com.netease.nim.chatroom.demo;

import androidx.annotation.DrawableRes;
import androidx.annotation.IdRes;

/**
 * Every field here is a static final int set from a literal, so each one is a compile-time
 * constant. That lets these values appear in annotation arguments and switch case labels, where
 * non-constant ints are rejected. It also means javac copies the number into every class that
 * reads it, so changing a value here has no effect on already compiled callers until they are
 * recompiled too.
 */
public final class R2 {

    /**
     * This class holds 222 drawable constants numbered 1153 through 1374 with no gaps. They are
     * listed in ASCII order of their names, and each value is one more than the one above it.
     * Inserting a name in the middle therefore shifts every later value by one. Any caller that
     * was not recompiled would then hold a number that now belongs to a different name.
     */
    public static final class drawable {
        /**
         * Each value is 1153 plus the entry's zero-based position in this class.
         * abc_btn_check_material is the fourth entry, so its value is 1153 + 3 = 1156.
         */
        @DrawableRes public static final int abc_ab_share_pack_mtrl_alpha                = 1153;
        @DrawableRes public static final int abc_action_bar_item_background_material     = 1154;
        @DrawableRes public static final int abc_btn_borderless_material                 = 1155;
        @DrawableRes public static final int abc_btn_check_material                      = 1156;
        @DrawableRes public static final int abc_btn_check_material_anim                 = 1157;
        @DrawableRes public static final int abc_btn_check_to_on_mtrl_000                = 1158;
        @DrawableRes public static final int abc_btn_check_to_on_mtrl_015                = 1159;
        @DrawableRes public static final int abc_btn_colored_material                    = 1160;
        @DrawableRes public static final int abc_btn_default_mtrl_shape                  = 1161;
        @DrawableRes public static final int abc_btn_radio_material                      = 1162;
        @DrawableRes public static final int abc_btn_radio_material_anim                 = 1163;
        @DrawableRes public static final int abc_btn_radio_to_on_mtrl_000                = 1164;
        @DrawableRes public static final int abc_btn_radio_to_on_mtrl_015                = 1165;
        @DrawableRes public static final int abc_btn_switch_to_on_mtrl_00001             = 1166;
        @DrawableRes public static final int abc_btn_switch_to_on_mtrl_00012             = 1167;
        @DrawableRes public static final int abc_cab_background_internal_bg              = 1168;
        @DrawableRes public static final int abc_cab_background_top_material             = 1169;
        @DrawableRes public static final int abc_cab_background_top_mtrl_alpha           = 1170;
        @DrawableRes public static final int abc_control_background_material             = 1171;
        @DrawableRes public static final int abc_dialog_material_background              = 1172;
        @DrawableRes public static final int abc_edit_text_material                      = 1173;
        @DrawableRes public static final int abc_ic_ab_back_material                     = 1174;
        @DrawableRes public static final int abc_ic_arrow_drop_right_black_24dp          = 1175;
        @DrawableRes public static final int abc_ic_clear_material                       = 1176;
        @DrawableRes public static final int abc_ic_commit_search_api_mtrl_alpha         = 1177;
        @DrawableRes public static final int abc_ic_go_search_api_material               = 1178;
        @DrawableRes public static final int abc_ic_menu_copy_mtrl_am_alpha              = 1179;
        @DrawableRes public static final int abc_ic_menu_cut_mtrl_alpha                  = 1180;
        @DrawableRes public static final int abc_ic_menu_overflow_material               = 1181;
        @DrawableRes public static final int abc_ic_menu_paste_mtrl_am_alpha             = 1182;
        @DrawableRes public static final int abc_ic_menu_selectall_mtrl_alpha            = 1183;
        @DrawableRes public static final int abc_ic_menu_share_mtrl_alpha                = 1184;
        @DrawableRes public static final int abc_ic_search_api_material                  = 1185;
        @DrawableRes public static final int abc_ic_star_black_16dp                      = 1186;
        @DrawableRes public static final int abc_ic_star_black_36dp                      = 1187;
        @DrawableRes public static final int abc_ic_star_black_48dp                      = 1188;
        @DrawableRes public static final int abc_ic_star_half_black_16dp                 = 1189;
        @DrawableRes public static final int abc_ic_star_half_black_36dp                 = 1190;
        @DrawableRes public static final int abc_ic_star_half_black_48dp                 = 1191;
        @DrawableRes public static final int abc_ic_voice_search_api_material            = 1192;
        @DrawableRes public static final int abc_item_background_holo_dark               = 1193;
        @DrawableRes public static final int abc_item_background_holo_light              = 1194;
        @DrawableRes public static final int abc_list_divider_material                   = 1195;
        @DrawableRes public static final int abc_list_divider_mtrl_alpha                 = 1196;
        @DrawableRes public static final int abc_list_focused_holo                       = 1197;
        @DrawableRes public static final int abc_list_longpressed_holo                   = 1198;
        @DrawableRes public static final int abc_list_pressed_holo_dark                  = 1199;
        @DrawableRes public static final int abc_list_pressed_holo_light                 = 1200;
        /**
         * The longer names here push past the alignment column. The values still continue the
         * sequence without a gap.
         */
        @DrawableRes public static final int abc_list_selector_background_transition_holo_dark = 1201;
        @DrawableRes public static final int abc_list_selector_background_transition_holo_light = 1202;
        @DrawableRes public static final int abc_list_selector_disabled_holo_dark        = 1203;
        @DrawableRes public static final int abc_list_selector_disabled_holo_light       = 1204;
        @DrawableRes public static final int abc_list_selector_holo_dark                 = 1205;
        @DrawableRes public static final int abc_list_selector_holo_light                = 1206;
        @DrawableRes public static final int abc_menu_hardkey_panel_mtrl_mult            = 1207;
        @DrawableRes public static final int abc_popup_background_mtrl_mult              = 1208;
        @DrawableRes public static final int abc_ratingbar_indicator_material            = 1209;
        @DrawableRes public static final int abc_ratingbar_material                      = 1210;
        @DrawableRes public static final int abc_ratingbar_small_material                = 1211;
        @DrawableRes public static final int abc_scrubber_control_off_mtrl_alpha         = 1212;
        @DrawableRes public static final int abc_scrubber_control_to_pressed_mtrl_000    = 1213;
        @DrawableRes public static final int abc_scrubber_control_to_pressed_mtrl_005    = 1214;
        @DrawableRes public static final int abc_scrubber_primary_mtrl_alpha             = 1215;
        @DrawableRes public static final int abc_scrubber_track_mtrl_alpha               = 1216;
        @DrawableRes public static final int abc_seekbar_thumb_material                  = 1217;
        @DrawableRes public static final int abc_seekbar_tick_mark_material              = 1218;
        @DrawableRes public static final int abc_seekbar_track_material                  = 1219;
        @DrawableRes public static final int abc_spinner_mtrl_am_alpha                   = 1220;
        @DrawableRes public static final int abc_spinner_textfield_background_material  = 1221;
        @DrawableRes public static final int abc_switch_thumb_material                   = 1222;
        @DrawableRes public static final int abc_switch_track_mtrl_alpha                 = 1223;
        @DrawableRes public static final int abc_tab_indicator_material                  = 1224;
        @DrawableRes public static final int abc_tab_indicator_mtrl_alpha                = 1225;
        @DrawableRes public static final int abc_text_cursor_material                    = 1226;
        @DrawableRes public static final int abc_text_select_handle_left_mtrl_dark       = 1227;
        @DrawableRes public static final int abc_text_select_handle_left_mtrl_light      = 1228;
        @DrawableRes public static final int abc_text_select_handle_middle_mtrl_dark     = 1229;
        @DrawableRes public static final int abc_text_select_handle_middle_mtrl_light    = 1230;
        @DrawableRes public static final int abc_text_select_handle_right_mtrl_dark      = 1231;
        @DrawableRes public static final int abc_text_select_handle_right_mtrl_light     = 1232;
        @DrawableRes public static final int abc_textfield_activated_mtrl_alpha          = 1233;
        @DrawableRes public static final int abc_textfield_default_mtrl_alpha            = 1234;
        @DrawableRes public static final int abc_textfield_search_activated_mtrl_alpha   = 1235;
        @DrawableRes public static final int abc_textfield_search_default_mtrl_alpha     = 1236;
        @DrawableRes public static final int abc_textfield_search_material               = 1237;
        @DrawableRes public static final int abc_vector_test                             = 1238;
        @DrawableRes public static final int about_logo                                  = 1239;
        @DrawableRes public static final int actionbar_logo_white                        = 1240;
        @DrawableRes public static final int actionbar_white_back_icon                   = 1241;
        @DrawableRes public static final int actionbar_white_logo_icon                   = 1242;
        @DrawableRes public static final int ad_dcloud_main_ad_tag                       = 1243;
        @DrawableRes public static final int ad_dcloud_main_skip_bg                      = 1244;
        @DrawableRes public static final int ad_dcloud_main_skip_shape                   = 1245;
        @DrawableRes public static final int alpha_gray_background                       = 1246;
        @DrawableRes public static final int anchor_push                                 = 1247;
        @DrawableRes public static final int answer_icon                                 = 1248;
        @DrawableRes public static final int audio_mode_audience_landscape_bg            = 1249;
        @DrawableRes public static final int audio_mode_audience_protrait_bg             = 1250;
        @DrawableRes public static final int audio_mode_bg                               = 1251;
        @DrawableRes public static final int avatar                                      = 1252;
        @DrawableRes public static final int avatar_def                                  = 1253;
        @DrawableRes public static final int avd_hide_password                           = 1254;
        @DrawableRes public static final int avd_show_password                           = 1255;
        @DrawableRes public static final int back_icon_black                             = 1256;
        @DrawableRes public static final int back_icon_white                             = 1257;
        @DrawableRes public static final int background_beauty_iv_checked                = 1258;
        @DrawableRes public static final int background_beauty_iv_selector               = 1259;
        @DrawableRes public static final int background_beauty_natural                   = 1260;
        @DrawableRes public static final int background_beauty_origin                    = 1261;
        @DrawableRes public static final int background_checked                          = 1262;
        @DrawableRes public static final int background_music_control_pause              = 1263;
        @DrawableRes public static final int background_music_control_pause_normal       = 1264;
        @DrawableRes public static final int background_music_control_pause_unable       = 1265;
        @DrawableRes public static final int background_music_control_play               = 1266;
        @DrawableRes public static final int background_music_control_play_normal        = 1267;
        @DrawableRes public static final int background_music_control_play_unable        = 1268;
        @DrawableRes public static final int background_music_control_seekbar_bg         = 1269;
        @DrawableRes public static final int background_music_control_seekbar_thumb_normal = 1270;
        @DrawableRes public static final int background_music_control_seekbar_thumb_selector = 1271;
        @DrawableRes public static final int background_music_control_seekbar_thumb_unable = 1272;
        @DrawableRes public static final int background_music_control_text_color_selector = 1273;
        @DrawableRes public static final int background_music_normal                     = 1274;
        @DrawableRes public static final int background_music_pressed                    = 1275;
        @DrawableRes public static final int background_music_selector                   = 1276;
        @DrawableRes public static final int background_tab                              = 1277;
        @DrawableRes public static final int bg_tips                                     = 1278;
        @DrawableRes public static final int bg_tips_no                                  = 1279;
        @DrawableRes public static final int brvah_sample_footer_loading                 = 1280;
        @DrawableRes public static final int brvah_sample_footer_loading_progress        = 1281;
        @DrawableRes public static final int btn_checkbox_checked_mtrl                   = 1282;
        @DrawableRes public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 1283;
        @DrawableRes public static final int btn_checkbox_unchecked_mtrl                 = 1284;
        @DrawableRes public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 1285;
        @DrawableRes public static final int btn_radio_off_mtrl                          = 1286;
        @DrawableRes public static final int btn_radio_off_to_on_mtrl_animation          = 1287;
        @DrawableRes public static final int btn_radio_on_mtrl                           = 1288;
        @DrawableRes public static final int btn_radio_on_to_off_mtrl_animation          = 1289;
        @DrawableRes public static final int camera_icon                                 = 1290;
        @DrawableRes public static final int control_extend_bottom_normal                = 1291;
        @DrawableRes public static final int control_extend_bottom_pressed               = 1292;
        @DrawableRes public static final int control_extend_bottom_selector              = 1293;
        @DrawableRes public static final int control_extend_top_normal                   = 1294;
        @DrawableRes public static final int control_extend_top_pressed                  = 1295;
        @DrawableRes public static final int control_extend_top_selector                 = 1296;
        @DrawableRes public static final int dcloud_about_buttons_bg                     = 1297;
        @DrawableRes public static final int dcloud_about_buttons_button_bg              = 1298;
        @DrawableRes public static final int dcloud_actionsheet_bottom_normal            = 1299;
        @DrawableRes public static final int dcloud_actionsheet_bottom_pressed           = 1300;
        @DrawableRes public static final int dcloud_actionsheet_middle_normal            = 1301;
        @DrawableRes public static final int dcloud_actionsheet_middle_pressed           = 1302;
        @DrawableRes public static final int dcloud_actionsheet_single_normal            = 1303;
        @DrawableRes public static final int dcloud_actionsheet_single_pressed           = 1304;
        @DrawableRes public static final int dcloud_actionsheet_top_normal               = 1305;
        @DrawableRes public static final int dcloud_actionsheet_top_pressed              = 1306;
        @DrawableRes public static final int dcloud_ad_actionsheet_bottom_normal         = 1307;
        @DrawableRes public static final int dcloud_ad_actionsheet_bottom_pressed        = 1308;
        @DrawableRes public static final int dcloud_ad_actionsheet_middle_normal         = 1309;
        @DrawableRes public static final int dcloud_ad_actionsheet_middle_pressed        = 1310;
        @DrawableRes public static final int dcloud_ad_actionsheet_single_normal         = 1311;
        @DrawableRes public static final int dcloud_ad_actionsheet_single_pressed        = 1312;
        @DrawableRes public static final int dcloud_ad_actionsheet_top_normal            = 1313;
        @DrawableRes public static final int dcloud_ad_actionsheet_top_pressed           = 1314;
        @DrawableRes public static final int dcloud_ad_main_ad_tag                       = 1315;
        @DrawableRes public static final int dcloud_ad_main_skip_bg                      = 1316;
        @DrawableRes public static final int dcloud_ad_main_skip_shape                   = 1317;
        @DrawableRes public static final int dcloud_ad_slt_as_ios7_cancel_bt             = 1318;
        @DrawableRes public static final int dcloud_ad_slt_as_ios7_other_bt_bottom       = 1319;
        @DrawableRes public static final int dcloud_ad_slt_as_ios7_other_bt_middle       = 1320;
        @DrawableRes public static final int dcloud_ad_slt_as_ios7_other_bt_single       = 1321;
        @DrawableRes public static final int dcloud_ad_slt_as_ios7_other_bt_title        = 1322;
        @DrawableRes public static final int dcloud_ad_slt_as_ios7_other_bt_top          = 1323;
        @DrawableRes public static final int dcloud_ad_splash_ad_tag                     = 1324;
        @DrawableRes public static final int dcloud_ad_splash_click_btn_bg               = 1325;
        @DrawableRes public static final int dcloud_ad_splash_skip_bg                    = 1326;
        @DrawableRes public static final int dcloud_ad_splash_skip_shape                 = 1327;
        @DrawableRes public static final int dcloud_ad_webview_activity_title_bg         = 1328;
        @DrawableRes public static final int dcloud_as_bg_ios6                           = 1329;
        @DrawableRes public static final int dcloud_as_cancel_bt_bg                      = 1330;
        @DrawableRes public static final int dcloud_as_other_bt_bg                       = 1331;
        @DrawableRes public static final int dcloud_assistan_loc                         = 1332;
        @DrawableRes public static final int dcloud_circle_black_progress                = 1333;
        @DrawableRes public static final int dcloud_circle_white_progress                = 1334;
        @DrawableRes public static final int dcloud_custom_rich_dialog_button_bg_selecter = 1335;
        @DrawableRes public static final int dcloud_custom_rich_dialog_button_text_selecter = 1336;
        @DrawableRes public static final int dcloud_debug_shape                          = 1337;
        @DrawableRes public static final int dcloud_dialog_loading                       = 1338;
        @DrawableRes public static final int dcloud_dialog_shape                         = 1339;
        @DrawableRes public static final int dcloud_dialog_shape_bg                      = 1340;
        @DrawableRes public static final int dcloud_gallery_action_btn                   = 1341;
        @DrawableRes public static final int dcloud_gallery_btn_selected                 = 1342;
        @DrawableRes public static final int dcloud_gallery_btn_selected_drawable        = 1343;
        @DrawableRes public static final int dcloud_gallery_btn_unselected               = 1344;
        @DrawableRes public static final int dcloud_gallery_default_check                = 1345;
        @DrawableRes public static final int dcloud_gallery_default_image                = 1346;
        @DrawableRes public static final int dcloud_gallery_ic_back                      = 1347;
        @DrawableRes public static final int dcloud_gallery_text_indicator               = 1348;
        @DrawableRes public static final int dcloud_gallery_video                        = 1349;
        @DrawableRes public static final int dcloud_left_arrow                           = 1350;
        @DrawableRes public static final int dcloud_longding_bg                          = 1351;
        @DrawableRes public static final int dcloud_point_dd524d                         = 1352;
        @DrawableRes public static final int dcloud_point_f32720                         = 1353;
        @DrawableRes public static final int dcloud_recent                               = 1354;
        @DrawableRes public static final int dcloud_record_border                        = 1355;
        @DrawableRes public static final int dcloud_record_view_line                     = 1356;
        @DrawableRes public static final int dcloud_right_arrow                          = 1357;
        @DrawableRes public static final int dcloud_shadow_left                          = 1358;
        @DrawableRes public static final int dcloud_shortcut_guide_huawei                = 1359;
        @DrawableRes public static final int dcloud_shortcut_guide_meizu                 = 1360;
        @DrawableRes public static final int dcloud_shortcut_guide_xiaomi                = 1361;
        @DrawableRes public static final int dcloud_slt_as_ios7_cancel_bt                = 1362;
        @DrawableRes public static final int dcloud_slt_as_ios7_other_bt_bottom          = 1363;
        @DrawableRes public static final int dcloud_slt_as_ios7_other_bt_middle          = 1364;
        @DrawableRes public static final int dcloud_slt_as_ios7_other_bt_single          = 1365;
        @DrawableRes public static final int dcloud_slt_as_ios7_other_bt_title           = 1366;
        @DrawableRes public static final int dcloud_slt_as_ios7_other_bt_top             = 1367;
        @DrawableRes public static final int dcloud_snow_black                           = 1368;
        @DrawableRes public static final int dcloud_snow_black_progress                  = 1369;
        @DrawableRes public static final int dcloud_snow_white                           = 1370;
        @DrawableRes public static final int dcloud_snow_white_progress                  = 1371;
        @DrawableRes public static final int dcloud_streamapp_about_feedback             = 1372;
        @DrawableRes public static final int dcloud_streamapp_about_first_start_short_cut_checkbox = 1373;
        /**
         * This is the highest drawable value. The drawable range 1153–1374 does not overlap the
         * id_2 range 2347–2400, so a drawable constant and an ID constant never compare equal.
         */
        @DrawableRes public static final int dcloud_streamapp_about_first_start_short_cut_cheked = 1374;
    }

    public static final class id_2 {
        @IdRes public static final int video_beauty_origin_iv       = 2347;
        @IdRes public static final int video_clarity_blank_view     = 2348;
        @IdRes public static final int video_clarity_button_cancel  = 2349;
        @IdRes public static final int video_clarity_hd_iv          = 2350;
        @IdRes public static final int video_clarity_hd_rl          = 2351;
        @IdRes public static final int video_clarity_layout         = 2352;
        @IdRes public static final int video_clarity_sd_iv          = 2353;
        @IdRes public static final int video_clarity_sd_rl          = 2354;
        @IdRes public static final int video_display_layout         = 2355;
        @IdRes public static final int video_info                   = 2356;
        @IdRes public static final int video_layout                 = 2357;
        @IdRes public static final int video_live_layout            = 2358;
        @IdRes public static final int video_mark_blank_view        = 2359;
        @IdRes public static final int video_mark_button_cancel     = 2360;
        @IdRes public static final int video_mark_close_iv          = 2361;
        @IdRes public static final int video_mark_close_rl          = 2362;
        @IdRes public static final int video_mark_dynamic_iv        = 2363;
        @IdRes public static final int video_mark_dynamic_rl        = 2364;
        @IdRes public static final int video_mark_layout            = 2365;
        @IdRes public static final int video_mark_static_iv         = 2366;
        @IdRes public static final int video_mark_static_rl         = 2367;
        @IdRes public static final int video_mirror_blank_view      = 2368;
        @IdRes public static final int video_mirror_button_cancel   = 2369;
        @IdRes public static final int video_mirror_button_confirm  = 2370;
        @IdRes public static final int video_mirror_layout          = 2371;
        @IdRes public static final int video_mirror_local_sb        = 2372;
        @IdRes public static final int video_mirror_push_sb         = 2373;
        @IdRes public static final int video_pk_blank_view          = 2374;
        @IdRes public static final int video_pk_button_cancel       = 2375;
        @IdRes public static final int video_pk_button_confirm      = 2376;
        @IdRes public static final int video_pk_confirm_layout      = 2377;
        @IdRes public static final int video_pk_content_invite      = 2378;
        @IdRes public static final int video_pk_content_invite_account = 2379;
        @IdRes public static final int video_pk_content_waiting     = 2380;
        @IdRes public static final int video_pk_content_waiting_name = 2381;
        @IdRes public static final int video_pk_content_waiting_tips = 2382;
        @IdRes public static final int video_pk_layout              = 2383;
        @IdRes public static final int video_pk_tips_btn            = 2384;
        @IdRes public static final int video_pk_tips_msg            = 2385;
        @IdRes public static final int video_pk_title_view          = 2386;
        @IdRes public static final int video_player_mute            = 2387;
        @IdRes public static final int video_player_scale           = 2388;
        @IdRes public static final int video_render                 = 2389;
        @IdRes public static final int video_view                   = 2390;
        /**
         * viewPager and viewpager differ only in letter case, but Java treats them as two separate
         * fields with different values, 2391 and 2394. Changing the capitalization at a call site
         * compiles without complaint and silently selects the other ID. In ASCII, uppercase 'P'
         * sorts before '_', which sorts before lowercase 'p'. That is why view_mute and
         * view_offset_helper sit between the two.
         */
        @IdRes public static final int viewPager                    = 2391;
        @IdRes public static final int view_mute                    = 2392;
        @IdRes public static final int view_offset_helper           = 2393;
        @IdRes public static final int viewpager                    = 2394;
        @IdRes public static final int visible                      = 2395;
        @IdRes public static final int vs_op                        = 2396;
        @IdRes public static final int vs_op_sub                    = 2397;
        @IdRes public static final int vs_tips_stub                 = 2398;
        @IdRes public static final int webview                      = 2399;
        /**
         * This is the last and highest ID, 2400, which equals 2347 + 54 − 1 and confirms the class
         * holds 54 entries with no gaps. A name that sorts after wrap_content would take 2401
         * without shifting any earlier value.
         */
        @IdRes public static final int wrap_content                 = 2400;
    }
}
