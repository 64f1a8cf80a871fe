/*
 * Lists the possible results of a submission attempt.
 */
package app.compliance2;

import app.dashboard.StoreLambda;

import kotlin.LazyKt;

import kotlin.LazyThreadSafetyMode;

import com.telronix.norsania.data.SubmissionOutcomeCompanion;

public enum SubmissionOutcome {
    SUCCESS,
    FAILED_LOGIN,
    FAILED_FORM,
    FAILED_NETWORK,
    FAILED_DH_CONTROL,
    ALREADY_SUBMITTED,
    SUBMITTED_NEEDS_REASON,
    CANCELLED;


    public static final SubmissionOutcomeCompanion Companion = new SubmissionOutcomeCompanion();
    /**
     * PUBLICATION mode may run the initializer on several threads at once but keeps only the first
     * value stored.
     */
    public static final Object serializerDelegate = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new StoreLambda(6));
}
