/*
 * Fills one LazyColumn item with a fixed card chosen by kind, and uses the item scope only for its
 * null check. ShiftStatusContent always adds kind 0, and adds kind 1 only while the location
 * permission is missing.
 */
package app.dashboard;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;

import app.norsania.ui.AbstractDecoder;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

/** Dashboard list items that capture nothing: kind 0 "On call tonight", any other kind the location-permission card. */
public final class DashboardItemContent implements Function3 {
    public final int kind;

    public DashboardItemContent(int kind) {
        this.kind = kind;
    }

    @Override // Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        LazyItemScope item = (LazyItemScope) obj;
        Composer composer = (Composer) obj2;
        int changed = ((Number) obj3).intValue();
        Intrinsics.checkNotNullParameter(item, "$this$item");
        // Mask 17 reads bits 0 and 4. Only the value 16 (bit 4 set, bit 0 clear), together with a
        // skipping composer, skips the card.
        if ((changed & 17) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else if (this.kind == 0) {
            AbstractDecoder.OnCallTonightCard(0, composer);
        } else {
            AbstractDecoder.ContextActionCard(0, composer);
        }
        return Unit.INSTANCE;
    }
}
