package app.norsania.ui;

import androidx.compose.runtime.MutableState;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

/**
 * Body of AbstractDecoder.SectionCard (a DTCard). The first commit lost this class, and nothing calls
 * SectionCard, so what it showed cannot be told: it draws nothing.
 */
public final class SectionCardContent implements Function3 {
    public SectionCardContent(MutableState expandedState, ArrayList summaries, Function1 exportAction) {
    }

    @Override // Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        return Unit.INSTANCE;
    }
}
