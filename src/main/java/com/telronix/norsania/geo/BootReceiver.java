/*
 * Reads the hospital list from the shared hospital store at broadcast time, passes it to the
 * geofence manager, and then runs DepartureScheduler's expired-shift cleanup with the receiving
 * context; broadcasts with a null or other action are ignored.
 */
package com.telronix.norsania.geo;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import departure.DepartureScheduler;
import di.AppDependencies;
import java.util.List;

/**
 * Re-registers geofences after a device reboot or an app update.
 */
public final class BootReceiver extends BroadcastReceiver {

    @Override
    public final void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        if (action == null) {
            return;
        }
        switch (action) {
            case "android.intent.action.BOOT_COMPLETED":
            case "android.intent.action.MY_PACKAGE_REPLACED":
                AppDependencies.geofenceManager.registerGeofences((List) AppDependencies.hospitalStore.hospitalsRef.getValue(), true);
                DepartureScheduler.cleanupExpiredShifts(context);
                break;
        }
    }
}
