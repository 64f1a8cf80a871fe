/*
 * Supplies the label content for six compliance wizard buttons through one Function3 class, where
 * the index fixed at construction selects which label invoke draws. Each call receives the
 * button's row scope, the Composer and the changed-flags integer, and checks that the scope is
 * non-null. It then either renders a single Text label or tells the composer to skip the group.
 * ComplianceButtons wraps these shared static instances, so every button of a kind reuses one
 * object.
 */
package app.compliance;

import app.norsania.submit.Text;

import kotlin.Unit;

import androidx.compose.runtime.Composer;

import kotlin.jvm.internal.Intrinsics;

import androidx.compose.foundation.layout.RowScope;

import kotlin.jvm.functions.Function3;

/**
 * Instances carry no state beyond index, so the six static constants can be shared across
 * compositions.
 */
public final class ComplianceButtonContent implements Function3 {
    /**
     * These indexes are the switch keys in invoke. A new button needs both a new constant and a new
     * case, or it shows the default label.
     */
    public static final ComplianceButtonContent makeCompliantButton = new ComplianceButtonContent(0);
    public static final ComplianceButtonContent logAsIsButton = new ComplianceButtonContent(1);
    public static final ComplianceButtonContent closeButton = new ComplianceButtonContent(2);
    public static final ComplianceButtonContent editButton = new ComplianceButtonContent(3);
    public static final ComplianceButtonContent continueButton = new ComplianceButtonContent(4);
    public static final ComplianceButtonContent submitWithReasonButton = new ComplianceButtonContent(5);
    /**
     * Fixed at construction. Any value outside 0 to 4 falls to the default branch, so index 5 and
     * every unknown index render the submit-with-reason label.
     */
    public final int index;

    public ComplianceButtonContent(int index) {
        this.index = index;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.index) {
            case 0:
                RowScope rowScope = (RowScope) obj;
                Composer composer2 = (Composer) obj2;
                int intValue = ((Number) obj3).intValue();
                // The name string only labels the failure: a null row scope makes this check throw
                // before the composer is touched.
                Intrinsics.checkNotNullParameter(rowScope, "$this$Button");
                // Skip recomposition when nothing changed and the composer allows skipping
                if ((intValue & 17) != 16 || !composer2.getSkipping()) {
                    // The label string is the only argument that differs between branches, so
                    // styling comes from Text.render's defaults and the enclosing button.
                    Text.render("Make it compliant", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer2, 6, 0, 131070);
                    break;
                }
                // Taking this path leaves the previously emitted label in place instead of
                // rendering it again.
                composer2.skipToGroupEnd();
                break;
            case 1:
                RowScope rowScope2 = (RowScope) obj;
                Composer composer3 = (Composer) obj2;
                int intValue2 = ((Number) obj3).intValue();
                // This branch names OutlinedButton as the receiver, matching the outlined
                // log-as-is button in WeekComplianceCard.
                Intrinsics.checkNotNullParameter(rowScope2, "$this$OutlinedButton");
                if ((intValue2 & 17) != 16 || !composer3.getSkipping()) {
                    Text.render("Log as-is with a reason", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer3, 6, 0, 131070);
                    break;
                }
                composer3.skipToGroupEnd();
                break;
            case 2:
                RowScope rowScope3 = (RowScope) obj;
                Composer composer4 = (Composer) obj2;
                int intValue3 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(rowScope3, "$this$Button");
                if ((intValue3 & 17) != 16 || !composer4.getSkipping()) {
                    Text.render("Close", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer4, 6, 0, 131070);
                    break;
                }
                composer4.skipToGroupEnd();
                break;
            case 3:
                RowScope rowScope4 = (RowScope) obj;
                Composer composer5 = (Composer) obj2;
                int intValue4 = ((Number) obj3).intValue();
                // Names TextButton as the receiver; the string changes nothing but the failure
                // message.
                Intrinsics.checkNotNullParameter(rowScope4, "$this$TextButton");
                if ((intValue4 & 17) != 16 || !composer5.getSkipping()) {
                    Text.render("Edit", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer5, 6, 0, 131070);
                    break;
                }
                composer5.skipToGroupEnd();
                break;
            case 4:
                RowScope rowScope5 = (RowScope) obj;
                Composer composer6 = (Composer) obj2;
                int intValue5 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(rowScope5, "$this$Button");
                if ((intValue5 & 17) != 16 || !composer6.getSkipping()) {
                    Text.render("Continue to GarmeRex", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer6, 6, 0, 131070);
                    break;
                }
                composer6.skipToGroupEnd();
                break;
            default:
                RowScope rowScope6 = (RowScope) obj;
                Composer composer7 = (Composer) obj2;
                int intValue6 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(rowScope6, "$this$Button");
                if ((intValue6 & 17) != 16 || !composer7.getSkipping()) {
                    Text.render("Submit with reason", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer7, 6, 0, 131070);
                    break;
                }
                composer7.skipToGroupEnd();
                break;
        }
        // Every branch, whether it draws or skips, breaks out to this single Unit return.
        return Unit.INSTANCE;
    }
}
