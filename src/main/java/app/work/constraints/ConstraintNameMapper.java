package app.work.constraints;

import app.constraints.ConstraintMonitor;

/**
 * Maps a ConstraintMonitor to its simple class name. Any other argument type makes the cast throw
 * ClassCastException.
 */
public final class ConstraintNameMapper extends V2.j_2 implements U2.c_2 {
    public static final ConstraintNameMapper INSTANCE = new ConstraintNameMapper(1);

    public ConstraintNameMapper(int arity) {
        super(arity);
    }

    @Override
    public final Object g(Object p1) {
        ConstraintMonitor tracker = (ConstraintMonitor) p1;
        V2.i_2.e(tracker, "it");
        return tracker.getClass().getSimpleName();
    }
}
