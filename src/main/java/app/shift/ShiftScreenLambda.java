package app.shift;

import F.Y_2;
import F.r2_2;

import H2.A_2;

import b0.S_2;
import b0.u_2;

/**
 * One class backs six two-argument content lambdas. Index picks the case, and any index from 5 up
 * renders the end-time label.
 */
public final class ShiftScreenLambda implements U2.e_2 {
    public static final ShiftScreenLambda previousWeekIcon = new ShiftScreenLambda(0);
    public static final ShiftScreenLambda nextWeekIcon = new ShiftScreenLambda(1);
    public static final ShiftScreenLambda deleteShiftTitle = new ShiftScreenLambda(2);
    public static final ShiftScreenLambda dateLabel = new ShiftScreenLambda(3);
    public static final ShiftScreenLambda startLabel = new ShiftScreenLambda(4);
    public static final ShiftScreenLambda endLabel = new ShiftScreenLambda(5);
    public final int index;

    public ShiftScreenLambda(int index) {
        this.index = index;
    }

    @Override // U2.e_2
    public final Object e(Object obj, Object obj2) {
        h0.e_2 icon;
        switch (this.index) {
            case 0:
                I.p_2 composer = (I.p_2) obj;
                // Content is drawn unless the low two bits of the second argument are 2 and
                // composer.y() returns true. For example, 6 & 3 = 2 may take the M() branch, while
                // 7 & 3 = 3 always draws.
                if ((((Number) obj2).intValue() & 3) != 2 || !composer.y()) {
                    h0.e_2 cached = X2.a_2.a_3;
                    // The icon is built on first use and kept in a static field, so later calls
                    // reuse the same instance instead of rebuilding the path.
                    if (cached == null) {
                        h0.d_2 builder = new h0.d_2("AutoMirrored.Filled.ArrowBack", true);
                        int fillType = h0.A_2.a;
                        S_2 fill = new S_2(u_2.b);
                        C1.m_2 path = new C1.m_2(2);
                        path.i(20.0f, 11.0f);
                        path.e(7.83f);
                        path.h(5.59f, -5.59f);
                        path.g(12.0f, 4.0f);
                        path.h(-8.0f, 8.0f);
                        path.h(8.0f, 8.0f);
                        path.h(1.41f, -1.41f);
                        path.g(7.83f, 13.0f);
                        path.e(20.0f);
                        path.k(-2.0f);
                        path.b();
                        h0.d_2.a(builder, path.d, fill);
                        icon = builder.b();
                        X2.a_2.a_3 = icon;
                    } else {
                        icon = cached;
                    }
                    Y_2.a(icon, "Previous week", null, G2.a_2.f, composer, 3120, 4);
                    break;
                } else {
                    // Only composer.M() runs on this branch, and nothing is drawn.
                    composer.M();
                    break;
                }
            case 1:
                I.p_2 composer2 = (I.p_2) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer2.y()) {
                    // This is the same build-once caching as the back arrow, but kept in its own
                    // static field.
                    h0.e_2 cached2 = a.a_2.a;
                    if (cached2 == null) {
                        h0.d_2 builder2 = new h0.d_2("AutoMirrored.Filled.ArrowForward", true);
                        int fillType2 = h0.A_2.a;
                        S_2 fill2 = new S_2(u_2.b);
                        C1.m_2 path2 = new C1.m_2(2);
                        path2.i(12.0f, 4.0f);
                        path2.h(-1.41f, 1.41f);
                        path2.g(16.17f, 11.0f);
                        path2.e(4.0f);
                        path2.k(2.0f);
                        path2.f(12.17f);
                        path2.h(-5.58f, 5.59f);
                        path2.g(12.0f, 20.0f);
                        path2.h(8.0f, -8.0f);
                        path2.b();
                        h0.d_2.a(builder2, path2.d, fill2);
                        icon = builder2.b();
                        a.a_2.a = icon;
                    } else {
                        icon = cached2;
                    }
                    Y_2.a(icon, "Next week", null, G2.a_2.f, composer2, 3120, 4);
                    break;
                } else {
                    composer2.M();
                    break;
                }
            case 2:
                I.p_2 composer3 = (I.p_2) obj;
                // The same low-bit test decides between drawing the title and calling
                // composer.M().
                if ((((Number) obj2).intValue() & 3) != 2 || !composer3.y()) {
                    r2_2.b("Delete shift?", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer3, 6, 0, 131070);
                    break;
                } else {
                    composer3.M();
                    break;
                }
            case 3:
                I.p_2 composer4 = (I.p_2) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer4.y()) {
                    // Label texts are fixed English strings and do not follow the device locale.
                    r2_2.b("Date (YYYY-MM-DD)", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer4, 6, 0, 131070);
                    break;
                } else {
                    composer4.M();
                    break;
                }
            case 4:
                I.p_2 composer5 = (I.p_2) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer5.y()) {
                    r2_2.b("Start (24h, e.g. 6:00)", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer5, 6, 0, 131070);
                    break;
                } else {
                    composer5.M();
                    break;
                }
            default:
                I.p_2 composer6 = (I.p_2) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer6.y()) {
                    r2_2.b("End (24h, e.g. 17:30)", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer6, 6, 0, 131070);
                    break;
                } else {
                    composer6.M();
                    break;
                }
        }
        // Every case returns the same shared value.
        return A_2.a;
    }
}
