/*
 * Holds no-argument actions chosen by kind, each reading its two stored objects through casts that
 * fit its branch. Kinds 0 to 3 write Compose state and app preferences. Kind 4 removes a
 * non-preset hospital from the store, saves, re-registers geofences and then runs a callback.
 * Kinds 5 and 6 pass a stored object on. Any other kind builds a name-to-index map for a serial
 * descriptor used in JSON decoding. Branches that need AppDependencies.prefs, hospitalStore or
 * geofenceManager throw an uninitialized-property error while that dependency is null.
 */
package app.dashboard;

import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;

import android.content.SharedPreferences;

import app.compliance2.CallSource;
import di.AppDependencies;
import geofence.GeofenceManager;

import com.telronix.norsania.data.Hospital;
import com.telronix.norsania.data.HospitalStore;
import com.telronix.norsania.data.Shift;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import kotlin.Unit;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.SerialKind;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonNames;
import kotlinx.serialization.json.internal.JsonException;
import kotlinx.serialization.json.internal.JsonNamesMapKt;

import settings.AppPrefs;

public final class SettingsActions implements Function0 {
    /**
     * Picks the branch in invoke. target and value hold a different meaning and type in each
     * branch.
     */
    public final int kind;
    public final Object target;
    public final Object value;

    /**
     * The argument order is value, kind, target, while the MutableState overload below takes
     * target first, so callers must match the order of the constructor they pick.
     */
    public SettingsActions(Object value, int kind, Object target) {
        this.kind = kind;
        this.value = value;
        this.target = target;
    }

    public SettingsActions(MutableState target, MutableState value, int kind) {
        this.kind = kind;
        this.target = target;
        this.value = value;
    }

