/*
 * Declares int constants for Android resources, sorted into nested holder classes by resource
 * kind: styleable, style, integer, id_2, drawable, anim and attr. Each field is a static final int
 * with a literal initializer and an androidx.annotation resource-type annotation that matches its
 * holder. That makes every field a compile-time constant, and it lets Android lint check that a
 * value is passed only where that kind of resource is expected. There is no mutable state, no
 * method and no call order; other code reads the fields by qualified name, such as
 * R2.anim.abc_fade_in, and the compiler copies the literal into that code. Within each run of
 * declarations the values rise by one, and no value is declared twice anywhere in the file.
 */
package com.netease.nim.chatroom.demo;

import androidx.annotation.AnimRes;
import androidx.annotation.AttrRes;
import androidx.annotation.DrawableRes;
import androidx.annotation.IdRes;
import androidx.annotation.IntegerRes;
import androidx.annotation.StyleRes;
import androidx.annotation.StyleableRes;

/**
 * Final top-level holder with only static nested classes and no methods or instance fields, so
 * every constant is reached through a nested class name. Fields in different nested classes may
 * share a suffix yet hold different numbers: attr.windowNoTitle is 676 while
 * styleable.AppCompatTheme_windowNoTitle is 3881. Callers must therefore pick the holder that
 * matches the annotation the receiving parameter expects. Because each field is a constant
 * variable, reading it does not trigger initialization of its nested class. The literal is also
 * inlined into callers, so changing a number here means recompiling the code that uses it.
 */
