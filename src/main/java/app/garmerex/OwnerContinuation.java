package app.garmerex;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/** Coroutine state for GarmeRexSession.awaitPageLoad. */
public final class OwnerContinuation extends ContinuationImpl {
    public GarmeRexSession L$0;
    public boolean Z$0;
    public Object result;
    public int label;
    public final GarmeRexSession this$0;

    public OwnerContinuation(GarmeRexSession this$0, ContinuationImpl completion) {
        super(completion);
        this.this$0 = this$0;
    }

    @Override
    public final Object invokeSuspend(Object res) {
        this.result = res;
        this.label |= Integer.MIN_VALUE;
        // The sign bit on label marks a resumption; awaitPageLoad continues from the state kept in
        // L$0, Z$0 and label.
        return this.this$0.awaitPageLoad(0L, false, this);
    }
}
