package app.ui.lambdas;

import F.r2_2;

import H2.A_2;

import I.p_2;

import r.Q_2;

public final class ContinueButtonContent implements U2.f_2 {
    public static final ContinueButtonContent INSTANCE = new ContinueButtonContent();

    @Override
    public final Object d(Object p1, Object p2, Object p3) {
        Q_2 rowScope = (Q_2) p1;
        p_2 composer = (p_2) p2;
        int changed = ((Number) p3).intValue();
        V2.i_2.e(rowScope, "$this$Button");
        // Same pattern as the label, but tested with mask 0x11 against 0x10, because this lambda
        // also takes a row scope. The else branch emits "Continue".
        if ((changed & 0x11) == 0x10 && composer.y())
            composer.M();
        else
            r2_2.b("Continue", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 0x1FFFE);
        return A_2.a;
    }
}
