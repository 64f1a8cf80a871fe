/*
 * Date helpers that work out which day and week a moment belongs to in the device's default time
 * zone.
 */
package app.compliance2;

import kotlin.jvm.internal.Intrinsics;

import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;
import java.time.ZonedDateTime;

public final class DateUtils {
    public static LocalDate currentDutyDate() {
        Instant now = Instant.now();
        Intrinsics.checkNotNullParameter(now, "now");
        // The system default zone decides the hour, so the result moves if the device zone
        // changes.
        ZoneId zone = ZoneId.systemDefault();
        Intrinsics.checkNotNullExpressionValue(zone, "systemDefault(...)");
        ZonedDateTime dateTime = now.atZone(zone);
        int hour = dateTime.getHour();
        LocalDate date = dateTime.toLocalDate();
        // Before 06:00 the duty date is still the previous day.
        if (hour < 6) {
            // Example: 03:30 on a Tuesday gives Monday, while 06:00 gives Tuesday.
            date = date.minusDays(1L);
            Intrinsics.checkNotNullExpressionValue(date, "minusDays(...)");
        } else {
            Intrinsics.checkNotNullExpressionValue(date, "toLocalDate(...)");
        }
        return date;
    }

    public static LocalDate startOfWeek(LocalDate date) {
        // Uses the same Sunday-based rule as ComplianceCalculator.calculate, so both agree on
        // where a week starts.
        LocalDate weekStart = date.minusDays((long) (date.getDayOfWeek().getValue() % 7));
        Intrinsics.checkNotNullExpressionValue(weekStart, "minusDays(...)");
        return weekStart;
    }
}
