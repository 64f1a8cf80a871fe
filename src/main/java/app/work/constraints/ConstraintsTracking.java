package app.work.constraints;

import g3.Z_2;
import g3.r_2;
import g3.x_2;

import x1.t_2;

public abstract class ConstraintsTracking {
    public static final String TAG;
    public static final long DELAY_MS;

    static {
        String name = t_2.f("WorkConstraintsTracker");
        V2.i_2.d(name, "tagWithPrefix(\"WorkConstraintsTracker\")");
        TAG = name;
        // One second. NetworkRequestController copies this value into its delayMillis.
        DELAY_MS = 1000L;
    }

    /**
     * Returns the job created here. The task is launched in a scope built from the dispatcher
     * together with that job.
     */
    public static final Z_2 observeConstraints(WorkConstraintsHost tracker, G1.o_2 workSpec, r_2 dispatcher, ConstraintsListener listener) {
        V2.i_2.e(tracker, "<this>");
        V2.i_2.e(dispatcher, "dispatcher");
        V2.i_2.e(listener, "listener");
        Z_2 job = x_2.b();
        x_2.t(x_2.a(G1.f_2.D(dispatcher, job)), null, null, new ObserveConstraintsTask(tracker, workSpec, listener, null), 3);
        return job;
    }
}
