/*
 * Weekly counterpart of Receiver1 with the same schedule-and-notify flow. It uses the action
 * "myaction2", a seven-day period and its own fixed start time. Its tap action opens a store
 * developer page instead of the game.
 */
package com.norbevel.hairstylesgirls;

import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class Receiver2 {

	
	
	public Receiver2() {
		super();
		
	}
	
	public static final int WELCOME_NOTIFICATION = 1;
	/**
	 * 1000*60*60*24*7 = 604,800,000 ms, seven days; this stays below the int maximum of
	 * 2,147,483,647, so the product does not overflow.
	 */
	public static final long NOTIFICATION_PERIOD = 1000*60*60*24*7;
		
		public static void alarm(Context ctx, long renew_time, Class<?> ctxClass) {
			 Log.i("Receiver"  ,"alarm " + renew_time);
			  
			Intent intent = new Intent(ctx, ctxClass);
			  
			// Must equal the action LoopAlarm2 checks.
			intent.setAction("myaction2");  
		    PendingIntent sender = PendingIntent.getBroadcast(ctx, 0, intent, 0);

		    
		 
		    AlarmManager am = (AlarmManager) ctx.getSystemService(ctx.ALARM_SERVICE); 
		    // The PendingIntent matches earlier calls, so cancelling first leaves at most one
		    // weekly alarm; a renew_time of zero or less stops here.
		    am.cancel(sender);

		    if (renew_time > 0){
		    	  try {
		    	  
		    		  DateFormat format = new SimpleDateFormat("yyyy-MM-dd hh:mm:ss");
		    	      // A fixed literal start keeps the weekly firing time stable across launches.
		    	      Date date = format.parse("2015-03-25 18:00:00");
		    	      
		    		  am.setRepeating(AlarmManager.RTC_WAKEUP, date.getTime(), renew_time, sender);
				} catch (ParseException e) {
					e.printStackTrace();
				}
		    	  
		      }
		  
		}
		
		public static void onText(Context ctx, int type, String text, int iconResId, long base) {
			
			if(ctx == null){
				return;
			}						

			NotificationManager mNotificationMgr =
				(NotificationManager) ctx.getSystemService(ctx.NOTIFICATION_SERVICE);


			if(text != null){
				Notification notification = new Notification(R.drawable.ic_launcher, text, 0);
				notification.icon = iconResId;

				// Only type 1 gets the tap action and the default sound, vibration and lights;
				// other types show just the icon and ticker text.
				if(type == WELCOME_NOTIFICATION){
					PendingIntent contentIntent =
							PendingIntent.getActivity(ctx, 0, createIntent(ctx, MidSummerParty.class),
									0);

					notification.setLatestEventInfo(ctx, text, ctx.getString(R.string.app_name),  contentIntent);
					notification.defaults = Notification.DEFAULT_ALL;
				}

				// Shares id 1 with Receiver1, so whichever notification posts last replaces the
				// other.
				mNotificationMgr.notify(type, notification);
			}else{
				mNotificationMgr.cancel(type);
			}
		}
		
		
		// Opens the developer's store page; the arguments are not used
		static Intent createIntent(Context ctx, Class<?> ctxClass) {
            
			String strDeveloper="sampledeveloper";
			String strUri = String.format("https://play.google.com/store/apps/developer?id=%s",strDeveloper);
			// ACTION_VIEW with a web address lets the system choose which installed app opens the
			// page.
			final Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(strUri));
	         
	         return browserIntent;
			}
}
