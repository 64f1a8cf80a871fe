/*
 * Turns geofence broadcasts into shift changes. An arrive transition starts a shift, offers to
 * resume a recent one, or cancels a pending departure. A depart transition records a pending
 * departure and schedules a delayed check that DepartureWorker performs. State is shared through
 * ShiftStore's active shift, stored shifts and pending-departure map, through the hospital store's
 * lookup, and through the current-hospital preference. Each triggering geofence in one event is
 * handled in turn with the event's single transition value.
 */
package com.telronix.norsania.geo;

import android.app.Notification;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import com.telronix.norsania.NorsaNiaApp;
import com.telronix.norsania.R;
import com.telronix.norsania.data.Hospital;
import com.telronix.norsania.data.Shift;
import com.telronix.norsania.data.ShiftStore;
import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;
import com.google.android.gms.location.Geofence;
import com.google.android.gms.location.GeofencingEvent;
import departure.DepartureScheduler;
import di.AppDependencies;
import java.time.Instant;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import androidx.work.WorkManager;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import notifications.Notifier;

/**
 * Receives geofence transition broadcasts from Google Play Services Location.
 */
public final class GeofenceReceiver extends BroadcastReceiver {

    @Override
    public final void onReceive(Context context, Intent intent) {
        // -1 means the broadcast carried no error code.
        // With neither a geofence list nor an error code, the intent is not treated as a geofence
        // event. Only transitions 1, 2 and 4 are kept; any other value becomes -1, which matches
        // neither arrive nor depart below.
        GeofencingEvent geofencingEvent = GeofencingEvent.fromIntent(intent);
        if (geofencingEvent == null) return;

        // Error code -1 carries transitions to process, 1000 passes the current hospital list to
        // registerGeofences again, and any other code is ignored.
        switch (geofencingEvent.getErrorCode()) {
            case -1:
                Iterable triggering = geofencingEvent.getTriggeringGeofences();
                if (triggering == null) return;

                ArrayList requestIds = new ArrayList(CollectionsKt.collectionSizeOrDefault(triggering, 10));
                for (Object item : triggering) {
                    Geofence geofence = (Geofence) item;
                    requestIds.add(geofence.getRequestId());
                }

                for (Object element : requestIds) {

                    // Request ids have the form "<hospitalId>#arrive" or "<hospitalId>#depart".
                    char[] delimiters = new char[]{'#'};
                    String id = (String) element;
                    // Split with no limit: "h1#arrive" gives [h1, arrive], while an id with a
                    // second '#', such as "a#b#arrive", gives three parts and is skipped.
                    List parts = StringsKt.split(id, delimiters, false, 0);
                    if (parts.size() != 2) continue;
                    String hospitalId = (String) parts.get(0);
                    String type = (String) parts.get(1);

                    // An arrive id acts only on transition 1 and a depart id only on transition 2;
                    // every other pairing, such as an arrive id with transition 2, leaves both
                    // flags false and the id is skipped.
                    boolean shouldArrive = (Intrinsics.areEqual(type, "arrive") && geofencingEvent.getGeofenceTransition() == 1);
                    boolean shouldDepart = (Intrinsics.areEqual(type, "depart") && geofencingEvent.getGeofenceTransition() == 2);

                    if (shouldArrive) {
                        ShiftStore shiftStore = AppDependencies.shiftStore;
                        Hospital hospital = AppDependencies.hospitalStore.findHospital(hospitalId);
                        // An id that names no hospital in the store is ignored, and the current
                        // hospital id is left as it was.
                        if (hospital == null) continue;
                        // The current hospital id is set on every arrival at a known hospital,
                        // before any of the branches below.
                        AppDependencies.prefs.setCurrentHospitalId(hospitalId);

                        // Re-entering before the grace period ends cancels the pending departure.
                        if (shiftStore.pendingDepartures().containsKey(hospitalId)) {
                            shiftStore.setPendingDeparture(hospitalId, null);
                            // The unique work name is departure-grace- followed by the hospital
                            // id, such as departure-grace-h1; no new shift is started in this
                            // branch.
                            WorkManager.getInstance(context).cancelUniqueWork("departure-grace-".concat(hospitalId));
                        } else if (shiftStore.activeShiftRef.getValue() == null) {
                            Instant now = Instant.now();

                            // Collects this hospital's stored shifts that have a departure time,
                            // then picks the one with the largest, keeping the first on ties; the
                            // 0 fallbacks are never reached because null departures were filtered
                            // out.
                            Iterable storedShifts = (Iterable) shiftStore.shifts.getValue();
                            ArrayList recentDepartures = new ArrayList();
                            for (Object candidate : storedShifts) {
                                Shift shift = (Shift) candidate;
                                if (Intrinsics.areEqual(shift.hospitalId, hospitalId) && shift.departureMillis != null) {
                                    recentDepartures.add(candidate);
                                }
                            }

                            Shift latestDeparture = null;
                            Iterator departureIterator = recentDepartures.iterator();
                            if (departureIterator.hasNext()) {
                                Object maxElement = departureIterator.next();
                                if (departureIterator.hasNext()) {
                                    Shift first = (Shift) maxElement;
                                    Long firstDeparture = first.departureMillis;
                                    long maxValue = firstDeparture != null ? firstDeparture.longValue() : 0L;
                                    do {
                                        Object next = departureIterator.next();
                                        Shift nextShift = (Shift) next;
                                        Long nextDeparture = nextShift.departureMillis;
                                        long value = nextDeparture != null ? nextDeparture.longValue() : 0L;
                                        if (maxValue < value) {
                                            maxElement = next;
                                            maxValue = value;
                                        }
                                    } while (departureIterator.hasNext());
                                }
                                latestDeparture = (Shift) maxElement;
                            }
                            Shift recentDeparture = latestDeparture;
                            String hospitalName = hospital.name;
                            boolean offerResume = recentDeparture != null;

                            // A shift here that ended within the last two hours may be resumed.
                            if (offerResume) {
                                Long departureMillis = recentDeparture.departureMillis;
                                if (departureMillis != null) {
                                    long departureMs = departureMillis.longValue();
                                    // Example: a departure 90 minutes ago gives 5,400,000 ms,
                                    // which is within the 7,200,000 ms limit, so resuming is
                                    // offered; a departure in the future gives a negative gap and
                                    // also qualifies.
                                    offerResume = (now.toEpochMilli() - departureMs) <= 7_200_000L;
                                } else {
                                    offerResume = false;
                                }
                            }

                            // The resume path starts no shift here; it only posts the notification
                            // with its two actions, so when notifications are not allowed this
                            // arrival creates no shift.
                            if (offerResume) {
                                Notifier notifier = AppDependencies.notifier;
                                if (notifier.canNotify()) {
                                    NorsaNiaApp app = notifier.app;
                                    NotificationCompat.Builder builder = new NotificationCompat.Builder(app, "shifts");
                                    builder.setSmallIcon(R.drawable.ic_notification);
                                    builder.setContentTitle("Back at " + hospitalName);

                                    builder.setContentText("Continue your previous shift, or start a new one?");
                                    builder.setContentIntent(notifier.contentIntent(false));
                                    String actionHospitalId = hospital.id;

                                    // Each action gets its own code (101, 102) and action string,
                                    // along with the hospital id.
                                    builder.addAction(0, "Continue shift", notifier.actionIntent(101, "com.telronix.norsania.RESUME_SHIFT", actionHospitalId));

                                    builder.addAction(0, "Start new", notifier.actionIntent(102, "com.telronix.norsania.NEW_SHIFT", actionHospitalId));

                                    builder.setAutoCancel(true);
                                    Notification notification = builder.build();
                                    NotificationManagerCompat notificationManager = NotificationManagerCompat.from(app);
                                    // Id 10 is separate from the id 11 used for started and ended
                                    // shifts, so this prompt does not replace those notifications.
                                    notificationManager.notify(10, notification);
                                }
                            } else {
                                // The shift starts whether or not a notification can be shown, and
                                // startShift itself does nothing if a shift is already active.
                                ShiftStore.startShift(shiftStore, hospital);
                                Notifier notifier = AppDependencies.notifier;
                                if (notifier.canNotify()) {
                                    NorsaNiaApp app = notifier.app;
                                    NotificationCompat.Builder builder = new NotificationCompat.Builder(app, "shifts");
                                    builder.setSmallIcon(R.drawable.ic_notification);
                                    builder.setContentTitle("Shift started");
                                    builder.setContentText("Arrived at " + hospitalName + " — tracking automatically.");
                                    builder.setContentIntent(notifier.contentIntent(false));
                                    builder.setAutoCancel(true);
                                    Notification notification = builder.build();
                                    NotificationManagerCompat notificationManager = NotificationManagerCompat.from(app);
                                    notificationManager.notify(11, notification);
                                } else {
                                    continue;
                                }
                            }
                        } else {
                            continue;
                        }
                    } else if (shouldDepart) {
                        ShiftStore shiftStore = AppDependencies.shiftStore;
                        // The current hospital preference is cleared only when it names the
                        // hospital being left, so exiting one hospital's fence does not clear
                        // another's.
                        String currentId = ((SharedPreferences) AppDependencies.prefs.preferences).getString("location.currentHospitalId", null);
                        if (Intrinsics.areEqual(currentId, hospitalId)) {
                            AppDependencies.prefs.setCurrentHospitalId(null);
                        }

                        Shift active = (Shift) shiftStore.activeShiftRef.getValue();
                        if (active == null || !Intrinsics.areEqual(active.hospitalId, hospitalId)) continue;
                        // An existing pending entry is kept, so repeated exit events do not push
                        // the departure time later and the scheduled check still finds the time it
                        // expects.
                        if (shiftStore.pendingDepartures().containsKey(hospitalId)) continue;
                        // The exit time stored here is later used to end the shift, and the same
                        // value goes to the scheduled check for comparison.
                        long exitMillis = Instant.now().toEpochMilli();
                        shiftStore.setPendingDeparture(hospitalId, exitMillis);
                        // The shift ends only if the hospital is not re-entered within 30 minutes.
                        DepartureScheduler.scheduleDepartureCheck(context, hospitalId, exitMillis, 1_800_000L);
                    }
                }
                return;
            case 1000:
                AppDependencies.geofenceManager.registerGeofences((List) AppDependencies.hospitalStore.hospitalsRef.getValue(), true);
                return;
        }
    }
}
