package com.evtevex.memerycrack;

/**
 * Drawable ids, type byte 0x02. The 368 entries run without gaps from 0x000 to 0x16f in
 * alphabetical field order, so adding or removing a drawable name shifts the id of every name
 * sorting after it. As static final ints, these values are copied into each class that reads them,
 * and such a class keeps the old number until it is recompiled too.
 */
public final class R$drawable {
	/**
	 * Worked split: 0x7f020000 is package 0x7f, type 0x02, entry 0x0000. The 0x7f top byte keeps
	 * every id positive as an int, and no id here is 0, the value the platform treats as no
	 * resource.
	 */
	public static final int big_star=0x7f020000;

	public static final int big_star_s=0x7f020001;

	public static final int combo=0x7f020002;

	/**
	 * down 0x03 and down_small 0x04 are adjacent; up and up_small (0x57, 0x58) repeat the pattern.
	 */
	public static final int down=0x7f020003;

	public static final int down_small=0x7f020004;

	public static final int excellent=0x7f020005;

	public static final int fire=0x7f020006;

	public static final int game_over=0x7f020007;

	public static final int game_win=0x7f020008;

	public static final int great=0x7f020009;

	public static final int hand_point=0x7f02000a;

	public static final int hand_slice=0x7f02000b;

	public static final int help_logo=0x7f02000c;

	public static final int icon=0x7f02000d;

	/**
	 * icon_info 0x0e and icon_info_s 0x0f are adjacent only because no other name sorts between
	 * them.
	 */
	public static final int icon_info=0x7f02000e;

	public static final int icon_info_s=0x7f02000f;

	/**
	 * icon_sound is 0x10, but icon_sound_s is 0x13, not 0x11, because both _close names sort in
	 * between; icon_vibrate (0x14) and icon_vibrate_s (0x17) behave the same way. Look up each
	 * state by its field name instead of adding 1.
	 */
	public static final int icon_sound=0x7f020010;

	public static final int icon_sound_close=0x7f020011;

	public static final int icon_sound_close_s=0x7f020012;

	public static final int icon_sound_s=0x7f020013;

	public static final int icon_vibrate=0x7f020014;

	public static final int icon_vibrate_close=0x7f020015;

	public static final int icon_vibrate_close_s=0x7f020016;

	public static final int icon_vibrate_s=0x7f020017;

	/**
	 * left 0x18, left_point 0x19, left_point_small 0x1a, left_small 0x1b. right through
	 * right_small repeat this order at 0x4c to 0x4f, a fixed 0x34 higher, but only while no name
	 * is added between the two groups.
	 */
	public static final int left=0x7f020018;

	public static final int left_point=0x7f020019;

	public static final int left_point_small=0x7f02001a;

	public static final int left_small=0x7f02001b;

	public static final int level=0x7f02001c;

	/**
	 * Each level_ base that has an _s variant is followed by that variant at the next id, e.g.
	 * level_front 0x21 and level_front_s 0x22. level, level_lock and level_num have no such
	 * partner.
	 */
	public static final int level_back=0x7f02001d;

	public static final int level_back_s=0x7f02001e;

	public static final int level_blue=0x7f02001f;

	public static final int level_blue_s=0x7f020020;

	public static final int level_front=0x7f020021;

	public static final int level_front_s=0x7f020022;

	public static final int level_lock=0x7f020023;

	public static final int level_next=0x7f020024;

	public static final int level_next_s=0x7f020025;

	public static final int level_num=0x7f020026;

	public static final int level_red=0x7f020027;

	public static final int level_red_s=0x7f020028;

	public static final int level_yellow=0x7f020029;

	public static final int level_yellow_s=0x7f02002a;

	public static final int list_bg=0x7f02002b;

	public static final int logo=0x7f02002c;

	/**
	 * main is 0x2d while main_s is 0x31, since main_bar, main_bg and main_icon sort between them.
	 */
	public static final int main=0x7f02002d;

	public static final int main_bar=0x7f02002e;

	public static final int main_bg=0x7f02002f;

	public static final int main_icon=0x7f020030;

	public static final int main_s=0x7f020031;

	public static final int memery_start=0x7f020032;

	public static final int memery_watch=0x7f020033;

	/**
	 * menu_exit through menu_sns_s alternate base and _s from 0x34 to 0x41, seven pairs in all.
	 */
	public static final int menu_exit=0x7f020034;

