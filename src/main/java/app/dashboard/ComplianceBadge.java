/*
 * Draws a one-word status pill from a single boolean. One colour serves as both the text colour
 * and, with the chosen alpha, the fill.
 */
package app.dashboard;

import androidx.compose.runtime.Composer;

import components.MaterialSurfaces;

import graphics.Colors;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import theme.ThemeColors;

public final class ComplianceBadge implements Function2 {
    /**
     * This is set once at construction, so every invoke draws the same badge.
     */
    public final boolean compliant;

    public ComplianceBadge(boolean compliant) {
        this.compliant = compliant;
    }

    @Override
    public final Object invoke(Object obj, Object changed) {
        Composer composer = (Composer) obj;
        // When the flags report no change and the composer may skip, no pill is built and the last
        // one stays.
        if ((((Number) changed).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            boolean compliant = this.compliant;
            // True gives "COMPLIANT" on compliantColor with 0.15. False gives "REVIEW" on
            // reviewColor with 0.18. The label text uses the same colour unchanged.
            String label = compliant ? "COMPLIANT" : "REVIEW";
            long color;
            float alpha;
            if (compliant) {
                color = ThemeColors.compliantColor;
                alpha = 0.15F;
            } else {
                color = ThemeColors.reviewColor;
                alpha = 0.18F;
            }
            // The fill comes from Colors.copy with the chosen alpha. The text colour is picked by
            // the same flag, so the fill and the text always match.
            MaterialSurfaces.Pill(label, Colors.copy(color, alpha), compliant ? ThemeColors.compliantColor : ThemeColors.reviewColor, composer, 0);
        }
        return Unit.INSTANCE;
    }
}
