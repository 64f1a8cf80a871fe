package app.shift;

import B0.K_2;

import F.r2_2;

import H2.A_2;

import I.c0_2;
import I.n0_2;

import androidx.compose.foundation.layout.FillElement;

import app.components.MaterialSurfaces;
import app.theme.ThemeColors;

import b0.u_2;

import com.telronix.norsania.data.Shift;

import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;

import r.O_2;
import r.P_2;
import r.S_2;
import r.s_2;

/**
 * Card listing the shifts of one date: kind 0 is the card body, any other kind wraps it
 * in a card for a lazy-list item.
 */
public final class ShiftListContent2 implements U2.f_2 {
    public final int kind;

    public final LocalDate date;
    public final DateTimeFormatter dateFormatter;
    /**
     * This is a raw list. The body casts each element to Shift, so any other element type fails
     * while drawing.
     */
    public final ArrayList shifts;
    public final c0_2 shiftState;
    public final DateTimeFormatter timeFormatter;

    public ShiftListContent2(LocalDate date, DateTimeFormatter dateFormatter, ArrayList shifts, c0_2 shiftState, DateTimeFormatter timeFormatter, int kind) {
        this.kind = kind;
        this.date = date;
        this.dateFormatter = dateFormatter;
        this.shifts = shifts;
        this.shiftState = shiftState;
        this.timeFormatter = timeFormatter;
    }

