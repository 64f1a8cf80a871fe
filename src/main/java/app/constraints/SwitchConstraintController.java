package app.constraints;

import C1.h_2;

import E1.a_2;
import E1.g_2;

import G1.o_2;

import V2.i_2;

import android.os.Build;

/**
 * One class serves several constraints, chosen by type. The tracked value must be a Boolean for
 * every type except 2 and 3, which expect an h_2.
 */
public final class SwitchConstraintController extends BaseConstraintController {
    public final int type;
    public final int limit;

    public SwitchConstraintController(g_2 tracker, int i) {
        super(tracker);
        this.type = i;
        // The id depends on type: 2 and 3 give 7, 4 gives 9, and any other value gives 6.
        switch (i) {
            case 2:
                i_2.e(tracker, "tracker");
                this.limit = 7;
                return;
            case 3:
                i_2.e(tracker, "tracker");
                this.limit = 7;
                return;
            case 4:
                i_2.e(tracker, "tracker");
                this.limit = 9;
                return;
            default:
                i_2.e(tracker, "tracker");
                this.limit = 6;
                return;
        }
    }

    public SwitchConstraintController(a_2 tracker) {
        super(tracker);
        // This constructor always uses type 1 with id 5.
        this.type = 1;
        i_2.e(tracker, "tracker");
        this.limit = 5;
    }

    @Override // app.constraints.BaseConstraintController
    public final int getConstraintId() {
        // Every branch returns limit, so the id is fixed once the constructor has run.
        switch (this.type) {
            case 2:
                return this.limit;
            case 3:
                return this.limit;
            default:
                return this.limit;
        }
    }

    @Override // app.constraints.BaseConstraintController
    public final boolean isConstrained(Object obj) {
        switch (this.type) {
            case 0:
                // Boolean-tracked types count as constrained when the value is false.
                return ((Boolean) obj).booleanValue() ^ true;
            case 1:
                return ((Boolean) obj).booleanValue() ^ true;
            case 2: {
                h_2 state = (h_2) obj;
                i_2.e(state, "value");
                // Constrained unless both a and b are set.
                return !state.a || !state.b;
            }
            case 3: {
                h_2 state = (h_2) obj;
                i_2.e(state, "value");
                // Constrained when a is unset or when c is set.
                return !state.a || state.c;
            }
            default:
                return ((Boolean) obj).booleanValue() ^ true;
        }
    }

    @Override // app.constraints.ConstraintMonitor
    public final boolean hasConstraint(o_2 workSpec) {
        switch (this.type) {
            case 0:
                i_2.e(workSpec, "workSpec");
                return workSpec.j.c;
            case 1:
                i_2.e(workSpec, "workSpec");
                return workSpec.j.e;
            case 2:
                i_2.e(workSpec, "workSpec");
                return workSpec.j.a == 2;
            case 3:
                i_2.e(workSpec, "workSpec");
                int networkType = workSpec.j.a;
                // Network type 6 counts only from API level 30. Below that, only type 3 matches.
                return networkType == 3 || (Build.VERSION.SDK_INT >= 30 && networkType == 6);
            default:
                i_2.e(workSpec, "workSpec");
                return workSpec.j.f;
        }
    }
}
