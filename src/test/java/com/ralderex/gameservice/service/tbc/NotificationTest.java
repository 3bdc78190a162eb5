/*
 * Follows each notification path from the UnityUtil call to the posted notification. UnityUtil
 * starts NotificationService or sets an alarm, and Robolectric runs neither. The test therefore
 * starts the service by hand, pulls each alarm's saved intent out to deliver it, and taps a posted
 * notification by sending its content intent. It covers the daily notification, which is saved to
 * preferences and repeats every 86,400,000 ms, the one-off local notification routed through
 * RemindActionReceiver, stopping the service, and the report alarm that init sets.
 */
package com.ralderex.gameservice.service.tbc;

import static com.ralderex.gameservice.UnityTestSupport.idleMain;
import static com.ralderex.gameservice.UnityTestSupport.launch;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.app.AlarmManager;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.ComponentName;
import android.content.Intent;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowNotificationManager;

import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
public class NotificationTest {
    private Application app;
    private ShadowApplication shadowApp;
    private ShadowAlarmManager alarms;
    private ShadowNotificationManager notifications;

    @Before
    public void launchActivity() {
        app = launch().getApplication();
        shadowApp = shadowOf(app);
        alarms = shadowOf(app.getSystemService(AlarmManager.class));
        notifications = shadowOf(app.getSystemService(NotificationManager.class));
    }

