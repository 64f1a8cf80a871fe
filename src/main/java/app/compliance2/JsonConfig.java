/*
 * Holds one shared kotlinx.serialization Json instance, built once when the class is first used.
 * The static block checks that the default configuration is consistent, then copies it with two
 * settings changed.
 */
package app.compliance2;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.json.ClassDiscriminatorMode;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonConfiguration;
import kotlinx.serialization.json.JsonKt;

public abstract class JsonConfig {
    public static final Json json;

    static {
        // Builds json from the Json.Default settings. Any rejected combination throws during class
        // initialization, before json exists.
        Json.Default from = Json.Default;
        Intrinsics.checkNotNullParameter(from, "from");
        JsonConfiguration config = from.getConfiguration();
        ClassDiscriminatorMode discriminatorMode = config.getClassDiscriminatorMode();
        String discriminator = config.getClassDiscriminator();
        boolean arrayPolymorphism = config.getUseArrayPolymorphism();
        // Array polymorphism is only allowed with the default "type" discriminator and the
        // POLYMORPHIC mode.
        if (arrayPolymorphism) {
            if (!Intrinsics.areEqual(discriminator, "type")) {
                throw new IllegalArgumentException("Class discriminator should not be specified when array polymorphism is specified");
            }
            if (discriminatorMode != ClassDiscriminatorMode.POLYMORPHIC) {
                throw new IllegalArgumentException("useArrayPolymorphism option can only be used if classDiscriminatorMode in a default POLYMORPHIC state.");
            }
        }
        boolean prettyPrint = config.getPrettyPrint();
        String indent = config.getPrettyPrintIndent();
        // Without pretty printing, the indent must stay at its four-space default. With pretty
        // printing, a custom indent may hold only spaces, tabs, carriage returns and newlines.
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
        json = JsonKt.Json(from, builder -> {
            // encodeDefaults writes properties even when they hold their default values, and
            // ignoreUnknownKeys skips input keys with no matching property instead of failing.
            builder.setEncodeDefaults(true);
            builder.setIgnoreUnknownKeys(true);
            // The builder lambda must return Unit to fit Function1.
            return Unit.INSTANCE;
        });
    }
}
