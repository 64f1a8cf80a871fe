/*
 * Finds cursor stops with TextPaint.getTextRunCursor over the whole text as one left-to-right run,
 * using CURSOR_AFTER for next and CURSOR_BEFORE for previous. The text is held by reference, so
 * edits to a mutable CharSequence change later answers.
 */
package app.text;

import android.graphics.Paint;

import android.text.TextPaint;

public final class TextLayoutOffsets extends androidx.compose.ui.text.android.selection.GraphemeClusterSegmentFinder {
    public final CharSequence text;
    public final TextPaint paint;

    public TextLayoutOffsets(CharSequence charSequence, TextPaint paint) {
        this.text = charSequence;
        this.paint = paint;
    }

    @Override // GraphemeClusterSegmentFinder
    public final int next(int offset) {
        CharSequence charSequence = this.text;
        return this.paint.getTextRunCursor(charSequence, 0, charSequence.length(), false, offset, Paint.CURSOR_AFTER);
    }

    @Override // GraphemeClusterSegmentFinder
    public final int previous(int offset) {
        CharSequence charSequence = this.text;
        return this.paint.getTextRunCursor(charSequence, 0, charSequence.length(), false, offset, Paint.CURSOR_BEFORE);
    }
}