public final class R2 {
  public static final class styleable {
    /**
     * The six AppCompatTheme_ entries here take 3876 through 3881. Each shares its suffix with a
     * field in attr, yet the numbers differ: windowFixedHeightMinor is 3876 here and 671 in attr,
     * so the two cannot be swapped where the annotation kind matters.
     */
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
    /**
     * The eight BlurImageView_ entries take 3882 to 3889. Two suffixes recur in attr with
     * unrelated values: scale_ratio is 3888 here and 522 there, and transition_animation is 3889
     * here and 655 there.
     */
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
     * BottomAppBar_ spans six values, 3890 to 3895. The suffix backgroundTint recurs under other
     * owners with its own number each time: FloatingActionButton 4014, MaterialButton 4122 and
     * ViewBackgroundHelper 4486. The owner prefix, not the suffix, decides which value is meant.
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
     * The ten BottomNavigationView_ entries run from 3896 to 3905. Their suffixes recur elsewhere
     * with separate numbers; for example, elevation here is 3896 and
     * FloatingActionButton_elevation is 4017, while menu at 3905 differs from Toolbar_menu at
     * 4458.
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
    /**
     * The owner prefix here has two segments, BottomSheetBehavior_Layout, before the attribute
     * name, and its four entries take 3906 through 3909. Splitting at the first underscore still
     * groups them under BottomSheetBehavior.
     */
    @StyleableRes
    public static final int BottomSheetBehavior_Layout_behavior_fitToContents = 3906;
    @StyleableRes
    public static final int BottomSheetBehavior_Layout_behavior_hideable = 3907;
    @StyleableRes
    public static final int BottomSheetBehavior_Layout_behavior_peekHeight = 3908;
    @StyleableRes
    public static final int BottomSheetBehavior_Layout_behavior_skipCollapsed = 3909;
    /**
     * Single-entry owner at 3910, sitting between the BottomSheetBehavior_Layout_ run ending at
     * 3909 and Capability_ starting at 3911.
     */
    @StyleableRes
    public static final int ButtonBarLayout_allowStacking = 3910;
    /**
     * Two Capability_ entries, 3911 and 3912. shortcutMatchRequired also exists in attr as 532, a
     * different value of a different resource kind.
     */
    @StyleableRes
    public static final int Capability_queryPatterns = 3911;
    @StyleableRes
    public static final int Capability_shortcutMatchRequired = 3912;
    /**
     * CardView_ holds 13 entries from 3913 to 3925. The two android_-prefixed ones come first.
     * Toolbar_android_minHeight, at 4445, is a separate constant from CardView_android_minHeight
     * at 3913 even though both name minHeight.
     */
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
    /**
     * cardUseCompatPadding (3920) and FloatingActionButton_useCompatPadding (4026) have different
     * names and numbers, and attr.useCompatPadding is 663; none of the three stands in for
     * another.
     */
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
     * Chip_ is the largest owner in the first styleable run, with 34 entries from 3926 to 3959.
     * Positions can be counted from the first: Chip_closeIcon is 3926 plus 20, which gives 3946,
     * the 21st entry.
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
    /**
     * hideMotionSpec and showMotionSpec recur under FloatingActionButton as 4020 and 4025, and
     * attr.showMotionSpec is 535; here they are 3953 and 3957.
     */
    @StyleableRes
    public static final int Chip_hideMotionSpec = 3953;
    @StyleableRes
    public static final int Chip_iconEndPadding = 3954;
    @StyleableRes
    public static final int Chip_iconStartPadding = 3955;
    /**
     * rippleColor here is 3956, while FloatingActionButton_rippleColor is 4024 and
     * TabLayout_tabRippleColor is 4392.
     */
    @StyleableRes
    public static final int Chip_rippleColor = 3956;
    @StyleableRes
    public static final int Chip_showMotionSpec = 3957;
    @StyleableRes
    public static final int Chip_textEndPadding = 3958;
    @StyleableRes
    public static final int Chip_textStartPadding = 3959;
    /**
     * The six ChipGroup_ entries follow right after the Chip_ run, from 3960 to 3965. singleLine
     * (3964) and singleSelection (3965) share names with attr fields 539 and 540, but the numbers
     * are unrelated.
     */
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
    /**
     * CircleImageView_ has four entries, 3966 to 3969, and each attribute name carries its own
     * civ_ prefix after the owner name.
     */
    @StyleableRes
    public static final int CircleImageView_civ_border_color = 3966;
    @StyleableRes
    public static final int CircleImageView_civ_border_overlay = 3967;
    @StyleableRes
    public static final int CircleImageView_civ_border_width = 3968;
    @StyleableRes
    public static final int CircleImageView_civ_fill_color = 3969;
    /**
     * The 16 CollapsingToolbarLayout_ entries span 3970 to 3985. title here is 3983, while
     * attr.title is 634 and Toolbar_title is 4465, so three different constants answer to the word
     * title.
     */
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
    /**
     * The three scrim-related suffixes line up with attr entries that carry other numbers:
     * scrimAnimationDuration 3980 against 523, scrimVisibleHeightTrigger 3981 against 525, and
     * statusBarScrim 3982 against 556.
     */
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
    /**
     * toolbarId is 3985 here and 646 in attr. It is the last of the 16 plain
     * CollapsingToolbarLayout_ entries before the _Layout_ pair.
     */
    @StyleableRes
    public static final int CollapsingToolbarLayout_toolbarId = 3985;
    /**
     * The two CollapsingToolbarLayout_Layout_ entries take 3986 and 3987. They are declared right
     * after the CollapsingToolbarLayout_ run and form a separate owner because of their second
     * segment.
     */
    @StyleableRes
    public static final int CollapsingToolbarLayout_Layout_layout_collapseMode = 3986;
    @StyleableRes
    public static final int CollapsingToolbarLayout_Layout_layout_collapseParallaxMultiplier = 3987;
    /**
     * ColorStateListItem_ has three entries, 3988 to 3990. alpha (3988) and android_alpha (3989)
     * are two distinct constants, and android_color (3990) differs from
     * GradientColorItem_android_color at 4098.
     */
    @StyleableRes
    public static final int ColorStateListItem_alpha = 3988;
    @StyleableRes
    public static final int ColorStateListItem_android_alpha = 3989;
    @StyleableRes
    public static final int ColorStateListItem_android_color = 3990;
    /**
     * CompoundButton_ takes four values, 3991 through 3994, and places the android_-prefixed entry
     * first.
     */
    @StyleableRes
    public static final int CompoundButton_android_button = 3991;
    @StyleableRes
    public static final int CompoundButton_buttonCompat = 3992;
    @StyleableRes
    public static final int CompoundButton_buttonTint = 3993;
    @StyleableRes
    public static final int CompoundButton_buttonTintMode = 3994;
    /**
     * The two plain CoordinatorLayout_ entries are 3995 and 3996; statusBarBackground here is
     * 3996, while attr.statusBarBackground is 555.
     */
    @StyleableRes
    public static final int CoordinatorLayout_keylines = 3995;
    @StyleableRes
    public static final int CoordinatorLayout_statusBarBackground = 3996;
    /**
     * CoordinatorLayout_Layout_ holds seven entries, 3997 to 4003. android_layout_gravity is 3997
     * here and 4112 under LinearLayoutCompat_Layout_, so the owner prefix must match the layout
     * being read.
     */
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
    /**
     * DesignTheme_ holds two values, 4004 and 4005.
     */
    @StyleableRes
    public static final int DesignTheme_bottomSheetDialogTheme = 4004;
    @StyleableRes
    public static final int DesignTheme_bottomSheetStyle = 4005;
    /**
     * The eight DrawerArrowToggle_ entries run from 4006 to 4013. spinBars (4012) and thickness
     * (4013) recur in attr as 544 and 625.
     */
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
    /**
     * FloatingActionButton_ spans 13 entries from 4014 to 4026. Several suffixes repeat from
     * BottomAppBar, Chip and BottomNavigationView, each with a separate number under this prefix.
     */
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
    /**
     * The only FloatingActionButton_Behavior_Layout_ entry is 4027; its owner prefix has three
     * segments.
     */
    @StyleableRes
    public static final int FloatingActionButton_Behavior_Layout_behavior_autoHide = 4027;
    /**
     * FlowLayout_ has two entries, 4028 and 4029.
     */
    @StyleableRes
    public static final int FlowLayout_itemSpacing = 4028;
    @StyleableRes
    public static final int FlowLayout_lineSpacing = 4029;
    /**
     * FontFamily_ holds seven entries from 4030 to 4036, each with the fontProvider prefix in its
     * attribute name.
     */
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
     * FontFamilyFont_ has ten entries, 4037 to 4046. There are five android_ names followed by the
     * same five names without the prefix, so each plain entry is five above its android_ twin:
     * android_font is 4037 and font is 4042. attr.ttcIndex, at 662, is separate from both ttcIndex
     * entries.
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
    /**
     * The three ForegroundLinearLayout_ entries take 4047 to 4049.
     */
    @StyleableRes
    public static final int ForegroundLinearLayout_android_foreground = 4047;
    @StyleableRes
    public static final int ForegroundLinearLayout_android_foregroundGravity = 4048;
    @StyleableRes
    public static final int ForegroundLinearLayout_foregroundInsidePadding = 4049;
    /**
     * GIFVIEW_ covers three values, 4050 to 4052. Java names are case-sensitive, so this owner is
     * unrelated to GifView_ further down, whose two entries take 4084 and 4085.
     */
    @StyleableRes
    public static final int GIFVIEW_authPlay = 4050;
    @StyleableRes
    public static final int GIFVIEW_gifSrc = 4051;
    @StyleableRes
    public static final int GIFVIEW_playCount = 4052;
    /**
     * GenericDraweeHierarchy_ is the longest owner in the first styleable run after Chip_, with 29
     * entries from 4053 to 4081. viewAspectRatio here is 4081, while attr.viewAspectRatio is 664.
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
    /**
     * The eight corner entries, roundBottomEnd to roundTopStart, run consecutively from 4068 to
     * 4075. Each is its own constant, so code reading one corner gets only that corner's value.
     */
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
    /**
     * GifTextureView_ takes two values, 4082 and 4083.
     */
    @StyleableRes
    public static final int GifTextureView_gifSource = 4082;
    @StyleableRes
    public static final int GifTextureView_isOpaque = 4083;
    /**
     * GifView_ holds two entries, 4084 and 4085. It is distinct from GIFVIEW_ above despite the
     * similar spelling.
     */
    @StyleableRes
    public static final int GifView_freezesAnimation = 4084;
    @StyleableRes
    public static final int GifView_loopCount = 4085;
    /**
     * All twelve GradientColor_ entries, 4086 to 4097, carry the android_ prefix.
     */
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
    /**
     * GradientColorItem_ has two entries, 4098 and 4099; its android_color is 4098, not
     * ColorStateListItem_android_color's 3990.
     */
    @StyleableRes
    public static final int GradientColorItem_android_color = 4098;
    @StyleableRes
    public static final int GradientColorItem_android_offset = 4099;
    /**
     * IMGColorRadio_ holds two values, 4100 and 4101.
     */
    @StyleableRes
    public static final int IMGColorRadio_image_color = 4100;
    @StyleableRes
    public static final int IMGColorRadio_image_stroke_color = 4101;
    /**
     * Single ImageViewEx_ entry, 4102.
     */
    @StyleableRes
    public static final int ImageViewEx_exiv_default_image_res = 4102;
    /**
     * The nine plain LinearLayoutCompat_ entries span 4103 to 4111. showDividers here is 4111,
     * while attr.showDividers is 534.
     */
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
     * LinearLayoutCompat_Layout_ contributes four entries, 4112 to 4115.
     */
    @StyleableRes
    public static final int LinearLayoutCompat_Layout_android_layout_gravity = 4112;
    @StyleableRes
    public static final int LinearLayoutCompat_Layout_android_layout_height = 4113;
    @StyleableRes
    public static final int LinearLayoutCompat_Layout_android_layout_weight = 4114;
    @StyleableRes
    public static final int LinearLayoutCompat_Layout_android_layout_width = 4115;
    /**
     * ListPopupWindow_ has two entries, 4116 and 4117.
     */
    @StyleableRes
    public static final int ListPopupWindow_android_dropDownHorizontalOffset = 4116;
    @StyleableRes
    public static final int ListPopupWindow_android_dropDownVerticalOffset = 4117;
    /**
     * MaterialButton_ holds ten entries, 4118 to 4127, and its last entry closes the run that
     * began at 3876.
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

        /**
         * Values here resume at 4380 and rise by one to 4490 at ViewStubCompat_android_layout, so
         * none equals a value in the run above. TabLayout_ contributes 17 entries, from 4380 to
         * 4396. Their suffixes match attr fields, but no fixed offset links them: tabMode gives
         * 4386 minus 584, or 3802, while tabTextAppearance gives 4394 minus 593, or 3801. Each
         * pair must therefore be looked up by name, not computed.
         */
        @StyleableRes
        public static final int TabLayout_tabIndicatorFullWidth = 4380;
        @StyleableRes
        public static final int TabLayout_tabIndicatorGravity = 4381;
        @StyleableRes
        public static final int TabLayout_tabIndicatorHeight = 4382;
        @StyleableRes
        public static final int TabLayout_tabInlineLabel = 4383;
        @StyleableRes
        public static final int TabLayout_tabMaxWidth = 4384;
        @StyleableRes
        public static final int TabLayout_tabMinWidth = 4385;
        @StyleableRes
        public static final int TabLayout_tabMode = 4386;
        @StyleableRes
        public static final int TabLayout_tabPadding = 4387;
        @StyleableRes
        public static final int TabLayout_tabPaddingBottom = 4388;
        @StyleableRes
        public static final int TabLayout_tabPaddingEnd = 4389;
        @StyleableRes
        public static final int TabLayout_tabPaddingStart = 4390;
        @StyleableRes
        public static final int TabLayout_tabPaddingTop = 4391;
        @StyleableRes
        public static final int TabLayout_tabRippleColor = 4392;
        @StyleableRes
        public static final int TabLayout_tabSelectedTextColor = 4393;
        @StyleableRes
        public static final int TabLayout_tabTextAppearance = 4394;
        @StyleableRes
        public static final int TabLayout_tabTextColor = 4395;
        @StyleableRes
        public static final int TabLayout_tabUnboundedRipple = 4396;
        /**
         * TextAppearance_ spans 16 entries, 4397 to 4412. android_fontFamily (4397) and fontFamily
         * (4409) are separate constants, and textAllCaps and textLocale here are 4411 and 4412,
         * against 596 and 622 in attr.
         */
        @StyleableRes
        public static final int TextAppearance_android_fontFamily = 4397;
        @StyleableRes
        public static final int TextAppearance_android_shadowColor = 4398;
        @StyleableRes
        public static final int TextAppearance_android_shadowDx = 4399;
        @StyleableRes
        public static final int TextAppearance_android_shadowDy = 4400;
        @StyleableRes
        public static final int TextAppearance_android_shadowRadius = 4401;
        @StyleableRes
        public static final int TextAppearance_android_textColor = 4402;
        @StyleableRes
        public static final int TextAppearance_android_textColorHint = 4403;
        @StyleableRes
        public static final int TextAppearance_android_textColorLink = 4404;
        @StyleableRes
        public static final int TextAppearance_android_textFontWeight = 4405;
        @StyleableRes
        public static final int TextAppearance_android_textSize = 4406;
        @StyleableRes
        public static final int TextAppearance_android_textStyle = 4407;
        @StyleableRes
        public static final int TextAppearance_android_typeface = 4408;
        @StyleableRes
        public static final int TextAppearance_fontFamily = 4409;
        @StyleableRes
        public static final int TextAppearance_fontVariationSettings = 4410;
        @StyleableRes
        public static final int TextAppearance_textAllCaps = 4411;
        @StyleableRes
        public static final int TextAppearance_textLocale = 4412;
        /**
         * TextInputLayout_ holds 28 entries, 4413 to 4440. android_textColorHint is 4414 here and
         * 4403 under TextAppearance_.
         */
        @StyleableRes
        public static final int TextInputLayout_android_hint = 4413;
        @StyleableRes
        public static final int TextInputLayout_android_textColorHint = 4414;
        @StyleableRes
        public static final int TextInputLayout_boxBackgroundColor = 4415;
        @StyleableRes
        public static final int TextInputLayout_boxBackgroundMode = 4416;
        @StyleableRes
        public static final int TextInputLayout_boxCollapsedPaddingTop = 4417;
        @StyleableRes
        public static final int TextInputLayout_boxCornerRadiusBottomEnd = 4418;
        @StyleableRes
        public static final int TextInputLayout_boxCornerRadiusBottomStart = 4419;
        @StyleableRes
        public static final int TextInputLayout_boxCornerRadiusTopEnd = 4420;
        @StyleableRes
        public static final int TextInputLayout_boxCornerRadiusTopStart = 4421;
        @StyleableRes
        public static final int TextInputLayout_boxStrokeColor = 4422;
        @StyleableRes
        public static final int TextInputLayout_boxStrokeWidth = 4423;
        @StyleableRes
        public static final int TextInputLayout_counterEnabled = 4424;
        @StyleableRes
        public static final int TextInputLayout_counterMaxLength = 4425;
        @StyleableRes
        public static final int TextInputLayout_counterOverflowTextAppearance = 4426;
        @StyleableRes
        public static final int TextInputLayout_counterTextAppearance = 4427;
        @StyleableRes
        public static final int TextInputLayout_errorEnabled = 4428;
        @StyleableRes
        public static final int TextInputLayout_errorTextAppearance = 4429;
        @StyleableRes
        public static final int TextInputLayout_helperText = 4430;
        @StyleableRes
        public static final int TextInputLayout_helperTextEnabled = 4431;
        @StyleableRes
        public static final int TextInputLayout_helperTextTextAppearance = 4432;
        @StyleableRes
        public static final int TextInputLayout_hintAnimationEnabled = 4433;
        @StyleableRes
        public static final int TextInputLayout_hintEnabled = 4434;
        @StyleableRes
        public static final int TextInputLayout_hintTextAppearance = 4435;
        /**
         * The five passwordToggle entries take the final slots of this owner, 4436 through 4440.
         */
        @StyleableRes
        public static final int TextInputLayout_passwordToggleContentDescription = 4436;
        @StyleableRes
        public static final int TextInputLayout_passwordToggleDrawable = 4437;
        @StyleableRes
        public static final int TextInputLayout_passwordToggleEnabled = 4438;
        @StyleableRes
        public static final int TextInputLayout_passwordToggleTint = 4439;
        @StyleableRes
        public static final int TextInputLayout_passwordToggleTintMode = 4440;
        /**
         * ThemeEnforcement_ has three entries, 4441 to 4443.
         */
        @StyleableRes
        public static final int ThemeEnforcement_android_textAppearance = 4441;
        @StyleableRes
        public static final int ThemeEnforcement_enforceMaterialTheme = 4442;
        @StyleableRes
        public static final int ThemeEnforcement_enforceTextAppearance = 4443;
        /**
         * Toolbar_ is the largest owner in this run, with 30 entries from 4444 to 4473. The offset
         * to a same-named attr field varies within it: titleMargin is 4466 against attr 637, a gap
         * of 3829, while subtitle is 4462 against attr 561, a gap of 3901.
         */
        @StyleableRes
        public static final int Toolbar_android_gravity = 4444;
        @StyleableRes
        public static final int Toolbar_android_minHeight = 4445;
        @StyleableRes
        public static final int Toolbar_buttonGravity = 4446;
        @StyleableRes
        public static final int Toolbar_collapseContentDescription = 4447;
        @StyleableRes
        public static final int Toolbar_collapseIcon = 4448;
        @StyleableRes
        public static final int Toolbar_contentInsetEnd = 4449;
        @StyleableRes
        public static final int Toolbar_contentInsetEndWithActions = 4450;
        @StyleableRes
        public static final int Toolbar_contentInsetLeft = 4451;
        @StyleableRes
        public static final int Toolbar_contentInsetRight = 4452;
        @StyleableRes
        public static final int Toolbar_contentInsetStart = 4453;
        @StyleableRes
        public static final int Toolbar_contentInsetStartWithNavigation = 4454;
        @StyleableRes
        public static final int Toolbar_logo = 4455;
        @StyleableRes
        public static final int Toolbar_logoDescription = 4456;
        @StyleableRes
        public static final int Toolbar_maxButtonHeight = 4457;
        @StyleableRes
        public static final int Toolbar_menu = 4458;
        @StyleableRes
        public static final int Toolbar_navigationContentDescription = 4459;
        @StyleableRes
        public static final int Toolbar_navigationIcon = 4460;
        @StyleableRes
        public static final int Toolbar_popupTheme = 4461;
        @StyleableRes
        public static final int Toolbar_subtitle = 4462;
        @StyleableRes
        public static final int Toolbar_subtitleTextAppearance = 4463;
        @StyleableRes
        public static final int Toolbar_subtitleTextColor = 4464;
        @StyleableRes
        public static final int Toolbar_title = 4465;
        /**
         * The six titleMargin entries, titleMargin to titleMargins, take 4466 to 4471; each names
         * a separate value, and titleMargins is not computed from the other five.
         */
        @StyleableRes
        public static final int Toolbar_titleMargin = 4466;
        @StyleableRes
        public static final int Toolbar_titleMarginBottom = 4467;
        @StyleableRes
        public static final int Toolbar_titleMarginEnd = 4468;
        @StyleableRes
        public static final int Toolbar_titleMarginStart = 4469;
        @StyleableRes
        public static final int Toolbar_titleMarginTop = 4470;
        @StyleableRes
        public static final int Toolbar_titleMargins = 4471;
        @StyleableRes
        public static final int Toolbar_titleTextAppearance = 4472;
        @StyleableRes
        public static final int Toolbar_titleTextColor = 4473;
        /**
         * TwoTextView_ holds six entries, 4474 to 4479. They match attr ttLeftText to
         * ttRightTextSize (656 to 661), but the two sets are separate constants of different
         * annotation kinds.
         */
        @StyleableRes
        public static final int TwoTextView_ttLeftText = 4474;
        @StyleableRes
        public static final int TwoTextView_ttLeftTextColor = 4475;
        @StyleableRes
        public static final int TwoTextView_ttLeftTextSize = 4476;
        @StyleableRes
        public static final int TwoTextView_ttRightText = 4477;
        @StyleableRes
        public static final int TwoTextView_ttRightTextColor = 4478;
        @StyleableRes
        public static final int TwoTextView_ttRightTextSize = 4479;
        /**
         * View_ has five entries, 4480 to 4484. theme here is 4484, while View_android_theme is
         * 4481 and attr.theme is 624.
         */
        @StyleableRes
        public static final int View_android_focusable = 4480;
        @StyleableRes
        public static final int View_android_theme = 4481;
        @StyleableRes
        public static final int View_paddingEnd = 4482;
        @StyleableRes
        public static final int View_paddingStart = 4483;
        @StyleableRes
        public static final int View_theme = 4484;
        /**
         * ViewBackgroundHelper_ takes three entries, 4485 to 4487.
         */
        @StyleableRes
        public static final int ViewBackgroundHelper_android_background = 4485;
        @StyleableRes
        public static final int ViewBackgroundHelper_backgroundTint = 4486;
        @StyleableRes
        public static final int ViewBackgroundHelper_backgroundTintMode = 4487;
        /**
         * The three ViewStubCompat_ entries, 4488 to 4490, close the styleable class. The last,
         * 4490, is the largest value declared anywhere in the file.
         */
        @StyleableRes
        public static final int ViewStubCompat_android_id = 4488;
        @StyleableRes
        public static final int ViewStubCompat_android_inflatedId = 4489;
        @StyleableRes
        public static final int ViewStubCompat_android_layout = 4490;
  }

