package app.dashboard;

import com.telronix.norsania.data.Hospital;
import com.telronix.norsania.data.HospitalStore;
import com.telronix.norsania.data.ShiftStore;

import di.AppDependencies;

import java.util.Map;

import kotlinx.serialization.json.JsonElement;

public final class HospitalLambda implements U2.c_2 {
    public final int kind;

    public HospitalLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object g(Object obj) {
        switch (kind) {
            case 0:
                {
                    String hospitalId = (String) obj;
                    V2.i_2.e(hospitalId, "id");
                    HospitalStore hospitalStore = AppDependencies.hospitalStore;
                    // hospitalStore is required on every call. shiftStore is checked only once a
                    // hospital with that id is found.
                    if (hospitalStore == null) {
                        V2.i_2.i("hospitalStore");
                        throw null;
                    }
                    Hospital hospital = hospitalStore.findHospital(hospitalId);
                    // An unknown id changes nothing and still returns H2.A_2.a.
                    if (hospital != null) {
                        ShiftStore shiftStore = AppDependencies.shiftStore;
                        if (shiftStore == null) {
                            V2.i_2.i("shiftStore");
                            throw null;
                        }
                        ShiftStore.applyHospital(shiftStore, hospital);
                    }
                    return H2.A_2.a;
                }
            case 1:
                {
                    L2.g_2 element = (L2.g_2) obj;
                    // Any element that is not a g3.r_2 yields null rather than an exception.
                    return element instanceof g3.r_2 ? (g3.r_2) element : null;
                }
            case 2:
                V2.i_2.e((r3.a_2) obj, "<this>");
                return H2.A_2.a;
            case 3:
                {
                    r3.a_2 builder = (r3.a_2) obj;
                    V2.i_2.e(builder, "$this$buildSerialDescriptor");
                    StoreLambda primitiveFactory = new StoreLambda(1);
                    // The order here pairs each name with StoreLambda kinds 1 to 5, so names and
                    // kinds must move together.
                    r3.a_2.a(builder, "JsonPrimitive", new u3.j_2(primitiveFactory));
                    StoreLambda nullFactory = new StoreLambda(2);
                    r3.a_2.a(builder, "JsonNull", new u3.j_2(nullFactory));
                    StoreLambda literalFactory = new StoreLambda(3);
                    r3.a_2.a(builder, "JsonLiteral", new u3.j_2(literalFactory));
                    StoreLambda objectFactory = new StoreLambda(4);
                    r3.a_2.a(builder, "JsonObject", new u3.j_2(objectFactory));
                    StoreLambda arrayFactory = new StoreLambda(5);
                    r3.a_2.a(builder, "JsonArray", new u3.j_2(arrayFactory));
                    return H2.A_2.a;
                }
            case 4:
                {
                    Map.Entry entry = (Map.Entry) obj;
                    V2.i_2.e(entry, "<destruct>");
                    String key = (String) entry.getKey();
                    JsonElement value = (JsonElement) entry.getValue();
                    StringBuilder builder = new StringBuilder();
                    v3.t_2.a(builder, key);
                    // The key goes through v3.t_2.a first, then ':' and the value's own toString()
                    // are appended.
                    String s = builder.append(':').append(value).toString();
                    V2.i_2.d(s, "toString(...)");
                    return s;
                }
            case 5:
                {
                    Hospital hospital = (Hospital) obj;
                    V2.i_2.e(hospital, "it");
                    // Five fields are joined by ':' in fixed order: id, latitude, longitude,
                    // radius, departure radius. Reordering them changes every produced string.
                    return hospital.id + ":" + hospital.latitude + ":" + hospital.longitude + ":" + hospital.radiusMeters + ":" + hospital.departureRadiusMeters;
                }
            case 6:
                V2.i_2.e((String) obj, "it");
                return H2.A_2.a;
            default:
                {
                    String s = (String) obj;
                    V2.i_2.e(s, "it");
                    // Wraps the input in double quotes, so abc gives "abc".
                    return "\"" + s + "\"";
                }
        }
    }
}
