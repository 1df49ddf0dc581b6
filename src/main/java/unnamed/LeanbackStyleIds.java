/*
 * Holds fixed int identifiers for named text appearances, themes and widget styles, grouped by
 * name prefix. Nothing is computed and no method is declared: each field takes its value either
 * inline or from the single static initializer at the end. Within each prefix group the values
 * form one unbroken run of consecutive integers, but declaration order differs from numeric order
 * in several places. Any code that walks the fields in source order should not assume ascending
 * values.
 */
package unnamed;

/**
 * A final class with only static fields. Every field except one is a constant variable in the Java
 * sense, so it can be used as a switch case label or an annotation element value.
 */
public final class LeanbackStyleIds {
	/**
	 * The TextAppearance group spans 2131820844 through 2131820877. That is 34 consecutive values
	 * for the 34 fields on the following lines, with no gaps and no duplicates.
	 */
	public static final int TextAppearance_Compat_Notification = 2131820844;
	public static final int TextAppearance_Compat_Notification_Info = 2131820845;
	public static final int TextAppearance_Compat_Notification_Info_Media = 2131820846;
	public static final int TextAppearance_Compat_Notification_Line2 = 2131820847;
	public static final int TextAppearance_Compat_Notification_Line2_Media = 2131820848;
	public static final int TextAppearance_Compat_Notification_Media = 2131820849;
	public static final int TextAppearance_Compat_Notification_Time = 2131820850;
	public static final int TextAppearance_Compat_Notification_Time_Media = 2131820851;
	public static final int TextAppearance_Compat_Notification_Title = 2131820852;
	public static final int TextAppearance_Compat_Notification_Title_Media = 2131820853;
	/**
	 * Numbered order places every name with an underscore suffix before the matching name ending
	 * in Base. For example, TextAppearance_Leanback is 2131820854, its underscore children
	 * continue up to 2131820876, and TextAppearance_LeanbackBase takes the last slot, 2131820877,
	 * although it is declared second.
	 */
	public static final int TextAppearance_Leanback = 2131820854;
	public static final int TextAppearance_LeanbackBase = 2131820877;
	public static final int TextAppearance_Leanback_DetailsActionButton = 2131820855;
	public static final int TextAppearance_Leanback_DetailsDescriptionBody = 2131820856;
	public static final int TextAppearance_Leanback_DetailsDescriptionSubtitle = 2131820857;
	public static final int TextAppearance_Leanback_DetailsDescriptionTitle = 2131820858;
	public static final int TextAppearance_Leanback_ErrorMessage = 2131820859;
	public static final int TextAppearance_Leanback_Header = 2131820860;
	public static final int TextAppearance_Leanback_Header_Section = 2131820861;
	public static final int TextAppearance_Leanback_ImageCardView = 2131820862;
	public static final int TextAppearance_Leanback_ImageCardView_Content = 2131820863;
	public static final int TextAppearance_Leanback_ImageCardView_Title = 2131820864;
	public static final int TextAppearance_Leanback_PlaybackControlLabel = 2131820865;
	public static final int TextAppearance_Leanback_PlaybackControlsTime = 2131820866;
	public static final int TextAppearance_Leanback_PlaybackMediaItemDuration = 2131820867;
	public static final int TextAppearance_Leanback_PlaybackMediaItemName = 2131820868;
	public static final int TextAppearance_Leanback_PlaybackMediaItemNumber = 2131820869;
	public static final int TextAppearance_Leanback_PlaybackMediaListHeaderTitle = 2131820870;
	public static final int TextAppearance_Leanback_Row_Header = 2131820871;
	public static final int TextAppearance_Leanback_Row_Header_Description = 2131820872;
	public static final int TextAppearance_Leanback_Row_HoverCardDescription = 2131820873;
	public static final int TextAppearance_Leanback_Row_HoverCardTitle = 2131820874;
	/**
	 * Declared without an initializer, so this is a blank final that the static block must assign
	 * exactly once. Because it is not a constant variable, it cannot appear as a case label or
	 * annotation value, unlike its neighbours. Its number, 2131820875, still fits between
	 * SearchTextEdit's neighbours 2131820874 and 2131820876.
	 */
	public static final int TextAppearance_Leanback_SearchTextEdit;
	public static final int TextAppearance_Leanback_Title = 2131820876;
	/**
	 * The Theme group covers 2131820915 through 2131820925, 11 values for 11 fields.
	 */
	public static final int Theme_Leanback = 2131820915;
	/**
	 * Theme_LeanbackBase gets the group's highest value, 2131820925, matching the TextAppearance
	 * pattern where the Base name follows every underscore-suffixed sibling.
	 */
	public static final int Theme_LeanbackBase = 2131820925;
	public static final int Theme_Leanback_Browse = 2131820916;
	public static final int Theme_Leanback_Details = 2131820917;
	public static final int Theme_Leanback_Details_NoSharedElementTransition = 2131820918;
	public static final int Theme_Leanback_GuidedStep = 2131820919;
	/**
	 * Here the same pattern applies one level deeper. GuidedStep is 2131820919, GuidedStep_Half is
	 * 2131820920 and GuidedStep_HalfBase is 2131820921, so GuidedStepBase comes after them at
	 * 2131820922 despite being declared before them.
	 */
	public static final int Theme_Leanback_GuidedStepBase = 2131820922;
	public static final int Theme_Leanback_GuidedStep_Half = 2131820920;
	public static final int Theme_Leanback_GuidedStep_HalfBase = 2131820921;
	public static final int Theme_Leanback_Onboarding = 2131820923;
	public static final int Theme_Leanback_VerticalGrid = 2131820924;
	/**
	 * The Widget group runs from 2131821017 through 2131821098, 82 consecutive values for the 82
	 * fields from here to the end of the class.
	 */
	public static final int Widget_Compat_NotificationActionContainer = 2131821017;
	public static final int Widget_Compat_NotificationActionText = 2131821018;
	public static final int Widget_Leanback = 2131821019;
	/**
	 * Like the other Base entries, Widget_LeanbackBase holds the top of its group, 2131821098,
	 * while being declared near the start.
	 */
	public static final int Widget_LeanbackBase = 2131821098;
	public static final int Widget_Leanback_BaseCardViewStyle = 2131821020;
	public static final int Widget_Leanback_DetailsActionButtonStyle = 2131821021;
	public static final int Widget_Leanback_DetailsActionButtonStyleBase = 2131821022;
	public static final int Widget_Leanback_DetailsDescriptionBodyStyle = 2131821023;
	public static final int Widget_Leanback_DetailsDescriptionSubtitleStyle = 2131821024;
	public static final int Widget_Leanback_DetailsDescriptionTitleStyle = 2131821025;
	public static final int Widget_Leanback_ErrorMessageStyle = 2131821026;
	public static final int Widget_Leanback_GridItems = 2131821027;
	public static final int Widget_Leanback_GridItems_VerticalGridView = 2131821028;
	public static final int Widget_Leanback_GuidanceBreadcrumbStyle = 2131821029;
	public static final int Widget_Leanback_GuidanceContainerStyle = 2131821030;
	public static final int Widget_Leanback_GuidanceDescriptionStyle = 2131821031;
	public static final int Widget_Leanback_GuidanceIconStyle = 2131821032;
	public static final int Widget_Leanback_GuidanceTitleStyle = 2131821033;
	public static final int Widget_Leanback_GuidedActionItemCheckmarkStyle = 2131821034;
	public static final int Widget_Leanback_GuidedActionItemChevronStyle = 2131821035;
	public static final int Widget_Leanback_GuidedActionItemContainerStyle = 2131821036;
	public static final int Widget_Leanback_GuidedActionItemContentStyle = 2131821037;
	public static final int Widget_Leanback_GuidedActionItemDescriptionStyle = 2131821038;
	public static final int Widget_Leanback_GuidedActionItemIconStyle = 2131821039;
	public static final int Widget_Leanback_GuidedActionItemTitleStyle = 2131821040;
	public static final int Widget_Leanback_GuidedActionsContainerStyle = 2131821041;
	public static final int Widget_Leanback_GuidedActionsListStyle = 2131821042;
	public static final int Widget_Leanback_GuidedActionsSelectorStyle = 2131821043;
	public static final int Widget_Leanback_GuidedButtonActionsListStyle = 2131821044;
	public static final int Widget_Leanback_GuidedSubActionsListStyle = 2131821045;
	public static final int Widget_Leanback_Header = 2131821046;
	public static final int Widget_Leanback_Header_Section = 2131821047;
	public static final int Widget_Leanback_Headers = 2131821048;
	public static final int Widget_Leanback_Headers_VerticalGridView = 2131821049;
	public static final int Widget_Leanback_ImageCardView = 2131821050;
	/**
	 * ImageCardViewStyle, 2131821056, is declared ahead of the five ImageCardView_ entries it
	 * numerically follows (2131821051 to 2131821055). Names that continue with more letters are
	 * numbered after names that continue with an underscore.
	 */
	public static final int Widget_Leanback_ImageCardViewStyle = 2131821056;
	public static final int Widget_Leanback_ImageCardView_BadgeStyle = 2131821051;
	public static final int Widget_Leanback_ImageCardView_ContentStyle = 2131821052;
	public static final int Widget_Leanback_ImageCardView_ImageStyle = 2131821053;
	public static final int Widget_Leanback_ImageCardView_InfoAreaStyle = 2131821054;
	public static final int Widget_Leanback_ImageCardView_TitleStyle = 2131821055;
	public static final int Widget_Leanback_OnboardingDescriptionStyle = 2131821057;
	public static final int Widget_Leanback_OnboardingHeaderStyle = 2131821058;
	public static final int Widget_Leanback_OnboardingLogoStyle = 2131821059;
	public static final int Widget_Leanback_OnboardingMainIconStyle = 2131821060;
	public static final int Widget_Leanback_OnboardingNavigatorContainerStyle = 2131821061;
	public static final int Widget_Leanback_OnboardingPageIndicatorStyle = 2131821062;
	public static final int Widget_Leanback_OnboardingStartButtonStyle = 2131821063;
	public static final int Widget_Leanback_OnboardingStartButtonStyleBase = 2131821064;
	public static final int Widget_Leanback_OnboardingTitleStyle = 2131821065;
	public static final int Widget_Leanback_PickerStyle = 2131821066;
	public static final int Widget_Leanback_PickerStyle_DatePickerStyle = 2131821067;
	public static final int Widget_Leanback_PickerStyle_PinPickerStyle = 2131821068;
	public static final int Widget_Leanback_PickerStyle_TimePickerStyle = 2131821069;
	public static final int Widget_Leanback_PlaybackControlLabelStyle = 2131821070;
	public static final int Widget_Leanback_PlaybackControlsActionIconsStyle = 2131821071;
	public static final int Widget_Leanback_PlaybackControlsButtonStyle = 2131821072;
	public static final int Widget_Leanback_PlaybackControlsTimeStyle = 2131821073;
	public static final int Widget_Leanback_PlaybackMediaItemDetailsStyle = 2131821074;
	public static final int Widget_Leanback_PlaybackMediaItemDurationStyle = 2131821075;
	public static final int Widget_Leanback_PlaybackMediaItemNameStyle = 2131821076;
	public static final int Widget_Leanback_PlaybackMediaItemNumberStyle = 2131821077;
	public static final int Widget_Leanback_PlaybackMediaItemNumberViewFlipperStyle = 2131821078;
	public static final int Widget_Leanback_PlaybackMediaItemRowStyle = 2131821079;
	public static final int Widget_Leanback_PlaybackMediaItemSeparatorStyle = 2131821080;
	public static final int Widget_Leanback_PlaybackMediaListHeaderStyle = 2131821081;
	public static final int Widget_Leanback_PlaybackMediaListHeaderTitleStyle = 2131821082;
	public static final int Widget_Leanback_PlaybackRow = 2131821083;
	public static final int Widget_Leanback_Row = 2131821084;
	public static final int Widget_Leanback_Row_Header = 2131821085;
	/**
	 * HeaderDock (2131821087) is numbered after Row_Header_Description (2131821086), the reverse
	 * of their declaration order.
	 */
	public static final int Widget_Leanback_Row_HeaderDock = 2131821087;
	public static final int Widget_Leanback_Row_Header_Description = 2131821086;
	public static final int Widget_Leanback_Row_HorizontalGridView = 2131821088;
	public static final int Widget_Leanback_Row_HoverCardDescription = 2131821089;
	public static final int Widget_Leanback_Row_HoverCardTitle = 2131821090;
	public static final int Widget_Leanback_Rows = 2131821091;
	public static final int Widget_Leanback_Rows_VerticalGridView = 2131821092;
	public static final int Widget_Leanback_SearchOrbViewStyle = 2131821093;
	public static final int Widget_Leanback_Title = 2131821094;
	/**
	 * TitleView, 2131821097, is numbered after Title_Icon and Title_Text (2131821095 and
	 * 2131821096). It is the last value before Widget_LeanbackBase.
	 */
	public static final int Widget_Leanback_TitleView = 2131821097;
	public static final int Widget_Leanback_Title_Icon = 2131821095;
	public static final int Widget_Leanback_Title_Text = 2131821096;

	static {
		// Runs once when the class is initialized. This is the only assignment to the blank final
		// field. Removing it would leave that field unassigned, which the language rejects, and
		// assigning it a second time here is likewise rejected.
		TextAppearance_Leanback_SearchTextEdit = 2131820875;
	}
}
