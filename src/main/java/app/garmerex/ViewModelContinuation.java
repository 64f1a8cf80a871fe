package app.garmerex;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/** Coroutine state for GarmeRexSession.evaluateScript. */
public final class ViewModelContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final GarmeRexSession session;

    public ViewModelContinuation(GarmeRexSession session, ContinuationImpl completion) {
        super(completion);
        this.session = session;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit on label marks this as a resumption of evaluateScript, which continues from
        // its saved state.
        this.label |= Integer.MIN_VALUE;
        return this.session.evaluateScript(null, null, this);
    }
}
