package app.dashboard;

import ui.DashboardCards;

public final class DisplayLambda implements U2.e_2 {
    public final int kind;
    public final int flags;

    public DisplayLambda(int flags, int kind) {
        this.kind = kind;
        this.flags = flags;
    }

    @Override
    public final Object e(Object obj, Object changed) {
        int kind = this.kind;
        I.p_2 composer = (I.p_2) obj;
        ((Integer) changed).intValue();
        // Kind 0 draws the context action card. Every other kind, not just 1, draws the on-call
        // card.
        switch (kind) {
            case 0:
                DashboardCards.ContextActionCard(I.d_2.T(flags | 1), composer);
                return H2.A_2.a;
            default:
                DashboardCards.OnCallTonightCard(I.d_2.T(flags | 1), composer);
                return H2.A_2.a;
        }
    }
}
