package app.dashboard;

import B0.K_2;

import F.k0_2;
import F.r1_2;
import F.r2_2;

import I.W_2;
import I.c0_2;
import I.n0_2;

import app.settings.ComposableSingletons;
import app.shift.ShiftActionSingletons;
import app.shift.ShiftSelectAction;
import app.shift.ShiftSingletons;
import app.theme.ThemeColors;
import app.ui.lambdas.ViewModelUpdater;

import com.telronix.norsania.data.Hospital;
import com.telronix.norsania.data.Shift;

import java.util.List;

/**
 * Five composable bodies share this class and are picked by kind. 0 is the expand/collapse link, 1
 * a shift button, 2 a column of one or two buttons, and 3 a hospital column with an optional
 * delete button. Any other value, including 4 from the two-state constructor, shows the credential
 * fields.
 */
public final class SettingsContent implements U2.e_2 {
    public final int kind;
    public final Object primary;
    public final Object secondary;

    /**
     * The arguments cross over: the first argument is stored in secondary and the last in primary,
     * so callers must pass them in that order.
     */
    public SettingsContent(Object obj, int kind, Object obj2) {
        this.kind = kind;
        this.secondary = obj;
        this.primary = obj2;
    }

    /**
     * Kind 4 falls through to the default branch, which reads primary as the identifier state and
     * secondary as the password state.
     */
    public SettingsContent(c0_2 mutableState, c0_2 mutableState2) {
        this.kind = 4;
        this.primary = mutableState;
        this.secondary = mutableState2;
    }

