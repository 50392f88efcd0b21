/*
 * Posts the daily notification when the alarm scheduled by Receiver1.alarm fires; any broadcast
 * with a different action is ignored.
 */
package com.norbevel.hairstylesgirls;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class LoopAlarm1 extends BroadcastReceiver {

	private static String notificationText = "Every Day's Notification!";
	
	
	public LoopAlarm1() {
		super();
	}
	
	
	@Override
	public void onReceive(Context context, Intent intent) {

		if (!intent.getAction().equals("myaction"))
			return;
		
		// Passing WELCOME_NOTIFICATION gives the notification Receiver1's tap action, which opens
		// the game, plus the default sound, vibration and lights.
		Receiver1.onText(context, Receiver1.WELCOME_NOTIFICATION, notificationText, R.drawable.ic_launcher, 0);
	}

}
