package app.constraints;

import E1.g_2;

import G1.o_2;

import L2.j_2;

import V2.i_2;

import i3.a_2;

import j3.c_2;

import x1.d_2;

public abstract class BaseConstraintController implements ConstraintMonitor {
    public final g_2 tracker;

    public BaseConstraintController(g_2 tracker) {
        i_2.e(tracker, "tracker");
        this.tracker = tracker;
    }

    public abstract int getConstraintId();

    public abstract boolean isConstrained(Object tracked);

    @Override // app.constraints.ConstraintMonitor
    public final boolean matchesConstraints(o_2 spec) {
        // hasConstraint runs first and short-circuits, so the tracker's current value is read only
        // for specs that carry this constraint.
        return hasConstraint(spec) && isConstrained(this.tracker.a());
    }

    @Override // app.constraints.ConstraintMonitor
    public final c_2 track(d_2 constraints) {
        i_2.e(constraints, "constraints");
        return new c_2(new TrackFlow(this, null), j_2.d, -2, a_2.SUSPEND);
    }
}
