/*
 * Drives the scrolling row of direction blocks on a ListLayer. A background loop polls every 50
 * ms: it spawns block sprites, and it ends the game once the current block leaves the screen.
 * Blocks scroll right on levels above 25 or whose level mod 5 is 0 or 4, and left on the rest, so
 * level 7 (7 % 5 = 2) scrolls left. The same test picks the spawn side, the spacing and the end
 * edge. The thread is also the engine callback for block moves, the direction marker and the guide
 * sprite, and removes or replaces their nodes when those actions stop.
 */
package com.evtevex.memerycrack;

import com.wiyun.engine.actions.Action;
import com.wiyun.engine.actions.Action.Callback;
import com.wiyun.engine.actions.IntervalAction;
import com.wiyun.engine.actions.MoveByAngle;
import com.wiyun.engine.actions.MoveTo;
import com.wiyun.engine.actions.ScaleBy;
import com.wiyun.engine.nodes.Animation.IAnimationCallback;
import com.wiyun.engine.nodes.Node;
import com.wiyun.engine.nodes.Sprite;

final class ListLayerThread extends Thread implements Callback, IAnimationCallback{
	final ListLayer layer;
	private int sleepInterval = 50;
	ListLayerThread(ListLayer l){
		layer = l;
	}
	// Shrinks the current direction marker; this thread receives the callback when it finishes
	void scaleDirectionSprite(){
		IntervalAction action = (IntervalAction)ScaleBy.make(0.15f, 0.8f).autoRelease();
		// When the shrink stops, onStop sees tag 201, removes this marker and adds one for the
		// block at actionIndex.
		action.setCallback(this);
		Sprite.from(layer.markerPointer).runAction(action);
	}
	@Override
	public void onAnimationEnded(int animation) {
		// The int is a native handle. The popup is removed only when the ended action carries tag
		// 501.
		IntervalAction action = IntervalAction.from(animation);
		if(action.getTag() == 501){
			layer.removeChild(layer.comboPopup, true);
		}
	}
	@Override
	public void onAnimationFrameChanged(int animation, int frame) {
		
	}
	@Override
	public void onStart(int action) {
		
	}
	@Override
	public void onStop(int action) {
		// The stopped action is wrapped from its handle to reach the node it moved, and the node's
		// tag picks the branch.
		Node node = Action.from(action).getTarget();
		// Tag 201 is the direction marker. A markerPointer of 0 means no marker is shown, so there
		// is nothing to remove.
		if(node.getTag() == 201){
			if(layer.markerPointer != 0){
				Sprite sprite = Sprite.from(layer.markerPointer);
				layer.removeChild(sprite, true);
			}
			// A new marker is added only while actionIndex still points at a block of the level,
			// so none appears after the last block.
			if(layer.actionIndex < layer.level.getCount()){
				addDirectionSprite(layer.blocks[layer.actionIndex].getDirection());
			}
		}else{
			// Tag 203 nodes are removed outright when their action stops.
			if(node.getTag() == 203){
				layer.removeChild(node, true);
			}else if(node.getTag() == 402){
				// On level 2, each stop of a guide move rebuilds the guide, as long as it is still
				// visible, and starts another move with this callback, so it keeps sweeping from
				// 3/4 to 1/4 of the screen width until it is hidden. The next stop after that
				// removes it. On other levels a stopped tag-402 node is left in place.
				if(layer.level.getCurrentLevel() == 2 && layer.guideSprite != null){
					if(layer.guideSprite.isVisible()){
						layer.removeChild(layer.guideSprite, true);
						layer.guideSprite = Sprite.make(R.drawable.guide_event);
						layer.guideSprite.autoRelease();
						layer.guideSprite.setPosition(layer.screenWidth * 3.0f / 4.0f, layer.screenHeight / 2.0f);
						layer.guideSprite.setTag(402);
						layer.addChild(layer.guideSprite);
						MoveTo moveTo = (MoveTo)MoveTo.make(1.0f, layer.screenWidth * 3.0f / 4.0f, layer.screenHeight / 2.0f, layer.screenWidth / 4.0f, layer.screenHeight / 2.0f).autoRelease();
						moveTo.setCallback(this);
						layer.guideSprite.runAction(moveTo);
					}else{
						layer.removeChild(layer.guideSprite, true);
					}
				}
			}else{
				// Any other tag, such as a block (202) whose 15 s move has ended, is removed.
				layer.removeChild(node, true);
			}
		}
	}
	/**
	 * Direction codes 0 to 5 select forward, backward, left, right, up and down, and any other
	 * code falls back to forward. The marker is centred horizontally, with its bottom edge
	 * scale(30) above the bottom of the screen.
	 */
	private void addDirectionSprite(int direction){
		
		if(layer.actionIndex > (layer.level.getCount() - 1)){
		}else{
			Sprite moveAhead = null;
			switch(direction){
			case 0:
				moveAhead = Sprite.make(R.drawable.moveahead_forward_current);
				break;
			case 1:
				moveAhead = Sprite.make(R.drawable.moveahead_backward_current);
				break;
			case 2:
				moveAhead = Sprite.make(R.drawable.moveahead_left_current);
				break;
			case 3:
				moveAhead = Sprite.make(R.drawable.moveahead_right_current);
				break;
			case 4:
				moveAhead = Sprite.make(R.drawable.moveahead_up_current);
				break;
			case 5:
				moveAhead = Sprite.make(R.drawable.moveahead_down_current);
				break;
			default:
				moveAhead = Sprite.make(R.drawable.moveahead_forward_current);
				break;
			}
			moveAhead.autoRelease();
			moveAhead.setTag(201);
			moveAhead.setPosition(layer.screenWidth / 2.0f , moveAhead.getHeight() / 2.0f + ListLayer.scale(30.0f));
			// The native pointer is kept so later code can find and remove this marker through
			// Sprite.from.
			layer.markerPointer = moveAhead.getPointer();
			layer.addChild(moveAhead);
		}
	}
	/**
	 * Builds the sprite for blockIndex, stores it in shows, places it one sprite width behind the
	 * previous block, and starts a 15 s move whose stop removes it. Building block 0 also shows
	 * the marker for block 0.
	 */
	public void createBlock(int resId){
		Sprite blockSprite = Sprite.make(resId);
		layer.shows[layer.blockIndex] = blockSprite;
		if(layer.blockIndex == 0){
			addDirectionSprite(layer.blocks[0].getDirection());
		}
		if(layer.level.getCurrentLevel() > 25 || layer.level.getCurrentLevel() % 5 >= 4 || layer.level.getCurrentLevel() % 5 <= 0){
			if(layer.blockIndex > 0){
				// Moving right, each block sits one width left of the previous one. The first
				// starts half a width off the left edge, and the top edge sits scale(3) below
				// screenHeight.
				blockSprite.setPosition(layer.shows[layer.blockIndex - 1].getPositionX() - blockSprite.getWidth(), layer.screenHeight - blockSprite.getHeight() / 2.0f - ListLayer.scale(3.0f));
			}else{
				blockSprite.setPosition(-blockSprite.getWidth() / 2.0f, layer.screenHeight - blockSprite.getHeight() / 2.0f - ListLayer.scale(3.0f));
			}
		}else{
			if(layer.blockIndex > 0){
				blockSprite.setPosition(layer.shows[layer.blockIndex - 1].getPositionX() + blockSprite.getWidth(), layer.screenHeight - blockSprite.getHeight() / 2.0f - ListLayer.scale(3.0f));
			}else{
				blockSprite.setPosition(layer.screenWidth + blockSprite.getWidth() / 2.0f, layer.screenHeight - blockSprite.getHeight() / 2.0f - ListLayer.scale(3.0f));
			}
		}
		blockSprite.autoRelease();
		blockSprite.setTag(202);
		layer.addChild(blockSprite);
		// -1 means no block has been spawned yet, so the first spawn makes block 0 the current
		// block.
		if(layer.actionIndex == -1){
			layer.actionIndex = 0;
		}
		
		MoveByAngle action = null;
		
		if(layer.level.getCurrentLevel() > 25 || layer.level.getCurrentLevel() % 5 >= 4 || layer.level.getCurrentLevel() % 5 <= 0){
			// Angle 0 moves right and 180 moves left. The speed is scaled and then truncated to an
			// int.
			action = MoveByAngle.make(15.0f, 0, (int)ListLayer.scale(layer.speed));
		}else{
			action = MoveByAngle.make(15.0f, 180, (int)ListLayer.scale(layer.speed));
		}
		action.setCallback(this);
		action.autoRelease();
		blockSprite.runAction(action);
	}
	/**
	 * Spawns only when the data is loaded and another block remains. It advances blockIndex first,
	 * then maps the direction code to the block image.
	 */
	public void insertBlock(){
		if(layer.dataReady && layer.blockIndex + 1 < layer.blocks.length){
			layer.blockIndex++;
			switch(layer.blocks[layer.blockIndex].getDirection()){
			case 0:
				createBlock(R.drawable.moveahead_forward);
				break;
			case 1:
				createBlock(R.drawable.moveahead_backward);
				break;
			case 2:
				createBlock(R.drawable.moveahead_left);
				break;
			case 3:
				createBlock(R.drawable.moveahead_right);
				break;
			case 4:
				createBlock(R.drawable.moveahead_up);
				break;
			case 5:
				createBlock(R.drawable.moveahead_down);
				break;
			}
		}
	}
	@Override
	public void onUpdate(int action, float t) {
		
	}
	
