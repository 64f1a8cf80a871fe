package app.settings;

import B.m_2;

import B0.K_2;

import F.r2_2;

import H2.Unit;

import I.n0_2;
import I.p_2;

import U.n_2;
import U.q_2;

import U2.Function3;

import V2.Intrinsics;

import components.MaterialSurfaces;

import r.Q_2;
import r.r_2;
import r.s_2;

import s0.k_2;

import theme.ThemeColors;

/** Three-argument composable bodies of the settings screen; {@code index} selects which one runs. */
public final class SettingsScreenLambda implements Function3 {
    /**
     * There is one shared instance per index 0 to 11, and ComposableSingletons wraps each one
     * exactly once.
     */
    public static final SettingsScreenLambda profileItemContent;
    public static final SettingsScreenLambda cancelButton;
    public static final SettingsScreenLambda hospitalSaveButton;
    public static final SettingsScreenLambda hospitalCancelButton;
    public static final SettingsScreenLambda deleteButton;
    public static final SettingsScreenLambda disconnectButton;
    public static final SettingsScreenLambda editButton;
    public static final SettingsScreenLambda addHospitalButton;
    public static final SettingsScreenLambda shareHoursButton;
    public static final SettingsScreenLambda dtCardContent;
    public static final SettingsScreenLambda aboutItemContent;
    public static final SettingsScreenLambda saveButton;
    /**
     * Any index outside 0 to 10 takes the default branch and renders "Save", so 11 is only one of
     * many values that reach it.
     */
    public final int index;

    static {
        profileItemContent = new SettingsScreenLambda(0);
        cancelButton = new SettingsScreenLambda(1);
        hospitalSaveButton = new SettingsScreenLambda(2);
        hospitalCancelButton = new SettingsScreenLambda(3);
        deleteButton = new SettingsScreenLambda(4);
        disconnectButton = new SettingsScreenLambda(5);
        editButton = new SettingsScreenLambda(6);
        addHospitalButton = new SettingsScreenLambda(7);
        shareHoursButton = new SettingsScreenLambda(8);
        dtCardContent = new SettingsScreenLambda(9);
        aboutItemContent = new SettingsScreenLambda(10);
        saveButton = new SettingsScreenLambda(11);
    }

    public SettingsScreenLambda(int index) {
        this.index = index;
    }

