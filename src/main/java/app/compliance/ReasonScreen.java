package app.compliance;

import H2.A_2;

import I.d_2;

import I.p_2;

import app.garmerex.ReasonCode;

import app.ui.MaterialSurfaces;

/**
 * Holds the arguments for reasonContent so the same call can be replayed later with the stored
 * flags.
 */
public final class ReasonScreen implements U2.e_2 {
    public final ReasonCode week;

    public final String title;

    public final U2.c_2 onSave;

    public final U2.c_2 onCancel;

    public final U2.a_2 onDone;

    public final int changedBits;

    public ReasonScreen(ReasonCode reasonCode, String str, U2.c_2 function1, U2.c_2 function12, U2.a_2 function0, int i) {
        this.week = reasonCode;
        this.title = str;
        this.onSave = function1;
        this.onCancel = function12;
        this.onDone = function0;
        this.changedBits = i;
    }

    @Override
    public final Object e(Object obj, Object obj2) {
        // The second argument must be an Integer even though its value is unused. Anything else
        // throws ClassCastException.
        p_2 composer = (p_2) obj;
        ((Integer) obj2).intValue();
        // The low bit is set on the stored flags before they pass through d_2.T, whatever the
        // caller stored.
        int changed = d_2.T(this.changedBits | 1);
        MaterialSurfaces.reasonContent(this.week, this.title, this.onSave, this.onCancel, this.onDone, composer, changed);
        return A_2.a;
    }
}
