/*
 * Supplies no-argument callbacks chosen by kind. Kind 0 ends the current shift at the present
 * instant. Kinds 1 to 5 return the five descriptors that HospitalLambda kind 3 places in the JSON
 * element descriptor. Any other kind builds an EnumSerializer for SubmissionOutcome. Kind 0 needs
 * AppDependencies.shiftStore to be set. The other kinds use no shared state, and each call builds
 * its result again.
 */
package app.dashboard;

import com.telronix.norsania.data.ShiftStore;

import app.compliance2.SubmissionOutcome;

import di.AppDependencies;

import java.lang.annotation.Annotation;
import java.time.Instant;

import kotlin.Unit;
import kotlin.collections.ArraysKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.descriptors.PrimitiveKind;
import kotlinx.serialization.descriptors.SerialDescriptorsKt;
import kotlinx.serialization.internal.EnumDescriptor;
import kotlinx.serialization.internal.EnumSerializer;
import kotlinx.serialization.json.JsonArraySerializer;
import kotlinx.serialization.json.JsonNullSerializer;
import kotlinx.serialization.json.JsonObjectSerializer;
import kotlinx.serialization.json.JsonPrimitiveSerializer;

public final class StoreLambda implements Function0 {
    public final int kind;

    public StoreLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                {
                    ShiftStore shiftStore = AppDependencies.shiftStore;
                    // A missing store throws UninitializedPropertyAccessException, so endShift is
                    // never reached without a store.
                    if (shiftStore == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("shiftStore");
                        throw null;
                    }
                    // The end time is taken from the system clock at the moment of the call, not
                    // at the moment the callback was created.
                    Instant instant = Instant.now();
                    Intrinsics.checkNotNullExpressionValue(instant, "now(...)");
                    shiftStore.endShift(instant);
                    return Unit.INSTANCE;
                }
            case 1:
                // Kinds 1, 2, 4 and 5 hand back the descriptor of the library's matching public
                // serializer.
                return JsonPrimitiveSerializer.INSTANCE.getDescriptor();
            case 2:
                return JsonNullSerializer.INSTANCE.getDescriptor();
            case 3:
                // JsonLiteralSerializer is private to the library; its descriptor is this one.
                return SerialDescriptorsKt.PrimitiveSerialDescriptor("kotlinx.serialization.json.JsonLiteral", PrimitiveKind.STRING.INSTANCE);
            case 4:
                return JsonObjectSerializer.INSTANCE.getDescriptor();
            case 5:
                return JsonArraySerializer.INSTANCE.getDescriptor();
            default:
                {
                    // Enum descriptor with the serial names of SubmissionOutcome
                    SubmissionOutcome[] outcomes = SubmissionOutcome.values();
                    // Names are paired with constants by position in declaration order. Reordering
                    // the enum changes which name each constant gets. Names beyond the number of
                    // constants are ignored.
                    String[] names = {"success", "failedLogin", "failedForm", "failedNetwork", "failedDhControl",
                            "alreadySubmitted", "submittedNeedsReason", "cancelled"};
                    // Every entry is null, so no annotation is pushed and the inner loop never
                    // runs.
                    Annotation[][] annotations = {null, null, null, null, null, null, null, null};
                    Intrinsics.checkNotNullParameter(outcomes, "values");
                    // The serial name of the enum, shared by the descriptor and the serializer; JSON
                    // holds only the element names above.
                    String serialName = "com.telronix.norsania.data.SubmissionRecord.Outcome";
                    // The descriptor is sized by the number of constants, which matches the number
                    // of addElement calls in the loop.
                    EnumDescriptor descriptor = new EnumDescriptor(serialName, outcomes.length);
                    int i = 0;
                    for (SubmissionOutcome outcome : outcomes) {
                        int next = i + 1;
                        String name = (String) ArraysKt.getOrNull(names, i);
                        // Where getOrNull yields null for an index, the constant's own name() is used.
                        if (name == null) {
                            name = outcome.name();
                        }
                        descriptor.addElement(name, false);
                        Annotation[] elementAnnotations = (Annotation[]) ArraysKt.getOrNull(annotations, i);
                        if (elementAnnotations != null) {
                            for (Annotation annotation : elementAnnotations) {
                                Intrinsics.checkNotNullParameter(annotation, "annotation");
                                descriptor.pushAnnotation(annotation);
                            }
                        }
                        i = next;
                    }
                    // The serializer and the descriptor share one serial name and take the same
                    // constants array, so each constant keeps the element name at its position.
                    return new EnumSerializer(serialName, outcomes, descriptor);
                }
        }
    }
}
