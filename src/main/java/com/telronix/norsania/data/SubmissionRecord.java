/*
 * Stores the result of one attempt to submit a week: the week's start as an epoch day, when the
 * attempt ran, its outcome, and an optional entry count and error detail. isAccepted folds three
 * outcomes into a single success check. Instances come from the defaults-mask constructor, which
 * always draws a new random id, or from the nested serializer. The serializer gathers elements and
 * a seen mask and passes them to the mask constructor at the end of the file. The outcome element
 * goes through the serializer held at index 3 of $childSerializers, while the other elements use
 * built-in serializers.
 */
package com.telronix.norsania.data;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.UnknownFieldException;

import kotlinx.serialization.builtins.BuiltinSerializersKt;

import java.util.UUID;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;

import app.compliance2.SubmissionOutcome;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;

public final class SubmissionRecord {

    public final String id;
    public final long weekStartEpochDay;
    public final long attemptedAtMillis;
    public final SubmissionOutcome outcome;
    public final Integer entryCount;
    public final String errorDetail;

    /**
     * Always assigns a new random UUID. Here a set bit means use the default. Bit 16 forces
     * entryCount to null and bit 32 forces errorDetail to null, whatever is passed, and other bits
     * of defaultsMask are ignored. This is the reverse of the mask constructor, where a set bit means the
     * value was read.
     */
    public SubmissionRecord(long weekStartEpochDay, long attemptedAtMillis, SubmissionOutcome outcome, Integer entryCount, String errorDetail, int defaultsMask) {
        // A fresh id is drawn on each call and equals compares ids, so two records built from
        // identical arguments are not equal.
        String newId = UUID.randomUUID().toString();
        Intrinsics.checkNotNullParameter(newId, "id");
        this.id = newId;
        this.weekStartEpochDay = weekStartEpochDay;
        this.attemptedAtMillis = attemptedAtMillis;
        this.outcome = outcome;
        this.entryCount = (defaultsMask & 16) != 0 ? null : entryCount;
        this.errorDetail = (defaultsMask & 32) != 0 ? null : errorDetail;
    }

