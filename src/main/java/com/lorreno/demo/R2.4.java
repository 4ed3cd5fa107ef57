package com.lorreno.demo;

import androidx.annotation.StringRes;
import androidx.annotation.StyleRes;

/**
 * Every field is a static final int with a literal initializer, so each is a compile-time
 * constant. It can be used in switch case labels and annotation arguments. Its value is copied
 * into every class that reads it, so changing a number here leaves already-compiled callers
 * holding the old one until they are rebuilt.
 */
public final class R2 {
  /**
   * Style ids run from 3620 to 3726 with no gaps and no repeats, which is 107 values for 107
   * names. The range does not overlap the string ids in the class below. A value reused across
   * both classes would let one constant be mistaken for the other.
   */
  public static final class style {
    /**
     * Values in this class follow the character-code order of the names, with uppercase before
     * lowercase. That is why ZxingTheme and the lowercase names hold the top values 3719 to 3726.
     * The Widget_ entries below hold the lower values 3620 to 3718, even though they are listed
     * later in the file.
     */
    @StyleRes
    public static final int ZxingTheme = 3719;

    /**
     * Lowercase names start after every uppercase one, so this entry follows ZxingTheme at 3720.
     * "dcloud_anim" precedes "dcloud_defalut" because 'a' sorts before 'd'. The names are used
     * exactly as spelled, and renaming one changes the field that callers refer to.
     */
    @StyleRes
    public static final int dcloud_anim_dialog_window_in_out = 3720;

    @StyleRes
    public static final int dcloud_defalut_dialog = 3721;

    @StyleRes
    public static final int dialog_transparent = 3722;

    @StyleRes
    public static final int featureLossDialog = 3723;

    @StyleRes
    public static final int streamDelete19DarkDialog = 3724;

    @StyleRes
    public static final int streamDelete19Dialog = 3725;

    @StyleRes
    public static final int textAppearance = 3726;

