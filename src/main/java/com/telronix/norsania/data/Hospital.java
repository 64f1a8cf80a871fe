/*
 * Describes a hospital geofence: an id, a name, coordinates, an arrival radius, a wider departure
 * radius, a preset flag and a display color, plus four built-in presets. Code builds instances
 * with the six-argument constructor, which fixes both radii at their defaults. The nested
 * serializer reads JSON elements into locals, records each one in a bit mask and passes both to
 * the mask constructor. That constructor rejects input missing any of the first four fields and
 * fills defaults for the rest. On write, optional fields that still hold their defaults are
 * omitted, so reading the output back restores the same values.
 */
package com.telronix.norsania.data;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.DoubleSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;

/**
 * Hospital with an arrival radius and a wider departure radius. {@code isPreset=true} marks the
 * built-in entries in {@link #presets}.
 */
public final class Hospital {

    /**
     * Holds serializer(), the entry point to the nested serializer, which is hidden from direct
     * use.
     */
    public static final Companion Companion = new Companion();

    public final String id;
    public final String name;
    public final double latitude;
    public final double longitude;
    /**
     * Both radii are in meters around latitude and longitude. The six-argument constructor never
     * takes them, so only deserialized instances can carry values other than 450 and 750.
     */
    public final double radiusMeters;
    public final double departureRadiusMeters;
    /**
     * True for each entry in presets. The mask constructor defaults it to false when the input
     * lacks it.
     */
    public final boolean isPreset;

    /**
     * Color as 6-digit hex without a leading '#'. Optional in JSON: when absent it defaults to
     * {@link #DEFAULT_COLOR_HEX}.
     */
    public final String colorHex;

    /** Default {@link #radiusMeters}. */
    public static final double DEFAULT_RADIUS_METERS = 450d;

    /** Default {@link #departureRadiusMeters}. */
    public static final double DEFAULT_DEPARTURE_RADIUS_METERS = 750d;

    /** Default {@link #colorHex}. */
    public static final String DEFAULT_COLOR_HEX = "3B82F6";

    /**
     * Sets both radii to their defaults whatever the location. Only name is null-checked, so id
     * and colorHex are stored exactly as passed.
     */
    public Hospital(String id, String name, double latitude, double longitude, boolean isPreset, String colorHex) {
        Intrinsics.checkNotNullParameter(name, "name");
        this.id = id;
        this.name = name;
        this.latitude = latitude;
        this.longitude = longitude;
        this.radiusMeters = DEFAULT_RADIUS_METERS;
        this.departureRadiusMeters = DEFAULT_DEPARTURE_RADIUS_METERS;
        this.isPreset = isPreset;
        this.colorHex = colorHex;
    }

