package com.evtevex.memerycrack;

/**
 * Style ids, type byte 0x0a; five entries, numbered in reverse field order.
 */
public final class R$style {
	public static final int TextAppearance_Medium_Shadow=0x7f0a0004;

	public static final int TextAppearance_Small_Inverse_Shadow=0x7f0a0003;

	public static final int TextAppearance_Small_Shadow=0x7f0a0002;

	public static final int TextAppearance_Tiny=0x7f0a0001;

	public static final int WiGame_Borderless_Dialog=0x7f0a0000;
}
