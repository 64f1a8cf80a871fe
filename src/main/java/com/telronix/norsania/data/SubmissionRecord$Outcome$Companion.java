package com.telronix.norsania.data;

import kotlinx.serialization.KSerializer;

import app.compliance2.SubmissionOutcome;

public final class SubmissionRecord$Outcome$Companion {
    /**
     * The value from SubmissionOutcome.lazyDefault must be a KSerializer, or the cast throws
     * ClassCastException.
     */
    public final KSerializer serializer() {
        return (KSerializer) ((H2.h_2) SubmissionOutcome.lazyDefault).getValue();
    }
}