    @Test
    public void dailyNotificationIsSavedScheduledShownAndOpensTheGame() {
        long before = System.currentTimeMillis();
        // Title, text, id 5 and a delay of 3,600,000 ms, which is one hour.
        UnityUtil.startNotificationService("Chest", "Your chest is ready", 5, 3_600_000L);
        // Nothing happens until the started service runs, so it is run by hand here.
        Intent start = runNextStartedService();

        // The model is saved in the notification preferences under notification_model before any
        // alarm fires.
        assertTrue(app.getSharedPreferences("notification", 0).getString("notification_model", "").contains("Chest"));
        ShadowAlarmManager.ScheduledAlarm alarm = alarms.getNextScheduledAlarm();
        assertEquals(start.getLongExtra(UnityUtil.NOTIFY_TIME, 0), alarm.triggerAtTime);
        // The first trigger is at least an hour after the call, and the alarm then repeats every
        // 86,400,000 ms, one day.
        assertTrue(alarm.triggerAtTime >= before + 3_600_000L);
        assertEquals(86_400_000L, alarm.interval);

        Intent show = shadowOf(alarm.operation).getSavedIntent();
        // The alarm's intent runs the service again, this time posting the daily notification.
        Robolectric.buildService(NotificationService.class, show).create().startCommand(0, 2);
        Notification posted = notifications.getNotification(NotificationUtil.NOTIFICATION_ID_SHOW_EVERY_DAY);
        assertEquals("Chest", posted.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("Your chest is ready", posted.extras.getString(Notification.EXTRA_TEXT));

        tap(posted);
        assertEquals(CustomActivity.class.getName(), shadowApp.getNextStartedActivity().getComponent().getClassName());
        // The flag reads true once after the tap and then false, so reading it clears it.
        assertTrue(UnityUtil.IsLocalNotificationDone());
        assertFalse(UnityUtil.IsLocalNotificationDone());

        // The same intent with the clear command removes the daily notification.
        show.putExtra(NotificationService.COMMAND_START_REPORT_KEY, NotificationService.COMMAND_CLEAR_NOTIFICATION);
        Robolectric.buildService(NotificationService.class, show).create().startCommand(0, 3);
        assertNull(notifications.getNotification(NotificationUtil.NOTIFICATION_ID_SHOW_EVERY_DAY));
    }

    @Test
    public void contextFormStartsTheSameCommand() {
        // The form that takes a Context starts the service with the same command and extras.
        UnityUtil.startNotificationService(app, "Chest", "Ready", 5, 1000L);
        Intent start = shadowApp.getNextStartedService();
        assertEquals(NotificationService.COMMAND_START_NOTIFICATION,
                start.getStringExtra(NotificationService.COMMAND_START_REPORT_KEY));
        assertEquals("Chest", start.getStringExtra(UnityUtil.NOTIFY_TITLE));
        assertEquals(5, start.getIntExtra(UnityUtil.NOTIFY_ID, 0));
    }

    @Test
    public void stopNotificationServiceStopsOnlyARunningService() {
        UnityUtil.stopNotificationService();
        // Nothing is running yet, so no stop request is made.
        assertNull(shadowApp.getNextStoppedService());

        ActivityManager.RunningServiceInfo running = new ActivityManager.RunningServiceInfo();
        running.service = new ComponentName(app, NotificationService.class);
        // Listing a running NotificationService turns isRunning true, so the stop now goes
        // through.
        shadowOf(app.getSystemService(ActivityManager.class)).setServices(Collections.singletonList(running));
        assertTrue(UnityUtil.isRunning(app));
        UnityUtil.stopNotificationService();
        assertEquals(NotificationService.class.getName(), shadowApp.getNextStoppedService().getComponent().getClassName());
    }

    @Test
    public void localNotificationIsScheduledPostedAndCancelled() {
        long before = System.currentTimeMillis();
        UnityUtil.ScheduleLocalNotification(7, 60_000L, "Spin", "Free spin waiting");
        ShadowAlarmManager.ScheduledAlarm alarm = alarms.getNextScheduledAlarm();
        // The delay counts from the call: the trigger lies between 60,000 ms after the test
        // started and 60,000 ms after this check.
        assertTrue(alarm.triggerAtTime >= before + 60_000L && alarm.triggerAtTime <= System.currentTimeMillis() + 60_000L);

        Intent fired = shadowOf(alarm.operation).getSavedIntent();
        // The alarm targets RemindActionReceiver, and the broadcast is delivered only once the
        // main looper idles.
        assertEquals(RemindActionReceiver.class.getName(), fired.getComponent().getClassName());
        app.sendBroadcast(fired);
        idleMain();
        Notification posted = notifications.getNotification(7);
        assertEquals("Spin", posted.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("Free spin waiting", posted.extras.getString(Notification.EXTRA_TEXT));
        // Tapping the posted notification goes through NotificationClickReceiver rather than
        // opening the activity directly.
        assertEquals(NotificationClickReceiver.class.getName(),
                shadowOf(posted.contentIntent).getSavedIntent().getComponent().getClassName());

        UnityUtil.CancelLocalNotification(7);
        // Cancelling by the same id removes the alarm.
        assertTrue(alarms.getScheduledAlarms().isEmpty());
    }

    @Test
    public void initSetsTheReportAlarm() {
        long before = System.currentTimeMillis();
        UnityUtil.init("game", "http://127.0.0.1:9/");
        // init starts the service, and running it sets the report alarm at least DELAY_DURATION
        // ahead.
        runNextStartedService();

        ShadowAlarmManager.ScheduledAlarm alarm = alarms.getNextScheduledAlarm();
        assertTrue(alarm.triggerAtTime >= before + NotificationService.DELAY_DURATION);
        Intent report = shadowOf(alarm.operation).getSavedIntent();
        assertEquals(NotificationService.COMMAND_START_REPORT_VALUE,
                report.getStringExtra(NotificationService.COMMAND_START_REPORT_KEY));
    }

    /**
     * Android runs the NotificationService that the call started.
     */
    private Intent runNextStartedService() {
        // Fails unless the last start targeted NotificationService, then runs onCreate and
        // onStartCommand with that intent.
        Intent start = shadowApp.getNextStartedService();
        assertEquals(NotificationService.class.getName(), start.getComponent().getClassName());
        Robolectric.buildService(NotificationService.class, start).create().startCommand(0, 1);
        return start;
    }

    private void tap(Notification notification) {
        // The content intent is sent as a broadcast, as a tap would send it, and idling delivers
        // it.
        app.sendBroadcast(shadowOf(notification.contentIntent).getSavedIntent());
        idleMain();
    }
}
