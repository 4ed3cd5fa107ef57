package com.netease.nim.chatroom.demo;

import androidx.annotation.AnimRes;
import androidx.annotation.AttrRes;

/**
 * Every field here is a static final int set from a literal, so each is a compile-time constant.
 * javac copies the number into every class that reads it, so a changed value only reaches those
 * classes after they are recompiled. Being constants is also what lets these names appear in
 * annotation arguments and switch case labels, where a plain static int field would not compile.
 */
public final class R2 {

  /**
   * Animation values run without gaps from 1 for abc_fade_in to 51 for slide_out_to_top, in sorted
   * name order. Each value must stay unique within the class. Two names sharing a number would
   * make a switch over both fail with a duplicate case label, and a comparison against one would
   * also match the other.
   */
  public static final class anim {
    /**
     * AnimRes neither changes the int nor checks it at runtime. It lets lint flag an anim constant
     * passed where another resource kind is expected, and another kind passed where an anim is
     * expected.
     */
    @AnimRes
    public static final int abc_fade_in = 1;

    @AnimRes
    public static final int abc_fade_out = 2;

    @AnimRes
    public static final int abc_grow_fade_in_from_bottom = 3;

    @AnimRes
    public static final int abc_popup_enter = 4;

    @AnimRes
    public static final int abc_popup_exit = 5;

    @AnimRes
    public static final int abc_shrink_fade_out_from_bottom = 6;

    @AnimRes
    public static final int abc_slide_in_bottom = 7;

    @AnimRes
    public static final int abc_slide_in_top = 8;

    @AnimRes
    public static final int abc_slide_out_bottom = 9;

    @AnimRes
    public static final int abc_slide_out_top = 10;

    @AnimRes
    public static final int abc_tooltip_enter = 11;

    @AnimRes
    public static final int abc_tooltip_exit = 12;

    @AnimRes
    public static final int btn_checkbox_to_checked_box_inner_merged_animation = 13;

    @AnimRes
    public static final int btn_checkbox_to_checked_box_outer_merged_animation = 14;

    @AnimRes
    public static final int btn_checkbox_to_checked_icon_null_animation = 15;

    @AnimRes
    public static final int btn_checkbox_to_unchecked_box_inner_merged_animation = 16;

    @AnimRes
    public static final int btn_checkbox_to_unchecked_check_path_merged_animation = 17;

    @AnimRes
    public static final int btn_checkbox_to_unchecked_icon_null_animation = 18;

    @AnimRes
    public static final int btn_radio_to_off_mtrl_dot_group_animation = 19;

    @AnimRes
    public static final int btn_radio_to_off_mtrl_ring_outer_animation = 20;

    @AnimRes
    public static final int btn_radio_to_off_mtrl_ring_outer_path_animation = 21;

    @AnimRes
    public static final int btn_radio_to_on_mtrl_dot_group_animation = 22;

    @AnimRes
    public static final int btn_radio_to_on_mtrl_ring_outer_animation = 23;

    @AnimRes
    public static final int btn_radio_to_on_mtrl_ring_outer_path_animation = 24;

    /**
     * The dcloud entries take 25 through 38 only because of where their names sort between
     * btn_radio and design. Nothing else groups them.
     */
    @AnimRes
    public static final int dcloud_page_close_enter = 25;

    @AnimRes
    public static final int dcloud_page_close_exit = 26;

    @AnimRes
    public static final int dcloud_page_open_enter = 27;

    @AnimRes
    public static final int dcloud_page_open_exit = 28;

    @AnimRes
    public static final int dcloud_pop_in = 29;

    @AnimRes
    public static final int dcloud_pop_in_out = 30;

    @AnimRes
    public static final int dcloud_pop_out = 31;

    @AnimRes
    public static final int dcloud_slide_in_from_right = 32;

    @AnimRes
    public static final int dcloud_slide_in_from_top = 33;

    @AnimRes
    public static final int dcloud_slide_out_to_right = 34;

    @AnimRes
    public static final int dcloud_slide_out_to_top = 35;

    @AnimRes
    public static final int dcloud_slide_right_in = 36;

    @AnimRes
    public static final int dcloud_slide_right_out = 37;

    @AnimRes
    public static final int dcloud_slide_static = 38;

    @AnimRes
    public static final int design_bottom_sheet_slide_in = 39;

