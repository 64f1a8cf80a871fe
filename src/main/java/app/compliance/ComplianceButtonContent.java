package app.compliance;

import F.r2_2;

import H2.A_2;

import I.p_2;

import V2.i_2;

import r.Q_2;

/**
 * Renders the label of one compliance button. The index picks the label: 0 to 4 each have their
 * own case, and 5 or any other value falls to the "Submit with reason" branch.
 */
public final class ComplianceButtonContent implements U2.f_2 {
    /**
     * These indexes are the switch keys in d. A new button needs both a new constant and a new
     * case, or it shows the default label.
     */
    public static final ComplianceButtonContent makeCompliantButton = new ComplianceButtonContent(0);
    public static final ComplianceButtonContent logAsIsButton = new ComplianceButtonContent(1);
    public static final ComplianceButtonContent closeButton = new ComplianceButtonContent(2);
    public static final ComplianceButtonContent editButton = new ComplianceButtonContent(3);
    public static final ComplianceButtonContent continueButton = new ComplianceButtonContent(4);
    public static final ComplianceButtonContent submitWithReasonButton = new ComplianceButtonContent(5);
    public final int index;

    public ComplianceButtonContent(int i) {
        this.index = i;
    }

    @Override
    public final Object d(Object obj, Object obj2, Object obj3) {
        // Every branch skips the label only when (flags & 17) equals 16 and the composer agrees.
        // Flags 16 give 16 & 17 = 16, so the label may be skipped. Flags 17 give 17, so the label
        // is always emitted.
        switch (this.index) {
            case 0:
                // The casts assume the row scope, the composer and a Number come in that order.
                // Any other type throws ClassCastException.
                Q_2 rowScope = (Q_2) obj;
                p_2 composer2 = (p_2) obj2;
                int intValue = ((Number) obj3).intValue();
                i_2.e(rowScope, "$this$Button");
                // Skip recomposition when nothing changed and the composer allows skipping
                if ((intValue & 17) != 16 || !composer2.y()) {
                    r2_2.b("Make it compliant", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer2, 6, 0, 131070);
                    break;
                }
                composer2.M();
                break;
            case 1:
                Q_2 rowScope2 = (Q_2) obj;
                p_2 composer3 = (p_2) obj2;
                int intValue2 = ((Number) obj3).intValue();
                i_2.e(rowScope2, "$this$OutlinedButton");
                if ((intValue2 & 17) != 16 || !composer3.y()) {
                    r2_2.b("Log as-is with a reason", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer3, 6, 0, 131070);
                    break;
                }
                composer3.M();
                break;
            case 2:
                Q_2 rowScope3 = (Q_2) obj;
                p_2 composer4 = (p_2) obj2;
                int intValue3 = ((Number) obj3).intValue();
                i_2.e(rowScope3, "$this$Button");
                if ((intValue3 & 17) != 16 || !composer4.y()) {
                    r2_2.b("Close", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer4, 6, 0, 131070);
                    break;
                }
                composer4.M();
                break;
            case 3:
                Q_2 rowScope4 = (Q_2) obj;
                p_2 composer5 = (p_2) obj2;
                int intValue4 = ((Number) obj3).intValue();
                i_2.e(rowScope4, "$this$TextButton");
                if ((intValue4 & 17) != 16 || !composer5.y()) {
                    r2_2.b("Edit", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer5, 6, 0, 131070);
                    break;
                }
                composer5.M();
                break;
            case 4:
                Q_2 rowScope5 = (Q_2) obj;
                p_2 composer6 = (p_2) obj2;
                int intValue5 = ((Number) obj3).intValue();
                i_2.e(rowScope5, "$this$Button");
                if ((intValue5 & 17) != 16 || !composer6.y()) {
                    r2_2.b("Continue to GarmeRex", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer6, 6, 0, 131070);
                    break;
                }
                composer6.M();
                break;
            default:
                Q_2 rowScope6 = (Q_2) obj;
                p_2 composer7 = (p_2) obj2;
                int intValue6 = ((Number) obj3).intValue();
                i_2.e(rowScope6, "$this$Button");
                if ((intValue6 & 17) != 16 || !composer7.y()) {
                    r2_2.b("Submit with reason", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer7, 6, 0, 131070);
                    break;
                }
                composer7.M();
                break;
        }
        // All branches return the same shared value, so the caller gets nothing that depends on
        // the button.
        return A_2.a;
    }
}
