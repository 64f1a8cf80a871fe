package com.telronix.norsania.data;

import B.m_2;

import H2.c_2;

import V2.Intrinsics;

import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;
import java.util.UUID;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import t3.K_2;
import t3.P_2;
import t3.S_2;
import t3.c0_2;
import t3.z_2;

import json.p_2;

public final class Shift {

    public final String id;
    public final String hospitalId;
    public final String hospitalName;
    public final long arrivalMillis;
    public final Long departureMillis;


    public static final Companion Companion = new Companion();

    /**
     * A null departureMillis means no departure is recorded. hoursWorkedAt then measures up to the
     * instant it is given.
     */
    public Shift(String id, String hospitalId, String hospitalName, long arrivalMillis, Long departureMillis) {
        Intrinsics.e(id, "id");
        Intrinsics.e(hospitalId, "hospitalId");
        Intrinsics.e(hospitalName, "hospitalName");
        this.id = id;
        this.hospitalId = hospitalId;
        this.hospitalName = hospitalName;
        this.arrivalMillis = arrivalMillis;
        this.departureMillis = departureMillis;
    }

    /**
     * Starts a shift with a fresh random UUID as id and no departure.
     */
    public Shift(String hospitalId, String hospitalName, long arrivalMillis) {
        this(UUID.randomUUID().toString(), hospitalId, hospitalName, arrivalMillis, null);
    }

    /**
     * The id is always kept. Bits 2, 4 and 8 of i keep the old hospitalId, hospitalName and
     * arrivalMillis instead of the arguments. departureMillis always comes from the argument, so
     * passing null clears it. Example: i = 14 changes only the departure.
     */
    public static Shift copy(Shift old, String hospitalId, String hospitalName, long arrivalMillis, Long departureMillis, int i) {
        java.lang.String newId = old.id;
        java.lang.String newHospitalId = ((i & 2) != 0) ? old.hospitalId : hospitalId;
        java.lang.String newHospitalName = ((i & 4) != 0) ? old.hospitalName : hospitalName;
        long newArrivalMillis = ((i & 8) != 0) ? old.arrivalMillis : arrivalMillis;
        Long newDepartureMillis = departureMillis;
        Intrinsics.e(newId, "id");
        Intrinsics.e(newHospitalId, "hospitalId");
        Intrinsics.e(newHospitalName, "hospitalName");
        return new Shift(newId, newHospitalId, newHospitalName, newArrivalMillis, newDepartureMillis);
    }

