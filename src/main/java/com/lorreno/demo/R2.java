package com.lorreno.demo;

import androidx.annotation.StyleableRes;

/**
 * Holds only int constants and no state or behaviour. Being final, it cannot be subclassed. Every
 * constant is static, so no instance is ever needed to read one.
 */
public final class R2 {
  /**
   * Each name here is a group name, an underscore, then an attribute name, for example
   * ActionBar_title or AppCompatTheme_colorAccent. Callers look a constant up by that full name,
   * so renaming one breaks every reference to it.
   */
  public static final class styleable {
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
     * This starts the ActionBar group, 3736 to 3764. Within the group the attribute names are in
     * alphabetical order, and the numbers rise in the same order.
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
     * ActionBarLayout is its own group and follows the last ActionBar_ entry rather than sorting
     * among them. Keep group boundaries in mind when placing a new name.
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

    /**
     * The ActionSheet group runs from 3773 to 3787.
     */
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

    /**
     * ActionSheets, with a trailing s, is a separate group from ActionSheet above, with its own
     * single entry.
     */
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

    /**
     * Several AnimatedStateListDrawable groups follow one after another: Compat, Item and
     * Transition. Entries with the same attribute name, such as android_drawable at 3805 and 3807,
     * still get different numbers because the group prefix differs.
     */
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

    /**
     * The AppBarLayout_ entries are split by AppBarLayoutStates. Two AppBarLayout_Layout_ entries
     * come after it at 3821 and 3822, so the AppBarLayout prefix does not give one unbroken number
     * range.
     */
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

    /**
     * AppBarLayoutStates covers 3817 to 3820, and each of its attribute names begins with state_.
     */
    @StyleableRes
    public static final int AppBarLayoutStates_state_collapsed = 3817;

    @StyleableRes
    public static final int AppBarLayoutStates_state_collapsible = 3818;

    @StyleableRes
    public static final int AppBarLayoutStates_state_liftable = 3819;

    @StyleableRes
    public static final int AppBarLayoutStates_state_lifted = 3820;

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

    /**
     * AppCompatTextHelper and AppCompatTextView each have their own android_textAppearance entry,
     * 3837 and 3838. A caller must use the constant whose prefix matches the group it is reading.
     */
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
     * AppCompatTheme is the largest group here, from 3859 to the final entry at 3976.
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

    /**
     * Entries whose names contain android_ sort among the rest of the group by the full name, here
     * between alertDialogTheme and autoCompleteTextViewStyle.
     */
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

    /**
     * homeAsUpIndicator appears in both the ActionBar and AppCompatTheme groups, at 3751 and 3928.
     * The values are not interchangeable.
     */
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

    /**
     * This is the last and highest value, 3976. A new entry appended after it would take the next
     * number to keep the sequence without gaps or repeats.
     */
    @StyleableRes
    public static final int AppCompatTheme_windowActionModeOverlay = 3976;
  }
}