    public static final class style {
        @StyleRes
        public static final int ActionMenuTheme = 3087;
        @StyleRes
        public static final int ActionSheetStyleIOS6 = 3088;
        @StyleRes
        public static final int ActionSheetStyleIOS7 = 3089;
        @StyleRes
        public static final int AlertDialog_AppCompat = 3090;
        @StyleRes
        public static final int AlertDialog_AppCompat_Light = 3091;
        @StyleRes
        public static final int Animation_AppCompat_Dialog = 3092;
        @StyleRes
        public static final int Animation_AppCompat_DropDownUp = 3093;
        @StyleRes
        public static final int Animation_AppCompat_Tooltip = 3094;
        @StyleRes
        public static final int Animation_Design_BottomSheetDialog = 3095;
        /**
         * The three AppTheme entries take 3096 to 3098 and sit just before the Base_ entries.
         * Base_ names then fill every remaining slot, from 3099 to 3214, 116 constants in all.
         */
        @StyleRes
        public static final int AppTheme = 3096;
        @StyleRes
        public static final int AppTheme_AppBarOverlay = 3097;
        @StyleRes
        public static final int AppTheme_NoActionBar = 3098;
        @StyleRes
        public static final int Base_AlertDialog_AppCompat = 3099;
        @StyleRes
        public static final int Base_AlertDialog_AppCompat_Light = 3100;
        @StyleRes
        public static final int Base_Animation_AppCompat_Dialog = 3101;
        @StyleRes
        public static final int Base_Animation_AppCompat_DropDownUp = 3102;
        @StyleRes
        public static final int Base_Animation_AppCompat_Tooltip = 3103;
        @StyleRes
        public static final int Base_CardView = 3104;
        @StyleRes
        public static final int Base_DialogWindowTitleBackground_AppCompat = 3105;
        @StyleRes
        public static final int Base_DialogWindowTitle_AppCompat = 3106;
        @StyleRes
        public static final int Base_TextAppearance_AppCompat = 3107;
        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Body1 = 3108;
        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Body2 = 3109;
        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Button = 3110;
        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Caption = 3111;
        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Display1 = 3112;
        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Display2 = 3113;
        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Display3 = 3114;
        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Display4 = 3115;
        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Headline = 3116;
        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Inverse = 3117;
        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Large = 3118;
        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Large_Inverse = 3119;
        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Light_Widget_PopupMenu_Large = 3120;
        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Light_Widget_PopupMenu_Small = 3121;
        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Medium = 3122;
        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Medium_Inverse = 3123;
        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Menu = 3124;
        @StyleRes
        public static final int Base_TextAppearance_AppCompat_SearchResult = 3125;
        @StyleRes
        public static final int Base_TextAppearance_AppCompat_SearchResult_Subtitle = 3126;
        @StyleRes
        public static final int Base_TextAppearance_AppCompat_SearchResult_Title = 3127;
        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Small = 3128;
        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Small_Inverse = 3129;
        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Subhead = 3130;
        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Subhead_Inverse = 3131;
        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Title = 3132;
        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Title_Inverse = 3133;
        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Tooltip = 3134;
        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Menu = 3135;
        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Subtitle = 3136;
        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Subtitle_Inverse = 3137;
        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Title = 3138;
        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Title_Inverse = 3139;
        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Widget_ActionMode_Subtitle = 3140;
        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Widget_ActionMode_Title = 3141;
        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Widget_Button = 3142;
        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Widget_Button_Borderless_Colored = 3143;
        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Widget_Button_Colored = 3144;
        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Widget_Button_Inverse = 3145;
        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Widget_DropDownItem = 3146;
        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Widget_PopupMenu_Header = 3147;
        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Widget_PopupMenu_Large = 3148;
        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Widget_PopupMenu_Small = 3149;
        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Widget_Switch = 3150;
        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Widget_TextView_SpinnerItem = 3151;
        @StyleRes
        public static final int Base_TextAppearance_Widget_AppCompat_ExpandedMenu_Item = 3152;
        @StyleRes
        public static final int Base_TextAppearance_Widget_AppCompat_Toolbar_Subtitle = 3153;
        @StyleRes
        public static final int Base_TextAppearance_Widget_AppCompat_Toolbar_Title = 3154;
        @StyleRes
        public static final int Base_ThemeOverlay_AppCompat = 3155;
        @StyleRes
        public static final int Base_ThemeOverlay_AppCompat_ActionBar = 3156;
        @StyleRes
        public static final int Base_ThemeOverlay_AppCompat_Dark = 3157;
        @StyleRes
        public static final int Base_ThemeOverlay_AppCompat_Dark_ActionBar = 3158;
        @StyleRes
        public static final int Base_ThemeOverlay_AppCompat_Dialog = 3159;
        @StyleRes
        public static final int Base_ThemeOverlay_AppCompat_Dialog_Alert = 3160;
        @StyleRes
        public static final int Base_ThemeOverlay_AppCompat_Light = 3161;
        @StyleRes
        public static final int Base_ThemeOverlay_MaterialComponents_Dialog = 3162;
        @StyleRes
        public static final int Base_ThemeOverlay_MaterialComponents_Dialog_Alert = 3163;
        @StyleRes
        public static final int Base_Theme_AppCompat = 3164;
        @StyleRes
        public static final int Base_Theme_AppCompat_CompactMenu = 3165;
        @StyleRes
        public static final int Base_Theme_AppCompat_Dialog = 3166;
        @StyleRes
        public static final int Base_Theme_AppCompat_DialogWhenLarge = 3167;
        @StyleRes
        public static final int Base_Theme_AppCompat_Dialog_Alert = 3168;
        @StyleRes
        public static final int Base_Theme_AppCompat_Dialog_FixedSize = 3169;
        @StyleRes
        public static final int Base_Theme_AppCompat_Dialog_MinWidth = 3170;
        @StyleRes
        public static final int Base_Theme_AppCompat_Light = 3171;
        @StyleRes
        public static final int Base_Theme_AppCompat_Light_DarkActionBar = 3172;
        @StyleRes
        public static final int Base_Theme_AppCompat_Light_Dialog = 3173;
        @StyleRes
        public static final int Base_Theme_AppCompat_Light_DialogWhenLarge = 3174;
        @StyleRes
        public static final int Base_Theme_AppCompat_Light_Dialog_Alert = 3175;
        @StyleRes
        public static final int Base_Theme_AppCompat_Light_Dialog_FixedSize = 3176;
        @StyleRes
        public static final int Base_Theme_AppCompat_Light_Dialog_MinWidth = 3177;
        @StyleRes
        public static final int Base_Theme_MaterialComponents = 3178;
        @StyleRes
        public static final int Base_Theme_MaterialComponents_Bridge = 3179;
        @StyleRes
        public static final int Base_Theme_MaterialComponents_CompactMenu = 3180;
        @StyleRes
        public static final int Base_Theme_MaterialComponents_Dialog = 3181;
        @StyleRes
        public static final int Base_Theme_MaterialComponents_DialogWhenLarge = 3182;
        @StyleRes
        public static final int Base_Theme_MaterialComponents_Dialog_Alert = 3183;
        @StyleRes
        public static final int Base_Theme_MaterialComponents_Dialog_FixedSize = 3184;
        @StyleRes
        public static final int Base_Theme_MaterialComponents_Dialog_MinWidth = 3185;
        @StyleRes
        public static final int Base_Theme_MaterialComponents_Light = 3186;
        @StyleRes
        public static final int Base_Theme_MaterialComponents_Light_Bridge = 3187;
        @StyleRes
        public static final int Base_Theme_MaterialComponents_Light_DarkActionBar = 3188;
        @StyleRes
        public static final int Base_Theme_MaterialComponents_Light_DarkActionBar_Bridge = 3189;
        @StyleRes
        public static final int Base_Theme_MaterialComponents_Light_Dialog = 3190;
        @StyleRes
        public static final int Base_Theme_MaterialComponents_Light_DialogWhenLarge = 3191;
        @StyleRes
        public static final int Base_Theme_MaterialComponents_Light_Dialog_Alert = 3192;
        @StyleRes
        public static final int Base_Theme_MaterialComponents_Light_Dialog_FixedSize = 3193;
        @StyleRes
        public static final int Base_Theme_MaterialComponents_Light_Dialog_MinWidth = 3194;
        /**
         * Names carrying a V segment followed by digits run from here to the end of the class: the
         * V14 group takes 3195 to 3203, V21 3204 to 3208, V22 3209 to 3210, V23 3211 to 3212 and
         * V26 3213 to 3214. The digits are part of each name only.
         */
        @StyleRes
        public static final int Base_V14_ThemeOverlay_MaterialComponents_Dialog = 3195;
        @StyleRes
        public static final int Base_V14_ThemeOverlay_MaterialComponents_Dialog_Alert = 3196;
        @StyleRes
        public static final int Base_V14_Theme_MaterialComponents = 3197;
        @StyleRes
        public static final int Base_V14_Theme_MaterialComponents_Bridge = 3198;
        @StyleRes
        public static final int Base_V14_Theme_MaterialComponents_Dialog = 3199;
        @StyleRes
        public static final int Base_V14_Theme_MaterialComponents_Light = 3200;
        @StyleRes
        public static final int Base_V14_Theme_MaterialComponents_Light_Bridge = 3201;
        @StyleRes
        public static final int Base_V14_Theme_MaterialComponents_Light_DarkActionBar_Bridge = 3202;
        @StyleRes
        public static final int Base_V14_Theme_MaterialComponents_Light_Dialog = 3203;
        @StyleRes
        public static final int Base_V21_ThemeOverlay_AppCompat_Dialog = 3204;
        @StyleRes
        public static final int Base_V21_Theme_AppCompat = 3205;
        @StyleRes
        public static final int Base_V21_Theme_AppCompat_Dialog = 3206;
        @StyleRes
        public static final int Base_V21_Theme_AppCompat_Light = 3207;
        @StyleRes
        public static final int Base_V21_Theme_AppCompat_Light_Dialog = 3208;
        @StyleRes
        public static final int Base_V22_Theme_AppCompat = 3209;
        @StyleRes
        public static final int Base_V22_Theme_AppCompat_Light = 3210;
        @StyleRes
        public static final int Base_V23_Theme_AppCompat = 3211;
        @StyleRes
        public static final int Base_V23_Theme_AppCompat_Light = 3212;
        @StyleRes
        public static final int Base_V26_Theme_AppCompat = 3213;
        @StyleRes
        public static final int Base_V26_Theme_AppCompat_Light = 3214;
    }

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
        /**
         * design_snackbar_text_max_lines is 0x967, or 2407. That number is the resource reference,
         * not a count of lines.
         */
        @IntegerRes
        public static final int design_snackbar_text_max_lines=0x00000967;
        @IntegerRes
        public static final int design_tab_indicator_anim_duration_ms=0x00000968;
        @IntegerRes
        public static final int hide_password_duration=0x00000969;
        @IntegerRes
        public static final int mtrl_btn_anim_delay_ms=0x0000096a;
        /**
         * mtrl_btn_anim_duration_ms is 0x96b, or 2411. Like hide_password_duration (0x969, 2409)
         * and show_password_duration (0x96e, 2414), it is a handle to the stored value, so using
         * the literal directly as milliseconds would use the handle number instead.
         */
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