    /**
     * Used by the serializer, with bits 1 id, 2 hospitalId, 4 hospitalName, 8 arrivalMillis and 16
     * departureMillis. Mask 14 makes the middle three required.
     */
    public Shift(int i, String id, String hospitalId, String hospitalName, long arrivalMillis, Long departureMillis) {
        if (14 != (i & 14)) {
            P_2.e(i, 14, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        // Input without an id gets a new random UUID on every decode. The same stored data
        // therefore yields a different id each time it is read.
        this.id = (i & 1) == 0 ? UUID.randomUUID().toString() : id;
        this.hospitalId = hospitalId;
        this.hospitalName = hospitalName;
        this.arrivalMillis = arrivalMillis;
        this.departureMillis = (i & 16) == 0 ? null : departureMillis;
    }

    public static double hoursSinceArrival(Shift shift) {
        // Reads the current clock, so for a shift with no departure the result grows between
        // calls.
        return shift.hoursWorkedAt(Instant.now());
    }

    public final double hoursWorkedAt(Instant now) {
        Intrinsics.e(now, "now");
        Instant instant = getDepartureInstant();
        if (instant == null) {
            instant = now;
        }
        // Converts milliseconds to hours. Example: 9,000,000 ms / 3,600,000 = 2.5 hours.
        return U1.a_2.X(instant.toEpochMilli() - this.arrivalMillis, 0L) / 3.6E6d;
    }

    public final Instant getArrivalInstant() {
        Instant ofEpochMilli = Instant.ofEpochMilli(this.arrivalMillis);
        Intrinsics.d(ofEpochMilli, "ofEpochMilli(...)");
        return ofEpochMilli;
    }

    public final Instant getDepartureInstant() {
        if (this.departureMillis != null) {
            return Instant.ofEpochMilli(this.departureMillis.longValue());
        }
        return null;
    }

    /**
     * Uses the device's default zone. An arrival near midnight can fall on different dates in
     * different zones, or after a zone change.
     */
    public final LocalDate getArrivalDate() {
        Instant arrivalInstant = getArrivalInstant();
        ZoneId systemDefault = ZoneId.systemDefault();
        Intrinsics.d(systemDefault, "systemDefault(...)");
        LocalDate localDate = arrivalInstant.atZone(systemDefault).toLocalDate();
        Intrinsics.d(localDate, "toLocalDate(...)");
        return localDate;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof Shift)) return false;
        Shift shift = (Shift) other;
        if (!Intrinsics.a(this.id, shift.id)) return false;
        if (!Intrinsics.a(this.hospitalId, shift.hospitalId)) return false;
        if (!Intrinsics.a(this.hospitalName, shift.hospitalName)) return false;
        if (this.arrivalMillis != shift.arrivalMillis) return false;
        if (!Intrinsics.a(this.departureMillis, shift.departureMillis)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        int h = this.id.hashCode();
        h = 31 * h + this.hospitalId.hashCode();
        h = 31 * h + this.hospitalName.hashCode();
        h = m_2.e(31 * h, 31, this.arrivalMillis);
        h = h + (this.departureMillis == null ? 0 : this.departureMillis.hashCode());
        return h;
    }

    @Override
    public final String toString() {
        return "Shift(id=" + this.id + ", hospitalId=" + this.hospitalId + ", hospitalName=" + this.hospitalName + ", arrivalMillis=" + this.arrivalMillis + ", departureMillis=" + this.departureMillis + ")";
    }

    @c_2
    public static final class $serializer implements z_2 {

        public static final $serializer INSTANCE;

        public static final int $stable;

        private static final SerialDescriptor descriptor;


        @Override
        public final Shift deserialize(Decoder decoder) {
            Intrinsics.e(decoder, "decoder");
            SerialDescriptor descriptor = $serializer.descriptor;
            s3.a_2 composite = decoder.a(descriptor);
            java.lang.String id = null;
            java.lang.String hospitalId = null;
            java.lang.String hospitalName = null;
            Long departureMillis = null;
            int i = 0;
            long arrivalMillis = 0;
            boolean reading = true;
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
                        hospitalId = composite.l(descriptor, 1);
                        i |= 2;
                        break;
                    case 2:
                        hospitalName = composite.l(descriptor, 2);
                        i |= 4;
                        break;
                    case 3:
                        arrivalMillis = composite.x(descriptor, 3);
                        i |= 8;
                        break;
                    case 4:
                        // An explicit null in the input still sets bit 16 and yields a null
                        // departure.
                        departureMillis = (Long) composite.c(descriptor, 4, K_2.a, departureMillis);
                        i |= 16;
                        break;

                    default:
                        throw new p3.c_2(index);
                }
            }
            composite.z(descriptor);
            return new Shift(i, id, hospitalId, hospitalName, arrivalMillis, departureMillis);
        }

        public final void serialize(Encoder encoder, Shift value) {
            Intrinsics.e(encoder, "encoder");
            Intrinsics.e(value, "value");
            SerialDescriptor descriptor = $serializer.descriptor;
            p_2 output = encoder.a(descriptor);
            // The id is compared with a newly generated UUID, which in practice never matches, so
            // the id is effectively always written.
            if (output.x(descriptor) || !Intrinsics.a(value.id, UUID.randomUUID().toString())) {
                output.v(descriptor, 0, value.id);
            }
            output.v(descriptor, 1, value.hospitalId);
            output.v(descriptor, 2, value.hospitalName);
            output.s(descriptor, 3, value.arrivalMillis);
            // Null departures are omitted, and a missing field reads back as null.
            if (output.x(descriptor) || value.departureMillis != null) {
                output.t(descriptor, 4, K_2.a, value.departureMillis);
            }
            output.w(descriptor);
        }

        @Override
        public void serialize(Encoder encoder, Object o) {
            serialize(encoder, (Shift) o);
        }

        private $serializer() {
        }


        @Override
        public final KSerializer[] childSerializers() {
            K_2 longSerializer = K_2.a;
            KSerializer nullableLongSerializer = a.a_2.F(longSerializer);
            // Order must match the descriptor: three strings, then arrivalMillis, then the
            // nullable departureMillis.
            return new KSerializer[]{c0_2.a, c0_2.a, c0_2.a, longSerializer, nullableLongSerializer};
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
            S_2 serialDescriptor = new S_2("com.telronix.norsania.data.Shift", INSTANCE, 5);
            // id and departureMillis are passed true, matching the fields the mask constructor
            // fills in itself.
            serialDescriptor.m("id", true);
            serialDescriptor.m("hospitalId", false);
            serialDescriptor.m("hospitalName", false);
            serialDescriptor.m("arrivalMillis", false);
            serialDescriptor.m("departureMillis", true);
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
}
