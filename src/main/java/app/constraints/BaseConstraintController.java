/*
 * Turns a ConstraintTracker's state into answers for work specs, with subclasses supplying the
 * test (isConstrained), the reason id (getReason) and the spec filter (hasConstraint).
 * isCurrentlyConstrained answers once from the tracker's current state. track returns a Flow that
 * does nothing until collected; it then registers a ConstraintEmitter that feeds each tracker
 * change into the flow's channel until that channel closes.
 */
package app.constraints;

import androidx.work.impl.constraints.trackers.ConstraintTracker;

import androidx.work.impl.model.WorkSpec;

import kotlin.coroutines.Continuation;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.channels.ProduceKt;
import kotlinx.coroutines.channels.ProducerScope;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

import androidx.work.Constraints;

public abstract class BaseConstraintController implements ConstraintMonitor {
    public final ConstraintTracker tracker;

    public BaseConstraintController(ConstraintTracker tracker) {
        Intrinsics.checkNotNullParameter(tracker, "tracker");
        this.tracker = tracker;
    }

    public abstract int getReason();

    public abstract boolean isConstrained(Object tracked);

    @Override // app.constraints.ConstraintMonitor
    public final boolean isCurrentlyConstrained(WorkSpec spec) {
        // The && short-circuits, so the tracker's state is read only for specs that carry this
        // constraint, and a spec without it is reported as unconstrained.
        return hasConstraint(spec) && isConstrained(this.tracker.readSystemState());
    }

    @Override // app.constraints.ConstraintMonitor
    public final Flow track(Constraints constraints) {
        Intrinsics.checkNotNullParameter(constraints, "constraints");
        // callbackFlow(block) builds the same CallbackFlowBuilder(block, EmptyCoroutineContext, BUFFERED, SUSPEND).
        return FlowKt.callbackFlow(new TrackFlow(this, null));
    }

    /**
     * The callbackFlow block (WorkManager's BaseConstraintController$track$1, package-private there):
     * registers a ConstraintEmitter with the tracker until the flow's channel is closed.
     */
    private static final class TrackFlow implements kotlin.jvm.functions.Function2<ProducerScope, Continuation, Object> {
        final BaseConstraintController controller;

        TrackFlow(BaseConstraintController controller, Continuation completion) {
            this.controller = controller;
        }

        @Override
        public Object invoke(ProducerScope scope, Continuation continuation) {
            // A fresh emitter per collection, so two collectors of the same flow each hold their
            // own listener on the tracker.
            ConstraintEmitter listener = new ConstraintEmitter(this.controller, scope);
            this.controller.tracker.addListener(listener);
            // awaitClose is the tail call, so its result (COROUTINE_SUSPENDED or Unit) is this block's.
            return ProduceKt.awaitClose(scope, () -> {
                // Removes the exact instance added above; without this the emitter would stay
                // registered on the tracker after collection ends.
                this.controller.tracker.removeListener(listener);
                return kotlin.Unit.INSTANCE;
            }, continuation);
        }
    }
}
