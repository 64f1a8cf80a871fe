package app.norsania.ui;

import androidx.compose.runtime.MutableState;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

/**
 * Body of AbstractDecoder.SectionCard (a DTCard); it draws nothing. Nothing calls SectionCard.
 */
public final class SectionCardContent implements Function3 {
    public SectionCardContent(MutableState expandedState, ArrayList summaries, Function1 exportAction) {
    }

    @Override // Function3
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        return Unit.INSTANCE;
    }
}
