/*
 * Creates six ComposableLambdaImpl wrappers once, at class load, around ShiftCardLambda cases 5 to
 * 7 and ShiftScreenLambda cases 3 to 5. Three are Function3 button labels that take a RowScope,
 * and three are Function2 field labels. Like ShiftSingletons, it passes false as the second
 * argument, while ShiftListContent passes true for the wrappers it creates per call.
 */
package app.shift;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public abstract class ShiftSingletonsB {
    public static final Function3 saveButtonLambda;
    public static final Function3 editCancelLambda;
    public static final Function3 editDeleteLambda;
    public static final Function2 dateFieldLambda;
    public static final Function2 startTimeLambda;
    public static final Function2 endTimeLambda;

    static {
        ShiftCardLambda shiftCardLambda = ShiftCardLambda.saveText;
        saveButtonLambda = new ComposableLambdaImpl(920230261, false, shiftCardLambda);
        ShiftCardLambda shiftCardLambda2 = ShiftCardLambda.editCancelText;
        // editCancelLambda and ShiftSingletons.cancelButtonLambda draw the same "Cancel" label
        // through separate instances and keys.
        editCancelLambda = new ComposableLambdaImpl(-72410899, false, shiftCardLambda2);
        ShiftCardLambda shiftCardLambda3 = ShiftCardLambda.editDeleteText;
        editDeleteLambda = new ComposableLambdaImpl(-1818930872, false, shiftCardLambda3);
        ShiftScreenLambda shiftScreenLambda = ShiftScreenLambda.dateLabel;
        dateFieldLambda = new ComposableLambdaImpl(-391115635, false, shiftScreenLambda);
        ShiftScreenLambda shiftScreenLambda2 = ShiftScreenLambda.startLabel;
        startTimeLambda = new ComposableLambdaImpl(-1639023740, false, shiftScreenLambda2);
        ShiftScreenLambda shiftScreenLambda3 = ShiftScreenLambda.endLabel;
        endTimeLambda = new ComposableLambdaImpl(308706693, false, shiftScreenLambda3);
    }
}
