/*
 * Counts a record timer in hundredths of a second on a RecordLayer. Each 50 ms tick while playFlag
 * is set adds 5 and refreshes the two-digit labels.
 */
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
				layer.elapsedTime += 5;
				// At 5900 (59 s) playFlag is cleared, but the labels still update on this tick.
				if(layer.elapsedTime >= 5900){
					layer.playFlag = false;
				}
				// For example, 1234 gives hundredths 34 and seconds 12. Values under 10 get a
				// leading 0, so 7 becomes "07".
				layer.hundredths = layer.elapsedTime % 100;
				layer.seconds = (layer.elapsedTime / 100) % 60;
				String hundredthsText = null;
				if(layer.hundredths > 9){
					hundredthsText = String.valueOf(layer.hundredths);
				}else{
					hundredthsText = "0" + layer.hundredths;
				}
				layer.hundredthsLabel.setText(hundredthsText);
				String secondsText = null;
				if(layer.seconds > 9){
					secondsText = String.valueOf(layer.seconds);
				}else{
					secondsText = "0" + layer.seconds;
				}
				layer.secondsLabel.setText(secondsText);
			}
			try {
				Thread.sleep(sleepInterval);
			} catch (InterruptedException e) {
				e.printStackTrace();
			}
		}
	}
}
