/*
 * Restarts MyService after the app package is updated. On MY_PACKAGE_REPLACED it starts the
 * service once, then schedules a repeating wake-up alarm that runs the same service every
 * AppConstants.timeout minutes; other broadcast actions are ignored.
 */
package com.belretor.app.receiver;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.belretor.app.Util.AppConstants;
import com.belretor.app.services.MyService;

import java.util.Calendar;

public class  UpgradeReceiver extends BroadcastReceiver {
    /**
     * Converts AppConstants.timeout from minutes to milliseconds; for example, a timeout of 5
     * gives 5 * 60000 = 300000 ms between alarms.
     */
    static final long ONE_MINUTE_IN_MILLIS = 60000;

    @Override
    public void onReceive(Context context, Intent intent) {
        // Any exception is logged; a failure to start the service does not stop the alarm being set.
        try {
            if ("android.intent.action.MY_PACKAGE_REPLACED".equals(intent.getAction())) {

                Intent pushIntent = new Intent(context, MyService.class);
                try {
                    context.startService(pushIntent);
                } catch (Exception e) {
                    Log.w("UpgradeReceiver", "Could not start service after update", e);
                }

                Calendar calendar = Calendar.getInstance();

                Intent servicefunctioning = new Intent(context, MyService.class);
                // The same request code and target Intent give a PendingIntent matching any
                // earlier one for MyService, so setRepeating cancels that alarm before scheduling,
                // instead of adding a second one.
                PendingIntent service = PendingIntent.getService(context, 0, servicefunctioning, PendingIntent.FLAG_IMMUTABLE);
                android.app.AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
                alarmManager.setRepeating(AlarmManager.RTC_WAKEUP, calendar.getTimeInMillis(), AppConstants.timeout * ONE_MINUTE_IN_MILLIS, service);
            }
        } catch (Exception e) {
            Log.e("UpgradeReceiver", "Could not restart service alarm after update", e);
        }
    }
}
