package app.settings;

/**
 * Holds one Q.a_2 per shared lambda, each pairing a fixed int key with one instance from
 * SettingsScreenLambda or FormLabelLambda. Every one passes false as the third argument, while the
 * items built in SettingsListContent pass true.
 */
public abstract class ComposableSingletons {
    /**
     * No key repeats among these nineteen fields, and each field wraps a different instance.
     */
    public static final Q.a_2 profileItemLambda;
    public static final Q.a_2 lastNameLabelLambda;
    public static final Q.a_2 disconnectLambda;
    public static final Q.a_2 editLambda;
    public static final Q.a_2 addHospitalLambda;
    public static final Q.a_2 shareHoursLambda;
    public static final Q.a_2 aboutCardLambda;
    public static final Q.a_2 aboutLambda;
    public static final Q.a_2 saveLambda;
    public static final Q.a_2 cancelLambda;
    public static final Q.a_2 connectTitleLambda;
    public static final Q.a_2 usernameLabelLambda;
    public static final Q.a_2 passwordLabelLambda;
    public static final Q.a_2 hospitalSaveLambda;
    public static final Q.a_2 hospitalCancelLambda;
    public static final Q.a_2 deleteLambda;
    public static final Q.a_2 nameLabelLambda;
    public static final Q.a_2 latitudeLabelLambda;
    public static final Q.a_2 longitudeLabelLambda;

    static {
        // Reading a field of SettingsScreenLambda or FormLabelLambda runs that class's static
        // initializer first, so the instances read here are never null.
        SettingsScreenLambda profileItem = SettingsScreenLambda.profileItemContent;
        profileItemLambda = new Q.a_2(-1311877267, profileItem, false);
        FormLabelLambda lastNameLabel = FormLabelLambda.lastNameLabel;
        lastNameLabelLambda = new Q.a_2(-1188991428, lastNameLabel, false);
        SettingsScreenLambda disconnectButton = SettingsScreenLambda.disconnectButton;
        disconnectLambda = new Q.a_2(-1141926597, disconnectButton, false);
        SettingsScreenLambda editButton = SettingsScreenLambda.editButton;
        editLambda = new Q.a_2(433877665, editButton, false);
        SettingsScreenLambda addHospitalButton = SettingsScreenLambda.addHospitalButton;
        addHospitalLambda = new Q.a_2(2048467478, addHospitalButton, false);
        SettingsScreenLambda shareHoursButton = SettingsScreenLambda.shareHoursButton;
        shareHoursLambda = new Q.a_2(234674775, shareHoursButton, false);
        SettingsScreenLambda dtCardContent = SettingsScreenLambda.dtCardContent;
        aboutCardLambda = new Q.a_2(1576358566, dtCardContent, false);
        SettingsScreenLambda aboutItemContent = SettingsScreenLambda.aboutItemContent;
        aboutLambda = new Q.a_2(209267048, aboutItemContent, false);
        SettingsScreenLambda saveButton = SettingsScreenLambda.saveButton;
        // saveLambda (index 11) and hospitalSaveLambda (index 2) render the same "Save" text under
        // different keys. SaveHospitalButtonContent uses hospitalSaveLambda.
        saveLambda = new Q.a_2(-277125495, saveButton, false);
        SettingsScreenLambda cancelButton = SettingsScreenLambda.cancelButton;
        cancelLambda = new Q.a_2(-1894565945, cancelButton, false);
        FormLabelLambda connectLabel = FormLabelLambda.connectLabel;
        connectTitleLambda = new Q.a_2(-1959844254, connectLabel, false);
        FormLabelLambda usernameLabel = FormLabelLambda.usernameLabel;
        usernameLabelLambda = new Q.a_2(-1168981391, usernameLabel, false);
        FormLabelLambda passwordLabel = FormLabelLambda.passwordLabel;
        passwordLabelLambda = new Q.a_2(1193671130, passwordLabel, false);
        SettingsScreenLambda hospitalSaveButton = SettingsScreenLambda.hospitalSaveButton;
        hospitalSaveLambda = new Q.a_2(-1593438109, hospitalSaveButton, false);
        SettingsScreenLambda hospitalCancelButton = SettingsScreenLambda.hospitalCancelButton;
        hospitalCancelLambda = new Q.a_2(1004379115, hospitalCancelButton, false);
        SettingsScreenLambda deleteButton = SettingsScreenLambda.deleteButton;
        deleteLambda = new Q.a_2(-1732331408, deleteButton, false);
        FormLabelLambda nameLabel = FormLabelLambda.nameLabel;
        nameLabelLambda = new Q.a_2(1809673291, nameLabel, false);
        FormLabelLambda latitudeLabel = FormLabelLambda.latitudeLabel;
        latitudeLabelLambda = new Q.a_2(-122641484, latitudeLabel, false);
        FormLabelLambda longitudeLabel = FormLabelLambda.longitudeLabel;
        longitudeLabelLambda = new Q.a_2(-607586733, longitudeLabel, false);
    }
}
