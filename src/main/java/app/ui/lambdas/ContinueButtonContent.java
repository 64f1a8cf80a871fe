/*
 * Renders the "Continue" text inside a Button's RowScope. Callers use the
 * ComposableSingletons.continueButton wrapper instead of calling it directly.
 */
package app.ui.lambdas;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.Composer;

import app.norsania.submit.Text;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

public final class ContinueButtonContent implements Function3 {
    public static final ContinueButtonContent INSTANCE = new ContinueButtonContent();

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        RowScope rowScope = (RowScope) p1;
        Composer composer = (Composer) p2;
        int changed = ((Number) p3).intValue();
        // The RowScope receiver must not be null, even though the text call does not use it.
        Intrinsics.checkNotNullParameter(rowScope, "$this$Button");
        // Only bits 0x11 of changed are tested. For example, 0x10 with a skipping composer skips
        // the group, while 0x11 or 0x00 always renders.
        if ((changed & 0x11) == 0x10 && composer.getSkipping())
            composer.skipToGroupEnd();
        else
            Text.render("Continue", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 0x1FFFE);
        return Unit.INSTANCE;
    }
}
