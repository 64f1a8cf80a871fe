package app.constraints;

import androidx.work.impl.constraints.ConstraintListener;
import androidx.work.impl.constraints.ConstraintsState;

import kotlinx.coroutines.channels.ChannelsKt;
import kotlinx.coroutines.channels.ProducerScope;

public final class ConstraintEmitter implements ConstraintListener {
    public final BaseConstraintController controller;
    public final ProducerScope channel;

    public ConstraintEmitter(BaseConstraintController baseConstraintController, ProducerScope channel) {
        this.controller = baseConstraintController;
        this.channel = channel;
    }

    /**
     * A constrained state carries the controller's id. An unconstrained one is always the shared
     * ConstraintsMet.INSTANCE.
     */
    @Override // androidx.work.impl.constraints.ConstraintListener
    public final void onConstraintChanged(Object states) {
        BaseConstraintController ctrl = this.controller;
        ConstraintsState state = ctrl.isConstrained(states) ? new ConstraintsState.ConstraintsNotMet(ctrl.getReason()) : ConstraintsState.ConstraintsMet.INSTANCE;
        // trySend has a mangled JVM name Java cannot call; trySendBlocking tries trySend first.
        ChannelsKt.trySendBlocking(this.channel, state);
    }
}
