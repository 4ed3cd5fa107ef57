/*
 * Gives each resource the program refers to a fixed int name, grouped by kind into nested classes
 * for styleables, styles, strings, colors, dimensions, attributes, booleans and view ids. Every
 * field is public static final with a literal initializer, so it is a compile-time constant. That
 * lets a field appear in annotation arguments and as a case label in a switch, and Java copies its
 * value into each place that uses it instead of reading it at run time. Each field also carries
 * the androidx resource annotation for its kind, so lint can flag an int of one kind passed where
 * another kind is expected. The classes hold no state and run no code; callers read the numbers as
 * R2.kind.name, so R2.string.cancel yields 2750.
 */
package com.lorreno.demo;

import androidx.annotation.AttrRes;
import androidx.annotation.BoolRes;
import androidx.annotation.ColorRes;
import androidx.annotation.DimenRes;
import androidx.annotation.IdRes;
import androidx.annotation.StringRes;
import androidx.annotation.StyleRes;
import androidx.annotation.StyleableRes;

/**
 * Marked final, so no subclass can add to or hide these nested classes, and every use is static.
 * Because the values are copied into callers, a class compiled against an old number keeps that
 * number until it is rebuilt. Across all the nested classes no two fields share a value: attr
 * covers 57 to 404, bool 654 to 658, color 659 to 878, dimen 1454 to 1561, string 2690 to 2868,
 * style 3190 to 3375 and 3620 to 3726, styleable 3727 to 4236 and 4504 to 4554, and id 4600 to
 * 4613.
 */
public final class R2 {
  /**
   * Each styleable entry joins a component name and one of its attributes with an underscore. The
   * same attribute gets its own number under each component, so the numbers cannot be swapped:
   * ActionBar_title is 3763, CollapsingToolbarLayout_title is 4073 and Toolbar_title is 4533. No
   * two fields in this class share a value, which matters when several of them serve as case
   * labels in one switch, since Java rejects duplicate case labels.
   */
  public static final class styleable {
    /**
     * The first run of values starts here at 3727 and rises by exactly one per field, in
     * declaration order, up to MaterialComponentsTheme_colorBackgroundFloating at 4236. Within
     * that run a field's position gives its value: the ninth field,
     * AbstractWheelView_visibleItems, is 3727 + 8 = 3735.
     */
    @StyleableRes
    public static final int AbstractWheelView_isAllVisible = 3727;

    @StyleableRes
    public static final int AbstractWheelView_isCyclic = 3728;

    @StyleableRes
    public static final int AbstractWheelView_itemOffsetPercent = 3729;

    @StyleableRes
    public static final int AbstractWheelView_itemsDimmedAlpha = 3730;

    @StyleableRes
    public static final int AbstractWheelView_itemsPadding = 3731;

    @StyleableRes
    public static final int AbstractWheelView_selectionDivider = 3732;

    @StyleableRes
    public static final int AbstractWheelView_selectionDividerActiveAlpha = 3733;

    @StyleableRes
    public static final int AbstractWheelView_selectionDividerDimmedAlpha = 3734;

    @StyleableRes
    public static final int AbstractWheelView_visibleItems = 3735;

    /**
     * ActionBar_background (3736) and ActionMode_background (3767) use the same attribute spelling
     * under two components. The attr class holds the bare attribute separately as background, 115.
     * A styleable number must not be passed where an attribute number is expected, and the
     * different annotations on the two fields let lint catch that mix-up.
     */
    @StyleableRes
    public static final int ActionBar_background = 3736;

    @StyleableRes
    public static final int ActionBar_backgroundSplit = 3737;

    @StyleableRes
    public static final int ActionBar_backgroundStacked = 3738;

    @StyleableRes
    public static final int ActionBar_contentInsetEnd = 3739;

    @StyleableRes
    public static final int ActionBar_contentInsetEndWithActions = 3740;

    @StyleableRes
    public static final int ActionBar_contentInsetLeft = 3741;

    @StyleableRes
    public static final int ActionBar_contentInsetRight = 3742;

    @StyleableRes
    public static final int ActionBar_contentInsetStart = 3743;

    @StyleableRes
    public static final int ActionBar_contentInsetStartWithNavigation = 3744;

    @StyleableRes
    public static final int ActionBar_customNavigationLayout = 3745;

    @StyleableRes
    public static final int ActionBar_displayOptions = 3746;

    @StyleableRes
    public static final int ActionBar_divider = 3747;

    @StyleableRes
    public static final int ActionBar_elevation = 3748;

    @StyleableRes
    public static final int ActionBar_height = 3749;

    @StyleableRes
    public static final int ActionBar_hideOnContentScroll = 3750;

    @StyleableRes
    public static final int ActionBar_homeAsUpIndicator = 3751;

    @StyleableRes
    public static final int ActionBar_homeLayout = 3752;

    @StyleableRes
    public static final int ActionBar_icon = 3753;

    @StyleableRes
    public static final int ActionBar_indeterminateProgressStyle = 3754;

    @StyleableRes
    public static final int ActionBar_itemPadding = 3755;

    @StyleableRes
    public static final int ActionBar_logo = 3756;

    @StyleableRes
    public static final int ActionBar_navigationMode = 3757;

    @StyleableRes
    public static final int ActionBar_popupTheme = 3758;

    @StyleableRes
    public static final int ActionBar_progressBarPadding = 3759;

    @StyleableRes
    public static final int ActionBar_progressBarStyle = 3760;

    @StyleableRes
    public static final int ActionBar_subtitle = 3761;

    @StyleableRes
    public static final int ActionBar_subtitleTextStyle = 3762;

    @StyleableRes
    public static final int ActionBar_title = 3763;

    @StyleableRes
    public static final int ActionBar_titleTextStyle = 3764;

    /**
     * An android_ segment after the component name follows the Android naming convention for
     * attributes in the platform's android namespace, and it keeps them apart from unprefixed
     * attributes with the same spelling. CardView_android_minHeight (4007) and
     * Toolbar_android_minHeight (4513) are likewise distinct numbers.
     */
    @StyleableRes
    public static final int ActionBarLayout_android_layout_gravity = 3765;

    @StyleableRes
    public static final int ActionMenuItemView_android_minWidth = 3766;

    @StyleableRes
    public static final int ActionMode_background = 3767;

    @StyleableRes
    public static final int ActionMode_backgroundSplit = 3768;

    @StyleableRes
    public static final int ActionMode_closeItemLayout = 3769;

    @StyleableRes
    public static final int ActionMode_height = 3770;

    @StyleableRes
    public static final int ActionMode_subtitleTextStyle = 3771;

    @StyleableRes
    public static final int ActionMode_titleTextStyle = 3772;

    @StyleableRes
    public static final int ActionSheet_actionSheetBackground = 3773;

    @StyleableRes
    public static final int ActionSheet_actionSheetPadding = 3774;

    @StyleableRes
    public static final int ActionSheet_actionSheetTextSize = 3775;

    @StyleableRes
    public static final int ActionSheet_cancelButtonBackground = 3776;

    @StyleableRes
    public static final int ActionSheet_cancelButtonMarginTop = 3777;

    @StyleableRes
    public static final int ActionSheet_cancelButtonTextColor = 3778;

    @StyleableRes
    public static final int ActionSheet_destructiveButtonTextColor = 3779;

    @StyleableRes
    public static final int ActionSheet_otherButtonBottomBackground = 3780;

    @StyleableRes
    public static final int ActionSheet_otherButtonMiddleBackground = 3781;

    @StyleableRes
    public static final int ActionSheet_otherButtonSingleBackground = 3782;

    @StyleableRes
    public static final int ActionSheet_otherButtonSpacing = 3783;

    @StyleableRes
    public static final int ActionSheet_otherButtonTextColor = 3784;

    @StyleableRes
    public static final int ActionSheet_otherButtonTitleBackground = 3785;

    @StyleableRes
    public static final int ActionSheet_otherButtonTopBackground = 3786;

    @StyleableRes
    public static final int ActionSheet_titleButtonTextColor = 3787;

    @StyleableRes
    public static final int ActionSheets_actionSheetStyle = 3788;

    @StyleableRes
    public static final int ActivityChooserView_expandActivityOverflowButtonDrawable = 3789;

    @StyleableRes
    public static final int ActivityChooserView_initialActivityCount = 3790;

    @StyleableRes
    public static final int AlertDialog_android_layout = 3791;

    @StyleableRes
    public static final int AlertDialog_buttonIconDimen = 3792;

    @StyleableRes
    public static final int AlertDialog_buttonPanelSideLayout = 3793;

    @StyleableRes
    public static final int AlertDialog_listItemLayout = 3794;

    @StyleableRes
    public static final int AlertDialog_listLayout = 3795;

    @StyleableRes
    public static final int AlertDialog_multiChoiceItemLayout = 3796;

    @StyleableRes
    public static final int AlertDialog_showTitle = 3797;

    @StyleableRes
    public static final int AlertDialog_singleChoiceItemLayout = 3798;

    @StyleableRes
    public static final int AnimatedStateListDrawableCompat_android_constantSize = 3799;

    @StyleableRes
    public static final int AnimatedStateListDrawableCompat_android_dither = 3800;

    @StyleableRes
    public static final int AnimatedStateListDrawableCompat_android_enterFadeDuration = 3801;

    @StyleableRes
    public static final int AnimatedStateListDrawableCompat_android_exitFadeDuration = 3802;

    @StyleableRes
    public static final int AnimatedStateListDrawableCompat_android_variablePadding = 3803;

    @StyleableRes
    public static final int AnimatedStateListDrawableCompat_android_visible = 3804;

    @StyleableRes
    public static final int AnimatedStateListDrawableItem_android_drawable = 3805;

    @StyleableRes
    public static final int AnimatedStateListDrawableItem_android_id = 3806;

