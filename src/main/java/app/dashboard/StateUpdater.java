package app.dashboard;

import I.c0_2;

import android.content.SharedPreferences;

import com.telronix.norsania.data.HospitalStore;

import di.AppDependencies;

import geofence.GeofenceManager;

import navigation.Destination;

import storage.PrefsStore;

import app.compliance.WizardStep;

import java.util.List;

/** Click handlers that each update a single piece of state. */
public final class StateUpdater implements U2.a_2 {
    /**
     * $r8$classId picks which value the click writes. The state's type varies by case: Boolean, a
     * nullable value, WizardStep or Destination.
     */
    public final c0_2 $showDeleteModeratorSheet$delegate;

    public final int $r8$classId;

    public StateUpdater(c0_2 shiftComplete1, int i) {
        this.$r8$classId = i;
        this.$showDeleteModeratorSheet$delegate = shiftComplete1;
    }

    @Override
    public final Object a() {
        switch (this.$r8$classId) {
            case 0:
                // Toggles the flag. The state must already hold a non-null Boolean, or unboxing
                // fails.
                c0_2 composeState = this.$showDeleteModeratorSheet$delegate;
                composeState.setValue(Boolean.valueOf(!((Boolean) composeState.getValue()).booleanValue()));
                return H2.A_2.a;
            case 1:
                Boolean boolValueOf = Boolean.TRUE;
                this.$showDeleteModeratorSheet$delegate.setValue(boolValueOf);
                return H2.A_2.a;
            case 2:
                Boolean boolValueOf2 = Boolean.FALSE;
                this.$showDeleteModeratorSheet$delegate.setValue(boolValueOf2);
                return H2.A_2.a;
            case 3:
                Boolean boolValueOf3 = Boolean.TRUE;
                this.$showDeleteModeratorSheet$delegate.setValue(boolValueOf3);
                return H2.A_2.a;
            case 4:
                this.$showDeleteModeratorSheet$delegate.setValue(Boolean.FALSE);
                return H2.A_2.a;
            case 5:
                this.$showDeleteModeratorSheet$delegate.setValue(Boolean.FALSE);
                return H2.A_2.a;
            case 6:
                // Clears the state to null, so the holder must accept null.
                this.$showDeleteModeratorSheet$delegate.setValue(null);
                return H2.A_2.a;
            case 7:
                this.$showDeleteModeratorSheet$delegate.setValue(null);
                return H2.A_2.a;
            case 8:
                Boolean boolValueOf4 = Boolean.TRUE;
                this.$showDeleteModeratorSheet$delegate.setValue(boolValueOf4);
                return H2.A_2.a;
            case 9:
                this.$showDeleteModeratorSheet$delegate.setValue(null);
                return H2.A_2.a;
            case 10:
                Boolean boolValueOf5 = Boolean.TRUE;
                this.$showDeleteModeratorSheet$delegate.setValue(boolValueOf5);
                return H2.A_2.a;
            case 11:
                Boolean boolValueOf6 = Boolean.FALSE;
                this.$showDeleteModeratorSheet$delegate.setValue(boolValueOf6);
                return H2.A_2.a;
            case 12:
                this.$showDeleteModeratorSheet$delegate.setValue(Boolean.FALSE);
                return H2.A_2.a;
            case 13:
                this.$showDeleteModeratorSheet$delegate.setValue(Boolean.FALSE);
                return H2.A_2.a;
            case 14:
                this.$showDeleteModeratorSheet$delegate.setValue(null);
                return H2.A_2.a;
            case 15:
                Boolean boolValueOf7 = Boolean.TRUE;
                this.$showDeleteModeratorSheet$delegate.setValue(boolValueOf7);
                return H2.A_2.a;
            case 16:
                // A null credentialStore throws before anything is cleared. The clear removes
                // every key in that preference file, not just one entry, and the state is set to
                // false afterwards.
                PrefsStore store = AppDependencies.credentialStore;
                if (store == null) {
                    V2.i_2.i("credentialStore");
                    throw null;
                }
                ((q1.b_2) store.preferences).edit().clear().apply();
                Boolean boolValueOf8 = Boolean.FALSE;
                this.$showDeleteModeratorSheet$delegate.setValue(boolValueOf8);
                return H2.A_2.a;
            case 17:
                Boolean boolValueOf9 = Boolean.TRUE;
                this.$showDeleteModeratorSheet$delegate.setValue(boolValueOf9);
                return H2.A_2.a;
            case 18:
                Boolean boolValueOf10 = Boolean.TRUE;
                this.$showDeleteModeratorSheet$delegate.setValue(boolValueOf10);
                return H2.A_2.a;
            case 19:
                this.$showDeleteModeratorSheet$delegate.setValue(Boolean.FALSE);
                return H2.A_2.a;
            case 20:
                this.$showDeleteModeratorSheet$delegate.setValue(null);
                return H2.A_2.a;
            case 21:
                WizardStep wizardStep = WizardStep.REASONS;
                this.$showDeleteModeratorSheet$delegate.setValue(wizardStep);
                return H2.A_2.a;
            case 22:
                // Marks onboarding as completed and registers geofences for the saved hospitals.
                PrefsStore prefsStore = AppDependencies.prefs;
                // Order here: the onboarding flag is written first, then geofences are synced with
                // the current hospital list, then the state becomes true. If either dependency
                // below is null, the flag is already written.
                if (prefsStore == null) {
                    V2.i_2.i("prefs");
                    throw null;
                }
                ((SharedPreferences) prefsStore.preferences).edit().putBoolean("onboarding.v1Completed", true).apply();
                // Geofences come from hospitalStore.hospitals as it is at the time of the click.
                // Hospitals added later are not covered by this call.
                GeofenceManager instance = AppDependencies.geofenceManager;
                if (instance == null) {
                    V2.i_2.i("geofenceManager");
                    throw null;
                }
                HospitalStore hospitalStore = AppDependencies.hospitalStore;
                if (hospitalStore == null) {
                    V2.i_2.i("hospitalStore");
                    throw null;
                }
                instance.syncGeofences((List) hospitalStore.hospitals.getValue(), false);
                Boolean boolValueOf11 = Boolean.TRUE;
                this.$showDeleteModeratorSheet$delegate.setValue(boolValueOf11);
                return H2.A_2.a;
            case 23:
                this.$showDeleteModeratorSheet$delegate.setValue(Boolean.FALSE);
                return H2.A_2.a;
            case 24:
                // The three navigation cases each write a fixed Destination.
                Destination destination = Destination.Dashboard;
                this.$showDeleteModeratorSheet$delegate.setValue(destination);
                return H2.A_2.a;
            case 25:
                Destination destination2 = Destination.Schedule;
                this.$showDeleteModeratorSheet$delegate.setValue(destination2);
                return H2.A_2.a;
            case 26:
                Destination destination3 = Destination.Settings;
                this.$showDeleteModeratorSheet$delegate.setValue(destination3);
                return H2.A_2.a;
            default:
                // Any id from 27 upward sets true.
                Boolean boolValueOf12 = Boolean.TRUE;
                this.$showDeleteModeratorSheet$delegate.setValue(boolValueOf12);
                return H2.A_2.a;
        }
    }
}
