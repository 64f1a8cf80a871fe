package app.text;

import C0.h_2;

import android.text.TextPaint;

/**
 * Every call measures against the whole text, passing its full length as the end bound together
 * with the stored paint.
 */
public final class TextLayoutOffsets extends a.a_2 {
    public final CharSequence text;
    public final TextPaint paint;

    public TextLayoutOffsets(CharSequence charSequence, TextPaint paint) {
        this.text = charSequence;
        this.paint = paint;
    }

    @Override // a.a_2
    public final int T(int offset) {
        CharSequence charSequence = this.text;
        return h_2.o(this.paint, charSequence, charSequence.length(), offset);
    }

    @Override // a.a_2
    public final int V(int offset) {
        CharSequence charSequence = this.text;
        return h_2.b(this.paint, charSequence, charSequence.length(), offset);
    }
}
