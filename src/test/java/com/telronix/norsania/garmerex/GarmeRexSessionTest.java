/*
 * Checks the GarmeRex session's generated fill script and its JS string escaping. The first test
 * builds a session on a Robolectric WebView and feeds it five shifts around one week. It then
 * pulls each entry object out of the script with a regex and compares dates, day indexes and
 * half-hour-floored times. The second test checks toJsStringLiteral on quotes, a backslash, a
 * closing script tag and line-terminator characters.
 */
package com.telronix.norsania.garmerex;

import static org.junit.Assert.assertEquals;

import android.webkit.WebView;
import app.garmerex.GarmeRexSession;
import com.telronix.norsania.data.Shift;
import di.AppDependencies;
import java.time.LocalDate;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import kotlin.Unit;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;

/** The session's fill script (on the half-hour grid GarmeRex takes) and JS string literals. */
@RunWith(host.HostRunner.class)
public class GarmeRexSessionTest {
    private static final LocalDate WEEK = LocalDate.of(2025, 3, 2);

    /**
     * Turns a day offset from WEEK and a wall-clock time into epoch millis in the system default
     * zone; offset 0 is WEEK itself, so negative offsets or offsets of 7 or more fall outside the
     * week.
     */
    private static long at(int day, int hour, int minute) {
        return WEEK.plusDays(day).atTime(hour, minute).atZone(ZoneId.systemDefault()).toInstant().toEpochMilli();
    }

    private static Shift shift(int day, int hour, int minute, Long end) {
        // The id joins day and hour (day 2 at 20:00 gives "s220"), and every shift names the same
        // hospital; a null end leaves the shift open.
        return new Shift("s" + day + hour, "LGH", "Lutheran General Hospital", at(day, hour, minute), end);
    }

    @Test
    public void fillScriptHasOneFlooredEntryPerFinishedShiftOfTheWeek() {
        GarmeRexSession session = new GarmeRexSession(RuntimeEnvironment.getApplication(),
                new WebView(RuntimeEnvironment.getApplication()), AppDependencies.credentialStore, m -> Unit.INSTANCE);
        List<Shift> shifts = new ArrayList<>();
        // 08:47 floors to 08:30 and 17:29 floors to 17:00, giving the expected entry 1-1
        // 08:30-17:00.
        shifts.add(shift(1, 8, 47, at(1, 17, 29)));
        shifts.add(shift(2, 20, 0, at(3, 8, 15)));   // overnight
        shifts.add(shift(6, 22, 0, at(7, 7, 0)));    // runs into the next week: cut at 23:30
        shifts.add(shift(4, 7, 0, null));             // still open: not filed
        shifts.add(shift(-1, 7, 0, at(-1, 19, 0)));   // the week before: not filed
        String script = session.buildFillScript(shifts, WEEK);

        // Each match is one entry, with groups for the start and end dates, start and end day
        // indexes, and start and end times; the open shift and the previous week's shift yield no
        // match.
        Matcher m = Pattern.compile("startDate: '(.*)',\\s+endDate: '(.*)',\\s+startDay: (\\d),\\s+endDay: (\\d),\\s+"
                + "start: '(.*)',\\s+end: '(.*)',\\s+workType: 0").matcher(script);
        List<String> entries = new ArrayList<>();
        while (m.find()) {
            entries.add(m.group(1) + " " + m.group(2) + " " + m.group(3) + "-" + m.group(4) + " " + m.group(5) + "-" + m.group(6));
        }
        assertEquals(List.of("2025-03-03 2025-03-03 1-1 08:30-17:00", "2025-03-04 2025-03-05 2-3 20:00-08:00",
                "2025-03-08 2025-03-08 6-6 22:00-23:30"), entries);
        // Equal first and last positions mean the wrapper function appears exactly once, so all
        // entries sit in one script.
        assertEquals(script.indexOf("(function () {"), script.lastIndexOf("(function () {"));
    }

    @Test
    public void jsStringLiteralEscapesQuotesLineBreaksAndScriptEnds() {
        assertEquals("\"Ann \\\"Doc\\\" O'Neil \\\\ <\\/script>\\n\\u2028\\u2029\"",
                GarmeRexSession.Companion.toJsStringLiteral("Ann \"Doc\" O'Neil \\ </script>\n\u2028\u2029"));
    }
}
