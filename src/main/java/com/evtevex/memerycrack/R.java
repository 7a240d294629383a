package com.evtevex.memerycrack;

public final class R {
	/**
	 * Animation ids, type byte 0x04; seven entries, 0x0000 through 0x0006.
	 */
	public static final class anim {
		public static final int wy_down_in=0x7f040000;

		public static final int wy_layout_down_in=0x7f040001;

		public static final int wy_layout_up_in=0x7f040002;

		public static final int wy_toast_enter=0x7f040003;

		public static final int wy_toast_exit=0x7f040004;

		public static final int wy_up_in=0x7f040005;

		public static final int wy_up_out=0x7f040006;
	}

	/**
	 * Array ids, type byte 0x07; a single entry at index 0x0000.
	 */
	public static final class array {
		public static final int wy_smily_array=0x7f070000;
	}

	/**
	 * Has no fields, so no attribute id can be read from here.
	 */
	public static final class attr {
	}

	/**
	 * Color ids, type byte 0x08, 26 entries from 0x00 to 0x19. The numbers do not follow the
	 * alphabetical field order, so neighbouring fields are not neighbouring ids.
	 */
	public static final class color {
		public static final int wy_cell_bg=0x7f080011;

		public static final int wy_cell_bg_dark=0x7f080012;

		public static final int wy_cell_primary_text_color=0x7f08000e;

		public static final int wy_cell_secondary_text_color=0x7f08000f;

		public static final int wy_cell_secondary_text_color_2=0x7f080010;

		public static final int wy_dialog_button_color_style1=0x7f080019;

		public static final int wy_header_cell_text_color=0x7f08000d;

		public static final int wy_hint_bar_bg=0x7f080014;

		public static final int wy_loading_view_bg=0x7f080005;

		public static final int wy_notice_bar_text_color=0x7f080017;

		public static final int wy_primary_text_dark=0x7f080006;

		public static final int wy_primary_text_light=0x7f080007;

		public static final int wy_roundrect_bar_bg=0x7f080004;

		public static final int wy_roundrect_container_bg=0x7f080001;

		public static final int wy_roundrect_container_inner_border=0x7f080003;

		public static final int wy_roundrect_container_outter_border=0x7f080002;

		public static final int wy_score_color=0x7f080015;

		public static final int wy_secondary_text_dark=0x7f080008;

		public static final int wy_secondary_text_light=0x7f080009;

		public static final int wy_smily_bg=0x7f080018;

		public static final int wy_status_text_color=0x7f080013;

		public static final int wy_tertiary_text_dark=0x7f08000a;

		public static final int wy_tertiary_text_light=0x7f08000b;

		public static final int wy_title_secondary_text_color=0x7f080016;

		/**
		 * Holds entry 0x00 even though it sorts near the end; never derive a color id by adding an
		 * offset to another field.
		 */
		public static final int wy_top_container_bg=0x7f080000;

		public static final int wy_warning_text_color=0x7f08000c;
	}

	/**
	 * Dimension ids, type byte 0x09; four entries, not numbered in field order.
	 */
	public static final class dimen {
		public static final int wy_dialog_padding=0x7f090003;

		public static final int wy_portrait_frame_size=0x7f090001;

		public static final int wy_portrait_large_frame_size=0x7f090002;

		public static final int wy_roundrect_radius=0x7f090000;
	}

	/**
	 * Drawable ids, type byte 0x02. The 368 entries run without gaps from 0x000 to 0x16f in
	 * alphabetical field order, so adding or removing a drawable name shifts the id of every name
	 * sorting after it. As static final ints, these values are copied into each class that reads them,
	 * and such a class keeps the old number until it is recompiled too.
	 */
	public static final class drawable {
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

		public static final int background=0x7f020170;

		public static final int bg=0x7f020171;

		public static final int block_down1=0x7f020172;

		public static final int block_left1=0x7f020173;

		public static final int block_right1=0x7f020174;

		public static final int block_right2=0x7f020175;

		public static final int block_up1=0x7f020176;

		public static final int block_up2=0x7f020177;

		public static final int blockmap=0x7f020178;

		public static final int bravo=0x7f020179;

		public static final int btn_global_last=0x7f02017a;

		public static final int btn_global_last_on=0x7f02017b;

		public static final int btn_global_next=0x7f02017c;

		public static final int btn_global_next_on=0x7f02017d;

		public static final int btn_global_pre=0x7f02017e;

		public static final int btn_global_pre_on=0x7f02017f;

		public static final int btn_level_current=0x7f020180;

		public static final int btn_level_current_on=0x7f020181;

		public static final int btn_level_pass=0x7f020182;

		public static final int btn_level_pass_on=0x7f020183;

		public static final int combocd=0x7f020184;

		public static final int endnumber=0x7f020185;

		public static final int endtitle=0x7f020186;

		public static final int failed=0x7f020187;

		public static final int following=0x7f020188;

		public static final int good=0x7f020189;

		public static final int guide_event=0x7f02018a;

		public static final int highscore=0x7f02018b;

		public static final int highscore_s=0x7f02018c;

		public static final int hint=0x7f02018d;

		public static final int labelscore=0x7f02018e;

		public static final int leaderboard=0x7f02018f;

		public static final int leaderboards=0x7f020190;

		public static final int level_3=0x7f020191;

		public static final int level_3_on=0x7f020192;

		public static final int level_icon_lock=0x7f020193;

		public static final int light_hint=0x7f020194;

