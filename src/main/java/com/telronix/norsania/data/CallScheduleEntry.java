package com.telronix.norsania.data;

import I2.t_2;

import V2.i_2;

import d3.j_2;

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
 * One day of the call schedule. Only date and dow are required. The other fields fall back to the
 * defaults set in the serialization constructor.
 */
public final class CallScheduleEntry {

    public static final Companion Companion = new Companion();
    /**
     * Only the vacations slot (index 6) needs a prebuilt element serializer. childSerializers
     * supplies the others.
     */
    public static final KSerializer[] $childSerializers = {null, null, null, null, null, null, new c_2(c0_2.a), null};
    public final String date;
    public final String dow;
    public final String intern;
    public final String intermediate;
    public final String chief;
    public final String traumaSenior;
    public final List vacations;
    public final String notes;

    @H2.c_2
    public static final class $serializer implements z_2 {
        public static final $serializer INSTANCE;
        private static final SerialDescriptor descriptor;
        public static final int $stable = 8;

        static {
            $serializer serializer = new $serializer();
            INSTANCE = serializer;
            // The serial name is a fixed string, independent of this class's package. The eight
            // elements are indexed 0–7 in this order, and the deserializer switch, the seen bits
            // and childSerializers all depend on that order.
            S_2 s_ = new S_2("com.example.norsania.data.CallScheduleEntry", serializer, 8);
            // The second argument marks a field as optional. Only date and dow are declared
            // required.
            s_.m("date", false);
            s_.m("dow", false);
            s_.m("intern", true);
            s_.m("intermediate", true);
            s_.m("chief", true);
            s_.m("trauma_senior", true);
            s_.m("vacations", true);
            s_.m("notes", true);
            descriptor = s_;
        }

        private $serializer() {
        }

        @Override
        public final KSerializer[] childSerializers() {
            KSerializer[] serializers = CallScheduleEntry.$childSerializers;
            c0_2 stringSerializer = c0_2.a;
            // Entries must follow the descriptor indices 0–7. Slots 5 and 7 (trauma_senior, notes)
            // are built differently from the other string slots.
            return new KSerializer[]{stringSerializer, stringSerializer, stringSerializer, stringSerializer, stringSerializer, a.a_2.F(stringSerializer), serializers[6], a.a_2.F(stringSerializer)};
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public void serialize(Encoder encoder, Object obj) {
            serialize(encoder, (CallScheduleEntry) obj);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return P_2.b;
        }

        @Override
        public final CallScheduleEntry deserialize(Decoder decoder) {
            SerialDescriptor serialDescriptor = descriptor;
            s3.a_2 composite = decoder.a(serialDescriptor);
            KSerializer[] serializers = CallScheduleEntry.$childSerializers;
            String date = null;
            String dow = null;
            String intern = null;
            String intermediate = null;
            String chief = null;
            String traumaSenior = null;
            List vacations = null;
            String notes = null;
            // Bit i is set when element i is read: date=1, dow=2, intern=4, … notes=128. A record
            // with only date and dow gives seen=3.
            int seen = 0;
            boolean decoding = true;
            while (decoding) {
                // -1 ends the object. Any index outside 0–7 throws.
                int index = composite.s(serialDescriptor);
                switch (index) {
                    case -1:
                        decoding = false;
                        break;
                    case 0:
                        date = composite.l(serialDescriptor, 0);
                        seen |= 1;
                        break;
                    case 1:
                        dow = composite.l(serialDescriptor, 1);
                        seen |= 2;
                        break;
                    case 2:
                        intern = composite.l(serialDescriptor, 2);
                        seen |= 4;
                        break;
                    case 3:
                        intermediate = composite.l(serialDescriptor, 3);
                        seen |= 8;
                        break;
                    case 4:
                        chief = composite.l(serialDescriptor, 4);
                        seen |= 16;
                        break;
                    case 5:
                        traumaSenior = (String) composite.c(serialDescriptor, 5, c0_2.a, traumaSenior);
                        seen |= 32;
                        break;
                    case 6:
                        vacations = (List) composite.i(serialDescriptor, 6, serializers[6], vacations);
                        seen |= 64;
                        break;
                    case 7:
                        notes = (String) composite.c(serialDescriptor, 7, c0_2.a, notes);
                        seen |= 128;
                        break;
                    default:
                        throw new p3.c_2(index);
                }
            }
            composite.z(serialDescriptor);
            return new CallScheduleEntry(seen, date, dow, intern, intermediate, chief, traumaSenior, vacations, notes);
        }

        public final void serialize(Encoder encoder, CallScheduleEntry callScheduleEntry) {
            SerialDescriptor serialDescriptor = descriptor;
            p_2 output = encoder.a(serialDescriptor);
            // date and dow are always written because they are required on input.
            output.v(serialDescriptor, 0, callScheduleEntry.date);
            output.v(serialDescriptor, 1, callScheduleEntry.dow);
            // Optional fields are written only when they differ from their defaults, unless the format asks for all.
            if (output.x(serialDescriptor) || !i_2.a(callScheduleEntry.intern, "")) {
                output.v(serialDescriptor, 2, callScheduleEntry.intern);
            }
            if (output.x(serialDescriptor) || !i_2.a(callScheduleEntry.intermediate, "")) {
                output.v(serialDescriptor, 3, callScheduleEntry.intermediate);
            }
            if (output.x(serialDescriptor) || !i_2.a(callScheduleEntry.chief, "")) {
                output.v(serialDescriptor, 4, callScheduleEntry.chief);
            }
            if (output.x(serialDescriptor) || callScheduleEntry.traumaSenior != null) {
                output.t(serialDescriptor, 5, c0_2.a, callScheduleEntry.traumaSenior);
            }
            // The defaults compared here must stay equal to the constructor defaults ("", null,
            // t_2.d). Otherwise an omitted field would decode to a different value than was
            // encoded.
            if (output.x(serialDescriptor) || !i_2.a(callScheduleEntry.vacations, t_2.d)) {
                output.u(serialDescriptor, 6, CallScheduleEntry.$childSerializers[6], callScheduleEntry.vacations);
            }
            if (output.x(serialDescriptor) || callScheduleEntry.notes != null) {
                output.t(serialDescriptor, 7, c0_2.a, callScheduleEntry.notes);
            }
            output.w(serialDescriptor);
        }
    }

