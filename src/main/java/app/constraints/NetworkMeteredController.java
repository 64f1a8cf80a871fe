package app.constraints;

import C1.h_2;

import E1.g_2;

import G1.o_2;

import V2.i_2;

import x1.t_2;

public final class NetworkMeteredController extends BaseConstraintController {
    public final int limit;

    static {
        i_2.d(t_2.f("NetworkMeteredCtrlr"), "tagWithPrefix(\"NetworkMeteredCtrlr\")");
    }

    public NetworkMeteredController(g_2 tracker) {
        super(tracker);
        i_2.e(tracker, "tracker");
        // Uses id 7, the same as types 2 and 3 of SwitchConstraintController.
        this.limit = 7;
    }

    @Override // app.constraints.BaseConstraintController
    public final int getConstraintId() {
        return this.limit;
    }

    @Override // app.constraints.BaseConstraintController
    public final boolean isConstrained(Object tracked) {
        h_2 state = (h_2) tracked;
        i_2.e(state, "value");
        // Constrained unless both a and c are set.
        return !state.a || !state.c;
    }

    @Override // app.constraints.ConstraintMonitor
    public final boolean hasConstraint(o_2 workSpec) {
        i_2.e(workSpec, "workSpec");
        // Applies only to specs whose network type value is exactly 5.
        return workSpec.j.a == 5;
    }
}
