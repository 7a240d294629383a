package com.evtevex.memerycrack;

/**
 * View ids, type byte 0x0b, 166 entries from 0x00 to 0xa5 without gaps. Their numbers follow no
 * alphabetical order, so a neighbouring field says nothing about id order. Being final ints, they
 * can serve as case labels in a switch.
 */
public final class R$id {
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
