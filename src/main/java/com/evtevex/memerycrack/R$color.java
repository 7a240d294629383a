package com.evtevex.memerycrack;

/**
 * Color ids, type byte 0x08, 26 entries from 0x00 to 0x19. The numbers do not follow the
 * alphabetical field order, so neighbouring fields are not neighbouring ids.
 */
public final class R$color {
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