    /**
     * This is the lowest style value. Each Widget_ entry below is exactly one more than the entry
     * above it, ending at 3718. Adding a name in the middle keeps that pattern only if every later
     * value, including ZxingTheme and the lowercase names, moves up by one.
     */
    @StyleRes
    public static final int Widget_AppCompat_DropDownItem_Spinner = 3620;
    @StyleRes
    public static final int Widget_AppCompat_EditText = 3621;
    @StyleRes
    public static final int Widget_AppCompat_ImageButton = 3622;
    @StyleRes
    public static final int Widget_AppCompat_Light_ActionBar = 3623;
    @StyleRes
    public static final int Widget_AppCompat_Light_ActionBar_Solid = 3624;
    @StyleRes
    public static final int Widget_AppCompat_Light_ActionBar_Solid_Inverse = 3625;
    @StyleRes
    public static final int Widget_AppCompat_Light_ActionBar_TabBar = 3626;
    @StyleRes
    public static final int Widget_AppCompat_Light_ActionBar_TabBar_Inverse = 3627;
    @StyleRes
    public static final int Widget_AppCompat_Light_ActionBar_TabText = 3628;
    @StyleRes
    public static final int Widget_AppCompat_Light_ActionBar_TabText_Inverse = 3629;
    @StyleRes
    public static final int Widget_AppCompat_Light_ActionBar_TabView = 3630;
    @StyleRes
    public static final int Widget_AppCompat_Light_ActionBar_TabView_Inverse = 3631;
    @StyleRes
    public static final int Widget_AppCompat_Light_ActionButton = 3632;
    @StyleRes
    public static final int Widget_AppCompat_Light_ActionButton_CloseMode = 3633;
    @StyleRes
    public static final int Widget_AppCompat_Light_ActionButton_Overflow = 3634;
    @StyleRes
    public static final int Widget_AppCompat_Light_ActionMode_Inverse = 3635;
    @StyleRes
    public static final int Widget_AppCompat_Light_ActivityChooserView = 3636;
    @StyleRes
    public static final int Widget_AppCompat_Light_AutoCompleteTextView = 3637;
    @StyleRes
    public static final int Widget_AppCompat_Light_DropDownItem_Spinner = 3638;
    @StyleRes
    public static final int Widget_AppCompat_Light_ListPopupWindow = 3639;
    @StyleRes
    public static final int Widget_AppCompat_Light_ListView_DropDown = 3640;
    @StyleRes
    public static final int Widget_AppCompat_Light_PopupMenu = 3641;
    @StyleRes
    public static final int Widget_AppCompat_Light_PopupMenu_Overflow = 3642;
    @StyleRes
    public static final int Widget_AppCompat_Light_SearchView = 3643;
    @StyleRes
    public static final int Widget_AppCompat_Light_Spinner_DropDown_ActionBar = 3644;
    @StyleRes
    public static final int Widget_AppCompat_ListMenuView = 3645;
    @StyleRes
    public static final int Widget_AppCompat_ListPopupWindow = 3646;
    @StyleRes
    public static final int Widget_AppCompat_ListView = 3647;
    @StyleRes
    public static final int Widget_AppCompat_ListView_DropDown = 3648;
    @StyleRes
    public static final int Widget_AppCompat_ListView_Menu = 3649;
    @StyleRes
    public static final int Widget_AppCompat_PopupMenu = 3650;
    @StyleRes
    public static final int Widget_AppCompat_PopupMenu_Overflow = 3651;
    @StyleRes
    public static final int Widget_AppCompat_PopupWindow = 3652;
    @StyleRes
    public static final int Widget_AppCompat_ProgressBar = 3653;
    @StyleRes
    public static final int Widget_AppCompat_ProgressBar_Horizontal = 3654;
    @StyleRes
    public static final int Widget_AppCompat_RatingBar = 3655;
    @StyleRes
    public static final int Widget_AppCompat_RatingBar_Indicator = 3656;
    @StyleRes
    public static final int Widget_AppCompat_RatingBar_Small = 3657;
    @StyleRes
    public static final int Widget_AppCompat_SearchView = 3658;
    @StyleRes
    public static final int Widget_AppCompat_SearchView_ActionBar = 3659;
    @StyleRes
    public static final int Widget_AppCompat_SeekBar = 3660;
    @StyleRes
    public static final int Widget_AppCompat_SeekBar_Discrete = 3661;
    @StyleRes
    public static final int Widget_AppCompat_Spinner = 3662;
    @StyleRes
    public static final int Widget_AppCompat_Spinner_DropDown = 3663;
    @StyleRes
    public static final int Widget_AppCompat_Spinner_DropDown_ActionBar = 3664;
    @StyleRes
    public static final int Widget_AppCompat_Spinner_Underlined = 3665;
    @StyleRes
    public static final int Widget_AppCompat_TextView = 3666;
    @StyleRes
    public static final int Widget_AppCompat_TextView_SpinnerItem = 3667;
    @StyleRes
    public static final int Widget_AppCompat_Toolbar = 3668;
    @StyleRes
    public static final int Widget_AppCompat_Toolbar_Button_Navigation = 3669;
    @StyleRes
    public static final int Widget_Compat_NotificationActionContainer = 3670;
    @StyleRes
    public static final int Widget_Compat_NotificationActionText = 3671;
    @StyleRes
    public static final int Widget_Design_AppBarLayout = 3672;
    @StyleRes
    public static final int Widget_Design_BottomNavigationView = 3673;
    @StyleRes
    public static final int Widget_Design_BottomSheet_Modal = 3674;
    @StyleRes
    public static final int Widget_Design_CollapsingToolbar = 3675;
    @StyleRes
    public static final int Widget_Design_FloatingActionButton = 3676;
    @StyleRes
    public static final int Widget_Design_NavigationView = 3677;
    @StyleRes
    public static final int Widget_Design_ScrimInsetsFrameLayout = 3678;
    @StyleRes
    public static final int Widget_Design_Snackbar = 3679;
    @StyleRes
    public static final int Widget_Design_TabLayout = 3680;
    @StyleRes
    public static final int Widget_Design_TextInputLayout = 3681;
    @StyleRes
    public static final int Widget_MaterialComponents_BottomAppBar = 3682;
    @StyleRes
    public static final int Widget_MaterialComponents_BottomAppBar_Colored = 3683;
    @StyleRes
    public static final int Widget_MaterialComponents_BottomNavigationView = 3684;
    @StyleRes
    public static final int Widget_MaterialComponents_BottomNavigationView_Colored = 3685;
    @StyleRes
    public static final int Widget_MaterialComponents_BottomSheet_Modal = 3686;
    @StyleRes
    public static final int Widget_MaterialComponents_Button = 3687;
    @StyleRes
    public static final int Widget_MaterialComponents_Button_Icon = 3688;
    @StyleRes
    public static final int Widget_MaterialComponents_Button_OutlinedButton = 3689;
    @StyleRes
    public static final int Widget_MaterialComponents_Button_OutlinedButton_Icon = 3690;
    @StyleRes
    public static final int Widget_MaterialComponents_Button_TextButton = 3691;
    @StyleRes
    public static final int Widget_MaterialComponents_Button_TextButton_Dialog = 3692;
    @StyleRes
    public static final int Widget_MaterialComponents_Button_TextButton_Dialog_Icon = 3693;
    @StyleRes
    public static final int Widget_MaterialComponents_Button_TextButton_Icon = 3694;
    @StyleRes
    public static final int Widget_MaterialComponents_Button_UnelevatedButton = 3695;
    @StyleRes
    public static final int Widget_MaterialComponents_Button_UnelevatedButton_Icon = 3696;
    @StyleRes
    public static final int Widget_MaterialComponents_CardView = 3697;
    /**
     * '_' sorts after every uppercase letter, so ChipGroup (3698) precedes Chip_Action (3699). The
     * order is by character code, not by how the name reads. The same rule puts the Chip_ entries
     * after ChipGroup and before FloatingActionButton.
     */
    @StyleRes
    public static final int Widget_MaterialComponents_ChipGroup = 3698;
    @StyleRes
    public static final int Widget_MaterialComponents_Chip_Action = 3699;
    @StyleRes
    public static final int Widget_MaterialComponents_Chip_Choice = 3700;
    @StyleRes
    public static final int Widget_MaterialComponents_Chip_Entry = 3701;
    @StyleRes
    public static final int Widget_MaterialComponents_Chip_Filter = 3702;
    @StyleRes
    public static final int Widget_MaterialComponents_FloatingActionButton = 3703;
    @StyleRes
    public static final int Widget_MaterialComponents_NavigationView = 3704;
    @StyleRes
    public static final int Widget_MaterialComponents_Snackbar = 3705;
    @StyleRes
    public static final int Widget_MaterialComponents_Snackbar_FullWidth = 3706;
    @StyleRes
    public static final int Widget_MaterialComponents_TabLayout = 3707;
    @StyleRes
    public static final int Widget_MaterialComponents_TabLayout_Colored = 3708;
    @StyleRes
    public static final int Widget_MaterialComponents_TextInputEditText_FilledBox = 3709;
    @StyleRes
    public static final int Widget_MaterialComponents_TextInputEditText_FilledBox_Dense = 3710;
    @StyleRes
    public static final int Widget_MaterialComponents_TextInputEditText_OutlinedBox = 3711;
    @StyleRes
    public static final int Widget_MaterialComponents_TextInputEditText_OutlinedBox_Dense = 3712;
    @StyleRes
    public static final int Widget_MaterialComponents_TextInputLayout_FilledBox = 3713;
    @StyleRes
    public static final int Widget_MaterialComponents_TextInputLayout_FilledBox_Dense = 3714;
    @StyleRes
    public static final int Widget_MaterialComponents_TextInputLayout_OutlinedBox = 3715;
    @StyleRes
    public static final int Widget_MaterialComponents_TextInputLayout_OutlinedBox_Dense = 3716;
    @StyleRes
    public static final int Widget_MaterialComponents_Toolbar = 3717;
    /**
     * This is the last uppercase name and the highest Widget_ value, 3718. ZxingTheme at 3719
     * continues directly from it.
     */
    @StyleRes
    public static final int Widget_Support_CoordinatorLayout = 3718;
  }

