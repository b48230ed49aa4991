package com.belretor.app.services;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import com.belretor.app.Util.AppConstants;
import com.belretor.app.activity.LoginActivity;

/**
 * Started every AppConstants.timeout minutes (LoginActivity.startService, UpgradeReceiver): while
 * auto upload is on and the login screen's instance is there, it uploads the pending machine rows.
 */
public class MyService extends Service {

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        LoginActivity loginActivity = LoginActivity.getInstance();
        if (AppConstants.IS_AUTOUPLOAD == 1 && loginActivity != null) {
            loginActivity.saveMasterDetail();
        }
        stopSelf(startId);
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
