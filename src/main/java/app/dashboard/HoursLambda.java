package app.dashboard;

import B0.K_2;

import F.r2_2;

import I.n0_2;

import java.util.Arrays;

import theme.ThemeColors;

/**
 * Kind picks one of three forms for the hours figure: 0 is plain text to one decimal, 1 is a row
 * ending "of 80h", and any other kind is a row ending "/ 80h" in the emphasis colour.
 */
public final class HoursLambda implements U2.e_2 {
    public final int kind;
    public final double hours;

    public HoursLambda(double hours, int kind) {
        this.kind = kind;
        this.hours = hours;
    }

    @Override
    public final Object e(Object obj, Object changed) {
        switch (kind) {
            case 0:
                {
                    I.p_2 composer = (I.p_2) obj;
                    // When the low two bits of changed equal 2 and composer.y() holds, nothing is
                    // drawn and composer.M() is called instead.
                    if ((((Number) changed).intValue() & 3) == 2 && composer.y()) {
                        composer.M();
                    } else {
                        // One decimal with the default locale's separator, so 12.34 gives "12.3".
                        r2_2.b(String.format("%.1f", Arrays.copyOf(new Object[]{Double.valueOf(hours)}, 1)), null, 0L, 0L,
                                null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                                K_2.a(ThemeColors.textPrimary, b0.u_2.c, 0L, null, null, 0L, 0L, null, null, 16777214), composer, 0, 0,
                                65534);
                    }
                    return H2.A_2.a;
                }
            case 1:
                {
                    I.p_2 composer = (I.p_2) obj;
                    if ((((Number) changed).intValue() & 3) == 2 && composer.y()) {
                        composer.M();
                    } else {
                        U.g_2 verticalAlignment = U.b_2.q;
                        U.n_2 companion = U.n_2.a;
                        r.r_2 rowPolicy = r.p_2.a(r.j_2.c, verticalAlignment, composer, 48);
                        int compoundKeyHash = composer.P;
                        n0_2 compositionContext = composer.n();
                        U.q_2 modifier = U.a_2.d(composer, companion);
                        s0.k_2.c.getClass();
                        s0.i_2 constructor = s0.j_2.b;
                        composer.V();
                        // Every V() in this class is followed by exactly one q(true) in the same
                        // branch. Keep that count when editing.
                        if (composer.O) {
                            composer.m(constructor);
                        } else {
                            composer.e0();
                        }
                        I.d_2.P(composer, s0.j_2.f, rowPolicy);
                        I.d_2.P(composer, s0.j_2.e, compositionContext);
                        s0.h_2 reconcileSetter = s0.j_2.g;
                        if (composer.O || !V2.i_2.a(composer.H(), compoundKeyHash)) {
                            B.m_2.p(compoundKeyHash, composer, compoundKeyHash, reconcileSetter);
                        }
                        I.d_2.P(composer, s0.j_2.d, modifier);
                        // No decimals, so 63.6 hours shows "64", followed by "of 80h". The 80 is
                        // fixed text and does not follow any variable.
                        r2_2.b(String.format("%.0f", Arrays.copyOf(new Object[]{Double.valueOf(hours)}, 1)), null, 0L, 0L,
                                null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ThemeColors.textPrimary, composer, 0, 0, 65534);
                        r2_2.b("of 80h", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                                ThemeColors.textSecondary, composer, 6, 0, 65534);
                        composer.q(true);
                    }
                    return H2.A_2.a;
                }
            default:
                {
                    I.p_2 composer = (I.p_2) obj;
                    if ((((Number) changed).intValue() & 3) == 2 && composer.y()) {
                        composer.M();
                    } else {
                        U.g_2 verticalAlignment = U.b_2.q;
                        U.n_2 companion = U.n_2.a;
                        r.r_2 rowPolicy = r.p_2.a(r.j_2.c, verticalAlignment, composer, 48);
                        int compoundKeyHash = composer.P;
                        n0_2 compositionContext = composer.n();
                        U.q_2 modifier = U.a_2.d(composer, companion);
                        s0.k_2.c.getClass();
                        s0.i_2 constructor = s0.j_2.b;
                        composer.V();
                        if (composer.O) {
                            composer.m(constructor);
                        } else {
                            composer.e0();
                        }
                        I.d_2.P(composer, s0.j_2.f, rowPolicy);
                        I.d_2.P(composer, s0.j_2.e, compositionContext);
                        s0.h_2 reconcileSetter = s0.j_2.g;
                        if (composer.O || !V2.i_2.a(composer.H(), compoundKeyHash)) {
                            B.m_2.p(compoundKeyHash, composer, compoundKeyHash, reconcileSetter);
                        }
                        I.d_2.P(composer, s0.j_2.d, modifier);
                        // Same layout as kind 1, but in the emphasis colour and with 1572864
                        // passed where kind 1 passes 0.
                        r2_2.b(String.format("%.0f", Arrays.copyOf(new Object[]{Double.valueOf(hours)}, 1)), null, 0L, 0L,
                                null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ThemeColors.textEmphasis, composer, 0, 1572864,
                                65534);
                        // The suffix differs from kind 1: "/ 80h" rather than "of 80h".
                        r2_2.b("/ 80h", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                                ThemeColors.textSecondary, composer, 6, 1572864, 65534);
                        composer.q(true);
                    }
                    return H2.A_2.a;
                }
        }
    }
}