    /**
     * Outcome is compared by identity. Any other outcome, including null, gives false.
     */
    public final boolean isAccepted() {
        return this.outcome == SubmissionOutcome.SUCCESS
                || this.outcome == SubmissionOutcome.ALREADY_SUBMITTED
                || this.outcome == SubmissionOutcome.SUBMITTED_NEEDS_REASON;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof SubmissionRecord)) return false;
        SubmissionRecord submissionRecord = (SubmissionRecord) other;
        if (!Intrinsics.areEqual(this.id, submissionRecord.id)) return false;
        if (this.weekStartEpochDay != submissionRecord.weekStartEpochDay) return false;
        if (this.attemptedAtMillis != submissionRecord.attemptedAtMillis) return false;
        // Outcome is compared by identity rather than through equals.
        if (this.outcome != submissionRecord.outcome) return false;
        if (!Intrinsics.areEqual(this.entryCount, submissionRecord.entryCount)) return false;
        if (!Intrinsics.areEqual(this.errorDetail, submissionRecord.errorDetail)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // Hashes the same fields as equals, with a null entryCount or errorDetail contributing 0.
        // The parentheses place each factor of 31 so the result matches the usual 31 * result +
        // field chain.
        int result = (((this.id.hashCode() * 31 + Long.hashCode(this.weekStartEpochDay)) * 31) + Long.hashCode(this.attemptedAtMillis)) * 31;
        result = 31 * (result + this.outcome.hashCode());
        result = 31 * (result + (this.entryCount == null ? 0 : this.entryCount.hashCode()));
        result = result + (this.errorDetail == null ? 0 : this.errorDetail.hashCode());
        return result;
    }

    @Override
    public final String toString() {
        return "SubmissionRecord(id=" + this.id + ", weekStartEpochDay=" + this.weekStartEpochDay + ", attemptedAtMillis=" + this.attemptedAtMillis + ", outcome=" + this.outcome + ", entryCount=" + this.entryCount + ", errorDetail=" + this.errorDetail + ")";
    }

    /**
     * Only slot 3 is filled, with the serializer from SubmissionOutcome's companion. The null
     * slots belong to elements whose serializers are named directly. deserialize, serialize and
     * childSerializers all read slot 3 from here.
     */
    public static final KSerializer[] $childSerializers = {null, null, null, SubmissionOutcome.Companion.serializer(), null, null};

    public static final Companion Companion = new Companion();

    @kotlin.Deprecated(message = "This synthesized declaration should not be used directly", level = kotlin.DeprecationLevel.HIDDEN)
    public static final class $serializer implements GeneratedSerializer {

        public static final $serializer INSTANCE;

        public static final int $stable;

        private static final SerialDescriptor descriptor;


        @Override
        public final SubmissionRecord deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeDecoder composite = decoder.beginStructure(descriptor);
            // A local reference to $childSerializers; only slot 3 is read, for outcome.
            KSerializer[] serializers = $childSerializers;
            boolean reading = true;
            // Uses the same bit layout as the mask constructor: 1 id, 2 weekStartEpochDay, 4
            // attemptedAtMillis, 8 outcome, 16 entryCount, 32 errorDetail.
            int seen = 0;
            Integer entryCount = null;
            String id = null;
            SubmissionOutcome outcome = null;
            long weekStartEpochDay = 0;
            long attemptedAtMillis = 0;
            String errorDetail = null;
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
                        weekStartEpochDay = composite.decodeLongElement(descriptor, 1);
                        seen |= 2;
                        break;
                    case 2:
                        attemptedAtMillis = composite.decodeLongElement(descriptor, 2);
                        seen |= 4;
                        break;
                    case 3:
                        // Outcome is decoded through the companion-supplied serializer in slot 3.
                        outcome = (SubmissionOutcome) composite.decodeSerializableElement(descriptor, 3, serializers[3], outcome);
                        seen |= 8;
                        break;
                    case 4:
                        // Nullable decoding lets an explicit null be read. The bit is still set,
                        // and the constructor then keeps the null.
                        entryCount = (Integer) composite.decodeNullableSerializableElement(descriptor, 4, IntSerializer.INSTANCE, entryCount);
                        seen |= 16;
                        break;
                    case 5:
                        errorDetail = (String) composite.decodeNullableSerializableElement(descriptor, 5, StringSerializer.INSTANCE, errorDetail);
                        seen |= 32;
                        break;

                    default:
                        throw new UnknownFieldException(index);
                }
            }
            composite.endStructure(descriptor);
            // Arguments follow the field order with seen first. Missing required fields are
            // reported inside this constructor, after the structure is closed.
            return new SubmissionRecord(seen, id, weekStartEpochDay, attemptedAtMillis, outcome, entryCount, errorDetail);
        }

        public final void serialize(Encoder encoder, SubmissionRecord value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeEncoder output = encoder.beginStructure(descriptor);
            if (output.shouldEncodeElementDefault(descriptor, 0) || !Intrinsics.areEqual(value.id, UUID.randomUUID().toString())) {
                output.encodeStringElement(descriptor, 0, value.id);
            }
            // weekStartEpochDay, attemptedAtMillis and outcome are always written, matching the
            // three required bits of mask 14.
            output.encodeLongElement(descriptor, 1, value.weekStartEpochDay);
            output.encodeLongElement(descriptor, 2, value.attemptedAtMillis);
            output.encodeSerializableElement(descriptor, 3, SubmissionRecord.$childSerializers[3], value.outcome);
            // A null entryCount or errorDetail is omitted unless defaults are requested. On read,
            // the mask constructor turns the absent element back into null.
            if (output.shouldEncodeElementDefault(descriptor, 4) || value.entryCount != null) {
                output.encodeNullableSerializableElement(descriptor, 4, IntSerializer.INSTANCE, value.entryCount);
            }
            if (output.shouldEncodeElementDefault(descriptor, 5) || value.errorDetail != null) {
                output.encodeNullableSerializableElement(descriptor, 5, StringSerializer.INSTANCE, value.errorDetail);
            }
            output.endStructure(descriptor);
        }

        @Override
        public void serialize(Encoder encoder, Object o) {
            // Bridge for the untyped interface method. Any argument that is not a SubmissionRecord
            // fails the cast with ClassCastException.
            serialize(encoder, (SubmissionRecord) o);
        }

        private $serializer() {
        }


        @Override
        public final KSerializer[] childSerializers() {
            KSerializer[] serializers = $childSerializers;
            // Order must match the descriptor: a string, two longs, the outcome serializer from
            // slot 3, then nullable int and nullable string wrappers so that explicit nulls are
            // accepted.
            return new KSerializer[]{StringSerializer.INSTANCE, LongSerializer.INSTANCE, LongSerializer.INSTANCE, serializers[3], BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE)};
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
            // INSTANCE is assigned before the descriptor because the descriptor constructor
            // receives it.
            INSTANCE = new $serializer();
            PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.telronix.norsania.data.SubmissionRecord", INSTANCE, 6);
            // The strings are the serialized keys. true marks id, entryCount and errorDetail
            // optional, and the other three are required, forming the mask 14 the constructor
            // checks.
            serialDescriptor.addElement("id", true);
            serialDescriptor.addElement("weekStartEpochDay", false);
            serialDescriptor.addElement("attemptedAtMillis", false);
            serialDescriptor.addElement("outcome", false);
            serialDescriptor.addElement("entryCount", true);
            serialDescriptor.addElement("errorDetail", true);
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

    /**
     * The required bits are 2, 4 and 8. Example: seen = 6 lacks outcome, so 6 & 14 = 6, not 14,
     * and decoding throws. An absent id gets a new random UUID, so decoding the same id-less input
     * twice yields records that are not equal.
     */
    public SubmissionRecord(int seen, String id, long weekStartEpochDay, long attemptedAtMillis, SubmissionOutcome outcome, Integer entryCount, String errorDetail) {
        if (14 != (seen & 14)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 14, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.id = (seen & 1) == 0 ? UUID.randomUUID().toString() : id;
        this.weekStartEpochDay = weekStartEpochDay;
        this.attemptedAtMillis = attemptedAtMillis;
        this.outcome = outcome;
        // An absent entryCount or errorDetail becomes null, the same as an explicit null.
        this.entryCount = (seen & 16) == 0 ? null : entryCount;
        this.errorDetail = (seen & 32) == 0 ? null : errorDetail;
    }
}
