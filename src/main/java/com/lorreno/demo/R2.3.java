package com.lorreno.demo;

import androidx.annotation.StyleRes;
import androidx.annotation.StyleableRes;

/**
 * Declares the styleable and style resource identifiers for the theme and widget
 * attributes in this range.
 */
public final class R2 {

    public static final class style {

        /**
         * Every field in R2 is static final and set from an int literal, which makes it a
         * compile-time constant. javac copies the number into each class that reads it, and the
         * field may appear in annotation arguments and switch case labels. An edited value only
         * reaches callers once they are recompiled; classes built earlier keep the old number.
         * 3190 is the lowest value in the file.
         */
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

        /**
         * Entries follow plain character order of their full names, in which an uppercase letter
         * sorts before an underscore. That is why Base_DialogWindowTitleBackground_AppCompat
         * (3205) precedes Base_DialogWindowTitle_AppCompat (3206). Values rise by exactly one down
         * the list, so there is no free number between two neighbours. An entry placed here would
         * need either an out-of-order value or a renumbering of every entry after it.
         */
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

        /**
         * The same character order puts every Base_ThemeOverlay_ entry (3255–3263) ahead of every
         * Base_Theme_ entry (3264 on), because 'O' comes before '_'.
         */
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

        /**
         * This is the last style id. The block covers 3190 through 3375 inclusive, 3375 - 3190 + 1
         * = 186 entries, with no gaps or repeats. A new value that falls outside both this span
         * and the styleable span 4504–4554 keeps every number in R2 distinct, as it is now.
         */
        @StyleRes
        public static final int Base_Widget_AppCompat_SearchView_ActionBar = 3375;
    }

    public static final class styleable {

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

        /**
         * Within a group, the android_ attributes come first and the rest follow in name order.
         * Here android_gravity and android_minHeight (4512, 4513) precede buttonGravity (4514),
         * although "b" would otherwise sort ahead of "g" and "m".
         */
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
         * Groups are ordered by group name, and a shorter name comes before any longer name it is
         * a prefix of. All View_ entries (4542–4546) therefore precede ViewBackgroundHelper_
         * (4547), even though comparing characters one by one would put 'B' ahead of '_'. This is
         * a different rule from the whole-name order used in the style list above.
         */
        @StyleableRes
        public static final int View_android_focusable = 4542;

        /**
         * View_android_theme and View_theme have different numbers. The first belongs to the
         * android namespace and the second does not, so one cannot stand in for the other.
         */
        @StyleableRes
        public static final int View_android_theme = 4543;

        @StyleableRes
        public static final int View_paddingEnd = 4544;

        @StyleableRes
        public static final int View_paddingStart = 4545;

        @StyleableRes
        public static final int View_theme = 4546;

        /**
         * ViewBackgroundHelper starts a new group. As with Toolbar, its platform attribute,
         * android_background (4547), comes before the group's own backgroundTint and
         * backgroundTintMode.
         */
        @StyleableRes
        public static final int ViewBackgroundHelper_android_background = 4547;

        @StyleableRes
        public static final int ViewBackgroundHelper_backgroundTint = 4548;

        @StyleableRes
        public static final int ViewBackgroundHelper_backgroundTintMode = 4549;

        /**
         * In this group every attribute carries the android_ prefix. The three entries (4550–4552)
         * stay in name order among themselves: id, inflatedId, layout.
         */
        @StyleableRes
        public static final int ViewStubCompat_android_id = 4550;

        @StyleableRes
        public static final int ViewStubCompat_android_inflatedId = 4551;

        @StyleableRes
        public static final int ViewStubCompat_android_layout = 4552;

        /**
         * WheelHorizontalView_ and WheelVerticalView_ each hold a single attribute. Each name
         * pairs a direction with its own dimension, selectionDividerWidth and
         * selectionDividerHeight, and the two entries have distinct numbers. Code that handles
         * both views should pick the constant that matches the view it reads.
         */
        @StyleableRes
        public static final int WheelHorizontalView_selectionDividerWidth = 4553;

        /**
         * This is the last styleable id. The block runs from 4504 through 4554, 4554 - 4504 + 1 =
         * 51 entries, each exactly one above its predecessor. Across both nested classes, R2
         * declares 186 + 51 = 237 constants.
         */
        @StyleableRes
        public static final int WheelVerticalView_selectionDividerHeight = 4554;
    }
}
