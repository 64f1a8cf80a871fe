/*
 * Holds one day of a call schedule and converts it to and from any kotlinx.serialization format.
 * The nested $serializer reads elements in whatever order the decoder reports them and sets bit i
 * of a mask for element i. It passes that mask to the constructor, which rejects a record missing
 * date or dow and fills the other six fields with defaults. When encoding, the same defaults
 * decide which optional elements are left out, so both sides must agree on them. resolveChief
 * gives the name to show for the chief slot, falling back from chief to traumaSenior.
 */
package com.telronix.norsania.data;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.internal.Intrinsics;

import kotlin.text.StringsKt;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;

public final class CallScheduleEntry {

    public static final Companion Companion = new Companion();
    /**
     * Indexed by element position. Only element 6, the list of vacation strings, needs a stored
     * serializer; the other slots are null because their serializers are named where they are
     * used.
     */
    public static final KSerializer[] $childSerializers = {null, null, null, null, null, null, new ArrayListSerializer(StringSerializer.INSTANCE), null};
    public final String date;
    public final String dow;
    public final String intern;
    public final String intermediate;
    public final String chief;
    public final String traumaSenior;
    /**
     * A list of strings (element 6) that becomes an empty list when absent from the input.
     */
    public final List vacations;
    public final String notes;

    @kotlin.Deprecated(message = "This synthesized declaration should not be used directly", level = kotlin.DeprecationLevel.HIDDEN)
    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE;
        private static final SerialDescriptor descriptor;
        public static final int $stable = 8;

        static {
            $serializer serializer = new $serializer();
            INSTANCE = serializer;
            PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.example.norsania.data.CallScheduleEntry", serializer, 8);
            // The second argument marks an element as optional, so only date and dow are required.
            // The order of addElement calls fixes each element's index, and deserialize, serialize
            // and the seen bits all depend on that order.
            serialDescriptor.addElement("date", false);
            serialDescriptor.addElement("dow", false);
            serialDescriptor.addElement("intern", true);
            serialDescriptor.addElement("intermediate", true);
            serialDescriptor.addElement("chief", true);
            // The encoded key is trauma_senior, while the field is named traumaSenior.
            serialDescriptor.addElement("trauma_senior", true);
            serialDescriptor.addElement("vacations", true);
            serialDescriptor.addElement("notes", true);
            descriptor = serialDescriptor;
        }

        private $serializer() {
        }

        @Override
        public final KSerializer[] childSerializers() {
            KSerializer[] serializers = CallScheduleEntry.$childSerializers;
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            // Only elements 5 and 7 are wrapped as nullable, so traumaSenior and notes are the
            // only elements that accept a null value. Elements 2 to 4 take the plain string
            // serializer.
            return new KSerializer[]{stringSerializer, stringSerializer, stringSerializer, stringSerializer, stringSerializer, BuiltinSerializersKt.getNullable(stringSerializer), serializers[6], BuiltinSerializersKt.getNullable(stringSerializer)};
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
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public final CallScheduleEntry deserialize(Decoder decoder) {
            SerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder composite = decoder.beginStructure(serialDescriptor);
            KSerializer[] serializers = CallScheduleEntry.$childSerializers;
            String date = null;
            String dow = null;
            String intern = null;
            String intermediate = null;
            String chief = null;
            String traumaSenior = null;
            List vacations = null;
            String notes = null;
            // Each element read sets 1 << index. For input holding date, dow and chief, seen ends
            // as 1 | 2 | 16 = 19.
            int seen = 0;
            boolean decoding = true;
            while (decoding) {
                // Returns -1 once no elements are left, or otherwise an index from the descriptor.
                int index = composite.decodeElementIndex(serialDescriptor);
                switch (index) {
                    case -1:
                        decoding = false;
                        break;
                    case 0:
                        date = composite.decodeStringElement(serialDescriptor, 0);
                        seen |= 1;
                        break;
                    case 1:
                        dow = composite.decodeStringElement(serialDescriptor, 1);
                        seen |= 2;
                        break;
                    case 2:
                        intern = composite.decodeStringElement(serialDescriptor, 2);
                        seen |= 4;
                        break;
                    case 3:
                        intermediate = composite.decodeStringElement(serialDescriptor, 3);
                        seen |= 8;
                        break;
                    case 4:
                        chief = composite.decodeStringElement(serialDescriptor, 4);
                        seen |= 16;
                        break;
                    case 5:
                        traumaSenior = (String) composite.decodeNullableSerializableElement(serialDescriptor, 5, StringSerializer.INSTANCE, traumaSenior);
                        seen |= 32;
                        break;
                    case 6:
                        vacations = (List) composite.decodeSerializableElement(serialDescriptor, 6, serializers[6], vacations);
                        seen |= 64;
                        break;
                    case 7:
                        notes = (String) composite.decodeNullableSerializableElement(serialDescriptor, 7, StringSerializer.INSTANCE, notes);
                        seen |= 128;
                        break;
                    default:
                        // An index outside 0 to 7 ends decoding with an UnknownFieldException.
                        throw new UnknownFieldException(index);
                }
            }
            composite.endStructure(serialDescriptor);
            // Fields that were not read are still null here; the constructor replaces them with
            // defaults according to seen.
            return new CallScheduleEntry(seen, date, dow, intern, intermediate, chief, traumaSenior, vacations, notes);
        }

        public final void serialize(Encoder encoder, CallScheduleEntry callScheduleEntry) {
            SerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder output = encoder.beginStructure(serialDescriptor);
            // date and dow are written every time, because they have no defaults and decoding
            // requires them.
            output.encodeStringElement(serialDescriptor, 0, callScheduleEntry.date);
            output.encodeStringElement(serialDescriptor, 1, callScheduleEntry.dow);
            // Optional fields are written only when they differ from their defaults, unless the format asks for all.
            if (output.shouldEncodeElementDefault(serialDescriptor, 2) || !Intrinsics.areEqual(callScheduleEntry.intern, "")) {
                output.encodeStringElement(serialDescriptor, 2, callScheduleEntry.intern);
            }
            if (output.shouldEncodeElementDefault(serialDescriptor, 3) || !Intrinsics.areEqual(callScheduleEntry.intermediate, "")) {
                output.encodeStringElement(serialDescriptor, 3, callScheduleEntry.intermediate);
            }
            if (output.shouldEncodeElementDefault(serialDescriptor, 4) || !Intrinsics.areEqual(callScheduleEntry.chief, "")) {
                output.encodeStringElement(serialDescriptor, 4, callScheduleEntry.chief);
            }
            // The default for the nullable elements is null, so any non-null value is written.
            if (output.shouldEncodeElementDefault(serialDescriptor, 5) || callScheduleEntry.traumaSenior != null) {
                output.encodeNullableSerializableElement(serialDescriptor, 5, StringSerializer.INSTANCE, callScheduleEntry.traumaSenior);
            }
            // The defaults compared here must stay equal to the constructor defaults ("", null,
            // emptyList()). Otherwise an omitted field would decode to a different value than was
            // encoded.
            if (output.shouldEncodeElementDefault(serialDescriptor, 6) || !Intrinsics.areEqual(callScheduleEntry.vacations, CollectionsKt.emptyList())) {
                output.encodeSerializableElement(serialDescriptor, 6, CallScheduleEntry.$childSerializers[6], callScheduleEntry.vacations);
            }
            if (output.shouldEncodeElementDefault(serialDescriptor, 7) || callScheduleEntry.notes != null) {
                output.encodeNullableSerializableElement(serialDescriptor, 7, StringSerializer.INSTANCE, callScheduleEntry.notes);
            }
            output.endStructure(serialDescriptor);
        }
    }