	public static final int menu_exit_s=0x7f020035;

	public static final int menu_leaderboard=0x7f020036;

	public static final int menu_leaderboard_s=0x7f020037;

	public static final int menu_list=0x7f020038;

	public static final int menu_list_s=0x7f020039;

	public static final int menu_memery=0x7f02003a;

	public static final int menu_memery_s=0x7f02003b;

	public static final int menu_next_level=0x7f02003c;

	public static final int menu_next_level_s=0x7f02003d;

	public static final int menu_record=0x7f02003e;

	public static final int menu_record_s=0x7f02003f;

	public static final int menu_sns=0x7f020040;

	public static final int menu_sns_s=0x7f020041;

	public static final int page_select=0x7f020042;

	public static final int page_unselect=0x7f020043;

	/**
	 * pause_str extends the name pause_s, so it sorts right after it and lands at 0x46, directly
	 * behind the pause pair.
	 */
	public static final int pause=0x7f020044;

	public static final int pause_s=0x7f020045;

	public static final int pause_str=0x7f020046;

	public static final int perfect=0x7f020047;

	public static final int resume=0x7f020048;

	public static final int resume_s=0x7f020049;

	public static final int retry=0x7f02004a;

	public static final int retry_s=0x7f02004b;

	public static final int right=0x7f02004c;

	public static final int right_point=0x7f02004d;

	public static final int right_point_small=0x7f02004e;

	public static final int right_small=0x7f02004f;

	public static final int row_mark=0x7f020050;

	public static final int score=0x7f020051;

	public static final int score_num=0x7f020052;

	public static final int small_star=0x7f020053;

	public static final int small_star_s=0x7f020054;

	public static final int teach_left=0x7f020055;

	public static final int teach_left_slice=0x7f020056;

	public static final int up=0x7f020057;

	public static final int up_small=0x7f020058;

	/**
	 * The next 18 entries, 0x059 to 0x06a, share one prefix and form one block; a name added
	 * before them in sort order moves the whole block by one.
	 */
	public static final int uyun_baidu=0x7f020059;

	public static final int uyun_banner_bg=0x7f02005a;

	public static final int uyun_cancel=0x7f02005b;

	public static final int uyun_detail_bg=0x7f02005c;

	public static final int uyun_icon_default=0x7f02005d;

	public static final int uyun_jump=0x7f02005e;

	public static final int uyun_jump_apk=0x7f02005f;

	public static final int uyun_jump_list=0x7f020060;

	public static final int uyun_jump_url=0x7f020061;

	public static final int uyun_loading=0x7f020062;

	public static final int uyun_loading_seek=0x7f020063;

	public static final int uyun_next=0x7f020064;

	public static final int uyun_next_no=0x7f020065;

	public static final int uyun_pre=0x7f020066;

	public static final int uyun_pre_no=0x7f020067;

	public static final int uyun_progressbar=0x7f020068;

	public static final int uyun_seek=0x7f020069;

	public static final int uyun_seek_bg=0x7f02006a;

	public static final int wi_engine=0x7f02006b;

	public static final int wy_badge=0x7f02006c;

	/**
	 * Button groups of four keep the order base, _focused, _normal, _pressed, e.g. 0x6d to 0x70
	 * here. Not every base has all three suffixed names, so check the name before stepping by an
	 * offset.
	 */
	public static final int wy_button_activity=0x7f02006d;

	public static final int wy_button_activity_focused=0x7f02006e;

	public static final int wy_button_activity_normal=0x7f02006f;

	public static final int wy_button_activity_pressed=0x7f020070;

	public static final int wy_button_back=0x7f020071;

	public static final int wy_button_back_focused=0x7f020072;

	public static final int wy_button_back_normal=0x7f020073;

	public static final int wy_button_back_pressed=0x7f020074;

	public static final int wy_button_back_style2=0x7f020075;

	public static final int wy_button_back_style2_focused=0x7f020076;

	public static final int wy_button_back_style2_normal=0x7f020077;

	public static final int wy_button_back_style2_pressed=0x7f020078;

	public static final int wy_button_camera=0x7f020079;

	public static final int wy_button_camera_focused=0x7f02007a;

	public static final int wy_button_camera_normal=0x7f02007b;

	public static final int wy_button_camera_pressed=0x7f02007c;

	public static final int wy_button_close_dialog=0x7f02007d;

