package app.work.constraints;

import android.net.ConnectivityManager;

import app.constraints.ConstraintMonitor;

import androidx.work.impl.constraints.NetworkRequestConstraintController;

/**
 * Monitor whose constraint applies whenever the spec's constraints carry a NetworkRequest. Per its own exception
 * text, it is tracked as a flow and never polled.
 */
public final class NetworkRequestController implements ConstraintMonitor {
    public final long delayMillis;
    public final ConnectivityManager connectivityManager;

    public NetworkRequestController(ConnectivityManager cm) {
        // Fixed at ConstraintsTracking.DELAY_MS, which is 1000 ms.
        this.delayMillis = ConstraintsTracking.DELAY_MS;
        this.connectivityManager = cm;
    }

    @Override
    public final boolean hasConstraint(androidx.work.impl.model.WorkSpec spec) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(spec, "workSpec");
        Object request = spec.constraints.getRequiredNetworkRequest();
        return request != null;
    }

    @Override
    public final boolean isCurrentlyConstrained(androidx.work.impl.model.WorkSpec spec) {
        // Polling throws for any spec that carries a request. Specs without a request report
        // false.
        if (hasConstraint(spec)) {
            throw new IllegalStateException("isCurrentlyConstrained() must never be called onNetworkRequestConstraintController. isCurrentlyConstrained() is called only on older platforms where NetworkRequest isn't supported");
        }
        return false;
    }

    @Override
    public final kotlinx.coroutines.flow.Flow track(androidx.work.Constraints constraints) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(constraints, "constraints");
        // The flow's block (NetworkRequestConstraintController$track$1) is package-private in WorkManager,
        // so the real controller with the same manager and timeout builds the same flow.
        kotlinx.coroutines.flow.Flow trackingFlow = new NetworkRequestConstraintController(this.connectivityManager, this.delayMillis).track(constraints);
        return trackingFlow;
    }
}
