package app.dashboard;

import F.k0_2;
import F.r2_2;

import app.compliance2.CallSource;
import app.garmerex.ReasonCode;
import app.settings.ComposableSingletons;

/**
 * Three bodies are picked by kind: 0 shows a CallSource label, 1 shows an action button, and any
 * other value shows a ReasonCode label. content must match that type, or the cast throws
 * ClassCastException.
 */
public final class ExportContent implements U2.e_2 {
    public final int kind;
    public final Object content;

    public ExportContent(int kind, Object obj) {
        this.kind = kind;
        this.content = obj;
    }

    @Override // U2.e_2
    public final Object e(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                I.p_2 composer = (I.p_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer.y()) {
                    composer.M();
                } else {
                    r2_2.b(((CallSource) this.content).label, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                }
                return H2.A_2.a;
            case 1:
                I.p_2 composer2 = (I.p_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer2.y()) {
                    composer2.M();
                } else {
                    k0_2.f((U2.a_2) this.content, null, false, null, null, null, null, null, null, ComposableSingletons.actionButtonContent, composer2, 805306368, 510);
                }
                return H2.A_2.a;
            default:
                I.p_2 composer3 = (I.p_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer3.y()) {
                    composer3.M();
                } else {
                    r2_2.b(((ReasonCode) this.content).label, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer3, 0, 0, 131070);
                }
                return H2.A_2.a;
        }
    }
}