	@Override
	public void run() {
		
		// Loops until liveFlag is cleared, sleeping sleepInterval ms after each pass.
		while(layer.liveFlag){
			
			// In LAYER_INIT, spareLoading runs every 60 ticks, about 3 s.
			if(layer.layerStatus == ListLayer.LAYER_INIT){
				layer.spareCounter++;
				if(layer.spareCounter == 20){
				}else if(layer.spareCounter == 40){
				}else if(layer.spareCounter == 60){
					layer.spareLoading();
					layer.spareCounter=0;
				}
			}
			
			if(layer.playFlag && layer.layerStatus == ListLayer.LAYER_PLAY && !layer.isEnd){
				if(layer.level.getCurrentLevel() > 25 || layer.level.getCurrentLevel() % 5 >= 4 || layer.level.getCurrentLevel() % 5 <= 0){
					// A new block spawns once the last one's centre passes blockWidth/2. With
					// 80-wide blocks, it is placed about 80 to the left of a centre just past 40,
					// so the row stays gap-free within the 50 ms polling step.
					if(layer.blockIndex == -1 || layer.shows[layer.blockIndex].getPositionX() > layer.blockWidth / 2.0f){
						insertBlock();
					}
					if(layer.dataReady){
						// The game ends when the current block passes the right edge. isEnd makes
						// this run once, and every shown block is hidden before gameEnd.
						if(layer.actionIndex != -1 && layer.shows[layer.actionIndex] != null && layer.shows[layer.actionIndex].getPositionX() > layer.screenWidth){
							layer.isEnd = true;
							for(int index = 0; index < layer.shows.length; index++){
								if(layer.shows[index] != null){
									layer.shows[index].setVisible(false);
								}
							}
							layer.gameEnd();
						}
				}
				}else{
					// Mirror of the rightward case: spawn once the last block clears screenWidth
					// minus half a block, and end when the current block passes x = 0.
					if(layer.blockIndex == -1 || layer.shows[layer.blockIndex].getPositionX() < layer.screenWidth - layer.blockWidth / 2.0f){
						insertBlock();
					}
					if(layer.dataReady){
						if(layer.actionIndex != -1 && layer.shows[layer.actionIndex] != null && layer.shows[layer.actionIndex].getPositionX() < 0){
							layer.isEnd = true;
							for(int index = 0; index < layer.shows.length; index++){
								if(layer.shows[index] != null){
									layer.shows[index].setVisible(false);
								}
							}
							layer.gameEnd();
						}
					}
				}
			}
			// An interrupt only prints a trace, and the loop carries on while liveFlag holds.
			try {
				Thread.sleep(sleepInterval);
			} catch (InterruptedException e) {
				e.printStackTrace();
			}
		}
	}
}
