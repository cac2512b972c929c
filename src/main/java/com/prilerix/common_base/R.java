package com.prilerix.common_base;

public final class R {
  private R() {}

  public static final class bool {
    public static final int abc_action_bar_embed_tabs = 0x7f050000;

    private bool() {}
  }

  public static final class color {
    public static final int black = 0x7f060041;
    public static final int black_light = 0x7f060044;
    public static final int black_medium = 0x7f060045;
    public static final int blue = 0x7f060046;
    public static final int blue_bg = 0x7f060047;
    public static final int blue_dark = 0x7f060048;
    public static final int blue_gray = 0x7f060049;
    public static final int blue_light = 0x7f06004a;
    public static final int blue_medium = 0x7f06004b;
    public static final int blue_medium_dark = 0x7f06004c;
    public static final int gold = 0x7f0600ba;
    public static final int gold_dark = 0x7f0600bb;
    public static final int gray = 0x7f0600bd;
    public static final int gray_alpha_middle = 0x7f0600be;
    public static final int gray_dark = 0x7f0600c0;
    public static final int gray_medium = 0x7f0600c2;
    public static final int green = 0x7f0600c5;
    public static final int green_light = 0x7f0600c7;
    public static final int notification_action_color_filter = 0x7f0600fd;
    public static final int notification_icon_bg_color = 0x7f0600fe;
    public static final int notification_material_background_media_default_color = 0x7f0600ff;
    public static final int orange = 0x7f060102;
    public static final int orange_dark = 0x7f060103;
    public static final int orange_light = 0x7f060104;
    public static final int pink = 0x7f06010a;
    public static final int pinkred = 0x7f06010b;
    public static final int primary_text_default_material_dark = 0x7f060114;
    public static final int purple_light = 0x7f060118;
    public static final int red = 0x7f060121;
    public static final int ripple_material_light = 0x7f060127;
    public static final int secondary_text_default_material_dark = 0x7f060128;
    public static final int secondary_text_default_material_light = 0x7f060129;
    public static final int white = 0x7f06014d;
    public static final int yellow = 0x7f06014e;

    private color() {}
  }

  public static final class dimen {
    public static final int compat_button_inset_horizontal_material = 0x7f07006a;
    public static final int compat_button_inset_vertical_material = 0x7f07006b;
    public static final int compat_button_padding_horizontal_material = 0x7f07006c;
    public static final int compat_button_padding_vertical_material = 0x7f07006d;
    public static final int compat_control_corner_material = 0x7f07006e;
    public static final int notification_action_icon_size = 0x7f0704aa;
    public static final int notification_action_text_size = 0x7f0704ab;
    public static final int notification_big_circle_margin = 0x7f0704ac;
    public static final int notification_content_margin_start = 0x7f0704ad;
    public static final int notification_large_icon_height = 0x7f0704ae;
    public static final int notification_large_icon_width = 0x7f0704af;
    public static final int notification_main_column_padding_top = 0x7f0704b0;
    public static final int notification_media_narrow_margin = 0x7f0704b1;
    public static final int notification_right_icon_size = 0x7f0704b2;
    public static final int notification_right_side_padding_top = 0x7f0704b3;
    public static final int notification_small_icon_background_padding = 0x7f0704b4;
    public static final int notification_small_icon_size_as_large = 0x7f0704b5;
    public static final int notification_subtext_size = 0x7f0704b6;
    public static final int notification_top_pad = 0x7f0704b7;
    public static final int notification_top_pad_large_text = 0x7f0704b8;

    private dimen() {}
  }

  public static final class drawable {
    public static final int notification_action_background = 0x7f080348;
    public static final int notification_bg = 0x7f080349;
    public static final int notification_bg_low = 0x7f08034a;
    public static final int notification_bg_low_normal = 0x7f08034b;
    public static final int notification_bg_low_pressed = 0x7f08034c;
    public static final int notification_bg_normal = 0x7f08034d;
    public static final int notification_bg_normal_pressed = 0x7f08034e;
    public static final int notification_icon_background = 0x7f08034f;
    public static final int notification_template_icon_bg = 0x7f080350;
    public static final int notification_template_icon_low_bg = 0x7f080351;
    public static final int notification_tile_bg = 0x7f080352;
    public static final int notify_panel_notification_icon_bg = 0x7f080353;

