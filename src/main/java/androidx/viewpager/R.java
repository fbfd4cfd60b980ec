package androidx.viewpager;

public final class R {
	private R() {
	}

	public static final class attr {
		public static int alpha = 2130903079;

		public static int font = 2130903266;

		public static int fontProviderAuthority = 2130903268;

		public static int fontProviderCerts = 2130903269;

		public static int fontProviderFetchStrategy = 2130903270;

		public static int fontProviderFetchTimeout = 2130903271;

		public static int fontProviderPackage = 2130903272;

		public static int fontProviderQuery = 2130903273;

		public static int fontStyle = 2130903274;

		public static int fontVariationSettings = 2130903275;

		public static int fontWeight = 2130903276;

		public static int ttcIndex = 2130903580;

		private attr() {
		}
	}

	public static final class color {
		public static int notification_action_color_filter = 2131034256;

		public static int notification_icon_bg_color = 2131034257;

		public static int ripple_material_light = 2131034268;

		public static int secondary_text_default_material_light = 2131034270;

		private color() {
		}
	}

	public static final class dimen {
		public static int compat_button_inset_horizontal_material = 2131099727;

		public static int compat_button_inset_vertical_material = 2131099728;

		public static int compat_button_padding_horizontal_material = 2131099729;

		public static int compat_button_padding_vertical_material = 2131099730;

		public static int compat_control_corner_material = 2131099731;

		public static int compat_notification_large_icon_max_height = 2131099732;

		public static int compat_notification_large_icon_max_width = 2131099733;

		public static int notification_action_icon_size = 2131099871;

		public static int notification_action_text_size = 2131099872;

		public static int notification_big_circle_margin = 2131099873;

		public static int notification_content_margin_start = 2131099874;

		public static int notification_large_icon_height = 2131099875;

		public static int notification_large_icon_width = 2131099876;

		public static int notification_main_column_padding_top = 2131099877;

		public static int notification_media_narrow_margin = 2131099878;

		public static int notification_right_icon_size = 2131099879;

		public static int notification_right_side_padding_top = 2131099880;

		public static int notification_small_icon_background_padding = 2131099881;

		public static int notification_small_icon_size_as_large = 2131099882;

		public static int notification_subtext_size = 2131099883;

		public static int notification_top_pad = 2131099884;

		public static int notification_top_pad_large_text = 2131099885;

		private dimen() {
		}
	}

	public static final class drawable {
		public static int notification_action_background = 2131165415;

		public static int notification_bg = 2131165416;

		public static int notification_bg_low = 2131165417;

		public static int notification_bg_low_normal = 2131165418;

		public static int notification_bg_low_pressed = 2131165419;

		public static int notification_bg_normal = 2131165420;

		public static int notification_bg_normal_pressed = 2131165421;

		public static int notification_icon_background = 2131165422;

		public static int notification_template_icon_bg = 2131165423;

		public static int notification_template_icon_low_bg = 2131165424;

		public static int notification_tile_bg = 2131165425;

		public static int notify_panel_notification_icon_bg = 2131165426;

		private drawable() {
		}
	}

	public static final class id {
		public static int action_container = 2131230738;

		public static int action_divider = 2131230740;

		public static int action_image = 2131230741;

		public static int action_text = 2131230748;

		public static int actions = 2131230749;

		public static int async = 2131230757;

		public static int blocking = 2131230761;

		public static int chronometer = 2131230796;

		public static int forever = 2131230833;

		public static int icon = 2131230844;

		public static int icon_group = 2131230845;

		public static int info = 2131230856;

		public static int italic = 2131230858;

		public static int line1 = 2131230890;

		public static int line3 = 2131230891;

		public static int normal = 2131230916;

		public static int notification_background = 2131230917;

		public static int notification_main_column = 2131230918;

		public static int notification_main_column_container = 2131230919;

		public static int right_icon = 2131230945;

		public static int right_side = 2131230946;

		public static int tag_transition_group = 2131230995;

		public static int tag_unhandled_key_event_manager = 2131230996;

