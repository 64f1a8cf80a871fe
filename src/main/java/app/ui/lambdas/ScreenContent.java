/*
 * Callback that calls AppDependencies.OnboardingPage again with the arguments it captured. The
 * constructor stores three strings, two callbacks and two int flag words. invoke takes the
 * Composer from its first argument, reads and ignores the int in its second, and passes every
 * captured value through. It then returns Unit.
 */
package app.ui.lambdas;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import di.AppDependencies;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ScreenContent implements Function2 {
    public final String title;
    public final String subtitle;
    public final String body;
    public final Function0 onPrimary;
    public final String buttonLabel;
    public final Function0 onSecondary;
    /**
     * The caller's changed bits as captured. They are changed again on every invoke, so this field
     * itself is never modified.
     */
    public final int changed;
    /**
     * Passed unchanged as OnboardingPage's last argument.
     */
    public final int defaultMask;

    public ScreenContent(String title, String subtitle, String body, Function0 onPrimary, String buttonLabel, Function0 onSecondary, int changed, int defaultMask) {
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
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        ((Integer) p2).intValue();

        // Bit 0 of changed is forced on before RecomposeScopeImplKt.updateChangedFlags; for example,
        // changed 6 becomes 7.
        int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);

        String title = this.title;
        String subtitle = this.subtitle;

        String body = this.body;

        Function0 onSecondary = this.onSecondary;

        // onPrimary and buttonLabel are read directly from the fields. The arguments go to
        // OnboardingPage strictly by position, so reordering them would swap the strings or
        // callbacks.
        AppDependencies.OnboardingPage(title, subtitle, body, onPrimary, buttonLabel, onSecondary, composer, flags, this.defaultMask);
        return Unit.INSTANCE;
    }
}
