/*
 * Six shared composable bodies, chosen by index, draw the previous-week and next-week arrow icons
 * and four text labels: the delete-shift title and the date, start and end field labels. Each call
 * casts the first argument to a Composer and the second to a Number of change flags. The arrow
 * icons are built from path commands on first draw and kept in static fields for later draws.
 * ShiftSingletons and ShiftSingletonsB wrap these instances.
 */
package app.shift;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.SolidColor;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.graphics.vector.PathBuilder;

import app.norsania.submit.Icon;
import app.norsania.submit.Text;

import graphics.Colors;
import graphics.Vectors;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import theme.ThemeColors;

public final class ShiftScreenLambda implements Function2 {
    public static final ShiftScreenLambda previousWeekIcon = new ShiftScreenLambda(0);
    public static final ShiftScreenLambda nextWeekIcon = new ShiftScreenLambda(1);
    public static final ShiftScreenLambda deleteShiftTitle = new ShiftScreenLambda(2);
    public static final ShiftScreenLambda dateLabel = new ShiftScreenLambda(3);
    public static final ShiftScreenLambda startLabel = new ShiftScreenLambda(4);
    public static final ShiftScreenLambda endLabel = new ShiftScreenLambda(5);
    // The library keeps its own icon caches private, so the built arrows are kept here.
    private static ImageVector cachedArrowBack;
    private static ImageVector cachedArrowForward;
    /**
     * Selects the branch; any value other than 0 to 4 draws the End label.
     */
    public final int index;

    public ShiftScreenLambda(int index) {
        this.index = index;
    }

    @Override // Function2
    public final Object invoke(Object obj, Object obj2) {
        ImageVector icon;
        switch (this.index) {
            case 0:
                Composer composer = (Composer) obj;
                // Content is drawn unless the low two bits of the second argument are 2 and
                // composer.getSkipping() returns true. For example, 6 & 3 = 2 may take the skipToGroupEnd() branch, while
                // 7 & 3 = 3 always draws.
                if ((((Number) obj2).intValue() & 3) != 2 || !composer.getSkipping()) {
                    // Null until case 0 first draws; after that the stored vector is reused
                    // instead of rebuilding the path below.
                    ImageVector cached = cachedArrowBack;
                    if (cached == null) {
                        ImageVector.Builder builder = Vectors.builder("AutoMirrored.Filled.ArrowBack", true);
                        SolidColor fill = Colors.solidColor(Colors.black);
                        PathBuilder path = new PathBuilder();
                        // Back arrow points in order: (20,11), (7.83,11), (13.42,5.41), (12,4),
                        // the tip at (4,12), (12,20), (13.41,18.59), (7.83,13), (20,13), then up 2
                        // to (20,11) and closed.
                        path.moveTo(20.0f, 11.0f);
                        path.horizontalLineTo(7.83f);
                        path.lineToRelative(5.59f, -5.59f);
                        path.lineTo(12.0f, 4.0f);
                        path.lineToRelative(-8.0f, 8.0f);
                        path.lineToRelative(8.0f, 8.0f);
                        path.lineToRelative(1.41f, -1.41f);
                        path.lineTo(7.83f, 13.0f);
                        path.horizontalLineTo(20.0f);
                        path.verticalLineToRelative(-2.0f);
                        path.close();
                        // The finished path is added with the black solid fill, and the built
                        // vector is stored so later draws skip all of this.
                        Vectors.addPath(builder, path.getNodes(), fill);
                        icon = builder.build();
                        cachedArrowBack = icon;
                    } else {
                        icon = cached;
                    }
                    Icon.render(icon, "Previous week", null, ThemeColors.accentColor, composer, 3120, 4);
                    break;
                } else {
                    // Only composer.skipToGroupEnd() runs on this branch, and nothing is drawn.
                    composer.skipToGroupEnd();
                    break;
                }
            case 1:
                Composer composer2 = (Composer) obj;
                // Same skip test as case 0: a flag value whose low two bits are not 2, such as 1
                // or 3, always draws.
                if ((((Number) obj2).intValue() & 3) != 2 || !composer2.getSkipping()) {
                    ImageVector cached2 = cachedArrowForward;
                    // Same caching as case 0, in its own field.
                    if (cached2 == null) {
                        ImageVector.Builder builder2 = Vectors.builder("AutoMirrored.Filled.ArrowForward", true);
                        SolidColor fill2 = Colors.solidColor(Colors.black);
                        PathBuilder path2 = new PathBuilder();
                        // Forward arrow points: (12,4), (10.59,5.41), (16.17,11), (4,11), (4,13),
                        // (16.17,13), (10.59,18.59), (12,20), the tip at (20,12), then closed back
                        // to (12,4). It mirrors the back arrow around x = 12 to within 0.01.
                        path2.moveTo(12.0f, 4.0f);
                        path2.lineToRelative(-1.41f, 1.41f);
                        path2.lineTo(16.17f, 11.0f);
                        path2.horizontalLineTo(4.0f);
                        path2.verticalLineToRelative(2.0f);
                        path2.horizontalLineToRelative(12.17f);
                        path2.lineToRelative(-5.58f, 5.59f);
                        path2.lineTo(12.0f, 20.0f);
                        path2.lineToRelative(8.0f, -8.0f);
                        path2.close();
                        Vectors.addPath(builder2, path2.getNodes(), fill2);
                        icon = builder2.build();
                        cachedArrowForward = icon;
                    } else {
                        icon = cached2;
                    }
                    Icon.render(icon, "Next week", null, ThemeColors.accentColor, composer2, 3120, 4);
                    break;
                } else {
                    composer2.skipToGroupEnd();
                    break;
                }
            case 2:
                Composer composer3 = (Composer) obj;
                // The same low-bit test decides between drawing the title and calling
                // composer.skipToGroupEnd().
                if ((((Number) obj2).intValue() & 3) != 2 || !composer3.getSkipping()) {
                    // Backs ShiftSingletons.deleteShiftTitleLambda.
                    Text.render("Delete shift?", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer3, 6, 0, 131070);
                    break;
                } else {
                    composer3.skipToGroupEnd();
                    break;
                }
            case 3:
                Composer composer4 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer4.getSkipping()) {
                    // Cases 3 to 5 back ShiftSingletonsB.dateFieldLambda, startTimeLambda and
                    // endTimeLambda; the labels only state the expected formats and check nothing.
                    Text.render("Date (YYYY-MM-DD)", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer4, 6, 0, 131070);
                    break;
                } else {
                    composer4.skipToGroupEnd();
                    break;
                }
            case 4:
                Composer composer5 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer5.getSkipping()) {
                    Text.render("Start (24h, e.g. 6:00)", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer5, 6, 0, 131070);
                    break;
                } else {
                    composer5.skipToGroupEnd();
                    break;
                }
            // Index 5 and any unlisted index draw the End label.
            default:
                Composer composer6 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer6.getSkipping()) {
                    Text.render("End (24h, e.g. 17:30)", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer6, 6, 0, 131070);
                    break;
                } else {
                    composer6.skipToGroupEnd();
                    break;
                }
        }
        return Unit.INSTANCE;
    }
}
