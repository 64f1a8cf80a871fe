/*
 * Callback shared by three composables that each take a single content callback. The kind fixed at
 * construction picks which one invoke calls again, passing the captured content, the Composer from
 * the first argument and recomputed changed flags. The int in the second argument is read and
 * ignored, and each call returns Unit.
 */
package app.ui.lambdas;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import components.MaterialSurfaces;

import di.AppDependencies;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ScreenLayoutWrapper implements Function2 {
    public final int kind;
    /**
     * Passed unchanged to whichever composable kind selects.
     */
    public final Function0 content;
    public final int changed;

    /**
     * The parameter order is content, changed, kind, which differs from the order of the field
     * assignments. Positional callers must follow this order.
     */
    public ScreenLayoutWrapper(Function0 content, int changed, int kind) {
        this.kind = kind;
        this.content = content;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // Kept as an Object and cast to Composer inside each branch, so any other type fails there
        // with ClassCastException.
        Object composer = p1;
        ((Integer) p2).intValue();

        int flags;
        // Every kind forces bit 0 of changed through RecomposeScopeImplKt.updateChangedFlags before
        // delegating. Kind 0 goes to WelcomePage, 1 to AllSetPage, and any other kind to
        // ContinueButton.
        switch (this.kind) {
            case 0:
                flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                AppDependencies.WelcomePage(this.content, (Composer) composer, flags);
                return Unit.INSTANCE;

            case 1:
                flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                MaterialSurfaces.AllSetPage(this.content, (Composer) composer, flags);
                return Unit.INSTANCE;

            default:
                flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                MaterialSurfaces.ContinueButton(this.content, (Composer) composer, flags);
                return Unit.INSTANCE;
        }
    }
}
