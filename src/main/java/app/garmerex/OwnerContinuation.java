package app.garmerex;

/** Coroutine state for GarmeRexSession.waitForPage. */
public final class OwnerContinuation extends N2.c_2 {
    public GarmeRexSession L$0;
    public boolean Z$0;
    public Object result;
    public int label;
    public final GarmeRexSession this$0;

    public OwnerContinuation(GarmeRexSession this$0, N2.c_2 completion) {
        super(completion);
        this.this$0 = this$0;
    }

    @Override
    public final Object j(Object res) throws SubmitException {
        this.result = res;
        this.label |= Integer.MIN_VALUE;
        // The sign bit on label marks a resumption; waitForPage continues from the state kept in
        // L$0, Z$0 and label.
        return this.this$0.waitForPage(0L, false, this);
    }
}
