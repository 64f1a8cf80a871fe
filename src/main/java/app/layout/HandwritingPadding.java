package app.layout;

import I2.u_2;

import Z.s_2;

import m0.D;
import m0.i_2;
import m0.j_2;
import m0.x_2;

import placement.PlaceChildBlock;

import q0.E_2;
import q0.G_2;
import q0.H_2;
import q0.O_2;

import s0.l0_2;
import s0.n_2;
import s0.w_2;

/** Node that measures its child with extra room on each side, given by the handwriting padding values, and hands
 * pointer input to a delegated suspending pointer-input node. */
public final class HandwritingPadding extends n_2 implements w_2, l0_2, Z.c_2 {
    public boolean hasPadding;
    public U2.a_2 handler;
    public final D delegate;

    public HandwritingPadding(U2.a_2 handler) {
        this.handler = handler;
        PointerInputBlock block = new PointerInputBlock(this, null);
        i_2 emptyEvent = x_2.a;
        D pointerInputNode = new D(null, null, null, block);
        // The pointer-input node is kept as a delegate so the pointer callbacks below can be
        // passed to it.
        D0(pointerInputNode);
        this.delegate = pointerInputNode;
    }

    @Override
    public final void P() {
        // Passes the call on to the delegated pointer-input node.
        this.delegate.P();
    }

    @Override
    public final G_2 e(H_2 scope, E_2 measurable, long constraints) {
        int verticalPaddingPx = scope.g(androidx.compose.foundation.text.handwriting.a_2.a);
        int horizontalPaddingPx = scope.g(androidx.compose.foundation.text.handwriting.a_2.b);
        // Padding is applied on both sides, hence the doubling.
        int horizontalTotal = horizontalPaddingPx * 2;
        int verticalTotal = verticalPaddingPx * 2;
        O_2 placeable = measurable.b(X2.a_2.z0(horizontalTotal, verticalTotal, constraints));
        // The reported size is the child's size less the padding on both sides, so the padding
        // extends past this node's bounds. For example, a 120×60 child with 10 px horizontal and 5
        // px vertical padding gives 100×50.
        int height = placeable.e - verticalTotal;
        int width = placeable.d - horizontalTotal;
        PlaceChildBlock placementBlock = new PlaceChildBlock(placeable, horizontalPaddingPx, verticalPaddingPx, 2);
        return scope.n0(width, height, u_2.d, placementBlock);
    }

    @Override
    public final void g0(i_2 event, j_2 pass, long bounds) {
        // Pointer events go straight to the delegated node.
        this.delegate.g0(event, pass, bounds);
    }

    @Override
    public final void p(s_2 state) {
        this.hasPadding = state.a();
    }
}
