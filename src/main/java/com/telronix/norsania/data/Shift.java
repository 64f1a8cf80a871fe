/*
 * Records one work shift at a hospital as an id, the hospital's id and name, an arrival time and
 * an optional departure time, both in epoch milliseconds. The three-argument constructor starts a
 * shift with a random UUID and no departure. copy builds updated versions that keep the id, and
 * hoursWorkedAt turns the times into hours, measuring an open shift up to a supplied instant. The
 * nested serializer collects elements and a bit mask. The mask constructor then requires
 * hospitalId, hospitalName and arrivalMillis, and fills in a fresh id and a null departure when
 * those are absent.
 */
package com.telronix.norsania.data;

import kotlin.jvm.internal.Intrinsics;

import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;
import java.util.UUID;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.UnknownFieldException;

public final class Shift {

    public final String id;
    public final String hospitalId;
    public final String hospitalName;
    public final long arrivalMillis;
    /**
     * Null while the shift is open. In that case getDepartureInstant returns null and
     * hoursWorkedAt measures up to the supplied instant instead.
     */
    public final Long departureMillis;


    public static final Companion Companion = new Companion();

    /**
     * Only the three strings are null-checked; departureMillis may be null to mark an open shift.
     */
    public Shift(String id, String hospitalId, String hospitalName, long arrivalMillis, Long departureMillis) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(hospitalId, "hospitalId");
        Intrinsics.checkNotNullParameter(hospitalName, "hospitalName");
        this.id = id;
        this.hospitalId = hospitalId;
        this.hospitalName = hospitalName;
        this.arrivalMillis = arrivalMillis;
        this.departureMillis = departureMillis;
    }

    public Shift(String hospitalId, String hospitalName, long arrivalMillis) {
        // Starts an open shift with a random UUID id and no departure.
        this(UUID.randomUUID().toString(), hospitalId, hospitalName, arrivalMillis, null);
    }

    /**
     * The id is always kept. Bits 2, 4 and 8 of keepMask keep the old hospitalId, hospitalName and
     * arrivalMillis instead of the arguments. departureMillis always comes from the argument, so
     * passing null clears it. Example: keepMask = 14 changes only the departure.
     */
    public static Shift copy(Shift old, String hospitalId, String hospitalName, long arrivalMillis, Long departureMillis, int keepMask) {
        String newId = old.id;
        String newHospitalId = ((keepMask & 2) != 0) ? old.hospitalId : hospitalId;
        String newHospitalName = ((keepMask & 4) != 0) ? old.hospitalName : hospitalName;
        long newArrivalMillis = ((keepMask & 8) != 0) ? old.arrivalMillis : arrivalMillis;
        Long newDepartureMillis = departureMillis;
        // The null checks run on the chosen values, so a null argument is accepted when its keep
        // bit is set. Example: keepMask = 2 with hospitalId null keeps the old hospitalId and
        // passes.
        Intrinsics.checkNotNullParameter(newId, "id");
        Intrinsics.checkNotNullParameter(newHospitalId, "hospitalId");
        Intrinsics.checkNotNullParameter(newHospitalName, "hospitalName");
        return new Shift(newId, newHospitalId, newHospitalName, newArrivalMillis, newDepartureMillis);
    }

    /**
     * Deserialization constructor. The required bits are 2 hospitalId, 4 hospitalName and 8
     * arrivalMillis, while 1 id and 16 departureMillis are optional. Example: seen = 10 lacks
     * hospitalName, so 10 & 14 = 10, not 14, and it throws.
     */
    public Shift(int seen, String id, String hospitalId, String hospitalName, long arrivalMillis, Long departureMillis) {
        if (14 != (seen & 14)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 14, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        // An absent id gets a new random UUID, so two decodes of the same id-less input give
        // shifts that are not equal.
        this.id = (seen & 1) == 0 ? UUID.randomUUID().toString() : id;
        this.hospitalId = hospitalId;
        this.hospitalName = hospitalName;
        this.arrivalMillis = arrivalMillis;
        // An absent departure and an explicit null both leave the shift open.
        this.departureMillis = (seen & 16) == 0 ? null : departureMillis;
    }

    public static double hoursSinceArrival(Shift shift) {
        // Reads the system clock, so an open shift's result grows between calls while a closed
        // shift's result stays fixed.
        return shift.hoursWorkedAt(Instant.now());
    }

    public final double hoursWorkedAt(Instant now) {
        Intrinsics.checkNotNullParameter(now, "now");
        // A recorded departure takes precedence; now is used only for an open shift.
        Instant instant = getDepartureInstant();
        if (instant == null) {
            instant = now;
        }
        // Elapsed milliseconds are clamped at zero, then divided by 3,600,000 ms per hour.
        // Example: arrival 1,000 and departure 5,401,000 give 5,400,000 ms, or 1.5 hours; a
        // departure before the arrival gives 0.
        return kotlin.ranges.RangesKt.coerceAtLeast(instant.toEpochMilli() - this.arrivalMillis, 0L) / 3.6E6d;
    }

    public final Instant getArrivalInstant() {
        Instant ofEpochMilli = Instant.ofEpochMilli(this.arrivalMillis);
        Intrinsics.checkNotNullExpressionValue(ofEpochMilli, "ofEpochMilli(...)");
        return ofEpochMilli;
    }

    public final Instant getDepartureInstant() {
        if (this.departureMillis != null) {
            return Instant.ofEpochMilli(this.departureMillis.longValue());
        }
        return null;
    }

    public final LocalDate getArrivalDate() {
        Instant arrivalInstant = getArrivalInstant();
        ZoneId systemDefault = ZoneId.systemDefault();
        Intrinsics.checkNotNullExpressionValue(systemDefault, "systemDefault(...)");
        // Uses the system default zone at call time, so the same arrival can map to different
        // dates in different zones. For example, an arrival at 01:00 UTC falls on the previous day
        // in a UTC-05:00 zone.
        LocalDate localDate = arrivalInstant.atZone(systemDefault).toLocalDate();
        Intrinsics.checkNotNullExpressionValue(localDate, "toLocalDate(...)");
        return localDate;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof Shift)) return false;
        Shift shift = (Shift) other;
        if (!Intrinsics.areEqual(this.id, shift.id)) return false;
        if (!Intrinsics.areEqual(this.hospitalId, shift.hospitalId)) return false;
        if (!Intrinsics.areEqual(this.hospitalName, shift.hospitalName)) return false;
        if (this.arrivalMillis != shift.arrivalMillis) return false;
        // areEqual compares the boxed departure values by content and treats two nulls as equal.
        if (!Intrinsics.areEqual(this.departureMillis, shift.departureMillis)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        int h = this.id.hashCode();
        h = 31 * h + this.hospitalId.hashCode();
        h = 31 * h + this.hospitalName.hashCode();
        h = (31 * h + Long.hashCode(this.arrivalMillis)) * 31;
        // A null departure contributes 0, matching equals, which treats two nulls as equal.
        h = h + (this.departureMillis == null ? 0 : this.departureMillis.hashCode());
        return h;
    }

    @Override
    public final String toString() {
        return "Shift(id=" + this.id + ", hospitalId=" + this.hospitalId + ", hospitalName=" + this.hospitalName + ", arrivalMillis=" + this.arrivalMillis + ", departureMillis=" + this.departureMillis + ")";
    }

    @kotlin.Deprecated(message = "This synthesized declaration should not be used directly", level = kotlin.DeprecationLevel.HIDDEN)
    public static final class $serializer implements GeneratedSerializer {

        public static final $serializer INSTANCE;

        public static final int $stable;

        private static final SerialDescriptor descriptor;


        @Override
        public final Shift deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeDecoder composite = decoder.beginStructure(descriptor);
            String id = null;
            String hospitalId = null;
            String hospitalName = null;
            Long departureMillis = null;
            // Uses the same bits as the mask constructor: 1 id, 2 hospitalId, 4 hospitalName, 8
            // arrivalMillis, 16 departureMillis.
            int seen = 0;
            long arrivalMillis = 0;
            boolean reading = true;
            // Loops until decodeElementIndex returns -1. Elements may come in any order, and an
            // index outside 0 to 4 throws UnknownFieldException.
            while (reading) {
                int index = composite.decodeElementIndex(descriptor);
                switch (index) {
                    case -1:
                        reading = false;
                        break;
                    case 0:
                        id = composite.decodeStringElement(descriptor, 0);
                        seen |= 1;
                        break;
                    case 1:
                        hospitalId = composite.decodeStringElement(descriptor, 1);
                        seen |= 2;
                        break;
                    case 2:
                        hospitalName = composite.decodeStringElement(descriptor, 2);
                        seen |= 4;
                        break;
                    case 3:
                        arrivalMillis = composite.decodeLongElement(descriptor, 3);
                        seen |= 8;
                        break;
                    case 4:
                        // Decoded as nullable, so an explicit null sets bit 16 while leaving the
                        // value null.
                        departureMillis = (Long) composite.decodeNullableSerializableElement(descriptor, 4, LongSerializer.INSTANCE, departureMillis);
                        seen |= 16;
                        break;

                    default:
                        throw new UnknownFieldException(index);
                }
            }
            composite.endStructure(descriptor);
            // The mask constructor checks the required fields and fills defaults after the
            // structure is closed.
            return new Shift(seen, id, hospitalId, hospitalName, arrivalMillis, departureMillis);
        }

        public final void serialize(Encoder encoder, Shift value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeEncoder output = encoder.beginStructure(descriptor);
            if (output.shouldEncodeElementDefault(descriptor, 0) || !Intrinsics.areEqual(value.id, UUID.randomUUID().toString())) {
                output.encodeStringElement(descriptor, 0, value.id);
            }
            // hospitalId, hospitalName and arrivalMillis are always written, matching the required
            // mask 14.
            output.encodeStringElement(descriptor, 1, value.hospitalId);
            output.encodeStringElement(descriptor, 2, value.hospitalName);
            output.encodeLongElement(descriptor, 3, value.arrivalMillis);
            // A null departure is omitted unless defaults are requested. When the output is read
            // back, the missing bit 16 restores null.
            if (output.shouldEncodeElementDefault(descriptor, 4) || value.departureMillis != null) {
                output.encodeNullableSerializableElement(descriptor, 4, LongSerializer.INSTANCE, value.departureMillis);
            }
            output.endStructure(descriptor);
        }

        @Override
        public void serialize(Encoder encoder, Object o) {
            // Bridge for the untyped interface method. Any argument that is not a Shift fails the
            // cast with ClassCastException.
            serialize(encoder, (Shift) o);
        }

        private $serializer() {
        }


        @Override
        public final KSerializer[] childSerializers() {
            LongSerializer longSerializer = LongSerializer.INSTANCE;
            // Wraps the long serializer as nullable so element 4 accepts null. Slot order must
            // match the descriptor.
            KSerializer nullableLongSerializer = BuiltinSerializersKt.getNullable(longSerializer);
            return new KSerializer[]{StringSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE, longSerializer, nullableLongSerializer};
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }


        static {
            // INSTANCE is assigned first because the descriptor constructor receives it.
            INSTANCE = new $serializer();
            PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.telronix.norsania.data.Shift", INSTANCE, 5);
            // The strings are the serialized keys. true marks id and departureMillis optional, and
            // the three false elements form the mask 14 the constructor requires.
            serialDescriptor.addElement("id", true);
            serialDescriptor.addElement("hospitalId", false);
            serialDescriptor.addElement("hospitalName", false);
            serialDescriptor.addElement("arrivalMillis", false);
            serialDescriptor.addElement("departureMillis", true);
            descriptor = serialDescriptor;
            int i = 8;
            $stable = i;
        }
    }


    public static final class Companion {
        private Companion() {
        }

        /**
         * Returns the single serializer instance, the same one the descriptor was built with.
         */
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }
}
