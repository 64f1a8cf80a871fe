package com.telronix.norsania.data;

import H2.c_2;

import I2.m_2;

import V2.Intrinsics;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import t3.P_2;
import t3.S_2;
import t3.c0_2;
import t3.f_2;
import t3.q_2;
import t3.z_2;

import json.p_2;

/**
 * Hospital with an arrival radius and a wider departure radius. {@code isPreset=true} marks the
 * built-in entries in {@link #presets}.
 */
public final class Hospital {

    public static final Companion Companion = new Companion();

    public final String id;
    public final String name;
    public final double latitude;
    public final double longitude;
    public final double radiusMeters;
    public final double departureRadiusMeters;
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
     * Builds an entry with both radii fixed at their defaults, 450 and 750 m. Only name is
     * null-checked here.
     */
    public Hospital(String id, String name, double latitude, double longitude, boolean isPreset, String colorHex) {
        Intrinsics.e(name, "name");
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
     * Used by the serializer. Each bit of i marks a field read from input: 1 id, 2 name, 4
     * latitude, 8 longitude, 16 radiusMeters, 32 departureRadiusMeters, 64 isPreset, 128 colorHex.
     * The low four bits are required.
     */
    public Hospital(int i, String id, String name, double latitude, double longitude, double radiusMeters, double departureRadiusMeters, boolean isPreset, String colorHex) {
        // A missing required field fails here. Example: i = 11 has no latitude, so 11 & 15 = 11,
        // which is not 15.
        if (15 != (i & 15)) {
            P_2.e(i, 15, $serializer.INSTANCE.getDescriptor());
            // throw null raises NullPointerException if the call above ever returns, so
            // construction never continues past a failed check.
            throw null;
        }
        this.id = id;
        this.name = name;
        this.latitude = latitude;
        this.longitude = longitude;
        // Absent optional fields take the class defaults, not the zeros deserialize starts with. A
        // stored entry without radiusMeters reads back as 450, not 0.
        this.radiusMeters = (i & 16) == 0 ? DEFAULT_RADIUS_METERS : radiusMeters;
        this.departureRadiusMeters = (i & 32) == 0 ? DEFAULT_DEPARTURE_RADIUS_METERS : departureRadiusMeters;
        this.isPreset = (i & 64) == 0 ? false : isPreset;
        this.colorHex = (i & 128) == 0 ? DEFAULT_COLOR_HEX : colorHex;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof Hospital)) return false;
        Hospital rhs = (Hospital) other;
        if (!Intrinsics.a(this.id, rhs.id)) return false;
        if (!Intrinsics.a(this.name, rhs.name)) return false;
        // Double.compare counts NaN equal to NaN and 0.0 unequal to -0.0. This matches
        // Double.hashCode, so equal objects hash alike.
        if (Double.compare(this.latitude, rhs.latitude) != 0) return false;
        if (Double.compare(this.longitude, rhs.longitude) != 0) return false;
        if (Double.compare(this.radiusMeters, rhs.radiusMeters) != 0) return false;
        if (Double.compare(this.departureRadiusMeters, rhs.departureRadiusMeters) != 0) return false;
        if (this.isPreset != rhs.isPreset) return false;
        if (!Intrinsics.a(this.colorHex, rhs.colorHex)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // Requires id, name and colorHex to be non-null. A null one throws NullPointerException.
        int result = this.id.hashCode();
        result = 31 * result + this.name.hashCode();
        result = 31 * result + Double.hashCode(this.latitude);
        result = 31 * result + Double.hashCode(this.longitude);
        result = 31 * result + Double.hashCode(this.radiusMeters);
        result = 31 * result + Double.hashCode(this.departureRadiusMeters);
        result = B.m_2.f(31 * result, 31, this.isPreset);
        result = result + this.colorHex.hashCode();
        return result;
    }

    @Override
    public final String toString() {
        return "Hospital(id=" + this.id + ", name=" + this.name + ", latitude=" + this.latitude + ", longitude=" + this.longitude + ", radiusMeters=" + this.radiusMeters + ", departureRadiusMeters=" + this.departureRadiusMeters + ", isPreset=" + this.isPreset + ", colorHex=" + this.colorHex + ")";
    }

    /**
     * In the built-in list isPreset is true and both radii are defaults. The first color equals
     * DEFAULT_COLOR_HEX, so serialize leaves it out for that entry.
     */
    public static final List presets = m_2.U0(new Hospital[]{new Hospital("LGH", "Lutheran General Hospital", 42.0384432d, -87.8484822d, true, "3B82F6"), new Hospital("Christ", "Advocate Christ Medical Center", 41.7222d, -87.7305d, true, "8B5CF6"), new Hospital("GSam", "Advocate Good Samaritan Hospital", 41.8200584d, -88.0083351d, true, "10B981"), new Hospital("Condell", "Advocate Condell Medical Center", 42.2745707d, -87.957318d, true, "F59E0B")});

    @c_2
    public static final class $serializer implements z_2 {

        public static final $serializer INSTANCE;

        public static final int $stable;

