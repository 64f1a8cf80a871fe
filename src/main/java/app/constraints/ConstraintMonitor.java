package app.constraints;

import G1.o_2;

import j3.c_2;

import x1.d_2;

public interface ConstraintMonitor {
    boolean hasConstraint(o_2 workSpec);

    /**
     * In BaseConstraintController this also requires the current tracked value to be constrained.
     */
    boolean matchesConstraints(o_2 workSpec);

    c_2 track(d_2 constraints);
}
