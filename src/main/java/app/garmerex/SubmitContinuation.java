package app.garmerex;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/** Coroutine state for GarmeRexSession.login. */
public final class SubmitContinuation extends ContinuationImpl {
    public GarmeRexSession L$0;
    public String L$1;
    public String L$2;
    public Object result;
    public int label;
    public final GarmeRexSession this$0;

    public SubmitContinuation(GarmeRexSession this$0, ContinuationImpl completion) {
        super(completion);
        this.this$0 = this$0;
    }

    @Override
    public final Object invokeSuspend(Object ressubmitShift) {
        this.result = ressubmitShift;
        // Setting the sign bit on label marks this as a resumption; login takes its saved
        // state from these fields, not from the arguments.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.login(null, null, this);
    }
}
