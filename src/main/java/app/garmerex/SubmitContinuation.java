package app.garmerex;

/** Coroutine state for GarmeRexSession.submitShift. */
public final class SubmitContinuation extends N2.c_2 {
    public GarmeRexSession L$0;
    public String L$1;
    public String L$2;
    public Object result;
    public int label;
    public final GarmeRexSession this$0;

    public SubmitContinuation(GarmeRexSession this$0, N2.c_2 completion) {
        super(completion);
        this.this$0 = this$0;
    }

    @Override
    public final Object j(Object ressubmitShift) throws SubmitException {
        this.result = ressubmitShift;
        // Setting the sign bit on label marks this as a resumption; submitShift takes its saved
        // state from these fields, not from the arguments.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.submitShift(null, null, this);
    }
}