		public static final int light_hint_rev=0x7f020195;

		public static final int lvl=0x7f020196;

		public static final int mainscene=0x7f020197;

		public static final int mainscene1=0x7f020198;

		public static final int mainscenebutton=0x7f020199;

		public static final int mainscened=0x7f02019a;

		public static final int menu=0x7f02019b;

		public static final int move_hint=0x7f02019c;

		public static final int moveahead_backward=0x7f02019d;

		public static final int moveahead_backward_current=0x7f02019e;

		public static final int moveahead_down=0x7f02019f;

		public static final int moveahead_down_current=0x7f0201a0;

		public static final int moveahead_forward=0x7f0201a1;

		public static final int moveahead_forward_current=0x7f0201a2;

		public static final int moveahead_left=0x7f0201a3;

		public static final int moveahead_left_current=0x7f0201a4;

		public static final int moveahead_right=0x7f0201a5;

		public static final int moveahead_right_current=0x7f0201a6;

		public static final int moveahead_up=0x7f0201a7;

		public static final int moveahead_up_current=0x7f0201a8;

		public static final int myback_0=0x7f0201a9;

		public static final int next=0x7f0201aa;

		public static final int next_s=0x7f0201ab;

		public static final int num=0x7f0201ac;

		public static final int numberbig=0x7f0201ad;

		public static final int particle66=0x7f0201ae;

		public static final int paused=0x7f0201af;

		public static final int pausetitle=0x7f0201b0;

		public static final int pushguide=0x7f0201b1;

		public static final int resultbox=0x7f0201b2;

		public static final int resumebutton=0x7f0201b3;

		public static final int resumebutton3=0x7f0201b4;

		public static final int resumed=0x7f0201b5;

		public static final int retried=0x7f0201b6;

		public static final int retrybutton=0x7f0201b7;

		public static final int retrybutton3=0x7f0201b8;

		public static final int scoremap=0x7f0201b9;

		public static final int sharebutton=0x7f0201ba;

		public static final int sharebutton3=0x7f0201bb;

		public static final int sildeguide=0x7f0201bc;

		public static final int specials=0x7f0201bd;

		public static final int star=0x7f0201be;

		public static final int star_black=0x7f0201bf;

		public static final int star_none=0x7f0201c0;

		public static final int star_yellow=0x7f0201c1;

		public static final int success=0x7f0201c2;

		public static final int tips=0x7f0201c3;

		public static final int unseled=0x7f0201c4;

		public static final int veryniu=0x7f0201c5;

		public static final int watch=0x7f0201c6;

		public static final int watching=0x7f0201c7;

		public static final int you=0x7f0201c8;
	}

	/**
	 * View ids, type byte 0x0b, 166 entries from 0x00 to 0xa5 without gaps. Their numbers follow no
	 * alphabetical order, so a neighbouring field says nothing about id order. Being final ints, they
	 * can serve as case labels in a switch.
	 */
	public static final class id {
		public static final int banner=0x7f0b0091;

		public static final int discard=0x7f0b0035;

		public static final int down_progress_bar=0x7f0b0097;

		public static final int down_progress_info=0x7f0b0098;

		public static final int down_title=0x7f0b0096;

		public static final int download_progress=0x7f0b000c;

		public static final int event_info=0x7f0b0094;

		public static final int event_title=0x7f0b0093;

		public static final int image=0x7f0b0033;

		public static final int panel_download=0x7f0b0095;

		public static final int panel_event=0x7f0b0092;

		public static final int panel_image=0x7f0b0090;

		public static final int save=0x7f0b0034;

		/**
		 * tuan_button 0x7f0b0007 and drawable game_over 0x7f020007 share entry 0x0007. Only the type
		 * byte keeps ids from different classes apart, so compare whole values.
		 */
		public static final int tuan_button=0x7f0b0007;

		/**
		 * The four numbered view ids here run from 0x08 to 0x0b in suffix order.
		 */
		public static final int uyun_ad_view1=0x7f0b0008;

		public static final int uyun_ad_view2=0x7f0b0009;

		public static final int uyun_ad_view3=0x7f0b000a;

		public static final int uyun_ad_view4=0x7f0b000b;

		/**
		 * Entry 0x00 sits here in the middle of the list; the highest entry, 0xa5, is wy_iv_fail_icon.
		 */
		public static final int uyun_appIcon=0x7f0b0000;

		public static final int uyun_cancel=0x7f0b0015;

		public static final int uyun_demo_main=0x7f0b0006;

		public static final int uyun_description=0x7f0b0004;

		public static final int uyun_loading=0x7f0b0010;

		public static final int uyun_loading_progress=0x7f0b0011;

		public static final int uyun_loading_view=0x7f0b000f;

		public static final int uyun_next=0x7f0b0013;

		public static final int uyun_notification=0x7f0b0002;

		public static final int uyun_pre=0x7f0b0012;

		public static final int uyun_progress_bar=0x7f0b0005;

		public static final int uyun_progress_text=0x7f0b0001;

		public static final int uyun_reflesh=0x7f0b0014;

		public static final int uyun_title=0x7f0b0003;

		public static final int uyun_web_main=0x7f0b000d;

		public static final int webView=0x7f0b000e;

		public static final int wy_b_activity=0x7f0b009d;

		public static final int wy_b_back=0x7f0b003b;

		public static final int wy_b_bet=0x7f0b0054;

		public static final int wy_b_buy=0x7f0b0051;

		public static final int wy_b_cancel=0x7f0b0025;

