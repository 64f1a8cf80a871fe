package app.dashboard;

import I.c0_2;
import I.g0;

import android.content.SharedPreferences;

import app.compliance2.CallSource;
import app.core.AppDependencies;
import app.geofence.GeofenceManager;

import com.telronix.norsania.data.Hospital;
import com.telronix.norsania.data.HospitalStore;
import com.telronix.norsania.data.Shift;

import j3.L_2;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;

import kotlinx.serialization.descriptors.SerialDescriptor;

import t0.q0_2;

/**
 * Click actions are picked by kind. The three-argument constructor stores its first argument in
 * value and its last in target. The two-state constructor stores them in target and then value.
 */
public final class SettingsActions implements U2.a_2 {
    public final int kind;
    public final Object target;
    public final Object value;

    public SettingsActions(Object obj, int kind, Object obj2) {
        this.kind = kind;
        this.value = obj;
        this.target = obj2;
    }

    public SettingsActions(c0_2 mutableState, c0_2 mutableState2, int i) {
        this.kind = i;
        this.target = mutableState;
        this.value = mutableState2;
    }

    @Override // U2.a_2
    public final Object a() {
        switch (this.kind) {
            case 0:
                ((c0_2) this.target).setValue((CallSource) this.value);
                // This runs after the state has already changed. So when prefs is null, the new
                // selection is shown but never saved, and then the call throws.
                q0_2 prefs = AppDependencies.prefs;
                if (prefs != null) {
                    String code = ((CallSource) this.value).code;
                    ((SharedPreferences) prefs.a).edit().putString("dashboard.selectedCallSource", code).apply();
                    return H2.A_2.a;
                }
                V2.i_2.i("prefs");
                throw null;
            case 1:
                q0_2 prefs2 = AppDependencies.prefs;
                if (prefs2 != null) {
                    // The value saved is l0 applied to the current identifier text, not the raw
                    // text.
                    String v = d3.j_2.l0((String) ((c0_2) this.target).getValue()).toString();
                    V2.i_2.e(v, "v");
                    ((SharedPreferences) prefs2.a).edit().putString("duty_tracker_garmerex_resident_identifier", v).apply();
                    // The state is set to 5 only after the write has been queued with apply().
                    AppDependencies.setIntState((g0) this.value, 5);
                    return H2.A_2.a;
                }
                V2.i_2.i("prefs");
                throw null;
            case 2:
                ((c0_2) this.target).setValue(Boolean.FALSE);
                ((U2.a_2) this.value).a();
                return H2.A_2.a;
            case 3:
                ((c0_2) this.target).setValue(Boolean.TRUE);
                ((c0_2) this.value).setValue(Boolean.FALSE);
                return H2.A_2.a;
            case 4:
                HospitalStore store = AppDependencies.hospitalStore;
                if (store != null) {
                    String id = ((Hospital) this.value).id;
                    V2.i_2.e(id, "id");
                    Hospital.Companion.getClass();
                    List presets = Hospital.presets;
                    boolean isPreset = false;
                    // Preset status is decided by matching the id against Hospital.presets, not by
                    // the isPreset flag. A hospital whose id matches a preset is kept whatever its
                    // flag says.
                    if (!presets.isEmpty()) {
                        Iterator it = presets.iterator();
                        while (it.hasNext()) {
                            if (V2.i_2.a(((Hospital) it.next()).id, id)) {
                                isPreset = true;
                                break;
                            }
                        }
                    }
                    // Preset hospitals are never removed from the store
                    if (!isPreset) {
                        L_2 hospitalsFlow = store.mutableHospitals;
                        Iterable iterable = (Iterable) hospitalsFlow.getValue();
                        ArrayList arrayList = new ArrayList();
                        for (Object obj : iterable) {
                            if (!V2.i_2.a(((Hospital) obj).id, id)) {
                                arrayList.add(obj);
                            }
                        }
                        // The filtered list replaces the flow value before save() runs. When no id
                        // matches, the same list is written back unchanged.
                        hospitalsFlow.i(null, arrayList);
                        store.save();
                    }
                    // Geofences are resynced and the callback fires even when nothing was removed.
                    GeofenceManager geofenceManager = AppDependencies.geofenceManager;
                    if (geofenceManager != null) {
                        HospitalStore store2 = AppDependencies.hospitalStore;
                        if (store2 != null) {
                            geofenceManager.syncGeofences((List) store2.hospitals.getValue(), false);
                            ((U2.a_2) this.target).a();
                            return H2.A_2.a;
                        }
                        V2.i_2.i("hospitalStore");
                        throw null;
                    }
                    V2.i_2.i("geofenceManager");
                    throw null;
                }
                V2.i_2.i("hospitalStore");
                throw null;
            case 5:
                ((c0_2) this.target).setValue((Hospital) this.value);
                return H2.A_2.a;
            case 6:
                ((U2.c_2) this.value).g((Shift) this.target);
                return H2.A_2.a;
            default:
                // Maps every alternative and (optionally lowercased) element name to its index
                LinkedHashMap map = new LinkedHashMap();
                u3.c_2 json = (u3.c_2) this.target;
                boolean caseInsensitive = json.a.m;
                SerialDescriptor serialDescriptor = (SerialDescriptor) this.value;
                // Names are lowercased only when m is set and the descriptor's i() equals
                // r3.g_2.f. Otherwise names are stored as written.
                boolean lowercase = caseInsensitive && V2.i_2.a(serialDescriptor.i(), r3.g_2.f);
                v3.j_2.j(serialDescriptor, json);
                int count = serialDescriptor.l();
                for (int i = 0; i < count; i++) {
                    Iterable annotations = serialDescriptor.g(i);
                    ArrayList arrayList2 = new ArrayList();
                    for (Object obj2 : annotations) {
                        if (obj2 instanceof u3.n_2) {
                            arrayList2.add(obj2);
                        }
                    }
                    // An element's u3.n_2 names are used only when exactly one such annotation is
                    // present. With none or with several, they are ignored.
                    u3.n_2 jsonNames = (u3.n_2) (arrayList2.size() == 1 ? arrayList2.get(0) : null);
                    if (jsonNames != null) {
                        String[] names = jsonNames.names();
                        if (names != null) {
                            for (String str : names) {
                                if (lowercase) {
                                    // Locale.ROOT keeps the result the same whatever the device
                                    // language. For example, "ID" becomes "id" even under a
                                    // Turkish locale.
                                    str = str.toLowerCase(Locale.ROOT);
                                    V2.i_2.d(str, "toLowerCase(...)");
                                }
                                v3.j_2.c(map, serialDescriptor, str, i);
                            }
                        }
                    }
                    // The element's own name is added only in lowercase mode. Otherwise only its
                    // alternative names go into the map.
                    String lowercaseName = lowercase ? serialDescriptor.a(i).toLowerCase(Locale.ROOT) : null;
                    if (lowercaseName != null) {
                        v3.j_2.c(map, serialDescriptor, lowercaseName, i);
                    }
                }
                // An empty result is replaced by I2.u_2.d rather than returned as an empty map.
                return map.isEmpty() ? I2.u_2.d : map;
        }
    }
}