    /** Serialization constructor; the bits of {@code seen} mark which fields were present. */
    public CallScheduleEntry(int seen, String date, String dow, String intern, String intermediate, String chief, String traumaSenior, List vacations, String notes) {
        // Both required bits (1 | 2 = 3) must be set. For example, seen = 5 has date but no dow; 5
        // & 3 = 1, so construction ends in an exception either way.
        if (3 != (seen & 3)) {
            P_2.e(seen, 3, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.date = date;
        this.dow = dow;
        // An absent field takes its default rather than the decoded local, which is still null
        // then.
        if ((seen & 4) == 0) {
            this.intern = "";
        } else {
            this.intern = intern;
        }
        if ((seen & 8) == 0) {
            this.intermediate = "";
        } else {
            this.intermediate = intermediate;
        }
        if ((seen & 16) == 0) {
            this.chief = "";
        } else {
            this.chief = chief;
        }
        if ((seen & 32) == 0) {
            this.traumaSenior = null;
        } else {
            this.traumaSenior = traumaSenior;
        }
        if ((seen & 64) == 0) {
            this.vacations = t_2.d;
        } else {
            this.vacations = vacations;
        }
        if ((seen & 128) == 0) {
            this.notes = null;
        } else {
            this.notes = notes;
        }
    }

    /**
     * Falls back to traumaSenior when j_2.c0 holds for chief, and to "" rather than null when
     * traumaSenior is also null.
     */
    public final String resolveChief() {
        String resolved = this.chief;
        if (j_2.c0(resolved)) {
            resolved = this.traumaSenior;
            if (resolved == null) {
                resolved = "";
            }
        }
        return resolved;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CallScheduleEntry)) {
            return false;
        }
        CallScheduleEntry callScheduleEntry = (CallScheduleEntry) obj;
        return i_2.a(this.date, callScheduleEntry.date) && i_2.a(this.dow, callScheduleEntry.dow) && i_2.a(this.intern, callScheduleEntry.intern) && i_2.a(this.intermediate, callScheduleEntry.intermediate) && i_2.a(this.chief, callScheduleEntry.chief) && i_2.a(this.traumaSenior, callScheduleEntry.traumaSenior) && i_2.a(this.vacations, callScheduleEntry.vacations) && i_2.a(this.notes, callScheduleEntry.notes);
    }

    @Override
    public final int hashCode() {
        // traumaSenior and notes contribute 0 when null. The other fields are hashed directly, in
        // the same field order equals compares.
        int result = ((((((((this.date.hashCode() * 31) + this.dow.hashCode()) * 31) + this.intern.hashCode()) * 31) + this.intermediate.hashCode()) * 31) + this.chief.hashCode()) * 31;
        String senior = this.traumaSenior;
        int withVacations = (((result + (senior == null ? 0 : senior.hashCode())) * 31) + this.vacations.hashCode()) * 31;
        String entryNotes = this.notes;
        return withVacations + (entryNotes != null ? entryNotes.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "CallScheduleEntry(date=" + this.date + ", dow=" + this.dow + ", intern=" + this.intern + ", intermediate=" + this.intermediate + ", chief=" + this.chief + ", trauma_senior=" + this.traumaSenior + ", vacations=" + this.vacations + ", notes=" + this.notes + ")";
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }
}
