package app.dashboard;

import B0.K_2;

import F.r2_2;

import I.n0_2;

import components.MaterialSurfaces;

import java.util.Arrays;
import java.util.ListIterator;

import r.O_2;
import r.P_2;

import theme.ThemeColors;

import ui.DashboardCards;

/**
 * The card body shows an hours progress bar against 80 hours, then a row with shift count and
 * longest shift, then one bullet line per shift summary.
 */
public final class ShiftCard implements U2.f_2 {
    public final J2.c_2 shifts;
    public final double hoursWorked;
    public final int shiftCount;
    public final double longestHours;

    public ShiftCard(J2.c_2 shifts, double hoursWorked, int shiftCount, double longestHours) {
        this.shifts = shifts;
        this.hoursWorked = hoursWorked;
        this.shiftCount = shiftCount;
        this.longestHours = longestHours;
    }

    @Override
    public final Object d(Object scopeObj, Object composerObj, Object flagsObj) {
        r.s_2 scope = (r.s_2) scopeObj;
        I.p_2 composer = (I.p_2) composerObj;
        int intValue = ((Number) flagsObj).intValue();
        V2.i_2.e(scope, "$this$DTCard");
        // Drawing is skipped and M() called only when bit 0x10 is set, bit 0x01 is clear and
        // composer.y() holds.
        if ((intValue & 0x11) == 16 && composer.y()) {
            composer.M();
        } else {
            U.h_2 horizontalAlign = U.b_2.n;
            U.n_2 modifierCompanion = U.n_2.a;
            P_2 columnPolicy = O_2.a(r.j_2.a, horizontalAlign, composer, 48);
            int compoundKeyHash = composer.P;
            n0_2 compositionContext = composer.n();
            U.q_2 modifier = U.a_2.d(composer, modifierCompanion);
            s0.k_2.c.getClass();
            s0.i_2 constructor = s0.j_2.b;
            composer.V();
            if (composer.O) {
                composer.m(constructor);
            } else {
                composer.e0();
            }
            s0.h_2 measurePolicySetter = s0.j_2.f;
            I.d_2.P(composer, measurePolicySetter, columnPolicy);
            s0.h_2 compositionContextSetter = s0.j_2.e;
            I.d_2.P(composer, compositionContextSetter, compositionContext);
            s0.h_2 reconcileSetter = s0.j_2.g;
            if (composer.O || !V2.i_2.a(composer.H(), compoundKeyHash)) {
                B.m_2.p(compoundKeyHash, composer, compoundKeyHash, reconcileSetter);
            }
            s0.h_2 modifierSetter = s0.j_2.d;
            I.d_2.P(composer, modifierSetter, modifier);
            double hours = this.hoursWorked;
            // Share of the 80-hour limit
            float fraction = (float) (hours / 80.0);
            // The fraction is not clamped: 60 h gives 0.75 and 88 h gives 1.1. The same value also
            // picks the bar colour.
            MaterialSurfaces.progressBarWithContent(fraction, ThemeColors.colorForFraction(fraction), 88, 0.0F, Q.f_2.b(-275017419, new HoursLambda(hours, 1), composer), composer, 24960);
            r.c_2.a(composer, androidx.compose.foundation.layout.c_2.k(20));
            r.r_2 rowPolicy = r.p_2.a(r.j_2.c, U.b_2.p, composer, 0);
            int compoundKeyHash2 = composer.P;
            n0_2 compositionContext2 = composer.n();
            U.q_2 modifier2 = U.a_2.d(composer, modifierCompanion);
            // This second V() and the first are each matched by one of the two q(true) calls
            // below. Keep both counts equal.
            composer.V();
            if (composer.O) {
                composer.m(constructor);
            } else {
                composer.e0();
            }
            I.d_2.P(composer, measurePolicySetter, rowPolicy);
            I.d_2.P(composer, compositionContextSetter, compositionContext2);
            if (composer.O || !V2.i_2.a(composer.H(), compoundKeyHash2)) {
                B.m_2.p(compoundKeyHash2, composer, compoundKeyHash2, reconcileSetter);
            }
            I.d_2.P(composer, modifierSetter, modifier2);
            DashboardCards.LabelValueText("Shifts", String.valueOf(this.shiftCount), composer, 6);
            // One decimal plus "h", so 12.5 becomes "12.5h".
            DashboardCards.LabelValueText("Longest", String.format("%.1fh", Arrays.copyOf(new Object[]{Double.valueOf(longestHours)}, 1)), composer, 6);
            composer.q(true);
            composer.q(true);
            J2.c_2 shiftList = shifts;
            // With no summaries, neither the spacer nor any bullet line is drawn.
            if (!shiftList.isEmpty()) {
                r.c_2.a(composer, androidx.compose.foundation.layout.c_2.c(modifierCompanion, 10));
                ListIterator iterator = shiftList.listIterator(0);
                while (true) {
                    J2.a_2 summaryIterator = (J2.a_2) iterator;
                    if (!summaryIterator.hasNext()) {
                        break;
                    }
                    // Each entry must be a String. It is prefixed with a bullet and drawn in the
                    // review colour.
                    String s = "\u2022 " + (String) summaryIterator.next();
                    K_2 style = K_2.a(ThemeColors.labelStyle, ThemeColors.reviewColor, 0L, null, null, 0L, 0L, null, null, 16777214);
                    r2_2.b(s, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, style, composer, 0, 0,
                            65534);
                }
            }
        }
        return H2.A_2.a;
    }
}
