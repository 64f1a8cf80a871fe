package app.shift;

import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.material3.AndroidMenu_androidKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;

import app.dashboard.ExportContent;
import app.dashboard.HospitalSelectLambda;
import app.dashboard.StateUpdater;

import app.garmerex.ReasonCode;

import app.navigation.Screen;

import app.norsania.submit.Text;
import app.norsania.ui.AbstractDecoder;

import com.telronix.norsania.data.Hospital;

import java.util.Iterator;
import java.util.List;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

/**
 * Three bodies share this class, chosen by kind: 0 is the hospital label, 1 the ReasonCode
 * items, and any other value the main Scaffold's body, which shows the tab held in state (a
 * Screen). What target and state hold differs per branch.
 */
public final class HospitalLambdas implements Function3 {
    public final int kind;
    public final MutableState state;
    public final Object target;

    /**
     * This constructor fixes kind at 2, so its instances always take the default branch: state
     * holds the selected Screen, target the submission sheet's open flag.
     */
    public HospitalLambdas(MutableState state, MutableState target) {
        this.kind = 2;
        this.state = state;
        this.target = target;
    }

    public HospitalLambdas(Object target, MutableState state, int kind) {
        this.kind = kind;
        this.target = target;
        this.state = state;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.kind) {
            case 0: {
                // obj is the OutlinedButton's row scope
                Composer composer = (Composer) obj2;
                int changed = ((Number) obj3).intValue();
                if ((changed & 0x11) != 16 || !composer.getSkipping()) {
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
                    Text.render(name, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                // obj is the DropdownMenu's column scope
                Composer composer = (Composer) obj2;
                int changed = ((Number) obj3).intValue();
                if ((changed & 0x11) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // One item is emitted per ReasonCode.ALL entry.
                    for (ReasonCode reasonCode : (Iterable<ReasonCode>) ReasonCode.ALL) {
                        Function2 itemText = ComposableLambdaKt.rememberComposableLambda(-612891016, true, new ExportContent(2, reasonCode), composer, 54);
                        composer.startReplaceGroup(-1203693912);
                        Function1 onReason = (Function1) this.target;
                        // Keyed on the callback and the reasonCode, so each entry keeps its own
                        // action, and a new callback replaces it.
                        boolean inputsChanged = composer.changed(onReason) | composer.changed(reasonCode);
                        Object onClickRef = composer.rememberedValue();
                        if (inputsChanged || onClickRef == Composer.Companion.getEmpty()) {
                            onClickRef = new HospitalSelectLambda(onReason, reasonCode, state, 4);
                            composer.updateRememberedValue(onClickRef);
                        }
                        Function0 onClick = (Function0) onClickRef;
                        composer.endReplaceGroup();
                        AndroidMenu_androidKt.DropdownMenuItem(itemText, onClick, null, null, null, false, null, null, null, composer, 6, 508);
                    }
                }
                return Unit.INSTANCE;
            }
            default: {
                PaddingValues innerPadding = (PaddingValues) obj;
                Composer composer = (Composer) obj2;
                int changed = ((Number) obj3).intValue();
                if ((((changed & 6) == 0 ? changed | (composer.changed(innerPadding) ? 4 : 2) : changed) & 0x13) == 18 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    Modifier paddedModifier = PaddingKt.padding(Modifier.Companion, innerPadding);
                    // The screen depends on the Screen ordinal being 0, 1 or 2 (Dashboard,
                    // Schedule, Settings). Reordering the Screen constants swaps screens, and any
                    // further constant throws NoWhenBranchMatchedException.
                    int screenOrdinal = ((Screen) state.getValue()).ordinal();
                    if (screenOrdinal == 0) {
                        composer.startReplaceGroup(1859058023);
                        composer.startReplaceGroup(1859059169);
                        Object openSheetRef = composer.rememberedValue();
                        // Built once with no key. Later passes reuse it with the target it was
                        // first given. It sets target (the submission sheet's open flag) to true.
                        if (openSheetRef == Composer.Companion.getEmpty()) {
                            openSheetRef = new StateUpdater((MutableState) this.target, 27);
                            composer.updateRememberedValue(openSheetRef);
                        }
                        Function0 onAction = (Function0) openSheetRef;
                        composer.endReplaceGroup();
                        AbstractDecoder.ShiftStatusCard(paddedModifier, onAction, composer, 48);
                        composer.endReplaceGroup();
                    } else if (screenOrdinal == 1) {
                        composer.startReplaceGroup(1859060804);
                        ScheduleScreenKt.ScheduleScreen(paddedModifier, composer, 0);
                        composer.endReplaceGroup();
                    } else if (screenOrdinal == 2) {
                        composer.startReplaceGroup(1859062500);
                        AbstractDecoder.SettingsScreen(paddedModifier, composer, 0);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(1859056837);
                        // endReplaceGroup() runs before the throw so the startReplaceGroup call above stays paired.
                        composer.endReplaceGroup();
                        throw new NoWhenBranchMatchedException();
                    }
                }
                return Unit.INSTANCE;
            }
        }
    }
}
