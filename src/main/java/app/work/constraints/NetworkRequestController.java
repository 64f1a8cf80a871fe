package app.work.constraints;

import android.net.ConnectivityManager;

import app.constraints.ConstraintMonitor;

/**
 * Monitor whose constraint applies whenever spec.j.a() returns non-null. Per its own exception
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
    public final boolean hasConstraint(G1.o_2 spec) {
        V2.i_2.e(spec, "workSpec");
        Object request = spec.j.a();
        return request != null;
    }

    @Override
    public final boolean matchesConstraints(G1.o_2 spec) {
        // Polling throws for any spec that carries a request. Specs without a request report
        // false.
        if (hasConstraint(spec)) {
            throw new IllegalStateException("isCurrentlyConstrained() must never be called onNetworkRequestConstraintController. isCurrentlyConstrained() is called only on older platforms where NetworkRequest isn't supported");
        }
        return false;
    }

    @Override
    public final j3.c_2 track(x1.d_2 constraints) {
        V2.i_2.e(constraints, "constraints");
        TrackConstraintsBlock trackingFlow = new TrackConstraintsBlock(constraints, this, null);
        return new j3.c_2(trackingFlow, L2.j_2.d, -2, i3.a_2.SUSPEND);
    }
}