    @StyleableRes
    public static final int AnimatedStateListDrawableTransition_android_drawable = 3807;

    @StyleableRes
    public static final int AnimatedStateListDrawableTransition_android_fromId = 3808;

    @StyleableRes
    public static final int AnimatedStateListDrawableTransition_android_reversible = 3809;

    @StyleableRes
    public static final int AnimatedStateListDrawableTransition_android_toId = 3810;

    @StyleableRes
    public static final int AppBarLayout_android_background = 3811;

    @StyleableRes
    public static final int AppBarLayout_android_keyboardNavigationCluster = 3812;

    @StyleableRes
    public static final int AppBarLayout_android_touchscreenBlocksFocus = 3813;

    @StyleableRes
    public static final int AppBarLayout_elevation = 3814;

    @StyleableRes
    public static final int AppBarLayout_expanded = 3815;

    @StyleableRes
    public static final int AppBarLayout_liftOnScroll = 3816;

    @StyleableRes
    public static final int AppBarLayoutStates_state_collapsed = 3817;

    @StyleableRes
    public static final int AppBarLayoutStates_state_collapsible = 3818;

    @StyleableRes
    public static final int AppBarLayoutStates_state_liftable = 3819;

    @StyleableRes
    public static final int AppBarLayoutStates_state_lifted = 3820;

    /**
     * A _Layout segment before the attribute marks a separate group from the component's own
     * attributes. AppBarLayout_Layout_layout_scrollFlags is 3821, while AppBarLayout's own entries
     * end at AppBarLayout_liftOnScroll, 3816. The AppBarLayoutStates entries, 3817 to 3820, sit
     * between those two groups, so the numbers tied to one component name need not be contiguous.
     */
    @StyleableRes
    public static final int AppBarLayout_Layout_layout_scrollFlags = 3821;

    @StyleableRes
    public static final int AppBarLayout_Layout_layout_scrollInterpolator = 3822;

    @StyleableRes
    public static final int AppCompatImageView_android_src = 3823;

    @StyleableRes
    public static final int AppCompatImageView_srcCompat = 3824;

    @StyleableRes
    public static final int AppCompatImageView_tint = 3825;

    @StyleableRes
    public static final int AppCompatImageView_tintMode = 3826;

    @StyleableRes
    public static final int AppCompatSeekBar_android_thumb = 3827;

    @StyleableRes
    public static final int AppCompatSeekBar_tickMark = 3828;

    @StyleableRes
    public static final int AppCompatSeekBar_tickMarkTint = 3829;

    @StyleableRes
    public static final int AppCompatSeekBar_tickMarkTintMode = 3830;

    @StyleableRes
    public static final int AppCompatTextHelper_android_drawableBottom = 3831;

    @StyleableRes
    public static final int AppCompatTextHelper_android_drawableEnd = 3832;

    @StyleableRes
    public static final int AppCompatTextHelper_android_drawableLeft = 3833;

    @StyleableRes
    public static final int AppCompatTextHelper_android_drawableRight = 3834;

    @StyleableRes
    public static final int AppCompatTextHelper_android_drawableStart = 3835;

    @StyleableRes
    public static final int AppCompatTextHelper_android_drawableTop = 3836;

    @StyleableRes
    public static final int AppCompatTextHelper_android_textAppearance = 3837;

    @StyleableRes
    public static final int AppCompatTextView_android_textAppearance = 3838;

    @StyleableRes
    public static final int AppCompatTextView_autoSizeMaxTextSize = 3839;

    @StyleableRes
    public static final int AppCompatTextView_autoSizeMinTextSize = 3840;

    @StyleableRes
    public static final int AppCompatTextView_autoSizePresetSizes = 3841;

    @StyleableRes
    public static final int AppCompatTextView_autoSizeStepGranularity = 3842;

    @StyleableRes
    public static final int AppCompatTextView_autoSizeTextType = 3843;

    @StyleableRes
    public static final int AppCompatTextView_drawableBottomCompat = 3844;

    @StyleableRes
    public static final int AppCompatTextView_drawableEndCompat = 3845;

    @StyleableRes
    public static final int AppCompatTextView_drawableLeftCompat = 3846;

    @StyleableRes
    public static final int AppCompatTextView_drawableRightCompat = 3847;

    @StyleableRes
    public static final int AppCompatTextView_drawableStartCompat = 3848;

    @StyleableRes
    public static final int AppCompatTextView_drawableTint = 3849;

    @StyleableRes
    public static final int AppCompatTextView_drawableTintMode = 3850;

    @StyleableRes
    public static final int AppCompatTextView_drawableTopCompat = 3851;

    @StyleableRes
    public static final int AppCompatTextView_firstBaselineToTopHeight = 3852;

    @StyleableRes
    public static final int AppCompatTextView_fontFamily = 3853;

    @StyleableRes
    public static final int AppCompatTextView_fontVariationSettings = 3854;

    @StyleableRes
    public static final int AppCompatTextView_lastBaselineToBottomHeight = 3855;

    @StyleableRes
    public static final int AppCompatTextView_lineHeight = 3856;

    @StyleableRes
    public static final int AppCompatTextView_textAllCaps = 3857;

    @StyleableRes
    public static final int AppCompatTextView_textLocale = 3858;

    /**
     * The AppCompatTheme entries run from 3859 here to AppCompatTheme_windowNoTitle at 3983, 125
     * values in all. Theme attributes with the same names are different numbers elsewhere:
     * colorAccent is 205 in the attr class, and MaterialComponentsTheme_colorAccent is 4235.
     */
    @StyleableRes
    public static final int AppCompatTheme_actionBarDivider = 3859;

    @StyleableRes
    public static final int AppCompatTheme_actionBarItemBackground = 3860;

    @StyleableRes
    public static final int AppCompatTheme_actionBarPopupTheme = 3861;

    @StyleableRes
    public static final int AppCompatTheme_actionBarSize = 3862;

    @StyleableRes
    public static final int AppCompatTheme_actionBarSplitStyle = 3863;

    @StyleableRes
    public static final int AppCompatTheme_actionBarStyle = 3864;

    @StyleableRes
    public static final int AppCompatTheme_actionBarTabBarStyle = 3865;

    @StyleableRes
    public static final int AppCompatTheme_actionBarTabStyle = 3866;

    @StyleableRes
    public static final int AppCompatTheme_actionBarTabTextStyle = 3867;

    @StyleableRes
    public static final int AppCompatTheme_actionBarTheme = 3868;

    @StyleableRes
    public static final int AppCompatTheme_actionBarWidgetTheme = 3869;

    @StyleableRes
    public static final int AppCompatTheme_actionButtonStyle = 3870;

    @StyleableRes
    public static final int AppCompatTheme_actionDropDownStyle = 3871;

    @StyleableRes
    public static final int AppCompatTheme_actionMenuTextAppearance = 3872;

    @StyleableRes
    public static final int AppCompatTheme_actionMenuTextColor = 3873;

    @StyleableRes
    public static final int AppCompatTheme_actionModeBackground = 3874;

    @StyleableRes
    public static final int AppCompatTheme_actionModeCloseButtonStyle = 3875;

    @StyleableRes
    public static final int AppCompatTheme_actionModeCloseDrawable = 3876;

    @StyleableRes
    public static final int AppCompatTheme_actionModeCopyDrawable = 3877;

    @StyleableRes
    public static final int AppCompatTheme_actionModeCutDrawable = 3878;

    @StyleableRes
    public static final int AppCompatTheme_actionModeFindDrawable = 3879;

    @StyleableRes
    public static final int AppCompatTheme_actionModePasteDrawable = 3880;

    @StyleableRes
    public static final int AppCompatTheme_actionModePopupWindowStyle = 3881;

    @StyleableRes
    public static final int AppCompatTheme_actionModeSelectAllDrawable = 3882;

    @StyleableRes
    public static final int AppCompatTheme_actionModeShareDrawable = 3883;

    @StyleableRes
    public static final int AppCompatTheme_actionModeSplitBackground = 3884;

    @StyleableRes
    public static final int AppCompatTheme_actionModeStyle = 3885;

    @StyleableRes
    public static final int AppCompatTheme_actionModeWebSearchDrawable = 3886;

    @StyleableRes
    public static final int AppCompatTheme_actionOverflowButtonStyle = 3887;

    @StyleableRes
    public static final int AppCompatTheme_actionOverflowMenuStyle = 3888;

    @StyleableRes
    public static final int AppCompatTheme_activityChooserViewStyle = 3889;

    @StyleableRes
    public static final int AppCompatTheme_alertDialogButtonGroupStyle = 3890;

    @StyleableRes
    public static final int AppCompatTheme_alertDialogCenterButtons = 3891;

    @StyleableRes
    public static final int AppCompatTheme_alertDialogStyle = 3892;

    @StyleableRes
    public static final int AppCompatTheme_alertDialogTheme = 3893;

    @StyleableRes
    public static final int AppCompatTheme_android_windowAnimationStyle = 3894;

    @StyleableRes
    public static final int AppCompatTheme_android_windowIsFloating = 3895;

    @StyleableRes
    public static final int AppCompatTheme_autoCompleteTextViewStyle = 3896;

    @StyleableRes
    public static final int AppCompatTheme_borderlessButtonStyle = 3897;

    @StyleableRes
    public static final int AppCompatTheme_buttonBarButtonStyle = 3898;

    @StyleableRes
    public static final int AppCompatTheme_buttonBarNegativeButtonStyle = 3899;

    @StyleableRes
    public static final int AppCompatTheme_buttonBarNeutralButtonStyle = 3900;

    @StyleableRes
    public static final int AppCompatTheme_buttonBarPositiveButtonStyle = 3901;

    @StyleableRes
    public static final int AppCompatTheme_buttonBarStyle = 3902;

