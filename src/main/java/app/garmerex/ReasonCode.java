package app.garmerex;

import java.util.Arrays;
import java.util.List;

/**
 * The reason filed when GarmeRex flags a week. value is inserted raw into reason_form.js as
 * __REASON_VALUE__, so it is a JS literal (the reason form's option value).
 */
public enum ReasonCode {
    PATIENT_CARE("1", "Continuity of care for a seriously ill patient"),
    PATIENT_FAMILY("2", "Attending to a patient's or family's needs"),
    EDUCATION("3", "A unique educational event"),
    STAFFING("4", "Unexpected staffing shortage"),
    OTHER("5", "Other");

    public final String value;
    /** Shown in the wizard's reason picker. */
    public final String label;

    /** The picker's items, in order. */
    public static final List<ReasonCode> ALL = Arrays.asList(values());

    ReasonCode(String value, String label) {
        this.value = value;
        this.label = label;
    }
}
