/*
 * Summarises one Sunday-to-Saturday week of shifts for a compliance check. calculate finds the
 * week around the given date and keeps the shifts whose arrival date falls in it. It sums and
 * maximises their hours at a single instant, then walks the days up to the given date looking for
 * one without any shift. The four findings are returned together in a ComplianceResult.
 */
package app.compliance2;

import kotlin.collections.CollectionsKt;
import kotlin.collections.SetsKt;

import kotlin.jvm.internal.Intrinsics;

import com.telronix.norsania.data.Shift;

import java.time.Instant;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.Set;

public final class ComplianceCalculator {
    public static ComplianceResult calculate(ComplianceCalculator calculator, ArrayList shifts, LocalDate date) {
        Double longestShift;
        ArrayList countedShifts;
        Set dateSet;
        boolean hadDayOff;
        ArrayList resultShifts;
        // One instant is taken so every hoursWorkedAt call measures against the same moment.
        Instant now = Instant.now();
        calculator.getClass();
        Intrinsics.checkNotNullParameter(now, "now");
        // getValue runs from Monday 1 to Sunday 7, so % 7 maps Sunday to 0 and the week starts on
        // Sunday: a Wednesday (3) steps back three days, and a Sunday stays put.
        LocalDate weekStart = date.minusDays((long) (date.getDayOfWeek().getValue() % 7));
        Intrinsics.checkNotNullExpressionValue(weekStart, "minusDays(...)");
        LocalDate weekEnd = weekStart.plusDays(6L);
        ArrayList weekShifts = new ArrayList();
        for (Object obj : shifts) {
            LocalDate shiftDate = ((Shift) obj).getArrivalDate();
            Intrinsics.checkNotNull(weekEnd);
            // Both bounds are inclusive, so shifts arriving on the Sunday or on the Saturday
            // count.
            if (shiftDate.compareTo(weekStart) >= 0 && shiftDate.compareTo(weekEnd) <= 0) {
                weekShifts.add(obj);
            }
        }
        Iterator it = weekShifts.iterator();
        double totalHours = 0.0d;
        while (it.hasNext()) {
            totalHours += ((Shift) it.next()).hoursWorkedAt(now);
        }
        Iterator maxIterator = weekShifts.iterator();
        if (!maxIterator.hasNext()) {
            // With no shifts in the week, longestShift stays null rather than 0.
            longestShift = null;
        } else {
            double longest = ((Shift) maxIterator.next()).hoursWorkedAt(now);
            while (maxIterator.hasNext()) {
                longest = Math.max(longest, ((Shift) maxIterator.next()).hoursWorkedAt(now));
            }
            longestShift = Double.valueOf(longest);
        }
        ArrayList<Shift> typedShifts = weekShifts;
        ArrayList shiftDates = new ArrayList(CollectionsKt.collectionSizeOrDefault(typedShifts, 10));
        for (Shift shift : typedShifts) {
            shiftDates.add(shift.getArrivalDate());
        }
        int size = shiftDates.size();
        if (size != 0) {
            if (size != 1) {
                countedShifts = typedShifts;
                // Duplicate arrival dates collapse here, so two shifts on one day mark that day
                // once.
                dateSet = CollectionsKt.toSet(shiftDates);
            } else {
                countedShifts = typedShifts;
                dateSet = Collections.singleton(shiftDates.get(0));
                Intrinsics.checkNotNullExpressionValue(dateSet, "singleton(...)");
            }
        } else {
            countedShifts = typedShifts;
            dateSet = SetsKt.emptySet();
        }
        Intrinsics.checkNotNull(weekEnd);
        LocalDate lastDay = date;
        // lastDay is the earlier of date and weekEnd, so days after the given date are never
        // checked.
        if (weekEnd.compareTo(lastDay) <= 0) {
            lastDay = weekEnd;
            hadDayOff = false;
            resultShifts = countedShifts;
        } else {
            hadDayOff = false;
            resultShifts = countedShifts;
        }
        // A day off is any day from the week start up to the last day that has no shift.
        LocalDate day = weekStart;
        while (true) {
            if (day.isAfter(lastDay)) {
                break;
            }
            if (dateSet.contains(day)) {
                day = day.plusDays(1L);
            } else {
                hadDayOff = true;
                break;
            }
        }
        // shiftsThisWeek counts shifts, not distinct days. Example: shifts on Sunday and Tuesday
        // with date Tuesday give 2, and the gap on Monday sets hadDayOff.
        return new ComplianceResult(totalHours, longestShift, resultShifts.size(), hadDayOff);
    }
}