    @StyleableRes
    public static final int AppCompatTheme_buttonStyle = 3903;

    @StyleableRes
    public static final int AppCompatTheme_buttonStyleSmall = 3904;

    @StyleableRes
    public static final int AppCompatTheme_checkboxStyle = 3905;

    @StyleableRes
    public static final int AppCompatTheme_checkedTextViewStyle = 3906;

    @StyleableRes
    public static final int AppCompatTheme_colorAccent = 3907;

    @StyleableRes
    public static final int AppCompatTheme_colorBackgroundFloating = 3908;

    @StyleableRes
    public static final int AppCompatTheme_colorButtonNormal = 3909;

    @StyleableRes
    public static final int AppCompatTheme_colorControlActivated = 3910;

    @StyleableRes
    public static final int AppCompatTheme_colorControlHighlight = 3911;

    @StyleableRes
    public static final int AppCompatTheme_colorControlNormal = 3912;

    @StyleableRes
    public static final int AppCompatTheme_colorError = 3913;

    @StyleableRes
    public static final int AppCompatTheme_colorPrimary = 3914;

    @StyleableRes
    public static final int AppCompatTheme_colorPrimaryDark = 3915;

    @StyleableRes
    public static final int AppCompatTheme_colorSwitchThumbNormal = 3916;

    @StyleableRes
    public static final int AppCompatTheme_controlBackground = 3917;

    @StyleableRes
    public static final int AppCompatTheme_dialogCornerRadius = 3918;

    @StyleableRes
    public static final int AppCompatTheme_dialogPreferredPadding = 3919;

    @StyleableRes
    public static final int AppCompatTheme_dialogTheme = 3920;

    @StyleableRes
    public static final int AppCompatTheme_dividerHorizontal = 3921;

    @StyleableRes
    public static final int AppCompatTheme_dividerVertical = 3922;

    @StyleableRes
    public static final int AppCompatTheme_dropDownListViewStyle = 3923;

    @StyleableRes
    public static final int AppCompatTheme_dropdownListPreferredItemHeight = 3924;

    @StyleableRes
    public static final int AppCompatTheme_editTextBackground = 3925;

    @StyleableRes
    public static final int AppCompatTheme_editTextColor = 3926;

    @StyleableRes
    public static final int AppCompatTheme_editTextStyle = 3927;

    @StyleableRes
    public static final int AppCompatTheme_homeAsUpIndicator = 3928;

    @StyleableRes
    public static final int AppCompatTheme_imageButtonStyle = 3929;

    @StyleableRes
    public static final int AppCompatTheme_listChoiceBackgroundIndicator = 3930;

    @StyleableRes
    public static final int AppCompatTheme_listChoiceIndicatorMultipleAnimated = 3931;

    @StyleableRes
    public static final int AppCompatTheme_listChoiceIndicatorSingleAnimated = 3932;

    @StyleableRes
    public static final int AppCompatTheme_listDividerAlertDialog = 3933;

    @StyleableRes
    public static final int AppCompatTheme_listMenuViewStyle = 3934;

    @StyleableRes
    public static final int AppCompatTheme_listPopupWindowStyle = 3935;

    @StyleableRes
    public static final int AppCompatTheme_listPreferredItemHeight = 3936;

    @StyleableRes
    public static final int AppCompatTheme_listPreferredItemHeightLarge = 3937;

    @StyleableRes
    public static final int AppCompatTheme_listPreferredItemHeightSmall = 3938;

    @StyleableRes
    public static final int AppCompatTheme_listPreferredItemPaddingEnd = 3939;

    @StyleableRes
    public static final int AppCompatTheme_listPreferredItemPaddingLeft = 3940;

    @StyleableRes
    public static final int AppCompatTheme_listPreferredItemPaddingRight = 3941;

    @StyleableRes
    public static final int AppCompatTheme_listPreferredItemPaddingStart = 3942;

    @StyleableRes
    public static final int AppCompatTheme_panelBackground = 3943;

    @StyleableRes
    public static final int AppCompatTheme_panelMenuListTheme = 3944;

    @StyleableRes
    public static final int AppCompatTheme_panelMenuListWidth = 3945;

    @StyleableRes
    public static final int AppCompatTheme_popupMenuStyle = 3946;

    @StyleableRes
    public static final int AppCompatTheme_popupWindowStyle = 3947;

    @StyleableRes
    public static final int AppCompatTheme_radioButtonStyle = 3948;

    @StyleableRes
    public static final int AppCompatTheme_ratingBarStyle = 3949;

    @StyleableRes
    public static final int AppCompatTheme_ratingBarStyleIndicator = 3950;

    @StyleableRes
    public static final int AppCompatTheme_ratingBarStyleSmall = 3951;

    @StyleableRes
    public static final int AppCompatTheme_searchViewStyle = 3952;

    @StyleableRes
    public static final int AppCompatTheme_seekBarStyle = 3953;

    @StyleableRes
    public static final int AppCompatTheme_selectableItemBackground = 3954;

    @StyleableRes
    public static final int AppCompatTheme_selectableItemBackgroundBorderless = 3955;

    @StyleableRes
    public static final int AppCompatTheme_spinnerDropDownItemStyle = 3956;

    @StyleableRes
    public static final int AppCompatTheme_spinnerStyle = 3957;

    @StyleableRes
    public static final int AppCompatTheme_switchStyle = 3958;

    @StyleableRes
    public static final int AppCompatTheme_textAppearanceLargePopupMenu = 3959;

    @StyleableRes
    public static final int AppCompatTheme_textAppearanceListItem = 3960;

    @StyleableRes
    public static final int AppCompatTheme_textAppearanceListItemSecondary = 3961;

    @StyleableRes
    public static final int AppCompatTheme_textAppearanceListItemSmall = 3962;

    @StyleableRes
    public static final int AppCompatTheme_textAppearancePopupMenuHeader = 3963;

    @StyleableRes
    public static final int AppCompatTheme_textAppearanceSearchResultSubtitle = 3964;

    @StyleableRes
    public static final int AppCompatTheme_textAppearanceSearchResultTitle = 3965;

    @StyleableRes
    public static final int AppCompatTheme_textAppearanceSmallPopupMenu = 3966;

    @StyleableRes
    public static final int AppCompatTheme_textColorAlertDialogListItem = 3967;

    @StyleableRes
    public static final int AppCompatTheme_textColorSearchUrl = 3968;

    @StyleableRes
    public static final int AppCompatTheme_toolbarNavigationButtonStyle = 3969;

    @StyleableRes
    public static final int AppCompatTheme_toolbarStyle = 3970;

    @StyleableRes
    public static final int AppCompatTheme_tooltipForegroundColor = 3971;

    @StyleableRes
    public static final int AppCompatTheme_tooltipFrameBackground = 3972;

    @StyleableRes
    public static final int AppCompatTheme_viewInflaterClass = 3973;

    @StyleableRes
    public static final int AppCompatTheme_windowActionBar = 3974;

    @StyleableRes
    public static final int AppCompatTheme_windowActionBarOverlay = 3975;

    @StyleableRes
    public static final int AppCompatTheme_windowActionModeOverlay = 3976;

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
    @StyleableRes
    public static final int CollapsingToolbarLayout_Layout_layout_collapseMode = 4076;
    @StyleableRes
    public static final int CollapsingToolbarLayout_Layout_layout_collapseParallaxMultiplier = 4077;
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
    /**
     * The backgroundTint attribute has four separate styleable numbers in this class:
     * BottomAppBar_backgroundTint 3984, FloatingActionButton_backgroundTint 4109,
     * MaterialButton_backgroundTint 4216 and ViewBackgroundHelper_backgroundTint 4548. The attr
     * class holds the attribute once, as backgroundTint 119. The component prefix must therefore
     * match the group being read.
     */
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
    /**
     * FontFamilyFont lists the font attributes twice, once with the android_ segment and once
     * without. Each copy has its own number: FontFamilyFont_android_fontWeight is 4135 and
     * FontFamilyFont_fontWeight is 4140.
     */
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
     * GIFVIEW (4145 to 4147) and GifView (4179 and 4180) differ only in letter case. Java names
     * are case sensitive, so these are separate groups with unrelated numbers. A case slip in a
     * reference either picks the other group or fails to compile.
     */
    @StyleableRes
    public static final int GIFVIEW_authPlay = 4145;
    @StyleableRes
    public static final int GIFVIEW_gifSrc = 4146;
    @StyleableRes
    public static final int GIFVIEW_playCount = 4147;
    /**
     * The GenericDraweeHierarchy entries span 4148 to 4176, 29 fields. Their suffixes repeat
     * attribute names from the attr class, but the numbers do not match:
     * GenericDraweeHierarchy_actualImageScaleType is 4148, while attr actualImageScaleType is 97.
     * Comparing one against the other never succeeds.
     */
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
    @StyleableRes
    public static final int MaterialComponentsTheme_colorBackgroundFloating = 4236;

        /**
         * A second run starts here at 4504 and again rises by one per field, ending with
         * WheelVerticalView_selectionDividerHeight at 4554. None of its values overlap the first
         * run, which stops at 4236.
         */
        @StyleableRes
        public static final int TextInputLayout_passwordToggleContentDescription = 4504;

        @StyleableRes
        public static final int TextInputLayout_passwordToggleDrawable = 4505;

        @StyleableRes
        public static final int TextInputLayout_passwordToggleEnabled = 4506;

        @StyleableRes
        public static final int TextInputLayout_passwordToggleTint = 4507;

        @StyleableRes
        public static final int TextInputLayout_passwordToggleTintMode = 4508;

        @StyleableRes
        public static final int ThemeEnforcement_android_textAppearance = 4509;

        @StyleableRes
        public static final int ThemeEnforcement_enforceMaterialTheme = 4510;

        @StyleableRes
        public static final int ThemeEnforcement_enforceTextAppearance = 4511;