    /** Serialization constructor; the bits of {@code seen} mark which fields were present. */
    public CallScheduleEntry(int seen, String date, String dow, String intern, String intermediate, String chief, String traumaSenior, List vacations, String notes) {
        // The mask 3 covers bits 0 and 1, which are date and dow. With seen = 5 (date and intern),
        // 5 & 3 = 1, not 3, so a MissingFieldException for dow is thrown.
        if (3 != (seen & 3)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 3, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.date = date;
        this.dow = dow;
        // When its bit is clear, each optional field takes its default even if a value was passed
        // in for it.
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
            // An absent vacations element becomes the empty list rather than null.
            this.vacations = CollectionsKt.emptyList();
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
     * Falls back to traumaSenior when chief is blank, and to "" rather than null when
     * traumaSenior is also null.
     */
    public final String resolveChief() {
        String resolved = this.chief;
        // isBlank treats text made only of whitespace as blank. A chief of "  " with traumaSenior
        // "X" returns "X", while a non-blank chief is returned as is, whatever traumaSenior holds.
        if (StringsKt.isBlank(resolved)) {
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
        // Compares all eight fields; areEqual lets a null traumaSenior or notes match only null.
        return Intrinsics.areEqual(this.date, callScheduleEntry.date) && Intrinsics.areEqual(this.dow, callScheduleEntry.dow) && Intrinsics.areEqual(this.intern, callScheduleEntry.intern) && Intrinsics.areEqual(this.intermediate, callScheduleEntry.intermediate) && Intrinsics.areEqual(this.chief, callScheduleEntry.chief) && Intrinsics.areEqual(this.traumaSenior, callScheduleEntry.traumaSenior) && Intrinsics.areEqual(this.vacations, callScheduleEntry.vacations) && Intrinsics.areEqual(this.notes, callScheduleEntry.notes);
    }

    @Override
    public final int hashCode() {
        // Combines the fields in declaration order, multiplying by 31 at each step. The nullable
        // traumaSenior and notes count as 0 when null, so equal entries always hash alike.
        int result = ((((((((this.date.hashCode() * 31) + this.dow.hashCode()) * 31) + this.intern.hashCode()) * 31) + this.intermediate.hashCode()) * 31) + this.chief.hashCode()) * 31;
        String senior = this.traumaSenior;
        int withVacations = (((result + (senior == null ? 0 : senior.hashCode())) * 31) + this.vacations.hashCode()) * 31;
        String entryNotes = this.notes;
        return withVacations + (entryNotes != null ? entryNotes.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // Labels traumaSenior as trauma_senior, the same spelling as its encoded key.
        return "CallScheduleEntry(date=" + this.date + ", dow=" + this.dow + ", intern=" + this.intern + ", intermediate=" + this.intermediate + ", chief=" + this.chief + ", trauma_senior=" + this.traumaSenior + ", vacations=" + this.vacations + ", notes=" + this.notes + ")";
    }

    public static final class Companion {
        /**
         * Returns the generated serializer, which CallScheduleFeed also uses for the entries of
         * its schedule list.
         */
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }
}
