package app.ui.lambdas;

import H2.A_2;

import I.p_2;

import components.MaterialSurfaces;

import core.AppDependencies;

public final class ScreenLayoutWrapper implements U2.e_2 {
    public final int kind;
    public final U2.a_2 content;
    public final int changed;

    public ScreenLayoutWrapper(U2.a_2 content_, int changed_, int kind) {
        this.kind = kind;
        this.content = content_;
        this.changed = changed_;
    }

    @Override
    public final Object e(Object p1, Object p2) {
        Object composer = p1;
        ((Integer) p2).intValue();

        int flags;
        // Every kind forces bit 0 of changed through I.d_2.T before delegating. Kind 0 goes to
        // layout, 1 to surface, and any other kind to elevated.
        switch (this.kind) {
            case 0:
                flags = I.d_2.T(this.changed | 1);
                AppDependencies.layout(this.content, (p_2) composer, flags);
                return A_2.a;

            case 1:
                flags = I.d_2.T(this.changed | 1);
                MaterialSurfaces.surface(this.content, (p_2) composer, flags);
                return A_2.a;

            default:
                flags = I.d_2.T(this.changed | 1);
                MaterialSurfaces.elevated(this.content, (p_2) composer, flags);
                return A_2.a;
        }
    }
}
