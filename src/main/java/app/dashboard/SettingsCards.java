package app.dashboard;

import B0.K_2;

import F.k0_2;
import F.r2_2;

import android.content.Context;

import app.settings.ComposableSingletons;
import app.theme.ThemeColors;

/**
 * Card bodies are picked by kind: 0 is the location-permission card and 1 the export button. Any
 * other value gives the Export section item, which wraps a kind 1 instance.
 */
public final class SettingsCards implements U2.f_2 {
    public final int kind;
    public final Context context;

    public SettingsCards(Context context, int i) {
        this.kind = i;
        this.context = context;
    }

    @Override // U2.f_2
    public final Object d(Object obj, Object obj2, Object obj3) {
        switch (this.kind) {
            case 0:
                V2.i_2.e((r.s_2) obj, "$this$DTCard");
                I.p_2 composer = (I.p_2) obj2;
                int changed = ((Number) obj3).intValue();
                // The mask 17 tests bits 0 and 4. The body is emitted unless bit 4 is set, bit 0
                // is clear and y() holds. For example, 16 with y() true goes to M(), while 17
                // never does.
                if ((changed & 17) != 16 || !composer.y()) {
                    r2_2.b("Location permission needed", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ThemeColors.titleStyle, composer, 6, 0, 65534);
                    U.n_2 companion = U.n_2.a;
                    r.c_2.a(composer, androidx.compose.foundation.layout.c_2.c(companion, 4));
                    r2_2.b("Auto-tracking needs location set to \"Allow all the time\" so shifts start and end at the hospital door.", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, K_2.a(ThemeColors.captionStyle, ThemeColors.mutedColor, 0L, null, null, 0L, 0L, null, null, 16777214), composer, 6, 0, 65534);
                    r.c_2.a(composer, androidx.compose.foundation.layout.c_2.c(companion, 10));
                    composer.R(1581416197);
                    Context context = this.context;
                    // The action is rebuilt when i(context) reports a change, so the button never
                    // opens settings through an earlier Context.
                    boolean contextChanged = composer.i(context);
                    Object remembered = composer.H();
                    if (contextChanged || remembered == I.l_2.a) {
                        remembered = new SettingsAction(context, 0);
                        composer.b0(remembered);
                    }
                    U2.a_2 openSettings = (U2.a_2) remembered;
                    composer.q(false);
                    k0_2.e(openSettings, null, false, null, null, null, null, null, null, ColorDefaults.settingsButtonContent, composer, 805306368, 510);
                } else {
                    composer.M();
                }
                return H2.A_2.a;
            case 1:
                V2.i_2.e((r.s_2) obj, "$this$DTCard");
                I.p_2 composer2 = (I.p_2) obj2;
                int changed2 = ((Number) obj3).intValue();
                if ((changed2 & 17) != 16 || !composer2.y()) {
                    composer2.R(645980889);
                    Context context2 = this.context;
                    // The export action is likewise rebuilt for a new Context, so the chooser
                    // starts from the current one.
                    boolean contextChanged2 = composer2.i(context2);
                    Object remembered2 = composer2.H();
                    if (contextChanged2 || remembered2 == I.l_2.a) {
                        remembered2 = new SettingsAction(context2, 1);
                        composer2.b0(remembered2);
                    }
                    U2.a_2 exportShifts = (U2.a_2) remembered2;
                    composer2.q(false);
                    k0_2.e(exportShifts, null, false, null, null, null, null, null, null, ComposableSingletons.exportButtonContent, composer2, 805306368, 510);
                } else {
                    composer2.M();
                }
                return H2.A_2.a;
            default:
                V2.i_2.e((s.c_2) obj, "$this$item");
                I.p_2 composer3 = (I.p_2) obj2;
                int changed3 = ((Number) obj3).intValue();
                if ((changed3 & 17) != 16 || !composer3.y()) {
                    X2.a_2.e("Export", null, composer3, 6, 2);
                    // A new kind 1 instance is made on every run, while the key passed to Q.f_2.b
                    // stays fixed.
                    X2.a_2.d(null, Q.f_2.b(-904816027, new SettingsCards(this.context, 1), composer3), composer3, 48);
                } else {
                    composer3.M();
                }
                return H2.A_2.a;
        }
    }
}
