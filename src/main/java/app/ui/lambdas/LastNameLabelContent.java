package app.ui.lambdas;

import F.r2_2;

import H2.A_2;

import I.p_2;

public final class LastNameLabelContent implements U2.e_2 {
    public static final LastNameLabelContent INSTANCE = new LastNameLabelContent();

    @Override
    public final Object e(Object p1, Object p2) {
        p_2 composer = (p_2) p1;
        int changed = ((Number) p2).intValue();
        // When the low two bits of changed equal 2 and composer.y() holds, composer.M() runs.
        // Otherwise the "Last name" text is emitted.
        if ((changed & 0x3) == 0x2 && composer.y())
            composer.M();
        else
            r2_2.b("Last name", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 0x1FFFE);
        return A_2.a;
    }
}
