/*
 * When run, checks that the pending departure stored for its hospital still carries the exit time
 * this work was scheduled with, and only then clears it and ends the active shift at that time.
 * The pending-departure map in ShiftStore is the shared state that lets a re-entry or a different
 * exit time make a run do nothing.
 */
package com.telronix.norsania.geo;

import android.app.Notification;
import android.content.Context;
import androidx.work.Worker;
import androidx.work.WorkerParameters;
import com.telronix.norsania.NorsaNiaApp;
import com.telronix.norsania.R;
import com.telronix.norsania.data.Shift;
import com.telronix.norsania.data.ShiftStore;
import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;
import departure.DepartureScheduler;
import di.AppDependencies;
import kotlin.jvm.internal.Intrinsics;
import java.time.Instant;
import notifications.Notifier;
import androidx.work.Data;

/**
 * Runs after a depart geofence exit and ends the active shift for that hospital at the
 * recorded exit time.
 *
 * The work is scheduled by [GeofenceReceiver] when a depart exit event is received. If the
 * hospital is re-entered first, [GeofenceReceiver] clears the pending departure and cancels
 * this work; a pending departure whose exit time no longer matches is ignored.
 */
public final class DepartureWorker extends Worker {
    public static final DepartureScheduler Companion = new DepartureScheduler();

    public DepartureWorker(Context context, WorkerParameters params) {
        super(context, params);
    }

    @Override
    public final Result doWork() {
        Object hospitalIdValue = getInputData().getString("hospitalId");
        String parsedHospitalId;
        if (hospitalIdValue instanceof String) {
            parsedHospitalId = (String) hospitalIdValue;
        } else {
            parsedHospitalId = null;
        }
        String hospitalId = parsedHospitalId;
        if (hospitalId == null) {
            // Every return in this method reports success, so WorkManager never retries the check,
            // even when nothing was done.
            return Result.success();
        }
        Data inputData = getInputData();
        long defaultExitAt = 0L;
        // A missing exitAt reads as 0, which below matches any pending time.
        long expectedExitAt = inputData.getLong("exitAt", defaultExitAt);

        ShiftStore shiftStore = AppDependencies.shiftStore;
        Long pendingExitAt = (Long) shiftStore.pendingDepartures().get(hospitalId);
        // No entry means it was already cleared, for example by a re-entry or by an earlier run of
        // this check.
        if (pendingExitAt == null) return Result.success();
        long pendingMillis = pendingExitAt.longValue();
        long exitAt = expectedExitAt;
        // Example: scheduled with exitAt 1,000 while the map holds 2,000 for this hospital; the
        // times differ, so this run leaves that entry untouched.
        if (exitAt == 0L || pendingMillis == exitAt) {
            // The pending entry is cleared before the shift is ended, even when the active shift
            // belongs to another hospital or none is active.
            shiftStore.setPendingDeparture(hospitalId, null);
            Shift active = (Shift) shiftStore.activeShiftRef.getValue();
            String activeHospitalId = active != null ? active.hospitalId : null;
            if (Intrinsics.areEqual(activeHospitalId, hospitalId)) {
                Instant instant = Instant.ofEpochMilli(pendingMillis);
                // The shift ends at the recorded exit time, not at the time this worker runs, so
                // the grace delay is not counted as worked time.
                Shift finished = shiftStore.endShift(instant);
                if (finished != null) {
                    Notifier notifier = AppDependencies.notifier;
                    if (notifier.canNotify()) {
                        // %.1f rounds to one decimal using the default locale, so 7.96 hours shows
                        // as 8.0.
                        String hours = String.format("%.1f", Shift.hoursSinceArrival(finished));

                        NorsaNiaApp app = notifier.app;
                        NotificationCompat.Builder builder = new NotificationCompat.Builder(app, "shifts");
                        builder.setSmallIcon(R.drawable.ic_notification);
                        builder.setContentTitle("Shift ended");

                        builder.setContentText(finished.hospitalName + ": " + hours + "h logged.");
                        builder.setContentIntent(notifier.contentIntent(false));

                        builder.setAutoCancel(true);
                        Notification notification = builder.build();
                        NotificationManagerCompat notificationManager = NotificationManagerCompat.from(app);
                        // Id 11 is also used for the shift-started notification in
                        // GeofenceReceiver, so this one replaces it if it is still shown.
                        notificationManager.notify(11, notification);
                    }
                }
            }
            return Result.success();
        }
        return Result.success();
    }
}