		public static final int wy_b_challenge=0x7f0b007a;

		public static final int wy_b_challenge_later=0x7f0b009a;

		public static final int wy_b_clear_cache=0x7f0b008e;

		public static final int wy_b_close=0x7f0b005b;

		public static final int wy_b_female=0x7f0b0042;

		public static final int wy_b_friends=0x7f0b0076;

		public static final int wy_b_game=0x7f0b009e;

		public static final int wy_b_guest=0x7f0b004b;

		public static final int wy_b_local_score=0x7f0b007c;

		public static final int wy_b_logout_account=0x7f0b008d;

		public static final int wy_b_male=0x7f0b0041;

		public static final int wy_b_message=0x7f0b0078;

		public static final int wy_b_new_account=0x7f0b0060;

		public static final int wy_b_next=0x7f0b003c;

		public static final int wy_b_notice=0x7f0b007d;

		public static final int wy_b_open_leaderboard=0x7f0b005f;

		public static final int wy_b_post=0x7f0b002c;

		public static final int wy_b_prev=0x7f0b003a;

		public static final int wy_b_profile=0x7f0b009f;

		public static final int wy_b_send=0x7f0b0056;

		public static final int wy_b_settings=0x7f0b007f;

		public static final int wy_b_show_challenge=0x7f0b009b;

		public static final int wy_b_skip=0x7f0b001d;

		public static final int wy_b_submit=0x7f0b001e;

		public static final int wy_b_switch_account=0x7f0b008b;

		public static final int wy_b_upload=0x7f0b0026;

		public static final int wy_b_use_bound_account=0x7f0b004a;

		public static final int wy_b_wibox=0x7f0b00a0;

		public static final int wy_btn_cancel=0x7f0b004d;

		public static final int wy_btn_continue=0x7f0b004f;

		/**
		 * wy_button 0x22, wy_button2 0x23 and wy_button3 0x24 run consecutively, with wy_b_cancel next
		 * at 0x25.
		 */
		public static final int wy_button=0x7f0b0022;

		public static final int wy_button2=0x7f0b0023;

		public static final int wy_button3=0x7f0b0024;

		public static final int wy_cb_share_location=0x7f0b008f;

		public static final int wy_checkbox=0x7f0b006c;

		public static final int wy_edit=0x7f0b0021;

		public static final int wy_et_challenge_message=0x7f0b0055;

		public static final int wy_et_confirm_password=0x7f0b001c;

		public static final int wy_et_content=0x7f0b002f;

		public static final int wy_et_new_password=0x7f0b001b;

		public static final int wy_et_old_password=0x7f0b0019;

		public static final int wy_et_password=0x7f0b0061;

		public static final int wy_et_reply=0x7f0b0081;

		public static final int wy_et_title=0x7f0b002d;

		public static final int wy_et_username=0x7f0b0017;

		/**
		 * The cotnainer spelling is part of both field names (0x3f, 0x40); code must use it as written
		 * to reach these ids.
		 */
		public static final int wy_fl_footer_cotnainer=0x7f0b003f;

		public static final int wy_fl_header_cotnainer=0x7f0b0040;

		public static final int wy_fl_main_panel=0x7f0b003d;

		public static final int wy_fl_popup_panel=0x7f0b0071;

		public static final int wy_ib_camera=0x7f0b0029;

		public static final int wy_ib_images=0x7f0b002a;

		public static final int wy_ib_my_location=0x7f0b0031;

		/**
		 * Portrait buttons 1 to 5 hold 0x43 to 0x47 in suffix order.
		 */
		public static final int wy_ib_portrait_1=0x7f0b0043;

		public static final int wy_ib_portrait_2=0x7f0b0044;

		public static final int wy_ib_portrait_3=0x7f0b0045;

		public static final int wy_ib_portrait_4=0x7f0b0046;

		public static final int wy_ib_portrait_5=0x7f0b0047;

		public static final int wy_ib_smily=0x7f0b0030;

		public static final int wy_image=0x7f0b0069;

		public static final int wy_iv_fail_icon=0x7f0b00a5;

		public static final int wy_iv_hook=0x7f0b0049;

		public static final int wy_iv_icon=0x7f0b0068;

		public static final int wy_iv_indicator=0x7f0b0048;

		public static final int wy_iv_item_icon=0x7f0b0070;

		public static final int wy_iv_picture=0x7f0b002e;

		public static final int wy_iv_popup_portrait=0x7f0b0072;

		public static final int wy_iv_portrait=0x7f0b0027;

		public static final int wy_iv_settings_portrait=0x7f0b0087;

		/**
		 * wy_ll_download_panel 0x4c, wy_btn_cancel 0x4d, wy_ll_continue_panel 0x4e and wy_btn_continue
		 * 0x4f form one consecutive run, unlike their positions in this list.
		 */
		public static final int wy_ll_continue_panel=0x7f0b004e;

		public static final int wy_ll_download_panel=0x7f0b004c;

		public static final int wy_ll_empty_hint_panel=0x7f0b0084;

		public static final int wy_ll_footer=0x7f0b0039;

		public static final int wy_ll_header_center=0x7f0b00a1;

		public static final int wy_ll_input_panel=0x7f0b0080;

		public static final int wy_ll_local_panel=0x7f0b0083;

		public static final int wy_ll_main_panel=0x7f0b0016;

		public static final int wy_ll_progress_panel=0x7f0b001f;

		public static final int wy_ll_score_item=0x7f0b006f;

