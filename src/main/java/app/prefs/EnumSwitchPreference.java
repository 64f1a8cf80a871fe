package app.prefs;

import b3.d_2;

import n.w_2;

import o.o_2;

import q.k_2;

import s0.Z_2;

import z0.f_2;
import z0.i_2;
import z0.s_2;
import z0.u_2;
import z0.v_2;

import U2.Function1;

public final class EnumSwitchPreference extends w_2 {
    public boolean checked;
    public Function1 callback;
    public final Z_2 helper;

    public EnumSwitchPreference(boolean checkedState, k_2 interaction, boolean enabled, f_2 role, Function1 onChange) {
        // o_2 receives the values passed to this constructor, not the fields, so later field
        // changes never reach it.
        super(interaction, null, enabled, null, role, new o_2(onChange, checkedState));
        this.checked = checkedState;
        this.callback = onChange;
        this.helper = new Z_2(6, this);
    }

    @Override // n.w_2
    public final void G0(i_2 scope) {
        // The boolean is written as a two-state On or Off value, not as a raw boolean.
        A0.a_2 state = this.checked ? A0.a_2.On : A0.a_2.Off;
        d_2[] props = u_2.a;
        v_2 key = s_2.B;
        d_2 prop = u_2.a[22];
        key.a(scope, state);
    }
}
