/*
 * Tests the two action buttons of notification 10, which setup posts by storing one ended LGH
 * shift and then broadcasting an arrival at LGH to GeofenceReceiver. Each test goes through tap,
 * which fires one action's PendingIntent, drains the main looper and checks that notification 10
 * is gone. The tests then read the shift store and the saved preferences. Action 0 moves the ended
 * shift back to active and empties history. Action 1 starts a new shift, keeps history and posts
 * notification 11.
 */
package com.telronix.norsania.notify;

import static com.telronix.norsania.geo.GeoHost.broadcast;
import static com.telronix.norsania.geo.GeoHost.event;
import static com.telronix.norsania.geo.GeoHost.posted;
import static com.telronix.norsania.geo.GeoHost.shown;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Notification;
import android.os.Looper;
import com.telronix.norsania.data.Shift;
import com.telronix.norsania.data.ShiftStore;
import com.telronix.norsania.geo.GeoHost;
import com.telronix.norsania.geo.GeofenceReceiver;
import di.AppDependencies;
import java.util.Collections;
import java.util.List;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;

/** The two actions of the "Back at" notification, tapped as Android sends them. */
@RunWith(host.HostRunner.class)
public class ShiftActionReceiverTest {
    private final ShiftStore store = AppDependencies.shiftStore;
    private Shift last;

    /** A shift at LGH that ended 30 minutes ago, then an arrival there: notification 10. */
    @Before
    public void backAtLgh() {
        shadowOf(GeoHost.app()).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        // Arrival is set 8 hours before this departure, so the stored shift lasts 8 hours.
        long departure = System.currentTimeMillis() - 30 * 60_000L;
        last = new Shift("s1", "LGH", "Lutheran General Hospital", departure - 8 * 3_600_000L, departure);
        store.shifts.setValue(Collections.singletonList(last));
        // Saving here as well as setting the value means the later check that the stored list
        // reads "[]" catches a real change in preferences.
        store.saveShifts();
        // Geofence event 1 at "LGH#arrive" matches the hospital of the last shift, which is what
        // posts the "Back at" notification.
        broadcast(GeofenceReceiver.class, event(1, "LGH#arrive"));
    }

    /**
     * Index 0 is the continue action and 1 is start-new. Idling the main looper lets the
     * PendingIntent's broadcast be handled before the asserts. The null check proves that the
     * action dismissed notification 10.
     */
    private void tap(int action) throws Exception {
        Notification back = posted(10);
        back.actions[action].actionIntent.send();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(posted(10));
    }

    @Test
    public void continueShiftMakesTheLastShiftActiveAgain() throws Exception {
        tap(0);
        Shift resumed = (Shift) store.activeShift.getValue();
        // The active shift must equal a Shift.copy of the ended one, with its id left as "s1".
        assertEquals(Shift.copy(last, null, null, 0L, null, 14), resumed);
        // The resumed shift leaves history, both in the in-memory list and in the saved
        // "duty_tracker_shifts" entry, and it is stored as the active shift.
        assertTrue(((List) store.shifts.getValue()).isEmpty());
        assertEquals("[]", AppDependencies.prefs.preferences.getString("duty_tracker_shifts", null));
        assertTrue(AppDependencies.prefs.preferences.getString("duty_tracker_active", "").contains("\"id\":\"s1\""));
        assertEquals("LGH", AppDependencies.prefs.preferences.getString("location.currentHospitalId", null));
    }

    @Test
    public void startNewStartsAFreshShift() throws Exception {
        tap(1);
        Shift fresh = (Shift) store.activeShift.getValue();
        assertEquals("LGH", fresh.hospitalId);
        assertNotEquals("s1", fresh.id);
        // History is untouched, and a fresh id shows this is a new shift rather than the old one
        // reopened.
        assertEquals(Collections.singletonList(last), store.shifts.getValue());
        assertEquals("Shift started / Arrived at Lutheran General Hospital — tracking automatically.", shown(posted(11)));
    }
}
