/*
 * Callback with one argument that writes its argument, or a value derived from it, into a captured
 * MutableState. The kind fixed at construction picks the behaviour. Some kinds also persist the
 * value through AppDependencies.prefs or change AppDependencies.shiftStore. Those read the shared
 * dependency at call time and throw UninitializedPropertyAccessException if it has not been set.
 * Every kind returns Unit except kind 17, which returns the WebView it creates.
 */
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
    /**
     * Values 0 to 17 pick specific cases. Any other value falls to the default branch, which
     * stores the argument as a String without a null check.
     */
    public final int kind;
    /**
     * The single target for every kind. It holds text, a flag, a shift, a reason code or a
     * WebView, depending on kind.
     */
    public final MutableState state;

    public ViewModelUpdater(MutableState state, int kind) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object invoke(Object p1) {
        Boolean newValue;
        boolean dryRunOn;
        MutableState dryRun;
        String text;

        switch (this.kind) {
            // A null string is rejected by checkNotNullParameter before the state changes.
            // Otherwise the string is stored as-is.
            case 0:
                text = (String) p1;
                Intrinsics.checkNotNullParameter(text, "it");
                MutableState textState = this.state;
                textState.setValue(text);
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
                MutableState showAdd = this.state;
                Object value = Boolean.FALSE;
                showAdd.setValue(value);
                return Unit.INSTANCE;

            // The store replaces the shift through updateShift. The selection is cleared to null
            // only afterwards, so if updateShift throws, the selection stays as it was.
            case 2:
                Shift updated = (Shift) p1;
                Intrinsics.checkNotNullParameter(updated, "updated");

                ShiftStore shiftStore0 = AppDependencies.shiftStore;
                if (shiftStore0 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("shiftStore");
                    throw null;
                }

                shiftStore0.updateShift(updated);
                MutableState selectedShift = this.state;
                selectedShift.setValue(null);
                return Unit.INSTANCE;

            // Eight kinds share plain text-field behaviour: a non-null string is stored unchanged.
            // Unlike kind 16, there is no length limit.
            case 3:
            case 4:
            case 5:
            case 6:
            case 7:
            case 8:
            case 9:
            case 10:
                text = (String) p1;
                Intrinsics.checkNotNullParameter(text, "it");
                MutableState field = this.state;
                field.setValue(text);
                return Unit.INSTANCE;

            // The state is set before prefs is checked. If prefs is missing, the visible value has
            // already changed when the exception is thrown. apply() writes the preference to disk
            // asynchronously.
            case 11:
                text = (String) p1;
                Intrinsics.checkNotNullParameter(text, "it");
                MutableState residentId = this.state;
                residentId.setValue(text);

                AppPrefs prefs = AppDependencies.prefs;
                if (prefs == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("prefs");
                    throw null;
                }

                SharedPreferences preferences = (SharedPreferences) prefs.preferences;

                SharedPreferences.Editor editor = preferences.edit();
                editor.putString("duty_tracker_garmerex_resident_identifier", text).apply();

                return Unit.INSTANCE;

            // Unboxing newValue into a boolean on the next line throws NullPointerException for a
            // null argument, and that happens before the state is touched.
            case 12:
                newValue = (Boolean) p1;
                boolean notificationsOn = newValue;
                MutableState notifications = this.state;
                notifications.setValue(newValue);

                prefs = AppDependencies.prefs;
                if (prefs == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("prefs");
                    throw null;
                }

                SharedPreferences flagPreferences = (SharedPreferences) prefs.preferences;

                SharedPreferences.Editor flagEditor = flagPreferences.edit();
                flagEditor.putBoolean("GarmeRex.notificationsEnabled", notificationsOn).apply();

                return Unit.INSTANCE;

            // Same order as kind 12: cast, unbox, update the state, then persist. The flag is
            // written under a different preference key.
            case 13:
                newValue = (Boolean) p1;
                dryRunOn = newValue;
                dryRun = this.state;
                dryRun.setValue(newValue);

                prefs = AppDependencies.prefs;
                if (prefs == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("prefs");
                    throw null;
                }

                flagPreferences = (SharedPreferences) prefs.preferences;

                flagEditor = flagPreferences.edit();
                flagEditor.putBoolean("GarmeRex.dryRunOverride", dryRunOn).apply();

                return Unit.INSTANCE;

            case 14:
                Shift editingShift = (Shift) p1;
                Intrinsics.checkNotNullParameter(editingShift, "it");
                MutableState editing = this.state;
                editing.setValue(editingShift);
                return Unit.INSTANCE;

            case 15:
                ReasonCode code = (ReasonCode) p1;
                Intrinsics.checkNotNullParameter(code, "it");
                MutableState reason = this.state;
                reason.setValue(code);
                return Unit.INSTANCE;

            case 16:
                String description = (String) p1;
                Intrinsics.checkNotNullParameter(description, "it");

                // The text is cut to its first 200 characters before being stored.
                String capped = StringsKt.take(description, 200);
                MutableState reasonText = this.state;
                // For example, 250 characters of text keep only characters 0 to 199. Text of 200
                // characters or fewer is stored unchanged.
                reasonText.setValue(capped);
                return Unit.INSTANCE;

            // A new WebView is built from the given Context on every call and replaces the
            // previous one in the state. The same instance is returned to the caller.
            case 17:
                Context context = (Context) p1;
                Intrinsics.checkNotNullParameter(context, "ctx");

                WebView webView = new WebView(context);
                MutableState webViewState = this.state;
                webViewState.setValue(webView);

                return webView;

            // Reached by any kind outside 0 to 17. Unlike the other text kinds it does not check
            // for null, so a null is stored as-is.
            default:
                String resetValue = (String) p1;
                MutableState target = this.state;
                target.setValue(resetValue);
                return Unit.INSTANCE;
        }
    }
}
