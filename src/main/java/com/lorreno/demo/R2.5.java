package com.lorreno.demo;

import androidx.annotation.ColorRes;
import androidx.annotation.DimenRes;

/**
 * Every field here is static final with a literal int, which makes it a compile-time constant. The
 * compiler copies the number into each class that reads it, so a changed value here reaches a
 * caller only after that caller is recompiled. Because the fields are constant expressions, they
 * can also appear in annotation arguments and switch case labels, where a non-final field is
 * rejected.
 */
public final class R2 {
    /**
     * There are 220 color constants, numbered without gaps from 659 to 878 and ordered by the raw
     * character codes of their names. Uppercase letters and digits sort before lowercase, so the
     * mixed-case names below do not follow dictionary order. Values are unique within the group.
     * Adding or removing a name would shift every number that follows it in this order, so a
     * number kept outside the build no longer matches the same name after such a change.
     */
    public static final class color {
        @ColorRes
        public static final int abc_background_cache_hint_selector_material_dark = 659;
        @ColorRes
        public static final int abc_background_cache_hint_selector_material_light = 660;
        @ColorRes
        public static final int abc_btn_colored_borderless_text_material = 661;
        @ColorRes
        public static final int abc_btn_colored_text_material = 662;
        @ColorRes
        public static final int abc_color_highlight_material = 663;
        @ColorRes
        public static final int abc_decor_view_status_guard = 664;
        @ColorRes
        public static final int abc_decor_view_status_guard_light = 665;
        @ColorRes
        public static final int abc_hint_foreground_material_dark = 666;
        @ColorRes
        public static final int abc_hint_foreground_material_light = 667;
        @ColorRes
        public static final int abc_input_method_navigation_guard = 668;
        @ColorRes
        public static final int abc_primary_text_disable_only_material_dark = 669;
        @ColorRes
        public static final int abc_primary_text_disable_only_material_light = 670;
        @ColorRes
        public static final int abc_primary_text_material_dark = 671;
        @ColorRes
        public static final int abc_primary_text_material_light = 672;
        @ColorRes
        public static final int abc_search_url_text = 673;
        @ColorRes
        public static final int abc_search_url_text_normal = 674;
        @ColorRes
        public static final int abc_search_url_text_pressed = 675;
        @ColorRes
        public static final int abc_search_url_text_selected = 676;
        @ColorRes
        public static final int abc_secondary_text_material_dark = 677;
        @ColorRes
        public static final int abc_secondary_text_material_light = 678;
        @ColorRes
        public static final int abc_tint_btn_checkable = 679;
        @ColorRes
        public static final int abc_tint_default = 680;
        @ColorRes
        public static final int abc_tint_edittext = 681;
        @ColorRes
        public static final int abc_tint_seek_thumb = 682;
        @ColorRes
        public static final int abc_tint_spinner = 683;
        @ColorRes
        public static final int abc_tint_switch_track = 684;
        @ColorRes
        public static final int accent_material_dark = 685;
        @ColorRes
        public static final int accent_material_light = 686;
        @ColorRes
        public static final int androidx_core_ripple_material_light = 687;
        @ColorRes
        public static final int androidx_core_secondary_text_default_material_light = 688;
        @ColorRes
        public static final int background_floating_material_dark = 689;
        @ColorRes
        public static final int background_floating_material_light = 690;
        @ColorRes
        public static final int background_material_dark = 691;
        @ColorRes
        public static final int background_material_light = 692;
        @ColorRes
        public static final int bright_foreground_disabled_material_dark = 693;
        @ColorRes
        public static final int bright_foreground_disabled_material_light = 694;
        @ColorRes
        public static final int bright_foreground_inverse_material_dark = 695;
        @ColorRes
        public static final int bright_foreground_inverse_material_light = 696;
        @ColorRes
        public static final int bright_foreground_material_dark = 697;
        @ColorRes
        public static final int bright_foreground_material_light = 698;
        @ColorRes
        public static final int button_material_dark = 699;
        @ColorRes
        public static final int button_material_light = 700;
        @ColorRes
        public static final int cardview_dark_background = 701;
        @ColorRes
        public static final int cardview_light_background = 702;
        @ColorRes
        public static final int cardview_shadow_end_color = 703;
        @ColorRes
        public static final int cardview_shadow_start_color = 704;
        /**
         * The color_ names that start with a digit come first among the color_ entries, from 705
         * onward. Digits sort before letters, so color_0114AC89 = 705 leads the group and
         * color_gray_afafaf = 749 and color_white_f4f4f4 = 750 close it.
         */
        @ColorRes
        public static final int color_0114AC89 = 705;
        @ColorRes
        public static final int color_018FE2CF = 706;
        @ColorRes
        public static final int color_01B6B3AF = 707;
        @ColorRes
        public static final int color_01F5474D = 708;
        @ColorRes
        public static final int color_01FD9F12 = 709;
        @ColorRes
        public static final int color_01FDB83B = 710;
        @ColorRes
        public static final int color_01FFA114 = 711;
        @ColorRes
        public static final int color_01FFA3A3 = 712;
        @ColorRes
        public static final int color_01FFFFFF = 713;
        @ColorRes
        public static final int color_1A1003 = 714;
        @ColorRes
        public static final int color_27FFA114 = 715;
        @ColorRes
        public static final int color_2d1890ff = 716;
        @ColorRes
        public static final int color_2d56cb8f = 717;
        @ColorRes
        public static final int color_2dffa114 = 718;
        @ColorRes
        public static final int color_33000000 = 719;
        @ColorRes
        public static final int color_333333 = 720;
        @ColorRes
        public static final int color_33CC99 = 721;
        @ColorRes
        public static final int color_33FFFFFF = 722;
        @ColorRes
        public static final int color_589BD0 = 723;
        @ColorRes
        public static final int color_8C8781 = 724;
        @ColorRes
        public static final int color_99000000 = 725;
        @ColorRes
        public static final int color_999999 = 726;
        @ColorRes
        public static final int color_B6B3AF = 727;
        @ColorRes
        public static final int color_CFCFCF = 728;
        @ColorRes
        public static final int color_ECECEC = 729;
        @ColorRes
        public static final int color_EFEFEF = 730;
        @ColorRes
        public static final int color_EFEFF2 = 731;
        @ColorRes
        public static final int color_F46451 = 732;
        @ColorRes
        public static final int color_F4F4F4 = 733;
        @ColorRes
        public static final int color_F5474D = 734;
        @ColorRes
        public static final int color_F6F6F6 = 735;
        @ColorRes
        public static final int color_FA6B6B = 736;
        @ColorRes
        public static final int color_FAFAFA = 737;
        @ColorRes
        public static final int color_FCA51A = 738;
        @ColorRes
        public static final int color_FD9F12 = 739;
        @ColorRes
        public static final int color_FDA41A = 740;
        @ColorRes
        public static final int color_FDB83B = 741;
        @ColorRes
        public static final int color_FF6666 = 742;
        @ColorRes
        public static final int color_FFA114 = 743;
        @ColorRes
        public static final int color_FFA3A3 = 744;
        @ColorRes
        public static final int color_FFE3B8 = 745;
        @ColorRes
        public static final int color_FFFFFF = 746;
        /**
         * color_fff = 747 comes right after color_FFFFFF = 746 because 'f' (lowercase) has a
         * higher character code than 'F'. Two names that differ only in case are separate fields
         * with separate numbers.
         */
        @ColorRes
        public static final int color_fff = 747;
        @ColorRes
        public static final int color_fff6f6f6 = 748;
        @ColorRes
        public static final int color_gray_afafaf = 749;
        @ColorRes
        public static final int color_white_f4f4f4 = 750;
        @ColorRes
        public static final int contents_text = 751;
        /**
         * Names without a prefix are placed purely by their first characters. For example, dadada
         * = 752 falls between contents_text = 751 and dcloud_gallery_default_text_color = 753, and
         * e4e4e4 = 773 falls between dim_foreground_material_light = 772 and encode_view = 774.
         */
        @ColorRes
        public static final int dadada = 752;
        @ColorRes
        public static final int dcloud_gallery_default_text_color = 753;
        @ColorRes
        public static final int dcloud_slt_about_text_color = 754;
        @ColorRes
        public static final int defaultColor = 755;
        @ColorRes
        public static final int design_bottom_navigation_shadow_color = 756;
        @ColorRes
        public static final int design_default_color_primary = 757;
        @ColorRes
        public static final int design_default_color_primary_dark = 758;
        @ColorRes
        public static final int design_error = 759;
        @ColorRes
        public static final int design_fab_shadow_end_color = 760;
        @ColorRes
        public static final int design_fab_shadow_mid_color = 761;
        @ColorRes
        public static final int design_fab_shadow_start_color = 762;
        @ColorRes
        public static final int design_fab_stroke_end_inner_color = 763;
        @ColorRes
        public static final int design_fab_stroke_end_outer_color = 764;
        @ColorRes
        public static final int design_fab_stroke_top_inner_color = 765;
        @ColorRes
        public static final int design_fab_stroke_top_outer_color = 766;
        @ColorRes
        public static final int design_snackbar_background_color = 767;
        @ColorRes
        public static final int design_tint_password_toggle = 768;
        @ColorRes
        public static final int dim_foreground_disabled_material_dark = 769;
        @ColorRes
        public static final int dim_foreground_disabled_material_light = 770;
        @ColorRes
        public static final int dim_foreground_material_dark = 771;
        @ColorRes
        public static final int dim_foreground_material_light = 772;
        @ColorRes
        public static final int e4e4e4 = 773;
        @ColorRes
        public static final int encode_view = 774;
        @ColorRes
        public static final int error_color_material_dark = 775;
        @ColorRes
        public static final int error_color_material_light = 776;
        @ColorRes
        public static final int ffffff = 777;
        @ColorRes
        public static final int foreground_material_dark = 778;
        @ColorRes
        public static final int foreground_material_light = 779;
        @ColorRes
        public static final int highlighted_text_material_dark = 780;
        @ColorRes
        public static final int highlighted_text_material_light = 781;
        @ColorRes
        public static final int image_color_accent = 782;
        @ColorRes
        public static final int image_color_backgroud = 783;
        @ColorRes
        public static final int image_color_black = 784;
        @ColorRes
        public static final int image_color_blue = 785;
        @ColorRes
        public static final int image_color_cyan = 786;
        @ColorRes
        public static final int image_color_green = 787;
        @ColorRes
        public static final int image_color_primary = 788;
        @ColorRes
        public static final int image_color_purple = 789;
        @ColorRes
        public static final int image_color_red = 790;
        @ColorRes
        public static final int image_color_text = 791;
        @ColorRes
        public static final int image_color_white = 792;
        @ColorRes
        public static final int image_color_yellow = 793;
        @ColorRes
        public static final int image_pick_title_btn_normal = 794;
        @ColorRes
        public static final int image_pick_title_btn_pressed = 795;
        @ColorRes
        public static final int ime_background = 796;
        @ColorRes
        public static final int lc_bg_color = 797;
        @ColorRes
        public static final int lc_media_color = 798;
        @ColorRes
        public static final int material_blue_grey_800 = 799;
        @ColorRes
        public static final int material_blue_grey_900 = 800;
        @ColorRes
        public static final int material_blue_grey_950 = 801;
        @ColorRes
        public static final int material_deep_teal_200 = 802;
        @ColorRes
        public static final int material_deep_teal_500 = 803;
        @ColorRes
        public static final int material_grey_100 = 804;
        @ColorRes
        public static final int material_grey_300 = 805;
        @ColorRes
        public static final int material_grey_50 = 806;
        @ColorRes
        public static final int material_grey_600 = 807;
        @ColorRes
        public static final int material_grey_800 = 808;
        @ColorRes
        public static final int material_grey_850 = 809;
        @ColorRes
        public static final int material_grey_900 = 810;
        /**
         * The mtrl_ color names are ordered by full text, and the next prefix, nightBG, follows
         * them at 837. The mtrl_ names with the same stem are grouped by their next character, for
         * example mtrl_btn_ before mtrl_chip_.
         */
        @ColorRes
        public static final int mtrl_bottom_nav_colored_item_tint = 811;
        @ColorRes
        public static final int mtrl_bottom_nav_item_tint = 812;
        @ColorRes
        public static final int mtrl_btn_bg_color_disabled = 813;
        @ColorRes
        public static final int mtrl_btn_bg_color_selector = 814;
        @ColorRes
        public static final int mtrl_btn_ripple_color = 815;
        @ColorRes
        public static final int mtrl_btn_stroke_color_selector = 816;
        @ColorRes
        public static final int mtrl_btn_text_btn_ripple_color = 817;
        @ColorRes
        public static final int mtrl_btn_text_color_disabled = 818;
        @ColorRes
        public static final int mtrl_btn_text_color_selector = 819;
        @ColorRes
        public static final int mtrl_btn_transparent_bg_color = 820;
        @ColorRes
        public static final int mtrl_chip_background_color = 821;
        @ColorRes
        public static final int mtrl_chip_close_icon_tint = 822;
        @ColorRes
        public static final int mtrl_chip_ripple_color = 823;
        @ColorRes
        public static final int mtrl_chip_text_color = 824;
        @ColorRes
        public static final int mtrl_fab_ripple_color = 825;
        @ColorRes
        public static final int mtrl_scrim_color = 826;
        @ColorRes
        public static final int mtrl_tabs_colored_ripple_color = 827;
        @ColorRes
        public static final int mtrl_tabs_icon_color_selector = 828;
        @ColorRes
        public static final int mtrl_tabs_icon_color_selector_colored = 829;
        @ColorRes
        public static final int mtrl_tabs_legacy_text_color_selector = 830;
        @ColorRes
        public static final int mtrl_tabs_ripple_color = 831;
        @ColorRes
        public static final int mtrl_text_btn_text_color_selector = 832;
        @ColorRes
        public static final int mtrl_textinput_default_box_stroke_color = 833;
        @ColorRes
        public static final int mtrl_textinput_disabled_color = 834;
        @ColorRes
        public static final int mtrl_textinput_filled_box_default_background_color = 835;
        @ColorRes
        public static final int mtrl_textinput_hovered_box_stroke_color = 836;
        /**
         * nightBG = 837 precedes nightBlueBtnTitle = 838 because 'G' is compared with 'l' at the
         * sixth character, and uppercase sorts first. The night entries keep their camel case; the
         * letter case is part of the name.
         */
        @ColorRes
        public static final int nightBG = 837;
        @ColorRes
        public static final int nightBlueBtnTitle = 838;
        @ColorRes
        public static final int nightLightBtnTitle = 839;
        @ColorRes
        public static final int nightLine = 840;
        @ColorRes
        public static final int nightText = 841;
        @ColorRes
        public static final int notification_action_color_filter = 842;
        @ColorRes
        public static final int notification_icon_bg_color = 843;
        @ColorRes
        public static final int notification_material_background_media_default_color = 844;
        @ColorRes
        public static final int possible_result_points = 845;
        @ColorRes
        public static final int primary_dark_material_dark = 846;
        @ColorRes
        public static final int primary_dark_material_light = 847;
        @ColorRes
        public static final int primary_material_dark = 848;
        @ColorRes
        public static final int primary_material_light = 849;
        @ColorRes
        public static final int primary_text_default_material_dark = 850;
        @ColorRes
        public static final int primary_text_default_material_light = 851;
        @ColorRes
        public static final int primary_text_disabled_material_dark = 852;
        @ColorRes
        public static final int primary_text_disabled_material_light = 853;
        @ColorRes
        public static final int react = 854;
        @ColorRes
        public static final int result_minor_text = 855;
        @ColorRes
        public static final int result_points = 856;
        @ColorRes
        public static final int result_text = 857;
        @ColorRes
        public static final int result_view = 858;
        @ColorRes
        public static final int ripple_material_dark = 859;
        @ColorRes
        public static final int ripple_material_light = 860;
        @ColorRes
        public static final int scanLineColor = 861;
        @ColorRes
        public static final int secondary_text_default_material_dark = 862;
        @ColorRes
        public static final int secondary_text_default_material_light = 863;
        @ColorRes
        public static final int secondary_text_disabled_material_dark = 864;
        @ColorRes
        public static final int secondary_text_disabled_material_light = 865;
        @ColorRes
        public static final int status_text = 866;
        @ColorRes
        public static final int switch_thumb_disabled_material_dark = 867;
        @ColorRes
        public static final int switch_thumb_disabled_material_light = 868;
        @ColorRes
        public static final int switch_thumb_material_dark = 869;
        @ColorRes
        public static final int switch_thumb_material_light = 870;
        @ColorRes
        public static final int switch_thumb_normal_material_dark = 871;
        @ColorRes
        public static final int switch_thumb_normal_material_light = 872;
        @ColorRes
        public static final int title_color_background = 873;
        @ColorRes
        public static final int title_color_center = 874;
        @ColorRes
        public static final int title_color_divider = 875;
        @ColorRes
        public static final int tooltip_background_dark = 876;
        @ColorRes
        public static final int tooltip_background_light = 877;
        /**
         * viewfinder_mask = 878 is the highest color value. The next number used in this class is
         * 1454 in the dimension group, so the values from 879 to 1453 belong to neither group
         * here.
         */
        @ColorRes
        public static final int viewfinder_mask = 878;
    }