    @Override
    public final Object invoke(Object scope, Object composerArg, Object changedArg) {
        // Every branch checks the scope under the name shown and then either calls M() or emits
        // content. The emit is skipped only when (changed & 0x11) is exactly 16 and y() holds:
        // changed = 0x12 gives 16, while changed = 0x11 gives 17 and always emits.
        switch (index) {
            case 0:
                {
                    s.c_2 itemScope = (s.c_2) scope;
                    p_2 composer = (p_2) composerArg;
                    int changed = ((Number) changedArg).intValue();
                    Intrinsics.e(itemScope, "$this$item");
                    if ((changed & 0x11) == 16 && composer.y()) {
                        composer.M();
                    } else {
                        // Column with the eyebrow line and the screen title, emitted inline
                        q_2 modifier = androidx.compose.foundation.layout.b_2.j(n_2.a, 0.0F, 8, 0.0F, 13);
                        r_2 measurePolicy = r.p_2.a(r.j_2.c, U.b_2.p, composer, 0);
                        int compositeKey = composer.P;
                        n0_2 localMap = composer.n();
                        q_2 materialized = U.a_2.d(composer, modifier);
                        k_2.c.getClass();
                        s0.i_2 factory = s0.j_2.b;
                        // V() here is closed by q(true) at the end of this branch, so the P writes
                        // and both texts must stay between them.
                        composer.V();
                        // The same O flag that picks between m(factory) and e0() also forces the
                        // key write below.
                        if (composer.O) {
                            composer.m(factory);
                        } else {
                            composer.e0();
                        }
                        I.d_2.P(composer, s0.j_2.f, measurePolicy);
                        I.d_2.P(composer, s0.j_2.e, localMap);
                        s0.h_2 setCompositeKey = s0.j_2.g;
                        // The composite key is written only when O is set or H() no longer equals
                        // it, so an unchanged key costs no write.
                        if (composer.O || !Intrinsics.a(composer.H(), compositeKey)) {
                            m_2.p(compositeKey, composer, compositeKey, setCompositeKey);
                        }
                        I.d_2.P(composer, s0.j_2.d, materialized);
                        // The mask 65534 differs from 131070 only in bit 16 (65536), which is the
                        // position of the style argument passed here. The headline call below uses
                        // the same mask for the same reason.
                        r2_2.b("PROFILE \u00b7 GARMEREX \u00b7 HOSPITALS", null, 0L, 0L, null, null, null, 0L, null, null,
                                0L, 0, false, 0, 0, null, ThemeColors.eyebrowStyle, composer, 6, 0, 65534);
                        r2_2.b("Settings", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                                ThemeColors.headlineStyle, composer, 6, 0, 65534);
                        composer.q(true);
                    }
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    // Cases 1 and 3 show the same text, as do cases 2 and 11. Each stays a
                    // separate index because ComposableSingletons gives each one its own key.
                    Q_2 rowScope = (Q_2) scope;
                    p_2 composer = (p_2) composerArg;
                    int changed = ((Number) changedArg).intValue();
                    Intrinsics.e(rowScope, "$this$TextButton");
                    if ((changed & 0x11) == 16 && composer.y()) {
                        composer.M();
                    } else {
                        r2_2.b("Cancel", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                                composer, 6, 0, 131070);
                    }
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    Q_2 rowScope = (Q_2) scope;
                    p_2 composer = (p_2) composerArg;
                    int changed = ((Number) changedArg).intValue();
                    Intrinsics.e(rowScope, "$this$TextButton");
                    if ((changed & 0x11) == 16 && composer.y()) {
                        composer.M();
                    } else {
                        r2_2.b("Save", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                                composer, 6, 0, 131070);
                    }
                    return Unit.INSTANCE;
                }
            case 3:
                {
                    Q_2 rowScope = (Q_2) scope;
                    p_2 composer = (p_2) composerArg;
                    int changed = ((Number) changedArg).intValue();
                    Intrinsics.e(rowScope, "$this$TextButton");
                    if ((changed & 0x11) == 16 && composer.y()) {
                        composer.M();
                    } else {
                        r2_2.b("Cancel", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                                composer, 6, 0, 131070);
                    }
                    return Unit.INSTANCE;
                }
            case 4:
                {
                    Q_2 rowScope = (Q_2) scope;
                    p_2 composer = (p_2) composerArg;
                    int changed = ((Number) changedArg).intValue();
                    Intrinsics.e(rowScope, "$this$TextButton");
                    if ((changed & 0x11) == 16 && composer.y()) {
                        composer.M();
                    } else {
                        // 131066 differs from 131070 only in bit 2 (value 4), which is the
                        // position of dangerColor, the one extra argument here. Case 5 uses the
                        // same mask.
                        r2_2.b("Delete", null, ThemeColors.dangerColor, 0L, null, null, null, 0L, null, null, 0L, 0,
                                false, 0, 0, null, null, composer, 6, 0, 131066);
                    }
                    return Unit.INSTANCE;
                }
            case 5:
                {
                    Q_2 rowScope = (Q_2) scope;
                    p_2 composer = (p_2) composerArg;
                    int changed = ((Number) changedArg).intValue();
                    Intrinsics.e(rowScope, "$this$TextButton");
                    if ((changed & 0x11) == 16 && composer.y()) {
                        composer.M();
                    } else {
                        r2_2.b("Disconnect GarmeRex", null, ThemeColors.dangerColor, 0L, null, null, null, 0L, null, null,
                                0L, 0, false, 0, 0, null, null, composer, 6, 0, 131066);
                    }
                    return Unit.INSTANCE;
                }
            case 6:
                {
                    Q_2 rowScope = (Q_2) scope;
                    p_2 composer = (p_2) composerArg;
                    int changed = ((Number) changedArg).intValue();
                    Intrinsics.e(rowScope, "$this$TextButton");
                    if ((changed & 0x11) == 16 && composer.y()) {
                        composer.M();
                    } else {
                        r2_2.b("Edit", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                                composer, 6, 0, 131070);
                    }
                    return Unit.INSTANCE;
                }
            case 7:
                {
                    Q_2 rowScope = (Q_2) scope;
                    p_2 composer = (p_2) composerArg;
                    int changed = ((Number) changedArg).intValue();
                    // This case and case 8 name the scope $this$OutlinedButton, and the other
                    // button cases use $this$TextButton.
                    Intrinsics.e(rowScope, "$this$OutlinedButton");
                    if ((changed & 0x11) == 16 && composer.y()) {
                        composer.M();
                    } else {
                        r2_2.b("Add hospital", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                                null, composer, 6, 0, 131070);
                    }
                    return Unit.INSTANCE;
                }
            case 8:
                {
                    Q_2 rowScope = (Q_2) scope;
                    p_2 composer = (p_2) composerArg;
                    int changed = ((Number) changedArg).intValue();
                    Intrinsics.e(rowScope, "$this$OutlinedButton");
                    if ((changed & 0x11) == 16 && composer.y()) {
                        composer.M();
                    } else {
                        r2_2.b("Share hours as CSV", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                                null, null, composer, 6, 0, 131070);
                    }
                    return Unit.INSTANCE;
                }
            case 9:
                {
                    s_2 columnScope = (s_2) scope;
                    p_2 composer = (p_2) composerArg;
                    int changed = ((Number) changedArg).intValue();
                    Intrinsics.e(columnScope, "$this$DTCard");
                    if ((changed & 0x11) == 16 && composer.y()) {
                        composer.M();
                    } else {
                        r2_2.b("NorsaNia for Android", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false,
                                0, 0, null, ThemeColors.bodyTitleStyle, composer, 6, 0, 65534);
                        // This call passes 0 instead of 6 as the first flag. Its style comes from
                        // K_2.a with mask 16777214 (0xFFFFFE), where only the lowest bit is clear.
                        r2_2.b("Version 1.0 (1)", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                                null, K_2.a(ThemeColors.captionStyle, ThemeColors.secondaryColor, 0L, null, null, 0L, 0L,
                                        null, null, 16777214), composer, 0, 0, 65534);
                    }
                    return Unit.INSTANCE;
                }
            case 10:
                {
                    s.c_2 itemScope = (s.c_2) scope;
                    p_2 composer = (p_2) composerArg;
                    int changed = ((Number) changedArg).intValue();
                    Intrinsics.e(itemScope, "$this$item");
                    if ((changed & 0x11) == 16 && composer.y()) {
                        composer.M();
                    } else {
                        MaterialSurfaces.SectionHeader("About", null, composer, 6, 2);
                        // aboutCardLambda wraps dtCardContent, so the card body drawn here is case
                        // 9 of this same switch.
                        MaterialSurfaces.DTCard(null, ComposableSingletons.aboutCardLambda, composer, 48);
                        r.c_2.a(composer, androidx.compose.foundation.layout.c_2.c(n_2.a, 12));
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    Q_2 rowScope = (Q_2) scope;
                    p_2 composer = (p_2) composerArg;
                    int changed = ((Number) changedArg).intValue();
                    Intrinsics.e(rowScope, "$this$TextButton");
                    if ((changed & 0x11) == 16 && composer.y()) {
                        composer.M();
                    } else {
                        r2_2.b("Save", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                                composer, 6, 0, 131070);
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
