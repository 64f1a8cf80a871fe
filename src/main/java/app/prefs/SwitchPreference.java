package app.prefs;

import b3.d_2;

import n.T_2;
import n.w_2;

import q.k_2;

import z0.f_2;
import z0.i_2;
import z0.s_2;
import z0.u_2;
import z0.v_2;

public final class SwitchPreference extends w_2 {
    public boolean checked;

    @Override // n.w_2
    public final void G0(i_2 scope) {
        // The field is read on each call, so changing checked alters what the next G0 writes under
        // s_2.A.
        boolean value = this.checked;
        d_2[] props = u_2.a;
        v_2 key = s_2.A;
        d_2 prop = u_2.a[19];
        key.a(scope, value);
    }

    public SwitchPreference(k_2 interaction, T_2 indication, boolean enabled, String label, f_2 role, U2.a_2 onClick) {
        super(interaction, indication, enabled, label, role, onClick);
    }
}