    @Override // Function0
    public final Object invoke() {
        switch (this.kind) {
            // The selected call source is written to state before prefs is checked. If prefs is
            // null, the state has already changed when the error is thrown.
            case 0:
                ((MutableState) this.target).setValue((CallSource) this.value);
                AppPrefs prefs = AppDependencies.prefs;
                if (prefs != null) {
                    String key = ((CallSource) this.value).key;
                    ((SharedPreferences) prefs.preferences).edit().putString("dashboard.selectedCallSource", key).apply();
                    return Unit.INSTANCE;
                }
                Intrinsics.throwUninitializedPropertyAccessException("prefs");
                throw null;
            // Saves the trimmed identifier text from target, then sets the MutableIntState in
            // value to 5. The int write happens only when prefs exists.
            case 1:
                AppPrefs prefs2 = AppDependencies.prefs;
                if (prefs2 != null) {
                    // The value saved is the current identifier text trimmed, not the raw text.
                    String v = StringsKt.trim((String) ((MutableState) this.target).getValue()).toString();
                    Intrinsics.checkNotNullParameter(v, "v");
                    ((SharedPreferences) prefs2.preferences).edit().putString("duty_tracker_garmerex_resident_identifier", v).apply();
                    ((MutableIntState) this.value).setIntValue(5);
                    return Unit.INSTANCE;
                }
                Intrinsics.throwUninitializedPropertyAccessException("prefs");
                throw null;
            // The flag in target is cleared before the Function0 in value runs, so the callback
            // already sees it false.
            case 2:
                ((MutableState) this.target).setValue(Boolean.FALSE);
                ((Function0) this.value).invoke();
                return Unit.INSTANCE;
            // Both objects must be Boolean states here. target becomes true first, then value
            // becomes false.
            case 3:
                ((MutableState) this.target).setValue(Boolean.TRUE);
                ((MutableState) this.value).setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 4:
                HospitalStore store = AppDependencies.hospitalStore;
                if (store != null) {
                    String id = ((Hospital) this.value).id;
                    Intrinsics.checkNotNullParameter(id, "id");
                    // A linear scan of Hospital.presets by id. An empty preset list leaves
                    // isPreset false, so any id can be removed.
                    List presets = Hospital.presets;
                    boolean isPreset = false;
                    if (!presets.isEmpty()) {
                        Iterator it = presets.iterator();
                        while (it.hasNext()) {
                            if (Intrinsics.areEqual(((Hospital) it.next()).id, id)) {
                                isPreset = true;
                                break;
                            }
                        }
                    }
                    // Preset hospitals are never removed from the store
                    if (!isPreset) {
                        MutableStateFlow hospitalsFlow = store.hospitals;
                        Iterable hospitals = (Iterable) hospitalsFlow.getValue();
                        ArrayList remaining = new ArrayList();
                        for (Object hospital : hospitals) {
                            if (!Intrinsics.areEqual(((Hospital) hospital).id, id)) {
                                remaining.add(hospital);
                            }
                        }
                        // The filtered list replaces the flow value before saveHospitals() runs. When no id
                        // matches, the same list is written back unchanged.
                        hospitalsFlow.setValue(remaining);
                        store.saveHospitals();
                    }
                    // Geofences are re-registered from the store's current list even when nothing
                    // was removed. The callback in target runs only after that registration
                    // returns.
                    GeofenceManager geofenceManager = AppDependencies.geofenceManager;
                    if (geofenceManager != null) {
                        HospitalStore currentStore = AppDependencies.hospitalStore;
                        if (currentStore != null) {
                            geofenceManager.registerGeofences((List) currentStore.hospitals.getValue(), false);
                            ((Function0) this.target).invoke();
                            return Unit.INSTANCE;
                        }
                        Intrinsics.throwUninitializedPropertyAccessException("hospitalStore");
                        throw null;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("geofenceManager");
                    throw null;
                }
                Intrinsics.throwUninitializedPropertyAccessException("hospitalStore");
                throw null;
            // Copies the Hospital in value into the state held by target.
            case 5:
                ((MutableState) this.target).setValue((Hospital) this.value);
                return Unit.INSTANCE;
            // Calls the Function1 in value with the Shift in target, so the fields are used the
            // other way round from kind 5.
            case 6:
                ((Function1) this.value).invoke((Shift) this.target);
                return Unit.INSTANCE;
            // Here target is the Json instance and value is the SerialDescriptor. The result maps
            // each accepted input name to the index of the element it decodes to.
            default:
                // Maps every alternative and (optionally lowercased) element name to its index
                LinkedHashMap map = new LinkedHashMap();
                Json json = (Json) this.target;
                boolean caseInsensitive = json.getConfiguration().getDecodeEnumsCaseInsensitive();
                SerialDescriptor serialDescriptor = (SerialDescriptor) this.value;
                // Names are lowercased only when decodeEnumsCaseInsensitive is set and the
                // descriptor's kind is ENUM. Otherwise names are stored as written.
                boolean lowercase = caseInsensitive && Intrinsics.areEqual(serialDescriptor.getKind(), SerialKind.ENUM.INSTANCE);
                JsonNamesMapKt.namingStrategy(serialDescriptor, json);
                int count = serialDescriptor.getElementsCount();
                for (int i = 0; i < count; i++) {
                    Iterable annotations = serialDescriptor.getElementAnnotations(i);
                    ArrayList jsonNamesList = new ArrayList();
                    for (Object annotation : annotations) {
                        if (annotation instanceof JsonNames) {
                            jsonNamesList.add(annotation);
                        }
                    }
                    // An element's JsonNames are used only when exactly one such annotation is
                    // present. With none or with several, they are ignored.
                    JsonNames jsonNames = (JsonNames) (jsonNamesList.size() == 1 ? jsonNamesList.get(0) : null);
                    if (jsonNames != null) {
                        String[] names = jsonNames.names();
                        if (names != null) {
                            for (String name : names) {
                                if (lowercase) {
                                    name = name.toLowerCase(Locale.ROOT);
                                    Intrinsics.checkNotNullExpressionValue(name, "toLowerCase(...)");
                                }
                                putOrThrow(map, serialDescriptor, name, i);
                            }
                        }
                    }
                    // The element's own name is added only in lowercase mode. Without that mode,
                    // the map holds just the JsonNames alternatives. For example, with
                    // lowercasing, element "Red" with names ["crimson"] yields crimson→0 and
                    // red→0.
                    String lowercaseName = lowercase ? serialDescriptor.getElementName(i).toLowerCase(Locale.ROOT) : null;
                    if (lowercaseName != null) {
                        // A JsonNames entry equal to the lowercased element name makes this call
                        // throw, even though both point to the same index, because putOrThrow
                        // checks only the key.
                        putOrThrow(map, serialDescriptor, lowercaseName, i);
                    }
                }
                // An empty result is replaced by emptyMap() rather than returned as an empty map.
                return map.isEmpty() ? MapsKt.emptyMap() : map;
        }
    }

    /**
     * The library's own putOrThrow (JsonNamesMap.kt) is private: a name already in the map is an
     * error, naming both elements that claim it.
     */
    private static void putOrThrow(Map map, SerialDescriptor descriptor, String name, int index) {
        // The message says "enum value" for ENUM descriptors and "property" for every other kind.
        String entity = Intrinsics.areEqual(descriptor.getKind(), SerialKind.ENUM.INSTANCE) ? "enum value" : "property";
        if (map.containsKey(name)) {
            // MapsKt.getValue cannot fail here because containsKey just returned true. It recovers
            // the index of the element that claimed the name first.
            throw new JsonException("The suggested name '" + name + "' for " + entity + ' ' + descriptor.getElementName(index) + " is already one of the names for " + entity + ' ' + descriptor.getElementName(((Number) MapsKt.getValue(map, name)).intValue()) + " in " + descriptor);
        }
        // The insert comes only after the duplicate check, so the map is left unchanged when the
        // exception is thrown.
        map.put(name, Integer.valueOf(index));
    }
}
