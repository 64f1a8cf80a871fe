package app.compliance2;

import V2.Intrinsics;

import m.u_2;

import u3.k_2;

public abstract class JsonConfig {
    public static final k_2 json;

    static {
        // Builds json from the u3.c_2.d settings. Any rejected combination throws during class
        // initialization, before json exists.
        u3.c_2 from = u3.c_2.d;
        Intrinsics.checkNotNullParameter(from, "from");
        u3.g_2 config = from.a;
        u3.a_2 discriminatorMode = config.p;
        String discriminator = config.j;
        boolean arrayPolymorphism = config.i;
        // Array polymorphism requires the discriminator to stay "type" and the mode to stay
        // POLYMORPHIC.
        if (arrayPolymorphism) {
            if (!Intrinsics.areEqual(discriminator, "type")) {
                throw new IllegalArgumentException("Class discriminator should not be specified when array polymorphism is specified");
            }
            if (discriminatorMode != u3.a_2.POLYMORPHIC) {
                throw new IllegalArgumentException("useArrayPolymorphism option can only be used if classDiscriminatorMode in a default POLYMORPHIC state.");
            }
        }
        boolean prettyPrint = config.e;
        String indent = config.g;
        // A custom indent is allowed only with pretty printing, and then it may contain only
        // spaces, tabs, CR and LF.
        if (!prettyPrint) {
            if (!Intrinsics.areEqual(indent, "    ")) {
                throw new IllegalArgumentException("Indent should not be specified when default printing mode is used");
            }
        } else if (!Intrinsics.areEqual(indent, "    ")) {
            for (int i = 0; i < indent.length(); i++) {
                char c = indent.charAt(i);
                if (c != ' ' && c != '\t' && c != '\r' && c != '\n') {
                    throw new IllegalArgumentException("Only whitespace, tab, newline and carriage return are allowed as pretty print symbols. Had ".concat(indent).toString());
                }
            }
        }
        // The first two settings are forced to true. All the others are copied from the source
        // config.
        u3.g_2 copy = new u3.g_2(true, true, config.c, config.d, prettyPrint, config.f, indent, config.h, arrayPolymorphism, discriminator, config.k, config.l, config.m, config.n, config.o, discriminatorMode);
        u_2 module = from.b;
        Intrinsics.checkNotNullParameter(module, "module");
        json = new k_2(copy, module);
    }
}
