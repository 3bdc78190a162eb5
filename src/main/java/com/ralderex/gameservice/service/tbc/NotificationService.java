/*
 * Service driven by string commands in its start intents. handleIntent reads the
 * COMMAND_START_REPORT_KEY extra and takes one of three paths: it arms a wake-up alarm, it builds,
 * stores and schedules a daily notification through NotificationUtil, or it passes show and clear
 * commands on to NotificationUtil. The alarm targets this same service with the start_report
 * command, so each firing runs startAlarm again. The static mContext is set in onCreate and shared
 * with the static process-name helpers, which need it set before they are called.
 */
package com.ralderex.gameservice.service.tbc;

import android.app.ActivityManager;
import android.app.AlarmManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.IBinder;
import android.support.annotation.Nullable;
import android.text.TextUtils;

import com.google.gson.Gson;

import java.util.List;
import java.util.concurrent.TimeUnit;

public class NotificationService extends Service {


    /**
     * 几个时间权衡值
     */
    public static final long DELAY_DURATION = 10000;
    /**
     * Six hours in milliseconds, 6 × 60 × 60 × 1000 = 21,600,000; used only as the repeat interval
     * on releases older than KitKat.
     */
    private static final long DURATION = 6 * 60 * 60 * 1000;
    private static long ALARM_SERVICE_START_TIME = 0;
    private static final long REPORT_TIME_INTERVAL = TimeUnit.HOURS.toMillis(6);
    /**
     * 开始report命令
     */
    public static final String COMMAND_START_REPORT_KEY = "command_start_report";
    public static final String COMMAND_START_REPORT_VALUE = "start_report";

    /**
     * 只要可能存在监听需求
     */
    private BroadcastReceiver mBatteryChangedReceiver, mScreenObserver;

    private final int BOOST_END_NOTIFICATION = 777;
    /**
     * Default notification ID used when a start_notification intent carries no NOTIFY_ID extra.
     */
    private final int DAILY_NOTIFICATION = 666;

    private final int NotificationCode = 439;
    /**
     * application context
     */
    public static Context mContext;
    private final int PID;


    public NotificationService() {
        // Records the PID of the process this service instance was created in.
        PID = android.os.Process.myPid();
    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        // Returning null means clients cannot bind; the service is reached only through start
        // intents.
        return null;
    }

    @Override
    public void onCreate() {
        mContext = getApplicationContext();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // Each start intent is handled first, and then the default start result from Service is
        // returned.
        handleIntent(intent);
        return super.onStartCommand(intent, flags, startId);
    }

