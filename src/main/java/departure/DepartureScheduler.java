/*
 * Keeps a per-hospital departure check running until its grace window closes.
 * scheduleDepartureCheck enqueues a delayed DepartureWorker job for one hospital, and the job's
 * input carries the hospital id and the exit time. cleanupExpiredShifts walks the shift store's
 * pending departures. It clears and closes those whose window has passed, and re-enqueues a check
 * with the remaining time for the rest. The ShiftStore held in AppDependencies is the shared
 * state, so it must be assigned before cleanup runs.
 */
package departure;

import kotlin.Pair;

import kotlin.jvm.internal.Intrinsics;

import kotlin.ranges.RangesKt;

import android.content.Context;

import androidx.work.Data;
import androidx.work.ExistingWorkPolicy;

import com.telronix.norsania.data.Shift;
import com.telronix.norsania.data.ShiftStore;
import com.telronix.norsania.geo.DepartureWorker;

import java.time.Instant;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import di.AppDependencies;

import androidx.work.WorkManager;

import androidx.work.OneTimeWorkRequest;

public final class DepartureScheduler {
    /**
     * Ends the active shift for departures whose 30-minute grace period has passed and
     * reschedules the check for the others.
     */
    public static void cleanupExpiredShifts(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        // The store comes from AppDependencies; if it was never assigned, the Kotlin helper throws
        // an uninitialized-property exception instead of continuing.
        ShiftStore shiftStore = AppDependencies.shiftStore;
        if (shiftStore == null) {
            Intrinsics.throwUninitializedPropertyAccessException("shiftStore");
            throw null;
        }
        // One timestamp is taken up front so every entry in the loop is judged against the same
        // moment.
        long nowMillis = Instant.now().toEpochMilli();
        Set<Map.Entry<String, Long>> entrySet = shiftStore.pendingDepartures().entrySet();
        Iterator it = entrySet.iterator();
        while (it.hasNext()) {
            Map.Entry entry = (Map.Entry) it.next();
            String hospitalId = (String) entry.getKey();
            long exitAtMillis = ((Number) entry.getValue()).longValue();
            // For example, an exit at 1,000,000 ms gives a grace end of 2,800,000 ms, so a now of
            // 2,800,000 or later takes the expiry branch.
            long graceEndMillis = exitAtMillis + 1800000;
            if (nowMillis >= graceEndMillis) {
                // The pending entry is cleared even when there is no active shift or the active
                // shift belongs to another hospital.
                shiftStore.setPendingDeparture(hospitalId, null);
                Shift shift = (Shift) shiftStore.activeShiftRef.getValue();
                if (Intrinsics.areEqual(shift != null ? shift.hospitalId : null, hospitalId)) {
                    Instant end = Instant.ofEpochMilli(exitAtMillis);
                    Intrinsics.checkNotNullExpressionValue(end, "ofEpochMilli(...)");
                    // The shift is closed at the recorded exit time, not at the time cleanup ran.
                    shiftStore.endShift(end);
                }
            } else {
                // For example, with 600,000 ms left the check is rescheduled ten minutes out and
                // still carries the original exit time.
                long remainingMillis = graceEndMillis - nowMillis;
                scheduleDepartureCheck(context, hospitalId, exitAtMillis, remainingMillis);
            }
        }
    }

    public static void scheduleDepartureCheck(Context context, String hospitalId, long exitAtMillis, long delayMillis) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(hospitalId, "hospitalId");
        OneTimeWorkRequest.Builder builder = new OneTimeWorkRequest.Builder(DepartureWorker.class);
        // A delay that is already negative is clamped to 0, so the job becomes runnable at once.
        long clampedDelayMillis = RangesKt.coerceAtLeast(delayMillis, 0L);
        TimeUnit timeUnit = TimeUnit.MILLISECONDS;
        Intrinsics.checkNotNullParameter(timeUnit, "timeUnit");
        builder.setInitialDelay(clampedDelayMillis, timeUnit);
        // The job input carries two keys: "hospitalId" as a string and "exitAt" as a long in epoch
        // milliseconds.
        Pair[] pairs = {new Pair("hospitalId", hospitalId), new Pair("exitAt", Long.valueOf(exitAtMillis))};
        Data.Builder dataBuilder = new Data.Builder();
        for (int i = 0; i < 2; i++) {
            Pair pair = pairs[i];
            dataBuilder.put((String) pair.getFirst(), pair.getSecond());
        }
        Data inputData = dataBuilder.build();
        builder.setInputData(inputData);
        OneTimeWorkRequest workRequest = (OneTimeWorkRequest) builder.build();
        // There is one unique work name per hospital, so checks for different hospitals don't
        // replace each other.
        String uniqueWorkName = "departure-grace-".concat(hospitalId);
        // REPLACE: a newer exit for the same hospital takes the place of the older check.
        WorkManager.getInstance(context).enqueueUniqueWork(uniqueWorkName, ExistingWorkPolicy.REPLACE, workRequest);
    }
}
