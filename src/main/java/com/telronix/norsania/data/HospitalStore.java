/*
 * Holds the hospital list in a state flow that the constructor seeds once from a JSON list in
 * shared preferences and that saveHospitals writes back whole. Presets always come first, and a
 * stored entry is kept only when its id matches no preset, so a missing or unreadable payload
 * yields just the presets. findHospital searches whatever list the flow holds at call time, so
 * changes made through the flow are seen by lookups at once but reach storage only when
 * saveHospitals runs.
 */
package com.telronix.norsania.data;

import android.content.SharedPreferences;
import kotlin.collections.CollectionsKt;
import app.compliance2.JsonConfig;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;
import kotlin.jvm.internal.Intrinsics;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import kotlin.Result.Failure;
import kotlin.ResultKt;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import settings.AppPrefs;

/**
 * Persists the hospitals list. Preset (built-in) hospitals are always included and cannot be
 * overwritten by persisted data.
 */
public final class HospitalStore {

    public final AppPrefs prefs;

    public final MutableStateFlow hospitals;
    /**
     * Same flow object as hospitals, so reads and writes through either field see one value.
     */
    public final MutableStateFlow hospitalsRef;

    public HospitalStore(AppPrefs prefs) {
        this.prefs = prefs;
        String payload = ((SharedPreferences) prefs.preferences).getString("duty_tracker_hospitals", null);
        List init;
        if (payload == null) {
            init = Hospital.presets;
        } else {
            Object persistedRaw;
            try {
                persistedRaw = (List) JsonConfig.json.decodeFromString(BuiltinSerializersKt.ListSerializer(Hospital.Companion.serializer()), payload);
            } catch (Throwable e) {
                persistedRaw = ResultKt.createFailure(e);
            }
            // A failed decode substitutes the presets, and each of them matches itself in the
            // filter below, so the result is the presets alone.
            Iterable persisted = (List) (persistedRaw instanceof Failure ? Hospital.presets : persistedRaw);
            List customHospitals = new ArrayList();
            // Persisted entries that share an id with a preset are dropped in favour of the preset.
            for (Object element : persisted) {
                Hospital candidate = (Hospital) element;
                List presets = Hospital.presets;
                boolean noPresetMatches;
                if (presets.isEmpty()) {
                    noPresetMatches = true;
                } else {
                    Iterator presetIterator = presets.iterator();
                    do {
                        if (!presetIterator.hasNext()) {
                            noPresetMatches = true;
                            break;
                        }
                        Hospital preset = (Hospital) presetIterator.next();
                        if (Intrinsics.areEqual(preset.id, candidate.id)) {
                            noPresetMatches = false;
                            break;
                        }
                    } while (true);
                }
                if (noPresetMatches) {
                    customHospitals.add(element);
                }
            }
            // Custom entries keep their stored order after the presets, and duplicate ids among
            // them are not removed; stored [p1, c1] with preset p1 gives [p1, c1], with the stored
            // p1 discarded.
            init = CollectionsKt.plus(Hospital.presets, customHospitals);
        }
        this.hospitals = StateFlowKt.MutableStateFlow(init);
        this.hospitalsRef = this.hospitals;
    }

    /**
     * Linear scan that returns the first hospital whose id equals the argument, or null when none
     * does.
     */
    public final Hospital findHospital(String id) {
        for (Object element : (Iterable) this.hospitals.getValue()) {
            Hospital hospital = (Hospital) element;
            if (Intrinsics.areEqual(hospital.id, id)) {
                return (Hospital) element;
            }
        }
        return null;
    }

    /**
     * Writes the full list, presets included; on the next load those stored presets are filtered
     * out again, so edits to a preset never survive a restart.
     */
    public final void saveHospitals() {
        ((SharedPreferences) this.prefs.preferences).edit().putString("duty_tracker_hospitals", JsonConfig.json.encodeToString(BuiltinSerializersKt.ListSerializer(Hospital.Companion.serializer()), this.hospitals.getValue())).apply();
    }
}
