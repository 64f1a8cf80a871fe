package app.ui.lambdas;

import H2.A_2;

import I.g0;

import java.util.Map;

import core.AppDependencies;

// Compose lambda states update
public final class StateUpdateHandler implements U2.c_2 {
    public final g0 state;
    public final int kind;

    public StateUpdateHandler(g0 state_, int kind_) {
        this.kind = kind_;
        this.state = state_;
    }

    @Override
    public final Object g(Object p1) {
        // kind picks the dispatch code: 0 sends 2, 1 sends 3, and anything else sends 4. The
        // argument is only cast, so a wrong type throws ClassCastException.
        switch (this.kind) {
            case 0:
                ((Boolean) p1).booleanValue();
                AppDependencies.dispatch(this.state, 2);
                return A_2.a;
            case 1:
                V2.i_2.e((Map) p1, "it");
                AppDependencies.dispatch(this.state, 3);
                return A_2.a;
            default:
                ((Boolean) p1).booleanValue();
                AppDependencies.dispatch(this.state, 4);
                return A_2.a;
        }
    }
}
