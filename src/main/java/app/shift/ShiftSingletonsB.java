package app.shift;

import Q.a_2;

/**
 * This is a second set of shared wrappers, created once at class load. None of its keys repeat
 * those in ShiftSingletons.
 */
public abstract class ShiftSingletonsB {
    public static final a_2 saveButtonLambda;
    public static final a_2 dismissButtonLambda;
    public static final a_2 deleteConfirmLambda;
    public static final a_2 dateFieldLambda;
    public static final a_2 startTimeLambda;
    public static final a_2 endTimeLambda;

    static {
        ShiftCardLambda shiftCardLambda = ShiftCardLambda.saveText;
        saveButtonLambda = new a_2(920230261, shiftCardLambda, false);
        ShiftCardLambda shiftCardLambda2 = ShiftCardLambda.editCancelText;
        // Wraps case 6, a Cancel instance separate from the delete dialog's cancelButtonLambda.
        dismissButtonLambda = new a_2(-72410899, shiftCardLambda2, false);
        ShiftCardLambda shiftCardLambda3 = ShiftCardLambda.editDeleteText;
        deleteConfirmLambda = new a_2(-1818930872, shiftCardLambda3, false);
        ShiftScreenLambda shiftScreenLambda = ShiftScreenLambda.dateLabel;
        dateFieldLambda = new a_2(-391115635, shiftScreenLambda, false);
        ShiftScreenLambda shiftScreenLambda2 = ShiftScreenLambda.startLabel;
        startTimeLambda = new a_2(-1639023740, shiftScreenLambda2, false);
        ShiftScreenLambda shiftScreenLambda3 = ShiftScreenLambda.endLabel;
        endTimeLambda = new a_2(308706693, shiftScreenLambda3, false);
    }
}
