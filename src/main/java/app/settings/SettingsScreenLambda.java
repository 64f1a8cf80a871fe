/*
 * Holds the bodies of shared composable content on the settings screen: the list header, the about
 * item and its card, and the texts of several buttons. One class serves all of them, and each of
 * the twelve static instances is fixed to an index that picks a branch of invoke. Every branch
 * casts its scope, checks it is non-null, applies the same skip test and only then emits content.
 * ComposableSingletons wraps each instance once, and case 10 reads
 * ComposableSingletons.aboutCardLambda at call time, so the about item draws case 9 inside its
 * card.
 */
package app.settings;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;

import app.norsania.submit.Text;

import components.MaterialSurfaces;

import helpers.ComposeSetter;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

import runtime.ComposeHelpers;

import text.TextStyleCopy;

import theme.ThemeColors;

import ui.ModifierFactory;

/** Three-argument composable bodies of the settings screen; {@code index} selects which one runs. */
public final class SettingsScreenLambda implements Function3 {
    /**
     * Index 0, a LazyItemScope body, added as the first list item through headerLambda.
     */
    public static final SettingsScreenLambda headerContent;
    /**
     * cancelButton (1) and hospitalCancelButton (3) render the same text but are separate
     * instances, each with its own wrapper in ComposableSingletons.
     */
    public static final SettingsScreenLambda cancelButton;
    public static final SettingsScreenLambda hospitalSaveButton;
    public static final SettingsScreenLambda hospitalCancelButton;
    /**
     * deleteButton (4) and disconnectButton (5) are the only bodies here that pass
     * ThemeColors.dangerColor as text color; their calls end in 131066 where the other uncolored
     * button texts end in 131070.
     */
    public static final SettingsScreenLambda deleteButton;
    public static final SettingsScreenLambda disconnectButton;
    public static final SettingsScreenLambda editButton;
    /**
     * addHospitalButton (7) and shareHoursButton (8) name an OutlinedButton receiver in their null
     * check; the other row bodies name TextButton.
     */
    public static final SettingsScreenLambda addHospitalButton;
    public static final SettingsScreenLambda shareHoursButton;
    /**
     * aboutCardContent (9) casts its scope to ColumnScope and aboutItemContent (10) to
     * LazyItemScope; both emit more than one element.
     */
    public static final SettingsScreenLambda aboutCardContent;
    public static final SettingsScreenLambda aboutItemContent;
    /**
     * saveButton (11) has no case of its own and runs the default branch, as would any index above
     * 11 or below 0.
     */
    public static final SettingsScreenLambda saveButton;
    /**
     * Chooses the branch of invoke; the static block assigns only 0 to 11, but the public
     * constructor accepts any int.
     */
    public final int index;

    static {
        headerContent = new SettingsScreenLambda(0);
        cancelButton = new SettingsScreenLambda(1);
        hospitalSaveButton = new SettingsScreenLambda(2);
        hospitalCancelButton = new SettingsScreenLambda(3);
        deleteButton = new SettingsScreenLambda(4);
        disconnectButton = new SettingsScreenLambda(5);
        editButton = new SettingsScreenLambda(6);
        addHospitalButton = new SettingsScreenLambda(7);
        shareHoursButton = new SettingsScreenLambda(8);
        aboutCardContent = new SettingsScreenLambda(9);
        aboutItemContent = new SettingsScreenLambda(10);
        saveButton = new SettingsScreenLambda(11);
    }

    public SettingsScreenLambda(int index) {
        this.index = index;
    }

