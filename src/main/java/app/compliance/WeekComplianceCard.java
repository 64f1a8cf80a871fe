/*
 * Draws the content of the card shown when the week fails the compliance check: a headline, one
 * bullet line per violation message, then two full-width buttons. The filled button runs a
 * remembered ShiftsRecalculator built with index 2, which shortens the shifts and proceeds. The
 * outlined button runs a remembered StateUpdater over the step state. Both actions are cached in
 * the composer, so recomposition reuses them instead of creating new objects each time.
 */
package app.compliance;

import android.content.Context;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;

import androidx.compose.material3.ButtonKt;

import app.norsania.submit.Text;

import androidx.compose.material3.ButtonColors;

import app.norsania.submit.ButtonDefaults;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

import androidx.compose.runtime.MutableState;

import kotlinx.coroutines.CoroutineScope;

import androidx.compose.runtime.Composer;

import androidx.compose.ui.Modifier;

import kotlin.jvm.internal.Intrinsics;

import app.dashboard.StateUpdater;

import app.garmerex.GateResult;

import theme.ThemeColors;

import text.TextStyleCopy;

import ui.ModifierFactory;

import java.time.LocalDate;

/**
 * Instances are built with the current GateResult and the wizard's state holders; invoke reads the
 * fields but never writes one.
 */
public final class WeekComplianceCard implements Function3 {
    /** The wizard's coroutine scope (rememberCoroutineScope); the compliant path submits in it. */
    public final CoroutineScope scope;
    /**
     * Its violations list is read on every composition that is not skipped, so it is not part of
     * the cached action's inputs.
     */
    public final GateResult problems;
    public final Context context;
    public final LocalDate weekStart;
    public final MutableState shiftsState;
    public final MutableState stepState;
    public final MutableState succeeded;
    public final MutableState reasonText;
    public final MutableState webViewState;
    public final MutableState reasonState;
    public final MutableState statusText;
    public final MutableState editingState;

    public WeekComplianceCard(GateResult problems, CoroutineScope scope, Context context, LocalDate weekStart, MutableState shiftsState, MutableState stepState, MutableState succeeded, MutableState reasonText, MutableState webViewState, MutableState reasonState, MutableState statusText, MutableState editingState) {
        this.problems = problems;
        this.scope = scope;
        this.context = context;
        this.weekStart = weekStart;
        this.shiftsState = shiftsState;
        this.stepState = stepState;
        this.succeeded = succeeded;
        this.reasonText = reasonText;
        this.webViewState = webViewState;
        this.reasonState = reasonState;
        this.statusText = statusText;
        this.editingState = editingState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        CoroutineScope scope = this.scope;
        MutableState stepState = this.stepState;
        Context context = this.context;
        LocalDate weekStart = this.weekStart;
        MutableState succeeded = this.succeeded;
        MutableState reasonText = this.reasonText;
        MutableState webViewState = this.webViewState;
        MutableState reasonState = this.reasonState;
        MutableState statusText = this.statusText;
        MutableState editingState = this.editingState;

        ColumnScope cardScope = (ColumnScope) obj;
        Composer composer = (Composer) obj2;
        int intValue = ((Number) obj3).intValue();
        Intrinsics.checkNotNullParameter(cardScope, "$this$DTCard");
        // This is the same skip test as the button labels in ComplianceButtonContent. When it
        // skips, nothing below runs, including the remember lookups.
        if ((intValue & 17) != 16 || !composer.getSkipping()) {
            GateResult problems = this.problems;
            Text.render("Week isn't ACGME-compliant", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ThemeColors.headlineStyle, composer, 6, 0, 65534);
            SpacerKt.Spacer(ModifierFactory.height(Modifier.Companion, 6), composer, 0);
            // Each startReplaceGroup call here is paired with an endReplaceGroup call further down.
            // Keep the pairs intact when adding or moving content.
            composer.startReplaceGroup(-148315955);
            // An empty violations list draws no bullets, leaving the two spacers back to back.
            for (String message : problems.violations) {
                Text.render("\u2022 " + message, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, TextStyleCopy.copy(ThemeColors.bodyStyle, ThemeColors.bodyColor, 0L, null, null, 0L, 0L, null, null, 16777214), composer, 0, 0, 65534);
            }
            composer.endReplaceGroup();
            SpacerKt.Spacer(ModifierFactory.height(Modifier.Companion, 12), composer, 0);
            PaddingValues contentPadding = androidx.compose.material3.ButtonDefaults.INSTANCE.getContentPadding();
            // Only the filled button gets these themed colors; the outlined button below passes
            // null in that position.
            ButtonColors buttonColors = ButtonDefaults.buttonColors(ThemeColors.buttonColor, 0L, 0L, 0L, composer, 0, 14);
            // One fill-width modifier is shared by both buttons, so each takes the full card
            // width.
            Modifier fillElement = SizeKt.fillMaxWidth(Modifier.Companion, 1f);
            composer.startReplaceGroup(-148309807);
            // Only scope, context and weekStart are compared. The cached action keeps its earlier
            // state holders until one of these three changes.
            boolean changed = composer.changedInstance(scope) | composer.changedInstance(context) | composer.changedInstance(weekStart);
            Object cached = composer.rememberedValue();
            Object sentinel = Composer.Companion.getEmpty();
            // Rebuild the cached action when its inputs changed or nothing is remembered yet
            if (changed || cached == sentinel) {
                // This argument order selects the ShiftsRecalculator constructor that sets index
                // 2. Moving scope or stepState would pick a different action.
                cached = new ShiftsRecalculator(
                        this.shiftsState,
                        scope,
                        stepState,
                        context,
                        weekStart,
                        succeeded,
                        reasonText,
                        webViewState,
                        reasonState,
                        statusText,
                        editingState);
                // Storing it in the slot lets the next composition read it back as cached and
                // reuse the same object.
                composer.updateRememberedValue(cached);
            }
            Function0 compliantAction = (Function0) cached;
            composer.endReplaceGroup();


            // The content is the shared wrapper from ComplianceButtons, which draws the
            // make-compliant label.
            ButtonKt.Button(compliantAction, fillElement, false, null, buttonColors, null, null, null, null, ComplianceButtons.makeCompliantButton, composer, 805306416, 492);
            SpacerKt.Spacer(ModifierFactory.height(Modifier.Companion, 8), composer, 0);
            composer.startReplaceGroup(-148286204);
            Object cached2 = composer.rememberedValue();
            // Unlike the first action, this one is keyed on nothing. It is built on the first
            // composition and then reused, even if a different stepState is passed later.
            if (cached2 == sentinel) {
                cached2 = new StateUpdater(stepState, 21);
                composer.updateRememberedValue(cached2);
            }
            Function0 logAsIsAction = (Function0) cached2;
            composer.endReplaceGroup();
            // Each remember block sits in its own replace group, so the two cached values keep
            // separate slots.
            ButtonKt.OutlinedButton(logAsIsAction, fillElement, false, null, null, null, null, null, null, ComplianceButtons.logAsIsButton, composer, 805306422, 508);
        } else {
            // Skipping keeps the previously drawn headline, bullets and buttons, along with their
            // cached actions.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
