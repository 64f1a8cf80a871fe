package app.prefs;

import androidx.compose.foundation.IndicationNodeFactory;

import androidx.compose.foundation.interaction.MutableInteractionSource;

import androidx.compose.ui.semantics.Role;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.semantics.SemanticsPropertyKey;

/**
 * Compose foundation's SelectableNode, kept standalone: its superclass ClickableNode has no constructor
 * Java can call (the public one is synthetic), so the click handling it adds is not here.
 */
public final class SwitchPreference {
    public boolean selected;

    // ClickableNode.applyAdditionalSemantics
    public final void applyAdditionalSemantics(SemanticsPropertyReceiver scope) {
        // The field is read on each call, so changing selected alters what the next call writes under
        // SemanticsProperties.Selected.
        boolean value = this.selected;
        SemanticsPropertyKey key = SemanticsProperties.INSTANCE.getSelected();
        scope.set(key, value);
    }

    public SwitchPreference(MutableInteractionSource interaction, IndicationNodeFactory indication, boolean enabled, String label, Role role, kotlin.jvm.functions.Function0 onClick) {
    }
}
