package com.telronix.norsania.data;

import V2.i_2;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import t3.P_2;
import t3.S_2;
import t3.c0_2;
import t3.c_2;
import t3.z_2;

import json.p_2;

/**
 * Top-level feed document. hospital, updated_at and schedule are all required; there are no
 * defaults.
 */
public final class CallScheduleFeed {

    public static final Companion Companion = new Companion();
    /**
     * The schedule slot decodes each element with CallScheduleEntry's serializer, so every entry
     * must carry its own date and dow.
     */
    public static final KSerializer[] $childSerializers = {null, null, new c_2(CallScheduleEntry.$serializer.INSTANCE)};
    public final String hospital;
    public final String updatedAt;
    public final List schedule;

    @H2.c_2
    public static final class $serializer implements z_2 {
        public static final $serializer INSTANCE;
        private static final SerialDescriptor descriptor;
        public static final int $stable = 8;

        static {
            $serializer serializer = new $serializer();
            INSTANCE = serializer;
            S_2 s_ = new S_2("com.example.norsania.data.CallScheduleFeed", serializer, 3);
            s_.m("hospital", false);
            s_.m("updated_at", false);
            s_.m("schedule", false);
            descriptor = s_;
        }

        private $serializer() {
        }

        @Override
        public final KSerializer[] childSerializers() {
            return new KSerializer[]{c0_2.a, c0_2.a, CallScheduleFeed.$childSerializers[2]};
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
            return P_2.b;
        }

        @Override
        public final CallScheduleFeed deserialize(Decoder decoder) {
            SerialDescriptor serialDescriptor = descriptor;
            s3.a_2 composite = decoder.a(serialDescriptor);
            KSerializer[] serializers = CallScheduleFeed.$childSerializers;
            String hospital = null;
            String updatedAt = null;
            List schedule = null;
            int seen = 0;
            boolean decoding = true;
            while (decoding) {
                // Keys may arrive in any order. The bits are hospital=1, updated_at=2, schedule=4.
                int index = composite.s(serialDescriptor);
                if (index == -1) {
                    decoding = false;
                } else if (index == 0) {
                    hospital = composite.l(serialDescriptor, 0);
                    seen |= 1;
                } else if (index == 1) {
                    updatedAt = composite.l(serialDescriptor, 1);
                    seen |= 2;
                } else if (index == 2) {
                    schedule = (List) composite.i(serialDescriptor, 2, serializers[2], schedule);
                    seen |= 4;
                } else {
                    throw new p3.c_2(index);
                }
            }
            composite.z(serialDescriptor);
            return new CallScheduleFeed(seen, hospital, updatedAt, schedule);
        }

        public final void serialize(Encoder encoder, CallScheduleFeed callScheduleFeed) {
            SerialDescriptor serialDescriptor = descriptor;
            p_2 output = encoder.a(serialDescriptor);
            output.v(serialDescriptor, 0, callScheduleFeed.hospital);
            output.v(serialDescriptor, 1, callScheduleFeed.updatedAt);
            // Every field is written unconditionally because none has a default to omit.
            output.u(serialDescriptor, 2, CallScheduleFeed.$childSerializers[2], callScheduleFeed.schedule);
            output.w(serialDescriptor);
        }
    }

    /** Serialization constructor; the bits of {@code seen} mark which fields were present. */
    public CallScheduleFeed(int seen, String hospital, String updatedAt, List schedule) {
        // All three bits (7) must be set. A feed without updated_at gives seen = 5, and 5 & 7 ≠ 7,
        // so it is rejected. An empty schedule list still counts as present.
        if (7 != (seen & 7)) {
            P_2.e(seen, 7, $serializer.INSTANCE.getDescriptor());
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
        return i_2.a(this.hospital, callScheduleFeed.hospital) && i_2.a(this.updatedAt, callScheduleFeed.updatedAt) && i_2.a(this.schedule, callScheduleFeed.schedule);
    }

    @Override
    public final int hashCode() {
        // Same as the usual 31-based fold: ((hospital * 31) + updatedAt) * 31 + schedule.
        return this.schedule.hashCode() + ((this.updatedAt.hashCode() + (this.hospital.hashCode() * 31)) * 31);
    }

    @Override
    public final String toString() {
        return "CallScheduleFeed(hospital=" + this.hospital + ", updated_at=" + this.updatedAt + ", schedule=" + this.schedule + ")";
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }
}