    private void registerBatteryChangedReceiver() {
        mBatteryChangedReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
            }
        };

        IntentFilter filter = new IntentFilter();
        filter.addAction(Intent.ACTION_BATTERY_CHANGED);
        registerReceiver(mBatteryChangedReceiver, filter);
    }

    private void registerScreenObserverReceiver() {
        mScreenObserver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                String action = intent.getAction();
                if (Intent.ACTION_POWER_CONNECTED.equals(action)) { // 接通电源
                }
            }
        };

        final IntentFilter filter = new IntentFilter();
        filter.addAction(Intent.ACTION_POWER_CONNECTED);
        filter.addAction(Intent.ACTION_POWER_DISCONNECTED);
        registerReceiver(mScreenObserver, filter);
    }

    /**
     * 开启定时唤醒器
     */
    private void startAlarm() {
        // The PendingIntent is rebuilt with request code 1001 and the same target and cancelled
        // first, so at most one such alarm is pending; FLAG_UPDATE_CURRENT refreshes its extras.
        AlarmManager am = (AlarmManager) getSystemService(ALARM_SERVICE);
        Intent intent = new Intent(mContext.getApplicationContext(), NotificationService.class);
        intent.putExtra(COMMAND_START_REPORT_KEY, COMMAND_START_REPORT_VALUE);
        PendingIntent pi = PendingIntent.getService(getApplicationContext(), 1001, intent, PendingIntent.FLAG_UPDATE_CURRENT);
        am.cancel(pi);
        try {
            // On M and later the alarm may fire while the device is idle; KitKat to L uses an
            // exact one-shot alarm, and older releases repeat every DURATION. With DELAY_DURATION
            // at 10,000 ms, the first firing comes ten seconds later. On M and later, and on
            // KitKat to L, each one-shot firing restarts this service with start_report, which
            // schedules the next alarm ten seconds on.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                am.setExactAndAllowWhileIdle(
                    AlarmManager.RTC_WAKEUP,
                    System.currentTimeMillis() + DELAY_DURATION,
                    pi);
            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                am.setExact(AlarmManager.RTC_WAKEUP, System.currentTimeMillis() + DELAY_DURATION, pi);
            } else {
                am.setRepeating(AlarmManager.RTC_WAKEUP, System.currentTimeMillis() + DELAY_DURATION, DURATION,
                    pi);
            }
        } catch (Throwable e) {

        }
    }

    public static boolean IsServiceProcess() {
        // Reads mContext, so onCreate must have run first; when the process is not found, the
        // empty name never contains remote and the result is false.
        return getProcessName(mContext).contains("remote");
    }



    /**
     * 根据当前进程的pid查找进程名
     */
    public static String getProcessName(Context context) {
        // Matches the calling process by PID among the running app processes; the empty string
        // comes back when the manager, the list or a matching entry is missing.
        int pid = android.os.Process.myPid();
        ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        if (activityManager != null) {
            List<ActivityManager.RunningAppProcessInfo> processes = activityManager.getRunningAppProcesses();
            if (processes != null) {
                for (ActivityManager.RunningAppProcessInfo processInfo : processes) {
                    if (processInfo.pid == pid) {
                        return processInfo.processName;
                    }
                }
            }
        }
        return "";
    }

    private void handleIntent(Intent intent) {
        // A null intent, or one whose command matches none of the checked values, does nothing.
        if (intent != null) {
            String extraCommand = intent.getStringExtra(COMMAND_START_REPORT_KEY);
            if (TextUtils.equals(extraCommand, COMMAND_START_REPORT_VALUE)) {
                startAlarm();
            } else if (TextUtils.equals(extraCommand, COMMAND_START_NOTIFICATION)) {

                NotificationUtil.NotificationModel notificationModel = new NotificationUtil.NotificationModel();
                notificationModel.setNotificationTitle(intent.getStringExtra(UnityUtil.NOTIFY_TITLE));
                notificationModel.setNotificationContent(intent.getStringExtra(UnityUtil.NOTIFY_CONTENT));
                notificationModel.setNotificationID(intent.getIntExtra(UnityUtil.NOTIFY_ID, DAILY_NOTIFICATION));
                // Missing extras fall back to DAILY_NOTIFICATION (666) as the ID and
                // Long.MAX_VALUE as the time.
                notificationModel.setNotificationTime(intent.getLongExtra(UnityUtil.NOTIFY_TIME, Long.MAX_VALUE));

                // The model is saved as Gson JSON through SharePreferenceHelper before it is
                // scheduled.
                SharePreferenceHelper.getInstanse(mContext).setNotificationModel(new Gson().toJson(notificationModel));

                // Scheduling passes NotificationUtil.NOTIFICATION_ID_SHOW_EVERY_DAY rather than
                // the model's own ID, together with the title, content, time and the fixed value
                // 86400L.
                new NotificationUtil().scheduleNotification(
                    NotificationUtil.NOTIFICATION_ID_SHOW_EVERY_DAY,
                    notificationModel.notificationTitle,
                    notificationModel.notificationContent,
                    "",
                    notificationModel.notificationTime,
                    86400L
                );

            } else if (TextUtils.equals(extraCommand, COMMAND_SHOW_NOTIFICATION) ||
                TextUtils.equals(extraCommand, COMMAND_CLEAR_NOTIFICATION)) {
                // Show and clear commands are forwarded to NotificationUtil with the whole intent.
                new NotificationUtil().handleIntent(intent);
            }
        }
    }

    private void handleNotificationModel(String jsonString) {
        if (TextUtils.isEmpty(jsonString)) {
            return;
        }
        NotificationUtil.NotificationModel notificationModel = new Gson().fromJson(jsonString, NotificationUtil
            .NotificationModel.class);
        if (notificationModel != null && System.currentTimeMillis() > notificationModel.notificationTime) {
        }
    }

    /**
     * Command value that makes handleIntent build, store and schedule a daily notification from
     * the intent's extras.
     */
    public static final String COMMAND_START_NOTIFICATION = "command_start_notification";

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * Command values that handleIntent forwards unchanged to NotificationUtil.handleIntent.
     */
    public static final String COMMAND_SHOW_NOTIFICATION = "show_notification";
    public static final String COMMAND_CLEAR_NOTIFICATION = "clear_notification";

}
