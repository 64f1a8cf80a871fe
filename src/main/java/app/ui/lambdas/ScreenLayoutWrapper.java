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
    public final Function0 content;
    public final int changed;

    public ScreenLayoutWrapper(Function0 content_, int changed_, int kind) {
        this.kind = kind;
        this.content = content_;
        this.changed = changed_;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Object composer = p1;
        ((Integer) p2).intValue();

        int flags;
        // Every kind forces bit 0 of changed through RecomposeScopeImplKt.updateChangedFlags before
        // delegating. Kind 0 goes to layout, 1 to surface, and any other kind to elevated.
        switch (this.kind) {
            case 0:
                flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                AppDependencies.layout(this.content, (Composer) composer, flags);
                return Unit.INSTANCE;

            case 1:
                flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                MaterialSurfaces.surface(this.content, (Composer) composer, flags);
                return Unit.INSTANCE;

            default:
                flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                MaterialSurfaces.elevated(this.content, (Composer) composer, flags);
                return Unit.INSTANCE;
        }
    }
}