        @StyleableRes
        public static final int Toolbar_android_gravity = 4512;

        @StyleableRes
        public static final int Toolbar_android_minHeight = 4513;

        @StyleableRes
        public static final int Toolbar_buttonGravity = 4514;

        @StyleableRes
        public static final int Toolbar_collapseContentDescription = 4515;

        @StyleableRes
        public static final int Toolbar_collapseIcon = 4516;

        /**
         * The Toolbar contentInset fields, 4517 to 4522, repeat the names of the ActionBar ones,
         * 3739 to 3744, and those six pairs happen to differ by 778 each. The gap does not hold
         * elsewhere: ActionBar_popupTheme is 3758 and Toolbar_popupTheme is 4529, a difference of
         * 771. So never derive one number from another.
         */
        @StyleableRes
        public static final int Toolbar_contentInsetEnd = 4517;

        @StyleableRes
        public static final int Toolbar_contentInsetEndWithActions = 4518;

        @StyleableRes
        public static final int Toolbar_contentInsetLeft = 4519;

        @StyleableRes
        public static final int Toolbar_contentInsetRight = 4520;

        @StyleableRes
        public static final int Toolbar_contentInsetStart = 4521;

        @StyleableRes
        public static final int Toolbar_contentInsetStartWithNavigation = 4522;

        @StyleableRes
        public static final int Toolbar_logo = 4523;

        @StyleableRes
        public static final int Toolbar_logoDescription = 4524;

        @StyleableRes
        public static final int Toolbar_maxButtonHeight = 4525;

        @StyleableRes
        public static final int Toolbar_menu = 4526;

        @StyleableRes
        public static final int Toolbar_navigationContentDescription = 4527;

        @StyleableRes
        public static final int Toolbar_navigationIcon = 4528;

        @StyleableRes
        public static final int Toolbar_popupTheme = 4529;

        @StyleableRes
        public static final int Toolbar_subtitle = 4530;

        @StyleableRes
        public static final int Toolbar_subtitleTextAppearance = 4531;

        @StyleableRes
        public static final int Toolbar_subtitleTextColor = 4532;

        @StyleableRes
        public static final int Toolbar_title = 4533;

        @StyleableRes
        public static final int Toolbar_titleMargin = 4534;

        @StyleableRes
        public static final int Toolbar_titleMarginBottom = 4535;

        @StyleableRes
        public static final int Toolbar_titleMarginEnd = 4536;

        @StyleableRes
        public static final int Toolbar_titleMarginStart = 4537;

        @StyleableRes
        public static final int Toolbar_titleMarginTop = 4538;

        @StyleableRes
        public static final int Toolbar_titleMargins = 4539;

        @StyleableRes
        public static final int Toolbar_titleTextAppearance = 4540;

        @StyleableRes
        public static final int Toolbar_titleTextColor = 4541;

        /**
         * View_android_theme (4543) and View_theme (4546) are distinct fields for the same
         * attribute name in two namespaces, and so are View_android_focusable and any unprefixed
         * spelling. Each has to be referenced by its own name.
         */
        @StyleableRes
        public static final int View_android_focusable = 4542;

        @StyleableRes
        public static final int View_android_theme = 4543;

        @StyleableRes
        public static final int View_paddingEnd = 4544;

        @StyleableRes
        public static final int View_paddingStart = 4545;

        @StyleableRes
        public static final int View_theme = 4546;

        @StyleableRes
        public static final int ViewBackgroundHelper_android_background = 4547;

        @StyleableRes
        public static final int ViewBackgroundHelper_backgroundTint = 4548;

        @StyleableRes
        public static final int ViewBackgroundHelper_backgroundTintMode = 4549;

        @StyleableRes
        public static final int ViewStubCompat_android_id = 4550;

        @StyleableRes
        public static final int ViewStubCompat_android_inflatedId = 4551;

        @StyleableRes
        public static final int ViewStubCompat_android_layout = 4552;

        /**
         * The last two styleable entries split the divider size by orientation: a width for
         * WheelHorizontalView (4553) and a height for WheelVerticalView (4554). The other
         * selectionDivider fields sit in the AbstractWheelView group, 3727 to 3735.
         */
        @StyleableRes
        public static final int WheelHorizontalView_selectionDividerWidth = 4553;

        @StyleableRes
        public static final int WheelVerticalView_selectionDividerHeight = 4554;
  }

    /**
     * Style names use underscores where the style resource names use dots, as in
     * Base_Theme_AppCompat_Light (3271). Values here are not ordered by declaration across the
     * whole class. They rise from 3190 to 3375, then the fields from ZxingTheme on run 3719 to
     * 3726, and the Widget fields after those drop back to 3620 and rise to 3718. Sorting these
     * fields by value gives a different order than sorting them by position, so treat each number
     * as an opaque name.
     */
    public static final class style {

        @StyleRes
        public static final int ActionSheetStyleIOS6 = 3190;

        @StyleRes
        public static final int ActionSheetStyleIOS7 = 3191;

        @StyleRes
        public static final int AlertDialog_AppCompat = 3192;

        @StyleRes
        public static final int AlertDialog_AppCompat_Light = 3193;

        @StyleRes
        public static final int Animation_AppCompat_Dialog = 3194;

        @StyleRes
        public static final int Animation_AppCompat_DropDownUp = 3195;

        @StyleRes
        public static final int Animation_AppCompat_Tooltip = 3196;

        @StyleRes
        public static final int Animation_Design_BottomSheetDialog = 3197;

        @StyleRes
        public static final int AppTheme = 3198;

        @StyleRes
        public static final int Base_AlertDialog_AppCompat = 3199;

        @StyleRes
        public static final int Base_AlertDialog_AppCompat_Light = 3200;

        @StyleRes
        public static final int Base_Animation_AppCompat_Dialog = 3201;

        @StyleRes
        public static final int Base_Animation_AppCompat_DropDownUp = 3202;

        @StyleRes
        public static final int Base_Animation_AppCompat_Tooltip = 3203;

        @StyleRes
        public static final int Base_CardView = 3204;

        @StyleRes
        public static final int Base_DialogWindowTitleBackground_AppCompat = 3205;

        @StyleRes
        public static final int Base_DialogWindowTitle_AppCompat = 3206;

        @StyleRes
        public static final int Base_TextAppearance_AppCompat = 3207;

        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Body1 = 3208;

        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Body2 = 3209;

        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Button = 3210;

        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Caption = 3211;

        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Display1 = 3212;

        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Display2 = 3213;

        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Display3 = 3214;

        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Display4 = 3215;

        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Headline = 3216;

        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Inverse = 3217;

        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Large = 3218;

        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Large_Inverse = 3219;

        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Light_Widget_PopupMenu_Large = 3220;

        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Light_Widget_PopupMenu_Small = 3221;

        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Medium = 3222;

        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Medium_Inverse = 3223;

        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Menu = 3224;

        @StyleRes
        public static final int Base_TextAppearance_AppCompat_SearchResult = 3225;

        @StyleRes
        public static final int Base_TextAppearance_AppCompat_SearchResult_Subtitle = 3226;

        @StyleRes
        public static final int Base_TextAppearance_AppCompat_SearchResult_Title = 3227;

        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Small = 3228;

        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Small_Inverse = 3229;

        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Subhead = 3230;

        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Subhead_Inverse = 3231;

        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Title = 3232;

        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Title_Inverse = 3233;

        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Tooltip = 3234;

        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Menu = 3235;

        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Subtitle = 3236;

        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Subtitle_Inverse = 3237;

        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Title = 3238;

        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Title_Inverse = 3239;

        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Widget_ActionMode_Subtitle = 3240;

        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Widget_ActionMode_Title = 3241;

        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Widget_Button = 3242;

        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Widget_Button_Borderless_Colored = 3243;

        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Widget_Button_Colored = 3244;

        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Widget_Button_Inverse = 3245;

        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Widget_DropDownItem = 3246;

        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Widget_PopupMenu_Header = 3247;

        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Widget_PopupMenu_Large = 3248;

        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Widget_PopupMenu_Small = 3249;

        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Widget_Switch = 3250;

        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Widget_TextView_SpinnerItem = 3251;

        @StyleRes
        public static final int Base_TextAppearance_Widget_AppCompat_ExpandedMenu_Item = 3252;

        @StyleRes
        public static final int Base_TextAppearance_Widget_AppCompat_Toolbar_Subtitle = 3253;

        @StyleRes
        public static final int Base_TextAppearance_Widget_AppCompat_Toolbar_Title = 3254;

        @StyleRes
        public static final int Base_ThemeOverlay_AppCompat = 3255;

        @StyleRes
        public static final int Base_ThemeOverlay_AppCompat_ActionBar = 3256;

        @StyleRes
        public static final int Base_ThemeOverlay_AppCompat_Dark = 3257;

        @StyleRes
        public static final int Base_ThemeOverlay_AppCompat_Dark_ActionBar = 3258;

        @StyleRes
        public static final int Base_ThemeOverlay_AppCompat_Dialog = 3259;

        @StyleRes
        public static final int Base_ThemeOverlay_AppCompat_Dialog_Alert = 3260;

        @StyleRes
        public static final int Base_ThemeOverlay_AppCompat_Light = 3261;

        @StyleRes
        public static final int Base_ThemeOverlay_MaterialComponents_Dialog = 3262;

        @StyleRes
        public static final int Base_ThemeOverlay_MaterialComponents_Dialog_Alert = 3263;

        @StyleRes
        public static final int Base_Theme_AppCompat = 3264;

        @StyleRes
        public static final int Base_Theme_AppCompat_CompactMenu = 3265;

        @StyleRes
        public static final int Base_Theme_AppCompat_Dialog = 3266;

        @StyleRes
        public static final int Base_Theme_AppCompat_DialogWhenLarge = 3267;

