package app.ui.lambdas;

import H2.A_2;

import I.g0;

import core.AppDependencies;

public final class ActionHandler implements U2.a_2 {
    public final g0 state;
    public final int kind;

    public ActionHandler(g0 mutableIntState, int kind) {
        this.kind = kind;
        this.state = mutableIntState;
    }

    @Override
    public final Object a() {
        // Kinds 0 to 3 dispatch fixed codes, with kinds 1 and 2 both sending 4. Kinds 4 and up
        // step the int state.
        switch (this.kind) {
            case 0:
                AppDependencies.dispatch(this.state, 2);
                return A_2.a;
            case 1:
                AppDependencies.dispatch(this.state, 4);
                return A_2.a;
            case 2:
                AppDependencies.dispatch(this.state, 4);
                return A_2.a;
            case 3:
                AppDependencies.dispatch(this.state, 1);
                return A_2.a;
            case 4:
                g0 vm = this.state;
                int val = vm.g();
                // Steps down only while above -52, so this handler never takes the value below
                // -52; for example, -51 becomes -52, then stays.
                if (val > -52) vm.h(val - 1);
                return A_2.a;
            default:
                g0 vm2 = this.state;
                int val2 = vm2.g();
                // Steps up only while below 52, so the value stops at 52.
                if (val2 < 52) vm2.h(val2 + 1);
                return A_2.a;
        }
    }
}