    private drawable() {}
  }

  public static final class id {
    public static final int action0 = 0x7f09000b;
    public static final int action_container = 0x7f090016;
    public static final int action_divider = 0x7f090019;
    public static final int action_image = 0x7f090023;
    public static final int action_text = 0x7f090033;
    public static final int actions = 0x7f090035;
    public static final int async = 0x7f090043;
    public static final int blocking = 0x7f090054;
    public static final int bottom = 0x7f090058;
    public static final int cancel_action = 0x7f0900d3;
    public static final int chronometer = 0x7f0900fa;
    public static final int end = 0x7f090145;
    public static final int end_padder = 0x7f090146;
    public static final int forever = 0x7f0901ba;
    public static final int icon = 0x7f0901e0;
    public static final int icon_group = 0x7f0901e1;
    public static final int info = 0x7f0901ef;
    public static final int italic = 0x7f0901f3;
    public static final int left = 0x7f0902bc;
    public static final int line1 = 0x7f0902c1;
    public static final int line3 = 0x7f0902c2;
    public static final int media_actions = 0x7f0903c4;
    public static final int none = 0x7f0903de;
    public static final int normal = 0x7f0903df;
    public static final int notification_background = 0x7f0903e0;
    public static final int notification_main_column = 0x7f0903e1;
    public static final int notification_main_column_container = 0x7f0903e2;
    public static final int right = 0x7f090446;
    public static final int right_icon = 0x7f090447;
    public static final int right_side = 0x7f09044a;
    public static final int start = 0x7f09052b;
    public static final int status_bar_latest_event_content = 0x7f09052c;
    public static final int tag_transition_group = 0x7f09053e;
    public static final int text = 0x7f090543;
    public static final int text2 = 0x7f090544;
    public static final int time = 0x7f090556;
    public static final int title = 0x7f090559;
    public static final int top = 0x7f09057a;

    private id() {}
  }

  public static final class integer {
    public static final int cancel_button_image_alpha = 0x7f0a0004;
    public static final int status_bar_notification_info_maxnum = 0x7f0a0009;

    private integer() {}
  }

  public static final class layout {
    public static final int notification_action = 0x7f0b0237;
    public static final int notification_action_tombstone = 0x7f0b0238;
    public static final int notification_media_action = 0x7f0b0239;
    public static final int notification_media_cancel_action = 0x7f0b023a;
    public static final int notification_template_big_media = 0x7f0b023b;
    public static final int notification_template_big_media_custom = 0x7f0b023c;
    public static final int notification_template_big_media_narrow = 0x7f0b023d;
    public static final int notification_template_big_media_narrow_custom = 0x7f0b023e;
    public static final int notification_template_custom_big = 0x7f0b023f;
    public static final int notification_template_icon_group = 0x7f0b0240;
    public static final int notification_template_lines_media = 0x7f0b0241;
    public static final int notification_template_media = 0x7f0b0242;
    public static final int notification_template_media_custom = 0x7f0b0243;
    public static final int notification_template_part_chronometer = 0x7f0b0244;
    public static final int notification_template_part_time = 0x7f0b0245;

    private layout() {}
  }

  public static final class string {
    public static final int app_name = 0x7f0f0097;
    public static final int status_bar_notification_info_overflow = 0x7f0f022f;

    private string() {}
  }

