/*
 * Finds grapheme cluster boundaries with a character BreakIterator that is set once to a String
 * copy of the text. next and previous return BreakIterator.following and preceding, which give
 * BreakIterator.DONE when no boundary lies beyond the offset.
 */
package app.text;

import java.text.BreakIterator;

public final class GraphemeClusterSegmentFinderUnderApi29 extends androidx.compose.ui.text.android.selection.GraphemeClusterSegmentFinder {
    public final BreakIterator iterator;

    public GraphemeClusterSegmentFinderUnderApi29(CharSequence charSequence) {
        BreakIterator characterInstance = BreakIterator.getCharacterInstance();
        characterInstance.setText(charSequence.toString());
        this.iterator = characterInstance;
    }

    @Override // GraphemeClusterSegmentFinder
    public final int next(int offset) {
        return this.iterator.following(offset);
    }

    @Override // GraphemeClusterSegmentFinder
    public final int previous(int offset) {
        return this.iterator.preceding(offset);
    }
}
