/*
 * Blocks repeated taps on the spinner for one second by posting message 49 to its handler,
 * sleeping 1000 ms, then posting 50.
 */
package com.daldaro.woosay.customView;

public class ClickableDelayThread extends Thread {
	final MySpinnerButton spinner;
	
	public ClickableDelayThread(MySpinnerButton spinner){
		this.spinner = spinner;
	}

	@Override
	public void run() {
		super.run();
		
		 //设置按钮禁止点击
		spinner.handler.sendEmptyMessage(49);
        try {
			Thread.sleep(1000);
			//设置按钮可点击
			spinner.handler.sendEmptyMessage(50);
		} catch (Exception e) {
		}
       
        
		
	}
	
}
