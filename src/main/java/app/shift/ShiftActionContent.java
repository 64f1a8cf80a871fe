package app.shift;

import app.dashboard.DashboardContent;
import app.dashboard.StateUpdater;
import app.theme.ThemeColors;

import F.Y_2;
import F.g1_2;
import F.k0_2;

import H2.A_2;

import I.W_2;
import I.c0_2;

import b0.S_2;
import b0.u_2;

import x1.C;

/**
 * Shift action slots: kind 0 is the "Add shift" icon, kind 1 a button,
 * any other kind a container holding the dashboard content.
 */
public final class ShiftActionContent implements U2.e_2 {
    /**
     * 0 draws the add icon, 1 the button, and any other value the container. Only these three
     * branches exist.
     */
    public final int kind;
    public final c0_2 shiftState;

    public ShiftActionContent(c0_2 shiftState, int kind) {
        this.kind = kind;
        this.shiftState = shiftState;
    }

    @Override
    public final Object e(Object obj, Object obj2) {
        W_2 empty = I.l_2.a;
        A_2 unit = A_2.a;
        c0_2 state = shiftState;
        switch (kind) {
            case 0: {
                I.p_2 composer = (I.p_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer.y()) {
                    composer.M();
                } else {
                    // Filled.Add icon, built once and cached
                    h0.e_2 addIcon = C.a;
                    // The vector lives in the static C.a. It is built only on a draw where that
                    // field is null, and every later draw, in any instance, reuses it.
                    if (addIcon == null) {
                        h0.d_2 builder = new h0.d_2("Filled.Add", false);
                        int defaultFillType = h0.A_2.a;
                        S_2 fill = new S_2(u_2.b);
                        C1.m_2 path = new C1.m_2(2);
                        path.i(19.0f, 13.0f);
                        path.f(-6.0f);
                        path.k(6.0f);
                        path.f(-2.0f);
                        path.k(-6.0f);
                        path.e(5.0f);
                        path.k(-2.0f);
                        path.f(6.0f);
                        path.j(5.0f);
                        path.f(2.0f);
                        path.k(6.0f);
                        path.f(6.0f);
                        path.k(2.0f);
                        path.b();
                        h0.d_2.a(builder, path.d, fill);
                        addIcon = builder.b();
                        C.a = addIcon;
                    }
                    long iconColor = ThemeColors.accentColor;
                    U.n_2 modifier = U.n_2.a;
                    composer.R(1976408568);
                    Object callbackRef = composer.H();
                    // The click handler is made once per slot and reused, so the same StateUpdater
                    // instance, with the state captured then, serves every later click.
                    if (callbackRef == empty) {
                        callbackRef = new StateUpdater(state, 8);
                        composer.b0(callbackRef);
                    }
                    U2.a_2 updateShift = (U2.a_2) callbackRef;
                    composer.q(false);
                    Y_2.a(addIcon, "Add shift", androidx.compose.foundation.a_2.e(modifier, false, null, updateShift, 7), iconColor, composer, 3120, 0);
                }
                return unit;
            }
            case 1: {
                I.p_2 composer = (I.p_2) obj;
                int intValue = ((Number) obj2).intValue();
                if ((intValue & 3) == 2 && composer.y()) {
                    composer.M();
                } else {
                    composer.R(995037788);
                    Object cachedRef = composer.H();
                    // This uses the same once-only caching as the icon handler, with StateUpdater
                    // kind 9 instead of 8.
                    if (cachedRef == empty) {
                        cachedRef = new StateUpdater(state, 9);
                        composer.b0(cachedRef);
                    }
                    U2.a_2 navigateToShift = (U2.a_2) cachedRef;
                    composer.q(false);
                    k0_2.f(navigateToShift, null, false, null, null, null, null, null, null, ShiftSingletons.buttonContent,
                        composer, 805306374, 510);
                }
                return unit;
            }
            default: {
                I.p_2 composer = (I.p_2) obj;
                int intValue = ((Number) obj2).intValue();
                if ((intValue & 3) == 2 && composer.y()) {
                    composer.M();
                } else {
                    long bgColor = ThemeColors.containerColor;
                    long iconColor = 0L;
                    float elevation = 0.0f;
                    // The container's content is a DashboardContent of kind 7 sharing this state,
                    // built with a content colour of 0L and zero elevation.
                    g1_2.a(null, bgColor, iconColor, elevation, null,
                        Q.f_2.b(-162844899, new DashboardContent(state, 7), composer), composer, 196608);
                }
                return unit;
            }
        }
    }
}
