package app.shift;

import Q.a_2;

/**
 * Wrappers are created once at class load, so every use shares the same objects. Their integer
 * keys are all distinct here, in ShiftSingletonsB and in ShiftListContent.
 */
public abstract class ShiftSingletons {
    public static final a_2 previousWeekLambda;
    public static final a_2 nextWeekLambda;
    public static final a_2 emptyWeekLambda;
    public static final a_2 itemLambda;
    public static final a_2 spacerLambda;
    public static final a_2 deleteButtonLambda;
    public static final a_2 cancelButtonLambda;
    public static final a_2 deleteShiftDialogLambda;

    static {
        ShiftScreenLambda shiftScreenLambda = ShiftScreenLambda.previousWeekIcon;
        previousWeekLambda = new a_2(1939953927, shiftScreenLambda, false);
        ShiftScreenLambda shiftScreenLambda2 = ShiftScreenLambda.nextWeekIcon;
        nextWeekLambda = new a_2(-1921182210, shiftScreenLambda2, false);
        ShiftCardLambda shiftCardLambda = ShiftCardLambda.noShiftsText;
        emptyWeekLambda = new a_2(-1898970902, shiftCardLambda, false);
        ShiftCardLambda shiftCardLambda2 = ShiftCardLambda.emptyWeekCard;
        // itemLambda wraps the empty-week card (case 1), which in turn draws emptyWeekLambda (case
        // 0).
        itemLambda = new a_2(-1694894676, shiftCardLambda2, false);
        ShiftCardLambda shiftCardLambda3 = ShiftCardLambda.bottomSpacer;
        spacerLambda = new a_2(-184036598, shiftCardLambda3, false);
        ShiftCardLambda shiftCardLambda4 = ShiftCardLambda.deleteConfirmText;
        deleteButtonLambda = new a_2(1154366892, shiftCardLambda4, false);
        ShiftCardLambda shiftCardLambda5 = ShiftCardLambda.deleteCancelText;
        cancelButtonLambda = new a_2(-214093718, shiftCardLambda5, false);
        ShiftScreenLambda shiftScreenLambda3 = ShiftScreenLambda.deleteShiftTitle;
        // The dialog title comes from ShiftScreenLambda, not ShiftCardLambda, because it takes two
        // arguments.
        deleteShiftDialogLambda = new a_2(-1668525371, shiftScreenLambda3, false);
    }
}
