package com.netease.nim.chatroom.demo;

import androidx.annotation.IdRes;
import androidx.annotation.IntegerRes;

/**
 * Every field in this class is a public static final int set from a literal, so each one is a
 * compile-time constant. javac copies the number into every class that reads it instead of loading
 * this class at run time. Editing a value here has no effect on already compiled callers until
 * they are rebuilt. Because the fields are constants, they can also be used as switch case labels
 * and as annotation element values, which a plain static int field could not.
 */
public final class R2 {

    /**
     * Integer resource ids run from 0x961 to 0x96f, fifteen values with no gaps, in the same
     * character-code name order as id_2. This range does not overlap the id_2 range, so no value
     * in this class equals any id below.
     */
    public static final class integer {
        @IntegerRes
        public static final int abc_config_activityDefaultDur=0x00000961;
        @IntegerRes
        public static final int abc_config_activityShortDur=0x00000962;
        @IntegerRes
        public static final int app_bar_elevation_anim_duration=0x00000963;
        @IntegerRes
        public static final int bottom_sheet_slide_duration=0x00000964;
        @IntegerRes
        public static final int cancel_button_image_alpha=0x00000965;
        @IntegerRes
        public static final int config_tooltipAnimTime=0x00000966;
        @IntegerRes
        public static final int design_snackbar_text_max_lines=0x00000967;
        @IntegerRes
        public static final int design_tab_indicator_anim_duration_ms=0x00000968;
        @IntegerRes
        public static final int hide_password_duration=0x00000969;
        @IntegerRes
        public static final int mtrl_btn_anim_delay_ms=0x0000096a;
        @IntegerRes
        public static final int mtrl_btn_anim_duration_ms=0x0000096b;
        @IntegerRes
        public static final int mtrl_chip_anim_duration=0x0000096c;
        @IntegerRes
        public static final int mtrl_tab_indicator_anim_duration_ms=0x0000096d;
        @IntegerRes
        public static final int show_password_duration=0x0000096e;
        @IntegerRes
        public static final int status_bar_notification_info_maxnum=0x0000096f;
    }

