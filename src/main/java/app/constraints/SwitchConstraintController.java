/*
 * Serves five constraints from one class. Type 0 applies to specs requiring charging, 1 to battery
 * not low, 2 to a CONNECTED network, 3 to an unmetered network, and any other type to storage not
 * low. The type fixes the reason id in the constructor, the spec field that hasConstraint reads
 * and how isConstrained reads the tracked value. For the Boolean types, isConstrained is the
 * negation of the value.
 */
package app.constraints;

import androidx.work.impl.constraints.NetworkState;

import androidx.work.impl.constraints.trackers.BatteryNotLowTracker;
import androidx.work.impl.constraints.trackers.ConstraintTracker;

import androidx.work.impl.model.WorkSpec;

import kotlin.jvm.internal.Intrinsics;

import android.os.Build;

import androidx.work.NetworkType;

/**
 * One class serves several constraints, chosen by type. The tracked value must be a Boolean for
 * every type except 2 and 3, which expect a NetworkState.
 */
public final class SwitchConstraintController extends BaseConstraintController {
    public final int type;
    public final int reason;

    public SwitchConstraintController(ConstraintTracker tracker, int type) {
        super(tracker);
        this.type = type;
        // Reason by type: 2 and 3 give 7, 4 gives 9, and any other value gives 6. Passing 1 here
        // also gives 6; reason 5 comes only from the BatteryNotLowTracker constructor below.
        switch (type) {
            case 2:
                Intrinsics.checkNotNullParameter(tracker, "tracker");
                this.reason = 7;
                return;
            case 3:
                Intrinsics.checkNotNullParameter(tracker, "tracker");
                this.reason = 7;
                return;
            case 4:
                Intrinsics.checkNotNullParameter(tracker, "tracker");
                this.reason = 9;
                return;
            default:
                Intrinsics.checkNotNullParameter(tracker, "tracker");
                this.reason = 6;
                return;
        }
    }

    public SwitchConstraintController(BatteryNotLowTracker tracker) {
        super(tracker);
        // Type 1 is fixed here, so this controller takes the battery-not-low branches in
        // isConstrained and hasConstraint.
        this.type = 1;
        Intrinsics.checkNotNullParameter(tracker, "tracker");
        this.reason = 5;
    }

    @Override // app.constraints.BaseConstraintController
    public final int getReason() {
        // Every branch returns reason, so the id is fixed once the constructor has run.
        switch (this.type) {
            case 2:
                return this.reason;
            case 3:
                return this.reason;
            default:
                return this.reason;
        }
    }

    @Override // app.constraints.BaseConstraintController
    public final boolean isConstrained(Object tracked) {
        switch (this.type) {
            case 0:
                // TRUE ^ true is false, so a true value means not constrained; a null value fails
                // the unboxing.
                return ((Boolean) tracked).booleanValue() ^ true;
            case 1:
                return ((Boolean) tracked).booleanValue() ^ true;
            case 2: {
                NetworkState state = (NetworkState) tracked;
                Intrinsics.checkNotNullParameter(state, "value");
                // Constrained unless both isConnected and isValidated are set.
                return !state.isConnected() || !state.isValidated();
            }
            // Example: connected and unmetered gives false, while connected and metered gives
            // true. This differs from NetworkMeteredController only in the sign of isMetered.
            case 3: {
                NetworkState state = (NetworkState) tracked;
                Intrinsics.checkNotNullParameter(state, "value");
                // Constrained when isConnected is unset or when isMetered is set.
                return !state.isConnected() || state.isMetered();
            }
            // Serves type 4 and any type outside 0 to 3, with the same negated Boolean as types 0
            // and 1.
            default:
                return ((Boolean) tracked).booleanValue() ^ true;
        }
    }

    @Override // app.constraints.ConstraintMonitor
    public final boolean hasConstraint(WorkSpec workSpec) {
        switch (this.type) {
            case 0:
                Intrinsics.checkNotNullParameter(workSpec, "workSpec");
                return workSpec.constraints.requiresCharging();
            case 1:
                Intrinsics.checkNotNullParameter(workSpec, "workSpec");
                return workSpec.constraints.requiresBatteryNotLow();
            case 2:
                Intrinsics.checkNotNullParameter(workSpec, "workSpec");
                return workSpec.constraints.getRequiredNetworkType() == NetworkType.CONNECTED;
            case 3:
                Intrinsics.checkNotNullParameter(workSpec, "workSpec");
                NetworkType networkType = workSpec.constraints.getRequiredNetworkType();
                // TEMPORARILY_UNMETERED counts only from API level 30. Below that, only UNMETERED matches.
                return networkType == NetworkType.UNMETERED || (Build.VERSION.SDK_INT >= 30 && networkType == NetworkType.TEMPORARILY_UNMETERED);
            // Type 4 and any type outside 0 to 3 land here, so an unknown type behaves as a
            // storage check.
            default:
                Intrinsics.checkNotNullParameter(workSpec, "workSpec");
                return workSpec.constraints.requiresStorageNotLow();
        }
    }
}
