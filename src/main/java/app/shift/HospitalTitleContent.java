package app.shift;

import androidx.compose.runtime.Composer;

import app.norsania.submit.Text;

import com.telronix.norsania.data.Hospital;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Title text. With kind 0 it shows the hospital's name, so the hospital must be non-null. With
 * any other kind, a null hospital reads as adding and a non-null one as editing.
 */
public final class HospitalTitleContent implements Function2 {
    public final int kind;
    public final Hospital hospital;

    public HospitalTitleContent(Hospital hospital, int kind) {
        this.kind = kind;
        this.hospital = hospital;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int skip;
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                // skip is 1 only when the low two flag bits equal 2 and composer.getSkipping() holds. In that
                // case only skipToGroupEnd() runs.
                skip = (((Number) obj2).intValue() & 3) != 2 || !composer.getSkipping() ? 0 : 1;
                Hospital hospital = this.hospital;
                if (skip == 0) {
                    Text.render(hospital.name, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                skip = (((Number) obj2).intValue() & 3) != 2 || !composer2.getSkipping() ? 0 : 1;
                Hospital hospital2 = this.hospital;
                if (skip == 0) {
                    Text.render(hospital2 == null ? "Add hospital" : "Edit hospital", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer2, 0, 0, 131070);
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