		public static final int wy_ll_sns_panel=0x7f0b0062;

		public static final int wy_ll_switch_account_panel=0x7f0b0086;

		public static final int wy_ll_unbind_account_panel=0x7f0b008c;

		public static final int wy_mapview=0x7f0b0063;

		public static final int wy_panel=0x7f0b006e;

		public static final int wy_panel_hint=0x7f0b0050;

		public static final int wy_pb_download=0x7f0b0037;

		public static final int wy_sv_local_scroller=0x7f0b0082;

		public static final int wy_sv_settings_scroller=0x7f0b0085;

		/**
		 * wy_tab 0x58, wy_tab2 0x59 and wy_tab3 0x5a follow wy_tab_bar 0x57 directly.
		 */
		public static final int wy_tab=0x7f0b0058;

		public static final int wy_tab2=0x7f0b0059;

		public static final int wy_tab3=0x7f0b005a;

		public static final int wy_tab_bar=0x7f0b0057;

		/**
		 * The text ids are not one run: wy_text 0x20, wy_text2 0x6a, wy_text3 0x6b, wy_checkbox 0x6c,
		 * wy_text4 0x6d.
		 */
		public static final int wy_text=0x7f0b0020;

		public static final int wy_text2=0x7f0b006a;

		public static final int wy_text3=0x7f0b006b;

		public static final int wy_text4=0x7f0b006d;

		public static final int wy_text_hint=0x7f0b00a4;

		public static final int wy_text_switcher=0x7f0b00a2;

		public static final int wy_tl_smily_panel=0x7f0b0032;

		public static final int wy_tv_challenge_badge=0x7f0b007b;

		public static final int wy_tv_challenge_name=0x7f0b0052;

		public static final int wy_tv_desc=0x7f0b0067;

		public static final int wy_tv_empty_view=0x7f0b00a3;

		public static final int wy_tv_friends_badge=0x7f0b0077;

		/**
		 * wy_tv_hint 0x28 and wy_text_hint 0xa4 are two separate ids; one cannot stand in for the
		 * other.
		 */
		public static final int wy_tv_hint=0x7f0b0028;

		public static final int wy_tv_honor=0x7f0b0065;

		public static final int wy_tv_message_badge=0x7f0b0079;

		public static final int wy_tv_name=0x7f0b0064;

		public static final int wy_tv_new_password=0x7f0b001a;

		public static final int wy_tv_notice_badge=0x7f0b007e;

		public static final int wy_tv_old_password=0x7f0b0018;

		public static final int wy_tv_popup_coins=0x7f0b0074;

		public static final int wy_tv_popup_honor=0x7f0b0075;

		public static final int wy_tv_popup_name=0x7f0b0073;

		public static final int wy_tv_progress_hint=0x7f0b0036;

		public static final int wy_tv_rank=0x7f0b005e;

		public static final int wy_tv_score=0x7f0b005c;

		public static final int wy_tv_score_and_bet=0x7f0b0053;

		public static final int wy_tv_settings_honor=0x7f0b008a;

		public static final int wy_tv_settings_name=0x7f0b0088;

		public static final int wy_tv_settings_playing=0x7f0b0089;

		public static final int wy_tv_time=0x7f0b0066;

		public static final int wy_tv_title=0x7f0b002b;

		public static final int wy_tv_toast=0x7f0b0099;

		public static final int wy_tv_username=0x7f0b005d;

		public static final int wy_webview=0x7f0b009c;

		public static final int wy_workspace=0x7f0b0038;

		public static final int wy_wv_web=0x7f0b003e;
	}

	/**
	 * Layout ids, type byte 0x03, 48 entries from 0x00 to 0x2f in alphabetical field order with no
	 * gaps. A new layout name sorting right after main would take 0x01 and move the other 47 up by
	 * one.
	 */
	public static final class layout {
		public static final int main=0x7f030000;

		public static final int uyun_download_notification=0x7f030001;

		public static final int uyun_main=0x7f030002;

		public static final int uyun_web_progress=0x7f030003;

		public static final int uyun_webview=0x7f030004;

		public static final int wy_activity_account_retrieval=0x7f030005;

		public static final int wy_activity_bid_picker=0x7f030006;

		public static final int wy_activity_change_my_portrait=0x7f030007;

		public static final int wy_activity_compose_topic=0x7f030008;

		public static final int wy_activity_cropimage=0x7f030009;

		public static final int wy_activity_download_blob=0x7f03000a;

		public static final int wy_activity_full_image_gallery=0x7f03000b;

		public static final int wy_activity_home=0x7f03000c;

		public static final int wy_activity_login=0x7f03000d;

		public static final int wy_activity_mironix=0x7f03000e;

		public static final int wy_activity_purchase_dialog=0x7f03000f;

		public static final int wy_activity_recharge_history=0x7f030010;

		public static final int wy_activity_send_challenge=0x7f030011;

		public static final int wy_activity_submit_score=0x7f030012;

		public static final int wy_activity_switch_account=0x7f030013;

		public static final int wy_activity_use_another_account=0x7f030014;

		public static final int wy_activity_usermap=0x7f030015;

		public static final int wy_list_item_account=0x7f030016;

		public static final int wy_list_item_achievement=0x7f030017;

		public static final int wy_list_item_checkbox_friend=0x7f030018;

		public static final int wy_list_item_checkbox_neighbor=0x7f030019;

		public static final int wy_list_item_checkbox_score=0x7f03001a;