    @AnimRes
    public static final int design_bottom_sheet_slide_out = 40;

    @AnimRes
    public static final int design_snackbar_in = 41;

    @AnimRes
    public static final int design_snackbar_out = 42;

    @AnimRes
    public static final int image_dialog_enter = 43;

    @AnimRes
    public static final int image_dialog_exit = 44;

    @AnimRes
    public static final int image_fade_in = 45;

    @AnimRes
    public static final int image_fade_out = 46;

    @AnimRes
    public static final int shot_anim_finish = 47;

    @AnimRes
    public static final int slide_in_from_bottom = 48;

    @AnimRes
    public static final int slide_in_from_top = 49;

    @AnimRes
    public static final int slide_out_to_bottom = 50;

    @AnimRes
    public static final int slide_out_to_top = 51;
  }

  /**
   * Attribute values run without gaps from 508 for sb_checked_color to 676 for windowNoTitle, one
   * per name in sorted name order. Inserting a name in the middle therefore shifts the number of
   * every name after it. The range sits above the anim range of 1 to 51, so no attr value equals
   * any anim value.
   */
  public static final class attr {
    /**
     * AttrRes works the same way for attribute references. Lint warns when one of these values
     * reaches a parameter marked for a different resource kind, while the compiler still treats it
     * as a plain int.
     */
    @AttrRes
    public static final int sb_checked_color = 508;

    @AttrRes
    public static final int sb_checkline_color = 509;

    @AttrRes
    public static final int sb_checkline_width = 510;

    @AttrRes
    public static final int sb_effect_duration = 511;

    @AttrRes
    public static final int sb_enable_effect = 512;

    @AttrRes
    public static final int sb_shadow_color = 513;

    @AttrRes
    public static final int sb_shadow_effect = 514;

    @AttrRes
    public static final int sb_shadow_offset = 515;

    @AttrRes
    public static final int sb_shadow_radius = 516;

    @AttrRes
    public static final int sb_show_indicator = 517;

    @AttrRes
    public static final int sb_uncheck_color = 518;

    @AttrRes
    public static final int sb_uncheckcircle_color = 519;

    @AttrRes
    public static final int sb_uncheckcircle_radius = 520;

    @AttrRes
    public static final int sb_uncheckcircle_width = 521;

    @AttrRes
    public static final int scale_ratio = 522;

    @AttrRes
    public static final int scrimAnimationDuration = 523;

    @AttrRes
    public static final int scrimBackground = 524;

    @AttrRes
    public static final int scrimVisibleHeightTrigger = 525;

    @AttrRes
    public static final int searchHintIcon = 526;

    @AttrRes
    public static final int searchIcon = 527;

    @AttrRes
    public static final int searchViewStyle = 528;

    @AttrRes
    public static final int seekBarStyle = 529;

    @AttrRes
    public static final int selectableItemBackground = 530;

    @AttrRes
    public static final int selectableItemBackgroundBorderless = 531;

    @AttrRes
    public static final int shortcutMatchRequired = 532;

    @AttrRes
    public static final int showAsAction = 533;

    @AttrRes
    public static final int showDividers = 534;

    @AttrRes
    public static final int showMotionSpec = 535;

    @AttrRes
    public static final int showText = 536;

    @AttrRes
    public static final int showTitle = 537;

    @AttrRes
    public static final int singleChoiceItemLayout = 538;

    @AttrRes
    public static final int singleLine = 539;

    @AttrRes
    public static final int singleSelection = 540;

    @AttrRes
    public static final int snackbarButtonStyle = 541;

    @AttrRes
    public static final int snackbarStyle = 542;

    @AttrRes
    public static final int spanCount = 543;

    @AttrRes
    public static final int spinBars = 544;

    @AttrRes
    public static final int spinnerDropDownItemStyle = 545;

    @AttrRes
    public static final int spinnerStyle = 546;

    @AttrRes
    public static final int splitTrack = 547;

    @AttrRes
    public static final int srcCompat = 548;

    @AttrRes
    public static final int stackFromEnd = 549;

    @AttrRes
    public static final int state_above_anchor = 550;

    @AttrRes
    public static final int state_collapsed = 551;

    @AttrRes
    public static final int state_collapsible = 552;

    @AttrRes
    public static final int state_liftable = 553;

