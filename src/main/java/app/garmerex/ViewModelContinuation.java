package app.garmerex;

/** Coroutine state for GarmeRexSession.awaitResult. */
public final class ViewModelContinuation extends N2.c_2 {
    public Object result;
    public int label;
    public final GarmeRexSession this$0;

    public ViewModelContinuation(GarmeRexSession this$0, N2.c_2 completion) {
        super(completion);
        this.this$0 = this$0;
    }

    @Override
    public final Object j(Object res) {
        this.result = res;
        // The sign bit on label marks this as a resumption of awaitResult, which continues from
        // its saved state.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.awaitResult(null, null, this);
    }
}
