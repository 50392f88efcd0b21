/*
 * Posts the weekly notification when the alarm scheduled by Receiver2.alarm fires; any broadcast
 * whose action is not "myaction2" is ignored.
 */
package com.norbevel.hairstylesgirls;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class LoopAlarm2 extends BroadcastReceiver {

private static String notificationText = "Every Week's Notification!";
	
	
	public LoopAlarm2() {
		super();
	}
	
	
	@Override
	public void onReceive(Context context, Intent intent) {

		if (!intent.getAction().equals("myaction2"))
			return;	
		
		// Type WELCOME_NOTIFICATION makes Receiver2 attach its tap action and the default sound,
		// vibration and lights.
		Receiver2.onText(context, Receiver2.WELCOME_NOTIFICATION, notificationText, R.drawable.ic_launcher, 0);
	}

}
