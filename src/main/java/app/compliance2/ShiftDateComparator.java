/*
 * Orders Shift objects by arrival time, earliest first, for use wherever a Comparator is needed.
 */
package app.compliance2;

import com.telronix.norsania.data.Shift;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

public final class ShiftDateComparator implements Comparator {
    public final int variant;

    /**
     * Any int is accepted, and values outside 0 to 2 fall to the default branch.
     */
    public ShiftDateComparator(int variant) {
        this.variant = variant;
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        // Every variant orders by arrivalMillis through compareValues, so the variant value never changes
        // the ordering.
        switch (this.variant) {
            case 0:
                // Both arguments are cast to Shift, so any other element type throws
                // ClassCastException; compareValues also accepts null values and places null
                // before any non-null.
                return ComparisonsKt.compareValues(((Shift) obj).arrivalMillis, ((Shift) obj2).arrivalMillis);
            case 1:
                return ComparisonsKt.compareValues(((Shift) obj).arrivalMillis, ((Shift) obj2).arrivalMillis);
            case 2:
                return ComparisonsKt.compareValues(((Shift) obj).arrivalMillis, ((Shift) obj2).arrivalMillis);
            default:
                return ComparisonsKt.compareValues(((Shift) obj).arrivalMillis, ((Shift) obj2).arrivalMillis);
        }
    }
}
