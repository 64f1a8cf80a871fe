package app.shift;

import B0.K_2;

import F.r2_2;

import H2.A_2;

import I.n0_2;

import app.components.MaterialSurfaces;
import app.theme.ThemeColors;

import b0.u_2;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.Locale;

import r.O_2;
import r.P_2;
import r.S_2;

/**
 * Week header item: the "WEEK OF" label, the "Schedule" title and, from a streak of two on, a streak pill.
 */
public final class WeekHeaderContent implements U2.f_2 {
    public final LocalDate date;
    /**
     * Weeks in the current streak. Any value below 2 draws no pill, so 0, 1 and negative values
     * all look the same.
     */
    public final int streak;

    public WeekHeaderContent(LocalDate date, int streak) {
        this.date = date;
        this.streak = streak;
    }

    @Override
    public final Object d(Object obj, Object obj2, Object obj3) {
        s.c_2 itemScope = (s.c_2) obj;
        I.p_2 composer = (I.p_2) obj2;
        int intValue = ((Number) obj3).intValue();
        V2.i_2.e(itemScope, "$this$item");
        // Only the value 16 in bits 0 and 4 (bit 4 set, bit 0 clear), together with a true
        // composer.y(), skips building. Every other combination draws the whole header.
        if ((intValue & 17) == 16 && composer.y()) {
            composer.M();
        } else {
            U.n_2 modifierCompanion = U.n_2.a;
            U.q_2 paddedModifier = androidx.compose.foundation.layout.b_2.j(modifierCompanion, 0.0f, 8, 0.0f, 13);
            r.r_2 columnPolicy = r.p_2.a(r.j_2.c, U.b_2.p, composer, 0);
            int hashCode = composer.P;
            n0_2 localMap = composer.n();
            U.q_2 materializeModifier = U.a_2.d(composer, paddedModifier);
            s0.k_2.c.getClass();
            s0.i_2 constructor = s0.j_2.b;
            composer.V();
            if (composer.O) {
                composer.m(constructor);
            } else {
                composer.e0();
            }
            s0.h_2 setMeasurePolicy = s0.j_2.f;
            I.d_2.P(composer, setMeasurePolicy, columnPolicy);
            s0.h_2 setLocalMap = s0.j_2.e;
            I.d_2.P(composer, setLocalMap, localMap);
            s0.h_2 setCompositeKeyHash = s0.j_2.g;
            if (composer.O || !V2.i_2.a(composer.H(), hashCode)) {
                B.m_2.p(hashCode, composer, hashCode, setCompositeKeyHash);
            }
            s0.h_2 setModifier = s0.j_2.d;
            I.d_2.P(composer, setModifier, materializeModifier);
            // Locale.US keeps the month abbreviation in English whatever the device locale. The
            // "d" field is not zero-padded, so day 4 prints as "4", not "04".
            DateTimeFormatter ofPattern = DateTimeFormatter.ofPattern("MMM d", Locale.US);
            String format = date.format(ofPattern);
            V2.i_2.d(format, "format(...)");
            // Upper-casing with Locale.ROOT keeps locale-specific case rules, such as the Turkish
            // dotted and dotless i, out of the label.
            String upperCase = format.toUpperCase(Locale.ROOT);
            V2.i_2.d(upperCase, "toUpperCase(...)");
            r2_2.b("WEEK OF ".concat(upperCase), null, 0L, 0L, null, null, null, 0L,
                null, null, 0L, 0, false, 0, 0, null,
                ThemeColors.labelStyle,
                composer, 0, 1572864, 65534);
            U.h_2 verticalAlignment = U.b_2.n;
            P_2 rowPolicy = O_2.a(r.j_2.a, verticalAlignment, composer, 48);
            int hashCode2 = composer.P;
            n0_2 localMap2 = composer.n();
            U.q_2 materializeModifier2 = U.a_2.d(composer, modifierCompanion);
            composer.V();
            if (composer.O) {
                composer.m(constructor);
            } else {
                composer.e0();
            }
            I.d_2.P(composer, setMeasurePolicy, rowPolicy);
            I.d_2.P(composer, setLocalMap, localMap2);
            if (composer.O || !V2.i_2.a(composer.H(), hashCode2)) {
                B.m_2.p(hashCode2, composer, hashCode2, setCompositeKeyHash);
            }
            I.d_2.P(composer, setModifier, materializeModifier2);
            S_2 rowScope = S_2.a;
            K_2 titleStyle = ThemeColors.titleStyle;
            r2_2.b("Schedule", null, 0L, 0L, null, null, null, 0L, null, null,
                0L, 0, false, 0, 0, null,
                titleStyle, composer, 6, 1572864, 65534);
            r.c_2.a(composer, rowScope.a(modifierCompanion, true));
            composer.R(-1592001094);
            int weeks = this.streak;
            // A one-week streak shows no pill. A value of 3 gives the text "3 wk streak".
            if (weeks >= 2) {
                long highlight = ThemeColors.highlightColor;
                MaterialSurfaces.Pill(weeks + " wk streak", u_2.b(highlight, 0.16f), highlight, composer, 432);
            }
            // These three calls pair, innermost first, with the R(-1592001094) call, the row
            // set-up and the column set-up. Dropping or reordering one leaves them unbalanced.
            composer.q(false);
            composer.q(true);
            composer.q(true);
        }
        return A_2.a;
    }
}