	public static final int wy_button_close_dialog_focused=0x7f02007e;

	public static final int wy_button_close_dialog_normal=0x7f02007f;

	public static final int wy_button_close_dialog_pressed=0x7f020080;

	public static final int wy_button_close_home=0x7f020081;

	public static final int wy_button_close_home_focused=0x7f020082;

	public static final int wy_button_close_home_normal=0x7f020083;

	public static final int wy_button_close_home_pressed=0x7f020084;

	public static final int wy_button_game=0x7f020085;

	public static final int wy_button_game_focused=0x7f020086;

	public static final int wy_button_game_normal=0x7f020087;

	public static final int wy_button_game_pressed=0x7f020088;

	public static final int wy_button_images=0x7f020089;

	public static final int wy_button_images_focused=0x7f02008a;

	public static final int wy_button_images_normal=0x7f02008b;

	public static final int wy_button_images_pressed=0x7f02008c;

	public static final int wy_button_my_location=0x7f02008d;

	public static final int wy_button_my_location_focused=0x7f02008e;

	public static final int wy_button_my_location_normal=0x7f02008f;

	public static final int wy_button_my_location_pressed=0x7f020090;

	public static final int wy_button_next=0x7f020091;

	public static final int wy_button_next_focused=0x7f020092;

	public static final int wy_button_next_normal=0x7f020093;

	public static final int wy_button_next_pressed=0x7f020094;

	public static final int wy_button_prev=0x7f020095;

	public static final int wy_button_prev_focused=0x7f020096;

	public static final int wy_button_prev_normal=0x7f020097;

	public static final int wy_button_prev_pressed=0x7f020098;

	public static final int wy_button_profile=0x7f020099;

	public static final int wy_button_profile_focused=0x7f02009a;

	public static final int wy_button_profile_normal=0x7f02009b;

	public static final int wy_button_profile_pressed=0x7f02009c;

	public static final int wy_button_smily=0x7f02009d;

	public static final int wy_button_smily_focused=0x7f02009e;

	public static final int wy_button_smily_normal=0x7f02009f;

	public static final int wy_button_smily_pressed=0x7f0200a0;

	/**
	 * style10 to style15 sort before style2 to style4 (0xa1 to 0xb4 against 0xb5 to 0xbe), so the
	 * ids do not follow the style numbers.
	 */
	public static final int wy_button_style10=0x7f0200a1;

	public static final int wy_button_style10_focused=0x7f0200a2;

	public static final int wy_button_style10_normal=0x7f0200a3;

	public static final int wy_button_style10_pressed=0x7f0200a4;

	public static final int wy_button_style12=0x7f0200a5;

	public static final int wy_button_style12_focused=0x7f0200a6;

	public static final int wy_button_style12_normal=0x7f0200a7;

	public static final int wy_button_style12_pressed=0x7f0200a8;

	public static final int wy_button_style13=0x7f0200a9;

	public static final int wy_button_style13_focused=0x7f0200aa;

	public static final int wy_button_style13_normal=0x7f0200ab;

	public static final int wy_button_style13_pressed=0x7f0200ac;

	public static final int wy_button_style14=0x7f0200ad;

	public static final int wy_button_style14_focused=0x7f0200ae;

	public static final int wy_button_style14_normal=0x7f0200af;

	public static final int wy_button_style14_pressed=0x7f0200b0;

	public static final int wy_button_style15=0x7f0200b1;

	public static final int wy_button_style15_focused=0x7f0200b2;

	public static final int wy_button_style15_normal=0x7f0200b3;

	public static final int wy_button_style15_pressed=0x7f0200b4;

	public static final int wy_button_style2=0x7f0200b5;

	public static final int wy_button_style2_pressed=0x7f0200b6;

	public static final int wy_button_style3=0x7f0200b7;

	public static final int wy_button_style3_focused=0x7f0200b8;

	public static final int wy_button_style3_normal=0x7f0200b9;

	public static final int wy_button_style3_pressed=0x7f0200ba;

	public static final int wy_button_style4=0x7f0200bb;

	public static final int wy_button_style4_focused=0x7f0200bc;

	public static final int wy_button_style4_normal=0x7f0200bd;

	public static final int wy_button_style4_pressed=0x7f0200be;

	public static final int wy_button_wibox=0x7f0200bf;

	public static final int wy_button_wibox_focused=0x7f0200c0;