        @StyleRes
        public static final int Base_Theme_AppCompat_Dialog_Alert = 3268;

        @StyleRes
        public static final int Base_Theme_AppCompat_Dialog_FixedSize = 3269;

        @StyleRes
        public static final int Base_Theme_AppCompat_Dialog_MinWidth = 3270;

        @StyleRes
        public static final int Base_Theme_AppCompat_Light = 3271;

        @StyleRes
        public static final int Base_Theme_AppCompat_Light_DarkActionBar = 3272;

        @StyleRes
        public static final int Base_Theme_AppCompat_Light_Dialog = 3273;

        @StyleRes
        public static final int Base_Theme_AppCompat_Light_DialogWhenLarge = 3274;

        @StyleRes
        public static final int Base_Theme_AppCompat_Light_Dialog_Alert = 3275;

        @StyleRes
        public static final int Base_Theme_AppCompat_Light_Dialog_FixedSize = 3276;

        @StyleRes
        public static final int Base_Theme_AppCompat_Light_Dialog_MinWidth = 3277;

        @StyleRes
        public static final int Base_Theme_MaterialComponents = 3278;

        @StyleRes
        public static final int Base_Theme_MaterialComponents_Bridge = 3279;

        @StyleRes
        public static final int Base_Theme_MaterialComponents_CompactMenu = 3280;

        @StyleRes
        public static final int Base_Theme_MaterialComponents_Dialog = 3281;

        @StyleRes
        public static final int Base_Theme_MaterialComponents_DialogWhenLarge = 3282;

        @StyleRes
        public static final int Base_Theme_MaterialComponents_Dialog_Alert = 3283;

        @StyleRes
        public static final int Base_Theme_MaterialComponents_Dialog_FixedSize = 3284;

        @StyleRes
        public static final int Base_Theme_MaterialComponents_Dialog_MinWidth = 3285;

        @StyleRes
        public static final int Base_Theme_MaterialComponents_Light = 3286;

        @StyleRes
        public static final int Base_Theme_MaterialComponents_Light_Bridge = 3287;

        @StyleRes
        public static final int Base_Theme_MaterialComponents_Light_DarkActionBar = 3288;

        @StyleRes
        public static final int Base_Theme_MaterialComponents_Light_DarkActionBar_Bridge = 3289;

        @StyleRes
        public static final int Base_Theme_MaterialComponents_Light_Dialog = 3290;

        @StyleRes
        public static final int Base_Theme_MaterialComponents_Light_DialogWhenLarge = 3291;

        @StyleRes
        public static final int Base_Theme_MaterialComponents_Light_Dialog_Alert = 3292;

        @StyleRes
        public static final int Base_Theme_MaterialComponents_Light_Dialog_FixedSize = 3293;

        @StyleRes
        public static final int Base_Theme_MaterialComponents_Light_Dialog_MinWidth = 3294;

        /**
         * Digits inside names such as Base_V14_ThemeOverlay_MaterialComponents_Dialog (3295),
         * Base_V21_Theme_AppCompat (3305) and Base_V28_Theme_AppCompat (3316) are part of the
         * identifier. They bear no arithmetic relation to the value.
         */
        @StyleRes
        public static final int Base_V14_ThemeOverlay_MaterialComponents_Dialog = 3295;

        @StyleRes
        public static final int Base_V14_ThemeOverlay_MaterialComponents_Dialog_Alert = 3296;

        @StyleRes
        public static final int Base_V14_Theme_MaterialComponents = 3297;

        @StyleRes
        public static final int Base_V14_Theme_MaterialComponents_Bridge = 3298;

        @StyleRes
        public static final int Base_V14_Theme_MaterialComponents_Dialog = 3299;

        @StyleRes
        public static final int Base_V14_Theme_MaterialComponents_Light = 3300;

        @StyleRes
        public static final int Base_V14_Theme_MaterialComponents_Light_Bridge = 3301;

        @StyleRes
        public static final int Base_V14_Theme_MaterialComponents_Light_DarkActionBar_Bridge = 3302;

        @StyleRes
        public static final int Base_V14_Theme_MaterialComponents_Light_Dialog = 3303;

        @StyleRes
        public static final int Base_V21_ThemeOverlay_AppCompat_Dialog = 3304;

        @StyleRes
        public static final int Base_V21_Theme_AppCompat = 3305;

        @StyleRes
        public static final int Base_V21_Theme_AppCompat_Dialog = 3306;

        @StyleRes
        public static final int Base_V21_Theme_AppCompat_Light = 3307;

        @StyleRes
        public static final int Base_V21_Theme_AppCompat_Light_Dialog = 3308;

        @StyleRes
        public static final int Base_V22_Theme_AppCompat = 3309;

        @StyleRes
        public static final int Base_V22_Theme_AppCompat_Light = 3310;

        @StyleRes
        public static final int Base_V23_Theme_AppCompat = 3311;

        @StyleRes
        public static final int Base_V23_Theme_AppCompat_Light = 3312;

        @StyleRes
        public static final int Base_V26_Theme_AppCompat = 3313;

        @StyleRes
        public static final int Base_V26_Theme_AppCompat_Light = 3314;

        @StyleRes
        public static final int Base_V26_Widget_AppCompat_Toolbar = 3315;

        @StyleRes
        public static final int Base_V28_Theme_AppCompat = 3316;

        @StyleRes
        public static final int Base_V28_Theme_AppCompat_Light = 3317;

        @StyleRes
        public static final int Base_V7_ThemeOverlay_AppCompat_Dialog = 3318;

        @StyleRes
        public static final int Base_V7_Theme_AppCompat = 3319;

        @StyleRes
        public static final int Base_V7_Theme_AppCompat_Dialog = 3320;

        @StyleRes
        public static final int Base_V7_Theme_AppCompat_Light = 3321;

        @StyleRes
        public static final int Base_V7_Theme_AppCompat_Light_Dialog = 3322;

        @StyleRes
        public static final int Base_V7_Widget_AppCompat_AutoCompleteTextView = 3323;

        @StyleRes
        public static final int Base_V7_Widget_AppCompat_EditText = 3324;

        @StyleRes
        public static final int Base_V7_Widget_AppCompat_Toolbar = 3325;

        @StyleRes
        public static final int Base_Widget_AppCompat_ActionBar = 3326;

        @StyleRes
        public static final int Base_Widget_AppCompat_ActionBar_Solid = 3327;

        @StyleRes
        public static final int Base_Widget_AppCompat_ActionBar_TabBar = 3328;

        @StyleRes
        public static final int Base_Widget_AppCompat_ActionBar_TabText = 3329;

        @StyleRes
        public static final int Base_Widget_AppCompat_ActionBar_TabView = 3330;

        @StyleRes
        public static final int Base_Widget_AppCompat_ActionButton = 3331;

        @StyleRes
        public static final int Base_Widget_AppCompat_ActionButton_CloseMode = 3332;

        @StyleRes
        public static final int Base_Widget_AppCompat_ActionButton_Overflow = 3333;

        @StyleRes
        public static final int Base_Widget_AppCompat_ActionMode = 3334;

        @StyleRes
        public static final int Base_Widget_AppCompat_ActivityChooserView = 3335;

        @StyleRes
        public static final int Base_Widget_AppCompat_AutoCompleteTextView = 3336;

        @StyleRes
        public static final int Base_Widget_AppCompat_Button = 3337;

        @StyleRes
        public static final int Base_Widget_AppCompat_ButtonBar = 3338;

        @StyleRes
        public static final int Base_Widget_AppCompat_ButtonBar_AlertDialog = 3339;

        @StyleRes
        public static final int Base_Widget_AppCompat_Button_Borderless = 3340;

        @StyleRes
        public static final int Base_Widget_AppCompat_Button_Borderless_Colored = 3341;

        @StyleRes
        public static final int Base_Widget_AppCompat_Button_ButtonBar_AlertDialog = 3342;

        @StyleRes
        public static final int Base_Widget_AppCompat_Button_Colored = 3343;

        @StyleRes
        public static final int Base_Widget_AppCompat_Button_Small = 3344;

        @StyleRes
        public static final int Base_Widget_AppCompat_CompoundButton_CheckBox = 3345;

        @StyleRes
        public static final int Base_Widget_AppCompat_CompoundButton_RadioButton = 3346;

        @StyleRes
        public static final int Base_Widget_AppCompat_CompoundButton_Switch = 3347;

        @StyleRes
        public static final int Base_Widget_AppCompat_DrawerArrowToggle = 3348;

        @StyleRes
        public static final int Base_Widget_AppCompat_DrawerArrowToggle_Common = 3349;

        @StyleRes
        public static final int Base_Widget_AppCompat_DropDownItem_Spinner = 3350;

        @StyleRes
        public static final int Base_Widget_AppCompat_EditText = 3351;

        @StyleRes
        public static final int Base_Widget_AppCompat_ImageButton = 3352;

        @StyleRes
        public static final int Base_Widget_AppCompat_Light_ActionBar = 3353;

        @StyleRes
        public static final int Base_Widget_AppCompat_Light_ActionBar_Solid = 3354;

        @StyleRes
        public static final int Base_Widget_AppCompat_Light_ActionBar_TabBar = 3355;

        @StyleRes
        public static final int Base_Widget_AppCompat_Light_ActionBar_TabText = 3356;

        @StyleRes
        public static final int Base_Widget_AppCompat_Light_ActionBar_TabText_Inverse = 3357;

        @StyleRes
        public static final int Base_Widget_AppCompat_Light_ActionBar_TabView = 3358;

        @StyleRes
        public static final int Base_Widget_AppCompat_Light_PopupMenu = 3359;

        @StyleRes
        public static final int Base_Widget_AppCompat_Light_PopupMenu_Overflow = 3360;

