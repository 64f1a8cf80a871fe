package app.ui.lambdas;

import H2.A_2;

import I.p_2;

import core.AppDependencies;

public final class ScreenContent implements U2.e_2 {
    public final String title;
    public final String subtitle;
    public final String body;
    public final U2.a_2 onPrimary;
    public final String buttonLabel;
    public final U2.a_2 onSecondary;
    public final int changed;
    public final int defaultMask;

    public ScreenContent(String title, String subtitle, String body, U2.a_2 onPrimary, String buttonLabel, U2.a_2 onSecondary, int changed, int defaultMask) {
        this.title = title;
        this.subtitle = subtitle;
        this.body = body;
        this.onPrimary = onPrimary;
        this.buttonLabel = buttonLabel;
        this.onSecondary = onSecondary;
        this.changed = changed;
        this.defaultMask = defaultMask;
    }

    @Override
    public final Object e(Object p1, Object p2) {
        p_2 composer = (p_2) p1;
        ((Integer) p2).intValue();

        // Bit 0 of changed is forced on before I.d_2.T; for example, changed 6 becomes 7.
        int flags = I.d_2.T(this.changed | 1);

        String title = this.title;
        String subtitle = this.subtitle;

        String body = this.body;

        U2.a_2 clear = this.onSecondary;

        // onPrimary and buttonLabel come straight from the fields, and defaultMask passes through
        // unchanged. The Integer argument is only cast.
        AppDependencies.screen(title, subtitle, body, onPrimary, buttonLabel, clear, composer, flags, this.defaultMask);
        return A_2.a;
    }
}
