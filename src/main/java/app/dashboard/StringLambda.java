package app.dashboard;

import theme.ThemeWrapper;

import ui.DashboardCards;

/**
 * Kinds 0 and 1 both draw the upcoming calls card and need value to be a String. Any other kind
 * needs value to be a Q.a_2 and passes it to ThemeWrapper.apply.
 */
public final class StringLambda implements U2.e_2 {
    public final int kind;
    public final Object value;
    public final int flags;

    public StringLambda(int flags, int kind, Object value) {
        this.kind = kind;
        this.value = value;
        this.flags = flags;
    }

    @Override
    public final Object e(Object obj, Object changed) {
        int kind = this.kind;
        I.p_2 composer = (I.p_2) obj;
        Integer changedInt = (Integer) changed;
        switch (kind) {
            case 0:
                {
                    changedInt.intValue();
                    // The lowest bit of flags is always set before it goes to I.d_2.T.
                    int i = I.d_2.T(flags | 1);
                    DashboardCards.UpcomingCallsCard((String) value, composer, i);
                    return H2.A_2.a;
                }
            case 1:
                {
                    changedInt.intValue();
                    int i = I.d_2.T(flags | 1);
                    DashboardCards.UpcomingCallsCard((String) value, composer, i);
                    return H2.A_2.a;
                }
            default:
                {
                    changedInt.getClass();
                    int i = I.d_2.T(flags | 1);
                    ThemeWrapper.apply((Q.a_2) value, composer, i);
                    return H2.A_2.a;
                }
        }
    }
}
