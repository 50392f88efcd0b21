/*
 * Schedules a daily repeating alarm that broadcasts "myaction" to the receiver class it is given.
 * It also posts or cancels notifications; the tap action opens the game activity through
 * createIntent.
 */
package com.norbevel.hairstylesgirls;

import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class Receiver1 {

	
	
	public Receiver1() {
		super();
	}
	
	public static final int WELCOME_NOTIFICATION = 1;
	/**
	 * 1000*60*60*24 = 86,400,000 ms, one day; the int product fits without overflow.
	 */
	public static final long NOTIFICATION_PERIOD = 1000*60*60*24;

	
	
		
		/**
		 * A renew_time of zero or less only cancels any existing alarm and schedules nothing.
		 */
		public static void alarm(Context ctx, long renew_time, Class<?> ctxClass) {
			 Log.i("Receiver"  ,"alarm " + renew_time);
			  
			Intent intent = new Intent(ctx, ctxClass);
			  
			// Must equal the action LoopAlarm1 checks, or the broadcast is ignored.
			intent.setAction("myaction");  
		    // The same intent, request code and flags are used on every call, so this
		    // PendingIntent matches the one from an earlier call and can cancel it.
		    PendingIntent sender = PendingIntent.getBroadcast(ctx, 0, intent, 0);

		    AlarmManager am = (AlarmManager) ctx.getSystemService(ctx.ALARM_SERVICE); 
		    am.cancel(sender);

		    if (renew_time > 0){
		    	  try {
		    	  
		    		  DateFormat format = new SimpleDateFormat("yyyy-MM-dd hh:mm:ss");
		    	      // The start time is a fixed literal, so the alarm keeps the same phase
		    	      // across launches instead of shifting with each call.
		    	      Date date = format.parse("2015-05-24 18:00:00");
		    	      
		    		  am.setRepeating(AlarmManager.RTC_WAKEUP, date.getTime(), renew_time, sender);
				} catch (ParseException e) {
					e.printStackTrace();
				}
		    	  
		       		    	  
		     }
		  
		}
		
		/**
		 * type is also the notification id. A null text cancels that id instead of posting, and a
		 * null ctx does nothing.
		 */
		public static void onText(Context ctx, int type, String text, int iconResId, long base) {
			
			if(ctx == null){ return; }

			NotificationManager mNotificationMgr = (NotificationManager) ctx.getSystemService(ctx.NOTIFICATION_SERVICE);

			if(text != null){
						
				
				Notification notification = new Notification(R.drawable.ic_launcher, text, 0);
				// The icon given to the constructor is replaced here by iconResId.
				notification.icon = iconResId;

				// Only WELCOME_NOTIFICATION gets a tap action that opens the game, plus default sound,
				// vibration and lights.
				if(type == WELCOME_NOTIFICATION){
					PendingIntent contentIntent =
							PendingIntent.getActivity(ctx, 0, createIntent(ctx, MidSummerParty.class),
									0);

					notification.setLatestEventInfo(ctx, text, ctx.getString(R.string.app_name), contentIntent);
					notification.defaults = Notification.DEFAULT_ALL;
				}
				// Posting under an id replaces any notification already shown with it; Receiver2
				// uses the same id 1.
				mNotificationMgr.notify(type, notification);
			}
			
			else{
				mNotificationMgr.cancel(type);
			}
		}
		
		
		/**
		 * The new-task flag lets the activity start from the notification, outside any existing
		 * activity task.
		 */
		static Intent createIntent(Context ctx, Class<?> ctxClass) {
			Intent startActivity = new Intent();
			startActivity.setClass(ctx, ctxClass);
			startActivity.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			return startActivity;
		}
	
	}
