package app.shift;

import B0.K_2;

import F.r2_2;

import H2.A_2;

import V2.i_2;

import r.Q_2;
import r.s_2;

/**
 * One class backs eight three-argument content lambdas. Index picks the case, and any index from 7
 * up renders the Delete text.
 */
public final class ShiftCardLambda implements U2.f_2 {
    public static final ShiftCardLambda noShiftsText = new ShiftCardLambda(0);
    public static final ShiftCardLambda emptyWeekCard = new ShiftCardLambda(1);
    public static final ShiftCardLambda bottomSpacer = new ShiftCardLambda(2);
    public static final ShiftCardLambda deleteConfirmText = new ShiftCardLambda(3);
    public static final ShiftCardLambda deleteCancelText = new ShiftCardLambda(4);
    public static final ShiftCardLambda saveText = new ShiftCardLambda(5);
    public static final ShiftCardLambda editCancelText = new ShiftCardLambda(6);
    public static final ShiftCardLambda editDeleteText = new ShiftCardLambda(7);
    public final int index;

    public ShiftCardLambda(int index) {
        this.index = index;
    }

    @Override // U2.f_2
    public final Object d(Object obj, Object obj2, Object obj3) {
        switch (this.index) {
            case 0:
                s_2 cardScope = (s_2) obj;
                I.p_2 composer = (I.p_2) obj2;
                int intValue = ((Number) obj3).intValue();
                i_2.e(cardScope, "$this$DTCard");
                // Content is drawn unless the third argument masked with 17 equals 16 and
                // composer.y() returns true. For example, 16 & 17 = 16 and 18 & 17 = 16 may skip,
                // while 17 & 17 = 17 always draws.
                if ((intValue & 17) != 16 || !composer.y()) {
                    r2_2.b("No shifts this week.", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, K_2.a(G2.a_2.o, G2.a_2.e, 0L, null, null, 0L, 0L, null, null, 16777214), composer, 6, 0, 65534);
                    break;
                } else {
                    composer.M();
                    break;
                }
            case 1:
                s.c_2 itemScope = (s.c_2) obj;
                I.p_2 composer2 = (I.p_2) obj2;
                int intValue2 = ((Number) obj3).intValue();
                i_2.e(itemScope, "$this$item");
                if ((intValue2 & 17) != 16 || !composer2.y()) {
                    // Draws through ShiftSingletons.emptyWeekLambda, which wraps case 0 of this
                    // class. Changing case 0 therefore changes this card too.
                    X2.a_2.d(null, ShiftSingletons.emptyWeekLambda, composer2, 48);
                    break;
                } else {
                    composer2.M();
                    break;
                }
            case 2:
                s.c_2 itemScope2 = (s.c_2) obj;
                I.p_2 composer3 = (I.p_2) obj2;
                int intValue3 = ((Number) obj3).intValue();
                i_2.e(itemScope2, "$this$item");
                if ((intValue3 & 17) != 16 || !composer3.y()) {
                    r.c_2.a(composer3, androidx.compose.foundation.layout.c_2.c(U.n_2.a, 8));
                    break;
                } else {
                    composer3.M();
                    break;
                }
            case 3:
                Q_2 buttonScope = (Q_2) obj;
                I.p_2 composer4 = (I.p_2) obj2;
                int intValue4 = ((Number) obj3).intValue();
                i_2.e(buttonScope, "$this$TextButton");
                if ((intValue4 & 17) != 16 || !composer4.y()) {
                    // Delete differs from Cancel and Save by passing G2.a_2.i as the third
                    // argument, with its own flag values. Case 7 repeats this exactly.
                    r2_2.b("Delete", null, G2.a_2.i, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer4, 390, 0, 131066);
                    break;
                } else {
                    composer4.M();
                    break;
                }
            case 4:
                Q_2 buttonScope2 = (Q_2) obj;
                I.p_2 composer5 = (I.p_2) obj2;
                int intValue5 = ((Number) obj3).intValue();
                i_2.e(buttonScope2, "$this$TextButton");
                if ((intValue5 & 17) != 16 || !composer5.y()) {
                    // Cases 4 and 6 draw identical Cancel text but remain separate instances, each
                    // wrapped by its own singleton.
                    r2_2.b("Cancel", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer5, 6, 0, 131070);
                    break;
                } else {
                    composer5.M();
                    break;
                }
            case 5:
                Q_2 buttonScope3 = (Q_2) obj;
                I.p_2 composer6 = (I.p_2) obj2;
                int intValue6 = ((Number) obj3).intValue();
                i_2.e(buttonScope3, "$this$TextButton");
                if ((intValue6 & 17) != 16 || !composer6.y()) {
                    r2_2.b("Save", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer6, 6, 0, 131070);
                    break;
                } else {
                    composer6.M();
                    break;
                }
            case 6:
                Q_2 buttonScope4 = (Q_2) obj;
                I.p_2 composer7 = (I.p_2) obj2;
                int intValue7 = ((Number) obj3).intValue();
                i_2.e(buttonScope4, "$this$TextButton");
                if ((intValue7 & 17) != 16 || !composer7.y()) {
                    r2_2.b("Cancel", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer7, 6, 0, 131070);
                    break;
                } else {
                    composer7.M();
                    break;
                }
            default:
                Q_2 buttonScope5 = (Q_2) obj;
                I.p_2 composer8 = (I.p_2) obj2;
                int intValue8 = ((Number) obj3).intValue();
                i_2.e(buttonScope5, "$this$TextButton");
                if ((intValue8 & 17) != 16 || !composer8.y()) {
                    r2_2.b("Delete", null, G2.a_2.i, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer8, 390, 0, 131066);
                    break;
                } else {
                    composer8.M();
                    break;
                }
        }
        return A_2.a;
    }
}
