package app.dashboard;

import ui.DashboardCards;

/**
 * Draws the live status card from the captured text, weight and action. The low bit of flags is
 * always set before it goes to I.d_2.T.
 */
public final class DutyCardLambda implements U2.e_2 {
    public final String text;
    public final double weight;
    public final U2.a_2 action;
    public final int flags;

    public DutyCardLambda(String text, double weight, U2.a_2 action, int flags) {
        this.text = text;
        this.weight = weight;
        this.action = action;
        this.flags = flags;
    }

    @Override
    public final Object e(Object obj, Object changed) {
        I.p_2 composer = (I.p_2) obj;
        ((Integer) changed).intValue();
        int i = I.d_2.T(flags | 1);
        DashboardCards.LiveStatusCard(text, weight, action, composer, i);
        return H2.A_2.a;
    }
}
