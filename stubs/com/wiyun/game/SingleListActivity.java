/*
 * Stand-in for the social-game SDK's SingleListActivity, the base of its one-list screens. onCreate
 * runs the subclass's hooks in order (readExtras, getLayoutId, bindViews, loadBoundAccounts,
 * bindButtons, then startAccountCheck once it listens to EventBus); the list shows
 * getAccountCount() rows of getItemType() built by getView. Avatars downloaded for the rows land in
 * imageCache and redraw the list.
 */
package com.wiyun.game;

import android.app.ListActivity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.BaseAdapter;

import com.wiyun.game.event.AccountListener;
import com.wiyun.game.event.EventBus;
import com.wiyun.game.event.EventListener;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public abstract class SingleListActivity extends ListActivity implements View.OnClickListener, EventListener,
		AccountListener {
	/** Avatars by key, filled by AppUtils.loadAvatar's downloads. */
	protected final Map<String, Bitmap> imageCache = new ConcurrentHashMap<String, Bitmap>();

	private final BaseAdapter adapter = new BaseAdapter() {
		public int getCount() {
			return getAccountCount();
		}

		public Object getItem(int position) {
			return null;
		}

		public long getItemId(int position) {
			return position;
		}

		@Override
		public boolean isEmpty() {
			return isListEmpty();
		}

		@Override
		public boolean isEnabled(int position) {
			return isItemClickable();
		}

		public View getView(int position, View convertView, ViewGroup parent) {
			return SingleListActivity.this.getView(getItemType(), position, convertView);
		}
	};

	private final BroadcastReceiver imageReceiver = new BroadcastReceiver() {
		@Override
		public void onReceive(Context context, Intent intent) {
			adapter.notifyDataSetChanged();
		}
	};

	protected abstract View getView(int tag, int position, View convertView);

	protected abstract int getLayoutId();

	protected abstract void startAccountCheck();

	protected abstract int getAccountCount();

	protected abstract int getItemType();

	protected abstract boolean isItemClickable();

	protected abstract boolean isListEmpty();

	/** Whether the layout has a header above the list. */
	protected abstract boolean hasHeader();

	/** Whether the layout has a footer (of buttons) below the list. */
	protected abstract boolean hasFooter();

	protected abstract void bindButtons();

	protected void readExtras(Intent intent) {
	}

	protected void bindViews() {
	}

	protected void loadBoundAccounts() {
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setRequestedOrientation(WiGame.screenOrientation);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		readExtras(getIntent());
		setContentView(getLayoutId());
		bindViews();
		loadBoundAccounts();
		setListAdapter(adapter);
		bindButtons();
		registerReceiver(imageReceiver, new IntentFilter(AppUtils.IMAGE_DOWNLOADED));
		EventBus.getInstance().addAccountListener(this);
		EventBus.getInstance().addEventListener(this);
		startAccountCheck();
	}

	@Override
	protected void onDestroy() {
		unregisterReceiver(imageReceiver);
		EventBus.getInstance().removeAccountListener(this);
		EventBus.getInstance().removeEventListener(this);
		super.onDestroy();
	}
}