        private static final SerialDescriptor descriptor;


        @Override
        public final Hospital deserialize(Decoder decoder) {
            Intrinsics.e(decoder, "decoder");
            SerialDescriptor descriptor = $serializer.descriptor;
            s3.a_2 composite = decoder.a(descriptor);
            java.lang.String id = null;
            java.lang.String name = null;
            boolean isPreset = false;
            java.lang.String colorHex = null;
            int i = 0;
            double latitude = 0.0d;
            double longitude = 0.0d;
            double radiusMeters = 0.0d;
            double departureRadiusMeters = 0.0d;
            int more = 1;
            // Fields may arrive in any order, and index -1 ends the object. Each read sets the bit
            // that the mask constructor checks.
            while (more != 0) {
                int index = composite.s(descriptor);
                switch (index) {
                    case -1:
                        more = 0;
                        break;
                    case 0:
                        id = composite.l(descriptor, 0);
                        i |= 1;
                        break;
                    case 1:
                        name = composite.l(descriptor, 1);
                        i |= 2;
                        break;
                    case 2:
                        latitude = composite.g(descriptor, 2);
                        i |= 4;
                        break;
                    case 3:
                        longitude = composite.g(descriptor, 3);
                        i |= 8;
                        break;
                    case 4:
                        radiusMeters = composite.g(descriptor, 4);
                        i |= 16;
                        break;
                    case 5:
                        departureRadiusMeters = composite.g(descriptor, 5);
                        i |= 32;
                        break;
                    case 6:
                        isPreset = composite.f(descriptor, 6);
                        i |= 64;
                        break;
                    case 7:
                        colorHex = composite.l(descriptor, 7);
                        i |= 128;
                        break;

                    default:
                        // An index outside 0–7 raises an error instead of being skipped.
                        throw new p3.c_2(index);
                }
            }
            composite.z(descriptor);
            // The collected mask lets the constructor reject missing required fields and default
            // the optional ones.
            return new Hospital(i, id, name, latitude, longitude, radiusMeters, departureRadiusMeters, isPreset, colorHex);
        }

        public final void serialize(Encoder encoder, Hospital value) {
            Intrinsics.e(encoder, "encoder");
            Intrinsics.e(value, "value");
            SerialDescriptor descriptor = $serializer.descriptor;
            p_2 output = encoder.a(descriptor);
            output.v(descriptor, 0, value.id);
            output.v(descriptor, 1, value.name);
            output.p(descriptor, 2, value.latitude);
            output.p(descriptor, 3, value.longitude);
            // A field equal to its default is written only when output.x(descriptor) is true.
            // Otherwise it is skipped, and the mask constructor restores the default on read. The
            // literals 450, 750 and "3B82F6" must match the DEFAULT_ constants, or a round trip
            // changes the value.
            if (output.x(descriptor) || Double.compare(value.radiusMeters, 450d) != 0) {
                output.p(descriptor, 4, value.radiusMeters);
            }
            if (output.x(descriptor) || Double.compare(value.departureRadiusMeters, 750d) != 0) {
                output.p(descriptor, 5, value.departureRadiusMeters);
            }
            // false is the read-back default for isPreset, so only true needs writing.
            if (output.x(descriptor) || value.isPreset) {
                output.q(descriptor, 6);
                output.l(value.isPreset);
            }
            if (output.x(descriptor) || !Intrinsics.a(value.colorHex, "3B82F6")) {
                output.v(descriptor, 7, value.colorHex);
            }
            output.w(descriptor);
        }

        @Override
        public void serialize(Encoder encoder, Object o) {
            serialize(encoder, (Hospital) o);
        }

        private $serializer() {
        }


        @Override
        public final KSerializer[] childSerializers() {
            // Slot order must match the descriptor indices 0–7 and the cases in deserialize.
            KSerializer[] serializers = new KSerializer[8];
            c0_2 stringSerializer = c0_2.a;
            serializers[0] = stringSerializer;
            serializers[1] = stringSerializer;
            q_2 doubleSerializer = q_2.a;
            serializers[2] = doubleSerializer;
            serializers[3] = doubleSerializer;
            serializers[4] = doubleSerializer;
            serializers[5] = doubleSerializer;
            serializers[6] = f_2.a;
            serializers[7] = stringSerializer;
            return serializers;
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
            int i = 8;
            INSTANCE = new $serializer();
            S_2 serialDescriptor = new S_2("com.telronix.norsania.data.Hospital", INSTANCE, 8);
            // Registration order fixes each field's index. The fields passed true are exactly
            // those the mask constructor defaults (bits 16–128), so keep the two lists in step.
            serialDescriptor.m("id", false);
            serialDescriptor.m("name", false);
            serialDescriptor.m("latitude", false);
            serialDescriptor.m("longitude", false);
            serialDescriptor.m("radiusMeters", true);
            serialDescriptor.m("departureRadiusMeters", true);
            serialDescriptor.m("isPreset", true);
            serialDescriptor.m("colorHex", true);
            descriptor = serialDescriptor;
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
