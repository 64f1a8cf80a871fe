/*
 * Builds, once when the class is first used, a fixed set of composable wrappers that the settings
 * screen hands to list items, buttons and cards. The static block reads each body instance from
 * SettingsScreenLambda or FormLabelLambda and wraps it with its own key, so the content passed
 * around is one of these static final objects and every composition gets the same wrapper back.
 * SettingsListContent puts headerLambda and aboutLambda straight into LazyColumn items,
 * SaveHospitalButtonContent passes hospitalSaveLambda as TextButton content, and
 * SettingsScreenLambda draws aboutCardLambda inside the about card.
 */
package app.settings;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * Holds one ComposableLambdaImpl per shared lambda, each pairing a fixed int key with one instance
 * from SettingsScreenLambda or FormLabelLambda. Every one passes false as tracked, while the
 * items built in SettingsListContent pass true.
 */
public abstract class ComposableSingletons {
    /**
     * No key repeats among these nineteen fields, and each field wraps a different instance. They
     * are typed as the function they are (labels Function2, the rest Function3), so that they fit
     * the content parameters of Text fields, buttons and cards.
     */
    public static final Function3 headerLambda;
    /**
     * Wraps lastNameLabel, index 6, which has no case of its own and renders through the default
     * branch of FormLabelLambda.invoke.
     */
    public static final Function2 lastNameLabelLambda;
    public static final Function3 disconnectLambda;
    public static final Function3 editLambda;
    public static final Function3 addHospitalLambda;
    public static final Function3 shareHoursLambda;
    /**
     * SettingsScreenLambda case 10 passes this to DTCard; it wraps case 9, the card's ColumnScope
     * body.
     */
    public static final Function3 aboutCardLambda;
    /**
     * Wraps case 10, a LazyItemScope body, which is why it can be added directly as the last
     * LazyColumn item.
     */
    public static final Function3 aboutLambda;
    public static final Function3 saveLambda;
    /**
     * cancelLambda wraps case 1 and hospitalCancelLambda wraps case 3; both render the same text
     * but keep separate keys and wrappers.
     */
    public static final Function3 cancelLambda;
    /**
     * Wraps connectLabel, index 0, the first case of the label switch.
     */
    public static final Function2 connectTitleLambda;
    public static final Function2 usernameLabelLambda;
    public static final Function2 passwordLabelLambda;
    public static final Function3 hospitalSaveLambda;
    public static final Function3 hospitalCancelLambda;
    public static final Function3 deleteLambda;
    public static final Function2 nameLabelLambda;
    public static final Function2 latitudeLabelLambda;
    public static final Function2 longitudeLabelLambda;

    static {
        // Reading SettingsScreenLambda.headerContent runs that class's static initializer first,
        // so each instance read in this block already exists; neither SettingsScreenLambda nor
        // FormLabelLambda touches this class while initializing, so no field read here can still
        // be null.
        SettingsScreenLambda header = SettingsScreenLambda.headerContent;
        headerLambda = new ComposableLambdaImpl(-1311877267, false, header);
        FormLabelLambda lastNameLabel = FormLabelLambda.lastNameLabel;
        lastNameLabelLambda = new ComposableLambdaImpl(-1188991428, false, lastNameLabel);
        SettingsScreenLambda disconnectButton = SettingsScreenLambda.disconnectButton;
        disconnectLambda = new ComposableLambdaImpl(-1141926597, false, disconnectButton);
        SettingsScreenLambda editButton = SettingsScreenLambda.editButton;
        editLambda = new ComposableLambdaImpl(433877665, false, editButton);
        SettingsScreenLambda addHospitalButton = SettingsScreenLambda.addHospitalButton;
        addHospitalLambda = new ComposableLambdaImpl(2048467478, false, addHospitalButton);
        SettingsScreenLambda shareHoursButton = SettingsScreenLambda.shareHoursButton;
        shareHoursLambda = new ComposableLambdaImpl(234674775, false, shareHoursButton);
        SettingsScreenLambda aboutCardContent = SettingsScreenLambda.aboutCardContent;
        aboutCardLambda = new ComposableLambdaImpl(1576358566, false, aboutCardContent);
        SettingsScreenLambda aboutItemContent = SettingsScreenLambda.aboutItemContent;
        aboutLambda = new ComposableLambdaImpl(209267048, false, aboutItemContent);
        // saveLambda wraps index 11, which falls to the default branch and renders the same text
        // as case 2, the body behind hospitalSaveLambda.
        SettingsScreenLambda saveButton = SettingsScreenLambda.saveButton;
        saveLambda = new ComposableLambdaImpl(-277125495, false, saveButton);
        SettingsScreenLambda cancelButton = SettingsScreenLambda.cancelButton;
        cancelLambda = new ComposableLambdaImpl(-1894565945, false, cancelButton);
        FormLabelLambda connectLabel = FormLabelLambda.connectLabel;
        connectTitleLambda = new ComposableLambdaImpl(-1959844254, false, connectLabel);
        FormLabelLambda usernameLabel = FormLabelLambda.usernameLabel;
        usernameLabelLambda = new ComposableLambdaImpl(-1168981391, false, usernameLabel);
        FormLabelLambda passwordLabel = FormLabelLambda.passwordLabel;
        passwordLabelLambda = new ComposableLambdaImpl(1193671130, false, passwordLabel);
        SettingsScreenLambda hospitalSaveButton = SettingsScreenLambda.hospitalSaveButton;
        hospitalSaveLambda = new ComposableLambdaImpl(-1593438109, false, hospitalSaveButton);
        SettingsScreenLambda hospitalCancelButton = SettingsScreenLambda.hospitalCancelButton;
        hospitalCancelLambda = new ComposableLambdaImpl(1004379115, false, hospitalCancelButton);
        SettingsScreenLambda deleteButton = SettingsScreenLambda.deleteButton;
        deleteLambda = new ComposableLambdaImpl(-1732331408, false, deleteButton);
        FormLabelLambda nameLabel = FormLabelLambda.nameLabel;
        nameLabelLambda = new ComposableLambdaImpl(1809673291, false, nameLabel);
        FormLabelLambda latitudeLabel = FormLabelLambda.latitudeLabel;
        latitudeLabelLambda = new ComposableLambdaImpl(-122641484, false, latitudeLabel);
        FormLabelLambda longitudeLabel = FormLabelLambda.longitudeLabel;
        longitudeLabelLambda = new ComposableLambdaImpl(-607586733, false, longitudeLabel);
    }
}
