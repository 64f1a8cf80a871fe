/*
 * Writes a string as a quoted JSON literal. It uses a lookup table, built once in the static
 * block, that maps each character needing an escape to its replacement text. Characters from 93
 * upward have no entry and are copied unchanged.
 */
package json;

import kotlin.jvm.internal.Intrinsics;

public abstract class JsonEscaper {
    public static final String[] escapeTable;
    public static final byte[] escapeFlags;

    static {
        // The array is sized 93 so that the highest escaped character, the backslash at 92, takes
        // the last slot.
        String[] strings = new String[93];
        for (int i = 0; i < 32; i++) {
            strings[i] = "\\u" + hexDigit(i >> 12) + hexDigit(i >> 8) + hexDigit(i >> 4) + hexDigit(i);
        }
        strings[34] = "\\\"";
        strings[92] = "\\\\";
        strings[9] = "\\t";
        strings[8] = "\\b";
        strings[10] = "\\n";
        strings[13] = "\\r";
        strings[12] = "\\f";
        escapeTable = strings;
        byte[] markers = new byte[93];
        // Control characters are marked 1, and then the seven characters with short escapes get
        // their own nonzero markers.
        for (int c = 0; c < 32; c++) {
            markers[c] = 1;
        }
        markers[34] = (byte) 34;
        markers[92] = (byte) 92;
        markers[9] = (byte) 116;
        markers[8] = (byte) 98;
        markers[10] = (byte) 110;
        markers[13] = (byte) 114;
        markers[12] = (byte) 102;
        escapeFlags = markers;
    }

    public static final char hexDigit(int value) {
        // Only the low four bits are used: 0 to 9 become '0' to '9' and 10 to 15 become 'a' to
        // 'f', for example 11 + 87 = 98, which is 'b'.
        int digit = value & 15;
        return (char) (digit < 10 ? digit + 48 : digit + 87);
    }

    public static final void writeQuoted(StringBuilder builder, String value) {
        Intrinsics.checkNotNullParameter(value, "value");
        builder.append('\"');
        int length = value.length();
        int runStart = 0;
        int index = 0;
        while (index < length) {
            char ch = value.charAt(index);
            String[] table = escapeTable;
            // Unescaped runs are copied in a single append starting at runStart; for example, with
            // a"b the run "a" is flushed, then \" is added, and runStart moves to 2.
            if (ch < table.length && table[ch] != null) {
                builder.append(value, runStart, index);
                builder.append(table[ch]);
                runStart = index + 1;
            }
            index++;
        }
        // runStart stays 0 only when nothing was escaped, and then the whole value is appended at once.
        if (runStart != 0) {
            builder.append(value, runStart, value.length());
        } else {
            builder.append(value);
        }
        builder.append('\"');
    }
}