        @StyleRes
        public static final int Base_Widget_AppCompat_ListMenuView = 3361;

        @StyleRes
        public static final int Base_Widget_AppCompat_ListPopupWindow = 3362;

        @StyleRes
        public static final int Base_Widget_AppCompat_ListView = 3363;

        @StyleRes
        public static final int Base_Widget_AppCompat_ListView_DropDown = 3364;

        @StyleRes
        public static final int Base_Widget_AppCompat_ListView_Menu = 3365;

        @StyleRes
        public static final int Base_Widget_AppCompat_PopupMenu = 3366;

        @StyleRes
        public static final int Base_Widget_AppCompat_PopupMenu_Overflow = 3367;

        @StyleRes
        public static final int Base_Widget_AppCompat_PopupWindow = 3368;

        @StyleRes
        public static final int Base_Widget_AppCompat_ProgressBar = 3369;

        @StyleRes
        public static final int Base_Widget_AppCompat_ProgressBar_Horizontal = 3370;

        @StyleRes
        public static final int Base_Widget_AppCompat_RatingBar = 3371;

        @StyleRes
        public static final int Base_Widget_AppCompat_RatingBar_Indicator = 3372;

        @StyleRes
        public static final int Base_Widget_AppCompat_RatingBar_Small = 3373;

        @StyleRes
        public static final int Base_Widget_AppCompat_SearchView = 3374;

        @StyleRes
        public static final int Base_Widget_AppCompat_SearchView_ActionBar = 3375;

    /**
     * ZxingTheme starts a run of eight fields, 3719 to 3726, declared ahead of the Widget styles
     * even though their values are higher. The last of them, textAppearance at 3726, shares its
     * spelling with styleable fields such as Chip_android_textAppearance (4024), but it is a style
     * number, not an attribute index.
     */
    @StyleRes
    public static final int ZxingTheme = 3719;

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
     * Values restart here at 3620, lower than the field just above. From here they again rise by
     * one per field, up to Widget_Support_CoordinatorLayout at 3718, which makes 99 fields.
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
    @StyleRes
    public static final int Widget_Support_CoordinatorLayout = 3718;
  }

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

    @StringRes
    public static final int alarmmessage_plan = 2735;

    @StringRes
    public static final int app_name = 2736;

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
     * The numeric suffixes in the dcloud_ad_error_code names are part of the identifiers and
     * differ from the values. dcloud_ad_error_code_200000 is 2768, and dcloud_ad_error_code_5001
     * is 2769.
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
     * This field sits after dcloud_ad_error_code_5100 (2789) and takes 2790. That matches a
     * character-by-character comparison of the names, where the 6 opening 603 follows the 5
     * opening 5100, and not the numeric size of the suffix. Do not infer a field's position or
     * value from its suffix.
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

