/*
 * Feeds geofence events to GeofenceReceiver the way Play services sends them and checks what
 * follows. It reads the shift store, the persisted preferences, the departure-grace work and the
 * posted notifications. An arrival starts or offers to continue a shift. An exit records a pending
 * departure and waits out a 30-minute grace, which a re-entry cancels. Malformed ids and other
 * transitions are ignored, and error 1000 forces the geofences to be registered again.
 */
package com.telronix.norsania.geo;

import static com.telronix.norsania.geo.GeoHost.active;
import static com.telronix.norsania.geo.GeoHost.broadcast;
import static com.telronix.norsania.geo.GeoHost.event;
import static com.telronix.norsania.geo.GeoHost.posted;
import static com.telronix.norsania.geo.GeoHost.shown;
import static com.telronix.norsania.geo.GeoHost.work;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Notification;
import android.app.PendingIntent;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import androidx.work.WorkInfo;
import app.dashboard.HospitalLambda;
import com.telronix.norsania.data.Shift;
import com.telronix.norsania.data.ShiftStore;
import di.AppDependencies;
import java.util.List;
import kotlin.collections.CollectionsKt;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;

/** Geofence arrival, departure and error 1000, through GeofenceReceiver as Play services sends to it. */
@RunWith(host.HostRunner.class)
public class GeofenceReceiverTest {
    private static final long MINUTE = 60_000L;
    private final ShiftStore store = AppDependencies.shiftStore;
    /**
     * The raw preferences, to check the persisted shift JSON and the current hospital id.
     */
    private final SharedPreferences prefs = AppDependencies.prefs.preferences;

    @Before
    public void allow() throws InterruptedException {
        GeoHost.startupDone();
        shadowOf(GeoHost.app()).grantPermissions(Manifest.permission.POST_NOTIFICATIONS,
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_BACKGROUND_LOCATION);
    }

    private void finished(String hospitalId, String name, long departureMillis) {
        // Appends and saves a 300-minute shift that ended at departureMillis, so arrival logic can
        // see when that hospital's last shift finished.
        store.shifts.setValue(CollectionsKt.plus((List) store.shifts.getValue(),
                new Shift("old-" + hospitalId, hospitalId, name, departureMillis - 300 * MINUTE, departureMillis)));
        store.saveShifts();
    }

    @Test
    public void arrivalThroughTheRegisteredIntentStartsAShift() throws Exception {
        // getValue builds the lazy intent if needed; sending it goes through the real
        // PendingIntent path rather than a direct broadcast.
        PendingIntent geofenceIntent = (PendingIntent) AppDependencies.geofenceManager.pendingIntent.getValue();
        // Transition 1 is an enter, and each request id has the form "<hospitalId>#arrive" or
        // "#depart".
        geofenceIntent.send(GeoHost.app(), 0, event(1, "LGH#arrive"));
        shadowOf(Looper.getMainLooper()).idle();

        Shift shift = (Shift) store.activeShift.getValue();
        assertEquals("LGH", shift.hospitalId);
        // The active shift is saved as JSON that carries the hospital's full name.
        assertTrue(prefs.getString("duty_tracker_active", "").contains("\"hospitalName\":\"Lutheran General Hospital\""));
        assertEquals("LGH", prefs.getString("location.currentHospitalId", null));
        // Notification 11 is the shift start/end notice, posted on the "shifts" channel.
        assertEquals("Shift started / Arrived at Lutheran General Hospital — tracking automatically.", shown(posted(11)));
        assertEquals("shifts", posted(11).getChannelId());
    }

    @Test
    public void departureEndsTheShiftAtTheExitAfterTheGrace() throws Exception {
        long arrival = System.currentTimeMillis() - 180 * MINUTE;
        active("LGH", arrival);
        AppDependencies.prefs.setCurrentHospitalId("LGH");
        // The exit clears the current hospital at once and records its time as pending; the shift
        // itself only ends when the check runs.
        broadcast(GeofenceReceiver.class, event(2, "LGH#depart"));

        Long exit = (Long) store.pendingDepartures().get("LGH");
        assertNull(prefs.getString("location.currentHospitalId", null));
        WorkInfo check = work("departure-grace-LGH", WorkInfo.State.ENQUEUED);
        assertEquals(WorkInfo.State.ENQUEUED, check.getState());
        // 1_800_000 ms is the 30-minute grace before the check runs.
        assertEquals(1_800_000L, check.getInitialDelayMillis());
        assertEquals(WorkInfo.State.SUCCEEDED, GeoHost.runDue("departure-grace-LGH").getState());

        assertNull(store.activeShift.getValue());
        assertTrue(store.pendingDepartures().isEmpty());
        Shift ended = (Shift) ((List) store.shifts.getValue()).get(0);
        // The shift ends at the recorded exit time, not at the time the check ran.
        assertEquals(exit, ended.departureMillis);
        assertEquals(arrival, ended.arrivalMillis);
        assertTrue(prefs.getString("duty_tracker_shifts", "").contains("\"departureMillis\":" + exit));
        // 180 minutes between arrival and exit shows as "3.0h".
        assertEquals("Shift ended / Lutheran General Hospital: 3.0h logged.", shown(posted(11)));
    }

