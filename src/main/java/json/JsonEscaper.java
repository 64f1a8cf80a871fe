package json;

import kotlin.jvm.internal.Intrinsics;

public abstract class JsonEscaper {
    public static final String[] escapeTable;
    public static final byte[] escapeFlags;

    static {
        // Size 93 covers up to '\\' (92), the highest character escaped here; characters at 93 and
        // above are written unescaped.
        String[] strArr = new String[93];
        for (int i = 0; i < 32; i++) {
            strArr[i] = "\\u" + hexDigit(i >> 12) + hexDigit(i >> 8) + hexDigit(i >> 4) + hexDigit(i);
        }
        strArr[34] = "\\\"";
        strArr[92] = "\\\\";
        strArr[9] = "\\t";
        strArr[8] = "\\b";
        strArr[10] = "\\n";
        strArr[13] = "\\r";
        strArr[12] = "\\f";
        escapeTable = strArr;
        byte[] bArr = new byte[93];
        for (int i2 = 0; i2 < 32; i2++) {
            bArr[i2] = 1;
        }
        bArr[34] = (byte) 34;
        bArr[92] = (byte) 92;
        bArr[9] = (byte) 116;
        bArr[8] = (byte) 98;
        bArr[10] = (byte) 110;
        bArr[13] = (byte) 114;
        bArr[12] = (byte) 102;
        escapeFlags = bArr;
    }

    public static final char hexDigit(int i) {
        int i2 = i & 15;
        // Lowercase hex digits: 10 maps to 87 + 10 = 97, 'a'.
        return (char) (i2 < 10 ? i2 + 48 : i2 + 87);
    }

    public static final void writeQuoted(StringBuilder builder, String value) {
        Intrinsics.checkNotNullParameter(value, "value");
        builder.append('\"');
        int length = value.length();
        int i = 0;
        int i2 = 0;
        while (i2 < length) {
            char charAt = value.charAt(i2);
            String[] strArr = escapeTable;
            if (charAt < strArr.length && strArr[charAt] != null) {
                // Copies the unescaped run since the last escape, then the escape, so text with no
                // escapes is never split up.
                builder.append(value, i, i2);
                builder.append(strArr[charAt]);
                i = i2 + 1;
            }
            i2++;
        }
        // i stays 0 only when nothing was escaped, and then the whole value is appended at once.
        if (i != 0) {
            builder.append(value, i, value.length());
        } else {
            builder.append(value);
        }
        builder.append('\"');
    }
}
