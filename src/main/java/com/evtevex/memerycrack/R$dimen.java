package com.evtevex.memerycrack;

/**
 * Dimension ids, type byte 0x09; four entries, not numbered in field order.
 */
public final class R$dimen {
	public static final int wy_dialog_padding=0x7f090003;

	public static final int wy_portrait_frame_size=0x7f090001;

	public static final int wy_portrait_large_frame_size=0x7f090002;

	public static final int wy_roundrect_radius=0x7f090000;
}
