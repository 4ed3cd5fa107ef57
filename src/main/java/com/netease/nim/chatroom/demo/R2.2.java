package com.netease.nim.chatroom.demo;
import androidx.annotation.StyleRes;
import androidx.annotation.StyleableRes;

/**
 * Every field here is a static final int with a literal value, so each is a compile-time constant.
 * That lets these names appear in annotation arguments and switch case labels, and each referring
 * class keeps its own copy of the number, so changing a value here has no effect on a class until
 * that class is built again.
 */
public final class R2 {

    /**
     * Style resource ids. The 128 entries run from 3087 to 3214 without a gap, rising by one in
     * name order.
     */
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
        @StyleRes
        public static final int AppTheme = 3096;
        @StyleRes
        public static final int AppTheme_AppBarOverlay = 3097;
        @StyleRes
        public static final int AppTheme_NoActionBar = 3098;
        /**
         * The Base_ entries start here and continue to the end of the class. Underscore sorts
         * after letters, so Base_ThemeOverlay_ comes before Base_Theme_.
         */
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
         * The version-tagged entries (V14, V21, V22, V23, V26) sort by their digits as text. Their
         * order is not a version check.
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
        /**
         * Last style, 3214. A style added after it would take 3215, which is still below the
         * styleable range.
         */
        @StyleRes
        public static final int Base_V26_Theme_AppCompat_Light = 3214;
    }

    /**
     * Styleable entries, 111 of them, from 4380 to 4490. Like the style ids they are consecutive
     * and rise in name order.
     */
    public static final class styleable {

        /**
         * First shown styleable constant, 4380. The TabLayout group's entries end at 4396 before
         * TextAppearance begins.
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
         * An android_ segment marks an attribute from the platform namespace.
         * TextAppearance_android_fontFamily and TextAppearance_fontFamily, at 4409, are separate
         * attributes with separate values and must not be merged.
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
         * TextInputLayout mixes platform attributes (android_hint, android_textColorHint) with the
         * group's own. In name order the android_ entries come first because "a" sorts before the
         * other lowercase names.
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
         * ThemeEnforcement_android_textAppearance sorts ahead of enforceMaterialTheme for the same
         * reason.
         */
        @StyleableRes
        public static final int ThemeEnforcement_android_textAppearance = 4441;
        @StyleableRes
        public static final int ThemeEnforcement_enforceMaterialTheme = 4442;
        @StyleableRes
        public static final int ThemeEnforcement_enforceTextAppearance = 4443;
        /**
         * Toolbar entries run from 4444 to 4473. Toolbar_titleMargin and Toolbar_titleMargins are
         * different attributes, 4466 and 4471, even though the names differ by one letter.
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
         * TwoTextView entries, 4474 to 4479, come in left and right triples (text, color, size).
         * The left value plus three gives the matching right value, for example ttLeftTextColor
         * 4475 and ttRightTextColor 4478.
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
         * View, ViewBackgroundHelper and ViewStubCompat are separate groups. Their names share a
         * prefix, but each holds its own values.
         */
        @StyleableRes
        public static final int View_android_focusable = 4480;
        @StyleableRes
        public static final int View_android_theme = 4481;
        /**
         * View_paddingEnd and View_paddingStart come before View_theme only because of name order.
         * The numbers imply no layout precedence.
         */
        @StyleableRes
        public static final int View_paddingEnd = 4482;
        @StyleableRes
        public static final int View_paddingStart = 4483;
        @StyleableRes
        public static final int View_theme = 4484;
        @StyleableRes
        public static final int ViewBackgroundHelper_android_background = 4485;
        @StyleableRes
        public static final int ViewBackgroundHelper_backgroundTint = 4486;
        @StyleableRes
        public static final int ViewBackgroundHelper_backgroundTintMode = 4487;
        @StyleableRes
        public static final int ViewStubCompat_android_id = 4488;
        @StyleableRes
        public static final int ViewStubCompat_android_inflatedId = 4489;
        /**
         * Last shown value, 4490. Anything that walks these ids as a range has to stop here and
         * must not assume the next integer exists.
         */
        @StyleableRes
        public static final int ViewStubCompat_android_layout = 4490;
    }
}
