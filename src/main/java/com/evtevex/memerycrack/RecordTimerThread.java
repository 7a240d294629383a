package com.evtevex.memerycrack;

final class RecordTimerThread extends Thread{
	final RecordLayer layer;
	private int sleepInterval = 50;
	RecordTimerThread(RecordLayer l){
		layer = l;
	}
	public void run(){
		while(layer.liveFlag){
			if(layer.playFlag){
				// Each 50 ms tick adds 5, so elapsedTime counts hundredths of a second.
				layer.elapsedTime += 5;
				// Stops at 59.00 s, so the seconds label never wraps past 59.
				if(layer.elapsedTime >= 5900){
					layer.playFlag = false;
				}
				// For example, 1234 shows "34" hundredths and "12" seconds. Values below 10 are
				// given a leading zero.
				layer.pressCount = layer.elapsedTime % 100;
				layer.tapCount = (layer.elapsedTime / 100) % 60;
				String hundredths = null;
				if(layer.pressCount > 9){
					hundredths = String.valueOf(layer.pressCount);
				}else{
					hundredths = new StringBuilder("0").append(layer.pressCount).toString();
				}
				layer.hundredthsLabel.setText(hundredths);
				String seconds = null;
				if(layer.tapCount > 9){
					seconds = String.valueOf(layer.tapCount);
				}else{
					seconds = new StringBuilder("0").append(layer.tapCount).toString();
				}
				layer.secondsLabel.setText(seconds);
			}
			try {
				Thread.sleep(sleepInterval);
			} catch (InterruptedException e) {
				e.printStackTrace();
			}
		}
	}
}
