package com.telronix.norsania.data;

import B.m_2;

import H2.c_2;

import V2.Intrinsics;

import java.util.UUID;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import t3.E_2;
import t3.K_2;
import t3.P_2;
import t3.S_2;
import t3.c0_2;
import t3.z_2;

import app.compliance2.SubmissionOutcome;

import json.p_2;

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
     * of i are ignored. This is the reverse of the mask constructor, where a set bit means the
     * value was read.
     */
    public SubmissionRecord(long weekStartEpochDay, long attemptedAtMillis, SubmissionOutcome outcome, Integer entryCount, String errorDetail, int i) {
        java.lang.String newId = UUID.randomUUID().toString();
        Intrinsics.e(newId, "id");
        this.id = newId;
        this.weekStartEpochDay = weekStartEpochDay;
        this.attemptedAtMillis = attemptedAtMillis;
        this.outcome = outcome;
        this.entryCount = (i & 16) != 0 ? null : entryCount;
        this.errorDetail = (i & 32) != 0 ? null : errorDetail;
    }

    /**
     * Exactly three outcomes count as accepted, and every other outcome returns false.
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
        if (!Intrinsics.a(this.id, submissionRecord.id)) return false;
        if (this.weekStartEpochDay != submissionRecord.weekStartEpochDay) return false;
        if (this.attemptedAtMillis != submissionRecord.attemptedAtMillis) return false;
        if (this.outcome != submissionRecord.outcome) return false;
        if (!Intrinsics.a(this.entryCount, submissionRecord.entryCount)) return false;
        if (!Intrinsics.a(this.errorDetail, submissionRecord.errorDetail)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        int result = m_2.e(m_2.e(this.id.hashCode() * 31, 31, this.weekStartEpochDay), 31, this.attemptedAtMillis);
        // outcome.hashCode is the enum's identity hash, so hash values differ between process runs
        // and must not be stored.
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
     * Only index 3, the enum outcome, needs a serializer kept here. The null slots use the
     * serializers listed inline in childSerializers.
     */
    public static final KSerializer[] $childSerializers = {null, null, null, SubmissionOutcome.Companion.serializer(), null, null};

    public static final Companion Companion = new Companion();

    @c_2
    public static final class $serializer implements z_2 {

        public static final $serializer INSTANCE;

        public static final int $stable;

        private static final SerialDescriptor descriptor;


        @Override
        public final SubmissionRecord deserialize(Decoder decoder) {
            Intrinsics.e(decoder, "decoder");
            SerialDescriptor descriptor = $serializer.descriptor;
            s3.a_2 composite = decoder.a(descriptor);
            KSerializer[] serializers = $childSerializers;
            boolean reading = true;
            int i = 0;
            Integer entryCount = null;
            java.lang.String id = null;
            SubmissionOutcome outcome = null;
            long weekStartEpochDay = 0;
            long attemptedAtMillis = 0;
            java.lang.String errorDetail = null;
            while (reading) {
                int index = composite.s(descriptor);
                switch (index) {
                    case -1:
                        reading = false;
                        break;
                    case 0:
                        id = composite.l(descriptor, 0);
                        i |= 1;
                        break;
                    case 1:
                        weekStartEpochDay = composite.x(descriptor, 1);
                        i |= 2;
                        break;
                    case 2:
                        attemptedAtMillis = composite.x(descriptor, 2);
                        i |= 4;
                        break;
                    case 3:
                        // outcome is required (bit 8 of mask 14), unlike the nullable entryCount
                        // and errorDetail below.
                        outcome = (SubmissionOutcome) composite.i(descriptor, 3, serializers[3], outcome);
                        i |= 8;
                        break;
                    case 4:
                        entryCount = (Integer) composite.c(descriptor, 4, E_2.a, entryCount);
                        i |= 16;
                        break;
                    case 5:
                        errorDetail = (String) composite.c(descriptor, 5, c0_2.a, errorDetail);
                        i |= 32;
                        break;

                    default:
                        throw new p3.c_2(index);
                }
            }
            composite.z(descriptor);
            // The mask comes first and the id second, unlike the public constructor.
            return new SubmissionRecord(i, id, weekStartEpochDay, attemptedAtMillis, outcome, entryCount, errorDetail);
        }

        public final void serialize(Encoder encoder, SubmissionRecord value) {
            Intrinsics.e(encoder, "encoder");
            Intrinsics.e(value, "value");
            SerialDescriptor descriptor = $serializer.descriptor;
            p_2 output = encoder.a(descriptor);
            // The id is compared with a fresh UUID, which in practice never matches, so the id is
            // effectively always written.
            if (output.x(descriptor) || !Intrinsics.a(value.id, UUID.randomUUID().toString())) {
                output.v(descriptor, 0, value.id);
            }
            output.s(descriptor, 1, value.weekStartEpochDay);
            output.s(descriptor, 2, value.attemptedAtMillis);
            // outcome has no default and is always written.
            output.u(descriptor, 3, SubmissionRecord.$childSerializers[3], value.outcome);
            // Null entryCount and errorDetail are omitted and read back as null.
            if (output.x(descriptor) || value.entryCount != null) {
                output.t(descriptor, 4, E_2.a, value.entryCount);
            }
            if (output.x(descriptor) || value.errorDetail != null) {
                output.t(descriptor, 5, c0_2.a, value.errorDetail);
            }
            output.w(descriptor);
        }

        @Override
        public void serialize(Encoder encoder, Object o) {
            serialize(encoder, (SubmissionRecord) o);
        }

        private $serializer() {
        }


        @Override
        public final KSerializer[] childSerializers() {
            KSerializer[] serializers = $childSerializers;
            return new KSerializer[]{c0_2.a, K_2.a, K_2.a, serializers[3], a.a_2.F(E_2.a), a.a_2.F(c0_2.a)};
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return P_2.b;
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }


        static {
            INSTANCE = new $serializer();
            S_2 serialDescriptor = new S_2("com.telronix.norsania.data.SubmissionRecord", INSTANCE, 6);
            serialDescriptor.m("id", true);
            serialDescriptor.m("weekStartEpochDay", false);
            serialDescriptor.m("attemptedAtMillis", false);
            serialDescriptor.m("outcome", false);
            serialDescriptor.m("entryCount", true);
            serialDescriptor.m("errorDetail", true);
            descriptor = serialDescriptor;
            int i = 8;
            $stable = i;
        }
    }


    public static final class Companion {
        private Companion() {
        }

        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }

    /**
     * Serializer constructor with bits 1 id, 2 weekStartEpochDay, 4 attemptedAtMillis, 8 outcome,
     * 16 entryCount and 32 errorDetail. Mask 14 requires the middle three. A missing id gets a new
     * random UUID on each decode.
     */
    public SubmissionRecord(int i, String str, long weekStartEpochDay, long attemptedAtMillis, SubmissionOutcome outcome, Integer entryCount, String errorDetail) {
        if (14 != (i & 14)) {
            P_2.e(i, 14, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.id = (i & 1) == 0 ? UUID.randomUUID().toString() : str;
        this.weekStartEpochDay = weekStartEpochDay;
        this.attemptedAtMillis = attemptedAtMillis;
        this.outcome = outcome;
        this.entryCount = (i & 16) == 0 ? null : entryCount;
        this.errorDetail = (i & 32) == 0 ? null : errorDetail;
    }
}