		public static final int wy_list_item_help=0x7f03001b;

		public static final int wy_list_item_load_hint=0x7f03001c;

		/**
		 * wy_list_item_load_hint2 0x1d directly follows wy_list_item_load_hint 0x1c, because the names
		 * differ only by the trailing 2.
		 */
		public static final int wy_list_item_load_hint2=0x7f03001d;

		public static final int wy_list_item_score=0x7f03001e;

		public static final int wy_list_item_store_item=0x7f03001f;

		public static final int wy_panel_header_popup=0x7f030020;

		public static final int wy_panel_input=0x7f030021;

		public static final int wy_panel_local_score=0x7f030022;

		public static final int wy_panel_progress=0x7f030023;

		public static final int wy_panel_settings=0x7f030024;

		public static final int wy_universal_notification=0x7f030025;

		public static final int wy_view_challenge_toast=0x7f030026;

		public static final int wy_view_embed_browser=0x7f030027;

		public static final int wy_view_full_image_panel=0x7f030028;

		public static final int wy_view_home_footer=0x7f030029;

		public static final int wy_view_home_header=0x7f03002a;

		public static final int wy_view_listview_block=0x7f03002b;

		public static final int wy_view_loading=0x7f03002c;

		public static final int wy_view_small_shadow_label=0x7f03002d;

		public static final int wy_view_toast=0x7f03002e;

		/**
		 * Last entry: 0x2f = 47. A name sorting after it would take 0x30 without renumbering the
		 * others.
		 */
		public static final int wy_view_workspace_screen=0x7f03002f;
	}

	public static final class raw {
		public static final int bg=0x7f050000;

		public static final int bg_fan=0x7f050001;

		public static final int point_right=0x7f050002;

		public static final int point_wrong=0x7f050003;

		/**
		 * right_1 to right_7 are 0x04 to 0x0a. A right_10 would sort after right_1 and break the
		 * formula right_1 + (n - 1).
		 */
		public static final int right_1=0x7f050004;

		public static final int right_2=0x7f050005;

		public static final int right_3=0x7f050006;

		public static final int right_4=0x7f050007;

		public static final int right_5=0x7f050008;

		public static final int right_6=0x7f050009;

		public static final int right_7=0x7f05000a;

		public static final int right_combo=0x7f05000b;

		public static final int slice_right=0x7f05000c;

		public static final int slice_wrong=0x7f05000d;

		public static final int count=0x7f05000e;

		public static final int ending=0x7f05000f;

		public static final int final_material=0x7f050010;

		public static final int memory_rehab_02=0x7f050011;

		public static final int point_correct=0x7f050012;

		public static final int slice_correct=0x7f050013;

		public static final int store_in=0x7f050014;

		public static final int swap1=0x7f050015;

		public static final int swap2=0x7f050016;

		public static final int swap3=0x7f050017;

		public static final int swap4=0x7f050018;

		public static final int time_out=0x7f050019;
	}

	/**
	 * String ids, type byte 0x06, 233 entries from 0x00 to 0xe8 without gaps. The values follow no
	 * alphabetical order, so the next field down is seldom the next id.
	 */
	public static final class string {
		/**
		 * app_name holds 0x01 and hello holds 0x00, the reverse of their field order.
		 */
		public static final int app_name=0x7f060001;

		public static final int hello=0x7f060000;

		/**
		 * The three wy_btn_ ids run challenge 0xe6, message 0xe7, friend 0xe8; 0xe8 is the highest
		 * string id.
		 */
		public static final int wy_btn_challenge=0x7f0600e6;

		public static final int wy_btn_friend=0x7f0600e8;

		public static final int wy_btn_message=0x7f0600e7;

		public static final int wy_button_back=0x7f060021;

		public static final int wy_button_bet=0x7f060052;

		public static final int wy_button_buy=0x7f06005f;

		/**
		 * wy_button_ok 0x05 through wy_button_continue 0x0e run consecutively as ok, cancel, clear,
		 * close, submit, later, recharge, send, new_account, continue, though they are scattered in
		 * this list.
		 */
		public static final int wy_button_cancel=0x7f060006;

		public static final int wy_button_charge_and_buy=0x7f060060;

		public static final int wy_button_clear=0x7f060007;

		public static final int wy_button_close=0x7f060008;

		public static final int wy_button_continue=0x7f06000e;

		public static final int wy_button_game_homepage=0x7f0600a3;

		public static final int wy_button_guest=0x7f060004;

		public static final int wy_button_later=0x7f06000a;

		public static final int wy_button_local_scores=0x7f06009f;

		public static final int wy_button_my_friends=0x7f0600a1;

		public static final int wy_button_my_info=0x7f0600a4;

		public static final int wy_button_new_account=0x7f06000d;

		public static final int wy_button_ok=0x7f060005;

		public static final int wy_button_open_leaderboard=0x7f06003f;

		public static final int wy_button_pending_challenges=0x7f06009c;

		public static final int wy_button_pending_messages=0x7f06009d;

		public static final int wy_button_pending_notices=0x7f06009e;

		public static final int wy_button_post=0x7f0600bb;

		public static final int wy_button_recharge=0x7f06000b;

		public static final int wy_button_return=0x7f06003e;

		public static final int wy_button_save=0x7f0600dd;

		public static final int wy_button_send=0x7f06000c;

		public static final int wy_button_settings=0x7f0600a0;

		public static final int wy_button_show_challenge=0x7f0600ae;