  /**
   * String ids run from 2690 to 2868 with no gaps and no repeats, which is 179 values for 179
   * names. Unlike the style class, they follow file order and also the character-code order of the
   * names. Reading down the list therefore gives rising values.
   */
  public static final class string {
    @StringRes
    public static final int abc_action_bar_home_description = 2690;

    @StringRes
    public static final int abc_action_bar_up_description = 2691;

    @StringRes
    public static final int abc_action_menu_overflow_description = 2692;

    @StringRes
    public static final int abc_action_mode_done = 2693;

    @StringRes
    public static final int abc_activity_chooser_view_see_all = 2694;

    @StringRes
    public static final int abc_activitychooserview_choose_application = 2695;

    @StringRes
    public static final int abc_capital_off = 2696;

    @StringRes
    public static final int abc_capital_on = 2697;

    @StringRes
    public static final int abc_font_family_body_1_material = 2698;

    @StringRes
    public static final int abc_font_family_body_2_material = 2699;

    @StringRes
    public static final int abc_font_family_button_material = 2700;

    @StringRes
    public static final int abc_font_family_caption_material = 2701;

    @StringRes
    public static final int abc_font_family_display_1_material = 2702;

    @StringRes
    public static final int abc_font_family_display_2_material = 2703;

    @StringRes
    public static final int abc_font_family_display_3_material = 2704;