	public static final int wy_button_wibox_normal=0x7f0200c1;

	public static final int wy_button_wibox_pressed=0x7f0200c2;

	public static final int wy_camera_crop_height=0x7f0200c3;

	public static final int wy_camera_crop_width=0x7f0200c4;

	public static final int wy_cell_bg_style1=0x7f0200c5;

	public static final int wy_cell_bg_style2=0x7f0200c6;

	public static final int wy_circle_bg=0x7f0200c7;

	public static final int wy_compose_topic_button_separator=0x7f0200c8;

	public static final int wy_default_avatar_female=0x7f0200c9;

	public static final int wy_default_avatar_male=0x7f0200ca;

	public static final int wy_default_challenge_icon=0x7f0200cb;

	public static final int wy_default_market_icon=0x7f0200cc;

	public static final int wy_dialog_banner_bg=0x7f0200cd;

	public static final int wy_dialog_bg=0x7f0200ce;

	public static final int wy_dialog_block_bg=0x7f0200cf;

	public static final int wy_dialog_block_inside_horizontal_separator=0x7f0200d0;

	/**
	 * The blue variants interleave with the states: base 0xd1, _blue 0xd2, _focused 0xd3, _normal
	 * 0xd4, _normal_blue 0xd5, _pressed 0xd6. The four-step group pattern does not hold here.
	 */
	public static final int wy_dialog_button=0x7f0200d1;

	public static final int wy_dialog_button_blue=0x7f0200d2;

	public static final int wy_dialog_button_focused=0x7f0200d3;

	public static final int wy_dialog_button_normal=0x7f0200d4;

	public static final int wy_dialog_button_normal_blue=0x7f0200d5;

	public static final int wy_dialog_button_pressed=0x7f0200d6;

	public static final int wy_dialog_concave_banner_bg=0x7f0200d7;

	public static final int wy_dialog_half_block_bg=0x7f0200d8;

	public static final int wy_dialog_large_concave_banner_bg=0x7f0200d9;

	public static final int wy_dialog_progress_bg=0x7f0200da;

	/**
	 * Five entries run from the base at 0xdb to _selected at 0xdf, and wy_dialog_tab_separator
	 * follows at 0xe0 in the same run of names.
	 */
	public static final int wy_dialog_tab=0x7f0200db;

	public static final int wy_dialog_tab_focused=0x7f0200dc;

	public static final int wy_dialog_tab_normal=0x7f0200dd;

	public static final int wy_dialog_tab_pressed=0x7f0200de;

	public static final int wy_dialog_tab_selected=0x7f0200df;

	public static final int wy_dialog_tab_separator=0x7f0200e0;

	public static final int wy_edit_box=0x7f0200e1;

	public static final int wy_edit_box_focused=0x7f0200e2;

	public static final int wy_edit_box_normal=0x7f0200e3;

	public static final int wy_edit_box_pressed=0x7f0200e4;

	public static final int wy_float_badge=0x7f0200e5;

	public static final int wy_gradient_bg_style1=0x7f0200e6;

	public static final int wy_green_circle_hook=0x7f0200e7;

	public static final int wy_header_cell_bg=0x7f0200e8;

	public static final int wy_home_footer=0x7f0200e9;

	public static final int wy_home_header=0x7f0200ea;

	public static final int wy_home_header_seperator=0x7f0200eb;

	public static final int wy_icon_coin=0x7f0200ec;

	public static final int wy_icon_fail_toast=0x7f0200ed;

	public static final int wy_icon_help2=0x7f0200ee;

	public static final int wy_icon_honor=0x7f0200ef;

	public static final int wy_icon_locked=0x7f0200f0;

	public static final int wy_icon_notice=0x7f0200f1;

	public static final int wy_icon_unlocked=0x7f0200f2;

	public static final int wy_indicator_autocrop=0x7f0200f3;

	public static final int wy_input_panel_bg=0x7f0200f4;

	public static final int wy_left_round_editbox=0x7f0200f5;

	public static final int wy_left_round_editbox_focused=0x7f0200f6;

	public static final int wy_left_round_editbox_normal=0x7f0200f7;

	public static final int wy_left_round_editbox_pressed=0x7f0200f8;

	/**
	 * Only three entries here: base 0xf9, _focused 0xfa and _pressed 0xfb. A four-step offset from
	 * this base reaches wy_location_marker at 0xfc.
	 */
	public static final int wy_list_selector=0x7f0200f9;