    /**
     * Used by the serializer. Each bit of seen marks a field read from input: 1 id, 2 name, 4
     * latitude, 8 longitude, 16 radiusMeters, 32 departureRadiusMeters, 64 isPreset, 128 colorHex.
     * The low four bits are required.
     */
    public Hospital(int seen, String id, String name, double latitude, double longitude, double radiusMeters, double departureRadiusMeters, boolean isPreset, String colorHex) {
        // A missing required field fails here. Example: seen = 11 has no latitude, so 11 & 15 = 11,
        // which is not 15.
        if (15 != (seen & 15)) {
            // Passes the seen mask and the required mask with the descriptor, so the raised
            // exception can report which element names are absent.
            PluginExceptionsKt.throwMissingFieldException(seen, 15, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.id = id;
        this.name = name;
        this.latitude = latitude;
        this.longitude = longitude;
        // Each optional field uses its argument only when its bit is set; otherwise the argument
        // is the zero or null placeholder left by the deserializer. Example: seen = 15 yields
        // radius 450, departure radius 750, isPreset false and the default color.
        this.radiusMeters = (seen & 16) == 0 ? DEFAULT_RADIUS_METERS : radiusMeters;
        this.departureRadiusMeters = (seen & 32) == 0 ? DEFAULT_DEPARTURE_RADIUS_METERS : departureRadiusMeters;
        this.isPreset = (seen & 64) == 0 ? false : isPreset;
        this.colorHex = (seen & 128) == 0 ? DEFAULT_COLOR_HEX : colorHex;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof Hospital)) return false;
        Hospital rhs = (Hospital) other;
        if (!Intrinsics.areEqual(this.id, rhs.id)) return false;
        if (!Intrinsics.areEqual(this.name, rhs.name)) return false;
        // Double.compare is used instead of ==, so NaN equals NaN and 0.0 differs from -0.0. This
        // keeps equals consistent with Double.hashCode below.
        if (Double.compare(this.latitude, rhs.latitude) != 0) return false;
        if (Double.compare(this.longitude, rhs.longitude) != 0) return false;
        if (Double.compare(this.radiusMeters, rhs.radiusMeters) != 0) return false;
        if (Double.compare(this.departureRadiusMeters, rhs.departureRadiusMeters) != 0) return false;
        if (this.isPreset != rhs.isPreset) return false;
        if (!Intrinsics.areEqual(this.colorHex, rhs.colorHex)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        int result = this.id.hashCode();
        result = 31 * result + this.name.hashCode();
        result = 31 * result + Double.hashCode(this.latitude);
        result = 31 * result + Double.hashCode(this.longitude);
        result = 31 * result + Double.hashCode(this.radiusMeters);
        result = 31 * result + Double.hashCode(this.departureRadiusMeters);
        // Multiplying by 31 here and then adding colorHex gives the same value as a further 31 *
        // result + colorHex step.
        result = (31 * result + Boolean.hashCode(this.isPreset)) * 31;
        result = result + this.colorHex.hashCode();
        return result;
    }

    @Override
    public final String toString() {
        return "Hospital(id=" + this.id + ", name=" + this.name + ", latitude=" + this.latitude + ", longitude=" + this.longitude + ", radiusMeters=" + this.radiusMeters + ", departureRadiusMeters=" + this.departureRadiusMeters + ", isPreset=" + this.isPreset + ", colorHex=" + this.colorHex + ")";
    }

    /**
     * Four built-in entries, each created through the six-argument constructor, so all have
     * isPreset true and the default 450 and 750 meter radii. Only id, name, coordinates and color
     * differ between them.
     */
    public static final List presets = CollectionsKt.listOf(new Hospital[]{new Hospital("LGH", "Lutheran General Hospital", 42.0384432d, -87.8484822d, true, "3B82F6"), new Hospital("Christ", "Advocate Christ Medical Center", 41.7222d, -87.7305d, true, "8B5CF6"), new Hospital("GSam", "Advocate Good Samaritan Hospital", 41.8200584d, -88.0083351d, true, "10B981"), new Hospital("Condell", "Advocate Condell Medical Center", 42.2745707d, -87.957318d, true, "F59E0B")});

    @kotlin.Deprecated(message = "This synthesized declaration should not be used directly", level = kotlin.DeprecationLevel.HIDDEN)
    public static final class $serializer implements GeneratedSerializer {

        public static final $serializer INSTANCE;

        public static final int $stable;

        /**
         * Built once in the static block and shared by deserialize, by serialize and by the mask
         * constructor's missing-field report.
         */
        private static final SerialDescriptor descriptor;


        @Override
        public final Hospital deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor = $serializer.descriptor;
            // Fields may arrive in any order. decodeElementIndex returns each element's position
            // in the descriptor, and returns -1 when the structure ends, which stops the loop.
            CompositeDecoder composite = decoder.beginStructure(descriptor);
            String id = null;
            String name = null;
            boolean isPreset = false;
            String colorHex = null;
            // Starts empty, and each case ORs in its field's bit; the same mask later decides
            // which arguments the constructor uses. Example: reading id, name, latitude and
            // longitude leaves seen = 1 | 2 | 4 | 8 = 15.
            int seen = 0;
            double latitude = 0.0d;
            double longitude = 0.0d;
            double radiusMeters = 0.0d;
            double departureRadiusMeters = 0.0d;
            int more = 1;
            while (more != 0) {
                int index = composite.decodeElementIndex(descriptor);
                switch (index) {
                    case -1:
                        more = 0;
                        break;
                    case 0:
                        id = composite.decodeStringElement(descriptor, 0);
                        seen |= 1;
                        break;
                    case 1:
                        name = composite.decodeStringElement(descriptor, 1);
                        seen |= 2;
                        break;
                    case 2:
                        latitude = composite.decodeDoubleElement(descriptor, 2);
                        seen |= 4;
                        break;
                    case 3:
                        longitude = composite.decodeDoubleElement(descriptor, 3);
                        seen |= 8;
                        break;
                    case 4:
                        radiusMeters = composite.decodeDoubleElement(descriptor, 4);
                        seen |= 16;
                        break;
                    case 5:
                        departureRadiusMeters = composite.decodeDoubleElement(descriptor, 5);
                        seen |= 32;
                        break;
                    case 6:
                        isPreset = composite.decodeBooleanElement(descriptor, 6);
                        seen |= 64;
                        break;
                    case 7:
                        colorHex = composite.decodeStringElement(descriptor, 7);
                        seen |= 128;
                        break;

                    default:
                        // An index outside 0 to 7 has no field here, so decoding stops with an
                        // exception instead of skipping it.
                        throw new UnknownFieldException(index);
                }
            }
            composite.endStructure(descriptor);
            // Validation happens in the mask constructor after endStructure, so a missing required
            // field is reported only once the whole structure has been consumed.
            return new Hospital(seen, id, name, latitude, longitude, radiusMeters, departureRadiusMeters, isPreset, colorHex);
        }

        public final void serialize(Encoder encoder, Hospital value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeEncoder output = encoder.beginStructure(descriptor);
            // The four required fields are always written, in descriptor order.
            output.encodeStringElement(descriptor, 0, value.id);
            output.encodeStringElement(descriptor, 1, value.name);
            output.encodeDoubleElement(descriptor, 2, value.latitude);
            output.encodeDoubleElement(descriptor, 3, value.longitude);
            // A field equal to its default is written only when shouldEncodeElementDefault is true.
            // Otherwise it is skipped, and the mask constructor restores the default on read.
            if (output.shouldEncodeElementDefault(descriptor, 4) || Double.compare(value.radiusMeters, DEFAULT_RADIUS_METERS) != 0) {
                output.encodeDoubleElement(descriptor, 4, value.radiusMeters);
            }
            if (output.shouldEncodeElementDefault(descriptor, 5) || Double.compare(value.departureRadiusMeters, DEFAULT_DEPARTURE_RADIUS_METERS) != 0) {
                output.encodeDoubleElement(descriptor, 5, value.departureRadiusMeters);
            }
            // isPreset is written only when it is true or when defaults are requested, since false
            // is its default.
            if (output.shouldEncodeElementDefault(descriptor, 6) || value.isPreset) {
                output.encodeBooleanElement(descriptor, 6, value.isPreset);
            }
            // colorHex is compared by content against the default string.
            if (output.shouldEncodeElementDefault(descriptor, 7) || !Intrinsics.areEqual(value.colorHex, DEFAULT_COLOR_HEX)) {
                output.encodeStringElement(descriptor, 7, value.colorHex);
            }
            output.endStructure(descriptor);
        }

        @Override
        public void serialize(Encoder encoder, Object o) {
            // Bridge for the untyped interface method. Any argument that is not a Hospital fails
            // the cast with ClassCastException.
            serialize(encoder, (Hospital) o);
        }

        private $serializer() {
        }


        @Override
        public final KSerializer[] childSerializers() {
            // Slot i must hold the serializer for element i of the descriptor: strings at 0, 1 and
            // 7, doubles at 2 to 5, and a boolean at 6.
            KSerializer[] serializers = new KSerializer[8];
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            serializers[0] = stringSerializer;
            serializers[1] = stringSerializer;
            DoubleSerializer doubleSerializer = DoubleSerializer.INSTANCE;
            serializers[2] = doubleSerializer;
            serializers[3] = doubleSerializer;
            serializers[4] = doubleSerializer;
            serializers[5] = doubleSerializer;
            serializers[6] = BooleanSerializer.INSTANCE;
            serializers[7] = stringSerializer;
            return serializers;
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
            int i = 8;
            // INSTANCE must be assigned before the descriptor is built, because the descriptor
            // constructor receives it; reversing the two statements would pass null.
            INSTANCE = new $serializer();
            PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.telronix.norsania.data.Hospital", INSTANCE, 8);
            // The strings are the serialized names, so renaming one changes the keys written and
            // expected. The flag marks an element optional: false for the four fields behind mask
            // 15, true for the four that get defaults.
            serialDescriptor.addElement("id", false);
            serialDescriptor.addElement("name", false);
            serialDescriptor.addElement("latitude", false);
            serialDescriptor.addElement("longitude", false);
            serialDescriptor.addElement("radiusMeters", true);
            serialDescriptor.addElement("departureRadiusMeters", true);
            serialDescriptor.addElement("isPreset", true);
            serialDescriptor.addElement("colorHex", true);
            descriptor = serialDescriptor;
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
