package app.garmerex;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/** Coroutine state for GarmeRexSession.login. */
public final class SubmitContinuation extends ContinuationImpl {
    public GarmeRexSession L$0;
    public String L$1;
    public String L$2;
    public Object result;
    public int label;
    public final GarmeRexSession session;

    public SubmitContinuation(GarmeRexSession session, ContinuationImpl completion) {
        super(completion);
        this.session = session;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit on label marks this as a resumption; login takes its saved
        // state from these fields, not from the arguments.
        this.label |= Integer.MIN_VALUE;
        return this.session.login(null, null, this);
    }
}
