/*
 * A reusable semantics callback that marks a node's semantics as a selectable group.
 */
package app.prefs;

import kotlin.Unit;

import kotlin.jvm.internal.Lambda;

import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.semantics.SemanticsPropertyKey;

import kotlin.jvm.functions.Function1;

public final class SettingDefault extends Lambda implements Function1 {
    /**
     * One stateless instance serves every caller, and arity 1 matches the single argument of
     * Function1.
     */
    public static final SettingDefault INSTANCE = new SettingDefault(1);

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // The argument must be a SemanticsPropertyReceiver; anything else throws ClassCastException before any value is
        // written.
        SemanticsPropertyReceiver receiver = (SemanticsPropertyReceiver) obj;
        SemanticsPropertyKey key = SemanticsProperties.INSTANCE.getSelectableGroup();
        Unit unit = Unit.INSTANCE;
        // Unit is the value stored under SelectableGroup, since that key carries no data, and the
        // same Unit is returned.
        receiver.set(key, unit);
        return unit;
    }

    public SettingDefault(int arity) {
        super(arity);
    }
}
