package com.evtevex.memerycrack;

/**
 * Array ids, type byte 0x07; a single entry at index 0x0000.
 */
public final class R$array {
	public static final int wy_smily_array=0x7f070000;
}
