package app.norsania.ui;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.material3.ButtonKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import app.norsania.submit.Text;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

/**
 * Body of AbstractDecoder.SectionCard (a DTCard). The first commit lost this class and SectionCard
 * has no caller, so the body is the plainest reading of its arguments: one button per summary that
 * hands that summary to exportAction, three of them until expanded, and a "See all"/"Show less"
 * toggle when there are more, as on the dashboard's "My next calls".
 */
public final class SectionCardContent implements Function3 {
    public final MutableState expandedState;
    public final ArrayList summaries;
    public final Function1 exportAction;

    public SectionCardContent(MutableState expandedState, ArrayList summaries, Function1 exportAction) {
        this.expandedState = expandedState;
        this.summaries = summaries;
        this.exportAction = exportAction;
    }

    @Override // Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Composer composer = (Composer) obj2;
        if ((((Number) obj3).intValue() & 17) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        boolean expanded = ((Boolean) this.expandedState.getValue()).booleanValue();
        List shown = expanded ? this.summaries : CollectionsKt.take(this.summaries, 3);
        for (Object summary : shown) {
            String label = String.valueOf(summary);
            ButtonKt.TextButton(() -> {
                this.exportAction.invoke(summary);
                return Unit.INSTANCE;
            }, null, false, null, null, null, null, null, null, (Function3) ComposableLambdaKt.rememberComposableLambda(-1786135270, true, (Function3<RowScope, Composer, Integer, Unit>) (row, labelComposer, labelChanged) -> {
                Text.render(label, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, labelComposer, 0, 0, 131070);
                return Unit.INSTANCE;
            }, composer, 54), composer, 805306368, 510);
        }
        if (this.summaries.size() > 3) {
            String toggle = expanded ? "Show less" : "See all";
            ButtonKt.TextButton(() -> {
                this.expandedState.setValue(Boolean.valueOf(!expanded));
                return Unit.INSTANCE;
            }, null, false, null, null, null, null, null, null, (Function3) ComposableLambdaKt.rememberComposableLambda(1466206017, true, (Function3<RowScope, Composer, Integer, Unit>) (row, labelComposer, labelChanged) -> {
                Text.render(toggle, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, labelComposer, 0, 0, 131070);
                return Unit.INSTANCE;
            }, composer, 54), composer, 805306368, 510);
        }
        return Unit.INSTANCE;
    }
}
