package app.garmerex;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/** Coroutine state for GarmeRexSession.submit. */
public final class SubmitFlowContinuation extends ContinuationImpl {
    /**
     * These fields keep submit's locals across suspension points.
     */
    public Object L$0;
    public Object L$1;
    public Object L$2;
    public Object L$3;
    public String L$4;
    public String L$5;
    public String L$6;
    public String L$7;
    public boolean Z$0;
    public int I$0;
    public int I$1;
    public Object result;
    public int label;
    public final GarmeRexSession session;

    public SubmitFlowContinuation(GarmeRexSession session, ContinuationImpl completion) {
        super(completion);
        this.session = session;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit on label marks a resumption, so submit reuses this object instead of
        // starting again.
        this.label |= Integer.MIN_VALUE;
        return this.session.submit(null, null, false, false, null, null, this);
    }
}
