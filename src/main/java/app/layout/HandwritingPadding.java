package app.layout;

import androidx.compose.foundation.text.handwriting.StylusHandwritingNodeWithNegativePadding;

import androidx.compose.ui.focus.FocusState;

import androidx.compose.ui.node.DelegatingNode;

/** Node that measures its child with extra room on each side, given by the handwriting padding values, and hands
 * pointer input to a delegated suspending pointer-input node. Java cannot declare LayoutModifierNode.measure-3p2s80s
 * nor PointerInputModifierNode.onPointerEvent-H0pRuoY, so the measuring and the stylus pointer-input node are the
 * real StylusHandwritingNodeWithNegativePadding's, kept as the delegate (the node chain reaches it directly). */
public final class HandwritingPadding extends DelegatingNode implements androidx.compose.ui.focus.FocusEventModifierNode {
    public boolean focused;
    public kotlin.jvm.functions.Function0 handler;
    public final StylusHandwritingNodeWithNegativePadding delegate;

    public HandwritingPadding(kotlin.jvm.functions.Function0 handler) {
        this.handler = handler;
        // StylusHandwritingNode's pointer-input block is package-private in foundation; the real node builds it.
        StylusHandwritingNodeWithNegativePadding pointerInputNode = new StylusHandwritingNodeWithNegativePadding(handler);
        // The pointer-input node is kept as a delegate so the pointer callbacks below can be
        // passed to it.
        delegate(pointerInputNode);
        this.delegate = pointerInputNode;
    }

    public final void onCancelPointerInput() {
        // Passes the call on to the delegated pointer-input node.
        this.delegate.onCancelPointerInput();
    }

    @Override
    public final void onFocusEvent(FocusState state) {
        this.focused = state.isFocused();
        // The delegate's pointer-input block reads its own focused flag.
        this.delegate.onFocusEvent(state);
    }
}
