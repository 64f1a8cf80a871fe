package app.shift;

import androidx.compose.runtime.MutableState;

import app.dashboard.ScheduleSections;
import app.dashboard.StateUpdater;

import app.theme.ThemeColors;

import app.ui.lambdas.ViewModelUpdater;

import F.k0_2;
import F.r1_2;
import F.r2_2;

import I.W_2;
import I.n0_2;

import com.telronix.norsania.data.Hospital;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

/**
 * Hospital editor body. It holds a button labelled with the selected hospital's name, the F.s_2.a
 * block driven by expanded, then the name, code and address fields, and an optional error line.
 */
public final class ShiftEditorScreen implements Function2 {
    public final MutableState<Boolean> $expanded$delegate;
    public final List<Hospital> $hospitals;
    public final MutableState<String> $hospitalId$delegate;
    public final MutableState<String> $nameText$delegate;
    public final MutableState<String> $codeText$delegate;
    public final MutableState<String> $addressText$delegate;
    public final MutableState<String> $errorText$delegate;

    public ShiftEditorScreen(MutableState<Boolean> mutableState, List<Hospital> list, MutableState<String> mutableState2, MutableState<String> mutableState3, MutableState<String> mutableState4, MutableState<String> mutableState5, MutableState<String> mutableState6) {
        this.$expanded$delegate = mutableState;
        this.$hospitals = list;
        this.$hospitalId$delegate = mutableState2;
        this.$nameText$delegate = mutableState3;
        this.$codeText$delegate = mutableState4;
        this.$addressText$delegate = mutableState5;
        this.$errorText$delegate = mutableState6;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        I.p_2 composer = (I.p_2) obj;
        if ((((Number) obj2).intValue() & 3) == 2 && composer.y()) {
            composer.M();
        } else {
            U.n_2 companion2 = U.n_2.a;
            r.r_2 measurePolicy = r.p_2.a(r.j_2.c, U.b_2.p, composer, 0);
            int compositeKeyHash = composer.P;
            n0_2 compositionContextN = composer.n();
            U.q_2 modifierD = U.a_2.d(composer, companion2);
            s0.i_2 composeNodeConstructor = s0.j_2.b;
            composer.V();
            if (composer.O) {
                composer.m(composeNodeConstructor);
            } else {
                composer.e0();
            }
            I.d_2.P(composer, s0.j_2.f, measurePolicy);
            I.d_2.P(composer, s0.j_2.e, compositionContextN);
            s0.h_2 composeSetter = s0.j_2.g;
            if (composer.O || !Intrinsics.areEqual(composer.H(), Integer.valueOf(compositeKeyHash))) {
                B.m_2.p(compositeKeyHash, composer, compositeKeyHash, composeSetter);
            }
            I.d_2.P(composer, s0.j_2.d, modifierD);
            composer.R(1055168164);
            Object next = composer.H();
            W_2 empty = I.l_2.a;
            MutableState<Boolean> mutableState = this.$expanded$delegate;
            // Every callback in this body is built once per slot with no key and reused on later
            // passes. Each keeps the MutableState it was first given.
            if (next == empty) {
                next = new StateUpdater(mutableState, 10);
                composer.b0(next);
            }
            Function0 onClick = (Function0) next;
            composer.q(false);
            List<Hospital> list = this.$hospitals;
            MutableState<String> mutableState2 = this.$hospitalId$delegate;
            // The label lambda reads hospitalId on each pass, so it follows the current selection.
            k0_2.e(onClick, null, false, null, null, null, null, null, null, Q.f_2.b(1983305701, new HospitalLambdas(list, mutableState2, 0), composer), composer, 805306374, 510);
            boolean zBooleanValue = mutableState.getValue();
            composer.R(1055174885);
            Object next1 = composer.H();
            if (next1 == empty) {
                next1 = new StateUpdater(mutableState, 11);
                composer.b0(next1);
            }
            Function0 onDismiss = (Function0) next1;
            composer.q(false);
            // onClick and onDismiss both act on expanded, as StateUpdater instances with different
            // codes.
            F.s_2.a(zBooleanValue, onDismiss, null, 0L, null, null, null, 0L, 0.0f, 0.0f, null, Q.f_2.b(688113496, new ScheduleSections(list, mutableState2, mutableState, 3), composer), composer, 48, 48);
            float f = 8;
            r.c_2.a(composer, androidx.compose.foundation.layout.c_2.c(companion2, f));
            MutableState<String> mutableState4 = this.$nameText$delegate;
            // Each field shows its own state and writes back through its own ViewModelUpdater,
            // each with a distinct code.
            String nameValue = mutableState4.getValue();
            composer.R(1055188542);
            Object next2 = composer.H();
            if (next2 == empty) {
                next2 = new ViewModelUpdater(mutableState4, 3);
                composer.b0(next2);
            }
            Function1 onNameChange = (Function1) next2;
            composer.q(false);
            r1_2.a(nameValue, onNameChange, null, false, false, null, FieldLabels.nameLabel, null, null, null, null, null, null, false, null, null, null, false, 0, 0, null, null, null, composer, 1572912, 0, 0, 8388540);
            r.c_2.a(composer, androidx.compose.foundation.layout.c_2.c(companion2, f));
            MutableState<String> mutableState5 = this.$codeText$delegate;
            String codeValue = mutableState5.getValue();
            composer.R(1055194079);
            Object next3 = composer.H();
            if (next3 == empty) {
                next3 = new ViewModelUpdater(mutableState5, 4);
                composer.b0(next3);
            }
            Function1 onCodeChange = (Function1) next3;
            composer.q(false);
            r1_2.a(codeValue, onCodeChange, null, false, false, null, FieldLabels.codeLabel, null, null, null, null, null, null, false, null, null, null, false, 0, 0, null, null, null, composer, 1572912, 0, 0, 8388540);
            r.c_2.a(composer, androidx.compose.foundation.layout.c_2.c(companion2, f));
            MutableState<String> mutableState6 = this.$addressText$delegate;
            String addressValue = mutableState6.getValue();
            composer.R(1055199741);
            Object next4 = composer.H();
            if (next4 == empty) {
                next4 = new ViewModelUpdater(mutableState6, 5);
                composer.b0(next4);
            }
            Function1 onAddressChange = (Function1) next4;
            composer.q(false);
            r1_2.a(addressValue, onAddressChange, null, false, false, null, FieldLabels.addressLabel, null, null, null, null, null, null, false, null, null, null, false, 0, 0, null, null, null, composer, 1572912, 0, 0, 8388540);
            String errorValue = this.$errorText$delegate.getValue();
            composer.R(1055202548);
            // The error line is only shown while there is an error
            if (errorValue != null) {
                r.c_2.a(composer, androidx.compose.foundation.layout.c_2.c(companion2, f));
                r2_2.b(errorValue, null, ThemeColors.errorColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ThemeColors.errorStyle, composer, 384, 1572864, 65530);
            }
            // This sits outside the if so the R call above is closed on both paths.
            composer.q(false);
            composer.q(true);
        }
        return Unit.INSTANCE;
    }
}
