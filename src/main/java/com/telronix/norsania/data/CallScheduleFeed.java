/*
 * Holds the whole call schedule for one hospital, with an update stamp and the list of
 * CallScheduleEntry rows, and converts it with kotlinx.serialization. Its $serializer works like
 * the entry's. deserialize collects elements into locals and sets one bit per element, and the
 * constructor accepts the result only when all three bits are set. The schedule list is read and
 * written through an ArrayListSerializer wrapping CallScheduleEntry's serializer. Each entry is
 * therefore checked by that class's own rules, and an entry that fails makes the whole feed fail.
 */
package com.telronix.norsania.data;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;

public final class CallScheduleFeed {

    public static final Companion Companion = new Companion();
    /**
     * Only element 2 has a stored serializer, and childSerializers, deserialize and serialize all
     * use this same instance.
     */
    public static final KSerializer[] $childSerializers = {null, null, new ArrayListSerializer(CallScheduleEntry.$serializer.INSTANCE)};
    public final String hospital;
    public final String updatedAt;
    /**
     * Holds CallScheduleEntry objects decoded by CallScheduleEntry.$serializer; the raw List type
     * does not carry the element type.
     */
    public final List schedule;

    @kotlin.Deprecated(message = "This synthesized declaration should not be used directly", level = kotlin.DeprecationLevel.HIDDEN)
    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE;
        private static final SerialDescriptor descriptor;
        public static final int $stable = 8;

        static {
            $serializer serializer = new $serializer();
            INSTANCE = serializer;
            PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.example.norsania.data.CallScheduleFeed", serializer, 3);
            // All three elements are marked required, so none of them has a default. The key
            // updated_at maps to the field updatedAt.
            serialDescriptor.addElement("hospital", false);
            serialDescriptor.addElement("updated_at", false);
            serialDescriptor.addElement("schedule", false);
            descriptor = serialDescriptor;
        }

        private $serializer() {
        }

        @Override
        public final KSerializer[] childSerializers() {
            return new KSerializer[]{StringSerializer.INSTANCE, StringSerializer.INSTANCE, CallScheduleFeed.$childSerializers[2]};
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public void serialize(Encoder encoder, Object obj) {
            serialize(encoder, (CallScheduleFeed) obj);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public final CallScheduleFeed deserialize(Decoder decoder) {
            SerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder composite = decoder.beginStructure(serialDescriptor);
            KSerializer[] serializers = CallScheduleFeed.$childSerializers;
            String hospital = null;
            String updatedAt = null;
            List schedule = null;
            int seen = 0;
            boolean decoding = true;
            while (decoding) {
                int index = composite.decodeElementIndex(serialDescriptor);
                // -1 means the decoder has no more elements; the other indexes follow the
                // addElement order above.
                if (index == -1) {
                    decoding = false;
                } else if (index == 0) {
                    hospital = composite.decodeStringElement(serialDescriptor, 0);
                    seen |= 1;
                } else if (index == 1) {
                    updatedAt = composite.decodeStringElement(serialDescriptor, 1);
                    seen |= 2;
                } else if (index == 2) {
                    // The whole list is decoded in one call. An entry lacking date or dow throws
                    // from CallScheduleEntry's constructor, which aborts this feed as well.
                    schedule = (List) composite.decodeSerializableElement(serialDescriptor, 2, serializers[2], schedule);
                    seen |= 4;
                } else {
                    // Any index outside 0 to 2 throws an UnknownFieldException.
                    throw new UnknownFieldException(index);
                }
            }
            composite.endStructure(serialDescriptor);
            return new CallScheduleFeed(seen, hospital, updatedAt, schedule);
        }

        public final void serialize(Encoder encoder, CallScheduleFeed callScheduleFeed) {
            SerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder output = encoder.beginStructure(serialDescriptor);
            // Every element is written with no default check, since decoding requires all three.
            output.encodeStringElement(serialDescriptor, 0, callScheduleFeed.hospital);
            output.encodeStringElement(serialDescriptor, 1, callScheduleFeed.updatedAt);
            output.encodeSerializableElement(serialDescriptor, 2, CallScheduleFeed.$childSerializers[2], callScheduleFeed.schedule);
            output.endStructure(serialDescriptor);
        }
    }

    /** Serialization constructor; the bits of {@code seen} mark which fields were present. */
    public CallScheduleFeed(int seen, String hospital, String updatedAt, List schedule) {
        // The mask 7 covers bits 0 to 2. If schedule is missing, seen is 3, and 3 & 7 = 3, not 7,
        // so a MissingFieldException for schedule is thrown.
        if (7 != (seen & 7)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 7, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.hospital = hospital;
        this.updatedAt = updatedAt;
        this.schedule = schedule;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CallScheduleFeed)) {
            return false;
        }
        CallScheduleFeed callScheduleFeed = (CallScheduleFeed) obj;
        // The schedule lists are compared element by element, using CallScheduleEntry.equals.
        return Intrinsics.areEqual(this.hospital, callScheduleFeed.hospital) && Intrinsics.areEqual(this.updatedAt, callScheduleFeed.updatedAt) && Intrinsics.areEqual(this.schedule, callScheduleFeed.schedule);
    }

    @Override
    public final int hashCode() {
        // Expands to (hospital * 31 + updatedAt) * 31 + schedule, the same value as combining the
        // fields in order with a multiplier of 31.
        return this.schedule.hashCode() + ((this.updatedAt.hashCode() + (this.hospital.hashCode() * 31)) * 31);
    }

    @Override
    public final String toString() {
        // Prints updatedAt as updated_at, matching its encoded key.
        return "CallScheduleFeed(hospital=" + this.hospital + ", updated_at=" + this.updatedAt + ", schedule=" + this.schedule + ")";
    }

    public static final class Companion {
        /**
         * Returns the generated serializer for callers that encode or decode a feed.
         */
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }
}
