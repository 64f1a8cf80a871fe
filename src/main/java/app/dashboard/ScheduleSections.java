package app.dashboard;

import B0.K_2;

import F.V1_2;
import F.r2_2;

import I.V0;
import I.c0_2;
import I.h0_2;
import I.n0_2;

import com.telronix.norsania.data.CallScheduleEntry;
import com.telronix.norsania.data.Hospital;
import com.telronix.norsania.data.Shift;

import components.MaterialSurfaces;

import app.compliance2.CallSource;
import app.compliance2.DateUtils;

import app.shift.HospitalTitleContent;

import app.schedule.FeedResult;

import theme.ThemeColors;

import app.norsania.ui.AbstractDecoder;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import r.O_2;
import r.P_2;
import r.S_2;

/**
 * Composable bodies for the dashboard: live status or hospital picker, the upcoming
 * call list, today's call card and the hospital dropdown menu.
 */
public final class ScheduleSections implements U2.f_2 {
    /**
     * $r8$classId picks which of the four bodies d runs. The three fields change meaning with it:
     * case 0 holds the clock, shift and hospital states; case 1 holds the pair list, expanded flag
     * and user name; case 2 holds today's entry and feed state; the default case holds the
     * hospital list.
     */
    public final Object $now$1;

    public final c0_2 $shift$delegate;

    public final Object $hospitals$delegate;

    public final int $r8$classId;

    /**
     * Generic constructor, used for ids 2 and up. The argument order is $now$1, $shift$delegate,
     * $hospitals$delegate.
     */
    public ScheduleSections(Object obj, c0_2 obj2, c0_2 obj3, int i) {
        this.$r8$classId = i;
        this.$now$1 = obj;
        this.$shift$delegate = obj2;
        this.$hospitals$delegate = obj3;
    }

    /**
     * Fixes id 0, the live status card or the hospital picker.
     */
    public ScheduleSections(c0_2 shift, h0_2 now, c0_2 hospitals) {
        this.$r8$classId = 0;
        this.$shift$delegate = shift;
        this.$now$1 = now;
        this.$hospitals$delegate = hospitals;
    }

    /**
     * Fixes id 1, the upcoming call list. initial is the user name that is matched against each
     * role.
     */
    public ScheduleSections(List hospitals, c0_2 shift, String initial) {
        this.$r8$classId = 1;
        this.$hospitals$delegate = hospitals;
        this.$shift$delegate = shift;
        this.$now$1 = initial;
    }

