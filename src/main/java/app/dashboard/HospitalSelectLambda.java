package app.dashboard;

import androidx.compose.runtime.MutableState;

import android.content.SharedPreferences;

import app.garmerex.ReasonCode;

import com.telronix.norsania.data.Hospital;

import di.AppDependencies;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import settings.AppPrefs;

/**
 * Click actions of three menus/buttons, picked by kind (the arguments are in the callers' order):
 * kind 2 (hospital, hospitalIdState, expandedState) picks the shift dialog's hospital;
 * kind 3 (onSaved, usernameState, passwordState) saves the GarmeRex credentials;
 * kind 4 (onReason, reasonCode, expandedState) picks the non-compliance reason.
 */
public final class HospitalSelectLambda implements Function0 {
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;

    public HospitalSelectLambda(Object first, Object second, Object third, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override // Function0
    public final Object invoke() {
        switch (this.kind) {
            case 2:
                ((MutableState) this.second).setValue(((Hospital) this.first).id);
                ((MutableState) this.third).setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 3:
                AppPrefs store = AppDependencies.credentialStore;
                if (store == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("credentialStore");
                    throw null;
                }
                // The only writer of the credentials; GarmeRexSession reads these two keys.
                String username = (String) ((MutableState) this.second).getValue();
                String password = (String) ((MutableState) this.third).getValue();
                ((SharedPreferences) store.preferences).edit().putString("username", username).putString("password", password).apply();
                ((Function0) this.first).invoke();
                return Unit.INSTANCE;
            default:
                ((Function1) this.first).invoke((ReasonCode) this.second);
                ((MutableState) this.third).setValue(Boolean.FALSE);
                return Unit.INSTANCE;
        }
    }
}
