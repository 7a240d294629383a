/*
 * The list code sets and reads these fields directly and nothing here clears them, so a rebind
 * must overwrite every view it uses.
 */
package com.wiyun.game;

import android.widget.ImageView;
import android.widget.TextView;

/**
 * The child views of one list row, kept as the row's tag so a recycled row is bound without
 * findViewById. type is the row view type the row was built for.
 */
class ViewHolder {
    int type;
    TextView title;
    TextView hint;
    TextView detail;
    ImageView image;
}
