package com.evtevex.memerycrack;

/**
 * Has no fields, so no attribute id can be read from here.
 */
public final class R$attr {
}
