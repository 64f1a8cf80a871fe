/*
 * Emits the Hospitals settings entry as Compose calls made directly on the Composer, with one
 * class covering both the list item and its card body. The item branch builds a fresh kind 0
 * instance and passes it to DTCard as a remembered composable lambda, so the body shares the same
 * three states. The body never writes those states itself. The remembered click handlers it
 * creates do that. Reading hospitals during composition subscribes the body, so a changed list
 * makes it run again.
 */
package app.settings;

import helpers.ComposeSetter;

import app.dashboard.SettingsActions;
import app.dashboard.StateUpdater;

import androidx.compose.material3.ButtonKt;
import app.norsania.submit.Text;

import kotlin.Unit;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import runtime.ComposeHelpers;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import ui.ModifierFactory;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.lazy.LazyItemScope;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;

import com.telronix.norsania.data.Hospital;

import java.util.List;

import components.MaterialSurfaces;

import theme.ThemeColors;

/**
 * The Hospitals section of the settings list; kind selects the body. Kind 1 is the list item: a
 * section title above a card that renders kind 0 with the same three states. Kind 0 is the card
 * body: a row per hospital with its name and an "Edit" button that puts the hospital into
 * editingHospital, then "Add hospital", which sets showAddHospital. The add and edit dialogs are
 * opened from those two states by AbstractDecoder.SettingsScreen.
 */
public final class HospitalsSectionContent implements Function3 {
    /**
     * Selects the branch in invoke: 0 renders the card body, and every other value renders the
     * list item.
     */
    public final int kind;
    /**
     * Read during composition of the card body. Its value must be a List of Hospital, or the casts
     * in the loop throw.
     */
    public final State hospitals;
    /**
     * The body only hands this state on to each row's SettingsActions handler.
     */
    public final MutableState editingHospital;
    /**
     * Captured by the add handler the first time the body composes.
     */
    public final MutableState showAddHospital;

    public HospitalsSectionContent(State hospitals, MutableState editingHospital, MutableState showAddHospital, int kind) {
        this.kind = kind;
        this.hospitals = hospitals;
        this.editingHospital = editingHospital;
        this.showAddHospital = showAddHospital;
    }

    @Override
    public final Object invoke(Object scope, Object composerArg, Object changedArg) {
        switch (this.kind) {
            case 0: {
                ColumnScope columnScope = (ColumnScope) scope;
                Composer composer = (Composer) composerArg;
                int changed = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(columnScope, "$this$DTCard");
                // When no change bits ask for a rerun and the composer allows skipping, the
                // previous output of the whole body is kept, rows included.
                if ((changed & 0x11) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Rows carry no key, so they match earlier output by position, like the
                    // wizard's shift rows in SubmitScreenContent.
                    composer.startReplaceGroup(-1395871245);
                    Modifier.Companion modifierCompanion = Modifier.Companion;
                    // An empty list emits no rows, but the spacer and the Add hospital button
                    // still follow. With two hospitals, two Row nodes are emitted in list order.
                    for (Object item : (List) this.hospitals.getValue()) {
                        Hospital hospital = (Hospital) item;
                        Modifier rowModifier = SizeKt.fillMaxWidth(modifierCompanion, 1f);
                        // Row children start at the left and are centred vertically. Because the
                        // name below has weight, the Edit button ends up at the right end.
                        MeasurePolicy measurePolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), Alignment.Companion.getCenterVertically(), composer, 48);
                        // The key hash and the composition locals are read before the node starts
                        // and are then stored on the node.
                        int compositeKey = composer.getCompoundKeyHash();
                        CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                        Modifier modifier = ComposedModifierKt.materializeModifier(composer, rowModifier);
                        Function0 constructor = ComposeUiNode.Companion.getConstructor();
                        // This is an inline Row layout. A layout node is created on the first
                        // composition and reused by later passes, and its measure policy, locals
                        // and modifier are pushed onto it through ComposeHelpers.set.
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(constructor);
                        } else {
                            composer.useNode();
                        }
                        ComposeHelpers.set(composer, ComposeUiNode.Companion.getSetMeasurePolicy(), measurePolicy);
                        ComposeHelpers.set(composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), localMap);
                        Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                        // The key hash is written when the node is new or when the remembered hash
                        // differs from the current one.
                        if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), compositeKey)) {
                            ComposeSetter.applyCompositeKeyHash(compositeKey, composer, compositeKey, setKeyHash);
                        }
                        ComposeHelpers.set(composer, ComposeUiNode.Companion.getSetModifier(), modifier);
                        // 65532: text, modifier and style are given.
                        Text.render(hospital.name, RowScopeInstance.INSTANCE.weight(modifierCompanion, 1f, true), 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ThemeColors.bodyStyle, composer, 0, 0, 65532);
                        // Each row opens its own group, so the remembered handler below has one
                        // slot per row position.
                        composer.startReplaceGroup(-1395862511);
                        // The handler is rebuilt when a different Hospital instance occupies this
                        // row.
                        boolean rowChanged = composer.changedInstance(hospital);
                        // On the row's first composition this is Composer.Empty. After that it is
                        // the handler kept from the previous pass.
                        Object action = composer.rememberedValue();
                        if (rowChanged || action == Composer.Companion.getEmpty()) {
                            action = new SettingsActions(hospital, 5, this.editingHospital);
                            composer.updateRememberedValue(action);
                        }
                        Function0 onEdit = (Function0) action;
                        composer.endReplaceGroup();
                        // The label is the shared editLambda, which is not rebuilt per row.
                        ButtonKt.TextButton(onEdit, null, false, null, null, null, null, null, null, ComposableSingletons.editLambda, composer, 805306368, 510);
                        // Closes the Row node started above. Each row's node must end before the
                        // next row begins.
                        composer.endNode();
                    }
                    composer.endReplaceGroup();
                    // An 8 dp gap between the last row, or the card top when there are no
                    // hospitals, and the Add hospital button.
                    SpacerKt.Spacer(ModifierFactory.height(modifierCompanion, 8), composer, 0);
                    composer.startReplaceGroup(-1395853772);
                    // Remembered with no key, so the add handler built on the first pass is reused
                    // on every later pass.
                    Object add = composer.rememberedValue();
                    if (add == Composer.Companion.getEmpty()) {
                        add = new StateUpdater(this.showAddHospital, 17);
                        composer.updateRememberedValue(add);
                    }
                    Function0 onAdd = (Function0) add;
                    composer.endReplaceGroup();
                    ButtonKt.OutlinedButton(onAdd, null, false, null, null, null, null, null, null, ComposableSingletons.addHospitalLambda, composer, 805306368, 510);
                }
                return Unit.INSTANCE;
            }
            default: {
                // Any kind other than 0 lands here, and the scope is the lazy list's item scope.
                LazyItemScope itemScope = (LazyItemScope) scope;
                Composer composer = (Composer) composerArg;
                int changed = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(itemScope, "$this$item");
                if ((changed & 0x11) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // The title sits above the card, outside the card body.
                    MaterialSurfaces.SectionHeader("Hospitals", null, composer, 6, 2);
                    // A new kind 0 instance is made on every run, while the key stays fixed.
                    MaterialSurfaces.DTCard(null, (Function3) ComposableLambdaKt.rememberComposableLambda(-1610357212, true, new HospitalsSectionContent(this.hospitals, this.editingHospital, this.showAddHospital, 0), composer, 54), composer, 48, 1);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
