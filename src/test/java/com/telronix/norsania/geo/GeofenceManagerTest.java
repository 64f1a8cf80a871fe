/*
 * Checks when GeofenceManager builds its geofence PendingIntent. Whether the lazy pendingIntent
 * has been initialized marks that registration got past the permission and signature checks.
 * Without location access nothing is built; with it, a mutable broadcast intent to
 * GeofenceReceiver is created. A stored "registered" signature equal to the list skips
 * registration unless it is forced.
 */
package com.telronix.norsania.geo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.PendingIntent;
import com.telronix.norsania.NorsaNiaApp;
import com.telronix.norsania.data.Hospital;
import geofence.GeofenceManager;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowPendingIntent;

/** Registering the hospitals' geofences; it runs up to the Play-services call, which fails here. */
@RunWith(host.HostRunner.class)
public class GeofenceManagerTest {
    private final NorsaNiaApp app = (NorsaNiaApp) GeoHost.app();
    /**
     * The first two presets; the signature written below lists these two hospitals joined with ",
     * ".
     */
    private final List<Hospital> two = Hospital.presets.subList(0, 2);

    @Test
    public void registersWithLocationAccessUnlessTheListIsAlreadyRegistered() {
        GeofenceManager manager = new GeofenceManager(app);
        manager.registerGeofences(two, false);
        // No location permission is granted yet, so registration stops before any intent is built.
        assertFalse(manager.pendingIntent.isInitialized());

        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_BACKGROUND_LOCATION);
        manager.registerGeofences(two, false);
        ShadowPendingIntent geofenceIntent = shadowOf((PendingIntent) manager.pendingIntent.getValue());
        assertTrue(geofenceIntent.isBroadcast());
        assertEquals(1001, geofenceIntent.getRequestCode());
        // FLAG_MUTABLE lets the sender fill in the event extras when the intent fires.
        assertEquals(PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_MUTABLE, geofenceIntent.getFlags());
        assertEquals(GeofenceReceiver.class.getName(), geofenceIntent.getSavedIntent().getComponent().getClassName());
        // Without Play services the request fails, so no signature is kept.
        assertNull(manager.geofencePrefs.getString("registered", null));

        // commit writes synchronously, so the new manager below reads this signature at once.
        manager.geofencePrefs.edit().putString("registered",
                "LGH:42.0384432:-87.8484822:450.0:750.0, Christ:41.7222:-87.7305:450.0:750.0").commit();
        // A fresh instance, so its lazy intent starts uninitialized and shows whether this call
        // got through.
        GeofenceManager unchanged = new GeofenceManager(app);
        unchanged.registerGeofences(two, false);
        assertFalse(unchanged.pendingIntent.isInitialized());
        // With force set, the matching signature no longer stops the registration.
        unchanged.registerGeofences(two, true);
        assertTrue(unchanged.pendingIntent.isInitialized());
    }
}
