package app.dashboard;

import F.r2_2;

import theme.ThemeColors;

import app.norsania.ui.AbstractDecoder;

import r.Q_2;

/** Composable bodies that show a single piece of text. */
public final class TextLambda implements U2.f_2 {
    /**
     * Case 0 shows the text as a section header in a list item. Case 1 is a Button label. Any
     * other id is a TextButton label in textSecondary.
     */
    public final String $text;

    public final int $r8$classId;

    public TextLambda(String str, int i) {
        this.$r8$classId = i;
        this.$text = str;
    }

    @Override
    public final Object d(Object obj, Object obj2, Object obj3) {
        switch (this.$r8$classId) {
            case 0:
                s.c_2 item = (s.c_2) obj;
                I.p_2 $composer = (I.p_2) obj2;
                int $changed = ((Number) obj3).intValue();
                V2.i_2.e(item, "$this$item");
                // The body runs unless ($changed & 17) == 16 and y() is true.
                if (($changed & 17) != 16 || !$composer.y()) {
                    AbstractDecoder.SectionHeader(this.$text, $composer, 0);
                } else {
                    $composer.M();
                }
                return H2.A_2.a;
            case 1:
                Q_2 $this$Button = (Q_2) obj;
                I.p_2 $composer2 = (I.p_2) obj2;
                int $changed2 = ((Number) obj3).intValue();
                V2.i_2.e($this$Button, "$this$Button");
                if (($changed2 & 17) != 16 || !$composer2.y()) {
                    r2_2.b(this.$text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer2, 0, 0, 131070);
                } else {
                    $composer2.M();
                }
                return H2.A_2.a;
            default:
                Q_2 $this$TextButton = (Q_2) obj;
                I.p_2 $composer3 = (I.p_2) obj2;
                int $changed3 = ((Number) obj3).intValue();
                V2.i_2.e($this$TextButton, "$this$TextButton");
                if (($changed3 & 17) != 16 || !$composer3.y()) {
                    long value = ThemeColors.textSecondary;
                    r2_2.b(this.$text, null, value, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer3, 384, 0, 131066);
                } else {
                    $composer3.M();
                }
                return H2.A_2.a;
        }
    }
}
