package app.shift;

import F.k0_2;

import H2.A_2;

import I.W_2;
import I.g0;
import I.n0_2;

import app.components.MaterialSurfaces;
import app.dashboard.HoursLambda;
import app.theme.ThemeColors;
import app.ui.lambdas.ActionHandler;

import r.O_2;
import r.P_2;
import r.S_2;
import r.s_2;

/**
 * Hours summary: kind 0 is the card body (two buttons around the progress ring),
 * any other kind wraps it in a card for a lazy-list item.
 */
public final class SummaryContent implements U2.f_2 {
    /**
     * 0 selects the card body. Every other value selects the list-item wrapper, which builds a
     * kind-0 instance for the body.
     */
    public final int kind;

    /** Displayed hours. */
    public final double hours;
    public final g0 stateHolder;

    public SummaryContent(double hours, g0 stateHolder, int kind) {
        this.kind = kind;
        this.hours = hours;
        this.stateHolder = stateHolder;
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
                    U.h_2 verticalAlignment = U.b_2.n;
                    U.n_2 modifierCompanion = U.n_2.a;
                    P_2 rowMeasurePolicy = O_2.a(r.j_2.a, verticalAlignment, composer, 48);
                    int hashCode = composer.P;
                    n0_2 localMap = composer.n();
                    U.q_2 materializeModifier = U.a_2.d(composer, modifierCompanion);
                    s0.k_2.c.getClass();
                    s0.i_2 constructor = s0.j_2.b;
                    composer.V();
                    if (composer.O) {
                        composer.m(constructor);
                    } else {
                        composer.e0();
                    }
                    I.d_2.P(composer, s0.j_2.f, rowMeasurePolicy);
                    I.d_2.P(composer, s0.j_2.e, localMap);
                    s0.h_2 setCompositeKeyHash = s0.j_2.g;
                    if (composer.O || !V2.i_2.a(composer.H(), hashCode)) {
                        B.m_2.p(hashCode, composer, hashCode, setCompositeKeyHash);
                    }
                    I.d_2.P(composer, s0.j_2.d, materializeModifier);
                    S_2 rowScope = S_2.a;
                    composer.R(-1591992340);
                    // The handler is created only when the slot read back is the empty marker, and
                    // it is then stored with b0. Later passes reuse that first instance and the
                    // state it captured. The next-week handler below works the same way.
                    Object previousAction = composer.H();
                    W_2 empty = I.l_2.a;
                    g0 state = this.stateHolder;
                    if (previousAction == empty) {
                        previousAction = new ActionHandler(state, 4);
                        composer.b0(previousAction);
                    }
                    U2.a_2 onPrevious = (U2.a_2) previousAction;
                    composer.q(false);
                    // The previous-week button comes before the ring and the next-week button
                    // after it, with identical rowScope.a(..., true) elements on each side of the
                    // ring.
                    k0_2.c(onPrevious, null, false, null, null, ShiftSingletons.previousWeekLambda, composer, 196614);
                    r.c_2.a(composer, rowScope.a(modifierCompanion, true));
                    double hoursWorked = this.hours;
                    // Hours are divided by 80 with no clamp: 40 h gives 0.5 and 100 h gives 1.25.
                    // The same value also picks the ring colour.
                    float progress = (float) (hoursWorked / 80.0);
                    MaterialSurfaces.ProgressRing(progress, ThemeColors.progressColor(progress), 76, 0.0f, Q.f_2.b(-513645256, new HoursLambda(hoursWorked, 2), composer), composer, 24960);
                    r.c_2.a(composer, rowScope.a(modifierCompanion, true));
                    composer.R(-1591964245);
                    Object nextAction = composer.H();
                    if (nextAction == empty) {
                        nextAction = new ActionHandler(state, 5);
                        composer.b0(nextAction);
                    }
                    U2.a_2 onNext = (U2.a_2) nextAction;
                    composer.q(false);
                    k0_2.c(onNext, null, false, null, null, ShiftSingletons.nextWeekLambda, composer, 196614);
                    composer.q(true);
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
                    // The body gets the same hours and state holder, so the wrapped card shows
                    // exactly what this item holds.
                    MaterialSurfaces.DTCard(null, Q.f_2.b(515673030, new SummaryContent(this.hours, this.stateHolder, 0), composer), composer, 48);
                }
                return A_2.a;
            }
        }
    }
}
