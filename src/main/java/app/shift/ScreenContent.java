package app.shift;

import H2.A_2;

import x1.C;

/**
 * Index 0 draws through C.c, and every other index through U1.a_2.Q. Both receive the stored
 * modifier.
 */
public final class ScreenContent implements U2.e_2 {
    public final int index;
    public final U.q_2 modifier;
    public final int flags;

    public ScreenContent(U.q_2 modifier, int i, int index) {
        this.index = index;
        this.modifier = modifier;
        this.flags = i;
    }

    @Override // U2.e_2
    public final Object e(Object obj, Object obj2) {
        int i;
        int index = this.index;
        I.p_2 composer = (I.p_2) obj;
        i = ((Integer) obj2).intValue();
        switch (index) {
            case 0:
                // The low bit is always set on the stored flags before they are passed on, so 6
                // becomes 7.
                i = this.flags | 1;
                C.c(this.modifier, composer, I.d_2.T(i));
                break;
            default:
                i = this.flags | 1;
                U1.a_2.Q(this.modifier, composer, I.d_2.T(i));
                break;
        }
        return A_2.a;
    }
}
