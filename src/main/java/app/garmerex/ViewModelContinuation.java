package app.garmerex;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/** Coroutine state for GarmeRexSession.evaluateScript. */
public final class ViewModelContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final GarmeRexSession this$0;

    public ViewModelContinuation(GarmeRexSession this$0, ContinuationImpl completion) {
        super(completion);
        this.this$0 = this$0;
    }

    @Override
    public final Object invokeSuspend(Object res) {
        this.result = res;
        // The sign bit on label marks this as a resumption of evaluateScript, which continues from
        // its saved state.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.evaluateScript(null, null, this);
    }
}