    @AttrRes
    public static final int state_lifted = 554;

    @AttrRes
    public static final int statusBarBackground = 555;

    @AttrRes
    public static final int statusBarScrim = 556;

    @AttrRes
    public static final int strokeColor = 557;

    @AttrRes
    public static final int strokeWidth = 558;

    @AttrRes
    public static final int subMenuArrow = 559;

    @AttrRes
    public static final int submitBackground = 560;

    @AttrRes
    public static final int subtitle = 561;

    @AttrRes
    public static final int subtitleTextAppearance = 562;

    @AttrRes
    public static final int subtitleTextColor = 563;

    @AttrRes
    public static final int subtitleTextStyle = 564;

    @AttrRes
    public static final int suggestionRowLayout = 565;

    @AttrRes
    public static final int switchMinWidth = 566;

    @AttrRes
    public static final int switchPadding = 567;

    @AttrRes
    public static final int switchStyle = 568;

    @AttrRes
    public static final int switchTextAppearance = 569;

    @AttrRes
    public static final int tabBackground = 570;

    @AttrRes
    public static final int tabContentStart = 571;

    @AttrRes
    public static final int tabGravity = 572;

    @AttrRes
    public static final int tabIconTint = 573;

    @AttrRes
    public static final int tabIconTintMode = 574;

    @AttrRes
    public static final int tabIndicator = 575;

    @AttrRes
    public static final int tabIndicatorAnimationDuration = 576;

    @AttrRes
    public static final int tabIndicatorColor = 577;

    @AttrRes
    public static final int tabIndicatorFullWidth = 578;

    @AttrRes
    public static final int tabIndicatorGravity = 579;

    @AttrRes
    public static final int tabIndicatorHeight = 580;

    @AttrRes
    public static final int tabInlineLabel = 581;

    @AttrRes
    public static final int tabMaxWidth = 582;

    @AttrRes
    public static final int tabMinWidth = 583;

    @AttrRes
    public static final int tabMode = 584;

    @AttrRes
    public static final int tabPadding = 585;

    @AttrRes
    public static final int tabPaddingBottom = 586;

    @AttrRes
    public static final int tabPaddingEnd = 587;

    @AttrRes
    public static final int tabPaddingStart = 588;

    @AttrRes
    public static final int tabPaddingTop = 589;

    @AttrRes
    public static final int tabRippleColor = 590;

    @AttrRes
    public static final int tabSelectedTextColor = 591;

    @AttrRes
    public static final int tabStyle = 592;

    @AttrRes
    public static final int tabTextAppearance = 593;

    @AttrRes
    public static final int tabTextColor = 594;

    @AttrRes
    public static final int tabUnboundedRipple = 595;

    @AttrRes
    public static final int textAllCaps = 596;

    @AttrRes
    public static final int textAppearanceBody1 = 597;

    @AttrRes
    public static final int textAppearanceBody2 = 598;

    @AttrRes
    public static final int textAppearanceButton = 599;

    @AttrRes
    public static final int textAppearanceCaption = 600;

    @AttrRes
    public static final int textAppearanceHeadline1 = 601;

    @AttrRes
    public static final int textAppearanceHeadline2 = 602;

    @AttrRes
    public static final int textAppearanceHeadline3 = 603;

    @AttrRes
    public static final int textAppearanceHeadline4 = 604;

    @AttrRes
    public static final int textAppearanceHeadline5 = 605;

    @AttrRes
    public static final int textAppearanceHeadline6 = 606;

    @AttrRes
    public static final int textAppearanceLargePopupMenu = 607;

    @AttrRes
    public static final int textAppearanceListItem = 608;

    @AttrRes
    public static final int textAppearanceListItemSecondary = 609;

    @AttrRes
    public static final int textAppearanceListItemSmall = 610;

    @AttrRes
    public static final int textAppearanceOverline = 611;

    @AttrRes
    public static final int textAppearancePopupMenuHeader = 612;

    @AttrRes
    public static final int textAppearanceSearchResultSubtitle = 613;

    @AttrRes
    public static final int textAppearanceSearchResultTitle = 614;

    @AttrRes
    public static final int textAppearanceSmallPopupMenu = 615;

    @AttrRes
    public static final int textAppearanceSubtitle1 = 616;

