/*
 * Holds three composable bodies and picks one by kind. Each takes a Composer and an int of change
 * flags and returns Unit. Kind 0 renders the label of a CallSource. Kind 1 draws a TextButton
 * whose click runs the Function0 in content, with the shared cancel label. Any other kind renders
 * the label of a ReasonCode.
 */
package app.dashboard;

import androidx.compose.material3.ButtonKt;
import androidx.compose.runtime.Composer;

import app.compliance2.CallSource;
import app.garmerex.ReasonCode;
import app.norsania.submit.Text;
import app.settings.ComposableSingletons;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ExportContent implements Function2 {
    /**
     * Picks the branch in invoke. content must have the type that branch casts it to, or the cast
     * throws ClassCastException.
     */
    public final int kind;
    public final Object content;

    public ExportContent(int kind, Object content) {
        this.kind = kind;
        this.content = content;
    }

    @Override // Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                // With flags where (x & 3) == 2, such as 2 or 6, and getSkipping() true, the
                // earlier output is kept. Flags 0 or 3 always render.
                if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    Text.render(((CallSource) this.content).label, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                }
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer2.getSkipping()) {
                    composer2.skipToGroupEnd();
                } else {
                    ButtonKt.TextButton((Function0) this.content, null, false, null, null, null, null, null, null, ComposableSingletons.cancelLambda, composer2, 805306368, 510);
                }
                return Unit.INSTANCE;
            default:
                Composer composer3 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer3.getSkipping()) {
                    composer3.skipToGroupEnd();
                } else {
                    Text.render(((ReasonCode) this.content).label, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer3, 0, 0, 131070);
                }
                return Unit.INSTANCE;
        }
    }
}