    @StringRes
    public static final int dcloud_debug_possible_causes = 2868;
  }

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
         * Hex-like names such as color_0114AC89 are plain identifiers. The color a resource holds
         * is set where that resource is defined, so neither the name nor the field's number gives
         * the color.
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
        /**
         * color_FFFFFF (746), color_fff (747) and ffffff (777) are three separate resources. Code
         * that compares resource numbers to test for the same color finds them unequal, whatever
         * colors they define.
         */
        @ColorRes
        public static final int color_FFFFFF = 746;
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
        @ColorRes
        public static final int viewfinder_mask = 878;
    }

    /**
     * Dimension constants are resource numbers too: sp_16 is 1520, not a size. A size in pixels
     * comes from resolving the resource, which converts the unit it was defined in. Values run
     * from 1454 to 1561, one per field in declaration order.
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
         * No arithmetic links the sp_ names to their values. sp_10 is 1514 and sp_28 is 1532, but
         * sp_30 is 1533. sp_6 through sp_9 (1544 to 1547) come after sp_48 (1543), which fits
         * character order, where 4 sorts before 6.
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
        @DimenRes
        public static final int sp_6 = 1544;
        @DimenRes
        public static final int sp_7 = 1545;
        @DimenRes
        public static final int sp_8 = 1546;
        @DimenRes
        public static final int sp_9 = 1547;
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
        @DimenRes
        public static final int tooltip_y_offset_touch = 1561;
    }

    /**
     * Attribute constants identify the attributes themselves, separately from the styleable
     * entries that pair them with a component. isCyclic is 345 here, while
     * AbstractWheelView_isCyclic is 3728. Values run from 57 to 404, one per field in declaration
     * order.
     */
    public static final class attr {
        @AttrRes
        public static final int abstractWheelViewStyle = 57;
        @AttrRes
        public static final int actionBarDivider = 58;
        @AttrRes
        public static final int actionBarItemBackground = 59;
        @AttrRes
        public static final int actionBarPopupTheme = 60;
        @AttrRes
        public static final int actionBarSize = 61;
        @AttrRes
        public static final int actionBarSplitStyle = 62;
        @AttrRes
        public static final int actionBarStyle = 63;
        @AttrRes
        public static final int actionBarTabBarStyle = 64;
        @AttrRes
        public static final int actionBarTabStyle = 65;
        @AttrRes
        public static final int actionBarTabTextStyle = 66;
        @AttrRes
        public static final int actionBarTheme = 67;
        @AttrRes
        public static final int actionBarWidgetTheme = 68;
        @AttrRes
        public static final int actionButtonStyle = 69;
        @AttrRes
        public static final int actionDropDownStyle = 70;
        @AttrRes
        public static final int actionLayout = 71;
        @AttrRes
        public static final int actionMenuTextAppearance = 72;
        @AttrRes
        public static final int actionMenuTextColor = 73;
        @AttrRes
        public static final int actionModeBackground = 74;
        @AttrRes
        public static final int actionModeCloseButtonStyle = 75;
        @AttrRes
        public static final int actionModeCloseDrawable = 76;
        @AttrRes
        public static final int actionModeCopyDrawable = 77;
        @AttrRes
        public static final int actionModeCutDrawable = 78;
        @AttrRes
        public static final int actionModeFindDrawable = 79;
        @AttrRes
        public static final int actionModePasteDrawable = 80;
        @AttrRes
        public static final int actionModePopupWindowStyle = 81;
        @AttrRes
        public static final int actionModeSelectAllDrawable = 82;
        @AttrRes
        public static final int actionModeShareDrawable = 83;
        @AttrRes
        public static final int actionModeSplitBackground = 84;
        @AttrRes
        public static final int actionModeStyle = 85;
        @AttrRes
        public static final int actionModeWebSearchDrawable = 86;
        @AttrRes
        public static final int actionOverflowButtonStyle = 87;
        @AttrRes
        public static final int actionOverflowMenuStyle = 88;
        @AttrRes
        public static final int actionProviderClass = 89;
        @AttrRes
        public static final int actionSheetBackground = 90;
        @AttrRes
        public static final int actionSheetPadding = 91;
        @AttrRes
        public static final int actionSheetStyle = 92;
        @AttrRes
        public static final int actionSheetTextSize = 93;
        @AttrRes
        public static final int actionViewClass = 94;
        @AttrRes
        public static final int activityChooserViewStyle = 95;
        @AttrRes
        public static final int actualImageResource = 96;
        @AttrRes
        public static final int actualImageScaleType = 97;
        @AttrRes
        public static final int actualImageUri = 98;
        @AttrRes
        public static final int alertDialogButtonGroupStyle = 99;
        @AttrRes
        public static final int alertDialogCenterButtons = 100;
        @AttrRes
        public static final int alertDialogStyle = 101;
        @AttrRes
        public static final int alertDialogTheme = 102;
        @AttrRes
        public static final int allowStacking = 103;
        @AttrRes
        public static final int alpha = 104;
        @AttrRes
        public static final int alphabeticModifiers = 105;
        @AttrRes
        public static final int arrowHeadLength = 106;
        @AttrRes
        public static final int arrowShaftLength = 107;
        @AttrRes
        public static final int authPlay = 108;
        @AttrRes
        public static final int autoCompleteTextViewStyle = 109;
        @AttrRes
        public static final int autoSizeMaxTextSize = 110;
        @AttrRes
        public static final int autoSizeMinTextSize = 111;
        @AttrRes
        public static final int autoSizePresetSizes = 112;
        @AttrRes
        public static final int autoSizeStepGranularity = 113;
        @AttrRes
        public static final int autoSizeTextType = 114;
        @AttrRes
        public static final int background = 115;
        @AttrRes
        public static final int backgroundImage = 116;
        @AttrRes
        public static final int backgroundSplit = 117;
        @AttrRes
        public static final int backgroundStacked = 118;
        @AttrRes
        public static final int backgroundTint = 119;
        @AttrRes
        public static final int backgroundTintMode = 120;
        @AttrRes
        public static final int barLength = 121;
        @AttrRes
        public static final int behavior_autoHide = 122;
        @AttrRes
        public static final int behavior_fitToContents = 123;
        @AttrRes
        public static final int behavior_hideable = 124;
        @AttrRes
        public static final int behavior_overlapTop = 125;
        @AttrRes
        public static final int behavior_peekHeight = 126;
        @AttrRes
        public static final int behavior_skipCollapsed = 127;
        @AttrRes
        public static final int borderWidth = 128;
        @AttrRes
        public static final int border_color = 129;
        @AttrRes
        public static final int border_width = 130;
        @AttrRes
        public static final int borderlessButtonStyle = 131;
        @AttrRes
        public static final int bottomAppBarStyle = 132;
        @AttrRes
        public static final int bottomNavigationStyle = 133;
        @AttrRes
        public static final int bottomSheetDialogTheme = 134;
        @AttrRes
        public static final int bottomSheetStyle = 135;
        @AttrRes
        public static final int boxBackgroundColor = 136;
        @AttrRes
        public static final int boxBackgroundMode = 137;
        @AttrRes
        public static final int boxCollapsedPaddingTop = 138;
        @AttrRes
        public static final int boxCornerRadiusBottomEnd = 139;
        @AttrRes
        public static final int boxCornerRadiusBottomStart = 140;
        @AttrRes
        public static final int boxCornerRadiusTopEnd = 141;
        @AttrRes
        public static final int boxCornerRadiusTopStart = 142;
        @AttrRes
        public static final int boxStrokeColor = 143;
        @AttrRes
        public static final int boxStrokeWidth = 144;
        @AttrRes
        public static final int buttonBarButtonStyle = 145;
        @AttrRes
        public static final int buttonBarNegativeButtonStyle = 146;
        @AttrRes
        public static final int buttonBarNeutralButtonStyle = 147;
        @AttrRes
        public static final int buttonBarPositiveButtonStyle = 148;
        @AttrRes
        public static final int buttonBarStyle = 149;
        @AttrRes
        public static final int buttonCompat = 150;
        @AttrRes
        public static final int buttonGravity = 151;
        @AttrRes
        public static final int buttonIconDimen = 152;
        @AttrRes
        public static final int buttonPanelSideLayout = 153;
        @AttrRes
        public static final int buttonStyle = 154;
        @AttrRes
        public static final int buttonStyleSmall = 155;
        @AttrRes
        public static final int buttonTint = 156;
        @AttrRes
        public static final int buttonTintMode = 157;
        @AttrRes
        public static final int cancelButtonBackground = 158;
        @AttrRes
        public static final int cancelButtonMarginTop = 159;
        @AttrRes
        public static final int cancelButtonTextColor = 160;
        @AttrRes
        public static final int cardBackgroundColor = 161;
        @AttrRes
        public static final int cardCornerRadius = 162;
        @AttrRes
        public static final int cardElevation = 163;
        @AttrRes
        public static final int cardMaxElevation = 164;
        @AttrRes
        public static final int cardPreventCornerOverlap = 165;
        @AttrRes
        public static final int cardUseCompatPadding = 166;
        @AttrRes
        public static final int cardViewStyle = 167;
        @AttrRes
        public static final int checkboxStyle = 168;
        @AttrRes
        public static final int checkedChip = 169;
        @AttrRes
        public static final int checkedIcon = 170;
        @AttrRes
        public static final int checkedIconEnabled = 171;
        @AttrRes
        public static final int checkedIconVisible = 172;
        @AttrRes
        public static final int checkedTextViewStyle = 173;
        @AttrRes
        public static final int chipBackgroundColor = 174;
        @AttrRes
        public static final int chipCornerRadius = 175;
        @AttrRes
        public static final int chipEndPadding = 176;
        @AttrRes
        public static final int chipGroupStyle = 177;
        @AttrRes
        public static final int chipIcon = 178;
        @AttrRes
        public static final int chipIconEnabled = 179;
        @AttrRes
        public static final int chipIconSize = 180;
        @AttrRes
        public static final int chipIconTint = 181;
        @AttrRes
        public static final int chipIconVisible = 182;
        @AttrRes
        public static final int chipMinHeight = 183;
        @AttrRes
        public static final int chipSpacing = 184;
        @AttrRes
        public static final int chipSpacingHorizontal = 185;
        @AttrRes
        public static final int chipSpacingVertical = 186;
        @AttrRes
        public static final int chipStandaloneStyle = 187;
        @AttrRes
        public static final int chipStartPadding = 188;
        @AttrRes
        public static final int chipStrokeColor = 189;
        @AttrRes
        public static final int chipStrokeWidth = 190;
        @AttrRes
        public static final int chipStyle = 191;
        @AttrRes
        public static final int closeIcon = 192;
        @AttrRes
        public static final int closeIconEnabled = 193;
        @AttrRes
        public static final int closeIconEndPadding = 194;
        @AttrRes
        public static final int closeIconSize = 195;
        @AttrRes
        public static final int closeIconStartPadding = 196;
        @AttrRes
        public static final int closeIconTint = 197;
        @AttrRes
        public static final int closeIconVisible = 198;
        @AttrRes
        public static final int closeItemLayout = 199;
        @AttrRes
        public static final int collapseContentDescription = 200;
        @AttrRes
        public static final int collapseIcon = 201;
        @AttrRes
        public static final int collapsedTitleGravity = 202;
        @AttrRes
        public static final int collapsedTitleTextAppearance = 203;
        @AttrRes
        public static final int color = 204;
        @AttrRes
        public static final int colorAccent = 205;
        @AttrRes
        public static final int colorBackgroundFloating = 206;
        @AttrRes
        public static final int colorButtonNormal = 207;
        @AttrRes
        public static final int colorControlActivated = 208;
        @AttrRes
        public static final int colorControlHighlight = 209;
        @AttrRes
        public static final int colorControlNormal = 210;
        @AttrRes
        public static final int colorError = 211;
        @AttrRes
        public static final int colorPrimary = 212;
        @AttrRes
        public static final int colorPrimaryDark = 213;
        @AttrRes
        public static final int colorSecondary = 214;
        @AttrRes
        public static final int colorSwitchThumbNormal = 215;
        @AttrRes
        public static final int commitIcon = 216;
        @AttrRes
        public static final int contentDescription = 217;
        @AttrRes
        public static final int contentInsetEnd = 218;
        @AttrRes
        public static final int contentInsetEndWithActions = 219;
        @AttrRes
        public static final int contentInsetLeft = 220;
        @AttrRes
        public static final int contentInsetRight = 221;
        @AttrRes
        public static final int contentInsetStart = 222;
        @AttrRes
        public static final int contentInsetStartWithNavigation = 223;
        @AttrRes
        public static final int contentPadding = 224;
        @AttrRes
        public static final int contentPaddingBottom = 225;
        @AttrRes
        public static final int contentPaddingLeft = 226;
        @AttrRes
        public static final int contentPaddingRight = 227;
        @AttrRes
        public static final int contentPaddingTop = 228;
        @AttrRes
        public static final int contentScrim = 229;
        @AttrRes
        public static final int controlBackground = 230;
        @AttrRes
        public static final int coordinatorLayoutStyle = 231;
        /**
         * cornerRadius (232) and corner_radius (233) differ only by case and an underscore, yet
         * they are separate attributes with separate numbers. Referencing one does not reach the
         * other.
         */
        @AttrRes
        public static final int cornerRadius = 232;
        @AttrRes
        public static final int corner_radius = 233;
        @AttrRes
        public static final int countdownTime = 234;
        @AttrRes
        public static final int counterEnabled = 235;
        @AttrRes
        public static final int counterMaxLength = 236;
        @AttrRes
        public static final int counterOverflowTextAppearance = 237;
        @AttrRes
        public static final int counterTextAppearance = 238;
        @AttrRes
        public static final int customNavigationLayout = 239;
        @AttrRes
        public static final int defaultQueryHint = 240;
        @AttrRes
        public static final int destructiveButtonTextColor = 241;
        @AttrRes
        public static final int dialogCornerRadius = 242;
        @AttrRes
        public static final int dialogPreferredPadding = 243;
        @AttrRes
        public static final int dialogTheme = 244;
        @AttrRes
        public static final int displayOptions = 245;
        @AttrRes
        public static final int divider = 246;
        @AttrRes
        public static final int dividerHorizontal = 247;
        @AttrRes
        public static final int dividerPadding = 248;
        @AttrRes
        public static final int dividerVertical = 249;
        @AttrRes
        public static final int drawableBottomCompat = 250;
        @AttrRes
        public static final int drawableEndCompat = 251;
        @AttrRes
        public static final int drawableLeftCompat = 252;
        @AttrRes
        public static final int drawableRightCompat = 253;
        @AttrRes
        public static final int drawableSize = 254;
        @AttrRes
        public static final int drawableStartCompat = 255;
        @AttrRes
        public static final int drawableTint = 256;
        @AttrRes
        public static final int drawableTintMode = 257;
        @AttrRes
        public static final int drawableTopCompat = 258;
        @AttrRes
        public static final int drawerArrowStyle = 259;
        @AttrRes
        public static final int dropDownListViewStyle = 260;
        @AttrRes
        public static final int dropdownListPreferredItemHeight = 261;
        @AttrRes
        public static final int editTextBackground = 262;
        @AttrRes
        public static final int editTextColor = 263;
        @AttrRes
        public static final int editTextStyle = 264;
        @AttrRes
        public static final int elevation = 265;
        @AttrRes
        public static final int enforceMaterialTheme = 266;
        @AttrRes
        public static final int enforceTextAppearance = 267;
        @AttrRes
        public static final int errorEnabled = 268;
        @AttrRes
        public static final int errorTextAppearance = 269;
        @AttrRes
        public static final int expandActivityOverflowButtonDrawable = 270;
        @AttrRes
        public static final int expanded = 271;
        @AttrRes
        public static final int expandedTitleGravity = 272;
        @AttrRes
        public static final int expandedTitleMargin = 273;
        @AttrRes
        public static final int expandedTitleMarginBottom = 274;
        @AttrRes
        public static final int expandedTitleMarginEnd = 275;
        @AttrRes
        public static final int expandedTitleMarginStart = 276;
        @AttrRes
        public static final int expandedTitleMarginTop = 277;
        @AttrRes
        public static final int expandedTitleTextAppearance = 278;
        @AttrRes
        public static final int fabAlignmentMode = 279;
        @AttrRes
        public static final int fabCradleMargin = 280;
        @AttrRes
        public static final int fabCradleRoundedCornerRadius = 281;
        @AttrRes
        public static final int fabCradleVerticalOffset = 282;
        @AttrRes
        public static final int fabCustomSize = 283;
        @AttrRes
        public static final int fabSize = 284;
        @AttrRes
        public static final int fadeDuration = 285;
        @AttrRes
        public static final int failureImage = 286;
        @AttrRes
        public static final int failureImageScaleType = 287;
        @AttrRes
        public static final int fastScrollEnabled = 288;
        @AttrRes
        public static final int fastScrollHorizontalThumbDrawable = 289;
        @AttrRes
        public static final int fastScrollHorizontalTrackDrawable = 290;
        @AttrRes
        public static final int fastScrollVerticalThumbDrawable = 291;
        @AttrRes
        public static final int fastScrollVerticalTrackDrawable = 292;
        @AttrRes
        public static final int firstBaselineToTopHeight = 293;
        @AttrRes
        public static final int floatingActionButtonStyle = 294;
        @AttrRes
        public static final int font = 295;
        @AttrRes
        public static final int fontFamily = 296;
        @AttrRes
        public static final int fontProviderAuthority = 297;
        @AttrRes
        public static final int fontProviderCerts = 298;
        @AttrRes
        public static final int fontProviderFetchStrategy = 299;
        @AttrRes
        public static final int fontProviderFetchTimeout = 300;
        @AttrRes
        public static final int fontProviderPackage = 301;
        @AttrRes
        public static final int fontProviderQuery = 302;
        @AttrRes
        public static final int fontProviderSystemFontFamily = 303;
        @AttrRes
        public static final int fontStyle = 304;
        @AttrRes
        public static final int fontVariationSettings = 305;
        @AttrRes
        public static final int fontWeight = 306;
        @AttrRes
        public static final int foregroundInsidePadding = 307;
        @AttrRes
        public static final int freezesAnimation = 308;
        @AttrRes
        public static final int gapBetweenBars = 309;
        @AttrRes
        public static final int gifSource = 310;
        @AttrRes
        public static final int gifSrc = 311;
        @AttrRes
        public static final int goIcon = 312;
        @AttrRes
        public static final int headerLayout = 313;
        @AttrRes
        public static final int height = 314;
        @AttrRes
        public static final int helperText = 315;
        @AttrRes
        public static final int helperTextEnabled = 316;
        @AttrRes
        public static final int helperTextTextAppearance = 317;
        @AttrRes
        public static final int hideMotionSpec = 318;
        @AttrRes
        public static final int hideOnContentScroll = 319;
        @AttrRes
        public static final int hideOnScroll = 320;
        @AttrRes
        public static final int hintAnimationEnabled = 321;
        @AttrRes
        public static final int hintEnabled = 322;
        @AttrRes
        public static final int hintTextAppearance = 323;
        @AttrRes
        public static final int homeAsUpIndicator = 324;
        @AttrRes
        public static final int homeLayout = 325;
        @AttrRes
        public static final int hoveredFocusedTranslationZ = 326;
        @AttrRes
        public static final int icon = 327;
        @AttrRes
        public static final int iconEndPadding = 328;
        @AttrRes
        public static final int iconGravity = 329;
        @AttrRes
        public static final int iconPadding = 330;
        @AttrRes
        public static final int iconSize = 331;
        @AttrRes
        public static final int iconStartPadding = 332;
        @AttrRes
        public static final int iconTint = 333;
        @AttrRes
        public static final int iconTintMode = 334;
        @AttrRes
        public static final int iconifiedByDefault = 335;
        @AttrRes
        public static final int imageButtonStyle = 336;
        /**
         * image_color (337) and image_stroke_color (340) are the attribute numbers. The
         * IMGColorRadio styleable entries with the same suffixes are 4195 and 4196, and the two
         * sets are not interchangeable.
         */
        @AttrRes
        public static final int image_color = 337;
        @AttrRes
        public static final int image_gallery_select_shade = 338;
        @AttrRes
        public static final int image_gallery_span_count = 339;
        @AttrRes
        public static final int image_stroke_color = 340;
        @AttrRes
        public static final int indeterminateProgressStyle = 341;
        @AttrRes
        public static final int initialActivityCount = 342;
        @AttrRes
        public static final int insetForeground = 343;
        @AttrRes
        public static final int isAllVisible = 344;
        @AttrRes
        public static final int isCyclic = 345;
        @AttrRes
        public static final int isLightTheme = 346;
        @AttrRes
        public static final int isOpaque = 347;
        @AttrRes
        public static final int itemBackground = 348;
        @AttrRes
        public static final int itemHorizontalPadding = 349;
        @AttrRes
        public static final int itemHorizontalTranslationEnabled = 350;
        @AttrRes
        public static final int itemIconPadding = 351;
        @AttrRes
        public static final int itemIconSize = 352;
        @AttrRes
        public static final int itemIconTint = 353;
        @AttrRes
        public static final int itemOffsetPercent = 354;
        @AttrRes
        public static final int itemPadding = 355;
        @AttrRes
        public static final int itemSpacing = 356;
        @AttrRes
        public static final int itemTextAppearance = 357;
        @AttrRes
        public static final int itemTextAppearanceActive = 358;
        @AttrRes
        public static final int itemTextAppearanceInactive = 359;
        @AttrRes
        public static final int itemTextColor = 360;
        @AttrRes
        public static final int itemsDimmedAlpha = 361;
        @AttrRes
        public static final int itemsPadding = 362;
        @AttrRes
        public static final int keylines = 363;
        @AttrRes
        public static final int labelVisibilityMode = 364;
        @AttrRes
        public static final int lastBaselineToBottomHeight = 365;
        @AttrRes
        public static final int layout = 366;
        @AttrRes
        public static final int layoutManager = 367;
        @AttrRes
        public static final int layout_anchor = 368;
        @AttrRes
        public static final int layout_anchorGravity = 369;
        @AttrRes
        public static final int layout_behavior = 370;
        @AttrRes
        public static final int layout_collapseMode = 371;
        @AttrRes
        public static final int layout_collapseParallaxMultiplier = 372;
        @AttrRes
        public static final int layout_dodgeInsetEdges = 373;
        @AttrRes
        public static final int layout_insetEdge = 374;
        @AttrRes
        public static final int layout_keyline = 375;
        @AttrRes
        public static final int layout_scrollFlags = 376;
        @AttrRes
        public static final int layout_scrollInterpolator = 377;
        @AttrRes
        public static final int leftBottom_corner_radius = 378;
        @AttrRes
        public static final int leftTop_corner_radius = 379;
        @AttrRes
        public static final int liftOnScroll = 380;
        @AttrRes
        public static final int lineHeight = 381;
        @AttrRes
        public static final int lineSpacing = 382;
        @AttrRes
        public static final int listChoiceBackgroundIndicator = 383;
        @AttrRes
        public static final int listChoiceIndicatorMultipleAnimated = 384;
        @AttrRes
        public static final int listChoiceIndicatorSingleAnimated = 385;
        @AttrRes
        public static final int listDividerAlertDialog = 386;
        @AttrRes
        public static final int listItemLayout = 387;
        @AttrRes
        public static final int listLayout = 388;
        @AttrRes
        public static final int listMenuViewStyle = 389;
        @AttrRes
        public static final int listPopupWindowStyle = 390;
        @AttrRes
        public static final int listPreferredItemHeight = 391;
        @AttrRes
        public static final int listPreferredItemHeightLarge = 392;
        @AttrRes
        public static final int listPreferredItemHeightSmall = 393;
        @AttrRes
        public static final int listPreferredItemPaddingEnd = 394;
        @AttrRes
        public static final int listPreferredItemPaddingLeft = 395;
        @AttrRes
        public static final int listPreferredItemPaddingRight = 396;
        @AttrRes
        public static final int listPreferredItemPaddingStart = 397;
        @AttrRes
        public static final int logo = 398;
        @AttrRes
        public static final int logoDescription = 399;
        @AttrRes
        public static final int loopCount = 400;
        @AttrRes
        public static final int materialButtonStyle = 401;
        @AttrRes
        public static final int materialCardViewStyle = 402;
        @AttrRes
        public static final int maxActionInlineWidth = 403;
        @AttrRes
        public static final int maxButtonHeight = 404;
    }

    /**
     * Boolean constants are keys as well, so abc_action_bar_embed_tabs (654) is not itself true or
     * false. The boolean comes from resolving the resource. Values run from 654 to 658.
     */
    public static final class bool {
        @BoolRes
        public static final int abc_action_bar_embed_tabs = 654;
        @BoolRes
        public static final int abc_allow_stacked_button_bar = 655;
        @BoolRes
        public static final int abc_config_actionMenuItemAllCaps = 656;
        @BoolRes
        public static final int mtrl_btn_textappearance_all_caps = 657;
        @BoolRes
        public static final int weex_is_right_to_left = 658;
    }

  /**
   * View ids of the lock screens' bindings, from 4600 up in name order.
   */
  public static final class id {
    /**
     * Each id is a compile-time constant, and all fourteen differ. A switch over a view's id can
     * therefore use them directly as case labels; for example, case R2.id.btn_commit matches 4601.
     */
    @IdRes
    public static final int btn_back = 4600;

    @IdRes
    public static final int btn_commit = 4601;

    @IdRes
    public static final int btn_open_lock = 4602;

    @IdRes
    public static final int et_sn = 4603;

    @IdRes
    public static final int iv_left = 4604;

    @IdRes
    public static final int iv_msg = 4605;

    @IdRes
    public static final int iv_setinng = 4606;

    @IdRes
    public static final int toolbar = 4607;

    @IdRes
    public static final int tv_battery_per = 4608;

    @IdRes
    public static final int tv_current_status = 4609;

    @IdRes
    public static final int tv_online_status = 4610;

    @IdRes
    public static final int tv_switch_detail = 4611;

    @IdRes
    public static final int tv_title = 4612;

    /**
     * view_count_down (4613) is the highest number in R2. Apart from the similar name, nothing
     * here ties it to the CountDownView styleable entries, 4094 to 4098.
     */
    @IdRes
    public static final int view_count_down = 4613;
  }
}
