/*
 * Singleton function that maps a ConstraintMonitor to the simple name of its runtime class. A null
 * argument is rejected before the class is read.
 */
package app.work.constraints;

import app.constraints.ConstraintMonitor;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

public final class ConstraintNameMapper extends Lambda implements Function1 {
    /**
     * Arity 1 matches the single parameter of invoke.
     */
    public static final ConstraintNameMapper INSTANCE = new ConstraintNameMapper(1);

    public ConstraintNameMapper(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke(Object p1) {
        ConstraintMonitor tracker = (ConstraintMonitor) p1;
        Intrinsics.checkNotNullParameter(tracker, "it");
        // Uses the runtime class, so each subclass yields its own name rather than
        // ConstraintMonitor.
        return tracker.getClass().getSimpleName();
    }
}
