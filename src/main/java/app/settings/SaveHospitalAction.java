/*
 * Turns the hospital form's current text into a saved hospital: it validates, builds a Hospital,
 * replaces any stored entry with the same id, persists the list, re-registers geofences for the
 * whole list and then calls onSaved. The form states are read when the action runs, not when it is
 * built, so a click uses whatever text is in the fields at that moment. When hospital is non-null
 * its id and color are kept where present; otherwise the id is derived from the name and the color
 * falls back to a default.
 */
package app.settings;

import com.telronix.norsania.data.Hospital;
import com.telronix.norsania.data.HospitalStore;

import di.AppDependencies;

import geofence.GeofenceManager;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import kotlinx.coroutines.flow.MutableStateFlow;

/**
 * Click action of the hospital save button. It writes only when the name is not blank and both
 * coordinates parse as numbers; otherwise it sets errorState and touches neither the store nor
 * onSaved.
 */
public final class SaveHospitalAction implements Function0 {
    public final Hospital hospital;
    public final Function0 onSaved;
    public final MutableState latitudeState;
    public final MutableState longitudeState;
    public final MutableState nameState;
    public final MutableState errorState;

    public SaveHospitalAction(Hospital hospital, Function0 onSaved, MutableState latitudeState, MutableState longitudeState,
            MutableState nameState, MutableState errorState) {
        this.hospital = hospital;
        this.onSaved = onSaved;
        this.latitudeState = latitudeState;
        this.longitudeState = longitudeState;
        this.nameState = nameState;
        this.errorState = errorState;
    }

    @Override
    public final Object invoke() {
        Double latitude = StringsKt.toDoubleOrNull((String) latitudeState.getValue());
        Double longitude = StringsKt.toDoubleOrNull((String) longitudeState.getValue());
        State nameState = this.nameState;
        // isBlank counts an empty or whitespace-only name as missing.
        if (!StringsKt.isBlank((String) nameState.getValue()) && latitude != null && longitude != null) {
            HospitalStore hospitalStore = AppDependencies.hospitalStore;
            if (hospitalStore == null) {
                // If AppDependencies was never given a store, this throws before anything is
                // written.
                Intrinsics.throwUninitializedPropertyAccessException("hospitalStore");
                throw null;
            }
            Hospital hospital = this.hospital;
            String id;
            // A new hospital gets its trimmed name, spaces replaced by underscores, as id
            if (hospital == null || (id = hospital.id) == null) {
                // Example: " City General " trims to "City General" and becomes "City_General"; a
                // new hospital named "City_General" gets the same id and replaces that entry.
                id = StringsKt.replace(StringsKt.trim((String) nameState.getValue()).toString(), ' ', '_', false);
            }
            String name = StringsKt.trim((String) nameState.getValue()).toString();
            double latitudeValue = latitude;
            double longitudeValue = longitude;
            String color;
            if (hospital == null || (color = hospital.colorHex) == null) {
                color = "5856D6";
            }
            Hospital updated = new Hospital(id, name, latitudeValue, longitudeValue, false, color);
            MutableStateFlow hospitals = hospitalStore.hospitals;
            Iterable current = (Iterable) hospitals.getValue();
            ArrayList list = new ArrayList<>();
            // Drop the entry with the same id, then append the updated one
            for (Object item : current) {
                if (!Intrinsics.areEqual(((Hospital) item).id, updated.id)) {
                    list.add(item);
                }
            }
            // A new list replaces the flow value; a StateFlow only notifies collectors when the
            // new value is not equal to the old one.
            hospitals.setValue(CollectionsKt.plus(list, updated));
            hospitalStore.saveHospitals();
            GeofenceManager geofenceManager = AppDependencies.geofenceManager;
            if (geofenceManager == null) {
                Intrinsics.throwUninitializedPropertyAccessException("geofenceManager");
                throw null;
            }
            HospitalStore store = AppDependencies.hospitalStore;
            if (store == null) {
                Intrinsics.throwUninitializedPropertyAccessException("hospitalStore");
                throw null;
            }
            // The list is read back from the store, so geofences are registered for exactly what
            // the flow holds after this save.
            geofenceManager.registerGeofences((List) store.hospitals.getValue(), false);
            this.onSaved.invoke();
        } else {
            // A successful save does not clear this message; it stays until other code writes
            // errorState.
            this.errorState.setValue("Name plus numeric latitude/longitude required.");
        }
        return Unit.INSTANCE;
    }
}
