/*
 * Implements click handlers as a single Function0 whose kind picks one fixed write into the
 * captured state: toggling a Boolean, setting true, false or null, setting WizardStep.REASONS, or
 * setting one of three Screen values. Two kinds do more work first. Kind 16 clears the credential
 * store before setting false, and kind 22 saves the onboarding flag and registers geofences before
 * setting true. In both, a dependency that is not initialized throws before the state is written.
 */
package app.dashboard;

import androidx.compose.runtime.MutableState;
import androidx.security.crypto.EncryptedSharedPreferences;

import android.content.SharedPreferences;

import com.telronix.norsania.data.HospitalStore;

import di.AppDependencies;

import geofence.GeofenceManager;

import app.navigation.Screen;

import settings.AppPrefs;

import app.compliance.WizardStep;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

/** Click handlers that each update a single piece of state. */
public final class StateUpdater implements Function0 {
    /**
     * kind picks which value the click writes. The state's type varies by case: Boolean, a
     * nullable value, WizardStep or Screen.
     */
    public final MutableState state;

    /**
     * Many kinds write the same value: for example 1, 3, 8, 10, 15, 17 and 18 all set true. Only
     * kind 0 depends on the current value.
     */
    public final int kind;

    public StateUpdater(MutableState state, int kind) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                MutableState composeState = this.state;
                // Flips the current value, for example true becomes false. The state must hold a
                // non-null Boolean, or the cast and unboxing fail.
                composeState.setValue(Boolean.valueOf(!((Boolean) composeState.getValue()).booleanValue()));
                return Unit.INSTANCE;
            case 1:
                Boolean boolValueOf = Boolean.TRUE;
                this.state.setValue(boolValueOf);
                return Unit.INSTANCE;
            case 2:
                Boolean boolValueOf2 = Boolean.FALSE;
                this.state.setValue(boolValueOf2);
                return Unit.INSTANCE;
            case 3:
                Boolean boolValueOf3 = Boolean.TRUE;
                this.state.setValue(boolValueOf3);
                return Unit.INSTANCE;
            case 4:
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 5:
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 6:
                // Kinds 6, 7, 9, 14 and 20 clear a nullable state.
                this.state.setValue(null);
                return Unit.INSTANCE;
            case 7:
                this.state.setValue(null);
                return Unit.INSTANCE;
            case 8:
                Boolean boolValueOf4 = Boolean.TRUE;
                this.state.setValue(boolValueOf4);
                return Unit.INSTANCE;
            case 9:
                this.state.setValue(null);
                return Unit.INSTANCE;
            case 10:
                Boolean boolValueOf5 = Boolean.TRUE;
                this.state.setValue(boolValueOf5);
                return Unit.INSTANCE;
            case 11:
                Boolean boolValueOf6 = Boolean.FALSE;
                this.state.setValue(boolValueOf6);
                return Unit.INSTANCE;
            case 12:
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 13:
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 14:
                this.state.setValue(null);
                return Unit.INSTANCE;
            case 15:
                Boolean boolValueOf7 = Boolean.TRUE;
                this.state.setValue(boolValueOf7);
                return Unit.INSTANCE;
            case 16:
                AppPrefs store = AppDependencies.credentialStore;
                // If credentialStore is not initialized, this throws and the state keeps its
                // value.
                if (store == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("credentialStore");
                    throw null;
                }
                ((EncryptedSharedPreferences) store.preferences).edit().clear().apply();
                Boolean boolValueOf8 = Boolean.FALSE;
                this.state.setValue(boolValueOf8);
                return Unit.INSTANCE;
            case 17:
                Boolean boolValueOf9 = Boolean.TRUE;
                this.state.setValue(boolValueOf9);
                return Unit.INSTANCE;
            case 18:
                Boolean boolValueOf10 = Boolean.TRUE;
                this.state.setValue(boolValueOf10);
                return Unit.INSTANCE;
            case 19:
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 20:
                this.state.setValue(null);
                return Unit.INSTANCE;
            case 21:
                // Moves the wizard to the REASONS step.
                WizardStep wizardStep = WizardStep.REASONS;
                this.state.setValue(wizardStep);
                return Unit.INSTANCE;
            case 22:
                // Marks onboarding as completed and registers geofences for the saved hospitals.
                AppPrefs prefsStore = AppDependencies.prefs;
                if (prefsStore == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("prefs");
                    throw null;
                }
                ((SharedPreferences) prefsStore.preferences).edit().putBoolean("onboarding.v1Completed", true).apply();
                GeofenceManager geofenceManager = AppDependencies.geofenceManager;
                if (geofenceManager == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("geofenceManager");
                    throw null;
                }
                HospitalStore hospitalStore = AppDependencies.hospitalStore;
                if (hospitalStore == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("hospitalStore");
                    throw null;
                }
                // Passes the hospital list's current value at click time together with false.
                geofenceManager.registerGeofences((List) hospitalStore.hospitals.getValue(), false);
                Boolean boolValueOf11 = Boolean.TRUE;
                // The state becomes true only after both the save and the registration have run.
                this.state.setValue(boolValueOf11);
                return Unit.INSTANCE;
            case 23:
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 24:
                // The three navigation cases each write a fixed Screen.
                Screen destination = Screen.Dashboard;
                this.state.setValue(destination);
                return Unit.INSTANCE;
            case 25:
                Screen destination2 = Screen.Schedule;
                this.state.setValue(destination2);
                return Unit.INSTANCE;
            case 26:
                Screen destination3 = Screen.Settings;
                this.state.setValue(destination3);
                return Unit.INSTANCE;
            default:
                // Any kind from 27 upward sets true.
                Boolean boolValueOf12 = Boolean.TRUE;
                this.state.setValue(boolValueOf12);
                return Unit.INSTANCE;
        }
    }
}
