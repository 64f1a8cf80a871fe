package app.ui.lambdas;

import H2.A_2;

import I.c0_2;

import I2.l_2;

import android.content.Context;
import android.content.SharedPreferences;
import android.webkit.WebView;

import com.telronix.norsania.data.Shift;
import com.telronix.norsania.data.ShiftStore;

import core.AppDependencies;

import j3.L_2;

import java.util.Collection;

import app.garmerex.ReasonCode;

import settings.Credentials;

import app.compliance2.ShiftDateComparator;

public final class ViewModelUpdater implements U2.c_2 {
    public final int kind;
    public final c0_2 state;

    public ViewModelUpdater(c0_2 state_, int i) {
        this.kind = i;
        this.state = state_;
    }

    /**
     * kind selects the update. Each branch casts p1, so the argument type must match kind, or
     * ClassCastException is thrown.
     */
    @Override
    public final Object g(Object p1) {
        Boolean newValue;
        boolean boolVal;
        c0_2 vm;
        String newValue1;

        switch (this.kind) {
            case 0:
                newValue1 = (String) p1;
                V2.i_2.e(newValue1, "it");
                c0_2 vm0 = this.state;
                vm0.setValue(newValue1);
                return A_2.a;

            case 1:
                Shift shift = (Shift) p1;
                V2.i_2.e(shift, "shift");

                ShiftStore shiftStore = AppDependencies.shiftStore;
                // A missing store ends in throw null, which raises NullPointerException before the
                // shift list is touched.
                if (shiftStore == null) {
                    V2.i_2.i("shiftStore");
                    throw null;
                }

                L_2 shifts = shiftStore.shifts;
                // The shift is appended and the list sorted with ShiftDateComparator(0) before
                // being published through shifts.i. The list is then saved, and only after save
                // returns is the state set to false.
                shifts.i(null, l_2.o1(l_2.l1((Collection) shifts.getValue(), shift), new ShiftDateComparator(0)));
                shiftStore.save();
                c0_2 vm1 = this.state;
                Object value = Boolean.FALSE;
                vm1.setValue(value);
                return A_2.a;

            case 2:
                Shift shift0 = (Shift) p1;
                V2.i_2.e(shift0, "updated");

                ShiftStore shiftStore0 = AppDependencies.shiftStore;
                if (shiftStore0 == null) {
                    V2.i_2.i("shiftStore");
                    throw null;
                }

                shiftStore0.updateShift(shift0);
                c0_2 vm2 = this.state;
                // State is cleared to null only after the store update returns.
                vm2.setValue((Object) null);
                return A_2.a;

            // Kinds 3 to 10 all store the string unchanged.
            case 3:
            case 4:
            case 5:
            case 6:
            case 7:
            case 8:
            case 9:
            case 10:
                newValue1 = (String) p1;
                V2.i_2.e(newValue1, "it");
                c0_2 vm3 = this.state;
                vm3.setValue(newValue1);
                return A_2.a;

            case 11:
                newValue1 = (String) p1;
                V2.i_2.e(newValue1, "it");
                c0_2 vm4 = this.state;
                // State is updated before persisting. If prefs is null, the state already holds
                // the new value when the exception is thrown.
                vm4.setValue(newValue1);

                Credentials prefs = AppDependencies.prefs;
                if (prefs == null) {
                    V2.i_2.i("prefs");
                    throw null;
                }

                SharedPreferences shared = (SharedPreferences) prefs.store;

                SharedPreferences.Editor editor1 = shared.edit();
                // apply() queues the write in the background, so a later read of this key may run
                // before it reaches disk.
                editor1.putString("duty_tracker_garmerex_resident_identifier", newValue1).apply();

                return A_2.a;

            case 12:
                newValue = (Boolean) p1;
                boolean b = newValue;
                c0_2 vm5 = this.state;
                // Same order as kind 11: state first, then the boolean is persisted under its own
                // key.
                vm5.setValue(newValue);

                prefs = AppDependencies.prefs;
                if (prefs == null) {
                    V2.i_2.i("prefs");
                    throw null;
                }

                SharedPreferences shared0 = (SharedPreferences) prefs.store;

                SharedPreferences.Editor editor0 = shared0.edit();
                editor0.putBoolean("GarmeRex.notificationsEnabled", b).apply();

                return A_2.a;

            case 13:
                newValue = (Boolean) p1;
                boolVal = newValue;
                vm = this.state;
                // Same pattern, writing the override flag.
                vm.setValue(newValue);

                prefs = AppDependencies.prefs;
                if (prefs == null) {
                    V2.i_2.i("prefs");
                    throw null;
                }

                shared0 = (SharedPreferences) prefs.store;

                editor0 = shared0.edit();
                editor0.putBoolean("GarmeRex.dryRunOverride", boolVal).apply();

                return A_2.a;

            case 14:
                Shift shiftVal0 = (Shift) p1;
                V2.i_2.e(shiftVal0, "it");
                c0_2 vm6 = this.state;
                vm6.setValue(shiftVal0);
                return A_2.a;

            case 15:
                ReasonCode code_ = (ReasonCode) p1;
                V2.i_2.e(code_, "it");
                c0_2 vm7 = this.state;
                vm7.setValue(code_);
                return A_2.a;

            case 16:
                String text_ = (String) p1;
                V2.i_2.e(text_, "it");

                // The text goes through d3.j_2.k0 with limit 200 before being stored.
                String capped = d3.j_2.k0(text_, 200);
                c0_2 vm8 = this.state;
                vm8.setValue(capped);
                return A_2.a;

            case 17:
                Context ctx_ = (Context) p1;
                V2.i_2.e(ctx_, "ctx");

                // Every call creates a new WebView for the given context, stores it in state and
                // also returns it.
                WebView webView = new WebView(ctx_);
                c0_2 vm9 = this.state;
                vm9.setValue(webView);

                return webView;

            default:
                // Unlike the other string branches, no check runs here, so a null argument is
                // stored as null.
                String resetValue = (String) p1;
                c0_2 vm10 = this.state;
                vm10.setValue(resetValue);
                return A_2.a;
        }
    }
}
