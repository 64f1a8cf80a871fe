/*
 * Eight shared instances, each a composable body selected by index, draw pieces of the shift
 * screens: the no-shifts text inside a card, the empty-week card item, a spacer of height 8, and
 * the labels of Delete, Cancel and Save buttons. invoke casts its three arguments to a receiver
 * scope, a Composer and a Number of change flags and checks the receiver is non-null. It then
 * either draws or calls skipToGroupEnd. ShiftSingletons and ShiftSingletonsB wrap these instances
 * in ComposableLambdaImpl objects.
 */
package app.shift;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import app.norsania.submit.Text;

import components.MaterialSurfaces;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

import text.TextStyleCopy;

import theme.ThemeColors;

import ui.ModifierFactory;

public final class ShiftCardLambda implements Function3 {
    public static final ShiftCardLambda noShiftsText = new ShiftCardLambda(0);
    public static final ShiftCardLambda emptyWeekCard = new ShiftCardLambda(1);
    public static final ShiftCardLambda bottomSpacer = new ShiftCardLambda(2);
    public static final ShiftCardLambda deleteConfirmText = new ShiftCardLambda(3);
    public static final ShiftCardLambda deleteCancelText = new ShiftCardLambda(4);
    public static final ShiftCardLambda saveText = new ShiftCardLambda(5);
    public static final ShiftCardLambda editCancelText = new ShiftCardLambda(6);
    public static final ShiftCardLambda editDeleteText = new ShiftCardLambda(7);
    /**
     * Chooses the branch in invoke; only 0 to 6 have cases of their own, and every other value
     * draws the Delete label.
     */
    public final int index;

    public ShiftCardLambda(int index) {
        this.index = index;
    }

    @Override // Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.index) {
            case 0:
                ColumnScope cardScope = (ColumnScope) obj;
                Composer composer = (Composer) obj2;
                int intValue = ((Number) obj3).intValue();
                // Case 0 runs as the content of the DTCard drawn in case 1, through
                // ShiftSingletons.emptyWeekLambda; a null receiver fails here before anything is
                // drawn.
                Intrinsics.checkNotNullParameter(cardScope, "$this$DTCard");
                // Content is drawn unless the third argument masked with 17 equals 16 and
                // composer.getSkipping() returns true. For example, 16 & 17 = 16 and 18 & 17 = 16 may skip,
                // while 17 & 17 = 17 always draws.
                if ((intValue & 17) != 16 || !composer.getSkipping()) {
                    // Only this label passes a style, TextStyleCopy.copy of ThemeColors.bodyStyle
                    // with ThemeColors.mutedColor, while the button labels leave that slot null.
                    Text.render("No shifts this week.", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, TextStyleCopy.copy(ThemeColors.bodyStyle, ThemeColors.mutedColor, 0L, null, null, 0L, 0L, null, null, 16777214), composer, 6, 0, 65534);
                    break;
                } else {
                    composer.skipToGroupEnd();
                    break;
                }
            case 1:
                LazyItemScope itemScope = (LazyItemScope) obj;
                Composer composer2 = (Composer) obj2;
                int intValue2 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(itemScope, "$this$item");
                if ((intValue2 & 17) != 16 || !composer2.getSkipping()) {
                    // Draws the card with ShiftSingletons.emptyWeekLambda as content, which runs
                    // case 0 of noShiftsText; ShiftListContent adds this item only when its shift
                    // list is empty.
                    MaterialSurfaces.DTCard(null, ShiftSingletons.emptyWeekLambda, composer2, 48, 1);
                    break;
                } else {
                    composer2.skipToGroupEnd();
                    break;
                }
            case 2:
                LazyItemScope itemScope2 = (LazyItemScope) obj;
                Composer composer3 = (Composer) obj2;
                int intValue3 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(itemScope2, "$this$item");
                if ((intValue3 & 17) != 16 || !composer3.getSkipping()) {
                    // ShiftListContent appends this spacer, through ShiftSingletons.spacerLambda,
                    // as the last item of every list it builds.
                    SpacerKt.Spacer(ModifierFactory.height(Modifier.Companion, 8), composer3, 0);
                    break;
                } else {
                    composer3.skipToGroupEnd();
                    break;
                }
            // Backs ShiftSingletons.deleteButtonLambda. Cases 3 to 7 receive a RowScope and only
            // draw a label.
            case 3:
                RowScope buttonScope = (RowScope) obj;
                Composer composer4 = (Composer) obj2;
                int intValue4 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(buttonScope, "$this$TextButton");
                if ((intValue4 & 17) != 16 || !composer4.getSkipping()) {
                    // Delete differs from Cancel and Save by passing ThemeColors.dangerColor as the third
                    // argument, with its own flag values. Case 7 repeats this exactly.
                    Text.render("Delete", null, ThemeColors.dangerColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer4, 390, 0, 131066);
                    break;
                } else {
                    composer4.skipToGroupEnd();
                    break;
                }
            // Cases 4 and 6 draw the same "Cancel" label with the same arguments. Case 4 backs
            // ShiftSingletons.cancelButtonLambda and case 6 backs
            // ShiftSingletonsB.editCancelLambda, so editing one leaves the other as it is.
            case 4:
                RowScope buttonScope2 = (RowScope) obj;
                Composer composer5 = (Composer) obj2;
                int intValue5 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(buttonScope2, "$this$TextButton");
                if ((intValue5 & 17) != 16 || !composer5.getSkipping()) {
                    Text.render("Cancel", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer5, 6, 0, 131070);
                    break;
                } else {
                    composer5.skipToGroupEnd();
                    break;
                }
            // Backs ShiftSingletonsB.saveButtonLambda.
            case 5:
                RowScope buttonScope3 = (RowScope) obj;
                Composer composer6 = (Composer) obj2;
                int intValue6 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(buttonScope3, "$this$TextButton");
                if ((intValue6 & 17) != 16 || !composer6.getSkipping()) {
                    Text.render("Save", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer6, 6, 0, 131070);
                    break;
                } else {
                    composer6.skipToGroupEnd();
                    break;
                }
            case 6:
                RowScope buttonScope4 = (RowScope) obj;
                Composer composer7 = (Composer) obj2;
                int intValue7 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(buttonScope4, "$this$TextButton");
                if ((intValue7 & 17) != 16 || !composer7.getSkipping()) {
                    Text.render("Cancel", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer7, 6, 0, 131070);
                    break;
                } else {
                    composer7.skipToGroupEnd();
                    break;
                }
            // Index 7 (editDeleteText, behind ShiftSingletonsB.editDeleteLambda) lands here along
            // with any index outside 0 to 6.
            default:
                RowScope buttonScope5 = (RowScope) obj;
                Composer composer8 = (Composer) obj2;
                int intValue8 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(buttonScope5, "$this$TextButton");
                if ((intValue8 & 17) != 16 || !composer8.getSkipping()) {
                    Text.render("Delete", null, ThemeColors.dangerColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer8, 390, 0, 131066);
                    break;
                } else {
                    composer8.skipToGroupEnd();
                    break;
                }
        }
        return Unit.INSTANCE;
    }
}