    @AttrRes
    public static final int textAppearanceSubtitle2 = 617;

    @AttrRes
    public static final int textColorAlertDialogListItem = 618;

    @AttrRes
    public static final int textColorSearchUrl = 619;

    @AttrRes
    public static final int textEndPadding = 620;

    @AttrRes
    public static final int textInputStyle = 621;

    @AttrRes
    public static final int textLocale = 622;

    @AttrRes
    public static final int textStartPadding = 623;

    @AttrRes
    public static final int theme = 624;

    @AttrRes
    public static final int thickness = 625;

    @AttrRes
    public static final int thumbTextPadding = 626;

    @AttrRes
    public static final int thumbTint = 627;

    @AttrRes
    public static final int thumbTintMode = 628;

    @AttrRes
    public static final int tickMark = 629;

    @AttrRes
    public static final int tickMarkTint = 630;

    @AttrRes
    public static final int tickMarkTintMode = 631;

    @AttrRes
    public static final int tint = 632;

    @AttrRes
    public static final int tintMode = 633;

    @AttrRes
    public static final int title = 634;

    @AttrRes
    public static final int titleButtonTextColor = 635;

    @AttrRes
    public static final int titleEnabled = 636;

    @AttrRes
    public static final int titleMargin = 637;

    @AttrRes
    public static final int titleMarginBottom = 638;

    @AttrRes
    public static final int titleMarginEnd = 639;

    @AttrRes
    public static final int titleMarginStart = 640;

    @AttrRes
    public static final int titleMarginTop = 641;

    @AttrRes
    public static final int titleMargins = 642;

    @AttrRes
    public static final int titleTextAppearance = 643;

    @AttrRes
    public static final int titleTextColor = 644;

    @AttrRes
    public static final int titleTextStyle = 645;

    @AttrRes
    public static final int toolbarId = 646;

    @AttrRes
    public static final int toolbarNavigationButtonStyle = 647;

    @AttrRes
    public static final int toolbarStyle = 648;

    @AttrRes
    public static final int tooltipForegroundColor = 649;

    @AttrRes
    public static final int tooltipFrameBackground = 650;

    @AttrRes
    public static final int tooltipText = 651;

    @AttrRes
    public static final int track = 652;

    @AttrRes
    public static final int trackTint = 653;

    @AttrRes
    public static final int trackTintMode = 654;

    /**
     * transition_animation sorts ahead of the tt names because 'r' comes before 't'. The
     * underscore in the name plays no part in placing it.
     */
    @AttrRes
    public static final int transition_animation = 655;

    @AttrRes
    public static final int ttLeftText = 656;

    @AttrRes
    public static final int ttLeftTextColor = 657;

    @AttrRes
    public static final int ttLeftTextSize = 658;

    @AttrRes
    public static final int ttRightText = 659;

    @AttrRes
    public static final int ttRightTextColor = 660;

    @AttrRes
    public static final int ttRightTextSize = 661;

    /**
     * ttcIndex follows ttRightTextSize because names are sorted by character code, where every
     * uppercase letter comes before every lowercase one. An entry placed by dictionary order would
     * land in the wrong slot and shift the numbers around it.
     */
    @AttrRes
    public static final int ttcIndex = 662;

    @AttrRes
    public static final int useCompatPadding = 663;

    @AttrRes
    public static final int viewAspectRatio = 664;

    @AttrRes
    public static final int viewInflaterClass = 665;

    @AttrRes
    public static final int voiceIcon = 666;

    /**
     * A name that is a prefix of another sorts first, so windowActionBar takes 667 and
     * windowActionBarOverlay takes 668.
     */
    @AttrRes
    public static final int windowActionBar = 667;

    @AttrRes
    public static final int windowActionBarOverlay = 668;

    @AttrRes
    public static final int windowActionModeOverlay = 669;

    @AttrRes
    public static final int windowFixedHeightMajor = 670;

    @AttrRes
    public static final int windowFixedHeightMinor = 671;

    @AttrRes
    public static final int windowFixedWidthMajor = 672;

    @AttrRes
    public static final int windowFixedWidthMinor = 673;

    @AttrRes
    public static final int windowMinWidthMajor = 674;

    @AttrRes
    public static final int windowMinWidthMinor = 675;

    @AttrRes
    public static final int windowNoTitle = 676;
  }
}
