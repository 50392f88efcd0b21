/*
 * Launches the game and checks the two repeating alarms it schedules, then fires them through
 * Robolectric's alarm shadow and inspects the notifications they post. alarmFor finds an alarm by
 * the receiver class and action of its PendingIntent, and fire delivers it and idles the main
 * looper. The tests cover timing, notification text, tap intents, replacement of one notification
 * by the other, cancelling with an interval of 0, and input that must post nothing.
 */
package com.norbevel.hairstylesgirls;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowAlarmManager.ScheduledAlarm;
import org.robolectric.shadows.ShadowNotificationManager;

import java.util.Calendar;
import java.util.GregorianCalendar;

/** The alarms the game's start sets, and the daily and weekly notifications they bring. */
@RunWith(RobolectricTestRunner.class)
public class NotificationsTest {

	private Context context;
	private ShadowAlarmManager alarms;
	private ShadowNotificationManager notifications;

	@Before
	public void launch() {
		// The shadows wrap this application's services, which the launched activity and the
		// receivers also use, so they record those alarms and notifications.
		context = RuntimeEnvironment.getApplication();
		alarms = shadowOf((AlarmManager) context.getSystemService(Context.ALARM_SERVICE));
		notifications = shadowOf((NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE));
		// Every test therefore begins with the launch's alarms already scheduled.
		Robolectric.buildActivity(MidSummerParty.class).setup();
	}

	@Test
	public void dailyAlarmPostsTheDailyNotificationThatOpensTheGame() {
		ScheduledAlarm daily = alarmFor(LoopAlarm1.class, "myaction");
		assertEquals(AlarmManager.RTC_WAKEUP, daily.getType());
		// The trigger is a fixed calendar time at 18:00, built in the default time zone, and the
		// alarm repeats every INTERVAL_DAY.
		assertEquals(new GregorianCalendar(2015, Calendar.MAY, 24, 18, 0).getTimeInMillis(), daily.getTriggerAtMs());
		assertEquals(AlarmManager.INTERVAL_DAY, daily.getIntervalMs());

		fire(daily);
		Notification notification = notifications.getNotification(Receiver1.WELCOME_NOTIFICATION);
		assertEquals("Every Day's Notification!", notification.tickerText.toString());
		assertEquals("Every Day's Notification!", shadowOf(notification).getContentTitle().toString());
		assertEquals(context.getString(R.string.app_name), shadowOf(notification).getContentText().toString());
		// getSavedIntent returns the Intent wrapped in the PendingIntent, and isActivity shows
		// that the PendingIntent was built to start an activity.
		Intent tap = shadowOf(notification.contentIntent).getSavedIntent();
		assertTrue(shadowOf(notification.contentIntent).isActivity());
		assertEquals(MidSummerParty.class.getName(), tap.getComponent().getClassName());
	}

	@Test
	public void weeklyAlarmReplacesItWithTheWeeklyNotificationThatOpensTheStore() {
		ScheduledAlarm weekly = alarmFor(LoopAlarm2.class, "myaction2");
		assertEquals(AlarmManager.RTC_WAKEUP, weekly.getType());
		assertEquals(new GregorianCalendar(2015, Calendar.MARCH, 25, 18, 0).getTimeInMillis(), weekly.getTriggerAtMs());
		// Seven INTERVAL_DAY periods, so it repeats weekly.
		assertEquals(AlarmManager.INTERVAL_DAY * 7, weekly.getIntervalMs());

		fire(alarmFor(LoopAlarm1.class, "myaction"));
		fire(weekly);
		// Both alarms fired but only one notification remains, so the weekly post replaced the
		// daily one instead of adding a second.
		assertEquals(1, notifications.size());
		Notification notification = notifications.getNotification(Receiver2.WELCOME_NOTIFICATION);
		assertEquals("Every Week's Notification!", shadowOf(notification).getContentTitle().toString());
		assertEquals(context.getString(R.string.app_name), shadowOf(notification).getContentText().toString());
		// Unlike the daily notification, tapping this one sends an ACTION_VIEW intent rather than
		// naming a game activity.
		assertEquals(Intent.ACTION_VIEW, shadowOf(notification.contentIntent).getSavedIntent().getAction());
	}

	@Test
	public void alarmsAreSetOnceCancelledByZeroAndOnlyTheirActionsAndTextsPost() {
		Robolectric.buildActivity(MidSummerParty.class).setup();
		// After a second launch there are still exactly 2 alarms, so relaunching does not add
		// duplicates.
		assertEquals(2, alarms.getScheduledAlarms().size());

		// Passing an interval of 0 cancels each receiver's alarm, which brings the count to 0.
		Receiver1.alarm(context, 0, LoopAlarm1.class);
		Receiver2.alarm(context, 0, LoopAlarm2.class);
		assertEquals(0, alarms.getScheduledAlarms().size());

		// The actions are swapped, and each receiver ignores the other's action.
		new LoopAlarm1().onReceive(context, new Intent("myaction2"));
		new LoopAlarm2().onReceive(context, new Intent("myaction"));
		assertEquals(0, notifications.size());

		// Neither call posts under id 1: one passes the daily text with a final argument of 0, the
		// other a null text.
		Receiver1.onText(context, 1, "Every Day's Notification!", R.drawable.ic_launcher, 0);
		Receiver2.onText(context, 1, null, R.drawable.ic_launcher, 0);
		assertNull(notifications.getNotification(1));
	}

	/**
	 * The match needs both the component class and the action. A missing alarm throws an
	 * AssertionError that names them, rather than failing later on null.
	 */
	private ScheduledAlarm alarmFor(Class<?> receiver, String action) {
		for (ScheduledAlarm alarm : alarms.getScheduledAlarms()) {
			Intent intent = shadowOf(alarm.operation).getSavedIntent();
			if (receiver.getName().equals(intent.getComponent().getClassName()) && action.equals(intent.getAction())) {
				return alarm;
			}
		}
		throw new AssertionError("no alarm for " + receiver.getSimpleName() + " with " + action);
	}

	private void fire(ScheduledAlarm alarm) {
		alarms.fireAlarm(alarm);
		// fireAlarm delivers the broadcast, and idling runs any work the receiver posts before the
		// test reads notifications.
		shadowOf(Looper.getMainLooper()).idle();
	}
}
