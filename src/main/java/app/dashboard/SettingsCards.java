/*
 * Supplies three card or list-item bodies, chosen by kind, each taking a receiver scope, a
 * Composer and change flags. Kind 0 explains the location permission and offers a button that
 * opens the app's system settings page. Kind 1 offers a button that shares shift hours. Any other
 * kind renders an "Export" section header followed by a card whose content is a kind 1 instance.
 * Both button actions are SettingsIntentAction instances, remembered against the Context.
 */
package app.dashboard;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.material3.ButtonKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;

import android.content.Context;

import app.norsania.submit.Text;
import app.settings.ComposableSingletons;
import theme.ThemeColors;

import components.MaterialSurfaces;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

import text.TextStyleCopy;

import ui.ModifierFactory;

public final class SettingsCards implements Function3 {
    public final int kind;
    /**
     * Passed to each SettingsIntentAction built here. The remembered action is replaced whenever
     * changedInstance reports a different Context.
     */
    public final Context context;

    public SettingsCards(Context context, int kind) {
        this.kind = kind;
        this.context = context;
    }

    @Override // Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.kind) {
            case 0:
                // The receiver scope is only null-checked and is not otherwise used.
                Intrinsics.checkNotNullParameter((ColumnScope) obj, "$this$DTCard");
                Composer composer = (Composer) obj2;
                int changed = ((Number) obj3).intValue();
                // The mask 17 tests bits 0 and 4. The body is emitted unless bit 4 is set, bit 0
                // is clear and getSkipping() holds. For example, 16 with getSkipping() true goes to
                // skipToGroupEnd(), while 17 never does.
                if ((changed & 17) != 16 || !composer.getSkipping()) {
                    // The order is title, a spacer of height 4, muted caption, a spacer of height
                    // 10, then the button, all emitted into the DTCard scope.
                    Text.render("Location permission needed", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ThemeColors.titleStyle, composer, 6, 0, 65534);
                    Modifier.Companion companion = Modifier.Companion;
                    SpacerKt.Spacer(ModifierFactory.height(companion, 4), composer, 0);
                    Text.render("Auto-tracking needs location set to \"Allow all the time\" so shifts start and end at the hospital door.", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, TextStyleCopy.copy(ThemeColors.captionStyle, ThemeColors.mutedColor, 0L, null, null, 0L, 0L, null, null, 16777214), composer, 6, 0, 65534);
                    SpacerKt.Spacer(ModifierFactory.height(companion, 10), composer, 0);
                    // Each branch wraps its remember slot in a replace group with its own fixed
                    // key and closes it with endReplaceGroup before drawing the button.
                    composer.startReplaceGroup(1581416197);
                    Context context = this.context;
                    // The action is rebuilt when changedInstance(context) reports a change, so the button never
                    // opens settings through an earlier Context.
                    boolean contextChanged = composer.changedInstance(context);
                    Object remembered = composer.rememberedValue();
                    if (contextChanged || remembered == Composer.Companion.getEmpty()) {
                        // Kind 0 of SettingsIntentAction opens the application-details settings
                        // screen for this package.
                        remembered = new SettingsIntentAction(context, 0);
                        composer.updateRememberedValue(remembered);
                    }
                    Function0 openSettings = (Function0) remembered;
                    composer.endReplaceGroup();
                    ButtonKt.OutlinedButton(openSettings, null, false, null, null, null, null, null, null, DashboardButtonLabels.settingsButtonContent, composer, 805306368, 510);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 1:
                Intrinsics.checkNotNullParameter((ColumnScope) obj, "$this$DTCard");
                Composer composer2 = (Composer) obj2;
                int changed2 = ((Number) obj3).intValue();
                // Same skip test as kind 0: flags of 16 with skipping on keep the previous output.
                if ((changed2 & 17) != 16 || !composer2.getSkipping()) {
                    composer2.startReplaceGroup(645980889);
                    Context context2 = this.context;
                    boolean contextChanged2 = composer2.changedInstance(context2);
                    Object remembered2 = composer2.rememberedValue();
                    if (contextChanged2 || remembered2 == Composer.Companion.getEmpty()) {
                        // Kind 1 of SettingsIntentAction builds a CSV of shift hours and opens a
                        // share chooser with it.
                        remembered2 = new SettingsIntentAction(context2, 1);
                        composer2.updateRememberedValue(remembered2);
                    }
                    Function0 exportShifts = (Function0) remembered2;
                    composer2.endReplaceGroup();
                    ButtonKt.OutlinedButton(exportShifts, null, false, null, null, null, null, null, null, ComposableSingletons.shareHoursLambda, composer2, 805306368, 510);
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                // Runs as a LazyItemScope item body and places the kind 1 card under a section
                // header. The scope is only null-checked.
                Intrinsics.checkNotNullParameter((LazyItemScope) obj, "$this$item");
                Composer composer3 = (Composer) obj2;
                int changed3 = ((Number) obj3).intValue();
                if ((changed3 & 17) != 16 || !composer3.getSkipping()) {
                    MaterialSurfaces.SectionHeader("Export", null, composer3, 6, 2);
                    // A new kind 1 instance is made on every run, while the key passed to
                    // rememberComposableLambda stays fixed.
                    MaterialSurfaces.DTCard(null, (Function3) ComposableLambdaKt.rememberComposableLambda(-904816027, true, new SettingsCards(this.context, 1), composer3, 54), composer3, 48, 1);
                } else {
                    composer3.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