    @StringRes
    public static final int abc_font_family_display_4_material = 2705;

    @StringRes
    public static final int abc_font_family_headline_material = 2706;

    @StringRes
    public static final int abc_font_family_menu_material = 2707;

    @StringRes
    public static final int abc_font_family_subhead_material = 2708;

    @StringRes
    public static final int abc_font_family_title_material = 2709;

    @StringRes
    public static final int abc_menu_alt_shortcut_label = 2710;

    @StringRes
    public static final int abc_menu_ctrl_shortcut_label = 2711;

    @StringRes
    public static final int abc_menu_delete_shortcut_label = 2712;

    @StringRes
    public static final int abc_menu_enter_shortcut_label = 2713;

    @StringRes
    public static final int abc_menu_function_shortcut_label = 2714;

    @StringRes
    public static final int abc_menu_meta_shortcut_label = 2715;

    @StringRes
    public static final int abc_menu_shift_shortcut_label = 2716;

    @StringRes
    public static final int abc_menu_space_shortcut_label = 2717;

    @StringRes
    public static final int abc_menu_sym_shortcut_label = 2718;

    @StringRes
    public static final int abc_prepend_shortcut_label = 2719;

    @StringRes
    public static final int abc_search_hint = 2720;

    @StringRes
    public static final int abc_searchview_description_clear = 2721;

    @StringRes
    public static final int abc_searchview_description_query = 2722;

    @StringRes
    public static final int abc_searchview_description_search = 2723;

    @StringRes
    public static final int abc_searchview_description_submit = 2724;

    @StringRes
    public static final int abc_searchview_description_voice = 2725;

    @StringRes
    public static final int abc_shareactionprovider_share_with = 2726;

    @StringRes
    public static final int abc_shareactionprovider_share_with_application = 2727;

    @StringRes
    public static final int abc_toolbar_collapse_description = 2728;

    /**
     * "abc" sorts before "add" at the third character, so every abc_ entry (2690 to 2728) comes
     * first. This name continues at 2729.
     */
    @StringRes
    public static final int addDevice_failed = 2729;

    @StringRes
    public static final int alarm_message_delete_dialog_message = 2730;

    @StringRes
    public static final int alarm_message_delete_dialog_title = 2731;

    @StringRes
    public static final int alarm_message_keyinput_dialog_title = 2732;

    @StringRes
    public static final int alarm_message_name = 2733;

    @StringRes
    public static final int alarm_message_time = 2734;

    /**
     * "alarm_message_..." sorts before "alarmmessage_plan" because '_' (95) is lower than 'm'
     * (109). That is why this entry gets 2735, after all the underscored alarm names.
     */
    @StringRes
    public static final int alarmmessage_plan = 2735;

    @StringRes
    public static final int app_name = 2736;

    /**
     * "app_name" (2736) precedes "appbar_..." (2737) because '_' (95) sorts before 'b' (98). A
     * name that differs only after a shared prefix is placed by that single character.
     */
    @StringRes
    public static final int appbar_scrolling_view_behavior = 2737;

    @StringRes
    public static final int audio_middle = 2738;

    @StringRes
    public static final int audio_setting = 2739;

    @StringRes
    public static final int back = 2740;

    @StringRes
    public static final int battery = 2741;

    @StringRes
    public static final int bind_phone = 2742;

    @StringRes
    public static final int binding_device = 2743;

    @StringRes
    public static final int bottom_sheet_behavior = 2744;

    @StringRes
    public static final int brvah_load_complete = 2745;

    @StringRes
    public static final int brvah_load_end = 2746;

    @StringRes
    public static final int brvah_load_failed = 2747;

    @StringRes
    public static final int brvah_loading = 2748;

    @StringRes
    public static final int button_ok = 2749;

    @StringRes
    public static final int cancel = 2750;

    @StringRes
    public static final int character_counter_content_description = 2751;

    @StringRes
    public static final int character_counter_pattern = 2752;

    @StringRes
    public static final int checking_device_online = 2753;

    @StringRes
    public static final int close = 2754;

    @StringRes
    public static final int cloud_records_name = 2755;

    @StringRes
    public static final int cloud_storage = 2756;

    @StringRes
    public static final int cloud_upgrade = 2757;

    @StringRes
    public static final int commit = 2758;

