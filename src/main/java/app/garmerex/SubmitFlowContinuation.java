package app.garmerex;

/** Coroutine state for GarmeRexSession.submitWeek. */
public final class SubmitFlowContinuation extends N2.c_2 {
    /**
     * These fields keep submitWeek's locals across suspension points.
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
    public final GarmeRexSession this$0;

    public SubmitFlowContinuation(GarmeRexSession this$0, N2.c_2 completion) {
        super(completion);
        this.this$0 = this$0;
    }

    @Override
    public final Object j(Object $result) {
        this.result = $result;
        // The sign bit on label marks a resumption, so submitWeek reuses this object instead of
        // starting again.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.submitWeek(null, null, false, false, null, null, this);
    }
}