    @Test
    public void reentryWithinTheGraceKeepsTheShift() throws Exception {
        Shift shift = active("LGH", System.currentTimeMillis() - 180 * MINUTE);
        broadcast(GeofenceReceiver.class, event(2, "LGH#depart"));
        assertEquals(WorkInfo.State.ENQUEUED, work("departure-grace-LGH", WorkInfo.State.ENQUEUED).getState());
        // Re-entering before the check runs clears the pending exit and cancels the unique work,
        // so the shift goes on and no end notice is posted.
        broadcast(GeofenceReceiver.class, event(1, "LGH#arrive"));

        assertTrue(store.pendingDepartures().isEmpty());
        assertEquals(WorkInfo.State.CANCELLED, work("departure-grace-LGH", WorkInfo.State.CANCELLED).getState());
        assertEquals(shift, store.activeShift.getValue());
        assertNull(posted(11));
    }

    @Test
    public void arrivalWithinTwoHoursOfTheLastShiftAsksFirst() throws Exception {
        long now = System.currentTimeMillis();
        // LGH's last shift ended 119 minutes ago, inside the two-hour window; Christ's ended 121
        // minutes ago, just outside it.
        finished("LGH", "Lutheran General Hospital", now - 119 * MINUTE);
        finished("Christ", "Advocate Christ Medical Center", now - 121 * MINUTE);
        broadcast(GeofenceReceiver.class, event(1, "LGH#arrive"));

        assertNull(store.activeShift.getValue());
        // Inside the window no shift starts; notification 10 offers "Continue shift" and "Start
        // new" instead.
        Notification back = posted(10);
        assertEquals("Back at Lutheran General Hospital / Continue your previous shift, or start a new one?", shown(back));
        assertEquals("Continue shift", back.actions[0].title);
        assertEquals("Start new", back.actions[1].title);
        assertNull(posted(11));

        // Christ is outside the window, so its arrival starts a shift right away.
        broadcast(GeofenceReceiver.class, event(1, "Christ#arrive"));
        assertEquals("Christ", ((Shift) store.activeShift.getValue()).hospitalId);
        assertEquals("Shift started / Arrived at Advocate Christ Medical Center — tracking automatically.", shown(posted(11)));
    }

    @Test
    public void idsWithoutOneHashUnknownHospitalsAndOtherTransitionsAreSkipped() {
        // "LGH" has no '#', "LGH#arrive#x" has two, and "Nowhere" is not a known hospital; the
        // second broadcast uses transition 4 (dwell).
        broadcast(GeofenceReceiver.class, event(1, "LGH", "LGH#arrive#x", "Nowhere#arrive", "LGH#depart"));
        broadcast(GeofenceReceiver.class, event(4, "Christ#arrive"));

        assertNull(store.activeShift.getValue());
        assertNull(prefs.getString("location.currentHospitalId", null));
        assertNull(posted(11));
    }

    @Test
    public void error1000RegistersTheGeofencesAgainEvenIfUnchanged() {
        geofence.GeofenceManager manager = AppDependencies.geofenceManager;
        // Builds a signature of the current hospitals joined with ", " and no limit, so a plain
        // registration would find it unchanged.
        String signature = CollectionsKt.joinToString((List) AppDependencies.hospitalStore.hospitalsRef.getValue(),
                ", ", "", "", -1, "...", new HospitalLambda(5));
        manager.geofencePrefs.edit().putString("registered", signature).commit();

        // Error code 1001 does not trigger a registration, so the intent stays uninitialized.
        broadcast(GeofenceReceiver.class, new Intent().putExtra("gms_error_code", 1001));
        assertFalse(manager.pendingIntent.isInitialized());
        broadcast(GeofenceReceiver.class, new Intent().putExtra("gms_error_code", 1000));
        // The forced registration went past the unchanged signature up to the Play-services call.
        assertTrue(manager.pendingIntent.isInitialized());
    }
}
