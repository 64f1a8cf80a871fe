package app.dashboard;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;

import app.norsania.submit.Text;

import theme.ThemeColors;

import app.norsania.ui.AbstractDecoder;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

/** Composable bodies that capture a single piece of text. */
public final class TextLambda implements Function3 {
    /**
     * Case 0 is the Dashboard's "My next calls" list item for the last name in the text (the only
     * (String) composable of AbstractDecoder). Case 1 is a Button label. Any other id is a
     * TextButton label in secondaryColor.
     */
    public final String text;

    public final int kind;

    public TextLambda(String text, int kind) {
        this.kind = kind;
        this.text = text;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.kind) {
            case 0:
                LazyItemScope item = (LazyItemScope) obj;
                Composer composer = (Composer) obj2;
                int changed = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(item, "$this$item");
                // The body runs unless (changed & 17) == 16 and getSkipping() is true.
                if ((changed & 17) != 16 || !composer.getSkipping()) {
                    AbstractDecoder.UpcomingCallsCard(this.text, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 1:
                RowScope buttonScope = (RowScope) obj;
                Composer composer2 = (Composer) obj2;
                int changed2 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(buttonScope, "$this$Button");
                if ((changed2 & 17) != 16 || !composer2.getSkipping()) {
                    Text.render(this.text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer2, 0, 0, 131070);
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                RowScope textButtonScope = (RowScope) obj;
                Composer composer3 = (Composer) obj2;
                int changed3 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(textButtonScope, "$this$TextButton");
                if ((changed3 & 17) != 16 || !composer3.getSkipping()) {
                    long value = ThemeColors.secondaryColor;
                    Text.render(this.text, null, value, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer3, 384, 0, 131066);
                } else {
                    composer3.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
