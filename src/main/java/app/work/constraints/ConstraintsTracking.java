/*
 * Starts observing the constraints of a work spec. observeConstraints creates a fresh Job and
 * launches ObserveConstraintsTask in a scope built from the given dispatcher plus that Job. It
 * returns the Job, and cancelling it stops the collection. The task collects
 * tracker.track(workSpec) and hands each ConstraintsState it emits to the listener, together with
 * the same spec. TAG and DELAY_MS are set once in the static initializer. NetworkRequestController
 * in this package reads DELAY_MS.
 */
package app.work.constraints;

import kotlinx.coroutines.Job;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.JobKt;

import androidx.work.Logger;
import androidx.work.impl.constraints.ConstraintsState;
import androidx.work.impl.constraints.OnConstraintsStateChangedListener;
import androidx.work.impl.constraints.WorkConstraintsTracker;
import androidx.work.impl.model.WorkSpec;

import kotlin.coroutines.Continuation;

public abstract class ConstraintsTracking {
    public static final String TAG;
    /**
     * 1000 ms. NetworkRequestController passes it as the second constructor argument of
     * NetworkRequestConstraintController.
     */
    public static final long DELAY_MS;

    static {
        String name = Logger.tagWithPrefix("WorkConstraintsTracker");
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(name, "tagWithPrefix(\"WorkConstraintsTracker\")");
        TAG = name;
        DELAY_MS = 1000L;
    }

    public static final Job observeConstraints(WorkConstraintsTracker tracker, WorkSpec workSpec, CoroutineDispatcher dispatcher, OnConstraintsStateChangedListener listener) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(tracker, "<this>");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(dispatcher, "dispatcher");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(listener, "listener");
        // A Job with no parent, combined with the dispatcher below. The launched coroutine becomes
        // its child, so cancelling the returned Job cancels the collection.
        Job job = JobKt.Job(null);
        BuildersKt.launch(CoroutineScopeKt.CoroutineScope(dispatcher.plus(job)), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new ObserveConstraintsTask(tracker, workSpec, listener, null));
        return job;
    }

    /**
     * The launched block (WorkManager's WorkConstraintsTrackerKt$listen$1, package-private there):
     * hands every state of tracker.track(workSpec) to the listener.
     */
    private static final class ObserveConstraintsTask implements kotlin.jvm.functions.Function2<CoroutineScope, Continuation, Object> {
        final WorkConstraintsTracker tracker;
        final WorkSpec workSpec;
        final OnConstraintsStateChangedListener listener;

        /**
         * completion is accepted but not stored, and the Continuation passed to invoke is the one
         * used.
         */
        ObserveConstraintsTask(WorkConstraintsTracker tracker, WorkSpec workSpec, OnConstraintsStateChangedListener listener, Continuation completion) {
            this.tracker = tracker;
            this.workSpec = workSpec;
            this.listener = listener;
        }

        @Override
        public Object invoke(CoroutineScope scope, Continuation continuation) {
            // collect is the tail call, so its result (COROUTINE_SUSPENDED or Unit) is this block's.
            return this.tracker.track(this.workSpec).collect((state, cont) -> {
                // Collection is sequential, so the listener sees the states one at a time in the
                // order they are emitted, on the dispatcher given to observeConstraints.
                this.listener.onConstraintsStateChanged(this.workSpec, (ConstraintsState) state);
                return kotlin.Unit.INSTANCE;
            }, continuation);
        }
    }
}
