package app.ui.lambdas;

import androidx.compose.runtime.MutableState;

import android.content.Context;
import android.content.SharedPreferences;
import android.webkit.WebView;

import com.telronix.norsania.data.Shift;
import com.telronix.norsania.data.ShiftStore;

import di.AppDependencies;

import java.util.Collection;

import app.garmerex.ReasonCode;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import kotlinx.coroutines.flow.MutableStateFlow;

import settings.AppPrefs;

import app.compliance2.ShiftDateComparator;

public final class ViewModelUpdater implements Function1 {
    public final int kind;
    public final MutableState state;

    public ViewModelUpdater(MutableState state_, int i) {
        this.kind = i;
        this.state = state_;
    }

    /**
     * kind selects the update. Each branch casts p1, so the argument type must match kind, or
     * ClassCastException is thrown.
     */
    @Override
    public final Object invoke(Object p1) {
        Boolean newValue;
        boolean boolVal;
        MutableState vm;
        String newValue1;

        switch (this.kind) {
            case 0:
                newValue1 = (String) p1;
                Intrinsics.checkNotNullParameter(newValue1, "it");
                MutableState vm0 = this.state;
                vm0.setValue(newValue1);
                return Unit.INSTANCE;

            case 1:
                Shift shift = (Shift) p1;
                Intrinsics.checkNotNullParameter(shift, "shift");

                ShiftStore shiftStore = AppDependencies.shiftStore;
                // A missing store throws UninitializedPropertyAccessException before the shift
                // list is touched.
                if (shiftStore == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("shiftStore");
                    throw null;
                }

                MutableStateFlow shifts = shiftStore.shifts;
                // The shift is appended and the list sorted with ShiftDateComparator(0) before
                // being published through shifts.setValue. The list is then saved, and only after
                // saveShifts returns is the state set to false.
                shifts.setValue(CollectionsKt.sortedWith(CollectionsKt.plus((Collection) shifts.getValue(), shift), new ShiftDateComparator(0)));
                shiftStore.saveShifts();
                MutableState vm1 = this.state;
                Object value = Boolean.FALSE;
                vm1.setValue(value);
                return Unit.INSTANCE;

            case 2:
                Shift shift0 = (Shift) p1;
                Intrinsics.checkNotNullParameter(shift0, "updated");

                ShiftStore shiftStore0 = AppDependencies.shiftStore;
                if (shiftStore0 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("shiftStore");
                    throw null;
                }

                shiftStore0.updateShift(shift0);
                MutableState vm2 = this.state;
                // State is cleared to null only after the store update returns.
                vm2.setValue((Object) null);
                return Unit.INSTANCE;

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
                Intrinsics.checkNotNullParameter(newValue1, "it");
                MutableState vm3 = this.state;
                vm3.setValue(newValue1);
                return Unit.INSTANCE;

            case 11:
                newValue1 = (String) p1;
                Intrinsics.checkNotNullParameter(newValue1, "it");
                MutableState vm4 = this.state;
                // State is updated before persisting. If prefs is null, the state already holds
                // the new value when the exception is thrown.
                vm4.setValue(newValue1);

                AppPrefs prefs = AppDependencies.prefs;
                if (prefs == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("prefs");
                    throw null;
                }

                SharedPreferences shared = (SharedPreferences) prefs.preferences;

                SharedPreferences.Editor editor1 = shared.edit();
                // apply() queues the write in the background, so a later read of this key may run
                // before it reaches disk.
                editor1.putString("duty_tracker_garmerex_resident_identifier", newValue1).apply();

                return Unit.INSTANCE;

            case 12:
                newValue = (Boolean) p1;
                boolean b = newValue;
                MutableState vm5 = this.state;
                // Same order as kind 11: state first, then the boolean is persisted under its own
                // key.
                vm5.setValue(newValue);

                prefs = AppDependencies.prefs;
                if (prefs == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("prefs");
                    throw null;
                }

                SharedPreferences shared0 = (SharedPreferences) prefs.preferences;

                SharedPreferences.Editor editor0 = shared0.edit();
                editor0.putBoolean("GarmeRex.notificationsEnabled", b).apply();

                return Unit.INSTANCE;

            case 13:
                newValue = (Boolean) p1;
                boolVal = newValue;
                vm = this.state;
                // Same pattern, writing the override flag.
                vm.setValue(newValue);

                prefs = AppDependencies.prefs;
                if (prefs == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("prefs");
                    throw null;
                }

                shared0 = (SharedPreferences) prefs.preferences;

                editor0 = shared0.edit();
                editor0.putBoolean("GarmeRex.dryRunOverride", boolVal).apply();

                return Unit.INSTANCE;

            case 14:
                Shift shiftVal0 = (Shift) p1;
                Intrinsics.checkNotNullParameter(shiftVal0, "it");
                MutableState vm6 = this.state;
                vm6.setValue(shiftVal0);
                return Unit.INSTANCE;

            case 15:
                ReasonCode code_ = (ReasonCode) p1;
                Intrinsics.checkNotNullParameter(code_, "it");
                MutableState vm7 = this.state;
                vm7.setValue(code_);
                return Unit.INSTANCE;

            case 16:
                String text_ = (String) p1;
                Intrinsics.checkNotNullParameter(text_, "it");

                // The text is cut to its first 200 characters before being stored.
                String capped = StringsKt.take(text_, 200);
                MutableState vm8 = this.state;
                vm8.setValue(capped);
                return Unit.INSTANCE;

            case 17:
                Context ctx_ = (Context) p1;
                Intrinsics.checkNotNullParameter(ctx_, "ctx");

                // Every call creates a new WebView for the given context, stores it in state and
                // also returns it.
                WebView webView = new WebView(ctx_);
                MutableState vm9 = this.state;
                vm9.setValue(webView);

                return webView;

            default:
                // Unlike the other string branches, no check runs here, so a null argument is
                // stored as null.
                String resetValue = (String) p1;
                MutableState vm10 = this.state;
                vm10.setValue(resetValue);
                return Unit.INSTANCE;
        }
    }
}
