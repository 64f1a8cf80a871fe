/*
 * Renders one fixed label text into a composable slot, with the text chosen by the index the
 * instance was built with. The static block creates seven shared instances with indices 0 to 6,
 * and ComposableSingletons wraps each one for use as label or title content. Each call of invoke
 * casts the composer and change flags it is given, skips when the flags and composer allow, and
 * otherwise emits a single Text.render call; it returns Unit either way.
 */
package app.settings;

import androidx.compose.runtime.Composer;

import app.norsania.submit.Text;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Label and title texts of the settings dialogs; {@code index} selects the text. */
public final class FormLabelLambda implements Function2 {
    public static final FormLabelLambda connectLabel;
    public static final FormLabelLambda usernameLabel;
    public static final FormLabelLambda passwordLabel;
    public static final FormLabelLambda nameLabel;
    public static final FormLabelLambda latitudeLabel;
    public static final FormLabelLambda longitudeLabel;
    /**
     * Index 6 has no case of its own; it and any other index outside 0 to 5 reach the default
     * branch.
     */
    public static final FormLabelLambda lastNameLabel;
    /**
     * Set once in the constructor; the static block assigns only 0 to 6, but the public
     * constructor accepts any int.
     */
    public final int index;

    static {
        connectLabel = new FormLabelLambda(0);
        usernameLabel = new FormLabelLambda(1);
        passwordLabel = new FormLabelLambda(2);
        nameLabel = new FormLabelLambda(3);
        latitudeLabel = new FormLabelLambda(4);
        longitudeLabel = new FormLabelLambda(5);
        lastNameLabel = new FormLabelLambda(6);
    }

    public FormLabelLambda(int index) {
        this.index = index;
    }

    /**
     * The two Object arguments are the composer and the changed flags; passing anything that is
     * not a Composer and a Number throws ClassCastException.
     */
    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // These bodies take no scope, so the skip test reads only the low two bits. With changed =
        // 2 the body may skip when getSkipping() holds, and with 0, 1 or 3 it always emits the text.
        switch (index) {
            // Every case has the same shape and differs only in its text, so a new label needs a
            // new case plus a new static instance and index.
            case 0:
                {
                    Composer composer = (Composer) composerArg;
                    // Example: changed = 6 gives 6 & 3 = 2, so the body skips if getSkipping() is
                    // true; changed = 7 gives 3 and renders.
                    if ((((Number) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
                        // Skipping leaves the text emitted on the previous run of this group in
                        // place.
                        composer.skipToGroupEnd();
                    } else {
                        // Only the text and composer vary between cases; every other argument,
                        // including the trailing three ints, is the same in all seven calls.
                        Text.render("Connect GarmeRex", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                                null, null, composer, 6, 0, 131070);
                    }
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    Composer composer = (Composer) composerArg;
                    if ((((Number) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        Text.render("GarmeRex username", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                                null, null, composer, 6, 0, 131070);
                    }
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    Composer composer = (Composer) composerArg;
                    if ((((Number) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        Text.render("Password", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                                null, composer, 6, 0, 131070);
                    }
                    return Unit.INSTANCE;
                }
            case 3:
                {
                    Composer composer = (Composer) composerArg;
                    if ((((Number) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        Text.render("Name", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                                composer, 6, 0, 131070);
                    }
                    return Unit.INSTANCE;
                }
            case 4:
                {
                    Composer composer = (Composer) composerArg;
                    if ((((Number) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        Text.render("Latitude", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                                null, composer, 6, 0, 131070);
                    }
                    return Unit.INSTANCE;
                }
            case 5:
                {
                    Composer composer = (Composer) composerArg;
                    if ((((Number) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        Text.render("Longitude", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                                null, composer, 6, 0, 131070);
                    }
                    return Unit.INSTANCE;
                }
            // Reached by lastNameLabel and by any index without a case.
            default:
                {
                    Composer composer = (Composer) composerArg;
                    if ((((Number) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        Text.render("Last name (as on the call schedule)", null, 0L, 0L, null, null, null, 0L, null, null,
                                0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
