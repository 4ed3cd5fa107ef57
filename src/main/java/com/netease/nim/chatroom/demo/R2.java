package com.netease.nim.chatroom.demo;

import androidx.annotation.StyleableRes;

/**
 * Holds attribute-index constants for the styleable groups used in this module, in a nested class
 * named for the resource kind. Every field is a static final int with a literal initializer, so
 * each is a compile-time constant. It can be used in annotation arguments and switch case labels,
 * and javac copies the value into every class that reads it. A changed number here only reaches
 * callers once they are rebuilt as well.
 */
public final class R2 {
  /**
   * The 252 fields run from 3876 to 4127 with no gaps and no repeats (4127 - 3876 + 1 = 252). They
   * are ordered by group name, then by attribute name within the group, and the values rise in
   * that same order. So an entry inserted in sequence moves every later value up by one. Names
   * read group_attribute. The same attribute under two groups is two separate constants with two
   * separate values.
   */
  public static final class styleable {
    @StyleableRes
    public static final int AppCompatTheme_windowFixedHeightMinor = 3876;
    @StyleableRes
    public static final int AppCompatTheme_windowFixedWidthMajor = 3877;
    @StyleableRes
    public static final int AppCompatTheme_windowFixedWidthMinor = 3878;
    @StyleableRes
    public static final int AppCompatTheme_windowMinWidthMajor = 3879;
    @StyleableRes
    public static final int AppCompatTheme_windowMinWidthMinor = 3880;
    @StyleableRes
    public static final int AppCompatTheme_windowNoTitle = 3881;
    @StyleableRes
    public static final int BlurImageView_background_image_res = 3882;
    @StyleableRes
    public static final int BlurImageView_blur_radius = 3883;
    @StyleableRes
    public static final int BlurImageView_enable_progress = 3884;
    @StyleableRes
    public static final int BlurImageView_image_res = 3885;
    @StyleableRes
    public static final int BlurImageView_memory_cache = 3886;
    @StyleableRes
    public static final int BlurImageView_pre_show_local_origin_image = 3887;
    @StyleableRes
    public static final int BlurImageView_scale_ratio = 3888;
    @StyleableRes
    public static final int BlurImageView_transition_animation = 3889;
    /**
     * backgroundTint appears here as 3890, under FloatingActionButton as 4014 and under
     * MaterialButton as 4122. Each index is valid only for its own group, so moving an attribute
     * read from one widget to another means changing the prefix as well.
     */
    @StyleableRes
    public static final int BottomAppBar_backgroundTint = 3890;
    @StyleableRes
    public static final int BottomAppBar_fabAlignmentMode = 3891;
    @StyleableRes
    public static final int BottomAppBar_fabCradleMargin = 3892;
    @StyleableRes
    public static final int BottomAppBar_fabCradleRoundedCornerRadius = 3893;
    @StyleableRes
    public static final int BottomAppBar_fabCradleVerticalOffset = 3894;
    @StyleableRes
    public static final int BottomAppBar_hideOnScroll = 3895;
    /**
     * elevation exists here as 3896 and under FloatingActionButton as 4017, and rippleColor exists
     * under Chip as 3956 and under FloatingActionButton as 4024. A matching attribute name never
     * means a matching index.
     */
    @StyleableRes
    public static final int BottomNavigationView_elevation = 3896;
    @StyleableRes
    public static final int BottomNavigationView_itemBackground = 3897;
    @StyleableRes
    public static final int BottomNavigationView_itemHorizontalTranslationEnabled = 3898;
    @StyleableRes
    public static final int BottomNavigationView_itemIconSize = 3899;
    @StyleableRes
    public static final int BottomNavigationView_itemIconTint = 3900;
    @StyleableRes
    public static final int BottomNavigationView_itemTextAppearanceActive = 3901;
    @StyleableRes
    public static final int BottomNavigationView_itemTextAppearanceInactive = 3902;
    @StyleableRes
    public static final int BottomNavigationView_itemTextColor = 3903;
    @StyleableRes
    public static final int BottomNavigationView_labelVisibilityMode = 3904;
    @StyleableRes
    public static final int BottomNavigationView_menu = 3905;
    @StyleableRes
    public static final int BottomSheetBehavior_Layout_behavior_fitToContents = 3906;
    @StyleableRes
    public static final int BottomSheetBehavior_Layout_behavior_hideable = 3907;
    @StyleableRes
    public static final int BottomSheetBehavior_Layout_behavior_peekHeight = 3908;
    @StyleableRes
    public static final int BottomSheetBehavior_Layout_behavior_skipCollapsed = 3909;
    @StyleableRes
    public static final int ButtonBarLayout_allowStacking = 3910;
    @StyleableRes
    public static final int Capability_queryPatterns = 3911;
    @StyleableRes
    public static final int Capability_shortcutMatchRequired = 3912;
    @StyleableRes
    public static final int CardView_android_minHeight = 3913;
    @StyleableRes
    public static final int CardView_android_minWidth = 3914;
    @StyleableRes
    public static final int CardView_cardBackgroundColor = 3915;
    @StyleableRes
    public static final int CardView_cardCornerRadius = 3916;
    @StyleableRes
    public static final int CardView_cardElevation = 3917;
    @StyleableRes
    public static final int CardView_cardMaxElevation = 3918;
    @StyleableRes
    public static final int CardView_cardPreventCornerOverlap = 3919;
    @StyleableRes
    public static final int CardView_cardUseCompatPadding = 3920;
    @StyleableRes
    public static final int CardView_contentPadding = 3921;
    @StyleableRes
    public static final int CardView_contentPaddingBottom = 3922;
    @StyleableRes
    public static final int CardView_contentPaddingLeft = 3923;
    @StyleableRes
    public static final int CardView_contentPaddingRight = 3924;
    @StyleableRes
    public static final int CardView_contentPaddingTop = 3925;
    /**
     * The android_ names in this group are kept apart from the plain ones. android_text (3929)
     * sorts ahead of checkedIcon (3931) because 'a' comes before 'c', not because the two kinds
     * form separate runs.
     */
    @StyleableRes
    public static final int Chip_android_checkable = 3926;
    @StyleableRes
    public static final int Chip_android_ellipsize = 3927;
    @StyleableRes
    public static final int Chip_android_maxWidth = 3928;
    @StyleableRes
    public static final int Chip_android_text = 3929;
    @StyleableRes
    public static final int Chip_android_textAppearance = 3930;
    @StyleableRes
    public static final int Chip_checkedIcon = 3931;
    @StyleableRes
    public static final int Chip_checkedIconEnabled = 3932;
    @StyleableRes
    public static final int Chip_checkedIconVisible = 3933;
    @StyleableRes
    public static final int Chip_chipBackgroundColor = 3934;
    @StyleableRes
    public static final int Chip_chipCornerRadius = 3935;
    @StyleableRes
    public static final int Chip_chipEndPadding = 3936;
    @StyleableRes
    public static final int Chip_chipIcon = 3937;
    @StyleableRes
    public static final int Chip_chipIconEnabled = 3938;
    @StyleableRes
    public static final int Chip_chipIconSize = 3939;
    @StyleableRes
    public static final int Chip_chipIconTint = 3940;
    @StyleableRes
    public static final int Chip_chipIconVisible = 3941;
    @StyleableRes
    public static final int Chip_chipMinHeight = 3942;
    @StyleableRes
    public static final int Chip_chipStartPadding = 3943;
    @StyleableRes
    public static final int Chip_chipStrokeColor = 3944;
    @StyleableRes
    public static final int Chip_chipStrokeWidth = 3945;
    @StyleableRes
    public static final int Chip_closeIcon = 3946;
    @StyleableRes
    public static final int Chip_closeIconEnabled = 3947;
    @StyleableRes
    public static final int Chip_closeIconEndPadding = 3948;
    @StyleableRes
    public static final int Chip_closeIconSize = 3949;
    @StyleableRes
    public static final int Chip_closeIconStartPadding = 3950;
    @StyleableRes
    public static final int Chip_closeIconTint = 3951;
    @StyleableRes
    public static final int Chip_closeIconVisible = 3952;
    @StyleableRes
    public static final int Chip_hideMotionSpec = 3953;
    @StyleableRes
    public static final int Chip_iconEndPadding = 3954;
    @StyleableRes
    public static final int Chip_iconStartPadding = 3955;
    @StyleableRes
    public static final int Chip_rippleColor = 3956;
    @StyleableRes
    public static final int Chip_showMotionSpec = 3957;
    @StyleableRes
    public static final int Chip_textEndPadding = 3958;
    @StyleableRes
    public static final int Chip_textStartPadding = 3959;
    @StyleableRes
    public static final int ChipGroup_checkedChip = 3960;
    @StyleableRes
    public static final int ChipGroup_chipSpacing = 3961;
    @StyleableRes
    public static final int ChipGroup_chipSpacingHorizontal = 3962;
    @StyleableRes
    public static final int ChipGroup_chipSpacingVertical = 3963;
    @StyleableRes
    public static final int ChipGroup_singleLine = 3964;
    @StyleableRes
    public static final int ChipGroup_singleSelection = 3965;
    @StyleableRes
    public static final int CircleImageView_civ_border_color = 3966;
    @StyleableRes
    public static final int CircleImageView_civ_border_overlay = 3967;
    @StyleableRes
    public static final int CircleImageView_civ_border_width = 3968;
    @StyleableRes
    public static final int CircleImageView_civ_fill_color = 3969;
    @StyleableRes
    public static final int CollapsingToolbarLayout_collapsedTitleGravity = 3970;
    @StyleableRes
    public static final int CollapsingToolbarLayout_collapsedTitleTextAppearance = 3971;
    @StyleableRes
    public static final int CollapsingToolbarLayout_contentScrim = 3972;
    @StyleableRes
    public static final int CollapsingToolbarLayout_expandedTitleGravity = 3973;
    @StyleableRes
    public static final int CollapsingToolbarLayout_expandedTitleMargin = 3974;
    @StyleableRes
    public static final int CollapsingToolbarLayout_expandedTitleMarginBottom = 3975;
    @StyleableRes
    public static final int CollapsingToolbarLayout_expandedTitleMarginEnd = 3976;
    @StyleableRes
    public static final int CollapsingToolbarLayout_expandedTitleMarginStart = 3977;
    @StyleableRes
    public static final int CollapsingToolbarLayout_expandedTitleMarginTop = 3978;
    @StyleableRes
    public static final int CollapsingToolbarLayout_expandedTitleTextAppearance = 3979;
    @StyleableRes
    public static final int CollapsingToolbarLayout_scrimAnimationDuration = 3980;
    @StyleableRes
    public static final int CollapsingToolbarLayout_scrimVisibleHeightTrigger = 3981;
    @StyleableRes
    public static final int CollapsingToolbarLayout_statusBarScrim = 3982;
    @StyleableRes
    public static final int CollapsingToolbarLayout_title = 3983;
    @StyleableRes
    public static final int CollapsingToolbarLayout_titleEnabled = 3984;
    @StyleableRes
    public static final int CollapsingToolbarLayout_toolbarId = 3985;
    /**
     * These two follow CollapsingToolbarLayout_toolbarId (3985) at 3986 and 3987, and do not come
     * before collapsedTitleGravity (3970). A plain character sort of the full names would put 'L'
     * before 'c'. So _Layout is part of the group name, and CollapsingToolbarLayout_Layout is a
     * group of its own. The same holds for CoordinatorLayout_Layout (3997 to 4003) after
     * CoordinatorLayout_statusBarBackground (3996).
     */
    @StyleableRes
    public static final int CollapsingToolbarLayout_Layout_layout_collapseMode = 3986;
    @StyleableRes
    public static final int CollapsingToolbarLayout_Layout_layout_collapseParallaxMultiplier = 3987;
    /**
     * alpha (3988) and android_alpha (3989) are separate indices in the same group. A value
     * supplied under one name is not read through the other's index.
     */
    @StyleableRes
    public static final int ColorStateListItem_alpha = 3988;
    @StyleableRes
    public static final int ColorStateListItem_android_alpha = 3989;
    @StyleableRes
    public static final int ColorStateListItem_android_color = 3990;
    @StyleableRes
    public static final int CompoundButton_android_button = 3991;
    @StyleableRes
    public static final int CompoundButton_buttonCompat = 3992;
    @StyleableRes
    public static final int CompoundButton_buttonTint = 3993;
    @StyleableRes
    public static final int CompoundButton_buttonTintMode = 3994;
    @StyleableRes
    public static final int CoordinatorLayout_keylines = 3995;
    @StyleableRes
    public static final int CoordinatorLayout_statusBarBackground = 3996;
    @StyleableRes
    public static final int CoordinatorLayout_Layout_android_layout_gravity = 3997;
    @StyleableRes
    public static final int CoordinatorLayout_Layout_layout_anchor = 3998;
    @StyleableRes
    public static final int CoordinatorLayout_Layout_layout_anchorGravity = 3999;
    @StyleableRes
    public static final int CoordinatorLayout_Layout_layout_behavior = 4000;
    @StyleableRes
    public static final int CoordinatorLayout_Layout_layout_dodgeInsetEdges = 4001;
    @StyleableRes
    public static final int CoordinatorLayout_Layout_layout_insetEdge = 4002;
    @StyleableRes
    public static final int CoordinatorLayout_Layout_layout_keyline = 4003;
    @StyleableRes
    public static final int DesignTheme_bottomSheetDialogTheme = 4004;
    @StyleableRes
    public static final int DesignTheme_bottomSheetStyle = 4005;
    @StyleableRes
    public static final int DrawerArrowToggle_arrowHeadLength = 4006;
    @StyleableRes
    public static final int DrawerArrowToggle_arrowShaftLength = 4007;
    @StyleableRes
    public static final int DrawerArrowToggle_barLength = 4008;
    @StyleableRes
    public static final int DrawerArrowToggle_color = 4009;
    @StyleableRes
    public static final int DrawerArrowToggle_drawableSize = 4010;
    @StyleableRes
    public static final int DrawerArrowToggle_gapBetweenBars = 4011;
    @StyleableRes
    public static final int DrawerArrowToggle_spinBars = 4012;
    @StyleableRes
    public static final int DrawerArrowToggle_thickness = 4013;
    @StyleableRes
    public static final int FloatingActionButton_backgroundTint = 4014;
    @StyleableRes
    public static final int FloatingActionButton_backgroundTintMode = 4015;
    @StyleableRes
    public static final int FloatingActionButton_borderWidth = 4016;
    @StyleableRes
    public static final int FloatingActionButton_elevation = 4017;
    @StyleableRes
    public static final int FloatingActionButton_fabCustomSize = 4018;
    @StyleableRes
    public static final int FloatingActionButton_fabSize = 4019;
    @StyleableRes
    public static final int FloatingActionButton_hideMotionSpec = 4020;
    @StyleableRes
    public static final int FloatingActionButton_hoveredFocusedTranslationZ = 4021;
    @StyleableRes
    public static final int FloatingActionButton_maxImageSize = 4022;
    @StyleableRes
    public static final int FloatingActionButton_pressedTranslationZ = 4023;
    @StyleableRes
    public static final int FloatingActionButton_rippleColor = 4024;
    @StyleableRes
    public static final int FloatingActionButton_showMotionSpec = 4025;
    @StyleableRes
    public static final int FloatingActionButton_useCompatPadding = 4026;
    @StyleableRes
    public static final int FloatingActionButton_Behavior_Layout_behavior_autoHide = 4027;
    @StyleableRes
    public static final int FlowLayout_itemSpacing = 4028;
    @StyleableRes
    public static final int FlowLayout_lineSpacing = 4029;
    @StyleableRes
    public static final int FontFamily_fontProviderAuthority = 4030;
    @StyleableRes
    public static final int FontFamily_fontProviderCerts = 4031;
    @StyleableRes
    public static final int FontFamily_fontProviderFetchStrategy = 4032;
    @StyleableRes
    public static final int FontFamily_fontProviderFetchTimeout = 4033;
    @StyleableRes
    public static final int FontFamily_fontProviderPackage = 4034;
    @StyleableRes
    public static final int FontFamily_fontProviderQuery = 4035;
    @StyleableRes
    public static final int FontFamily_fontProviderSystemFontFamily = 4036;
    /**
     * Each font attribute appears twice here, once with the android_ prefix (4037 to 4041) and
     * once without (4042 to 4046). For example android_fontWeight is 4040 and fontWeight is 4045,
     * so code that needs either spelling has to read both indices.
     */
    @StyleableRes
    public static final int FontFamilyFont_android_font = 4037;
    @StyleableRes
    public static final int FontFamilyFont_android_fontStyle = 4038;
    @StyleableRes
    public static final int FontFamilyFont_android_fontVariationSettings = 4039;
    @StyleableRes
    public static final int FontFamilyFont_android_fontWeight = 4040;
    @StyleableRes
    public static final int FontFamilyFont_android_ttcIndex = 4041;
    @StyleableRes
    public static final int FontFamilyFont_font = 4042;
    @StyleableRes
    public static final int FontFamilyFont_fontStyle = 4043;
    @StyleableRes
    public static final int FontFamilyFont_fontVariationSettings = 4044;
    @StyleableRes
    public static final int FontFamilyFont_fontWeight = 4045;
    @StyleableRes
    public static final int FontFamilyFont_ttcIndex = 4046;
    @StyleableRes
    public static final int ForegroundLinearLayout_android_foreground = 4047;
    @StyleableRes
    public static final int ForegroundLinearLayout_android_foregroundGravity = 4048;
    @StyleableRes
    public static final int ForegroundLinearLayout_foregroundInsidePadding = 4049;
    /**
     * GIFVIEW (4050 to 4052) comes before GenericDraweeHierarchy (4053) because upper-case letters
     * sort ahead of lower-case ones, comparing 'I' with 'e'. IMGColorRadio (4100) before
     * ImageViewEx (4102) follows the same rule. Renaming a group can therefore move it in the
     * sequence and change the values of every entry it passes.
     */
    @StyleableRes
    public static final int GIFVIEW_authPlay = 4050;
    @StyleableRes
    public static final int GIFVIEW_gifSrc = 4051;
    @StyleableRes
    public static final int GIFVIEW_playCount = 4052;
    /**
     * The 29 entries of this group occupy 4053 to 4081, in attribute-name order. For example,
     * roundAsCircle (4067) sits between retryImageScaleType (4066) and roundBottomEnd (4068).
     */
    @StyleableRes
    public static final int GenericDraweeHierarchy_actualImageScaleType = 4053;
    @StyleableRes
    public static final int GenericDraweeHierarchy_backgroundImage = 4054;
    @StyleableRes
    public static final int GenericDraweeHierarchy_fadeDuration = 4055;
    @StyleableRes
    public static final int GenericDraweeHierarchy_failureImage = 4056;
    @StyleableRes
    public static final int GenericDraweeHierarchy_failureImageScaleType = 4057;
    @StyleableRes
    public static final int GenericDraweeHierarchy_overlayImage = 4058;
    @StyleableRes
    public static final int GenericDraweeHierarchy_placeholderImage = 4059;
    @StyleableRes
    public static final int GenericDraweeHierarchy_placeholderImageScaleType = 4060;
    @StyleableRes
    public static final int GenericDraweeHierarchy_pressedStateOverlayImage = 4061;
    @StyleableRes
    public static final int GenericDraweeHierarchy_progressBarAutoRotateInterval = 4062;
    @StyleableRes
    public static final int GenericDraweeHierarchy_progressBarImage = 4063;
    @StyleableRes
    public static final int GenericDraweeHierarchy_progressBarImageScaleType = 4064;
    @StyleableRes
    public static final int GenericDraweeHierarchy_retryImage = 4065;
    @StyleableRes
    public static final int GenericDraweeHierarchy_retryImageScaleType = 4066;
    @StyleableRes
    public static final int GenericDraweeHierarchy_roundAsCircle = 4067;
    @StyleableRes
    public static final int GenericDraweeHierarchy_roundBottomEnd = 4068;
    @StyleableRes
    public static final int GenericDraweeHierarchy_roundBottomLeft = 4069;
    @StyleableRes
    public static final int GenericDraweeHierarchy_roundBottomRight = 4070;
    @StyleableRes
    public static final int GenericDraweeHierarchy_roundBottomStart = 4071;
    @StyleableRes
    public static final int GenericDraweeHierarchy_roundTopEnd = 4072;
    @StyleableRes
    public static final int GenericDraweeHierarchy_roundTopLeft = 4073;
    @StyleableRes
    public static final int GenericDraweeHierarchy_roundTopRight = 4074;
    @StyleableRes
    public static final int GenericDraweeHierarchy_roundTopStart = 4075;
    @StyleableRes
    public static final int GenericDraweeHierarchy_roundWithOverlayColor = 4076;
    @StyleableRes
    public static final int GenericDraweeHierarchy_roundedCornerRadius = 4077;
    @StyleableRes
    public static final int GenericDraweeHierarchy_roundingBorderColor = 4078;
    @StyleableRes
    public static final int GenericDraweeHierarchy_roundingBorderPadding = 4079;
    @StyleableRes
    public static final int GenericDraweeHierarchy_roundingBorderWidth = 4080;
    @StyleableRes
    public static final int GenericDraweeHierarchy_viewAspectRatio = 4081;
    @StyleableRes
    public static final int GifTextureView_gifSource = 4082;
    @StyleableRes
    public static final int GifTextureView_isOpaque = 4083;
    @StyleableRes
    public static final int GifView_freezesAnimation = 4084;
    @StyleableRes
    public static final int GifView_loopCount = 4085;
    @StyleableRes
    public static final int GradientColor_android_centerColor = 4086;
    @StyleableRes
    public static final int GradientColor_android_centerX = 4087;
    @StyleableRes
    public static final int GradientColor_android_centerY = 4088;
    @StyleableRes
    public static final int GradientColor_android_endColor = 4089;
    @StyleableRes
    public static final int GradientColor_android_endX = 4090;
    @StyleableRes
    public static final int GradientColor_android_endY = 4091;
    @StyleableRes
    public static final int GradientColor_android_gradientRadius = 4092;
    @StyleableRes
    public static final int GradientColor_android_startColor = 4093;
    @StyleableRes
    public static final int GradientColor_android_startX = 4094;
    @StyleableRes
    public static final int GradientColor_android_startY = 4095;
    @StyleableRes
    public static final int GradientColor_android_tileMode = 4096;
    @StyleableRes
    public static final int GradientColor_android_type = 4097;
    @StyleableRes
    public static final int GradientColorItem_android_color = 4098;
    @StyleableRes
    public static final int GradientColorItem_android_offset = 4099;
    @StyleableRes
    public static final int IMGColorRadio_image_color = 4100;
    @StyleableRes
    public static final int IMGColorRadio_image_stroke_color = 4101;
    @StyleableRes
    public static final int ImageViewEx_exiv_default_image_res = 4102;
    @StyleableRes
    public static final int LinearLayoutCompat_android_baselineAligned = 4103;
    @StyleableRes
    public static final int LinearLayoutCompat_android_baselineAlignedChildIndex = 4104;
    @StyleableRes
    public static final int LinearLayoutCompat_android_gravity = 4105;
    @StyleableRes
    public static final int LinearLayoutCompat_android_orientation = 4106;
    @StyleableRes
    public static final int LinearLayoutCompat_android_weightSum = 4107;
    @StyleableRes
    public static final int LinearLayoutCompat_divider = 4108;
    @StyleableRes
    public static final int LinearLayoutCompat_dividerPadding = 4109;
    @StyleableRes
    public static final int LinearLayoutCompat_measureWithLargestChild = 4110;
    @StyleableRes
    public static final int LinearLayoutCompat_showDividers = 4111;
    /**
     * The _Layout group for LinearLayoutCompat starts at 4112, right after the widget's own
     * showDividers (4111). Its android_layout_ entries are indices into that group, not into
     * LinearLayoutCompat.
     */
    @StyleableRes
    public static final int LinearLayoutCompat_Layout_android_layout_gravity = 4112;
    @StyleableRes
    public static final int LinearLayoutCompat_Layout_android_layout_height = 4113;
    @StyleableRes
    public static final int LinearLayoutCompat_Layout_android_layout_weight = 4114;
    @StyleableRes
    public static final int LinearLayoutCompat_Layout_android_layout_width = 4115;
    @StyleableRes
    public static final int ListPopupWindow_android_dropDownHorizontalOffset = 4116;
    @StyleableRes
    public static final int ListPopupWindow_android_dropDownVerticalOffset = 4117;
    /**
     * MaterialButton is the last group in this class, and iconPadding (4127) is the highest value.
     * The insets use android_ names (4118 to 4121) and sort ahead of the plain backgroundTint
     * (4122).
     */
    @StyleableRes
    public static final int MaterialButton_android_insetBottom = 4118;
    @StyleableRes
    public static final int MaterialButton_android_insetLeft = 4119;
    @StyleableRes
    public static final int MaterialButton_android_insetRight = 4120;
    @StyleableRes
    public static final int MaterialButton_android_insetTop = 4121;
    @StyleableRes
    public static final int MaterialButton_backgroundTint = 4122;
    @StyleableRes
    public static final int MaterialButton_backgroundTintMode = 4123;
    @StyleableRes
    public static final int MaterialButton_cornerRadius = 4124;
    @StyleableRes
    public static final int MaterialButton_icon = 4125;
    @StyleableRes
    public static final int MaterialButton_iconGravity = 4126;
    @StyleableRes
    public static final int MaterialButton_iconPadding = 4127;
  }
}
