/*
 * Builds the activity's composable content as a function of a composer and change flags. A kind-1
 * instance nests a kind-0 instance of the same class inside the theme and passes the same activity
 * on. Kind 0 hands that activity to MainScreen, which reads its submission request.
 */
package app;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import com.telronix.norsania.MainActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import theme.ThemeWrapper;

/**
 * The activity's content. Kind 1 (what MainActivity sets) applies the app theme around kind 0, the
 * main screen: onboarding until it is completed, then the three tabs.
 */
public final class MainScreenContent implements Function2 {
    public final MainActivity activity;
    public final int kind;

    public MainScreenContent(MainActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        // When the flags report no change and the composer allows skipping, this call draws
        // nothing and the previous output stays.
        if ((changed & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        switch (this.kind) {
            case 1:
                // rememberComposableLambda keeps one inner lambda across recompositions instead of
                // building a new one each time.
                ThemeWrapper.apply((Function2) ComposableLambdaKt.rememberComposableLambda(1270185935, true, new MainScreenContent(this.activity, 0), composer, 54), composer, 6);
                return Unit.INSTANCE;
            default:
                MainScreenKt.MainScreen(this.activity, composer, 0);
                return Unit.INSTANCE;
        }
    }
}
