/*
 * Stand-in for the game engine's Node (the engine is not shipped here; nothing is drawn): the
 * scene graph. A node has a position measured from its parent's origin (y up), an anchor in
 * percent of its size, a tag, scale, opacity and children. Layers, scenes and menus are origins
 * themselves; other nodes put their origin at their bottom-left corner. Every node and action has
 * a pointer number that from(pointer) turns back into it. The game's worker threads change nodes
 * while the main thread ticks, so all changes to the tree go through one lock.
 */
package com.wiyun.engine.nodes;

import com.wiyun.engine.actions.Action;
import com.wiyun.engine.utils.TargetSelector;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class Node {
	static final Object lock = new Object();
	private static final Map<Integer, Node> pointers = new HashMap<Integer, Node>();
	private static int nextPointer = 1;

	private final int pointer;
	Node parent;
	final List<Node> children = new ArrayList<Node>();
	private float x;
	private float y;
	float anchorX = 0.5f;
	float anchorY = 0.5f;
	float width;
	float height;
	private boolean visible = true;
	private int tag = -1;
	private float scaleX = 1;
	private float scaleY = 1;
	private int alpha = 255;

	protected Node() {
		synchronized (lock) {
			pointer = nextPointer++;
			pointers.put(pointer, this);
		}
	}

	public static Node from(int pointer) {
		synchronized (lock) {
			return pointers.get(pointer);
		}
	}

	public int getPointer() {
		return pointer;
	}

	/** Memory is the garbage collector's here, so releasing needs nothing. */
	public Node autoRelease() {
		return this;
	}

	public Node autoRelease(boolean release) {
		return this;
	}

	public void addChild(Node child) {
		synchronized (lock) {
			if (child.parent != null) {
				child.parent.children.remove(child);
			}
			child.parent = this;
			children.add(child);
		}
	}

	/** A node that is null or not a child is ignored. With cleanup, its actions and timers stop. */
	public void removeChild(Node child, boolean cleanup) {
		synchronized (lock) {
			if (child == null || child.parent != this) {
				return;
			}
			children.remove(child);
			child.parent = null;
			if (cleanup) {
				child.cleanup();
			}
		}
	}

	/** Removes the first child with the tag. */
	public void removeChild(int tag, boolean cleanup) {
		synchronized (lock) {
			for (Node child : children) {
				if (child.tag == tag) {
					removeChild(child, cleanup);
					return;
				}
			}
		}
	}

	public List<Node> getChildren() {
		synchronized (lock) {
			return new ArrayList<Node>(children);
		}
	}

	/** Stops the actions and timers of this node and of all its children. */
	public void cleanup() {
		synchronized (lock) {
			Director.getInstance().stopAll(this);
			for (Node child : children) {
				child.cleanup();
			}
		}
	}

	public void runAction(Action action) {
		synchronized (lock) {
			Director.getInstance().startAction(action, this);
		}
	}

	/** Calls the selector once, delay seconds of running time from now. */
	public void scheduleOnce(TargetSelector selector, float delay) {
		synchronized (lock) {
			Director.getInstance().startTimer(this, selector, delay);
		}
	}

	public void setPosition(float x, float y) {
		this.x = x;
		this.y = y;
	}

	public float getPositionX() {
		return x;
	}

	public float getPositionY() {
		return y;
	}

	public void setAnchorPercent(float x, float y) {
		anchorX = x;
		anchorY = y;
	}

	public float getWidth() {
		return width;
	}

	public float getHeight() {
		return height;
	}

	public void setVisible(boolean visible) {
		this.visible = visible;
	}

	public boolean isVisible() {
		return visible;
	}

	public void setTag(int tag) {
		this.tag = tag;
	}

	public int getTag() {
		return tag;
	}

	public void setScale(float scale) {
		scaleX = scale;
		scaleY = scale;
	}

	public float getScale() {
		return scaleX;
	}

	public void setAlpha(int alpha) {
		this.alpha = alpha;
	}

	/** Whether the node is an origin for its children (layers, scenes, menus). */
	boolean isOrigin() {
		return false;
	}

	public float worldX() {
		return parent == null ? x : parent.originX() + x;
	}

	public float worldY() {
		return parent == null ? y : parent.originY() + y;
	}

	float originX() {
		return isOrigin() ? worldX() : worldX() - anchorX * width * scaleX;
	}

	float originY() {
		return isOrigin() ? worldY() : worldY() - anchorY * height * scaleY;
	}

	/** Whether a point in GL coordinates lies on the node. */
	boolean contains(float px, float py) {
		float left = originX();
		float bottom = originY();
		return px >= left && px <= left + width * scaleX && py >= bottom && py <= bottom + height * scaleY;
	}

	/** The selector a tap released on this node calls, or null when it takes no taps. */
	TargetSelector tapSelector() {
		return null;
	}

	void setPressed(boolean pressed) {
	}
}
