package com.lorreno.demo;

import androidx.annotation.StyleableRes;

/**
 * Holds only int constants in a nested class, so no instance is ever created or needed. Every
 * field is static final with a literal initializer, so the Java compiler copies the value into
 * each class that reads it. After a number here changes, every class that uses it must be
 * recompiled, or it keeps the old value.
 */
public final class R2 {
  /**
   * Each field in this class is a distinct int, rising by exactly one from 3977 to 4236 with no
   * gaps or repeats. Uniqueness matters because switch case labels and annotation arguments accept
   * only constant expressions like these. Two fields with the same value used in one switch would
   * be a duplicate case label and fail to compile. Names follow the pattern Group_attribute, and
   * each group's entries sit together in one block.
   */
  public static final class styleable {
    @StyleableRes
    public static final int AppCompatTheme_windowFixedHeightMajor = 3977;
    @StyleableRes
    public static final int AppCompatTheme_windowFixedHeightMinor = 3978;
    @StyleableRes
    public static final int AppCompatTheme_windowFixedWidthMajor = 3979;
    @StyleableRes
    public static final int AppCompatTheme_windowFixedWidthMinor = 3980;
    @StyleableRes
    public static final int AppCompatTheme_windowMinWidthMajor = 3981;
    @StyleableRes
    public static final int AppCompatTheme_windowMinWidthMinor = 3982;
    @StyleableRes
    public static final int AppCompatTheme_windowNoTitle = 3983;
    /**
     * The attribute part of a name does not identify a constant on its own. backgroundTint appears
     * here, under FloatingActionButton and under MaterialButton, with values 3984, 4109 and 4216.
     * Code reading attributes must use the constant whose group prefix matches the view being
     * configured.
     */
    @StyleableRes
    public static final int BottomAppBar_backgroundTint = 3984;
    @StyleableRes
    public static final int BottomAppBar_fabAlignmentMode = 3985;
    @StyleableRes
    public static final int BottomAppBar_fabCradleMargin = 3986;
    @StyleableRes
    public static final int BottomAppBar_fabCradleRoundedCornerRadius = 3987;
    @StyleableRes
    public static final int BottomAppBar_fabCradleVerticalOffset = 3988;
    @StyleableRes
    public static final int BottomAppBar_hideOnScroll = 3989;
    @StyleableRes
    public static final int BottomNavigationView_elevation = 3990;
    @StyleableRes
    public static final int BottomNavigationView_itemBackground = 3991;
    @StyleableRes
    public static final int BottomNavigationView_itemHorizontalTranslationEnabled = 3992;
    @StyleableRes
    public static final int BottomNavigationView_itemIconSize = 3993;
    @StyleableRes
    public static final int BottomNavigationView_itemIconTint = 3994;
    @StyleableRes
    public static final int BottomNavigationView_itemTextAppearanceActive = 3995;
    @StyleableRes
    public static final int BottomNavigationView_itemTextAppearanceInactive = 3996;
    @StyleableRes
    public static final int BottomNavigationView_itemTextColor = 3997;
    @StyleableRes
    public static final int BottomNavigationView_labelVisibilityMode = 3998;
    @StyleableRes
    public static final int BottomNavigationView_menu = 3999;
    @StyleableRes
    public static final int BottomSheetBehavior_Layout_behavior_fitToContents = 4000;
    @StyleableRes
    public static final int BottomSheetBehavior_Layout_behavior_hideable = 4001;
    @StyleableRes
    public static final int BottomSheetBehavior_Layout_behavior_peekHeight = 4002;
    @StyleableRes
    public static final int BottomSheetBehavior_Layout_behavior_skipCollapsed = 4003;
    @StyleableRes
    public static final int ButtonBarLayout_allowStacking = 4004;
    @StyleableRes
    public static final int Capability_queryPatterns = 4005;
    @StyleableRes
    public static final int Capability_shortcutMatchRequired = 4006;
    @StyleableRes
    public static final int CardView_android_minHeight = 4007;
    @StyleableRes
    public static final int CardView_android_minWidth = 4008;
    @StyleableRes
    public static final int CardView_cardBackgroundColor = 4009;
    @StyleableRes
    public static final int CardView_cardCornerRadius = 4010;
    @StyleableRes
    public static final int CardView_cardElevation = 4011;
    @StyleableRes
    public static final int CardView_cardMaxElevation = 4012;
    @StyleableRes
    public static final int CardView_cardPreventCornerOverlap = 4013;
    @StyleableRes
    public static final int CardView_cardUseCompatPadding = 4014;
    @StyleableRes
    public static final int CardView_contentPadding = 4015;
    @StyleableRes
    public static final int CardView_contentPaddingBottom = 4016;
    @StyleableRes
    public static final int CardView_contentPaddingLeft = 4017;
    @StyleableRes
    public static final int CardView_contentPaddingRight = 4018;
    @StyleableRes
    public static final int CardView_contentPaddingTop = 4019;
    /**
     * Names containing android_ follow the platform convention for attributes from the android
     * namespace. Keep that part when referring to them: Chip_android_text exists here, but
     * Chip_text does not.
     */
    @StyleableRes
    public static final int Chip_android_checkable = 4020;
    @StyleableRes
    public static final int Chip_android_ellipsize = 4021;
    @StyleableRes
    public static final int Chip_android_maxWidth = 4022;
    @StyleableRes
    public static final int Chip_android_text = 4023;
    @StyleableRes
    public static final int Chip_android_textAppearance = 4024;
    @StyleableRes
    public static final int Chip_checkedIcon = 4025;
    @StyleableRes
    public static final int Chip_checkedIconEnabled = 4026;
    @StyleableRes
    public static final int Chip_checkedIconVisible = 4027;
    @StyleableRes
    public static final int Chip_chipBackgroundColor = 4028;
    @StyleableRes
    public static final int Chip_chipCornerRadius = 4029;
    @StyleableRes
    public static final int Chip_chipEndPadding = 4030;
    @StyleableRes
    public static final int Chip_chipIcon = 4031;
    @StyleableRes
    public static final int Chip_chipIconEnabled = 4032;
    @StyleableRes
    public static final int Chip_chipIconSize = 4033;
    @StyleableRes
    public static final int Chip_chipIconTint = 4034;
    @StyleableRes
    public static final int Chip_chipIconVisible = 4035;
    @StyleableRes
    public static final int Chip_chipMinHeight = 4036;
    @StyleableRes
    public static final int Chip_chipStartPadding = 4037;
    @StyleableRes
    public static final int Chip_chipStrokeColor = 4038;
    @StyleableRes
    public static final int Chip_chipStrokeWidth = 4039;
    @StyleableRes
    public static final int Chip_closeIcon = 4040;
    @StyleableRes
    public static final int Chip_closeIconEnabled = 4041;
    @StyleableRes
    public static final int Chip_closeIconEndPadding = 4042;
    @StyleableRes
    public static final int Chip_closeIconSize = 4043;
    @StyleableRes
    public static final int Chip_closeIconStartPadding = 4044;
    @StyleableRes
    public static final int Chip_closeIconTint = 4045;
    @StyleableRes
    public static final int Chip_closeIconVisible = 4046;
    @StyleableRes
    public static final int Chip_hideMotionSpec = 4047;
    @StyleableRes
    public static final int Chip_iconEndPadding = 4048;
    @StyleableRes
    public static final int Chip_iconStartPadding = 4049;
    @StyleableRes
    public static final int Chip_rippleColor = 4050;
    @StyleableRes
    public static final int Chip_showMotionSpec = 4051;
    @StyleableRes
    public static final int Chip_textEndPadding = 4052;
    @StyleableRes
    public static final int Chip_textStartPadding = 4053;
    /**
     * ChipGroup is its own group even though its name begins with Chip. Its constants, 4054 to
     * 4059, follow the Chip_ block but are not Chip attributes.
     */
    @StyleableRes
    public static final int ChipGroup_checkedChip = 4054;
    @StyleableRes
    public static final int ChipGroup_chipSpacing = 4055;
    @StyleableRes
    public static final int ChipGroup_chipSpacingHorizontal = 4056;
    @StyleableRes
    public static final int ChipGroup_chipSpacingVertical = 4057;
    @StyleableRes
    public static final int ChipGroup_singleLine = 4058;
    @StyleableRes
    public static final int ChipGroup_singleSelection = 4059;
    @StyleableRes
    public static final int CollapsingToolbarLayout_collapsedTitleGravity = 4060;
    @StyleableRes
    public static final int CollapsingToolbarLayout_collapsedTitleTextAppearance = 4061;
    @StyleableRes
    public static final int CollapsingToolbarLayout_contentScrim = 4062;
    @StyleableRes
    public static final int CollapsingToolbarLayout_expandedTitleGravity = 4063;
    @StyleableRes
    public static final int CollapsingToolbarLayout_expandedTitleMargin = 4064;
    @StyleableRes
    public static final int CollapsingToolbarLayout_expandedTitleMarginBottom = 4065;
    @StyleableRes
    public static final int CollapsingToolbarLayout_expandedTitleMarginEnd = 4066;
    @StyleableRes
    public static final int CollapsingToolbarLayout_expandedTitleMarginStart = 4067;
    @StyleableRes
    public static final int CollapsingToolbarLayout_expandedTitleMarginTop = 4068;
    @StyleableRes
    public static final int CollapsingToolbarLayout_expandedTitleTextAppearance = 4069;
    @StyleableRes
    public static final int CollapsingToolbarLayout_scrimAnimationDuration = 4070;
    @StyleableRes
    public static final int CollapsingToolbarLayout_scrimVisibleHeightTrigger = 4071;
    @StyleableRes
    public static final int CollapsingToolbarLayout_statusBarScrim = 4072;
    @StyleableRes
    public static final int CollapsingToolbarLayout_title = 4073;
    @StyleableRes
    public static final int CollapsingToolbarLayout_titleEnabled = 4074;
    @StyleableRes
    public static final int CollapsingToolbarLayout_toolbarId = 4075;
    /**
     * CollapsingToolbarLayout_Layout_ is a separate group from CollapsingToolbarLayout_, despite
     * the shared prefix. It has only two entries, 4076 and 4077, directly after the 4060 to 4075
     * run of the outer group.
     */
    @StyleableRes
    public static final int CollapsingToolbarLayout_Layout_layout_collapseMode = 4076;
    @StyleableRes
    public static final int CollapsingToolbarLayout_Layout_layout_collapseParallaxMultiplier = 4077;
    /**
     * ColorStateListItem_alpha (4078) and ColorStateListItem_android_alpha (4079) are two
     * different constants. Picking one for the other reads a different attribute slot.
     */
    @StyleableRes
    public static final int ColorStateListItem_alpha = 4078;
    @StyleableRes
    public static final int ColorStateListItem_android_alpha = 4079;
    @StyleableRes
    public static final int ColorStateListItem_android_color = 4080;
    @StyleableRes
    public static final int CompoundButton_android_button = 4081;
    @StyleableRes
    public static final int CompoundButton_buttonCompat = 4082;
    @StyleableRes
    public static final int CompoundButton_buttonTint = 4083;
    @StyleableRes
    public static final int CompoundButton_buttonTintMode = 4084;
    @StyleableRes
    public static final int CoordinatorLayout_keylines = 4085;
    @StyleableRes
    public static final int CoordinatorLayout_statusBarBackground = 4086;
    /**
     * CoordinatorLayout_Layout_ is a separate group from the two CoordinatorLayout_ entries above
     * it, in the same way as the CollapsingToolbarLayout_Layout_ entries.
     */
    @StyleableRes
    public static final int CoordinatorLayout_Layout_android_layout_gravity = 4087;
    @StyleableRes
    public static final int CoordinatorLayout_Layout_layout_anchor = 4088;
    @StyleableRes
    public static final int CoordinatorLayout_Layout_layout_anchorGravity = 4089;
    @StyleableRes
    public static final int CoordinatorLayout_Layout_layout_behavior = 4090;
    @StyleableRes
    public static final int CoordinatorLayout_Layout_layout_dodgeInsetEdges = 4091;
    @StyleableRes
    public static final int CoordinatorLayout_Layout_layout_insetEdge = 4092;
    @StyleableRes
    public static final int CoordinatorLayout_Layout_layout_keyline = 4093;
    @StyleableRes
    public static final int CountDownView_countdownTime = 4094;
    @StyleableRes
    public static final int CountDownView_progressTextColor = 4095;
    @StyleableRes
    public static final int CountDownView_progressTextSize = 4096;
    @StyleableRes
    public static final int CountDownView_ringColor = 4097;
    @StyleableRes
    public static final int CountDownView_ringWidth = 4098;
    /**
     * DesignTheme_bottomSheetDialogTheme (4099) and MaterialComponentsTheme_bottomSheetDialogTheme
     * (4230) share an attribute name but are different constants. The same holds for the two
     * bottomSheetStyle entries, 4100 and 4231.
     */
    @StyleableRes
    public static final int DesignTheme_bottomSheetDialogTheme = 4099;
    @StyleableRes
    public static final int DesignTheme_bottomSheetStyle = 4100;
    @StyleableRes
    public static final int DrawerArrowToggle_arrowHeadLength = 4101;
    @StyleableRes
    public static final int DrawerArrowToggle_arrowShaftLength = 4102;
    @StyleableRes
    public static final int DrawerArrowToggle_barLength = 4103;
    @StyleableRes
    public static final int DrawerArrowToggle_color = 4104;
    @StyleableRes
    public static final int DrawerArrowToggle_drawableSize = 4105;
    @StyleableRes
    public static final int DrawerArrowToggle_gapBetweenBars = 4106;
    @StyleableRes
    public static final int DrawerArrowToggle_spinBars = 4107;
    @StyleableRes
    public static final int DrawerArrowToggle_thickness = 4108;
    @StyleableRes
    public static final int FloatingActionButton_backgroundTint = 4109;
    @StyleableRes
    public static final int FloatingActionButton_backgroundTintMode = 4110;
    @StyleableRes
    public static final int FloatingActionButton_borderWidth = 4111;
    @StyleableRes
    public static final int FloatingActionButton_elevation = 4112;
    @StyleableRes
    public static final int FloatingActionButton_fabCustomSize = 4113;
    @StyleableRes
    public static final int FloatingActionButton_fabSize = 4114;
    @StyleableRes
    public static final int FloatingActionButton_hideMotionSpec = 4115;
    @StyleableRes
    public static final int FloatingActionButton_hoveredFocusedTranslationZ = 4116;
    @StyleableRes
    public static final int FloatingActionButton_maxImageSize = 4117;
    @StyleableRes
    public static final int FloatingActionButton_pressedTranslationZ = 4118;
    @StyleableRes
    public static final int FloatingActionButton_rippleColor = 4119;
    @StyleableRes
    public static final int FloatingActionButton_showMotionSpec = 4120;
    @StyleableRes
    public static final int FloatingActionButton_useCompatPadding = 4121;
    /**
     * FloatingActionButton_Behavior_Layout_ is its own group with a single entry. It is not one of
     * the FloatingActionButton_ constants, which end at 4121.
     */
    @StyleableRes
    public static final int FloatingActionButton_Behavior_Layout_behavior_autoHide = 4122;
    @StyleableRes
    public static final int FlowLayout_itemSpacing = 4123;
    @StyleableRes
    public static final int FlowLayout_lineSpacing = 4124;
    @StyleableRes
    public static final int FontFamily_fontProviderAuthority = 4125;
    @StyleableRes
    public static final int FontFamily_fontProviderCerts = 4126;
    @StyleableRes
    public static final int FontFamily_fontProviderFetchStrategy = 4127;
    @StyleableRes
    public static final int FontFamily_fontProviderFetchTimeout = 4128;
    @StyleableRes
    public static final int FontFamily_fontProviderPackage = 4129;
    @StyleableRes
    public static final int FontFamily_fontProviderQuery = 4130;
    @StyleableRes
    public static final int FontFamily_fontProviderSystemFontFamily = 4131;
    @StyleableRes
    public static final int FontFamilyFont_android_font = 4132;
    @StyleableRes
    public static final int FontFamilyFont_android_fontStyle = 4133;
    @StyleableRes
    public static final int FontFamilyFont_android_fontVariationSettings = 4134;
    @StyleableRes
    public static final int FontFamilyFont_android_fontWeight = 4135;
    @StyleableRes
    public static final int FontFamilyFont_android_ttcIndex = 4136;
    @StyleableRes
    public static final int FontFamilyFont_font = 4137;
    @StyleableRes
    public static final int FontFamilyFont_fontStyle = 4138;
    @StyleableRes
    public static final int FontFamilyFont_fontVariationSettings = 4139;
    @StyleableRes
    public static final int FontFamilyFont_fontWeight = 4140;
    @StyleableRes
    public static final int FontFamilyFont_ttcIndex = 4141;
    @StyleableRes
    public static final int ForegroundLinearLayout_android_foreground = 4142;
    @StyleableRes
    public static final int ForegroundLinearLayout_android_foregroundGravity = 4143;
    @StyleableRes
    public static final int ForegroundLinearLayout_foregroundInsidePadding = 4144;
    /**
     * GIFVIEW_ and GifView_ are different groups whose names differ only in letter case. Java
     * identifiers are case-sensitive, so GIFVIEW_playCount (4147) and GifView_loopCount (4180)
     * must each be spelled exactly as declared.
     */
    @StyleableRes
    public static final int GIFVIEW_authPlay = 4145;
    @StyleableRes
    public static final int GIFVIEW_gifSrc = 4146;
    @StyleableRes
    public static final int GIFVIEW_playCount = 4147;
    @StyleableRes
    public static final int GenericDraweeHierarchy_actualImageScaleType = 4148;
    @StyleableRes
    public static final int GenericDraweeHierarchy_backgroundImage = 4149;
    @StyleableRes
    public static final int GenericDraweeHierarchy_fadeDuration = 4150;
    @StyleableRes
    public static final int GenericDraweeHierarchy_failureImage = 4151;
    @StyleableRes
    public static final int GenericDraweeHierarchy_failureImageScaleType = 4152;
    @StyleableRes
    public static final int GenericDraweeHierarchy_overlayImage = 4153;
    @StyleableRes
    public static final int GenericDraweeHierarchy_placeholderImage = 4154;
    @StyleableRes
    public static final int GenericDraweeHierarchy_placeholderImageScaleType = 4155;
    @StyleableRes
    public static final int GenericDraweeHierarchy_pressedStateOverlayImage = 4156;
    @StyleableRes
    public static final int GenericDraweeHierarchy_progressBarAutoRotateInterval = 4157;
    @StyleableRes
    public static final int GenericDraweeHierarchy_progressBarImage = 4158;
    @StyleableRes
    public static final int GenericDraweeHierarchy_progressBarImageScaleType = 4159;
    @StyleableRes
    public static final int GenericDraweeHierarchy_retryImage = 4160;
    @StyleableRes
    public static final int GenericDraweeHierarchy_retryImageScaleType = 4161;
    @StyleableRes
    public static final int GenericDraweeHierarchy_roundAsCircle = 4162;
    @StyleableRes
    public static final int GenericDraweeHierarchy_roundBottomEnd = 4163;
    @StyleableRes
    public static final int GenericDraweeHierarchy_roundBottomLeft = 4164;
    @StyleableRes
    public static final int GenericDraweeHierarchy_roundBottomRight = 4165;
    @StyleableRes
    public static final int GenericDraweeHierarchy_roundBottomStart = 4166;
    @StyleableRes
    public static final int GenericDraweeHierarchy_roundTopEnd = 4167;
    @StyleableRes
    public static final int GenericDraweeHierarchy_roundTopLeft = 4168;
    @StyleableRes
    public static final int GenericDraweeHierarchy_roundTopRight = 4169;
    @StyleableRes
    public static final int GenericDraweeHierarchy_roundTopStart = 4170;
    @StyleableRes
    public static final int GenericDraweeHierarchy_roundWithOverlayColor = 4171;
    @StyleableRes
    public static final int GenericDraweeHierarchy_roundedCornerRadius = 4172;
    @StyleableRes
    public static final int GenericDraweeHierarchy_roundingBorderColor = 4173;
    @StyleableRes
    public static final int GenericDraweeHierarchy_roundingBorderPadding = 4174;
    @StyleableRes
    public static final int GenericDraweeHierarchy_roundingBorderWidth = 4175;
    @StyleableRes
    public static final int GenericDraweeHierarchy_viewAspectRatio = 4176;
    /**
     * GifTextureView_ and GifView_ are further groups separate from GIFVIEW_. None of their
     * constants can stand in for one another even where the attribute ideas look alike.
     */
    @StyleableRes
    public static final int GifTextureView_gifSource = 4177;
    @StyleableRes
    public static final int GifTextureView_isOpaque = 4178;
    @StyleableRes
    public static final int GifView_freezesAnimation = 4179;
    @StyleableRes
    public static final int GifView_loopCount = 4180;
    @StyleableRes
    public static final int GradientColor_android_centerColor = 4181;
    @StyleableRes
    public static final int GradientColor_android_centerX = 4182;
    @StyleableRes
    public static final int GradientColor_android_centerY = 4183;
    @StyleableRes
    public static final int GradientColor_android_endColor = 4184;
    @StyleableRes
    public static final int GradientColor_android_endX = 4185;
    @StyleableRes
    public static final int GradientColor_android_endY = 4186;
    @StyleableRes
    public static final int GradientColor_android_gradientRadius = 4187;
    @StyleableRes
    public static final int GradientColor_android_startColor = 4188;
    @StyleableRes
    public static final int GradientColor_android_startX = 4189;
    @StyleableRes
    public static final int GradientColor_android_startY = 4190;
    @StyleableRes
    public static final int GradientColor_android_tileMode = 4191;
    @StyleableRes
    public static final int GradientColor_android_type = 4192;
    @StyleableRes
    public static final int GradientColorItem_android_color = 4193;
    @StyleableRes
    public static final int GradientColorItem_android_offset = 4194;
    @StyleableRes
    public static final int IMGColorRadio_image_color = 4195;
    @StyleableRes
    public static final int IMGColorRadio_image_stroke_color = 4196;
    @StyleableRes
    public static final int LinearLayoutCompat_android_baselineAligned = 4197;
    @StyleableRes
    public static final int LinearLayoutCompat_android_baselineAlignedChildIndex = 4198;
    @StyleableRes
    public static final int LinearLayoutCompat_android_gravity = 4199;
    @StyleableRes
    public static final int LinearLayoutCompat_android_orientation = 4200;
    @StyleableRes
    public static final int LinearLayoutCompat_android_weightSum = 4201;
    @StyleableRes
    public static final int LinearLayoutCompat_divider = 4202;
    @StyleableRes
    public static final int LinearLayoutCompat_dividerPadding = 4203;
    @StyleableRes
    public static final int LinearLayoutCompat_measureWithLargestChild = 4204;
    @StyleableRes
    public static final int LinearLayoutCompat_showDividers = 4205;
    @StyleableRes
    public static final int LinearLayoutCompat_Layout_android_layout_gravity = 4206;
    @StyleableRes
    public static final int LinearLayoutCompat_Layout_android_layout_height = 4207;
    @StyleableRes
    public static final int LinearLayoutCompat_Layout_android_layout_weight = 4208;
    @StyleableRes
    public static final int LinearLayoutCompat_Layout_android_layout_width = 4209;
    @StyleableRes
    public static final int ListPopupWindow_android_dropDownHorizontalOffset = 4210;
    @StyleableRes
    public static final int ListPopupWindow_android_dropDownVerticalOffset = 4211;
    @StyleableRes
    public static final int MaterialButton_android_insetBottom = 4212;
    @StyleableRes
    public static final int MaterialButton_android_insetLeft = 4213;
    @StyleableRes
    public static final int MaterialButton_android_insetRight = 4214;
    @StyleableRes
    public static final int MaterialButton_android_insetTop = 4215;
    @StyleableRes
    public static final int MaterialButton_backgroundTint = 4216;
    @StyleableRes
    public static final int MaterialButton_backgroundTintMode = 4217;
    @StyleableRes
    public static final int MaterialButton_cornerRadius = 4218;
    @StyleableRes
    public static final int MaterialButton_icon = 4219;
    @StyleableRes
    public static final int MaterialButton_iconGravity = 4220;
    @StyleableRes
    public static final int MaterialButton_iconPadding = 4221;
    @StyleableRes
    public static final int MaterialButton_iconSize = 4222;
    @StyleableRes
    public static final int MaterialButton_iconTint = 4223;
    @StyleableRes
    public static final int MaterialButton_iconTintMode = 4224;
    @StyleableRes
    public static final int MaterialButton_rippleColor = 4225;
    @StyleableRes
    public static final int MaterialButton_strokeColor = 4226;
    @StyleableRes
    public static final int MaterialButton_strokeWidth = 4227;
    /**
     * MaterialCardView_strokeColor (4228) and MaterialButton_strokeColor (4226) differ, as do the
     * two strokeWidth entries, 4227 and 4229. The group prefix decides which one applies.
     */
    @StyleableRes
    public static final int MaterialCardView_strokeColor = 4228;
    @StyleableRes
    public static final int MaterialCardView_strokeWidth = 4229;
    @StyleableRes
    public static final int MaterialComponentsTheme_bottomSheetDialogTheme = 4230;
    @StyleableRes
    public static final int MaterialComponentsTheme_bottomSheetStyle = 4231;
    @StyleableRes
    public static final int MaterialComponentsTheme_chipGroupStyle = 4232;
    @StyleableRes
    public static final int MaterialComponentsTheme_chipStandaloneStyle = 4233;
    @StyleableRes
    public static final int MaterialComponentsTheme_chipStyle = 4234;
    @StyleableRes
    public static final int MaterialComponentsTheme_colorAccent = 4235;
    /**
     * This is the highest value in the class, 4236. A field added after it would need 4237 to keep
     * the run unbroken and free of repeats.
     */
    @StyleableRes
    public static final int MaterialComponentsTheme_colorBackgroundFloating = 4236;
  }
}
