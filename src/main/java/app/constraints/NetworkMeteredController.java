/*
 * Constraint controller for work whose required network type is METERED. It judges each
 * NetworkState from the tracker with the test below and reports reason 7 when that test finds the
 * constraint unmet.
 */
package app.constraints;

import androidx.work.impl.constraints.NetworkState;

import androidx.work.impl.constraints.trackers.ConstraintTracker;

import androidx.work.impl.model.WorkSpec;

import kotlin.jvm.internal.Intrinsics;

import androidx.work.Logger;
import androidx.work.NetworkType;

public final class NetworkMeteredController extends BaseConstraintController {
    public final int reason;

    static {
        Intrinsics.checkNotNullExpressionValue(Logger.tagWithPrefix("NetworkMeteredCtrlr"), "tagWithPrefix(\"NetworkMeteredCtrlr\")");
    }

    public NetworkMeteredController(ConstraintTracker tracker) {
        super(tracker);
        Intrinsics.checkNotNullParameter(tracker, "tracker");
        // The same reason value is set by NetworkNotRoamingController and by
        // SwitchConstraintController for types 2 and 3.
        this.reason = 7;
    }

    @Override // app.constraints.BaseConstraintController
    public final int getReason() {
        return this.reason;
    }

    @Override // app.constraints.BaseConstraintController
    public final boolean isConstrained(Object tracked) {
        // A tracked value that is not a NetworkState fails this cast, and null fails the check
        // below. Example: connected and metered gives false, while connected and unmetered gives
        // true.
        NetworkState state = (NetworkState) tracked;
        Intrinsics.checkNotNullParameter(state, "value");
        // Constrained unless both isConnected and isMetered are set.
        return !state.isConnected() || !state.isMetered();
    }

    @Override // app.constraints.ConstraintMonitor
    public final boolean hasConstraint(WorkSpec workSpec) {
        Intrinsics.checkNotNullParameter(workSpec, "workSpec");
        // Applies only to specs whose network type is exactly METERED.
        return workSpec.constraints.getRequiredNetworkType() == NetworkType.METERED;
    }
}
