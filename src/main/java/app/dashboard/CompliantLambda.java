package app.dashboard;

import components.MaterialSurfaces;

import theme.ThemeColors;

public final class CompliantLambda implements U2.e_2 {
    public final boolean compliant;

    public CompliantLambda(boolean compliant) {
        this.compliant = compliant;
    }

    @Override
    public final Object e(Object obj, Object changed) {
        I.p_2 composer = (I.p_2) obj;
        if ((((Number) changed).intValue() & 3) == 2 && composer.y()) {
            composer.M();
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
            MaterialSurfaces.statusBadge(label, b0.u_2.b(color, alpha), compliant ? ThemeColors.compliantColor : ThemeColors.reviewColor, composer, 0);
        }
        return H2.A_2.a;
    }
}