    /**
     * Ids in id_2 run from 0x669 to 0x7b7, 335 values with no gaps and no repeats. Each value is
     * exactly one greater than the entry above it. Names are ordered by raw character code, not by
     * dictionary order, so an entry's position, and therefore its number, depends on punctuation
     * and letter case.
     */
    public static final class id_2 {
        /**
         * Uppercase letters have lower character codes than any lowercase letter, so BackBtn and
         * the BaseQuickAdapter_ names take the lowest values in the range.
         */
        @IdRes
        public static final int BackBtn=0x00000669;
        @IdRes
        public static final int BaseQuickAdapter_databinding_support=0x0000066a;
        @IdRes
        public static final int BaseQuickAdapter_dragging_support=0x0000066b;
        @IdRes
        public static final int BaseQuickAdapter_swiping_support=0x0000066c;
        @IdRes
        public static final int BaseQuickAdapter_viewholder_support=0x0000066d;
        @IdRes
        public static final int accessibility_action_clickable_span=0x0000066e;
        /**
         * The numeric suffixes follow string order, not number order. _0 is 0x66f and _1 is 0x670,
         * then _10 through _19 take 0x671 to 0x67a, and _2 only gets 0x67b. Code that computes one
         * of these as a base value plus the action number would land on the wrong field, so look
         * each one up by name.
         */
        @IdRes
        public static final int accessibility_custom_action_0=0x0000066f;
        @IdRes
        public static final int accessibility_custom_action_1=0x00000670;
        @IdRes
        public static final int accessibility_custom_action_10=0x00000671;
        @IdRes
        public static final int accessibility_custom_action_11=0x00000672;
        @IdRes
        public static final int accessibility_custom_action_12=0x00000673;
        @IdRes
        public static final int accessibility_custom_action_13=0x00000674;
        @IdRes
        public static final int accessibility_custom_action_14=0x00000675;
        @IdRes
        public static final int accessibility_custom_action_15=0x00000676;
        @IdRes
        public static final int accessibility_custom_action_16=0x00000677;
        @IdRes
        public static final int accessibility_custom_action_17=0x00000678;
        @IdRes
        public static final int accessibility_custom_action_18=0x00000679;
        @IdRes
        public static final int accessibility_custom_action_19=0x0000067a;
        /**
         * _2 sits after _19 and before _20 for the same string-order reason, at 0x67b rather than
         * 0x671.
         */
        @IdRes
        public static final int accessibility_custom_action_2=0x0000067b;
        @IdRes
        public static final int accessibility_custom_action_20=0x0000067c;
        @IdRes
        public static final int accessibility_custom_action_21=0x0000067d;
        @IdRes
        public static final int accessibility_custom_action_22=0x0000067e;
        @IdRes
        public static final int accessibility_custom_action_23=0x0000067f;
        @IdRes
        public static final int accessibility_custom_action_24=0x00000680;
        @IdRes
        public static final int accessibility_custom_action_25=0x00000681;
        @IdRes
        public static final int accessibility_custom_action_26=0x00000682;
        @IdRes
        public static final int accessibility_custom_action_27=0x00000683;
        @IdRes
        public static final int accessibility_custom_action_28=0x00000684;
        @IdRes
        public static final int accessibility_custom_action_29=0x00000685;
        /**
         * _3 (0x686) comes after _29 and before _30. Only _4 through _9 run in numeric order, at
         * 0x689 to 0x68e, and all of them come after _31.
         */
        @IdRes
        public static final int accessibility_custom_action_3=0x00000686;
        @IdRes
        public static final int accessibility_custom_action_30=0x00000687;
        @IdRes
        public static final int accessibility_custom_action_31=0x00000688;
        @IdRes
        public static final int accessibility_custom_action_4=0x00000689;
        @IdRes
        public static final int accessibility_custom_action_5=0x0000068a;
        @IdRes
        public static final int accessibility_custom_action_6=0x0000068b;
        @IdRes
        public static final int accessibility_custom_action_7=0x0000068c;
        @IdRes
        public static final int accessibility_custom_action_8=0x0000068d;
        @IdRes
        public static final int accessibility_custom_action_9=0x0000068e;
        /**
         * action0 comes before action_about because the character '0' sorts lower than '_'.
         */
        @IdRes
        public static final int action0=0x0000068f;
        @IdRes
        public static final int action_about=0x00000690;
        @IdRes
        public static final int action_bar=0x00000691;
        @IdRes
        public static final int action_bar_activity_content=0x00000692;
        @IdRes
        public static final int action_bar_container=0x00000693;
        @IdRes
        public static final int action_bar_root=0x00000694;
        @IdRes
        public static final int action_bar_spinner=0x00000695;
        @IdRes
        public static final int action_bar_subtitle=0x00000696;
        @IdRes
        public static final int action_bar_title=0x00000697;
        @IdRes
        public static final int action_container=0x00000698;
        @IdRes
        public static final int action_context_bar=0x00000699;
        @IdRes
        public static final int action_divider=0x0000069a;
        @IdRes
        public static final int action_image=0x0000069b;
        @IdRes
        public static final int action_logout=0x0000069c;
        @IdRes
        public static final int action_menu_divider=0x0000069d;
        @IdRes
        public static final int action_menu_presenter=0x0000069e;
        @IdRes
        public static final int action_mode_bar=0x0000069f;
        @IdRes
        public static final int action_mode_bar_stub=0x000006a0;
        @IdRes
        public static final int action_mode_close_button=0x000006a1;
        @IdRes
        public static final int action_text=0x000006a2;
        /**
         * actions follows every action_ name because 's' sorts after '_'. actionsLayout then comes
         * before actions_page_indicator because 'L' sorts before '_'.
         */
        @IdRes
        public static final int actions=0x000006a3;
        @IdRes
        public static final int actionsLayout=0x000006a4;
        @IdRes
        public static final int actions_page_indicator=0x000006a5;
        @IdRes
        public static final int activity_chooser_view_content=0x000006a6;
        @IdRes
        public static final int ad_dcloud_icon=0x000006a7;
        @IdRes
        public static final int ad_dcloud_icon_single=0x000006a8;
        @IdRes
        public static final int ad_dcloud_main_adtext=0x000006a9;
        @IdRes
        public static final int ad_dcloud_main_click=0x000006aa;
        @IdRes
        public static final int ad_dcloud_main_img=0x000006ab;
        @IdRes
        public static final int ad_dcloud_main_skip=0x000006ac;
        @IdRes
        public static final int ad_dcloud_name=0x000006ad;
        @IdRes
        public static final int ad_dcloud_root=0x000006ae;
        @IdRes
        public static final int ad_dcloud_splash_bottom_bar=0x000006af;
        @IdRes
        public static final int ad_dcloud_splash_container=0x000006b0;
        @IdRes
        public static final int add=0x000006b1;
        @IdRes
        public static final int alertTitle=0x000006b2;
        @IdRes
        public static final int apply_count_text=0x000006b3;
        @IdRes
        public static final int apply_grid_view=0x000006b4;
        @IdRes
        public static final int apply_master_avatar=0x000006b5;
        @IdRes
        public static final int apply_master_name=0x000006b6;
        @IdRes
        public static final int applying_layout=0x000006b7;
        @IdRes
        public static final int applying_tip=0x000006b8;
        @IdRes
        public static final int async=0x000006b9;
        @IdRes
        public static final int audience_btn=0x000006ba;
        @IdRes
        public static final int audience_interaction_layout=0x000006bb;
        @IdRes
        public static final int audience_layout=0x000006bc;
        @IdRes
        public static final int audience_name=0x000006bd;
        /**
         * audioRecord and audioTextSwitchLayout come before the audio_ names because uppercase
         * letters sort below '_'.
         */
        @IdRes
        public static final int audioRecord=0x000006be;
        @IdRes
        public static final int audioTextSwitchLayout=0x000006bf;
        @IdRes
        public static final int audio_effect_first=0x000006c0;
        @IdRes
        public static final int audio_effect_second=0x000006c1;
        @IdRes
        public static final int audio_link_btn=0x000006c2;
        @IdRes
        public static final int audio_live_layout=0x000006c3;
        @IdRes
        public static final int audio_mode_background=0x000006c4;
        @IdRes
        public static final int audio_mode_init_layout=0x000006c5;
        @IdRes
        public static final int audio_mode_interaction_tip=0x000006c6;
        @IdRes
        public static final int audio_mode_link=0x000006c7;
        @IdRes
        public static final int auto=0x000006c8;
        @IdRes
        public static final int back=0x000006c9;
        @IdRes
        public static final int background=0x000006ca;
        @IdRes
        public static final int background_beauty_content_view=0x000006cb;
        @IdRes
        public static final int background_music_blank_view=0x000006cc;
        @IdRes
        public static final int background_music_content_view=0x000006cd;
        @IdRes
        public static final int background_music_layout=0x000006ce;
        @IdRes
        public static final int bar_title=0x000006cf;
        @IdRes
        public static final int beauty_btn=0x000006d0;
        @IdRes
        public static final int beauty_contrast_strength_control=0x000006d1;
        @IdRes
        public static final int beauty_dip_strength_control=0x000006d2;
        @IdRes
        public static final int beauty_strength=0x000006d3;
        /**
         * A name that is a prefix of another sorts first, so bg takes one less than bgImg.
         */
        @IdRes
        public static final int bg=0x000006d4;
        @IdRes
        public static final int bgImg=0x000006d5;
        @IdRes
        public static final int blocking=0x000006d6;
        @IdRes
        public static final int bottom=0x000006d7;
        @IdRes
        public static final int bottom_content_layout=0x000006d8;
        @IdRes
        public static final int btn_back=0x000006d9;
        @IdRes
        public static final int btn_clip=0x000006da;
        @IdRes
        public static final int btn_close_room=0x000006db;
        @IdRes
        public static final int btn_custom_privacy_cancel=0x000006dc;
        @IdRes
        public static final int btn_custom_privacy_sure=0x000006dd;
        @IdRes
        public static final int btn_custom_privacy_visitor=0x000006de;
        @IdRes
        public static final int btn_leave_room=0x000006df;
        @IdRes
        public static final int btn_sample_dialog_cancel=0x000006e0;
        @IdRes
        public static final int btn_sample_dialog_sure=0x000006e1;
        @IdRes
        public static final int btn_text=0x000006e2;
        @IdRes
        public static final int btn_undo=0x000006e3;
        @IdRes
        public static final int buttonAudioMessage=0x000006e4;
        @IdRes
        public static final int buttonMoreFuntionInText=0x000006e5;
        @IdRes
        public static final int buttonPanel=0x000006e6;
        @IdRes
        public static final int buttonSendMessage=0x000006e7;
        @IdRes
        public static final int buttonTextMessage=0x000006e8;
        @IdRes
        public static final int cancel=0x000006e9;
        @IdRes
        public static final int cancel_action=0x000006ea;
        @IdRes
        public static final int cancel_link_btn=0x000006eb;
        @IdRes
        public static final int category_btn=0x000006ec;
        @IdRes
        public static final int cb_box=0x000006ed;
        @IdRes
        public static final int cb_original=0x000006ee;
        @IdRes
        public static final int center=0x000006ef;
        @IdRes
        public static final int centerCrop=0x000006f0;
        @IdRes
        public static final int centerInside=0x000006f1;
        @IdRes
        public static final int cg_colors=0x000006f2;
        @IdRes
        public static final int check_image=0x000006f3;
        @IdRes
        public static final int check_layout=0x000006f4;
        @IdRes
        public static final int check_origin_image=0x000006f5;
        @IdRes
        public static final int check_origin_image_layout=0x000006f6;
        /**
         * checkbox follows all the check_ names because 'b' sorts after '_'. It does not sit next
         * to check_image.
         */
        @IdRes
        public static final int checkbox=0x000006f7;
        @IdRes
        public static final int checked=0x000006f8;
        @IdRes
        public static final int chronometer=0x000006f9;
        @IdRes
        public static final int close=0x000006fa;
        @IdRes
        public static final int close_btn=0x000006fb;
        @IdRes
        public static final int container=0x000006fc;
        @IdRes
        public static final int content=0x000006fd;
        @IdRes
        public static final int contentPanel=0x000006fe;
        @IdRes
        public static final int contentWrapper=0x000006ff;
        @IdRes
        public static final int control_btn_bottom=0x00000700;
        @IdRes
        public static final int control_btn_mid=0x00000701;
        @IdRes
        public static final int control_btn_top=0x00000702;
        @IdRes
        public static final int control_container=0x00000703;
        @IdRes
        public static final int control_extend_btn=0x00000704;
        @IdRes
        public static final int coordinator=0x00000705;
        @IdRes
        public static final int count=0x00000706;
        @IdRes
        public static final int cover=0x00000707;
        @IdRes
        public static final int cr_red=0x00000708;
        @IdRes
        public static final int cr_white=0x00000709;
        @IdRes
        public static final int custom=0x0000070a;
        @IdRes
        public static final int customLayout=0x0000070b;
        @IdRes
        public static final int customPanel=0x0000070c;
        @IdRes
        public static final int custom_dialog_text_view=0x0000070d;
        @IdRes
        public static final int dataBinding=0x0000070e;
        @IdRes
        public static final int dcloud_dialog_btn1=0x0000070f;
        @IdRes
        public static final int dcloud_dialog_btn2=0x00000710;
        @IdRes
        public static final int dcloud_dialog_icon=0x00000711;
        @IdRes
        public static final int dcloud_dialog_msg=0x00000712;
        @IdRes
        public static final int dcloud_dialog_rootview=0x00000713;
        @IdRes
        public static final int dcloud_dialog_title=0x00000714;
        @IdRes
        public static final int dcloud_guide_close=0x00000715;
        @IdRes
        public static final int dcloud_guide_gifview=0x00000716;
        @IdRes
        public static final int dcloud_guide_play=0x00000717;
        @IdRes
        public static final int dcloud_guide_play_layout=0x00000718;
        @IdRes
        public static final int dcloud_guide_tip=0x00000719;
        @IdRes
        public static final int dcloud_image_edit_foot=0x0000071a;
        @IdRes
        public static final int dcloud_image_edit_head=0x0000071b;
        @IdRes
        public static final int dcloud_iv_loading=0x0000071c;
        @IdRes
        public static final int dcloud_pb_loading=0x0000071d;
        @IdRes
        public static final int dcloud_pd_root=0x0000071e;
        @IdRes
        public static final int dcloud_record_address_view_1=0x0000071f;
        @IdRes
        public static final int dcloud_record_address_view_2=0x00000720;
        @IdRes
        public static final int dcloud_record_address_view_3=0x00000721;
        @IdRes
        public static final int dcloud_record_arrow_left=0x00000722;
        @IdRes
        public static final int dcloud_record_arrow_left_layout=0x00000723;
        @IdRes
        public static final int dcloud_record_arrow_right=0x00000724;
        @IdRes
        public static final int dcloud_record_arrow_right_layout=0x00000725;
        @IdRes
        public static final int dcloud_record_arrows=0x00000726;
        @IdRes
        public static final int dcloud_record_line_1=0x00000727;
        @IdRes
        public static final int dcloud_record_line_2=0x00000728;
        @IdRes
        public static final int dcloud_record_scroll_view=0x00000729;
        @IdRes
        public static final int dcloud_record_view_1=0x0000072a;
        @IdRes
        public static final int dcloud_record_view_2=0x0000072b;
        @IdRes
        public static final int dcloud_tv_loading=0x0000072c;
        @IdRes
        public static final int dcloud_view_seaparator=0x0000072d;
        @IdRes
        public static final int debugTV=0x0000072e;
        @IdRes
        public static final int decor_content_parent=0x0000072f;
        @IdRes
        public static final int default_activity_button=0x00000730;
        @IdRes
        public static final int delete=0x00000731;
        @IdRes
        public static final int design_bottom_sheet=0x00000732;
        @IdRes
        public static final int design_menu_item_action_area=0x00000733;
        @IdRes
        public static final int design_menu_item_action_area_stub=0x00000734;
        @IdRes
        public static final int design_menu_item_text=0x00000735;
        @IdRes
        public static final int design_navigation_view=0x00000736;
        @IdRes
        public static final int detect_bottom_tips=0x00000737;
        @IdRes
        public static final int detect_close=0x00000738;
        @IdRes
        public static final int detect_face_round=0x00000739;
        @IdRes
        public static final int detect_result_image_layout=0x0000073a;
        @IdRes
        public static final int detect_root_layout=0x0000073b;
        @IdRes
        public static final int detect_sound=0x0000073c;
        @IdRes
        public static final int detect_success_image=0x0000073d;
        @IdRes
        public static final int detect_surface_layout=0x0000073e;
        @IdRes
        public static final int detect_surface_overlay=0x0000073f;
        @IdRes
        public static final int detect_surface_overlay_image=0x00000740;
        @IdRes
        public static final int detect_surface_overlay_layout=0x00000741;
        @IdRes
        public static final int detect_surface_view=0x00000742;
        @IdRes
        public static final int detect_tips=0x00000743;
        @IdRes
        public static final int detect_top_tips=0x00000744;
        @IdRes
        public static final int dialog_button=0x00000745;
        @IdRes
        public static final int dialog_message=0x00000746;
        @IdRes
        public static final int dialog_title=0x00000747;
        @IdRes
        public static final int done=0x00000748;
        @IdRes
        public static final int easy_alert_dialog_layout=0x00000749;
        @IdRes
        public static final int easy_dialog_btn_divide_view=0x0000074a;
        @IdRes
        public static final int easy_dialog_list_view=0x0000074b;
        @IdRes
        public static final int easy_dialog_message_2=0x0000074c;
        @IdRes
        public static final int easy_dialog_message_text_view=0x0000074d;
        @IdRes
        public static final int easy_dialog_negative_btn=0x0000074e;
        @IdRes
        public static final int easy_dialog_positive_btn=0x0000074f;
        @IdRes
        public static final int easy_dialog_title_button=0x00000750;
        @IdRes
        public static final int easy_dialog_title_text_view=0x00000751;
        @IdRes
        public static final int easy_dialog_title_view=0x00000752;
        @IdRes
        public static final int easy_progress_bar=0x00000753;
        @IdRes
        public static final int easy_progress_dialog_message=0x00000754;
        @IdRes
        public static final int editTextMessage=0x00000755;
        @IdRes
        public static final int edit_login_account=0x00000756;
        @IdRes
        public static final int edit_login_password=0x00000757;
        @IdRes
        public static final int edit_query=0x00000758;
        @IdRes
        public static final int edit_register_account=0x00000759;
        @IdRes
        public static final int edit_register_nickname=0x0000075a;
        @IdRes
        public static final int edit_register_password=0x0000075b;
        @IdRes
        public static final int effect_divider_line=0x0000075c;
        @IdRes
        public static final int emoj_tab_view=0x0000075d;
        @IdRes
        public static final int emoj_tab_view_container=0x0000075e;
        @IdRes
        public static final int emoji_button=0x0000075f;
        @IdRes
        public static final int emoticon_picker_view=0x00000760;
        @IdRes
        public static final int end=0x00000761;
        @IdRes
        public static final int end_padder=0x00000762;
        @IdRes
        public static final int enlarge_btn=0x00000763;
        @IdRes
        public static final int et_text=0x00000764;
        @IdRes
        public static final int expand_activities_button=0x00000765;
        @IdRes
        public static final int expanded_menu=0x00000766;
        @IdRes
        public static final int fake_list_text=0x00000767;
        @IdRes
        public static final int favoriteIcon=0x00000768;
        @IdRes
        public static final int fill=0x00000769;
        @IdRes
        public static final int filled=0x0000076a;
        @IdRes
        public static final int finish_btn=0x0000076b;
        @IdRes
        public static final int finish_close_btn=0x0000076c;
        @IdRes
        public static final int finish_head_image=0x0000076d;
        @IdRes
        public static final int finish_master_name=0x0000076e;
        @IdRes
        public static final int finish_tip=0x0000076f;
        @IdRes
        public static final int finish_tip_text=0x00000770;
        @IdRes
        public static final int fitBottomStart=0x00000771;
        @IdRes
        public static final int fitCenter=0x00000772;
        @IdRes
        public static final int fitEnd=0x00000773;
        @IdRes
        public static final int fitStart=0x00000774;
        @IdRes
        public static final int fitXY=0x00000775;
        @IdRes
        public static final int fixed=0x00000776;
        @IdRes
        public static final int fl_close_room=0x00000777;
        @IdRes
        public static final int fl_inner=0x00000778;
        @IdRes
        public static final int fl_mute_all=0x00000779;
        @IdRes
        public static final int flash_btn=0x0000077a;
        @IdRes
        public static final int focal_length_layout=0x0000077b;
        @IdRes
        public static final int focal_length_minus=0x0000077c;
        @IdRes
        public static final int focal_length_plus=0x0000077d;
        @IdRes
        public static final int focal_length_sb=0x0000077e;
        @IdRes
        public static final int focusCrop=0x0000077f;
        @IdRes
        public static final int footer=0x00000780;
        @IdRes
        public static final int forever=0x00000781;
        @IdRes
        public static final int gallery_preview_edit=0x00000782;
        @IdRes
        public static final int ghost_view=0x00000783;
        @IdRes
        public static final int gif_info=0x00000784;
        @IdRes
        public static final int gift_animation_view=0x00000785;
        @IdRes
        public static final int gift_animation_view_up=0x00000786;
        @IdRes
        public static final int gift_btn=0x00000787;
        @IdRes
        public static final int gift_grid_view=0x00000788;
        @IdRes
        public static final int gift_image=0x00000789;
        @IdRes
        public static final int gift_layout=0x0000078a;
        @IdRes
        public static final int gift_name=0x0000078b;
        @IdRes
        public static final int gift_name_tip=0x0000078c;
        @IdRes
        public static final int glide_custom_view_target_tag=0x0000078d;
        @IdRes
        public static final int group_divider=0x0000078e;
        @IdRes
        public static final int guide_title=0x0000078f;
        @IdRes
        public static final int hd_btn=0x00000790;
        @IdRes
        public static final int home=0x00000791;
        @IdRes
        public static final int ib_clip_cancel=0x00000792;
        @IdRes
        public static final int ib_clip_done=0x00000793;
        @IdRes
        public static final int ib_clip_rotate=0x00000794;
        @IdRes
        public static final int icon=0x00000795;
        @IdRes
        public static final int icon_group=0x00000796;
        @IdRes
        public static final int iconfontTV=0x00000797;
        @IdRes
        public static final int identify_activity_rl=0x00000798;
        @IdRes
        public static final int image=0x00000799;
        @IdRes
        public static final int imageView=0x0000079a;
        @IdRes
        public static final int image_btn_enable=0x0000079b;
        @IdRes
        public static final int image_canvas=0x0000079c;
        @IdRes
        public static final int image_menu_done=0x0000079d;
        @IdRes
        public static final int image_rv_menu=0x0000079e;
        @IdRes
        public static final int imgEmoji=0x0000079f;
        @IdRes
        public static final int indicator=0x000007a0;
        @IdRes
        public static final int info=0x000007a1;
        @IdRes
        public static final int init_layout=0x000007a2;
        @IdRes
        public static final int input_btn=0x000007a3;
        @IdRes
        public static final int input_layout=0x000007a4;
        @IdRes
        public static final int interaction_btn=0x000007a5;
        @IdRes
        public static final int interaction_group_layout=0x000007a6;
        @IdRes
        public static final int interaction_tip=0x000007a7;
        @IdRes
        public static final int italic=0x000007a8;
        @IdRes
        public static final int itemBadge=0x000007a9;
        @IdRes
        public static final int itemDot=0x000007aa;
        @IdRes
        public static final int item_touch_helper_previous_elevation=0x000007ab;
        @IdRes
        public static final int iv_avatar=0x000007ac;
        @IdRes
        public static final int iv_call_avatar=0x000007ad;
        @IdRes
        public static final int iv_head_phone=0x000007ae;
        @IdRes
        public static final int iv_img=0x000007af;
        @IdRes
        public static final int iv_invited_avatar=0x000007b0;
        @IdRes
        public static final int iv_left=0x000007b1;
        @IdRes
        public static final int iv_micro=0x000007b2;
        @IdRes
        public static final int iv_right=0x000007b3;
        @IdRes
        public static final int iv_share=0x000007b4;
        @IdRes
        public static final int iv_switch_camera=0x000007b5;
        @IdRes
        public static final int join_btn=0x000007b6;
        @IdRes
        public static final int labeled=0x000007b7;
    }
}