  public static final class style {
    public static final int TextAppearance_Compat_Notification = 0x7f10015d;
    public static final int TextAppearance_Compat_Notification_Info = 0x7f10015e;
    public static final int TextAppearance_Compat_Notification_Info_Media = 0x7f10015f;
    public static final int TextAppearance_Compat_Notification_Line2 = 0x7f100160;
    public static final int TextAppearance_Compat_Notification_Line2_Media = 0x7f100161;
    public static final int TextAppearance_Compat_Notification_Media = 0x7f100162;
    public static final int TextAppearance_Compat_Notification_Time = 0x7f100163;
    public static final int TextAppearance_Compat_Notification_Time_Media = 0x7f100164;
    public static final int TextAppearance_Compat_Notification_Title = 0x7f100165;
    public static final int TextAppearance_Compat_Notification_Title_Media = 0x7f100166;
    public static final int Widget_Compat_NotificationActionContainer = 0x7f1001df;
    public static final int Widget_Compat_NotificationActionText = 0x7f1001e0;
    public static final int Widget_Support_CoordinatorLayout = 0x7f1001ec;

    private style() {}
  }

  public static final class styleable {
    public static final int[] CoordinatorLayout = {
            0x7f0401cd, 0x7f040383
    };
    public static final int CoordinatorLayout_keylines = 0;
    public static final int CoordinatorLayout_statusBarBackground = 1;
    public static final int[] CoordinatorLayout_Layout = {
            0x010100b3, 0x7f0401d0, 0x7f0401d1, 0x7f0401d2,
            0x7f0401fe, 0x7f040207, 0x7f040208
    };
    public static final int CoordinatorLayout_Layout_android_layout_gravity = 0;
    public static final int CoordinatorLayout_Layout_layout_anchor = 1;
    public static final int CoordinatorLayout_Layout_layout_anchorGravity = 2;
    public static final int CoordinatorLayout_Layout_layout_behavior = 3;
    public static final int CoordinatorLayout_Layout_layout_dodgeInsetEdges = 4;
    public static final int CoordinatorLayout_Layout_layout_insetEdge = 5;
    public static final int CoordinatorLayout_Layout_layout_keyline = 6;
    public static final int[] FontFamily = {
            0x7f04019a, 0x7f04019b, 0x7f04019c, 0x7f04019d,
            0x7f04019e, 0x7f04019f
    };
    public static final int FontFamily_fontProviderAuthority = 0;
    public static final int FontFamily_fontProviderCerts = 1;
    public static final int FontFamily_fontProviderFetchStrategy = 2;
    public static final int FontFamily_fontProviderFetchTimeout = 3;
    public static final int FontFamily_fontProviderPackage = 4;
    public static final int FontFamily_fontProviderQuery = 5;
    public static final int[] FontFamilyFont = {
            0x01010532, 0x01010533, 0x0101053f, 0x7f040198,
            0x7f0401a0, 0x7f0401a1
    };
    public static final int FontFamilyFont_android_font = 0;
    public static final int FontFamilyFont_android_fontStyle = 2;
    public static final int FontFamilyFont_android_fontWeight = 1;
    public static final int FontFamilyFont_font = 3;
    public static final int FontFamilyFont_fontStyle = 4;
    public static final int FontFamilyFont_fontWeight = 5;

    private styleable() {}
  }

  public static final class attr {
    public static final int coordinatorLayoutStyle = 0x7f0400c3;
    public static final int font = 0x7f040198;
    public static final int fontProviderAuthority = 0x7f04019a;
    public static final int fontProviderCerts = 0x7f04019b;
    public static final int fontProviderFetchStrategy = 0x7f04019c;
    public static final int fontProviderFetchTimeout = 0x7f04019d;
    public static final int fontProviderPackage = 0x7f04019e;
    public static final int fontProviderQuery = 0x7f04019f;
    public static final int fontStyle = 0x7f0401a0;
    public static final int fontWeight = 0x7f0401a1;
    public static final int keylines = 0x7f0401cd;
    public static final int layout_anchor = 0x7f0401d0;
    public static final int layout_anchorGravity = 0x7f0401d1;
    public static final int layout_behavior = 0x7f0401d2;
    public static final int layout_dodgeInsetEdges = 0x7f0401fe;
    public static final int layout_insetEdge = 0x7f040207;
    public static final int layout_keyline = 0x7f040208;
    public static final int statusBarBackground = 0x7f040383;

    private attr() {}
  }
}