		public static final int wy_button_skip=0x7f0600d5;

		public static final int wy_button_start_challenge=0x7f0600a6;

		public static final int wy_button_submit=0x7f060009;

		public static final int wy_button_upload=0x7f0600d8;

		public static final int wy_button_wibox=0x7f0600a5;

		public static final int wy_button_wiyun_plaza=0x7f0600a2;

		public static final int wy_context_item_delete_slot=0x7f060070;

		public static final int wy_context_item_deselect_all=0x7f06001d;

		public static final int wy_context_item_load_slot=0x7f06006f;

		public static final int wy_context_item_select_all=0x7f06001c;

		/**
		 * By id, the long formats come first: MMddHHmm 0x78, MMdd 0x79, yyyyMMddHHmm 0x7a, yyyyMMdd
		 * 0x7b. This is the reverse of field order within each pair.
		 */
		public static final int wy_date_format_MMdd=0x7f060079;

		public static final int wy_date_format_MMddHHmm=0x7f060078;

		public static final int wy_date_format_yyyyMMdd=0x7f06007b;

		public static final int wy_date_format_yyyyMMddHHmm=0x7f06007a;

		public static final int wy_dialog_cancel=0x7f0600b3;

		public static final int wy_dialog_ok=0x7f0600b2;

		public static final int wy_dialog_title_input=0x7f0600b4;

		public static final int wy_gender_female=0x7f060003;

		/**
		 * wy_gender_male 0x02 precedes wy_gender_female 0x03 by id, the reverse of field order.
		 */
		public static final int wy_gender_male=0x7f060002;

		public static final int wy_label_about_account_retrieval=0x7f0600cd;

		public static final int wy_label_about_make_a_bet=0x7f0600c5;

		public static final int wy_label_about_submit_score=0x7f060040;

		public static final int wy_label_account_retrieval=0x7f0600ce;

		public static final int wy_label_achieve_at_x=0x7f060016;

		public static final int wy_label_achievements=0x7f060084;

		/**
		 * The before_x ids ascend with unit size: second 0x73, minute 0x74, hour 0x75, hour_minute
		 * 0x76, day 0x77. The field list puts day first.
		 */
		public static final int wy_label_before_x_day=0x7f060077;

		public static final int wy_label_before_x_hour=0x7f060075;

		public static final int wy_label_before_x_hour_minute=0x7f060076;

		public static final int wy_label_before_x_minute=0x7f060074;

		public static final int wy_label_before_x_second=0x7f060073;

		public static final int wy_label_best_score_is_x=0x7f060057;

		public static final int wy_label_bet_honor_hint=0x7f06004c;

		public static final int wy_label_buy_item=0x7f060061;

		public static final int wy_label_change_portrait_hint=0x7f0600d9;

		public static final int wy_label_clear_cache=0x7f06008d;

		public static final int wy_label_clear_cache_hint=0x7f06008e;

		public static final int wy_label_confirm_accept_challenge=0x7f060092;

		public static final int wy_label_confirm_delete=0x7f060068;

		public static final int wy_label_confirm_logout=0x7f060093;

		public static final int wy_label_confirm_password_colon=0x7f0600cc;

		public static final int wy_label_connection_problem=0x7f0600ca;

		public static final int wy_label_current_account=0x7f060087;

		public static final int wy_label_delete_game_slot=0x7f060069;

		public static final int wy_label_downloading=0x7f0600e5;

		public static final int wy_label_downloading_challenge_blob=0x7f060091;

		public static final int wy_label_downloading_saved_game=0x7f060067;

		public static final int wy_label_gender_colon=0x7f060013;

		public static final int wy_label_honor=0x7f06001f;

		public static final int wy_label_input_your_mood=0x7f0600c3;

		/**
		 * wy_label_last_played_x 0x3a and wy_send_challenge_label_last_played_x 0x5b are separate
		 * entries; changing one leaves the other as it was.
		 */
		public static final int wy_label_last_played_x=0x7f06003a;

		public static final int wy_label_local_cache=0x7f06008c;

		public static final int wy_label_logout_account=0x7f06008b;

		public static final int wy_label_logout_account_hint=0x7f06008f;

		public static final int wy_label_me=0x7f060083;

		public static final int wy_label_more_saved_game=0x7f06006e;

		/**
		 * Only the hint2 names exist for these three labels (0x7e, 0x7f, 0x80). A reference to the
		 * same name without the 2 will not compile.
		 */
		public static final int wy_label_my_friends_hint2=0x7f06007e;

		public static final int wy_label_my_location_is_colon=0x7f0600c2;

		public static final int wy_label_my_message_hint2=0x7f06007f;

		public static final int wy_label_new_account=0x7f060064;

		/**
		 * The password-colon labels run old 0xcb and confirm 0xcc, then new 0xcf. The two
		 * account_retrieval labels at 0xcd and 0xce sit between confirm and new.
		 */
		public static final int wy_label_new_password_colon=0x7f0600cf;

		public static final int wy_label_nickname_colon=0x7f060010;

		public static final int wy_label_no_competitor_found=0x7f060050;

		public static final int wy_label_no_leaderboard_and_achievement=0x7f060090;

		public static final int wy_label_no_local_score=0x7f06007c;

		public static final int wy_label_no_network_to_delete_game=0x7f060026;

		/**
		 * no_network_to_save_game 0x25 sits just below no_network_to_delete_game 0x26, even though it
		 * is listed after it.
		 */
		public static final int wy_label_no_network_to_save_game=0x7f060025;

