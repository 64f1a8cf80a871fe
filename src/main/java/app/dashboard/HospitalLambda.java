/*
 * Switches on kind among eight unrelated one-argument callbacks. Kind 0 starts a shift for a
 * hospital id. Kind 1 picks a CoroutineDispatcher out of a context element. Kind 3 fills the JSON
 * element descriptor. Kind 4 formats one JSON object entry. Kind 5 builds a colon-joined key for a
 * hospital. The default branch quotes a string. Kinds 2 and 6 only null-check their argument. Kind
 * 0 reads the shared stores in AppDependencies, which must be set before it runs. Kind 3 takes its
 * element descriptors from StoreLambda kinds 1 to 5.
 */
package app.dashboard;

import com.telronix.norsania.data.Hospital;
import com.telronix.norsania.data.HospitalStore;
import com.telronix.norsania.data.ShiftStore;

import di.AppDependencies;

import java.util.Map;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.internal.StringOpsKt;

public final class HospitalLambda implements Function1 {
    /**
     * Selects the branch. Any value outside 0 to 6, negative ones included, takes the quoting
     * branch.
     */
    public final int kind;

    public HospitalLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (kind) {
            case 0:
                {
                    String hospitalId = (String) obj;
                    // A null id fails here, before any store is touched.
                    Intrinsics.checkNotNullParameter(hospitalId, "id");
                    HospitalStore hospitalStore = AppDependencies.hospitalStore;
                    if (hospitalStore == null) {
                        // This call always throws, so the throw null after it is never reached. It
                        // only satisfies the compiler.
                        Intrinsics.throwUninitializedPropertyAccessException("hospitalStore");
                        throw null;
                    }
                    // The lookup goes by id in the hospital store, and its result may be null.
                    Hospital hospital = hospitalStore.findHospital(hospitalId);
                    // An unknown id changes nothing and still returns Unit.
                    if (hospital != null) {
                        ShiftStore shiftStore = AppDependencies.shiftStore;
                        if (shiftStore == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("shiftStore");
                            throw null;
                        }
                        // The shift store is only read once a matching hospital exists. An unknown
                        // id therefore never touches the shift store, even if it is unset.
                        ShiftStore.startShift(shiftStore, hospital);
                    }
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    // Anything passed that is not a CoroutineContext.Element fails this cast with
                    // ClassCastException.
                    CoroutineContext.Element element = (CoroutineContext.Element) obj;
                    // Any element that is not a CoroutineDispatcher yields null rather than an exception.
                    return element instanceof CoroutineDispatcher ? (CoroutineDispatcher) element : null;
                }
            case 2:
                // No elements are added, so the builder is left empty and only Unit is returned.
                Intrinsics.checkNotNullParameter((ClassSerialDescriptorBuilder) obj, "<this>");
                return Unit.INSTANCE;
            case 3:
                {
                    ClassSerialDescriptorBuilder builder = (ClassSerialDescriptorBuilder) obj;
                    Intrinsics.checkNotNullParameter(builder, "$this$buildSerialDescriptor");
                    // Each factory is invoked at once. Its returned Object is cast to
                    // SerialDescriptor, which holds because StoreLambda kinds 1 to 5 return
                    // descriptors.
                    StoreLambda primitiveFactory = new StoreLambda(1);
                    // The order here pairs each name with StoreLambda kinds 1 to 5, so names and
                    // kinds must move together. The library wraps each factory in a deferred
                    // descriptor whose class is package-private there, so it is called at once here.
                    builder.element("JsonPrimitive", (SerialDescriptor) primitiveFactory.invoke(), CollectionsKt.emptyList(), false);
                    StoreLambda nullFactory = new StoreLambda(2);
                    builder.element("JsonNull", (SerialDescriptor) nullFactory.invoke(), CollectionsKt.emptyList(), false);
                    StoreLambda literalFactory = new StoreLambda(3);
                    builder.element("JsonLiteral", (SerialDescriptor) literalFactory.invoke(), CollectionsKt.emptyList(), false);
                    StoreLambda objectFactory = new StoreLambda(4);
                    builder.element("JsonObject", (SerialDescriptor) objectFactory.invoke(), CollectionsKt.emptyList(), false);
                    StoreLambda arrayFactory = new StoreLambda(5);
                    builder.element("JsonArray", (SerialDescriptor) arrayFactory.invoke(), CollectionsKt.emptyList(), false);
                    return Unit.INSTANCE;
                }
            case 4:
                {
                    // The entry must hold a String key and a JsonElement value, or the casts below
                    // throw ClassCastException.
                    Map.Entry entry = (Map.Entry) obj;
                    Intrinsics.checkNotNullParameter(entry, "<destruct>");
                    String key = (String) entry.getKey();
                    JsonElement value = (JsonElement) entry.getValue();
                    StringBuilder builder = new StringBuilder();
                    // The key is written in quotes. For example, key a with a value whose toString
                    // is 1 gives "a":1, with quotes around only the key.
                    StringOpsKt.printQuoted(builder, key);
                    // The key goes through printQuoted first, then ':' and the value's own toString()
                    // are appended.
                    String s = builder.append(':').append(value).toString();
                    Intrinsics.checkNotNullExpressionValue(s, "toString(...)");
                    return s;
                }
            case 5:
                {
                    Hospital hospital = (Hospital) obj;
                    Intrinsics.checkNotNullParameter(hospital, "it");
                    // Five fields are joined by colons in this order. Id h1 with values whose
                    // string forms are 52.5, 13.4, 150 and 300 gives h1:52.5:13.4:150:300, so a
                    // change to any of the five changes the string.
                    return hospital.id + ":" + hospital.latitude + ":" + hospital.longitude + ":" + hospital.radiusMeters + ":" + hospital.departureRadiusMeters;
                }
            case 6:
                // The string is only null-checked and Unit is returned.
                Intrinsics.checkNotNullParameter((String) obj, "it");
                return Unit.INSTANCE;
            default:
                {
                    String s = (String) obj;
                    Intrinsics.checkNotNullParameter(s, "it");
                    // Only quotes are added and nothing is escaped. abc becomes "abc", and a quote
                    // already inside the string stays as it is.
                    return "\"" + s + "\"";
                }
        }
    }
}