	public static final int wy_list_selector_focused=0x7f0200fa;

	public static final int wy_list_selector_pressed=0x7f0200fb;

	public static final int wy_location_marker=0x7f0200fc;

	public static final int wy_menu_exit=0x7f0200fd;

	public static final int wy_menu_my_friends=0x7f0200fe;

	public static final int wy_menu_reload=0x7f0200ff;

	public static final int wy_menu_search_user=0x7f020100;

	public static final int wy_picture_frame=0x7f020101;

	public static final int wy_picture_frame_focused=0x7f020102;

	public static final int wy_picture_frame_normal=0x7f020103;

	public static final int wy_picture_frame_pressed=0x7f020104;

	/**
	 * Popup groups order their states base, _disabled, _normal, _pressed (0x105 to 0x108 here),
	 * because _disabled sorts before _normal; button groups have _focused in that slot.
	 */
	public static final int wy_popup_challenge=0x7f020105;

	public static final int wy_popup_challenge_disabled=0x7f020106;

	public static final int wy_popup_challenge_normal=0x7f020107;

	public static final int wy_popup_challenge_pressed=0x7f020108;

	public static final int wy_popup_friend=0x7f020109;

	public static final int wy_popup_friend_disabled=0x7f02010a;

	public static final int wy_popup_friend_normal=0x7f02010b;

	public static final int wy_popup_friend_pressed=0x7f02010c;

	public static final int wy_popup_horizontal_separator=0x7f02010d;

	public static final int wy_popup_leaderboard=0x7f02010e;

	public static final int wy_popup_leaderboard_disabled=0x7f02010f;

	public static final int wy_popup_leaderboard_normal=0x7f020110;

	public static final int wy_popup_leaderboard_pressed=0x7f020111;

	public static final int wy_popup_message=0x7f020112;

	public static final int wy_popup_message_disabled=0x7f020113;

	public static final int wy_popup_message_normal=0x7f020114;

	public static final int wy_popup_message_pressed=0x7f020115;

	public static final int wy_popup_notice=0x7f020116;

	public static final int wy_popup_notice_disabled=0x7f020117;

	public static final int wy_popup_notice_normal=0x7f020118;

	public static final int wy_popup_notice_pressed=0x7f020119;

	public static final int wy_popup_panel_bg=0x7f02011a;

	public static final int wy_popup_settings=0x7f02011b;

	public static final int wy_popup_settings_disabled=0x7f02011c;

	public static final int wy_popup_settings_normal=0x7f02011d;

	public static final int wy_popup_settings_pressed=0x7f02011e;

	public static final int wy_popup_vertical_separator=0x7f02011f;

	/**
	 * Female portraits 1 to 4 take 0x120 to 0x123, and male 1 to 4 take 0x124 to 0x127.
	 * Single-digit suffixes keep them in numeric order; a _10 would sort between _1 and _2.
	 */
	public static final int wy_portrait_female_1=0x7f020120;

	public static final int wy_portrait_female_2=0x7f020121;

	public static final int wy_portrait_female_3=0x7f020122;

	public static final int wy_portrait_female_4=0x7f020123;

	public static final int wy_portrait_male_1=0x7f020124;

	public static final int wy_portrait_male_2=0x7f020125;

	public static final int wy_portrait_male_3=0x7f020126;

	public static final int wy_portrait_male_4=0x7f020127;

	public static final int wy_portrait_select_photo=0x7f020128;

	public static final int wy_progress_bar_style1=0x7f020129;

	public static final int wy_rect_editbox=0x7f02012a;

	public static final int wy_rect_editbox_focused=0x7f02012b;

	public static final int wy_rect_editbox_normal=0x7f02012c;

	public static final int wy_rect_editbox_pressed=0x7f02012d;

	public static final int wy_round_down_arrow=0x7f02012e;

	public static final int wy_round_editbox=0x7f02012f;

	public static final int wy_round_editbox_focused=0x7f020130;

	public static final int wy_round_editbox_normal=0x7f020131;

	public static final int wy_round_editbox_pressed=0x7f020132;

	public static final int wy_round_right_arrow=0x7f020133;

	public static final int wy_roundrect_editbox=0x7f020134;

	public static final int wy_roundrect_editbox_focused=0x7f020135;

	public static final int wy_roundrect_editbox_normal=0x7f020136;

