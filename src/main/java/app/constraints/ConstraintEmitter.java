package app.constraints;

import C1.a_2;
import C1.b_2;
import C1.c_2;

import i3.t_2;
import i3.u_2;

public final class ConstraintEmitter {
    public final BaseConstraintController controller;
    public final u_2 channel;

    public ConstraintEmitter(BaseConstraintController baseConstraintController, u_2 channel) {
        this.controller = baseConstraintController;
        this.channel = channel;
    }

    /**
     * A constrained state carries the controller's id. An unconstrained one is always the shared
     * a_2.a instance.
     */
    public final void emit(Object states) {
        BaseConstraintController ctrl = this.controller;
        c_2 state = ctrl.isConstrained(states) ? new b_2(ctrl.getConstraintId()) : a_2.a;
        ((t_2) this.channel).o(state);
    }
}
