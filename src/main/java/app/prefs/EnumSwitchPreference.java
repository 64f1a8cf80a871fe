package app.prefs;

import androidx.compose.foundation.interaction.MutableInteractionSource;

import androidx.compose.ui.semantics.Role;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.semantics.SemanticsPropertyKey;
import androidx.compose.ui.state.ToggleableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Compose foundation's ToggleableNode, kept standalone: its superclass ClickableNode has no constructor
 * Java can call (the public one is synthetic), so the click handling it adds is not here.
 */
public final class EnumSwitchPreference {
    public boolean checked;
    public Function1 onValueChange;
    public final Function0 onClick;

    public EnumSwitchPreference(boolean checkedState, MutableInteractionSource interaction, boolean enabled, Role role, Function1 onChange) {
        this.checked = checkedState;
        this.onValueChange = onChange;
        // ToggleableNode's _onClick: reads the fields at click time.
        this.onClick = () -> {
            this.onValueChange.invoke(!this.checked);
            return Unit.INSTANCE;
        };
    }

    // ClickableNode.applyAdditionalSemantics
    public final void applyAdditionalSemantics(SemanticsPropertyReceiver scope) {
        // The boolean is written as a two-state On or Off value, not as a raw boolean.
        ToggleableState state = this.checked ? ToggleableState.On : ToggleableState.Off;
        SemanticsPropertyKey key = SemanticsProperties.INSTANCE.getToggleableState();
        scope.set(key, state);
    }
}