	public static final int wy_roundrect_editbox_pressed=0x7f020137;

	public static final int wy_save_game_dialog_bg=0x7f020138;

	/**
	 * _off sorts before _on, so the off indicator holds the lower id, 0x139, and on holds 0x13a.
	 */
	public static final int wy_screen_indicator_off=0x7f020139;

	public static final int wy_screen_indicator_on=0x7f02013a;

	public static final int wy_scrollbar_vertical_thumb_style1=0x7f02013b;

	public static final int wy_scrollbar_vertical_thumb_style2=0x7f02013c;

	public static final int wy_scrollbar_vertical_thumb_style3=0x7f02013d;

	public static final int wy_search_box_bg=0x7f02013e;

	public static final int wy_separator_h_style1=0x7f02013f;

	public static final int wy_separator_h_style2=0x7f020140;

	public static final int wy_separator_v_style1=0x7f020141;

	public static final int wy_shade_bar=0x7f020142;

	/**
	 * Numbered smilies sort as text: _1 is 0x143, _10 to _19 are 0x144 to 0x14d, _2 is 0x14e, _20
	 * is 0x14f, and _3 to _9 are 0x150 to 0x156. wy_smily_1 plus (n - 1) gives the right id only
	 * for n = 1.
	 */
	public static final int wy_smily_1=0x7f020143;

	public static final int wy_smily_10=0x7f020144;

	public static final int wy_smily_11=0x7f020145;

	public static final int wy_smily_12=0x7f020146;

	public static final int wy_smily_13=0x7f020147;

	public static final int wy_smily_14=0x7f020148;

	public static final int wy_smily_15=0x7f020149;

	public static final int wy_smily_16=0x7f02014a;

	public static final int wy_smily_17=0x7f02014b;

	public static final int wy_smily_18=0x7f02014c;

	public static final int wy_smily_19=0x7f02014d;

	public static final int wy_smily_2=0x7f02014e;

	public static final int wy_smily_20=0x7f02014f;

	public static final int wy_smily_3=0x7f020150;

	public static final int wy_smily_4=0x7f020151;

	public static final int wy_smily_5=0x7f020152;

	public static final int wy_smily_6=0x7f020153;

	public static final int wy_smily_7=0x7f020154;

	public static final int wy_smily_8=0x7f020155;

	public static final int wy_smily_9=0x7f020156;

	/**
	 * wy_smily_bg 0x157 and wy_smily_panel_bg 0x158 come right after the numbered set, so a scan
	 * over the 20 smilies must stop at 0x156.
	 */
	public static final int wy_smily_bg=0x7f020157;

	public static final int wy_smily_panel_bg=0x7f020158;

	public static final int wy_sns_139=0x7f020159;

	/**
	 * The two wy_sns_button_bg entries (0x15a, 0x15b) sit inside the wy_sns_ block that runs from
	 * 0x159 to 0x161, between its first and second entries.
	 */
	public static final int wy_sns_button_bg=0x7f02015a;

	public static final int wy_sns_button_bg_pressed=0x7f02015b;

	public static final int wy_sns_douban=0x7f02015c;

	public static final int wy_sns_kaixin=0x7f02015d;

	public static final int wy_sns_qq=0x7f02015e;

	public static final int wy_sns_renren=0x7f02015f;

	public static final int wy_sns_sina=0x7f020160;

	public static final int wy_sns_sohu=0x7f020161;

	public static final int wy_text_wigame=0x7f020162;

	public static final int wy_title_bg_style1=0x7f020163;

	public static final int wy_title_bg_style2=0x7f020164;

	public static final int wy_toast_bg=0x7f020165;

	public static final int wy_toast_logo=0x7f020166;

	public static final int wy_topic_picture_frame=0x7f020167;

	public static final int wy_triangle_indicator=0x7f020168;

	public static final int wy_user_bar_bg=0x7f020169;

	public static final int wy_wi_icon=0x7f02016a;

	public static final int wy_wiboard_bg=0x7f02016b;

	public static final int wy_wiboard_btn=0x7f02016c;

	public static final int wy_wiboard_btn_normal=0x7f02016d;

	public static final int wy_wiboard_btn_pressed=0x7f02016e;

	/**
	 * Last entry: 0x16f = 367, giving 368 drawables. A new name sorting after x_str would take
	 * 0x170 and renumber nothing.
	 */
	public static final int x_str=0x7f02016f;
}
