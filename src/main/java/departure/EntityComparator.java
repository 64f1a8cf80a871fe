/*
 * Orders objects of three shapes, with the shape chosen by the kind given at construction. Kind 0
 * compares Hospital objects by id, and kind 1 compares pairs by the date of the CallScheduleEntry
 * in their second slot. Any other kind compares CallScheduleEntry objects directly by date.
 */
package departure;

import kotlin.Pair;

import com.telronix.norsania.data.CallScheduleEntry;
import com.telronix.norsania.data.Hospital;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

public final class EntityComparator implements Comparator {
    public final int kind;

    public EntityComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public final int compare(Object o1, Object o2) {
        // Items that don't match the kind's expected type fail with ClassCastException, and
        // compareValues places null keys before non-null ones.
        switch (kind) {
            case 0:
                Hospital hospital1 = (Hospital) o1;
                Hospital hospital2 = (Hospital) o2;
                return ComparisonsKt.compareValues(hospital1.id, hospital2.id);
            case 1:
                Pair pair1 = (Pair) o1;
                Pair pair2 = (Pair) o2;
                return ComparisonsKt.compareValues(((CallScheduleEntry) pair1.getSecond()).date, ((CallScheduleEntry) pair2.getSecond()).date);
            default:
                CallScheduleEntry callScheduleEntry1 = (CallScheduleEntry) o1;
                CallScheduleEntry callScheduleEntry2 = (CallScheduleEntry) o2;
                return ComparisonsKt.compareValues(callScheduleEntry1.date, callScheduleEntry2.date);
        }
    }
}