    @StringRes
    public static final int common_loading = 2759;

    @StringRes
    public static final int connect_device_wifi = 2760;

    @StringRes
    public static final int connect_failed = 2761;

    @StringRes
    public static final int connect_success = 2762;

    @StringRes
    public static final int connect_wifi_name = 2763;

    @StringRes
    public static final int connecting = 2764;

    @StringRes
    public static final int current_status = 2765;

    @StringRes
    public static final int day = 2766;

    @StringRes
    public static final int dcloud_Init_fail_tips = 2767;

    /**
     * Digits inside a name sort as text, not as numbers, so code_200000 (2768) comes before
     * code_5001 (2769). Insert a new error-code name by comparing characters from the left, not by
     * numeric size.
     */
    @StringRes
    public static final int dcloud_ad_error_code_200000 = 2768;

    @StringRes
    public static final int dcloud_ad_error_code_5001 = 2769;

    @StringRes
    public static final int dcloud_ad_error_code_5002 = 2770;

    @StringRes
    public static final int dcloud_ad_error_code_5003 = 2771;

    @StringRes
    public static final int dcloud_ad_error_code_5004 = 2772;

    @StringRes
    public static final int dcloud_ad_error_code_5005 = 2773;

    @StringRes
    public static final int dcloud_ad_error_code_5006 = 2774;

    @StringRes
    public static final int dcloud_ad_error_code_5007 = 2775;

    @StringRes
    public static final int dcloud_ad_error_code_5008 = 2776;

    @StringRes
    public static final int dcloud_ad_error_code_5011 = 2777;

    @StringRes
    public static final int dcloud_ad_error_code_5012 = 2778;

    @StringRes
    public static final int dcloud_ad_error_code_5013 = 2779;

    @StringRes
    public static final int dcloud_ad_error_code_5014 = 2780;

    @StringRes
    public static final int dcloud_ad_error_code_5015 = 2781;

    @StringRes
    public static final int dcloud_ad_error_code_5016 = 2782;

    @StringRes
    public static final int dcloud_ad_error_code_5017 = 2783;

    @StringRes
    public static final int dcloud_ad_error_code_5018 = 2784;

    @StringRes
    public static final int dcloud_ad_error_code_5019 = 2785;

    @StringRes
    public static final int dcloud_ad_error_code_5020 = 2786;

    @StringRes
    public static final int dcloud_ad_error_code_5021 = 2787;

    @StringRes
    public static final int dcloud_ad_error_code_5022 = 2788;

    @StringRes
    public static final int dcloud_ad_error_code_5100 = 2789;

    /**
     * This follows code_5100 (2789) because '6' sorts after '5' as a character. Numerically 603 is
     * the smallest code here but has the largest value of the group, 2790. Looking it up by its
     * numeric place would land on the wrong id.
     */
    @StringRes
    public static final int dcloud_ad_error_code_603 = 2790;

    @StringRes
    public static final int dcloud_ad_tag_ad = 2791;

    @StringRes
    public static final int dcloud_ad_tag_skip = 2792;

    @StringRes
    public static final int dcloud_audio_abnormal_rebuild = 2793;

    @StringRes
    public static final int dcloud_audio_no_mp3_module_added = 2794;

    @StringRes
    public static final int dcloud_audio_not_aac_recording = 2795;

    @StringRes
    public static final int dcloud_audio_not_mp3_recording = 2796;

    @StringRes
    public static final int dcloud_audio_play_error = 2797;

    @StringRes
    public static final int dcloud_audio_timeout = 2798;

    @StringRes
    public static final int dcloud_base_debug_wgt_not_confusion = 2799;

    @StringRes
    public static final int dcloud_choose_an_action = 2800;

    @StringRes
    public static final int dcloud_common_allow = 2801;

    @StringRes
    public static final int dcloud_common_app_check_failed = 2802;

    @StringRes
    public static final int dcloud_common_app_not_installed = 2803;

    @StringRes
    public static final int dcloud_common_app_not_oaid = 2804;

    @StringRes
    public static final int dcloud_common_app_open_now = 2805;

    @StringRes
    public static final int dcloud_common_app_res_download_failed = 2806;

    @StringRes
    public static final int dcloud_common_app_target_tips = 2807;

    @StringRes
    public static final int dcloud_common_app_test_tips = 2808;

    @StringRes
    public static final int dcloud_common_app_tips1 = 2809;

    @StringRes
    public static final int dcloud_common_app_tips2 = 2810;