		public static final int wy_label_no_slots=0x7f06006a;

		public static final int wy_label_offline_mode=0x7f060082;

		public static final int wy_label_old_password_colon=0x7f0600cb;

		public static final int wy_label_online=0x7f06004b;

		public static final int wy_label_password_colon=0x7f060012;

		public static final int wy_label_pending_challenge_hint=0x7f060081;

		public static final int wy_label_playing_x=0x7f060089;

		public static final int wy_label_please_bind_first=0x7f060094;

		public static final int wy_label_please_install_mironix=0x7f0600e4;

		public static final int wy_label_privacy_settings=0x7f060086;

		public static final int wy_label_saving_game_data=0x7f060024;

		public static final int wy_label_score_is_x_bet_is_y=0x7f060056;

		public static final int wy_label_secret_achievement_desc=0x7f060085;

		public static final int wy_label_select_account=0x7f060039;

		public static final int wy_label_select_competitor=0x7f060051;

		public static final int wy_label_send_feedback_hint=0x7f0600c1;

		public static final int wy_label_share_location=0x7f060088;

		public static final int wy_label_show_me_now=0x7f0600ad;

		public static final int wy_label_slot_desc_x=0x7f06006d;

		public static final int wy_label_slot_name_x=0x7f06006b;

		public static final int wy_label_slot_save_time_x=0x7f06006c;

		public static final int wy_label_submit_score=0x7f06003c;

		public static final int wy_label_switch_account=0x7f06008a;

		public static final int wy_label_system_notice_hint2=0x7f060080;

		public static final int wy_label_unlimited=0x7f0600c6;

		public static final int wy_label_use_bound_account=0x7f060014;

		public static final int wy_label_use_other_account=0x7f060015;

		public static final int wy_label_use_wiyun_account=0x7f060036;

		public static final int wy_label_username_colon=0x7f060011;

		public static final int wy_label_wicoin=0x7f06001e;

		public static final int wy_label_wigame=0x7f06000f;

		public static final int wy_label_x_welcome_to_wiyun=0x7f06007d;

		public static final int wy_label_your_best_score_is_x=0x7f060043;

		public static final int wy_label_your_score_cached=0x7f060042;

		public static final int wy_label_your_today_rank_is_x=0x7f060041;

		public static final int wy_name_x_rank_y=0x7f060020;

		public static final int wy_option_item_exit=0x7f06009a;

		public static final int wy_option_item_my_friends=0x7f060099;

		public static final int wy_option_item_reload=0x7f06009b;

		public static final int wy_option_item_search_user=0x7f060098;

		public static final int wy_placeholder_input_challenge_message=0x7f06005e;

		public static final int wy_placeholder_input_email_or_mobile=0x7f060037;

		public static final int wy_placeholder_input_nickname=0x7f060065;

		public static final int wy_placeholder_input_password=0x7f060038;

		public static final int wy_placeholder_input_topic_title=0x7f0600c0;

		public static final int wy_placeholder_input_username=0x7f0600d6;

		public static final int wy_placeholder_say_something=0x7f0600a7;

		public static final int wy_progress_binding=0x7f0600d4;

		public static final int wy_progress_checking_account=0x7f06003b;

		public static final int wy_progress_first_time_use_mironix=0x7f0600e3;

		public static final int wy_progress_loading=0x7f060018;

		public static final int wy_progress_logging_in=0x7f060017;

		public static final int wy_progress_posting=0x7f0600c4;

		public static final int wy_progress_submitting=0x7f06003d;

		/**
		 * The portriat spelling is part of the field name; use it as written.
		 */
		public static final int wy_progress_uploading_portriat=0x7f0600db;

		public static final int wy_send_challenge_by_score=0x7f06004a;

		public static final int wy_send_challenge_friends=0x7f060048;

		public static final int wy_send_challenge_label_cannot_locate_myself=0x7f06004f;

		public static final int wy_send_challenge_label_last_played_x=0x7f06005b;

		public static final int wy_send_challenge_label_load_next_x_more=0x7f06005a;

		public static final int wy_send_challenge_label_no_more_to_load=0x7f060058;

		public static final int wy_send_challenge_label_no_neighbors=0x7f06004e;

		public static final int wy_send_challenge_label_now_from_me_x_kilometers=0x7f06005c;

		public static final int wy_send_challenge_label_recently_from_me_x_kilometers=0x7f06005d;

		public static final int wy_send_challenge_label_showing_x_of_y=0x7f060059;

		public static final int wy_send_challenge_label_you_have_no_friends=0x7f06004d;

		public static final int wy_send_challenge_neighbors=0x7f060049;

		/**
		 * The single_list and send_challenge paging strings are separate sets, at 0x44 to 0x47 and
		 * 0x58 to 0x5a. The send_challenge set has no load_prev entry.
		 */
		public static final int wy_single_list_label_load_next_x_more=0x7f060046;

		public static final int wy_single_list_label_load_prev_x_more=0x7f060047;

		public static final int wy_single_list_label_no_more_to_load=0x7f060044;

		public static final int wy_single_list_label_showing_x_of_y=0x7f060045;

		public static final int wy_title_change_portrait=0x7f0600d7;

		public static final int wy_title_compose_activity=0x7f0600be;

		public static final int wy_title_compose_topic=0x7f0600bc;

		public static final int wy_title_confirm_accept_challenge=0x7f060095;

		public static final int wy_title_confirm_logout=0x7f060096;

