package app.shift;

import androidx.compose.material3.ButtonKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.SolidColor;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.graphics.vector.PathBuilder;

import app.dashboard.DashboardContent;
import app.dashboard.StateUpdater;
import app.norsania.submit.Icon;
import app.norsania.submit.NavigationBar;

import graphics.Colors;
import graphics.Vectors;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import theme.ThemeColors;

import ui.ModifierFactory;

/**
 * Shift action slots: kind 0 is the "Add shift" icon, kind 1 the "Cancel" button of the
 * delete-shift dialog, any other kind the app's NavigationBar holding the tab items.
 */
public final class ShiftActionContent implements Function2 {
    /**
     * 0 draws the add icon, 1 the Cancel button, and any other value the NavigationBar. Only these three
     * branches exist.
     */
    public final int kind;
    public final MutableState shiftState;
    // The library keeps its own Add icon cache private, so the built icon is kept here.
    private static ImageVector cachedAddIcon;

    public ShiftActionContent(MutableState shiftState, int kind) {
        this.kind = kind;
        this.shiftState = shiftState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Object empty = Composer.Companion.getEmpty();
        Unit unit = Unit.INSTANCE;
        MutableState state = shiftState;
        switch (kind) {
            case 0: {
                Composer composer = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Filled.Add icon, built once and cached
                    ImageVector addIcon = cachedAddIcon;
                    // The vector lives in the static cachedAddIcon. It is built only on a draw where that
                    // field is null, and every later draw, in any instance, reuses it.
                    if (addIcon == null) {
                        ImageVector.Builder builder = Vectors.builder("Filled.Add", false);
                        SolidColor fill = Colors.solidColor(Colors.black);
                        PathBuilder path = new PathBuilder();
                        path.moveTo(19.0f, 13.0f);
                        path.horizontalLineToRelative(-6.0f);
                        path.verticalLineToRelative(6.0f);
                        path.horizontalLineToRelative(-2.0f);
                        path.verticalLineToRelative(-6.0f);
                        path.horizontalLineTo(5.0f);
                        path.verticalLineToRelative(-2.0f);
                        path.horizontalLineToRelative(6.0f);
                        path.verticalLineTo(5.0f);
                        path.horizontalLineToRelative(2.0f);
                        path.verticalLineToRelative(6.0f);
                        path.horizontalLineToRelative(6.0f);
                        path.verticalLineToRelative(2.0f);
                        path.close();
                        Vectors.addPath(builder, path.getNodes(), fill);
                        addIcon = builder.build();
                        cachedAddIcon = addIcon;
                    }
                    long iconColor = ThemeColors.accentColor;
                    Modifier.Companion modifier = Modifier.Companion;
                    composer.startReplaceGroup(1976408568);
                    Object callbackRef = composer.rememberedValue();
                    // The click handler is made once per slot and reused, so the same StateUpdater
                    // instance, with the state captured then, serves every later click.
                    if (callbackRef == empty) {
                        callbackRef = new StateUpdater(state, 8);
                        composer.updateRememberedValue(callbackRef);
                    }
                    Function0 onAdd = (Function0) callbackRef;
                    composer.endReplaceGroup();
                    Icon.render(addIcon, "Add shift", ModifierFactory.clickable(modifier, false, null, onAdd, 7), iconColor, composer, 3120, 0);
                }
                return unit;
            }
            case 1: {
                Composer composer = (Composer) obj;
                int intValue = ((Number) obj2).intValue();
                if ((intValue & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    composer.startReplaceGroup(995037788);
                    Object cachedRef = composer.rememberedValue();
                    // This uses the same once-only caching as the icon handler, with StateUpdater
                    // kind 9 instead of 8.
                    if (cachedRef == empty) {
                        cachedRef = new StateUpdater(state, 9);
                        composer.updateRememberedValue(cachedRef);
                    }
                    Function0 onCancel = (Function0) cachedRef;
                    composer.endReplaceGroup();
                    ButtonKt.TextButton(onCancel, null, false, null, null, null, null, null, null, ShiftSingletons.cancelButtonLambda,
                        composer, 805306374, 510);
                }
                return unit;
            }
            default: {
                Composer composer = (Composer) obj;
                int intValue = ((Number) obj2).intValue();
                if ((intValue & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    long bgColor = ThemeColors.containerColor;
                    long contentColor = 0L;
                    float elevation = 0.0f;
                    // The bar's items are a DashboardContent of kind 7 sharing this (selected tab)
                    // state; content colour and elevation are the defaults (mask 29).
                    NavigationBar.render(null, bgColor, contentColor, elevation, null,
                        (Function3) ComposableLambdaKt.rememberComposableLambda(-162844899, true, new DashboardContent(state, 7), composer, 54), composer, 196608, 29);
                }
                return unit;
            }
        }
    }
}
