package app.settings;

import com.telronix.norsania.data.Hospital;
import com.telronix.norsania.data.HospitalStore;

import di.AppDependencies;

import geofence.GeofenceManager;

import H2.Unit;

import I.V0;
import I.c0_2;

import I2.l_2;

import U2.Function0;

import V2.Intrinsics;

import d3.p_2;
import d3.q_2;

import j3.L_2;

import java.util.ArrayList;
import java.util.List;

/**
 * Click action of the hospital save button. It writes only when c0 of the name is false and both
 * coordinates are non-null; otherwise it sets errorState and touches neither the store nor
 * onSaved.
 */
public final class SaveHospitalAction implements Function0 {
    public final Hospital hospital;
    public final Function0 onSaved;
    public final c0_2 latitudeState;
    public final c0_2 longitudeState;
    public final c0_2 nameState;
    public final c0_2 errorState;

    public SaveHospitalAction(Hospital hospital, Function0 onSaved, c0_2 latitudeState, c0_2 longitudeState,
            c0_2 nameState, c0_2 errorState) {
        this.hospital = hospital;
        this.onSaved = onSaved;
        this.latitudeState = latitudeState;
        this.longitudeState = longitudeState;
        this.nameState = nameState;
        this.errorState = errorState;
    }

    @Override
    public final Object invoke() {
        Double latitude = p_2.M((String) latitudeState.getValue());
        Double longitude = p_2.M((String) longitudeState.getValue());
        V0 nameState = this.nameState;
        if (!d3.j_2.c0((String) nameState.getValue()) && latitude != null && longitude != null) {
            HospitalStore hospitalStore = AppDependencies.hospitalStore;
            // A missing store throws here, before anything is written.
            if (hospitalStore == null) {
                Intrinsics.i("hospitalStore");
                throw null;
            }
            Object companion = Hospital.Companion;
            Hospital hospital = this.hospital;
            String id;
            // A new hospital gets its trimmed name, spaces replaced by underscores, as id
            if (hospital == null || (id = hospital.id) == null) {
                id = q_2.Q(d3.j_2.l0((String) nameState.getValue()).toString(), ' ', '_');
            }
            String name = d3.j_2.l0((String) nameState.getValue()).toString();
            double latitudeValue = latitude;
            double longitudeValue = longitude;
            String color;
            // An existing hospital keeps its color, and a new one, or one with a null color, gets
            // 5856D6.
            if (hospital == null || (color = hospital.color) == null) {
                color = "5856D6";
            }
            Hospital updated = new Hospital(id, name, latitudeValue, longitudeValue, false, color);
            L_2 hospitals = hospitalStore.hospitals;
            Iterable current = (Iterable) hospitals.getValue();
            ArrayList list = new ArrayList<>();
            // Drop the entry with the same id, then append the updated one
            for (Object item : current) {
                if (!Intrinsics.a(((Hospital) item).id, updated.id)) {
                    list.add(item);
                }
            }
            hospitals.i(null, l_2.l1(list, updated));
            hospitalStore.saveHospitals();
            // The list is already written and saved at this point, so a missing geofence manager
            // or store throws after the change and onSaved never runs.
            GeofenceManager geofenceManager = AppDependencies.geofenceManager;
            if (geofenceManager == null) {
                Intrinsics.i("geofenceManager");
                throw null;
            }
            HospitalStore store = AppDependencies.hospitalStore;
            if (store == null) {
                Intrinsics.i("hospitalStore");
                throw null;
            }
            geofenceManager.updateGeofences((List) store.geofenceHospitals.getValue(), false);
            // onSaved runs only after the store write and the geofence refresh have both
            // completed.
            this.onSaved.invoke();
        } else {
            this.errorState.setValue("Name plus numeric latitude/longitude required.");
        }
        return Unit.INSTANCE;
    }
}
