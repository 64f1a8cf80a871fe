package com.telronix.norsania.data;

import kotlin.Lazy;

import kotlinx.serialization.KSerializer;

import app.compliance2.SubmissionOutcome;

public final class SubmissionOutcomeCompanion {
    /**
     * The value from SubmissionOutcome.serializerDelegate must be a KSerializer, or the cast throws
     * ClassCastException.
     */
    public final KSerializer serializer() {
        return (KSerializer) ((Lazy) SubmissionOutcome.serializerDelegate).getValue();
    }
}
