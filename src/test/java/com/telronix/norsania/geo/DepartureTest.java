/*
 * Drives the departure grace check through the app's real wiring. Each test puts an active shift
 * and pending exit times into the shift store, then runs the "departure-grace-<id>" work, a boot
 * broadcast or MainActivity's start-up. It reads back the store, the unique work and notification
 * 11. GeoHost runs WorkManager jobs and broadcasts on demand. The setup first waits for the app's
 * own start-up task, which also settles pending departures and would otherwise race the test's
 * writes.
 */
package com.telronix.norsania.geo;

import static com.telronix.norsania.geo.GeoHost.active;
import static com.telronix.norsania.geo.GeoHost.broadcast;
import static com.telronix.norsania.geo.GeoHost.event;
import static com.telronix.norsania.geo.GeoHost.posted;
import static com.telronix.norsania.geo.GeoHost.work;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import androidx.work.WorkInfo;
import com.telronix.norsania.MainActivity;
import com.telronix.norsania.Ui;
import com.telronix.norsania.data.Shift;
import com.telronix.norsania.data.ShiftStore;
import departure.DepartureScheduler;
import di.AppDependencies;
import java.util.List;
import java.util.Map;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

/** The departure worker's rules, reboot and the start/resume tasks. */
@RunWith(host.HostRunner.class)
public class DepartureTest {
    /**
     * Milliseconds per minute; every time in these tests is an offset back from now.
     */
    private static final long MINUTE = 60_000L;
    private final ShiftStore store = AppDependencies.shiftStore;

    @Before
    public void allow() throws InterruptedException {
        GeoHost.startupDone();
        // Without these grants the receiver and worker would not reach their location and
        // notification paths.
        shadowOf(GeoHost.app()).grantPermissions(Manifest.permission.POST_NOTIFICATIONS,
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_BACKGROUND_LOCATION);
    }

    @Test
    public void aStaleCheckLeavesTheShiftAndTheNewerExit() throws Exception {
        long now = System.currentTimeMillis();
        Shift shift = active("LGH", now - 180 * MINUTE);
        // The stored exit is 5 minutes ago, but the check below is for an exit 20 minutes ago, so
        // the check no longer matches the store.
        store.setPendingDeparture("LGH", now - 5 * MINUTE);
        // A check scheduled for an earlier exit, which a newer exit has since replaced.
        DepartureScheduler.scheduleDepartureCheck(GeoHost.app(), "LGH", now - 20 * MINUTE, 0L);

        // runDue starts the job directly, because WorkManager counts the delay in real time; the
        // job succeeds yet changes neither the shift nor the newer exit.
        assertEquals(WorkInfo.State.SUCCEEDED, GeoHost.runDue("departure-grace-LGH").getState());
        assertEquals(shift, store.activeShift.getValue());
        assertEquals(now - 5 * MINUTE, store.pendingDepartures().get("LGH"));
    }

    @Test
    public void aShiftUnderTenMinutesIsDropped() throws Exception {
        active("LGH", System.currentTimeMillis() - 5 * MINUTE);
        // Transition 2 is an exit; the check it schedules drops a 5-minute shift, so nothing is
        // logged, no exit stays pending and notification 11 is never posted.
        broadcast(GeofenceReceiver.class, event(2, "LGH#depart"));

        assertEquals(WorkInfo.State.SUCCEEDED, GeoHost.runDue("departure-grace-LGH").getState());
        assertNull(store.activeShift.getValue());
        assertTrue(((List) store.shifts.getValue()).isEmpty());
        assertTrue(store.pendingDepartures().isEmpty());
        assertNull(posted(11));
    }

    @Test
    public void rebootSettlesTheOverdueDepartureAndReschedulesThePendingOne() throws Exception {
        long now = System.currentTimeMillis();
        active("LGH", now - 180 * MINUTE);
        // 40 minutes is past the 30-minute grace, so boot must end the LGH shift at that exit;
        // Christ's exit, 10 minutes ago, is still inside the grace.
        store.setPendingDeparture("LGH", now - 40 * MINUTE);
        store.setPendingDeparture("Christ", now - 10 * MINUTE);
        broadcast(BootReceiver.class, new Intent(Intent.ACTION_BOOT_COMPLETED));

        assertNull(store.activeShift.getValue());
        assertEquals(Long.valueOf(now - 40 * MINUTE), ((Shift) ((List) store.shifts.getValue()).get(0)).departureMillis);
        Map pending = store.pendingDepartures();
        assertEquals(1, pending.size());
        assertEquals(now - 10 * MINUTE, pending.get("Christ"));
        WorkInfo check = work("departure-grace-Christ", WorkInfo.State.ENQUEUED);
        assertEquals(WorkInfo.State.ENQUEUED, check.getState());
        // Christ's check is rescheduled for the grace left, 30 minus 10 elapsed minutes; the
        // 19-minute lower bound allows for time passing during the test.
        assertTrue(check.getInitialDelayMillis() > 19 * MINUTE && check.getInitialDelayMillis() <= 20 * MINUTE);
        assertNull(posted(11));
        // Registered again with force, up to the Play-services call.
        assertTrue(AppDependencies.geofenceManager.pendingIntent.isInitialized());
    }

    @Test
    public void resumeSettlesOverdueDepartures() throws Exception {
        long now = System.currentTimeMillis();
        active("LGH", now - 180 * MINUTE);
        // 31 minutes is just past the 30-minute grace, so the exit is overdue when the activity
        // resumes.
        store.setPendingDeparture("LGH", now - 31 * MINUTE);
        Robolectric.buildActivity(MainActivity.class).setup();
        // The resume settlement runs asynchronously, so this polls up to 100 times, 50 ms apart,
        // idling the main looper until the shift clears.
        for (int i = 0; i < 100 && store.activeShift.getValue() != null; i++) {
            Thread.sleep(50);
            Ui.idle();
        }
        assertNull(store.activeShift.getValue());
        assertEquals(Long.valueOf(now - 31 * MINUTE), ((Shift) ((List) store.shifts.getValue()).get(0)).departureMillis);
    }
}
