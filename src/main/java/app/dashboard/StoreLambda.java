package app.dashboard;

import com.telronix.norsania.data.ShiftStore;

import app.compliance2.SubmissionOutcome;

import di.AppDependencies;

import java.lang.annotation.Annotation;
import java.time.Instant;
import java.util.ArrayList;
import java.util.List;

/**
 * Kind 0 ends the current shift. Kinds 1 to 5 feed the JSON descriptor registrations in
 * HospitalLambda kind 3, so renumbering them breaks that pairing. Other kinds build the
 * SubmissionOutcome descriptor.
 */
public final class StoreLambda implements U2.a_2 {
    public final int kind;

    public StoreLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object a() {
        switch (kind) {
            case 0:
                {
                    ShiftStore shiftStore = AppDependencies.shiftStore;
                    // A missing store goes to V2.i_2.i. If that returns, throw null raises
                    // NullPointerException, so endShift is never reached without a store.
                    if (shiftStore == null) {
                        V2.i_2.i("shiftStore");
                        throw null;
                    }
                    Instant instant = Instant.now();
                    V2.i_2.d(instant, "now(...)");
                    shiftStore.endShift(instant);
                    return H2.A_2.a;
                }
            case 1:
                return u3.r_2.b;
            case 2:
                return u3.o_2.b;
            case 3:
                return u3.m_2.b;
            case 4:
                return u3.q_2.b;
            case 5:
                return u3.e_2.b;
            default:
                {
                    // Enum descriptor with the serial names of SubmissionOutcome
                    SubmissionOutcome[] outcomes = SubmissionOutcome.values();
                    // Names match values() by position, so reordering the enum constants reassigns
                    // serial names.
                    String[] names = {"success", "failedLogin", "failedForm", "failedNetwork", "failedDhControl",
                            "alreadySubmitted", "submittedNeedsReason", "cancelled"};
                    // Every slot is null here, so no annotation is attached to any element.
                    Annotation[][] annotations = {null, null, null, null, null, null, null, null};
                    V2.i_2.e(outcomes, "values");
                    t3.u_2 builder = new t3.u_2(outcomes.length);
                    int i = 0;
                    for (SubmissionOutcome outcome : outcomes) {
                        int i1 = i + 1;
                        String s = (String) I2.k_2.V0(names, i);
                        // Where V0 yields null for an index, the constant's own name() is used.
                        if (s == null) {
                            s = outcome.name();
                        }
                        builder.m(s, false);
                        Annotation[] annotations1 = (Annotation[]) I2.k_2.V0(annotations, i);
                        if (annotations1 != null) {
                            for (Annotation annotation : annotations1) {
                                V2.i_2.e(annotation, "annotation");
                                int index = builder.d;
                                List[] elementAnnotations = builder.f;
                                List list = elementAnnotations[index];
                                if (list == null) {
                                    list = new ArrayList<>(1);
                                    elementAnnotations[builder.d] = list;
                                }
                                list.add(annotation);
                            }
                        }
                        i = i1;
                    }
                    return new t3.v_2(outcomes, builder);
                }
        }
    }
}
