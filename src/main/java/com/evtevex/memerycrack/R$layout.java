package com.evtevex.memerycrack;

/**
 * Layout ids, type byte 0x03, 48 entries from 0x00 to 0x2f in alphabetical field order with no
 * gaps. A new layout name sorting right after main would take 0x01 and move the other 47 up by
 * one.
 */
public final class R$layout {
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
