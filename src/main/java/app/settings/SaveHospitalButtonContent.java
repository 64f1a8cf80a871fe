package app.settings;

import F.k0_2;

import H2.Unit;

import I.c0_2;
import I.l_2;
import I.p_2;

import U2.Function0;
import U2.Function2;

import com.telronix.norsania.data.Hospital;

public final class SaveHospitalButtonContent implements Function2 {
    public final Hospital hospital;
    public final Function0 onSaved;
    public final c0_2 latitudeState;
    public final c0_2 longitudeState;
    public final c0_2 nameState;
    public final c0_2 errorState;

    public SaveHospitalButtonContent(Hospital hospital, Function0 onSaved, c0_2 latitudeState, c0_2 longitudeState,
            c0_2 nameState, c0_2 errorState) {
        this.hospital = hospital;
        this.onSaved = onSaved;
        this.latitudeState = latitudeState;
        this.longitudeState = longitudeState;
        this.nameState = nameState;
        this.errorState = errorState;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        p_2 composer = (p_2) composerArg;
        if ((((Number) changedArg).intValue() & 3) == 2 && composer.y()) {
            composer.M();
        } else {
            // R(594856374) is closed by q(false) below, and the remembered action sits between the
            // two calls.
            composer.R(594856374);
            // The click action is remembered and rebuilt only when the hospital or callback changes
            boolean invalid = composer.g(this.hospital) | composer.g(this.onSaved);
            Object action = composer.H();
            if (invalid || action == l_2.a) {
                c0_2 latitudeState = this.latitudeState;
                c0_2 longitudeState = this.longitudeState;
                Hospital hospital = this.hospital;
                Function0 onSaved = this.onSaved;
                c0_2 nameState = this.nameState;
                c0_2 errorState = this.errorState;
                action = new SaveHospitalAction(hospital, onSaved, latitudeState, longitudeState, nameState, errorState);
                composer.b0(action);
            }
            Function0 onClick = (Function0) action;
            composer.q(false);
            // The button label is hospitalSaveLambda, which is case 2 of SettingsScreenLambda.
            k0_2.f(onClick, null, false, null, null, null, null, null, null, ComposableSingletons.hospitalSaveLambda,
                    composer, 805306368, 510);
        }
        return Unit.INSTANCE;
    }
}