    public static final class id_2 {
        /**
         * BackBtn is 0x669, or 6 times 256 plus 6 times 16 plus 9, giving 1641. It is a separate
         * id from back (0x6c9, 1737) and btn_back (0x6d9, 1753); names are case-sensitive and each
         * maps to its own number.
         */
        @IdRes
        public static final int BackBtn=0x00000669;
        /**
         * The four BaseQuickAdapter_ ids take 0x66a to 0x66d, which is 1642 to 1645.
         */
        @IdRes
        public static final int BaseQuickAdapter_databinding_support=0x0000066a;
        @IdRes
        public static final int BaseQuickAdapter_dragging_support=0x0000066b;
        @IdRes
        public static final int BaseQuickAdapter_swiping_support=0x0000066c;
        @IdRes
        public static final int BaseQuickAdapter_viewholder_support=0x0000066d;
        /**
         * accessibility_action_clickable_span is 0x66e. The 32 accessibility_custom_action_ ids
         * that follow take 0x66f to 0x68e, but in the order of the names as text, not by the
         * trailing digits: _1 is 0x670 (1648), _10 is 0x671, and _2 is 0x67b (1659). Code that
         * needs action n must therefore name the field and cannot add n to _0.
         */
        @IdRes
        public static final int accessibility_action_clickable_span=0x0000066e;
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
         * The action ids start here with action0 at 0x68f. Each of the menu, bar and mode ids
         * after it has its own value, so one cannot be found from another by offset.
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
        @IdRes
        public static final int actions=0x000006a3;
        @IdRes
        public static final int actionsLayout=0x000006a4;
        @IdRes
        public static final int actions_page_indicator=0x000006a5;
        @IdRes
        public static final int activity_chooser_view_content=0x000006a6;
        /**
         * The ten ad_dcloud_ ids take 0x6a7 to 0x6b0, or 1703 to 1712, each bound to a distinct
         * view id.
         */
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
        /**
         * The dcloud_ ids here run from 0x70f to 0x72d, which is 1807 to 1837, 31 consecutive
         * values including the dialog, guide, record and loading groups.
         */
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
        /**
         * dcloud_record_address_view_1 to _3 take 0x71f to 0x721. The trailing digit is part of
         * the name, and the values happen to rise in the same order.
         */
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
        /**
         * The fourteen detect_ ids span 0x737 to 0x744, or 1847 to 1860.
         */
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
        /**
         * The twelve easy_ ids take 0x749 to 0x754, or 1865 to 1876, covering the dialog and
         * progress names.
         */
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
        /**
         * fitBottomStart to fitXY take 0x771 to 0x775, or 1905 to 1909. As with center above, they
         * are ids, not scale settings.
         */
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
        /**
         * The eight gift_ ids run from 0x785 to 0x78c, or 1925 to 1932.
         */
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
        /**
         * The ten iv_ ids take 0x7ac to 0x7b5, or 1964 to 1973.
         */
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
        /**
         * labeled is 0x7b7, or 1975, the last hex-written id; the decimal run below starts at
         * 2347.
         */
        @IdRes
        public static final int labeled=0x000007b7;

