package app.shift;

import F.r2_2;

import com.telronix.norsania.data.Hospital;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Title text. With classId 0 it shows the hospital's name, so the hospital must be non-null. With
 * any other classId, a null hospital reads as adding and a non-null one as editing.
 */
public final class HospitalTitleContent implements Function2 {
    public final int classId;
    public final Hospital $hospital;

    public HospitalTitleContent(Hospital hospital, int i) {
        this.classId = i;
        this.$hospital = hospital;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i;
        switch (this.classId) {
            case 0:
                I.p_2 composer = (I.p_2) obj;
                // i is 1 only when the low two flag bits equal 2 and composer.y() holds. In that
                // case only M() runs.
                i = (((Number) obj2).intValue() & 3) != 2 || !composer.y() ? 0 : 1;
                Hospital hospital = this.$hospital;
                if (i == 0) {
                    r2_2.b(hospital.name, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                } else {
                    composer.M();
                }
                return Unit.INSTANCE;
            default:
                I.p_2 composer2 = (I.p_2) obj;
                i = (((Number) obj2).intValue() & 3) != 2 || !composer2.y() ? 0 : 1;
                Hospital hospital2 = this.$hospital;
                if (i == 0) {
                    r2_2.b(hospital2 == null ? "Add hospital" : "Edit hospital", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer2, 0, 0, 131070);
                } else {
                    composer2.M();
                }
                return Unit.INSTANCE;
        }
    }
}