    @StringRes
    public static final int dcloud_common_app_trust_tips = 2811;

    @StringRes
    public static final int dcloud_common_cancel = 2812;

    @StringRes
    public static final int dcloud_common_certificate_continue = 2813;

    @StringRes
    public static final int dcloud_common_close = 2814;

    @StringRes
    public static final int dcloud_common_copy_clipboard = 2815;

    @StringRes
    public static final int dcloud_common_copy_link = 2816;

    @StringRes
    public static final int dcloud_common_download = 2817;

    @StringRes
    public static final int dcloud_common_download_complete = 2818;

    @StringRes
    public static final int dcloud_common_download_do_file = 2819;

    @StringRes
    public static final int dcloud_common_download_failed = 2820;

    @StringRes
    public static final int dcloud_common_download_tips1 = 2821;

    @StringRes
    public static final int dcloud_common_download_tips2 = 2822;

    @StringRes
    public static final int dcloud_common_download_tips3 = 2823;

    @StringRes
    public static final int dcloud_common_exit = 2824;

    @StringRes
    public static final int dcloud_common_fail = 2825;

    @StringRes
    public static final int dcloud_common_file_not_exist = 2826;

    @StringRes
    public static final int dcloud_common_ignore = 2827;

    @StringRes
    public static final int dcloud_common_in_the_buffer = 2828;

    @StringRes
    public static final int dcloud_common_inside_error = 2829;

    @StringRes
    public static final int dcloud_common_into = 2830;

    @StringRes
    public static final int dcloud_common_missing_parameter = 2831;

    @StringRes
    public static final int dcloud_common_msg_unread_prompt = 2832;

    @StringRes
    public static final int dcloud_common_no_allow = 2833;

    @StringRes
    public static final int dcloud_common_no_network_tips = 2834;

    @StringRes
    public static final int dcloud_common_not_sd_card = 2835;

    @StringRes
    public static final int dcloud_common_not_supported = 2836;

    @StringRes
    public static final int dcloud_common_ok = 2837;

    @StringRes
    public static final int dcloud_common_open = 2838;

    @StringRes
    public static final int dcloud_common_open_browser = 2839;

    @StringRes
    public static final int dcloud_common_open_web = 2840;

    @StringRes
    public static final int dcloud_common_parameter_error = 2841;

    @StringRes
    public static final int dcloud_common_press_again_tips1 = 2842;

    @StringRes
    public static final int dcloud_common_press_again_tips2 = 2843;

    @StringRes
    public static final int dcloud_common_refresh = 2844;

    @StringRes
    public static final int dcloud_common_retry = 2845;

    @StringRes
    public static final int dcloud_common_run_app_failed = 2846;

    @StringRes
    public static final int dcloud_common_safety_warning = 2847;

    @StringRes
    public static final int dcloud_common_screenshot_blank = 2848;

    @StringRes
    public static final int dcloud_common_screenshot_fail = 2849;

    @StringRes
    public static final int dcloud_common_sd_not_space = 2850;

    @StringRes
    public static final int dcloud_common_search = 2851;

    @StringRes
    public static final int dcloud_common_set_network = 2852;

    @StringRes
    public static final int dcloud_common_set_up = 2853;

    @StringRes
    public static final int dcloud_common_setting_download_failed = 2854;

    @StringRes
    public static final int dcloud_common_share = 2855;

    @StringRes
    public static final int dcloud_common_share_page = 2856;

    @StringRes
    public static final int dcloud_common_soon_open = 2857;

    @StringRes
    public static final int dcloud_common_tips = 2858;

    @StringRes
    public static final int dcloud_common_unknown_error = 2859;

    @StringRes
    public static final int dcloud_common_user_cancel = 2860;

    @StringRes
    public static final int dcloud_common_user_refuse_api = 2861;

    @StringRes
    public static final int dcloud_common_view_details = 2862;

    @StringRes
    public static final int dcloud_common_zip_image_output_failed = 2863;

    @StringRes
    public static final int dcloud_current_address = 2864;

    @StringRes
    public static final int dcloud_debug_break_off_reason = 2865;

    @StringRes
    public static final int dcloud_debug_cannot_connect = 2866;

    @StringRes
    public static final int dcloud_debug_connecting = 2867;

    /**
     * This is the highest string value, 2868. A name that sorts after it would take 2869. Because
     * all fields are inlined constants, every class that uses the shifted or new values needs
     * recompiling.
     */
    @StringRes
    public static final int dcloud_debug_possible_causes = 2868;
  }
}