    @Override // U2.e_2
    public final Object e(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                I.p_2 composer = (I.p_2) obj;
                // When (x & 3) == 2 and y() holds, the call goes to M() and nothing is emitted.
                // For example, 2 or 6 qualify and 3 does not. Every branch repeats this check.
                if ((((Number) obj2).intValue() & 3) == 2 && composer.y()) {
                    composer.M();
                } else if (((List) this.secondary).size() > 3) {
                    c0_2 mutableState = (c0_2) this.primary;
                    // A true state means the list is expanded, so the label offers to collapse it.
                    String str = ((Boolean) mutableState.getValue()).booleanValue() ? "Show less" : "See all";
                    K_2 linkStyle = K_2.a(ThemeColors.labelStyle, ThemeColors.accentColor, 0L, null, null, 0L, 0L, null, null, 16777214);
                    composer.R(-72852847);
                    Object remembered = composer.H();
                    // The toggle callback is created once and then reused. It is not rebuilt if
                    // the state object passed in changes later.
                    if (remembered == I.l_2.a) {
                        remembered = new StateUpdater(mutableState, 0);
                        composer.b0(remembered);
                    }
                    U2.a_2 onToggle = (U2.a_2) remembered;
                    composer.q(false);
                    U.q_2 clickableModifier = androidx.compose.foundation.a_2.e(U.n_2.a, false, null, onToggle, 7);
                    r2_2.b(str, clickableModifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, linkStyle, composer, 0, 0, 65532);
                }
                return H2.A_2.a;
            case 1:
                I.p_2 composer2 = (I.p_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer2.y()) {
                    composer2.M();
                } else {
                    composer2.R(995031094);
                    Shift shift = (Shift) this.secondary;
                    // The action is rebuilt whenever i(shift) reports a change, so a click never
                    // acts on a previous shift.
                    boolean shiftChanged = composer2.i(shift);
                    Object remembered2 = composer2.H();
                    if (shiftChanged || remembered2 == I.l_2.a) {
                        remembered2 = new ShiftSelectAction(shift, (c0_2) this.primary, 1);
                        composer2.b0(remembered2);
                    }
                    U2.a_2 onClick = (U2.a_2) remembered2;
                    composer2.q(false);
                    k0_2.f(onClick, null, false, null, null, null, null, null, null, ShiftSingletons.deleteButtonLambda, composer2, 805306368, 510);
                }
                return H2.A_2.a;
            case 2:
                I.p_2 composer3 = (I.p_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer3.y()) {
                    composer3.M();
                } else {
                    // Column holding one or two buttons
                    U.n_2 companion = U.n_2.a;
                    r.r_2 measurePolicy = r.p_2.a(r.j_2.c, U.b_2.p, composer3, 0);
                    int i = composer3.P;
                    n0_2 localMap = composer3.n();
                    U.q_2 modifier = U.a_2.d(composer3, companion);
                    s0.k_2.c.getClass();
                    s0.i_2 composeNodeConstructor = s0.j_2.b;
                    // The node is created on the O path through m(...) and reused otherwise
                    // through e0(). The same f, e, key and d setters then run after either path.
                    composer3.V();
                    if (composer3.O) {
                        composer3.m(composeNodeConstructor);
                    } else {
                        composer3.e0();
                    }
                    I.d_2.P(composer3, s0.j_2.f, measurePolicy);
                    I.d_2.P(composer3, s0.j_2.e, localMap);
                    s0.h_2 composeSetter = s0.j_2.g;
                    // The key i is written only when O holds or the stored value differs from i,
                    // so an unchanged key is not rewritten.
                    if (composer3.O || !V2.i_2.a(composer3.H(), Integer.valueOf(i))) {
                        B.m_2.p(i, composer3, i, composeSetter);
                    }
                    I.d_2.P(composer3, s0.j_2.d, modifier);
                    k0_2.f((U2.a_2) this.secondary, null, false, null, null, null, null, null, null, ShiftActionSingletons.firstButtonContent, composer3, 805306368, 510);
                    // Each R(...) here is closed by exactly one q(false), and the final q(true)
                    // closes the node opened with V(). A new conditional emit must keep this
                    // pairing.
                    composer3.R(1055215468);
                    U2.a_2 secondAction = (U2.a_2) this.primary;
                    // A null primary leaves the column with only the first button.
                    if (secondAction != null) {
                        k0_2.f(secondAction, null, false, null, null, null, null, null, null, ShiftActionSingletons.secondButtonContent, composer3, 805306368, 510);
                    }
                    composer3.q(false);
                    composer3.q(true);
                }
                return H2.A_2.a;
            case 3:
                I.p_2 composer4 = (I.p_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer4.y()) {
                    composer4.M();
                } else {
                    U.n_2 companion2 = U.n_2.a;
                    r.r_2 measurePolicy2 = r.p_2.a(r.j_2.c, U.b_2.p, composer4, 0);
                    int i2 = composer4.P;
                    n0_2 localMap2 = composer4.n();
                    U.q_2 modifier2 = U.a_2.d(composer4, companion2);
                    s0.k_2.c.getClass();
                    s0.i_2 composeNodeConstructor2 = s0.j_2.b;
                    composer4.V();
                    if (composer4.O) {
                        composer4.m(composeNodeConstructor2);
                    } else {
                        composer4.e0();
                    }
                    I.d_2.P(composer4, s0.j_2.f, measurePolicy2);
                    I.d_2.P(composer4, s0.j_2.e, localMap2);
                    s0.h_2 composeSetter2 = s0.j_2.g;
                    if (composer4.O || !V2.i_2.a(composer4.H(), Integer.valueOf(i2))) {
                        B.m_2.p(i2, composer4, i2, composeSetter2);
                    }
                    I.d_2.P(composer4, s0.j_2.d, modifier2);
                    k0_2.f((U2.a_2) this.secondary, null, false, null, null, null, null, null, null, ComposableSingletons.primaryButtonContent, composer4, 805306368, 510);
                    composer4.R(1665402956);
                    Hospital hospital = (Hospital) this.primary;
                    // Only hospitals the user added can be deleted
                    if (hospital != null && !hospital.isPreset) {
                        composer4.R(1665405599);
                        U2.a_2 onPrimary = (U2.a_2) this.secondary;
                        // The non-short-circuit | makes both g(...) calls run every time.
                        boolean changed = composer4.g(hospital) | composer4.g(onPrimary);
                        Object remembered3 = composer4.H();
                        if (changed || remembered3 == I.l_2.a) {
                            // The delete action gets the same callback as the first button.
                            // SettingsActions kind 4 calls it after removing the hospital and
                            // resyncing geofences.
                            remembered3 = new SettingsActions(hospital, 4, onPrimary);
                            composer4.b0(remembered3);
                        }
                        U2.a_2 onDelete = (U2.a_2) remembered3;
                        composer4.q(false);
                        k0_2.f(onDelete, null, false, null, null, null, null, null, null, ComposableSingletons.deleteButtonContent, composer4, 805306368, 510);
                    }
                    composer4.q(false);
                    composer4.q(true);
                }
                return H2.A_2.a;
            default:
                I.p_2 composer5 = (I.p_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer5.y()) {
                    composer5.M();
                } else {
                    U.n_2 companion3 = U.n_2.a;
                    r.r_2 measurePolicy3 = r.p_2.a(r.j_2.c, U.b_2.p, composer5, 0);
                    int i3 = composer5.P;
                    n0_2 localMap3 = composer5.n();
                    U.q_2 modifier3 = U.a_2.d(composer5, companion3);
                    s0.k_2.c.getClass();
                    s0.i_2 composeNodeConstructor3 = s0.j_2.b;
                    composer5.V();
                    if (composer5.O) {
                        composer5.m(composeNodeConstructor3);
                    } else {
                        composer5.e0();
                    }
                    I.d_2.P(composer5, s0.j_2.f, measurePolicy3);
                    I.d_2.P(composer5, s0.j_2.e, localMap3);
                    s0.h_2 composeSetter3 = s0.j_2.g;
                    if (composer5.O || !V2.i_2.a(composer5.H(), Integer.valueOf(i3))) {
                        B.m_2.p(i3, composer5, i3, composeSetter3);
                    }
                    I.d_2.P(composer5, s0.j_2.d, modifier3);
                    r2_2.b("Stored encrypted on this phone only (Android Keystore). Used solely to fill the GarmeRex duty-hours form in front of you.", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, K_2.a(ThemeColors.captionStyle, ThemeColors.mutedColor, 0L, null, null, 0L, 0L, null, null, 16777214), composer5, 6, 0, 65534);
                    r.c_2.a(composer5, androidx.compose.foundation.layout.c_2.c(companion3, 10));
                    c0_2 identifierState = (c0_2) this.primary;
                    String identifier = (String) identifierState.getValue();
                    composer5.R(54975964);
                    Object remembered4 = composer5.H();
                    W_2 emptySlot = I.l_2.a;
                    // Both field callbacks are built once and reused. Modes 9 and 10 of
                    // ViewModelUpdater tell the identifier field apart from the password field.
                    if (remembered4 == emptySlot) {
                        remembered4 = new ViewModelUpdater(identifierState, 9);
                        composer5.b0(remembered4);
                    }
                    U2.c_2 onIdentifierChange = (U2.c_2) remembered4;
                    composer5.q(false);
                    r1_2.a(identifier, onIdentifierChange, null, false, false, null, ComposableSingletons.identifierLabel, null, null, null, null, null, null, false, null, null, null, false, 0, 0, null, null, null, composer5, 1572912, 0, 0, 8388540);
                    r.c_2.a(composer5, androidx.compose.foundation.layout.c_2.c(companion3, 8));
                    c0_2 passwordState = (c0_2) this.secondary;
                    String password = (String) passwordState.getValue();
                    composer5.R(54982716);
                    Object remembered5 = composer5.H();
                    if (remembered5 == emptySlot) {
                        remembered5 = new ViewModelUpdater(passwordState, 10);
                        composer5.b0(remembered5);
                    }
                    U2.c_2 onPasswordChange = (U2.c_2) remembered5;
                    composer5.q(false);
                    // This differs from the identifier field only in the state, the callback, the
                    // label, the H0.t_2 argument and the final mask.
                    r1_2.a(password, onPasswordChange, null, false, false, null, ComposableSingletons.passwordLabel, null, null, null, null, null, null, false, new H0.t_2(), null, null, false, 0, 0, null, null, null, composer5, 1572912, 0, 0, 8372156);
                    composer5.q(true);
                }
                return H2.A_2.a;
        }
    }
}
