package json;

import text.StringUtils;

public final class JsonStringReader extends AbstractJsonReader {

    public JsonStringReader(String str) {
        super(str);
    }

    @Override
    public final boolean hasNext() {
        // Whitespace and comments are skipped first, so a value that follows a comment still
        // counts as a next element.
        int skipWhitespace = skipWhitespace();
        String str = this.source;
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
    public final byte consumeToken() {
        int skipWhitespace = skipWhitespace();
        String str = this.source;
        // 10 is returned once the input is exhausted
        if (skipWhitespace >= str.length() || skipWhitespace == -1) {
            return (byte) 10;
        }
        // Moves past the token character, unlike peekToken, which leaves the position on it.
        this.position = skipWhitespace + 1;
        return CharTokens.tokenClassOf(str.charAt(skipWhitespace));
    }

    @Override
    public final void expect(char c) {
        int skipWhitespace = skipWhitespace();
        String str = this.source;
        if (skipWhitespace >= str.length() || skipWhitespace == -1) {
            // At end of input the position becomes -1 before the error is raised, and later
            // skipWhitespace calls keep it there.
            this.position = -1;
            unexpectedToken(c);
            throw null;
        }
        char charAt = str.charAt(skipWhitespace);
        this.position = skipWhitespace + 1;
        if (charAt != c) {
            unexpectedToken(c);
            throw null;
        }
    }

    @Override
    public final byte peekToken() {
        int skipWhitespace = skipWhitespace();
        String str = this.source;
        if (skipWhitespace >= str.length() || skipWhitespace == -1) {
            return (byte) 10;
        }
        // Only the skipped whitespace is consumed, so a following consumeToken returns the same
        // token class.
        this.position = skipWhitespace;
        return CharTokens.tokenClassOf(str.charAt(skipWhitespace));
    }

    /**
     * Skips whitespace as well as block and line comments, stores the new position and returns it
     * (-1 stays -1).
     */
    @Override
    public final int skipWhitespace() {
        int i;
        int i2 = this.position;
        if (i2 == -1) {
            return i2;
        }
        int i3 = i2;
        while (true) {
            String str = this.source;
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
                    int commentEnd = StringUtils.indexOfSubstring(str, "*/", i3 + 2, false, 4);
                    if (commentEnd == -1) {
                        // The position is moved to the end before failing, so the error points at
                        // the end of input.
                        i3 = str.length();
                        this.position = i3;
                        fail(this, "Expected end of the block comment: \"*/\", but had EOF instead", 0, null, 6);
                        throw null;
                    }
                    i3 = commentEnd + 2;
                    continue;
                } else if (charAt2 == '/') {
                    int lineEnd = StringUtils.indexOfChar(str, '\n', i3 + 2, false, 4);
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
        this.position = i3;
        return i3;
    }
}
