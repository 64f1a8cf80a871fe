package app.ui.lambdas;

import androidx.compose.runtime.Composer;

import app.norsania.submit.Text;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class LastNameLabelContent implements Function2 {
    public static final LastNameLabelContent INSTANCE = new LastNameLabelContent();

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        int changed = ((Number) p2).intValue();
        // When the low two bits of changed equal 2 and composer.getSkipping() holds,
        // composer.skipToGroupEnd() runs. Otherwise the "Last name" text is emitted.
        if ((changed & 0x3) == 0x2 && composer.getSkipping())
            composer.skipToGroupEnd();
        else
            Text.render("Last name", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 0x1FFFE);
        return Unit.INSTANCE;
    }
}
