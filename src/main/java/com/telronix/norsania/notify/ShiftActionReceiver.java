/*
 * Handles the two buttons of the return-to-hospital notification by reading and writing the shared
 * ShiftStore from AppDependencies. Both known actions first dismiss notification 10. Resume makes
 * the latest finished shift at the hospital active again. New starts a fresh shift there and, if
 * notifying is allowed, posts notice 11.
 */
package com.telronix.norsania.notify;

import android.app.Notification;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

import com.telronix.norsania.R;
import com.telronix.norsania.data.Hospital;
import com.telronix.norsania.data.Shift;
import com.telronix.norsania.data.ShiftStore;

import di.AppDependencies;

import java.util.ArrayList;
import java.util.Collection;

import notifications.Notifier;

/** Handles the two actions of the "Back at <hospital>" notification (id 10). */
public final class ShiftActionReceiver extends BroadcastReceiver {

    @Override
    public final void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        String hospitalId = intent.getStringExtra("hospitalId");
        // An intent with no action or no hospitalId extra is ignored. An action matching neither
        // case also does nothing, and notification 10 stays.
        if (action == null || hospitalId == null) return;
        ShiftStore shiftStore = AppDependencies.shiftStore;
        switch (action) {
            case "com.telronix.norsania.RESUME_SHIFT": {
                NotificationManagerCompat.from(context).cancel(10);
                // A shift started meanwhile is kept.
                if (shiftStore.activeShift.getValue() != null) return;
                // The latest finished shift at this hospital becomes the active shift again.
                Shift latest = null;
                // Shifts with no departure are skipped. The test is strictly greater, so on a tie
                // the first shift met is kept. With departures 1000 and 2000 at this hospital, the
                // one at 2000 wins.
                for (Object element : (Iterable) shiftStore.shifts.getValue()) {
                    Shift shift = (Shift) element;
                    if (shift.hospitalId.equals(hospitalId) && shift.departureMillis != null
                            && (latest == null || shift.departureMillis > latest.departureMillis)) {
                        latest = shift;
                    }
                }
                // With no finished shift at this hospital, nothing changes beyond the dismissed
                // notification.
                if (latest == null) return;
                ArrayList remaining = new ArrayList((Collection) shiftStore.shifts.getValue());
                // remove(Object) drops the first element equal to latest.
                remaining.remove(latest);
                shiftStore.shifts.setValue(remaining);
                shiftStore.saveShifts();
                // Mask 14 keeps hospital and arrival; the departure is cleared.
                shiftStore.activeShift.setValue(Shift.copy(latest, null, null, 0L, null, 14));
                shiftStore.saveActiveShift();
                // Records the hospital as the current one, to match the reopened shift.
                AppDependencies.prefs.setCurrentHospitalId(hospitalId);
                return;
            }
            case "com.telronix.norsania.NEW_SHIFT": {
                NotificationManagerCompat.from(context).cancel(10);
                // An unknown hospital id ends here, with only the notification dismissed.
                Hospital hospital = AppDependencies.hospitalStore.findHospital(hospitalId);
                if (hospital == null) return;
                ShiftStore.startShift(shiftStore, hospital);
                Notifier notifier = AppDependencies.notifier;
                if (notifier.canNotify()) {
                    NotificationCompat.Builder builder = new NotificationCompat.Builder(notifier.app, "shifts");
                    builder.setSmallIcon(R.drawable.ic_notification);
                    builder.setContentTitle("Shift started");
                    builder.setContentText("Arrived at " + hospital.name + " — tracking automatically.");
                    // This call passes false, while the Sunday reminder passes true.
                    builder.setContentIntent(notifier.contentIntent(false));
                    builder.setAutoCancel(true);
                    Notification notification = builder.build();
                    // Id 11 is the shift-started notice. Posting again with the same id replaces
                    // an earlier one.
                    NotificationManagerCompat.from(notifier.app).notify(11, notification);
                }
                return;
            }
        }
    }
}
