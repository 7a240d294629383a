/*
 * Re-enables the screen first, then tells the adapter its data changed. The cast assumes a
 * BaseAdapter.
 */
package com.wiyun.game;

import android.widget.BaseAdapter;

/**
 * Posted to the UI thread once the fetched accounts have been added to the list: the screen is
 * usable again and the list shows the new rows.
 */
class SwitchAccountListLoaded extends RequestEnded {
    SwitchAccountListLoaded(final SwitchAccount activity) {
        super(activity, activity.progressPanel, activity.mainPanel);
    }

    @Override
    public void run() {
        super.run();
        ((BaseAdapter) ((SwitchAccount) this.activity).getListAdapter()).notifyDataSetChanged();
    }
}
