/*
 * Contract each constraint controller implements: a spec filter, a one-time check and a Flow of
 * state changes.
 */
package app.constraints;

import androidx.work.impl.model.WorkSpec;

import kotlinx.coroutines.flow.Flow;

import androidx.work.Constraints;

public interface ConstraintMonitor {
    boolean hasConstraint(WorkSpec workSpec);

    boolean isCurrentlyConstrained(WorkSpec workSpec);

    Flow track(Constraints constraints);
}
