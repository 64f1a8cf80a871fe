package app.shift;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * Wrappers are created once at class load (typed as the function they stand for), so every use shares the same objects. Their integer
 * keys are all distinct here, in ShiftSingletonsB and in ShiftListContent.
 */
public abstract class ShiftSingletons {
    public static final Function2 previousWeekLambda;
    public static final Function2 nextWeekLambda;
    public static final Function3 emptyWeekLambda;
    public static final Function3 emptyWeekItemLambda;
    public static final Function3 spacerLambda;
    public static final Function3 deleteButtonLambda;
    public static final Function3 cancelButtonLambda;
    public static final Function2 deleteShiftTitleLambda;

    static {
        ShiftScreenLambda shiftScreenLambda = ShiftScreenLambda.previousWeekIcon;
        previousWeekLambda = new ComposableLambdaImpl(1939953927, false, shiftScreenLambda);
        ShiftScreenLambda shiftScreenLambda2 = ShiftScreenLambda.nextWeekIcon;
        nextWeekLambda = new ComposableLambdaImpl(-1921182210, false, shiftScreenLambda2);
        ShiftCardLambda shiftCardLambda = ShiftCardLambda.noShiftsText;
        emptyWeekLambda = new ComposableLambdaImpl(-1898970902, false, shiftCardLambda);
        ShiftCardLambda shiftCardLambda2 = ShiftCardLambda.emptyWeekCard;
        // emptyWeekItemLambda wraps the empty-week card (case 1), which in turn draws emptyWeekLambda (case
        // 0).
        emptyWeekItemLambda = new ComposableLambdaImpl(-1694894676, false, shiftCardLambda2);
        ShiftCardLambda shiftCardLambda3 = ShiftCardLambda.bottomSpacer;
        spacerLambda = new ComposableLambdaImpl(-184036598, false, shiftCardLambda3);
        ShiftCardLambda shiftCardLambda4 = ShiftCardLambda.deleteConfirmText;
        deleteButtonLambda = new ComposableLambdaImpl(1154366892, false, shiftCardLambda4);
        ShiftCardLambda shiftCardLambda5 = ShiftCardLambda.deleteCancelText;
        cancelButtonLambda = new ComposableLambdaImpl(-214093718, false, shiftCardLambda5);
        ShiftScreenLambda shiftScreenLambda3 = ShiftScreenLambda.deleteShiftTitle;
        // The dialog title comes from ShiftScreenLambda, not ShiftCardLambda, because it takes two
        // arguments.
        deleteShiftTitleLambda = new ComposableLambdaImpl(-1668525371, false, shiftScreenLambda3);
    }
}
