package geofence;

import android.Manifest;
import android.app.PendingIntent;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.core.content.ContextCompat;

import app.compliance.ShiftUpdateHandler;
import app.dashboard.HospitalLambda;
import app.ui.lambdas.TaskRunner;

import com.google.android.gms.location.Geofence;
import com.google.android.gms.location.GeofencingClient;
import com.google.android.gms.location.GeofencingRequest;
import com.google.android.gms.location.LocationServices;
import com.telronix.norsania.NorsaNiaApp;
import com.telronix.norsania.data.Hospital;

import java.util.ArrayList;
import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

/**
 * Keeps the Play-services geofences in step with the hospital list: an arrival circle
 * ("<id>#arrive", ENTER) and a wider departure circle ("<id>#depart", EXIT) per hospital.
 */
public final class GeofenceManager {
    public final NorsaNiaApp app;

    /** Holds "registered", the signature of the hospital list last registered successfully. */
    public final SharedPreferences geofencePrefs;

    /** One broadcast PendingIntent to GeofenceReceiver (request code 1001), built on first use. */
    public final Lazy pendingIntent;

    public GeofenceManager(NorsaNiaApp app) {
        this.app = app;
        this.geofencePrefs = app.getSharedPreferences("geofences", Context.MODE_PRIVATE);
        this.pendingIntent = LazyKt.lazy(new TaskRunner(5, this));
    }

    public final void registerGeofences(List<Hospital> hospitals, boolean force) {
        // Geofencing needs fine location, and "all the time" location from API 29.
        if (ContextCompat.checkSelfPermission(app, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) return;
        if (Build.VERSION.SDK_INT >= 29 && ContextCompat.checkSelfPermission(app, Manifest.permission.ACCESS_BACKGROUND_LOCATION) != PackageManager.PERMISSION_GRANTED) return;

        String signature = CollectionsKt.joinToString(hospitals, ", ", "", "", -1, "...", new HospitalLambda(5));
        // The same list as the last successful registration needs no new request unless forced.
        if (!force && Intrinsics.areEqual(geofencePrefs.getString("registered", null), signature)) return;

        ArrayList geofences = new ArrayList();
        for (Hospital hospital : hospitals) {
            geofences.add(new Geofence.Builder()
                    .setRequestId(hospital.id + "#arrive")
                    .setCircularRegion(hospital.latitude, hospital.longitude, (float) hospital.radiusMeters)
                    .setTransitionTypes(Geofence.GEOFENCE_TRANSITION_ENTER)
                    .setExpirationDuration(Geofence.NEVER_EXPIRE)
                    .build());
            geofences.add(new Geofence.Builder()
                    .setRequestId(hospital.id + "#depart")
                    .setCircularRegion(hospital.latitude, hospital.longitude, (float) hospital.departureRadiusMeters)
                    .setTransitionTypes(Geofence.GEOFENCE_TRANSITION_EXIT)
                    .setExpirationDuration(Geofence.NEVER_EXPIRE)
                    .build());
        }

        GeofencingClient client = LocationServices.getGeofencingClient(app);
        PendingIntent intent = (PendingIntent) pendingIntent.getValue();
        client.removeGeofences(intent);
        if (geofences.isEmpty()) return;
        GeofencingRequest request = new GeofencingRequest.Builder().addGeofences(geofences).build();
        // The signature is stored only once Play services accepted the fences, so a failed
        // request is tried again on the next call.
        ShiftUpdateHandler onSuccess = new ShiftUpdateHandler(geofencePrefs, 3, signature);
        client.addGeofences(request, intent).addOnSuccessListener(onSuccess::invoke);
    }
}