    @Override
    public final Object d(Object obj, Object obj2, Object obj3) {
        switch (this.$r8$classId) {
            case 0:
                s.c_2 item = (s.c_2) obj;
                I.p_2 $composer = (I.p_2) obj2;
                int $changed = ((Number) obj3).intValue();
                V2.i_2.e(item, "$this$item");
                // The body runs unless ($changed & 17) == 16 and y() is true. For example,
                // $changed 16 with y() true goes to the else branch, while $changed 17 always runs
                // the body.
                if (($changed & 17) != 16 || !$composer.y()) {
                    Shift shift = (Shift) this.$shift$delegate.getValue();
                    if (shift != null) {
                        $composer.R(-304067565);
                        // Milliseconds are divided by 3,600,000.0 into fractional hours, so
                        // 5,400,000 ms gives 1.5. The result is negative when now is earlier than
                        // arrivalMillis.
                        double elapsedHoursProxy = (((h0_2) this.$now$1).g() - shift.arrivalMillis) / 3600000.0;
                        $composer.R(-1949464928);
                        Object rememberedValue = $composer.H();
                        // The click lambda is built only while the stored slot still equals
                        // I.l_2.a. Later passes reuse the same instance.
                        if (rememberedValue == I.l_2.a) {
                            rememberedValue = new StoreLambda(0);
                            $composer.b0(rememberedValue);
                        }
                        U2.a_2 onClick = (U2.a_2) rememberedValue;
                        $composer.q(false);
                        AbstractDecoder.LiveStatusCard(shift.hospitalName, elapsedHoursProxy, onClick, $composer, 384);
                        $composer.q(false);
                    } else {
                        $composer.R(-303783512);
                        Iterable<Hospital> $this$map$iv = (List) ((c0_2) this.$hospitals$delegate).getValue();
                        // Each hospital becomes an (id, name) pair for the picker, in list order.
                        ArrayList destination$iv$iv = new ArrayList(I2.n_2.X0($this$map$iv, 10));
                        for (Hospital item$iv$iv : $this$map$iv) {
                            H2.k_2 pair = new H2.k_2(item$iv$iv.id, item$iv$iv.name);
                            destination$iv$iv.add(pair);
                        }
                        List options = (List) destination$iv$iv;
                        $composer.R(-1949459993);
                        Object rememberedValue2 = $composer.H();
                        // The select lambda is built once, just like the click lambda above.
                        if (rememberedValue2 == I.l_2.a) {
                            rememberedValue2 = new HospitalLambda(0);
                            $composer.b0(rememberedValue2);
                        }
                        U2.c_2 onSelect = (U2.c_2) rememberedValue2;
                        $composer.q(false);
                        AbstractDecoder.HospitalPicker(options, onSelect, $composer, 48);
                        $composer.q(false);
                    }
                } else {
                    $composer.M();
                }
                return H2.A_2.a;
            case 1:
                r.s_2 $this$DTCard = (r.s_2) obj;
                I.p_2 $composer2 = (I.p_2) obj2;
                int $changed2 = ((Number) obj3).intValue();
                V2.i_2.e($this$DTCard, "$this$DTCard");
                if (($changed2 & 17) != 16 || !$composer2.y()) {
                    // Today is kept as the ISO string of currentDutyDate(). The TODAY badge
                    // compares entry.date to it as plain text, so both must use the same format.
                    String departingDayIso = DateUtils.currentDutyDate().toString();
                    V2.i_2.d(departingDayIso, "toString(...)");
                    boolean expanded = ((Boolean) this.$shift$delegate.getValue()).booleanValue();
                    // An expanded list shows at most 30 entries and a collapsed one at most 3.
                    int limit = 30;
                    if (!expanded) {
                        limit = 3;
                    }
                    List upcoming = I2.l_2.p1((List) this.$hospitals$delegate, limit);
                    int index = 0;
                    for (Object item$iv : upcoming) {
                        int index2 = index + 1;
                        String badgeLabel = null;
                        if (index < 0) {
                            I2.m_2.W0();
                            throw null;
                        }
                        H2.k_2 pair2 = (H2.k_2) item$iv;
                        CallSource source = (CallSource) pair2.d;
                        CallScheduleEntry entry = (CallScheduleEntry) pair2.e;
                        $composer2.R(-72845181);
                        U.n_2 this_$iv = U.n_2.a;
                        // An 8-unit spacer goes before every row except the first.
                        if (index > 0) {
                            r.c_2.a($composer2, androidx.compose.foundation.layout.c_2.c(this_$iv, 8));
                        }
                        $composer2.q(false);
                        U.h_2 crossAxisAlignment = U.b_2.n;
                        P_2 measurePolicyD = O_2.a(r.j_2.a, crossAxisAlignment, $composer2, 48);
                        int currentCompositeKeyHash = $composer2.P;
                        n0_2 compositionLocalMapC = $composer2.n();
                        U.q_2 materializedModifierD = U.a_2.d($composer2, this_$iv);
                        s0.k_2.c.getClass();
                        s0.i_2 constructor$iv = s0.j_2.b;
                        $composer2.V();
                        if ($composer2.O) {
                            $composer2.m(constructor$iv);
                        } else {
                            $composer2.e0();
                        }
                        s0.h_2 setMeasurePolicy$iv = s0.j_2.f;
                        I.d_2.P($composer2, setMeasurePolicy$iv, measurePolicyD);
                        s0.h_2 setCompositionLocals$iv = s0.j_2.e;
                        I.d_2.P($composer2, setCompositionLocals$iv, compositionLocalMapC);
                        s0.h_2 setCompositeKeyHash$iv = s0.j_2.g;
                        if ($composer2.O || !V2.i_2.a($composer2.H(), Integer.valueOf(currentCompositeKeyHash))) {
                            B.m_2.p(currentCompositeKeyHash, $composer2, currentCompositeKeyHash, setCompositeKeyHash$iv);
                        }
                        s0.h_2 setModifier$iv = s0.j_2.d;
                        I.d_2.P($composer2, setModifier$iv, materializedModifierD);
                        U.q_2 columnModifier = S_2.a.a(this_$iv, true);
                        r.r_2 measurePolicyD2 = r.p_2.a(r.j_2.c, U.b_2.p, $composer2, 0);
                        int currentCompositeKeyHash2 = $composer2.P;
                        n0_2 compositionLocalMapC2 = $composer2.n();
                        U.q_2 materializedModifierD2 = U.a_2.d($composer2, columnModifier);
                        $composer2.V();
                        if ($composer2.O) {
                            $composer2.m(constructor$iv);
                        } else {
                            $composer2.e0();
                        }
                        I.d_2.P($composer2, setMeasurePolicy$iv, measurePolicyD2);
                        I.d_2.P($composer2, setCompositionLocals$iv, compositionLocalMapC2);
                        if ($composer2.O || !V2.i_2.a($composer2.H(), Integer.valueOf(currentCompositeKeyHash2))) {
                            B.m_2.p(currentCompositeKeyHash2, $composer2, currentCompositeKeyHash2, setCompositeKeyHash$iv);
                        }
                        I.d_2.P($composer2, setModifier$iv, materializedModifierD2);
                        // Both the name and each role are lower-cased with Locale.ROOT, so the
                        // match does not depend on the device language.
                        String userName$iv = d3.j_2.l0((String) this.$now$1).toString();
                        String lowered = userName$iv.toLowerCase(Locale.ROOT);
                        V2.i_2.d(lowered, "toLowerCase(...)");
                        // An empty name skips every role check and the badge becomes "Call". Roles
                        // are tried as Chief, then Intermediate, then Intern, and the first match
                        // wins.
                        if (lowered.length() != 0) {
                            String lowered2 = entry.resolveChief().toLowerCase(Locale.ROOT);
                            V2.i_2.d(lowered2, "toLowerCase(...)");
                            if (d3.j_2.W(lowered2, lowered)) {
                                badgeLabel = "Chief";
                            } else {
                                String lowered3 = entry.intermediate.toLowerCase(Locale.ROOT);
                                V2.i_2.d(lowered3, "toLowerCase(...)");
                                if (d3.j_2.W(lowered3, lowered)) {
                                    badgeLabel = "Intermediate";
                                } else {
                                    String lowered4 = entry.intern.toLowerCase(Locale.ROOT);
                                    V2.i_2.d(lowered4, "toLowerCase(...)");
                                    if (d3.j_2.W(lowered4, lowered)) {
                                        badgeLabel = "Intern";
                                    }
                                }
                            }
                        }
                        // When no role matched, the row still gets the generic "Call" badge.
                        if (badgeLabel == null) {
                            badgeLabel = "Call";
                        }
                        r2_2.b(badgeLabel, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ThemeColors.labelStyle, $composer2, 0, 0, 65534);
                        // The second line is the source label, a middle dot, then the day-of-week
                        // and the date.
                        String entryDate$iv = source.label + " · " + entry.dow + " " + entry.date;
                        r2_2.b(entryDate$iv, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, K_2.a(ThemeColors.bodyStyle, ThemeColors.textSecondary, 0L, null, null, 0L, 0L, null, null, 16777214), $composer2, 0, 0, 65534);
                        $composer2.q(true);
                        $composer2.R(866666949);
                        // The TODAY badge uses accent for its text. Its background is derived from
                        // accent with 0.14f.
                        if (V2.i_2.a(entry.date, departingDayIso)) {
                            long it$iv = ThemeColors.accent;
                            long b$iv = b0.u_2.b(it$iv, 0.14f);
                            MaterialSurfaces.Badge("TODAY", b$iv, it$iv, $composer2, 6);
                        }
                        $composer2.q(false);
                        $composer2.q(true);
                        index = index2;
                    }
                } else {
                    $composer2.M();
                }
                return H2.A_2.a;
            case 2:
                r.s_2 $this$DTCard2 = (r.s_2) obj;
                I.p_2 $composer3 = (I.p_2) obj2;
                int $changed3 = ((Number) obj3).intValue();
                V2.i_2.e($this$DTCard2, "$this$DTCard");
                if (($changed3 & 17) != 16 || !$composer3.y()) {
                    U.n_2 this_$iv2 = U.n_2.a;
                    U.q_2 fillMaxWidth = androidx.compose.foundation.layout.c_2.a;
                    Q.a_2 composableLambdaB = Q.f_2.b(235842270, new DashboardContent(this.$shift$delegate, 0), $composer3);
                    V1_2.b(fillMaxWidth, 0.0f, composableLambdaB, $composer3, 390);
                    r.c_2.a($composer3, androidx.compose.foundation.layout.c_2.c(this_$iv2, 12));
                    // $now$1 is today's entry, or null when there is none. A null entry shows
                    // either the feed error or the empty message instead of the role rows.
                    CallScheduleEntry entry2 = (CallScheduleEntry) this.$now$1;
                    if (entry2 != null) {
                        $composer3.R(-608311263);
                        AbstractDecoder.RoleRow("Chief", entry2.resolveChief(), $composer3, 6);
                        AbstractDecoder.RoleRow("Intermediate", entry2.intermediate, $composer3, 6);
                        AbstractDecoder.RoleRow("Intern", entry2.intern, $composer3, 6);
                        // The vacation line and its 6-unit spacer appear only when there is at
                        // least one vacation.
                        if (!entry2.vacations.isEmpty()) {
                            r.c_2.a($composer3, androidx.compose.foundation.layout.c_2.c(this_$iv2, 6));
                            String text = "Vacation: " + I2.l_2.i1(entry2.vacations, null, null, null, null, 63);
                            r2_2.b(text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, K_2.a(ThemeColors.bodyStyle, ThemeColors.textSecondary, 0L, null, null, 0L, 0L, null, null, 16777214), $composer3, 0, 0, 65534);
                            $composer3.q(false);
                        } else {
                            $composer3.q(false);
                        }
                    } else {
                        V0 scheduleState = (c0_2) this.$hospitals$delegate;
                        // A non-null error takes precedence over "No schedule for today." and is
                        // shown in the warning color.
                        if (((FeedResult) scheduleState.getValue()).error != null) {
                            $composer3.R(1088770843);
                            String string$iv = "Schedule unavailable — " + ((FeedResult) scheduleState.getValue()).error;
                            r2_2.b(string$iv, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, K_2.a(ThemeColors.bodyStyle, ThemeColors.warning, 0L, null, null, 0L, 0L, null, null, 16777214), $composer3, 0, 0, 65534);
                            $composer3.q(false);
                        } else {
                            $composer3.R(1088774383);
                            r2_2.b("No schedule for today.", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, K_2.a(ThemeColors.bodyStyle, ThemeColors.textSecondary, 0L, null, null, 0L, 0L, null, null, 16777214), $composer3, 6, 0, 65534);
                            $composer3.q(false);
                        }
                    }
                } else {
                    $composer3.M();
                }
                return H2.A_2.a;
            default:
                r.s_2 $this$DropdownMenu = (r.s_2) obj;
                I.p_2 $composer4 = (I.p_2) obj2;
                int $changed4 = ((Number) obj3).intValue();
                V2.i_2.e($this$DropdownMenu, "$this$DropdownMenu");
                if (($changed4 & 17) == 16 && $composer4.y()) {
                    $composer4.M();
                } else {
                    // Adds one menu item per hospital, in list order.
                    Iterator it2 = ((List) this.$now$1).iterator();
                    while (it2.hasNext()) {
                        Hospital h = (Hospital) it2.next();
                        Q.a_2 composableLambdaB2 = Q.f_2.b(-943139633, new HospitalTitleContent(h, 0), $composer4);
                        $composer4.R(544615013);
                        // The click lambda is rebuilt when h changes, so each item selects its own
                        // hospital.
                        boolean zChanged = $composer4.g(h);
                        Object rememberedValue3 = $composer4.H();
                        if (zChanged || rememberedValue3 == I.l_2.a) {
                            rememberedValue3 = new HospitalSelectLambda(h, this.$shift$delegate, (c0_2) this.$hospitals$delegate, 2);
                            $composer4.b0(rememberedValue3);
                        }
                        U2.a_2 onClick = (U2.a_2) rememberedValue3;
                        $composer4.q(false);
                        F.s_2.b(composableLambdaB2, onClick, null, null, null, false, null, null, null, $composer4, 6);
                    }
                }
                return H2.A_2.a;
        }
    }
}
