package com.evtevex.memerycrack;

public final class R$raw {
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
}
