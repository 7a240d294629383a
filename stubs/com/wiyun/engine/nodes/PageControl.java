/*
 * Stand-in for the game engine's PageControl (the engine is not shipped here): pages side by side,
 * a window width plus the page spacing apart; only the current page is shown and gets input.
 */
package com.wiyun.engine.nodes;

import java.util.ArrayList;
import java.util.List;

public class PageControl extends Node {

	public interface IPageControlCallback {
		void onPageChanged(int pageControl, int index);

		void onPageClicked(int pageControl, int index);
	}

	private final List<Node> pages = new ArrayList<Node>();
	private float spacing;
	private int current;
	private IPageControlCallback callback;

	public static PageControl make() {
		return new PageControl();
	}

	@Override
	boolean isOrigin() {
		return true;
	}

	public void setPageSpacing(float spacing) {
		this.spacing = spacing;
		layout();
	}

	public void addPage(Node page) {
		pages.add(page);
		addChild(page);
		layout();
	}

	public void setInitialPage(int index) {
		current = index;
		layout();
	}

	public void setCallback(IPageControlCallback callback) {
		this.callback = callback;
	}

	public void gotoPage(int index) {
		current = index;
		layout();
		if (callback != null) {
			callback.onPageChanged(getPointer(), index);
		}
	}

	public int getCurrentPage() {
		return current;
	}

	private void layout() {
		float step = Director.getInstance().getWindowSize().width + spacing;
		for (int i = 0; i < pages.size(); i++) {
			pages.get(i).setPosition((i - current) * step, 0);
			pages.get(i).setVisible(i == current);
		}
	}
}
