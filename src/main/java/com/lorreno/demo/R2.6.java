package com.lorreno.demo;
import androidx.annotation.AttrRes;
import androidx.annotation.BoolRes;

/**
 * Holds int constants grouped by resource kind in nested classes, used as R2.attr.name or
 * R2.bool.name. Every field is public static final int with a literal initializer, so each is a
 * compile-time constant. That lets it appear in annotation arguments and switch case labels. It
 * also means the compiler copies the number into every class that uses it, so a changed value
 * reaches those classes only after they are recompiled.
 */
public final class R2 {
    /**
     * Values here run from 57 to 404 with no gaps and no repeats, one per field. They rise with
     * the field names in ASCII order, where uppercase letters sort before the underscore:
     * borderWidth is 128 and border_color is 129. Because the numbering is contiguous, adding a
     * name in the middle while keeping this order means moving every later value up by one.
     */
    public static final class attr {
        /**
         * The annotation is only for static checks: it marks the int as an attribute resource
         * reference and leaves the value itself unchanged.
         */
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
        /**
         * The value 104 only identifies the attribute; it is not an alpha level. Code that needs
         * the alpha must resolve it through this id, not use 104 directly.
         */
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
        /**
         * Underscored names keep their spelling and their place in the ASCII order. The behavior_
         * group takes 122 to 127, just before borderWidth at 128.
         */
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
        /**
         * border_color (129) and border_width (130) are separate constants from borderWidth (128).
         * Ids are compared by value, so code must use the exact name it means; the two width
         * fields are never equal.
         */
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
        /**
         * The value 254 only identifies the attribute and carries no size. The same holds for
         * every field here whose name reads like a measure.
         */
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
        /**
         * The value 204 only identifies the attribute; it is not a packed color. Passing it where
         * a color int is expected gives a wrong color, not an error.
         */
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
        @AttrRes
        public static final int cornerRadius = 232;
        /**
         * corner_radius (233) is a different constant from cornerRadius (232). The camel-case name
         * sorts first because 'R' comes before '_' in ASCII.
         */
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
        /**
         * The value 314 only identifies the attribute; reading this field never gives a height.
         */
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
        /**
         * The value 400 only identifies the attribute; it is not a number of loops.
         */
        @AttrRes
        public static final int loopCount = 400;
        @AttrRes
        public static final int materialButtonStyle = 401;
        @AttrRes
        public static final int materialCardViewStyle = 402;
        @AttrRes
        public static final int maxActionInlineWidth = 403;
        /**
         * This is the highest attr value, 404. The next number in the file is 654 in bool, so attr
         * and bool values never collide within this file. An int taken from either group maps back
         * to exactly one field.
         */
        @AttrRes
        public static final int maxButtonHeight = 404;
    }

    /**
     * Five boolean resource ids, 654 to 658, contiguous and in the same ASCII name order: abc_
     * names first, then mtrl_, then weex_. Their range stays clear of attr's 57 to 404.
     */
    public static final class bool {
        /**
         * The annotation marks the int as a boolean resource reference for static checks. The
         * number is an id, not a boolean: all five values are nonzero, so treating one as a flag
         * would always read as set.
         */
        @BoolRes
        public static final int abc_action_bar_embed_tabs = 654;
        @BoolRes
        public static final int abc_allow_stacked_button_bar = 655;
        @BoolRes
        public static final int abc_config_actionMenuItemAllCaps = 656;
        @BoolRes
        public static final int mtrl_btn_textappearance_all_caps = 657;
        /**
         * The value 658 is the id of a boolean resource, not the setting itself. The right-to-left
         * answer has to be read from the resource this id names.
         */
        @BoolRes
        public static final int weex_is_right_to_left = 658;
    }

}