    /**
     * The scope must be of the type its branch casts to: LazyItemScope for 0 and 10, ColumnScope
     * for 9, RowScope for all others; a mismatch throws ClassCastException before the null check.
     */
    @Override
    public final Object invoke(Object scope, Object composerArg, Object changedArg) {
        // Every branch checks the scope under the name shown and then either calls
        // skipToGroupEnd() or emits content. The emit is skipped only when (changed & 0x11) is
        // exactly 16 and getSkipping() holds:
        // changed = 0x12 gives 16, while changed = 0x11 gives 17 and always emits.
        switch (index) {
            case 0:
                {
                    LazyItemScope itemScope = (LazyItemScope) scope;
                    Composer composer = (Composer) composerArg;
                    int changed = ((Number) changedArg).intValue();
                    // The null check runs before the skip test, so even a call that would skip
                    // throws on a null scope.
                    Intrinsics.checkNotNullParameter(itemScope, "$this$item");
                    // Example: changed = 0x10 gives 16 and can skip; changed = 0x00 gives 0 and
                    // always emits, whatever getSkipping() returns.
                    if ((changed & 0x11) == 16 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        // Column with the eyebrow line and the screen title, emitted inline
                        Modifier modifier = ModifierFactory.padding(Modifier.Companion, 0.0F, 8, 0.0F, 13);
                        // A top arrangement with start alignment stacks the children from the top
                        // along the start edge, so the eyebrow sits above the title.
                        MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
                        // The key hash and the local map are read before the node is opened and
                        // written into it afterward.
                        int compositeKey = composer.getCompoundKeyHash();
                        CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                        // materializeModifier resolves any composed modifiers against this
                        // composer; the resolved modifier is what the node receives.
                        Modifier materialized = ComposedModifierKt.materializeModifier(composer, modifier);
                        Function0 factory = ComposeUiNode.Companion.getConstructor();
                        // startReusableNode() here is closed by endNode() at the end of this
                        // branch, so the node writes and both texts must stay between them.
                        composer.startReusableNode();
                        // The same inserting flag that picks between createNode(factory) and
                        // useNode() also forces the key write below.
                        if (composer.getInserting()) {
                            composer.createNode(factory);
                        } else {
                            composer.useNode();
                        }
                        // Node properties are written in a fixed order: measure policy,
                        // composition locals, composite key, then modifier; the two texts after
                        // them are emitted as children of this node.
                        ComposeHelpers.set(composer, ComposeUiNode.Companion.getSetMeasurePolicy(), measurePolicy);
                        ComposeHelpers.set(composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), localMap);
                        Function2 setCompositeKey = ComposeUiNode.Companion.getSetCompositeKeyHash();
                        // The composite key is written only when inserting or rememberedValue() no
                        // longer equals it, so an unchanged key costs no write.
                        if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), compositeKey)) {
                            ComposeSetter.applyCompositeKeyHash(compositeKey, composer, compositeKey, setCompositeKey);
                        }
                        ComposeHelpers.set(composer, ComposeUiNode.Companion.getSetModifier(), materialized);
                        // The eyebrow and title both pass a style from ThemeColors and end in
                        // 65534, as do the two texts of case 9.
                        Text.render("PROFILE \u00b7 GARMEREX \u00b7 HOSPITALS", null, 0L, 0L, null, null, null, 0L, null, null,
                                0L, 0, false, 0, 0, null, ThemeColors.eyebrowStyle, composer, 6, 0, 65534);
                        Text.render("Settings", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                                ThemeColors.headlineStyle, composer, 6, 0, 65534);
                        // The skip path never opens a node, so only this path needs endNode.
                        composer.endNode();
                    }
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    RowScope rowScope = (RowScope) scope;
                    Composer composer = (Composer) composerArg;
                    int changed = ((Number) changedArg).intValue();
                    // Cases 1 to 8 and the default share one shape, a single Text.render, and
                    // differ only in text, color and the receiver name checked.
                    Intrinsics.checkNotNullParameter(rowScope, "$this$TextButton");
                    if ((changed & 0x11) == 16 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        // Same text as case 3; cancelLambda wraps this case and
                        // hospitalCancelLambda wraps case 3.
                        Text.render("Cancel", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                                composer, 6, 0, 131070);
                    }
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    RowScope rowScope = (RowScope) scope;
                    Composer composer = (Composer) composerArg;
                    int changed = ((Number) changedArg).intValue();
                    Intrinsics.checkNotNullParameter(rowScope, "$this$TextButton");
                    if ((changed & 0x11) == 16 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        // Same text as the default branch; hospitalSaveLambda wraps this case and
                        // saveLambda wraps the default.
                        Text.render("Save", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                                composer, 6, 0, 131070);
                    }
                    return Unit.INSTANCE;
                }
            case 3:
                {
                    RowScope rowScope = (RowScope) scope;
                    Composer composer = (Composer) composerArg;
                    int changed = ((Number) changedArg).intValue();
                    Intrinsics.checkNotNullParameter(rowScope, "$this$TextButton");
                    if ((changed & 0x11) == 16 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        Text.render("Cancel", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                                composer, 6, 0, 131070);
                    }
                    return Unit.INSTANCE;
                }
            case 4:
                {
                    RowScope rowScope = (RowScope) scope;
                    Composer composer = (Composer) composerArg;
                    int changed = ((Number) changedArg).intValue();
                    Intrinsics.checkNotNullParameter(rowScope, "$this$TextButton");
                    if ((changed & 0x11) == 16 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        // The color is the third argument, ThemeColors.dangerColor, in place of
                        // the 0L the plain texts pass.
                        Text.render("Delete", null, ThemeColors.dangerColor, 0L, null, null, null, 0L, null, null, 0L, 0,
                                false, 0, 0, null, null, composer, 6, 0, 131066);
                    }
                    return Unit.INSTANCE;
                }
            case 5:
                {
                    RowScope rowScope = (RowScope) scope;
                    Composer composer = (Composer) composerArg;
                    int changed = ((Number) changedArg).intValue();
                    Intrinsics.checkNotNullParameter(rowScope, "$this$TextButton");
                    if ((changed & 0x11) == 16 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        Text.render("Disconnect GarmeRex", null, ThemeColors.dangerColor, 0L, null, null, null, 0L, null, null,
                                0L, 0, false, 0, 0, null, null, composer, 6, 0, 131066);
                    }
                    return Unit.INSTANCE;
                }
            case 6:
                {
                    RowScope rowScope = (RowScope) scope;
                    Composer composer = (Composer) composerArg;
                    int changed = ((Number) changedArg).intValue();
                    Intrinsics.checkNotNullParameter(rowScope, "$this$TextButton");
                    if ((changed & 0x11) == 16 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        Text.render("Edit", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                                composer, 6, 0, 131070);
                    }
                    return Unit.INSTANCE;
                }
            case 7:
                {
                    RowScope rowScope = (RowScope) scope;
                    Composer composer = (Composer) composerArg;
                    int changed = ((Number) changedArg).intValue();
                    // This receiver name differs from the TextButton bodies, but the cast is to
                    // RowScope all the same.
                    Intrinsics.checkNotNullParameter(rowScope, "$this$OutlinedButton");
                    if ((changed & 0x11) == 16 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        Text.render("Add hospital", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                                null, composer, 6, 0, 131070);
                    }
                    return Unit.INSTANCE;
                }
            case 8:
                {
                    RowScope rowScope = (RowScope) scope;
                    Composer composer = (Composer) composerArg;
                    int changed = ((Number) changedArg).intValue();
                    Intrinsics.checkNotNullParameter(rowScope, "$this$OutlinedButton");
                    if ((changed & 0x11) == 16 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        Text.render("Share hours as CSV", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                                null, null, composer, 6, 0, 131070);
                    }
                    return Unit.INSTANCE;
                }
            case 9:
                {
                    ColumnScope columnScope = (ColumnScope) scope;
                    Composer composer = (Composer) composerArg;
                    int changed = ((Number) changedArg).intValue();
                    Intrinsics.checkNotNullParameter(columnScope, "$this$DTCard");
                    // When emitted, this body renders two texts: the title in bodyTitleStyle and
                    // the version line in a style built by TextStyleCopy.copy from captionStyle
                    // and secondaryColor.
                    if ((changed & 0x11) == 16 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        // Both texts are emitted straight into the caller's layout, title first,
                        // with no layout of their own.
                        Text.render("NorsaNia for Android", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false,
                                0, 0, null, ThemeColors.bodyTitleStyle, composer, 6, 0, 65534);
                        // This call passes 0 instead of 6 as the first flag. Its style comes from
                        // TextStyleCopy.copy with mask 16777214 (0xFFFFFE), where only the lowest bit is clear.
                        Text.render("Version 1.0 (1)", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                                null, TextStyleCopy.copy(ThemeColors.captionStyle, ThemeColors.secondaryColor, 0L, null, null, 0L, 0L,
                                        null, null, 16777214), composer, 0, 0, 65534);
                    }
                    return Unit.INSTANCE;
                }
            case 10:
                {
                    LazyItemScope itemScope = (LazyItemScope) scope;
                    Composer composer = (Composer) composerArg;
                    int changed = ((Number) changedArg).intValue();
                    Intrinsics.checkNotNullParameter(itemScope, "$this$item");
                    // Like case 0, this is a LazyItemScope body, so it can be a list item itself
                    // and not just slot content.
                    if ((changed & 0x11) == 16 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        // Emits three siblings inside the list item in this order: the section
                        // header, the card, then a spacer of height 12.
                        MaterialSurfaces.SectionHeader("About", null, composer, 6, 2);
                        // aboutCardLambda wraps aboutCardContent, so the card body drawn here is case
                        // 9 of this same switch.
                        MaterialSurfaces.DTCard(null, ComposableSingletons.aboutCardLambda, composer, 48, 1);
                        SpacerKt.Spacer(ModifierFactory.height(Modifier.Companion, 12), composer, 0);
                    }
                    return Unit.INSTANCE;
                }
            // Reached by saveButton, index 11, and by any index without a case.
            default:
                {
                    RowScope rowScope = (RowScope) scope;
                    Composer composer = (Composer) composerArg;
                    int changed = ((Number) changedArg).intValue();
                    Intrinsics.checkNotNullParameter(rowScope, "$this$TextButton");
                    if ((changed & 0x11) == 16 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        Text.render("Save", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                                composer, 6, 0, 131070);
                    }
                    // Every branch ends by returning Unit, skipped or not.
                    return Unit.INSTANCE;
                }
        }
    }
}
