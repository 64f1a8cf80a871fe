package app.shift;

import V2.i_2;

import app.dashboard.DashboardContent;

import H2.A_2;

import I.c0_2;
import I.g0;

import com.telronix.norsania.data.Shift;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

/**
 * Builds the week list in a fixed order: header, summary, dashboard block, one entry per day with
 * shifts, the empty card when there are no shifts at all, then a bottom spacer.
 */
public final class ShiftListContent implements U2.c_2 {
    public final List shifts;
    public final LocalDate weekStart;
    public final int weekIndex;
    public final double hours;
    public final g0 header;
    public final c0_2 emptyState;
    public final c0_2 itemContent;

    public ShiftListContent(List list, LocalDate localDate, int i, double hours, g0 header, c0_2 emptyState, c0_2 itemContent) {
        this.shifts = list;
        this.weekStart = localDate;
        this.weekIndex = i;
        this.hours = hours;
        this.header = header;
        this.emptyState = emptyState;
        this.itemContent = itemContent;
    }

    @Override // U2.c_2
    public final Object g(Object obj) {
        s.g_2 lazyList = (s.g_2) obj;
        i_2.e(lazyList, "$this$LazyColumn");
        int i = this.weekIndex;
        LocalDate localDate = this.weekStart;
        WeekHeaderContent content = new WeekHeaderContent(localDate, i);
        s.g_2.a(lazyList, new Q.a_2(-1037799023, content, true));
        double hours = this.hours;
        g0 header = this.header;
        SummaryContent summary = new SummaryContent(hours, header, 1);
        s.g_2.a(lazyList, new Q.a_2(-851418488, summary, true));
        c0_2 emptyState = this.emptyState;
        DashboardContent content2 = new DashboardContent(emptyState, 1);
        s.g_2.a(lazyList, new Q.a_2(1629756105, content2, true));
        // Locale.US keeps weekday and month abbreviations in English whatever the device locale.
        // H:mm leaves the hour unpadded, giving 6:00 and 17:30.
        Locale locale = Locale.US;
        DateTimeFormatter dateFormatter = DateTimeFormatter.ofPattern("EEE MMM d", locale);
        DateTimeFormatter timeFormatter = DateTimeFormatter.ofPattern("H:mm", locale);
        Iterator days = new a3.d_2(0, 6, 1).iterator();
        // One list entry per day of the week that has shifts
        while (((a3.c_2) days).f) {
            // Each iterated value is added to weekStart as whole days.
            LocalDate date = localDate.plusDays(((a3.c_2) days).a());
            ArrayList dayShifts = new ArrayList<>();
            Iterator it = this.shifts.iterator();
            while (it.hasNext()) {
                Object next = it.next();
                // Shifts are grouped by arrival date only and keep their list order. Shifts dated
                // outside the week appear under no day.
                if (((Shift) next).getArrivalDate().equals(date)) {
                    dayShifts.add(next);
                }
            }
            if (!dayShifts.isEmpty()) {
                c0_2 itemContent = this.itemContent;
                ShiftListContent2 content3 = new ShiftListContent2(date, dateFormatter, dayShifts, itemContent, timeFormatter, 1);
                s.g_2.a(lazyList, new Q.a_2(-1129208124, content3, true));
            }
        }
        // This tests the whole list, not this week's days. Shifts that fall only in other weeks
        // produce neither day entries nor the empty card.
        if (this.shifts.isEmpty()) {
            s.g_2.a(lazyList, ShiftSingletons.itemLambda);
        }
        s.g_2.a(lazyList, ShiftSingletons.spacerLambda);
        return A_2.a;
    }
}
