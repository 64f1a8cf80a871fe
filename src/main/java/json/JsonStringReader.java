package json;

import kotlin.text.StringsKt;

import kotlinx.serialization.json.internal.AbstractJsonLexerKt;
import kotlinx.serialization.json.internal.StringJsonLexer;

public final class JsonStringReader extends StringJsonLexer {

    public JsonStringReader(String str) {
        super(str);
    }

    @Override
    public final boolean canConsumeValue() {
        // Whitespace and comments are skipped first, so a value that follows a comment still
        // counts as a next element.
        int skipWhitespace = skipWhitespaces();
        String str = getSource();
        int length = str.length();
        if (skipWhitespace >= length || skipWhitespace == -1) {
            return false;
        }
        char charAt = str.charAt(skipWhitespace);
        // A separator or closing bracket means the current container or entry has no further
        // element, so false is returned.
        return (charAt == ',' || charAt == ':' || charAt == ']' || charAt == '}') ? false : true;
    }

    @Override
    public final byte consumeNextToken() {
        int skipWhitespace = skipWhitespaces();
        String str = getSource();
        // 10 is returned once the input is exhausted
        if (skipWhitespace >= str.length() || skipWhitespace == -1) {
            return (byte) 10;
        }
        // Moves past the token character, unlike peekNextToken, which leaves the position on it.
        this.currentPosition = skipWhitespace + 1;
        return AbstractJsonLexerKt.charToTokenClass(str.charAt(skipWhitespace));
    }

    @Override
    public final void consumeNextToken(char c) {
        int skipWhitespace = skipWhitespaces();
        String str = getSource();
        if (skipWhitespace >= str.length() || skipWhitespace == -1) {
            // At end of input the position becomes -1 before the error is raised, and later
            // skipWhitespaces calls keep it there.
            this.currentPosition = -1;
            unexpectedToken(c);
            throw null;
        }
        char charAt = str.charAt(skipWhitespace);
        this.currentPosition = skipWhitespace + 1;
        if (charAt != c) {
            unexpectedToken(c);
            throw null;
        }
    }

    @Override
    public final byte peekNextToken() {
        int skipWhitespace = skipWhitespaces();
        String str = getSource();
        if (skipWhitespace >= str.length() || skipWhitespace == -1) {
            return (byte) 10;
        }
        // Only the skipped whitespace is consumed, so a following consumeNextToken returns the same
        // token class.
        this.currentPosition = skipWhitespace;
        return AbstractJsonLexerKt.charToTokenClass(str.charAt(skipWhitespace));
    }

    /**
     * Skips whitespace as well as block and line comments, stores the new position and returns it
     * (-1 stays -1).
     */
    @Override
    public final int skipWhitespaces() {
        int i;
        int i2 = this.currentPosition;
        if (i2 == -1) {
            return i2;
        }
        int i3 = i2;
        while (true) {
            String str = getSource();
            if (i3 >= str.length()) {
                break;
            }
            char charAt = str.charAt(i3);
            if (charAt != ' ' && charAt != '\n' && charAt != '\r' && charAt != '\t') {
                // A '/' that is the last character, or is not followed by '*' or '/', is left for
                // the caller as an ordinary token.
                if (charAt != '/' || (i = i3 + 1) >= str.length()) {
                    break;
                }
                char charAt2 = str.charAt(i);
                if (charAt2 == '*') {
                    int commentEnd = StringsKt.indexOf(str, "*/", i3 + 2, false);
                    if (commentEnd == -1) {
                        // The position is moved to the end before failing, so the error points at
                        // the end of input.
                        i3 = str.length();
                        this.currentPosition = i3;
                        fail("Expected end of the block comment: \"*/\", but had EOF instead", this.currentPosition, "");
                        throw null;
                    }
                    i3 = commentEnd + 2;
                    continue;
                } else if (charAt2 == '/') {
                    int lineEnd = StringsKt.indexOf(str, '\n', i3 + 2, false);
                    if (lineEnd == -1) {
                        i3 = str.length();
                        continue;
                    }
                    // The increment below then steps past the '\n' itself.
                    i3 = lineEnd;
                } else {
                    break;
                }
            }
            i3++;
        }
        this.currentPosition = i3;
        return i3;
    }
}