		public static final int wy_title_please_bind_first=0x7f060097;

		public static final int wy_title_reply_topic=0x7f0600bd;

		public static final int wy_title_send_feedback=0x7f0600bf;

		/**
		 * wy_toast_achievement_unlocked 0x30 and wy_toast_x_achievement_unlocked 0x31 are adjacent but
		 * distinct strings.
		 */
		public static final int wy_toast_achievement_unlocked=0x7f060030;

		public static final int wy_toast_already_first=0x7f060023;

		public static final int wy_toast_already_last=0x7f060022;

		public static final int wy_toast_already_purchased=0x7f060062;

		public static final int wy_toast_bid_is_larger_than_max=0x7f0600c8;

		/**
		 * The bid toasts run less_than_min 0xc7, larger_than_max 0xc8, larger_than_your_points 0xc9.
		 */
		public static final int wy_toast_bid_is_larger_than_your_points=0x7f0600c9;

		public static final int wy_toast_bid_is_less_than_min=0x7f0600c7;

		public static final int wy_toast_cancelled_download_blob=0x7f0600b1;

		public static final int wy_toast_cannot_use_mironix=0x7f0600e2;

		public static final int wy_toast_challenge_require_bid=0x7f060054;

		public static final int wy_toast_challenge_result_cached=0x7f06002b;

		public static final int wy_toast_challenge_result_submitted=0x7f06002a;

		public static final int wy_toast_clear_cache_fail=0x7f0600ab;

		public static final int wy_toast_clear_cache_ok=0x7f0600aa;

		/**
		 * The empty-password toasts run old 0xd0, new 0xd1, confirm 0xd2, then two_passwords_not_match
		 * 0xd3.
		 */
		public static final int wy_toast_confirm_password_cannot_be_empty=0x7f0600d2;

		public static final int wy_toast_content_cannot_be_empty=0x7f0600b5;

		public static final int wy_toast_content_too_long=0x7f0600a9;

		public static final int wy_toast_device_banned=0x7f060028;

		public static final int wy_toast_email_is_invalid=0x7f060034;

		public static final int wy_toast_failed_to_download_blob=0x7f0600b0;

		public static final int wy_toast_failed_to_start_mironix=0x7f0600df;

		public static final int wy_toast_mironix_initialization_failed=0x7f0600de;

		public static final int wy_toast_mironix_payment_failed=0x7f0600e1;

		public static final int wy_toast_mironix_payment_is_ongoing=0x7f0600e0;

		public static final int wy_toast_new_password_cannot_be_empty=0x7f0600d1;

		public static final int wy_toast_nickname_cannot_be_empty=0x7f060066;

		public static final int wy_toast_no_camera=0x7f06001b;

		public static final int wy_toast_no_image_gallery=0x7f06001a;

		public static final int wy_toast_no_mapview=0x7f0600ac;

		public static final int wy_toast_no_more_saved_games=0x7f060072;

		public static final int wy_toast_no_my_location=0x7f0600ba;

		public static final int wy_toast_no_network_to_send_feedback=0x7f060033;

		public static final int wy_toast_no_saved_game=0x7f060071;

		public static final int wy_toast_old_password_cannot_be_empty=0x7f0600d0;

		public static final int wy_toast_password_cannot_be_empty=0x7f060035;

		public static final int wy_toast_payment_success=0x7f060063;

		public static final int wy_toast_please_input_bound_info=0x7f060019;

		public static final int wy_toast_please_input_reply=0x7f0600a8;

		public static final int wy_toast_please_select_portrait=0x7f0600dc;

		public static final int wy_toast_point_is_not_enough=0x7f060055;

		public static final int wy_toast_portrait_renewed=0x7f0600da;

		public static final int wy_toast_post_activity_successful=0x7f0600b9;

		public static final int wy_toast_post_topic_successful=0x7f0600b7;

		public static final int wy_toast_replace_map_key=0x7f060032;

		public static final int wy_toast_reply_topic_successful=0x7f0600b8;

		public static final int wy_toast_score_cached=0x7f06002d;

		public static final int wy_toast_score_submitted=0x7f06002c;

		/**
		 * with_rank 0x2e and with_rank_0 0x2f are two separate strings, placed after score_submitted
		 * 0x2c and score_cached 0x2d.
		 */
		public static final int wy_toast_score_submitted_with_rank=0x7f06002e;

		public static final int wy_toast_score_submitted_with_rank_0=0x7f06002f;

		public static final int wy_toast_select_one_friend_at_least=0x7f060053;

		public static final int wy_toast_server_error=0x7f0600af;

		public static final int wy_toast_submitting_challenge_result=0x7f060029;

		public static final int wy_toast_title_cannot_be_empty=0x7f0600b6;

		public static final int wy_toast_two_passwords_not_match=0x7f0600d3;

		public static final int wy_toast_welcome_back=0x7f060027;

		public static final int wy_toast_x_achievement_unlocked=0x7f060031;
	}

	/**
	 * Style ids, type byte 0x0a; five entries, numbered in reverse field order.
	 */
	public static final class style {
		public static final int TextAppearance_Medium_Shadow=0x7f0a0004;

		public static final int TextAppearance_Small_Inverse_Shadow=0x7f0a0003;

		public static final int TextAppearance_Small_Shadow=0x7f0a0002;

		public static final int TextAppearance_Tiny=0x7f0a0001;

		public static final int WiGame_Borderless_Dialog=0x7f0a0000;
	}
}
