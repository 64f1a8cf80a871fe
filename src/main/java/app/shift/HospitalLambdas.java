package app.shift;

import androidx.compose.runtime.MutableState;

import app.dashboard.ExportContent;
import app.dashboard.HospitalSelectLambda;
import app.dashboard.StateUpdater;

import app.details.DetailsContent;

import app.garmerex.ReasonCode;

import app.state.ViewState;

import app.ui.LoadingIndicator;

import F.r2_2;

import com.telronix.norsania.data.Hospital;

import java.util.Iterator;
import java.util.List;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

import r.J_2;

/**
 * Three bodies share this class, chosen by classId: 0 is the hospital label, 1 the ReasonCode
 * items, and any other value the ViewState screen. What target and state hold differs per branch.
 */
public final class HospitalLambdas implements Function3 {
    public final int classId;
    public final MutableState state;
    public final Object target;

    /**
     * This constructor fixes classId at 2, so its instances always take the default branch.
     */
    public HospitalLambdas(MutableState state, MutableState target) {
        this.classId = 2;
        this.state = state;
        this.target = target;
    }

    public HospitalLambdas(Object target, MutableState state, int classId) {
        this.classId = classId;
        this.target = target;
        this.state = state;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.classId) {
            case 0: {
                // obj is the OutlinedButton's row scope
                I.p_2 composer = (I.p_2) obj2;
                int iIntValue = ((Number) obj3).intValue();
                if ((iIntValue & 0x11) != 16 || !composer.y()) {
                    // Here target must be a List of Hospital, and state holds the selected
                    // hospital id.
                    Iterator it = ((List) this.target).iterator();
                    Object next;
                    do {
                        if (!it.hasNext()) {
                            next = null;
                            break;
                        }
                        next = it.next();
                    } while (!Intrinsics.areEqual(((Hospital) next).id, (String) state.getValue()));
                    Hospital hospital = (Hospital) next;
                    String name;
                    // The label falls back to "Hospital" when the id matches nothing or the match
                    // has a null name.
                    if (hospital == null || (name = hospital.name) == null) {
                        name = "Hospital";
                    }
                    r2_2.b(name, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                } else {
                    composer.M();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                // obj is the DropdownMenu's column scope
                I.p_2 composer2 = (I.p_2) obj2;
                int iIntValue2 = ((Number) obj3).intValue();
                if ((iIntValue2 & 0x11) == 16 && composer2.y()) {
                    composer2.M();
                } else {
                    // One item is emitted per ReasonCode.ALL entry.
                    for (ReasonCode reasonCode : (Iterable<ReasonCode>) ReasonCode.ALL) {
                        Q.a_2 composableLambdaB = Q.f_2.b(-612891016, new ExportContent(2, reasonCode), composer2);
                        composer2.R(-1203693912);
                        Function1 function1 = (Function1) this.target;
                        // Keyed on the callback and the reasonCode, so each entry keeps its own
                        // action, and a new callback replaces it.
                        boolean zG = composer2.g(function1) | composer2.g(reasonCode);
                        Object next3 = composer2.H();
                        if (zG || next3 == I.l_2.a) {
                            next3 = new HospitalSelectLambda(function1, reasonCode, state, 4);
                            composer2.b0(next3);
                        }
                        Function0 onClick = (Function0) next3;
                        composer2.q(false);
                        F.s_2.b(composableLambdaB, onClick, null, null, null, false, null, null, null, composer2, 6);
                    }
                }
                return Unit.INSTANCE;
            }
            default: {
                J_2 innerPadding = (J_2) obj;
                I.p_2 composer3 = (I.p_2) obj2;
                int iIntValue3 = ((Number) obj3).intValue();
                if ((((iIntValue3 & 6) == 0 ? iIntValue3 | (composer3.g(innerPadding) ? 4 : 2) : iIntValue3) & 0x13) == 18 && composer3.y()) {
                    composer3.M();
                } else {
                    U.q_2 modifierF = androidx.compose.foundation.layout.b_2.f(U.n_2.a, innerPadding);
                    // The screen depends on the ViewState ordinal being 0, 1 or 2. Reordering the
                    // ViewState constants swaps screens, and any further constant throws
                    // NoWhenBranchMatchedException.
                    int iOrdinal = ((ViewState) state.getValue()).ordinal();
                    if (iOrdinal == 0) {
                        composer3.R(1859058023);
                        composer3.R(1859059169);
                        Object next4 = composer3.H();
                        // Built once with no key. Later passes reuse it with the target it was
                        // first given.
                        if (next4 == I.l_2.a) {
                            next4 = new StateUpdater((MutableState) this.target, 27);
                            composer3.b0(next4);
                        }
                        Function0 onAction = (Function0) next4;
                        composer3.q(false);
                        DetailsContent.HospitalNcMode(modifierF, onAction, composer3, 48);
                        composer3.q(false);
                    } else if (iOrdinal == 1) {
                        composer3.R(1859060804);
                        LoadingIndicator.show(modifierF, composer3, 0);
                        composer3.q(false);
                    } else if (iOrdinal == 2) {
                        composer3.R(1859062500);
                        DetailsContent.StaticContent(modifierF, composer3, 0);
                        composer3.q(false);
                    } else {
                        composer3.R(1859056837);
                        // q(false) runs before the throw so the R call above stays paired.
                        composer3.q(false);
                        throw new NoWhenBranchMatchedException();
                    }
                }
                return Unit.INSTANCE;
            }
        }
    }
}