    /**
     * There are 108 dimension constants, numbered without gaps from 1454 to 1561 in name order.
     * This range does not overlap the colors' 659 to 878, so within this class a number names one
     * field of one group. Sizes are ordered as text, not by value: sp_10 = 1514 comes first and
     * sp_9 = 1547 comes last among the sp_ entries.
     */
    public static final class dimen {
        @DimenRes
        public static final int mtrl_bottomappbar_fab_cradle_vertical_offset = 1454;
        @DimenRes
        public static final int mtrl_bottomappbar_height = 1455;
        @DimenRes
        public static final int mtrl_btn_corner_radius = 1456;
        @DimenRes
        public static final int mtrl_btn_dialog_btn_min_width = 1457;
        @DimenRes
        public static final int mtrl_btn_disabled_elevation = 1458;
        @DimenRes
        public static final int mtrl_btn_disabled_z = 1459;
        @DimenRes
        public static final int mtrl_btn_elevation = 1460;
        @DimenRes
        public static final int mtrl_btn_focused_z = 1461;
        @DimenRes
        public static final int mtrl_btn_hovered_z = 1462;
        @DimenRes
        public static final int mtrl_btn_icon_btn_padding_left = 1463;
        @DimenRes
        public static final int mtrl_btn_icon_padding = 1464;
        @DimenRes
        public static final int mtrl_btn_inset = 1465;
        @DimenRes
        public static final int mtrl_btn_letter_spacing = 1466;
        @DimenRes
        public static final int mtrl_btn_padding_bottom = 1467;
        @DimenRes
        public static final int mtrl_btn_padding_left = 1468;
        @DimenRes
        public static final int mtrl_btn_padding_right = 1469;
        @DimenRes
        public static final int mtrl_btn_padding_top = 1470;
        @DimenRes
        public static final int mtrl_btn_pressed_z = 1471;
        @DimenRes
        public static final int mtrl_btn_stroke_size = 1472;
        @DimenRes
        public static final int mtrl_btn_text_btn_icon_padding = 1473;
        @DimenRes
        public static final int mtrl_btn_text_btn_padding_left = 1474;
        @DimenRes
        public static final int mtrl_btn_text_btn_padding_right = 1475;
        @DimenRes
        public static final int mtrl_btn_text_size = 1476;
        @DimenRes
        public static final int mtrl_btn_z = 1477;
        @DimenRes
        public static final int mtrl_card_elevation = 1478;
        @DimenRes
        public static final int mtrl_card_spacing = 1479;
        @DimenRes
        public static final int mtrl_chip_pressed_translation_z = 1480;
        @DimenRes
        public static final int mtrl_chip_text_size = 1481;
        @DimenRes
        public static final int mtrl_fab_elevation = 1482;
        @DimenRes
        public static final int mtrl_fab_translation_z_hovered_focused = 1483;
        @DimenRes
        public static final int mtrl_fab_translation_z_pressed = 1484;
        @DimenRes
        public static final int mtrl_navigation_elevation = 1485;
        @DimenRes
        public static final int mtrl_navigation_item_horizontal_padding = 1486;
        @DimenRes
        public static final int mtrl_navigation_item_icon_padding = 1487;
        @DimenRes
        public static final int mtrl_snackbar_background_corner_radius = 1488;
        @DimenRes
        public static final int mtrl_snackbar_margin = 1489;
        @DimenRes
        public static final int mtrl_textinput_box_bottom_offset = 1490;
        @DimenRes
        public static final int mtrl_textinput_box_corner_radius_medium = 1491;
        @DimenRes
        public static final int mtrl_textinput_box_corner_radius_small = 1492;
        @DimenRes
        public static final int mtrl_textinput_box_label_cutout_padding = 1493;
        @DimenRes
        public static final int mtrl_textinput_box_padding_end = 1494;
        @DimenRes
        public static final int mtrl_textinput_box_stroke_width_default = 1495;
        @DimenRes
        public static final int mtrl_textinput_box_stroke_width_focused = 1496;
        @DimenRes
        public static final int mtrl_textinput_outline_box_expanded_padding = 1497;
        @DimenRes
        public static final int mtrl_toolbar_default_height = 1498;
        @DimenRes
        public static final int notification_action_icon_size = 1499;
        @DimenRes
        public static final int notification_action_text_size = 1500;
        @DimenRes
        public static final int notification_big_circle_margin = 1501;
        @DimenRes
        public static final int notification_content_margin_start = 1502;
        @DimenRes
        public static final int notification_large_icon_height = 1503;
        @DimenRes
        public static final int notification_large_icon_width = 1504;
        @DimenRes
        public static final int notification_main_column_padding_top = 1505;
        @DimenRes
        public static final int notification_media_narrow_margin = 1506;
        @DimenRes
        public static final int notification_right_icon_size = 1507;
        @DimenRes
        public static final int notification_right_side_padding_top = 1508;
        @DimenRes
        public static final int notification_small_icon_background_padding = 1509;
        @DimenRes
        public static final int notification_small_icon_size_as_large = 1510;
        @DimenRes
        public static final int notification_subtext_size = 1511;
        @DimenRes
        public static final int notification_top_pad = 1512;
        @DimenRes
        public static final int notification_top_pad_large_text = 1513;
        /**
         * sp_10 is the first sp_ entry, not sp_6, because '1' sorts before '6'. The two-digit
         * sizes therefore run from here at 1514 to sp_48 at 1543 before any single-digit size
         * appears.
         */
        @DimenRes
        public static final int sp_10 = 1514;
        @DimenRes
        public static final int sp_11 = 1515;
        @DimenRes
        public static final int sp_12 = 1516;
        @DimenRes
        public static final int sp_13 = 1517;
        @DimenRes
        public static final int sp_14 = 1518;
        @DimenRes
        public static final int sp_15 = 1519;
        @DimenRes
        public static final int sp_16 = 1520;
        @DimenRes
        public static final int sp_17 = 1521;
        @DimenRes
        public static final int sp_18 = 1522;
        @DimenRes
        public static final int sp_19 = 1523;
        @DimenRes
        public static final int sp_20 = 1524;
        @DimenRes
        public static final int sp_21 = 1525;
        @DimenRes
        public static final int sp_22 = 1526;
        @DimenRes
        public static final int sp_23 = 1527;
        @DimenRes
        public static final int sp_24 = 1528;
        @DimenRes
        public static final int sp_25 = 1529;
        @DimenRes
        public static final int sp_26 = 1530;
        @DimenRes
        public static final int sp_27 = 1531;
        @DimenRes
        public static final int sp_28 = 1532;
        /**
         * No sp_29 field exists, yet sp_28 = 1532 and sp_30 = 1533 are adjacent. Gaps in the size
         * names never show up as gaps in the values, so the distance between two values says
         * nothing about how many sizes lie between them. sp_37, sp_39, sp_41 and the sizes from 43
         * to 47 are absent in the same way.
         */
        @DimenRes
        public static final int sp_30 = 1533;
        @DimenRes
        public static final int sp_31 = 1534;
        @DimenRes
        public static final int sp_32 = 1535;
        @DimenRes
        public static final int sp_33 = 1536;
        @DimenRes
        public static final int sp_34 = 1537;
        @DimenRes
        public static final int sp_35 = 1538;
        @DimenRes
        public static final int sp_36 = 1539;
        @DimenRes
        public static final int sp_38 = 1540;
        @DimenRes
        public static final int sp_40 = 1541;
        @DimenRes
        public static final int sp_42 = 1542;
        @DimenRes
        public static final int sp_48 = 1543;
        /**
         * sp_6 = 1544 sits after sp_48 = 1543 and before sp_7 = 1545 because names are compared
         * character by character. The '6' in "sp_6" is greater than the '4' in "sp_48", so the
         * single-digit sizes come last, after sp_48 and before subtitle_corner_radius = 1548.
         */
        @DimenRes
        public static final int sp_6 = 1544;
        @DimenRes
        public static final int sp_7 = 1545;
        @DimenRes
        public static final int sp_8 = 1546;
        @DimenRes
        public static final int sp_9 = 1547;
        /**
         * The subtitle entries follow the sp_ block because "su" sorts after "sp". Their numbers
         * run from 1548 to 1551, directly after sp_9 = 1547.
         */
        @DimenRes
        public static final int subtitle_corner_radius = 1548;
        @DimenRes
        public static final int subtitle_outline_width = 1549;
        @DimenRes
        public static final int subtitle_shadow_offset = 1550;
        @DimenRes
        public static final int subtitle_shadow_radius = 1551;
        @DimenRes
        public static final int text_size_large = 1552;
        /**
         * toolBarHeight = 1553 sorts after text_size_large = 1552 and before tooltip_corner_radius
         * = 1554. At the fifth character 'B' (uppercase) precedes 't', so toolBarHeight comes
         * before the tooltip names.
         */
        @DimenRes
        public static final int toolBarHeight = 1553;
        @DimenRes
        public static final int tooltip_corner_radius = 1554;
        @DimenRes
        public static final int tooltip_horizontal_padding = 1555;
        @DimenRes
        public static final int tooltip_margin = 1556;
        @DimenRes
        public static final int tooltip_precise_anchor_extra_offset = 1557;
        @DimenRes
        public static final int tooltip_precise_anchor_threshold = 1558;
        @DimenRes
        public static final int tooltip_vertical_padding = 1559;
        @DimenRes
        public static final int tooltip_y_offset_non_touch = 1560;
        /**
         * tooltip_y_offset_touch = 1561 is the highest value in this class. It follows
         * tooltip_y_offset_non_touch = 1560 because "n" sorts before "t".
         */
        @DimenRes
        public static final int tooltip_y_offset_touch = 1561;
    }
}
