/*
 * Stand-in for the game engine's MultiplexLayer (the engine is not shipped here): holds layers
 * by index in addLayer order; only the current one is shown and gets input.
 */
package com.wiyun.engine.nodes;

import java.util.ArrayList;
import java.util.List;

public class MultiplexLayer extends Layer {
	private final List<Layer> layers = new ArrayList<Layer>();
	private int current;

	public void addLayer(Layer layer) {
		layers.add(layer);
		layer.setVisible(layers.size() - 1 == current);
		addChild(layer);
	}

	public void switchTo(int index) {
		current = index;
		for (int i = 0; i < layers.size(); i++) {
			layers.get(i).setVisible(i == index);
		}
	}

	public int getCurrentLayer() {
		return current;
	}
}
