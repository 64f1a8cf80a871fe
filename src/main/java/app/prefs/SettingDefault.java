package app.prefs;

import H2.Unit;

import V2.Lambda;

import b3.d_2;

import z0.i_2;
import z0.s_2;
import z0.u_2;
import z0.v_2;

import U2.Function1;

public final class SettingDefault extends Lambda implements Function1 {
    public static final SettingDefault INSTANCE = new SettingDefault(1);

    @Override // U2.Function1
    public final Object invoke(Object obj) {
        // The argument must be an i_2; anything else throws ClassCastException before any value is
        // written.
        i_2 receiver = (i_2) obj;
        d_2[] props = u_2.a;
        v_2 key = s_2.e;
        Unit unit = Unit.INSTANCE;
        receiver.d(key, unit);
        return unit;
    }

    public SettingDefault(int arity) {
        super(arity);
    }
}
