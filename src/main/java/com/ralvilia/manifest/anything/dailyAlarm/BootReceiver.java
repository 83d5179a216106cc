/*
 * Reruns the AlarmUtil setup after a device boot, an app update or a manual clock change; all
 * three go through the same setAlarms call. Date-change broadcasts are received but ignored.
 */
package com.ralvilia.manifest.anything.dailyAlarm;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class BootReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        if (intent != null) {
            String action = intent.getAction();
            // A switch on a null String throws, so a missing action becomes an empty string that
            // matches no case.
            action = action==null ? "" : action;
            switch (action) {
                case Intent.ACTION_BOOT_COMPLETED   : setAlarms(context);      break;//first time or restarting mobile
                case Intent.ACTION_MY_PACKAGE_REPLACED: setAlarms(context);  break;//update
                case Intent.ACTION_TIME_CHANGED     : setAlarms(context);      break;//set time
                case Intent.ACTION_DATE_CHANGED     : break;
            }
        }
    }

    private void setAlarms(Context context) {
        AlarmUtil.cancelAlarm(context);
        AlarmUtil.remind24(context);
        AlarmUtil.remind3hour(context);
        AlarmUtil.setAlarm(context);
    }
}
