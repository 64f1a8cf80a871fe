package departure;

import model.WorkSpec;

import tuple.Pair;

import runtime.Intrinsics;

import android.content.Context;

import androidx.lifecycle.W_2;

import com.telronix.norsania.data.Shift;
import com.telronix.norsania.data.ShiftStore;
import com.telronix.norsania.geo.DepartureWorker;

import java.time.Instant;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import inject.AppDependencies;

import support.WorkScheduler;

import work.OneTimeRequest;
import work.OneTimeRequestBuilder;
import work.WorkData;

public final class DepartureScheduler {
    /**
     * Ends the active shift for departures whose 30-minute grace period has passed and
     * reschedules the check for the others.
     */
    public static void cleanupExpiredShifts(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        ShiftStore shiftStore = AppDependencies.shiftStore;
        if (shiftStore == null) {
            Intrinsics.throwUninitializedPropertyAccessException("shiftStore");
            throw null;
        }
        long millis = Instant.now().toEpochMilli();
        Set<Map.Entry<String, Long>> entrySet = shiftStore.pendingDepartures().entrySet();
        Iterator it = entrySet.iterator();
        while (it.hasNext()) {
            Map.Entry entry = (Map.Entry) it.next();
            String hospitalId = (String) entry.getKey();
            long longValue = ((Number) entry.getValue()).longValue();
            // 1800000 ms is the 30-minute grace period after the recorded exit time.
            long longValue2 = Long.valueOf(longValue + 1800000).longValue();
            long longValue3 = Long.valueOf(millis).longValue();
            if (longValue3 >= longValue2) {
                // The pending departure is cleared whether or not a shift is ended.
                shiftStore.setPendingDeparture(hospitalId, null);
                Shift shift = (Shift) shiftStore.activeShiftRef.getValue();
                // Only the active shift at the same hospital is ended; a shift elsewhere is left
                // running.
                if (Intrinsics.areEqual(shift != null ? shift.hospitalId : null, hospitalId)) {
                    // The shift ends at the exit time, not at the time this check runs.
                    Instant end = Instant.ofEpochMilli(longValue);
                    Intrinsics.checkNotNullExpressionValue(end, "ofEpochMilli(...)");
                    shiftStore.endShift(end);
                }
            } else {
                // Waits only for the remaining grace time, e.g. exit at 10:00 and now 10:12 gives
                // a delay of 18 minutes.
                long longValue4 = new Long(longValue2 - longValue3).longValue();
                DepartureWorker.Companion.getClass();
                scheduleDepartureCheck(context, hospitalId, longValue, longValue4);
            }
        }
    }

    public static void scheduleDepartureCheck(Context context, String hospitalId, long exitAtMillis, long delayMillis) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(hospitalId, "hospitalId");
        OneTimeRequestBuilder builder = new OneTimeRequestBuilder(DepartureWorker.class);
        long maxLong = U1.a_2.X(delayMillis, 0L);
        TimeUnit timeUnit = TimeUnit.MILLISECONDS;
        Intrinsics.checkNotNullParameter(timeUnit, "timeUnit");
        ((WorkSpec) builder.spec).initialDelay = timeUnit.toMillis(maxLong);
        long j = Long.MAX_VALUE;
        // The delay must stay below Long.MAX_VALUE minus the current time, otherwise this throws
        // before anything is queued.
        long j2 = j - System.currentTimeMillis();
        WorkSpec workSpec = (WorkSpec) builder.spec;
        if (j2 <= workSpec.initialDelay) {
            throw new IllegalArgumentException("The given initial delay is too large and will cause an overflow!");
        }
        // The worker receives the hospital id and the original exit time, not the delay.
        Pair[] pairArr = {new Pair("hospitalId", hospitalId), new Pair("exitAt", new Long(exitAtMillis))};
        W_2 dataBuilder = new W_2(3);
        for (int i = 0; i < 2; i++) {
            Pair pair = pairArr[i];
            dataBuilder.c(pair.second, (String) pair.first);
        }
        WorkData inputData = dataBuilder.b();
        workSpec.input = inputData;
        OneTimeRequest workRequest = (OneTimeRequest) builder.build();
        // The work name is built from the hospital id, so each hospital has one uniquely named
        // check.
        String uniqueWorkName = "departure-grace-".concat(hospitalId);
        WorkScheduler.getInstance(context).enqueueUnique(uniqueWorkName, workRequest);
    }
}
