/*
 * Fills a LazyColumn for one week from values captured at construction: the shift list, the week's
 * first day, a streak count, an hours total, and three state holders that are handed on to the
 * header, summary and day entries. Each call creates new ComposableLambdaImpl wrappers for the
 * per-week items and reuses the shared ones from ShiftSingletons for the empty card and spacer.
 */
package app.shift;

import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

import app.dashboard.DashboardContent;

import com.telronix.norsania.data.Shift;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import kotlin.Unit;
import kotlin.collections.IntIterator;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.IntRange;

/**
 * Builds the week list in a fixed order: header, summary, "Shifts" header, one entry per day with
 * shifts, the empty card when there are no shifts at all, then a bottom spacer.
 */
public final class ShiftListContent implements Function1 {
    public final List shifts;
    public final LocalDate weekStart;
    public final int streak;
    public final double hours;
    public final MutableIntState weekOffset;
    public final MutableState showAddState;
    public final MutableState selectedShiftState;

    public ShiftListContent(List shifts, LocalDate weekStart, int streak, double hours, MutableIntState weekOffset, MutableState showAddState, MutableState selectedShiftState) {
        this.shifts = shifts;
        this.weekStart = weekStart;
        this.streak = streak;
        this.hours = hours;
        this.weekOffset = weekOffset;
        this.showAddState = showAddState;
        this.selectedShiftState = selectedShiftState;
    }

    @Override // Function1
    public final Object invoke(Object obj) {
        LazyListScope lazyList = (LazyListScope) obj;
        Intrinsics.checkNotNullParameter(lazyList, "$this$LazyColumn");
        int streak = this.streak;
        LocalDate weekStart = this.weekStart;
        WeekHeaderContent weekHeader = new WeekHeaderContent(weekStart, streak);
        // Items get no key, so the list tells them apart by position.
        lazyList.item(null, null, (Function3) new ComposableLambdaImpl(-1037799023, true, weekHeader));
        double hours = this.hours;
        MutableIntState weekOffset = this.weekOffset;
        SummaryContent summary = new SummaryContent(hours, weekOffset, 1);
        lazyList.item(null, null, (Function3) new ComposableLambdaImpl(-851418488, true, summary));
        MutableState showAddState = this.showAddState;
        DashboardContent shiftsHeader = new DashboardContent(showAddState, 1);
        lazyList.item(null, null, (Function3) new ComposableLambdaImpl(1629756105, true, shiftsHeader));
        Locale locale = Locale.US;
        // Locale.US keeps day and month names in English whatever the device locale; both
        // formatters are built once per call and shared by every day entry.
        DateTimeFormatter dateFormatter = DateTimeFormatter.ofPattern("EEE MMM d", locale);
        // "H:mm" gives the hour no leading zero, so 06:00 prints as 6:00 and 17:30 as 17:30.
        DateTimeFormatter timeFormatter = DateTimeFormatter.ofPattern("H:mm", locale);
        // IntRange(0, 6) is inclusive, giving offsets 0 through 6: weekStart and the six days
        // after it.
        Iterator days = new IntRange(0, 6).iterator();
        // One list entry per day of the week that has shifts
        while (((IntIterator) days).hasNext()) {
            LocalDate date = weekStart.plusDays(((IntIterator) days).nextInt());
            ArrayList dayShifts = new ArrayList<>();
            // Scans the whole list for each of the seven days and keeps the list's order within a
            // day; a shift whose arrival date lies outside these seven days joins no entry.
            Iterator it = this.shifts.iterator();
            while (it.hasNext()) {
                Object next = it.next();
                if (((Shift) next).getArrivalDate().equals(date)) {
                    dayShifts.add(next);
                }
            }
            if (!dayShifts.isEmpty()) {
                MutableState selectedShiftState = this.selectedShiftState;
                ShiftListContent2 dayCard = new ShiftListContent2(date, dateFormatter, dayShifts, selectedShiftState, timeFormatter, 1);
                lazyList.item(null, null, (Function3) new ComposableLambdaImpl(-1129208124, true, dayCard));
            }
        }
        // The list holds only this week's shifts (shiftsInWeek), so a week without shifts shows
        // the empty card.
        if (this.shifts.isEmpty()) {
            lazyList.item(null, null, ShiftSingletons.emptyWeekItemLambda);
        }
        // Added unconditionally, so the spacer is always the last item.
        lazyList.item(null, null, ShiftSingletons.spacerLambda);
        return Unit.INSTANCE;
    }
}