    @Override
    public final Object d(Object obj, Object obj2, Object obj3) {
        switch (kind) {
            case 0: {
                s_2 columnScope = (s_2) obj;
                I.p_2 composer = (I.p_2) obj2;
                int intValue = ((Number) obj3).intValue();
                V2.i_2.e(columnScope, "$this$DTCard");
                if ((intValue & 17) == 16 && composer.y()) {
                    composer.M();
                } else {
                    // The card header uses the formatter passed in, so its pattern and locale are
                    // the caller's.
                    String dateString = this.date.format(this.dateFormatter);
                    V2.i_2.d(dateString, "format(...)");
                    r2_2.b(dateString, null, 0L, 0L, null, null, null, 0L,
                        null, null, 0L, 0, false, 0, 0, null,
                        ThemeColors.headerStyle,
                        composer, 0, 1572864, 65534);
                    // An empty list draws only the date header.
                    for (Shift shift : (ArrayList<Shift>) shifts) {
                        U.n_2 modifierCompanion = U.n_2.a;
                        r.c_2.a(composer, androidx.compose.foundation.layout.c_2.c(modifierCompanion, 6));
                        U.h_2 verticalAlignment = U.b_2.n;
                        FillElement fillWidth = androidx.compose.foundation.layout.c_2.a;
                        // only finished shifts can be selected
                        boolean enabled = shift.departureMillis != null;
                        composer.R(-1356978860);
                        boolean changed = composer.i(shift);
                        Object cached = composer.H();
                        // The select action is rebuilt when the check on this shift is true or the
                        // slot is empty. Otherwise the stored one is reused, so each row's action
                        // tracks the shift shown in it.
                        if (changed || cached == I.l_2.a) {
                            cached = new ShiftSelectAction(shift, shiftState, 0);
                            composer.b0(cached);
                        }
                        U2.a_2 block = (U2.a_2) cached;
                        composer.q(false);
                        U.q_2 clickModifier = androidx.compose.foundation.a_2.e(fillWidth, enabled, null, block, 6);

                        P_2 rowMeasurePolicy = O_2.a(r.j_2.a, verticalAlignment, composer, 48);
                        int hashCode = composer.P;
                        n0_2 localMap = composer.n();
                        U.q_2 materializeModifier = U.a_2.d(composer, clickModifier);
                        s0.k_2.c.getClass();
                        s0.i_2 constructor = s0.j_2.b;
                        composer.V();
                        if (composer.O) {
                            composer.m(constructor);
                        } else {
                            composer.e0();
                        }
                        s0.h_2 setMeasurePolicy = s0.j_2.f;
                        I.d_2.P(composer, setMeasurePolicy, rowMeasurePolicy);
                        s0.h_2 setLocalMap = s0.j_2.e;
                        I.d_2.P(composer, setLocalMap, localMap);
                        s0.h_2 setCompoundKey = s0.j_2.g;
                        if (composer.O || !V2.i_2.a(composer.H(), hashCode)) {
                            B.m_2.p(hashCode, composer, hashCode, setCompoundKey);
                        }
                        s0.h_2 setModifier = s0.j_2.d;
                        I.d_2.P(composer, setModifier, materializeModifier);
                        U.q_2 weighted = S_2.a.a(modifierCompanion, true);
                        r.r_2 colMeasurePolicy = r.p_2.a(r.j_2.c, U.b_2.p, composer, 0);
                        int hashCode2 = composer.P;
                        n0_2 localMap2 = composer.n();
                        U.q_2 materializeModifier2 = U.a_2.d(composer, weighted);
                        composer.V();
                        if (composer.O) {
                            composer.m(constructor);
                        } else {
                            composer.e0();
                        }
                        I.d_2.P(composer, setMeasurePolicy, colMeasurePolicy);
                        I.d_2.P(composer, setLocalMap, localMap2);
                        if (composer.O || !V2.i_2.a(composer.H(), hashCode2)) {
                            B.m_2.p(hashCode2, composer, hashCode2, setCompoundKey);
                        }
                        I.d_2.P(composer, setModifier, materializeModifier2);
                        K_2 bodyTextStyle = ThemeColors.bodyStyle;
                        r2_2.b(shift.hospitalName, null, 0L, 0L, null, null, null, 0L, null, null,
                                0L, 0, false, 0, 0, null, bodyTextStyle, composer,
                                0, 1572864, 65534);
                        Instant arrivalInstant = shift.getArrivalInstant();
                        // Both ends use the device's default zone, read again on every pass. A
                        // zone change therefore shifts the displayed times of the stored instants.
                        ZoneId arrivalZone = ZoneId.systemDefault();
                        V2.i_2.d(arrivalZone, "systemDefault(...)");
                        DateTimeFormatter formatter = this.timeFormatter;
                        String startTimeFormatted = arrivalInstant.atZone(arrivalZone).format(formatter);
                        Instant departureInstant = shift.getDepartureInstant();
                        String endTimeFormatted;
                        if (departureInstant != null) {
                            ZoneId departureZone = ZoneId.systemDefault();
                            V2.i_2.d(departureZone, "systemDefault(...)");
                            endTimeFormatted = departureInstant.atZone(departureZone).format(formatter);
                            if (endTimeFormatted == null)
                                endTimeFormatted = "now";
                        } else {
                            // A shift without a departure shows "now" as its end, giving "<start>
                            // – now".
                            endTimeFormatted = "now";
                        }
                        // The separator is an en dash with a space on each side. Both times come
                        // from the same timeFormatter.
                        String timeRange = startTimeFormatted + " – " + endTimeFormatted;
                        K_2 metaStyle = K_2.a(ThemeColors.captionStyle, ThemeColors.mutedColor, 0L, null, null, 0L, 0L, null, null, 16777214);
                        r2_2.b(timeRange, null, 0L, 0L, null, null, null, 0L, null, null,
                                0L, 0, false, 0, 0, null, metaStyle, composer,
                                0, 0, 65534);
                        composer.q(true);
                        // An active shift gets the ACTIVE pill in place of an hours figure. The
                        // two branches use different R keys.
                        if (shift.departureMillis == null) {
                            composer.R(-514647808);
                            long activeColor = ThemeColors.activeColor;
                            MaterialSurfaces.Pill("ACTIVE", u_2.b(activeColor, 0.15f), activeColor, composer, 438);
                            composer.q(false);
                        } else {
                            composer.R(-514515872);
                            // Only finished shifts reach this branch.
                            Object[] hoursArgs = new Object[]{Double.valueOf(Shift.hoursSinceArrival(shift))};
                            // The value is rounded half-up to one decimal, so 7.25 prints as
                            // "7.3h". The decimal separator follows the default locale, so the
                            // same value reads "7,3h" under a German locale.
                            String value = String.format("%.1fh", Arrays.copyOf(hoursArgs, 1));
                            K_2 hoursStyle = K_2.a(bodyTextStyle, ThemeColors.accentColor, 0L, null, null, 0L, 0L, null, null, 16777214);
                            r2_2.b(value, null, 0L, 0L, null, null, null, 0L, null, null,
                                    0L, 0, false, 0, 0, null, hoursStyle, composer, 0, 0, 65534);
                            composer.q(false);
                        }
                        composer.q(true);
                    }
                }
                return A_2.a;
            }
            default: {
                s.c_2 itemScope = (s.c_2) obj;
                I.p_2 composer = (I.p_2) obj2;
                int intValue = ((Number) obj3).intValue();
                V2.i_2.e(itemScope, "$this$item");
                if ((intValue & 17) == 16 && composer.y()) {
                    composer.M();
                } else {
                    // The wrapper hands the same list instance and both formatters to the kind-0
                    // body.
                    MaterialSurfaces.DTCard(null, Q.f_2.b(584207618, new ShiftListContent2(this.date, this.dateFormatter, shifts, shiftState, timeFormatter, 0), composer), composer, 48);
                }
                return A_2.a;
            }
        }
    }
}
