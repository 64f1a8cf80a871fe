package app.garmerex;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/** Coroutine state for GarmeRexSession.awaitPageLoad. */
public final class OwnerContinuation extends ContinuationImpl {
    public GarmeRexSession L$0;
    public boolean Z$0;
    public Object result;
    public int label;
    public final GarmeRexSession session;

    public OwnerContinuation(GarmeRexSession session, ContinuationImpl completion) {
        super(completion);
        this.session = session;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        // The sign bit on label marks a resumption; awaitPageLoad continues from the state kept in
        // L$0, Z$0 and label.
        return this.session.awaitPageLoad(0L, false, this);
    }
}