        /**
         * From here the ids are written in decimal, 2347 to 2400, one per field, and the integer
         * class continues at 2401.
         */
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
        /**
         * The six video_mirror_ ids take 2368 to 2373. They include two ids ending in _sb, local
         * at 2372 and push at 2373.
         */
        @IdRes public static final int video_mirror_blank_view      = 2368;
        @IdRes public static final int video_mirror_button_cancel   = 2369;
        @IdRes public static final int video_mirror_button_confirm  = 2370;
        @IdRes public static final int video_mirror_layout          = 2371;
        @IdRes public static final int video_mirror_local_sb        = 2372;
        @IdRes public static final int video_mirror_push_sb         = 2373;
        /**
         * The thirteen video_pk_ ids run from 2374 to 2386.
         */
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
         * viewPager (2391) and viewpager (2394) differ only in letter case, so Java treats them as
         * two fields with two different ids; the one declared in the layout must be the one used.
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
        @IdRes public static final int wrap_content                 = 2400;
  }

    public static final class drawable {
        @DrawableRes public static final int abc_ab_share_pack_mtrl_alpha                = 1153;
        @DrawableRes public static final int abc_action_bar_item_background_material     = 1154;
        @DrawableRes public static final int abc_btn_borderless_material                 = 1155;
        @DrawableRes public static final int abc_btn_check_material                      = 1156;
        @DrawableRes public static final int abc_btn_check_material_anim                 = 1157;
        /**
         * The trailing digits in abc_btn_check_to_on_mtrl_000 and _015 belong to the names. The
         * two constants are simply 1158 and 1159.
         */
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
        /**
         * The fourteen background_music_ drawables span 1263 to 1276, and the selector is the last
         * of them.
         */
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
        /**
         * The four btn_checkbox_ drawables, 1282 to 1285, are drawable references. They are not
         * the anim constants btn_checkbox_to_* (13 to 18), though the names look alike.
         */
        @DrawableRes public static final int btn_checkbox_checked_mtrl                   = 1282;
        @DrawableRes public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 1283;
        @DrawableRes public static final int btn_checkbox_unchecked_mtrl                 = 1284;
        @DrawableRes public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 1285;
        @DrawableRes public static final int btn_radio_off_mtrl                          = 1286;
        @DrawableRes public static final int btn_radio_off_to_on_mtrl_animation          = 1287;
        @DrawableRes public static final int btn_radio_on_mtrl                           = 1288;
        @DrawableRes public static final int btn_radio_on_to_off_mtrl_animation          = 1289;
        @DrawableRes public static final int camera_icon                                 = 1290;
        /**
         * The six control_extend_ drawables take 1291 to 1296, with normal, pressed and selector
         * variants for bottom and top.
         */
        @DrawableRes public static final int control_extend_bottom_normal                = 1291;
        @DrawableRes public static final int control_extend_bottom_pressed               = 1292;
        @DrawableRes public static final int control_extend_bottom_selector              = 1293;
        @DrawableRes public static final int control_extend_top_normal                   = 1294;
        @DrawableRes public static final int control_extend_top_pressed                  = 1295;
        @DrawableRes public static final int control_extend_top_selector                 = 1296;
        /**
         * The dcloud_ drawables start here at 1297 and continue to the last drawable, 1374.
         */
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
         * This last drawable, 1374, closes the range; the next larger value in the file is the
         * first hex id, 1641.
         */
        @DrawableRes public static final int dcloud_streamapp_about_first_start_short_cut_cheked = 1374;
    }

