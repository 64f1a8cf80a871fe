/*
 * Tokenizes a JSON string for kotlinx serialization and accepts block and line comments wherever
 * whitespace may appear. Each token method first calls skipWhitespaces, which moves
 * currentPosition past blanks and comments. A position of -1 or at the end of the source means the
 * input is exhausted. The char variant of consumeNextToken also checks that the token is the
 * expected character and raises an error if it isn't.
 */
package json;

import kotlin.text.StringsKt;

import kotlinx.serialization.json.internal.AbstractJsonLexerKt;
import kotlinx.serialization.json.internal.StringJsonLexer;

public final class JsonStringReader extends StringJsonLexer {

    public JsonStringReader(String source) {
        super(source);
    }

    @Override
    public final boolean canConsumeValue() {
        // A value can start at any character other than a separator or a closing bracket, and the
        // method returns false at end of input.
        int position = skipWhitespaces();
        String source = getSource();
        int length = source.length();
        if (position >= length || position == -1) {
            return false;
        }
        char ch = source.charAt(position);
        return (ch == ',' || ch == ':' || ch == ']' || ch == '}') ? false : true;
    }

    @Override
    public final byte consumeNextToken() {
        int position = skipWhitespaces();
        String source = getSource();
        // 10 is returned once the input is exhausted
        if (position >= source.length() || position == -1) {
            return (byte) 10;
        }
        // Moves past the token character, unlike peekNextToken, which leaves the position on it.
        this.currentPosition = position + 1;
        // The character is mapped to its token class by the library's lookup.
        return AbstractJsonLexerKt.charToTokenClass(source.charAt(position));
    }

    @Override
    public final void consumeNextToken(char c) {
        int position = skipWhitespaces();
        String source = getSource();
        if (position >= source.length() || position == -1) {
            // At end of input the position becomes -1 before the error is raised, and later
            // skipWhitespaces calls keep it there.
            this.currentPosition = -1;
            unexpectedToken(c);
            throw null;
        }
        // The position moves past the character before the check, so on a mismatch it already
        // points beyond the wrong character when the error is raised.
        char ch = source.charAt(position);
        this.currentPosition = position + 1;
        if (ch != c) {
            unexpectedToken(c);
            throw null;
        }
    }

    @Override
    public final byte peekNextToken() {
        int position = skipWhitespaces();
        String source = getSource();
        if (position >= source.length() || position == -1) {
            return (byte) 10;
        }
        // Only the skipped whitespace is consumed, so a following consumeNextToken returns the same
        // token class.
        this.currentPosition = position;
        return AbstractJsonLexerKt.charToTokenClass(source.charAt(position));
    }

    /**
     * Skips whitespace as well as block and line comments, stores the new position and returns it
     * (-1 stays -1).
     */
    @Override
    public final int skipWhitespaces() {
        int afterSlash;
        // -1 marks input already declared finished and is returned without scanning.
        int start = this.currentPosition;
        if (start == -1) {
            return start;
        }
        int pos = start;
        while (true) {
            String source = getSource();
            if (pos >= source.length()) {
                break;
            }
            char ch = source.charAt(pos);
            if (ch != ' ' && ch != '\n' && ch != '\r' && ch != '\t') {
                // A slash opens a comment only when another character follows it; a trailing
                // slash, or a slash before anything but * or /, ends the skip and is left as the
                // next token.
                if (ch != '/' || (afterSlash = pos + 1) >= source.length()) {
                    break;
                }
                char next = source.charAt(afterSlash);
                if (next == '*') {
                    int commentEnd = StringsKt.indexOf(source, "*/", pos + 2, false);
                    if (commentEnd == -1) {
                        pos = source.length();
                        this.currentPosition = pos;
                        // An unterminated block comment is an error reported at the end of the
                        // source.
                        fail("Expected end of the block comment: \"*/\", but had EOF instead", this.currentPosition, "");
                        throw null;
                    }
                    pos = commentEnd + 2;
                    continue;
                } else if (next == '/') {
                    int lineEnd = StringsKt.indexOf(source, '\n', pos + 2, false);
                    if (lineEnd == -1) {
                        pos = source.length();
                        continue;
                    }
                    // Landing on the newline lets the pos++ below step past it, and a line comment
                    // with no newline runs to the end, where the loop stops.
                    pos = lineEnd;
                } else {
                    break;
                }
            }
            pos++;
        }
        this.currentPosition = pos;
        return pos;
    }
}
