package com.evtevex.memerycrack;

public final class R {
}