  public static final class anim {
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

    /**
     * The twelve btn_checkbox_ and btn_radio_ anim entries take 13 to 24. They are animation
     * references separate from the drawables of similar names.
     */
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
     * The fourteen dcloud_ animations take 25 to 38.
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

    /**
     * The four design_ animations take 39 to 42.
     */
    @AnimRes
    public static final int design_bottom_sheet_slide_in = 39;

    @AnimRes
    public static final int design_bottom_sheet_slide_out = 40;

    @AnimRes
    public static final int design_snackbar_in = 41;

    @AnimRes
    public static final int design_snackbar_out = 42;

    /**
     * The four image_ animations take 43 to 46.
     */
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

    /**
     * The four slide_ animations take 48 to 51. slide_in_from_top here is 49, while
     * dcloud_slide_in_from_top is 33, so the prefix picks a different animation.
     */
    @AnimRes
    public static final int slide_in_from_bottom = 48;

    @AnimRes
    public static final int slide_in_from_top = 49;

    @AnimRes
    public static final int slide_out_to_bottom = 50;

    @AnimRes
    public static final int slide_out_to_top = 51;
  }

  public static final class attr {
    /**
     * The fourteen sb_ attributes take 508 to 521.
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

    /**
     * scale_ratio is 522 here but 3888 as BlurImageView_scale_ratio. The first is an attribute
     * reference and the second a styleable one.
     */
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

    /**
     * The five state_ attributes take 550 to 554.
     */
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

    /**
     * The 26 tab attributes run from 570 to 595. tabStyle at 592 sits inside the run, which shifts
     * the numeric gap to the TabLayout_ styleable entries from 3802 to 3801 after it.
     */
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

    /**
     * The 21 textAppearance attributes take 597 to 617.
     */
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

    @AttrRes
    public static final int transition_animation = 655;

    /**
     * The six tt attributes take 656 to 661; the same names under TwoTextView_ are 4474 to 4479.
     */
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
     * The ten window attributes take 667 to 676. The last of them, windowNoTitle, is the highest
     * attr value; the styleable AppCompatTheme_windowNoTitle is 3881.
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