		public static int tag_unhandled_key_listeners = 2131230997;

		public static int text = 2131230999;

		public static int text2 = 2131231000;

		public static int time = 2131231009;

		public static int title = 2131231010;

		private id() {
		}
	}

	public static final class integer {
		public static int status_bar_notification_info_maxnum = 2131296271;

		private integer() {
		}
	}

	public static final class layout {
		public static int notification_action = 2131427414;

		public static int notification_action_tombstone = 2131427415;

		public static int notification_template_custom_big = 2131427422;

		public static int notification_template_icon_group = 2131427423;

		public static int notification_template_part_chronometer = 2131427427;

		public static int notification_template_part_time = 2131427428;

		private layout() {
		}
	}

	public static final class string {
		public static int status_bar_notification_info_overflow = 2131689647;

		private string() {
		}
	}

	public static final class style {
		public static int TextAppearance_Compat_Notification = 2131755292;

		public static int TextAppearance_Compat_Notification_Info = 2131755293;

		public static int TextAppearance_Compat_Notification_Line2 = 2131755295;

		public static int TextAppearance_Compat_Notification_Time = 2131755298;

		public static int TextAppearance_Compat_Notification_Title = 2131755300;

		public static int Widget_Compat_NotificationActionContainer = 2131755469;

		public static int Widget_Compat_NotificationActionText = 2131755470;

		private style() {
		}
	}

	public static final class styleable {
		public static int ColorStateListItem_alpha = 2;

		public static int ColorStateListItem_android_alpha = 1;

		public static int ColorStateListItem_android_color = 0;

		public static int FontFamilyFont_android_font = 0;

		public static int FontFamilyFont_android_fontStyle = 2;

		public static int FontFamilyFont_android_fontVariationSettings = 4;

		public static int FontFamilyFont_android_fontWeight = 1;

		public static int FontFamilyFont_android_ttcIndex = 3;

		public static int FontFamilyFont_font = 5;

		public static int FontFamilyFont_fontStyle = 6;

		public static int FontFamilyFont_fontVariationSettings = 7;

		public static int FontFamilyFont_fontWeight = 8;

		public static int FontFamilyFont_ttcIndex = 9;

		public static int FontFamily_fontProviderAuthority = 0;

		public static int FontFamily_fontProviderCerts = 1;

		public static int FontFamily_fontProviderFetchStrategy = 2;

		public static int FontFamily_fontProviderFetchTimeout = 3;

		public static int FontFamily_fontProviderPackage = 4;

		public static int FontFamily_fontProviderQuery = 5;

		public static int GradientColorItem_android_color = 0;

		public static int GradientColorItem_android_offset = 1;

		public static int GradientColor_android_centerColor = 7;

		public static int GradientColor_android_centerX = 3;

		public static int GradientColor_android_centerY = 4;

		public static int GradientColor_android_endColor = 1;

		public static int GradientColor_android_endX = 10;

		public static int GradientColor_android_endY = 11;

		public static int GradientColor_android_gradientRadius = 5;

		public static int GradientColor_android_startColor = 0;

		public static int GradientColor_android_startX = 8;

		public static int GradientColor_android_startY = 9;

		public static int GradientColor_android_tileMode = 6;

		public static int GradientColor_android_type = 2;

		public static int[] ColorStateListItem = new int[] { 16843173, 16843551, 2130903079 };

		public static int[] FontFamily = new int[] { 2130903268, 2130903269, 2130903270, 2130903271, 2130903272, 2130903273 };

		public static int[] FontFamilyFont = new int[] { 16844082, 16844083, 16844095, 16844143, 16844144, 2130903266, 2130903274,
				2130903275, 2130903276, 2130903580 };

		public static int[] GradientColor = new int[] { 16843165, 16843166, 16843169, 16843170, 16843171, 16843172, 16843265,
				16843275, 16844048, 16844049, 16844050, 16844051 };

		public static int[] GradientColorItem = new int[] { 16843173, 16844052 };

		private styleable() {
		}
	}
}
