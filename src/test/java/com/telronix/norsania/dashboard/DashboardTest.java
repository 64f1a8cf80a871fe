/*
 * Tests the Dashboard tab under Robolectric, with schedule feeds served by a JDK HttpServer on a
 * loopback port. Each test seeds shifts, preferences or submission history through
 * AppDependencies, then (re)starts MainActivity, whose resume fetches both feeds. setUp starts the
 * server and points the schedule base URL at it. launch resets both feed states, builds the
 * activity and waits for the fetches; the assertions read screen texts through Ui. A folder with
 * no registered feed answers 404. tearDown stops the server and restores the default zone that
 * clockAt changes.
 */
package com.telronix.norsania.dashboard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.WindowManagerGlobal;
import app.compliance2.DateUtils;
import app.compliance2.SubmissionOutcome;
import app.schedule.FeedResult;
import com.sun.net.httpserver.HttpServer;
import com.telronix.norsania.MainActivity;
import com.telronix.norsania.Ui;
import com.telronix.norsania.data.Shift;
import com.telronix.norsania.data.ShiftStore;
import com.telronix.norsania.data.SubmissionRecord;
import di.AppDependencies;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.time.LocalDate;
import java.time.LocalTime;
import java.time.ZoneId;
import java.time.ZoneOffset;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TimeZone;
import kotlinx.coroutines.flow.StateFlow;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

/** The Dashboard tab, driven from MainActivity with feeds served on loopback. */
@RunWith(host.HostRunner.class)
@Config(qualifiers = "w411dp-h2000dp")
public class DashboardTest {
    /**
     * Request path to response body; filled by feed before launch and read on the server's thread.
     */
    private final Map<String, byte[]> feeds = new HashMap<>();
    /**
     * The default zone at construction, restored in tearDown because clockAt replaces it.
     */
    private final TimeZone zone = TimeZone.getDefault();
    private HttpServer server;
    private SharedPreferences prefs;
    private ShiftStore store;
    /**
     * Kept so that launch can tear down the previous activity before building a new one.
     */
    private ActivityController<MainActivity> running;

    @Before
    public void setUp() throws Exception {
        // Port 0 lets the OS pick a free port, which is read back below for the base URL.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            byte[] body = feeds.get(exchange.getRequestURI().getPath());
            // A path with no feed gets 404 with length -1, which HttpServer takes to mean no body.
            exchange.sendResponseHeaders(body != null ? 200 : 404, body != null ? body.length : -1);
            try (OutputStream out = exchange.getResponseBody()) {
                if (body != null) {
                    out.write(body);
                }
            }
        });
        server.start();
        prefs = AppDependencies.prefs.preferences;
        store = AppDependencies.shiftStore;
        // The base URL carries the port the server was given.
        prefs.edit().putString("schedules.baseUrl", "http://127.0.0.1:" + server.getAddress().getPort() + "/")
                .putBoolean("onboarding.v1Completed", true).commit();
    }

    @After
    public void tearDown() {
        server.stop(0);
        // The default zone is JVM-wide, so it is reset here for later tests.
        TimeZone.setDefault(zone);
    }

    /** Serves a feed for folder; each entry is {date, chief, intermediate, intern}. */
    private void feed(String folder, Object[]... entries) {
        StringBuilder json = new StringBuilder("{\"hospital\":\"H\",\"updated_at\":\"2026-01-01T00:00:00Z\",\"schedule\":[");
        for (Object[] e : entries) {
            // A comma goes before every entry except the first, detected by the builder still
            // ending in the opening bracket; each entry's four values fill the four %s in order,
            // and a LocalDate prints as yyyy-MM-dd.
            json.append(json.charAt(json.length() - 1) == '[' ? "" : ",").append(String.format(
                    "{\"date\":\"%s\",\"dow\":\"Day\",\"chief\":\"%s\",\"intermediate\":\"%s\",\"intern\":\"%s\"}", e));
        }
        // Registering a folder again replaces its earlier feed.
        feeds.put("/" + folder + "/call-schedule.json", json.append("]}").toString().getBytes(StandardCharsets.UTF_8));
    }

    private static Object[] day(LocalDate date, String chief, String intermediate, String intern) {
        return new Object[] {date, chief, intermediate, intern};
    }

    /** (Re)starts MainActivity (its onResume fetches the feeds) and waits for both loopback fetches. */
    private MainActivity launch() throws InterruptedException {
        if (running != null) {
            // Pausing, stopping and destroying the previous activity leaves only one MainActivity
            // live.
            running.pause().stop().destroy();
        }
        // Clearing both feed states makes fetched false until the new fetches land, so awaitFeeds
        // cannot return on a previous result.
        AppDependencies.scheduleService.getCmcState().setValue(new FeedResult(null, null, null));
        AppDependencies.scheduleService.getLghState().setValue(new FeedResult(null, null, null));
        running = Robolectric.buildActivity(MainActivity.class).setup();
        awaitFeeds();
        return running.get();
    }

    private static void awaitFeeds() throws InterruptedException {
        // Polls for up to 200 × 50 ms = 10 s until both feeds are fetched.
        for (int i = 0; i < 200 && !(fetched(AppDependencies.scheduleService.cmcFlow) && fetched(AppDependencies.scheduleService.lghFlow)); i++) {
            Thread.sleep(50);
        }
        // The feed states are set on an IO thread; let their collectors post to the main looper.
        Thread.sleep(200);
        Ui.idle();
    }

    private static boolean fetched(StateFlow<FeedResult> flow) {
        FeedResult result = flow.getValue();
        // A feed counts as fetched when it has an update stamp or an error text containing the
        // loopback address.
        return result.updatedAt != null || (result.error != null && result.error.contains("127.0.0.1"));
    }

    private static long at(LocalDate date, int hour) {
        return date.atTime(hour, 0).atZone(ZoneId.systemDefault()).toInstant().toEpochMilli();
    }

    /** The row text just before the TODAY badge. */
    private static String todayRow() {
        List<String> texts = Ui.texts();
        // Relies on texts being in tree order with the badge right after its row title; with no
        // badge, indexOf gives -1 and get throws.
        return texts.get(texts.indexOf("TODAY") - 1);
    }

    @Test
    public void liveCardTicksAndEndShiftStoresTheShift() throws Exception {
        launch();
        assertTrue(Ui.shows("Start a shift"));
        // A shift that reaches 2.05 h three seconds from now (as a geofence arrival would set it).
        long arrival = System.currentTimeMillis() - 7380000L + 3000;
        store.activeShift.setValue(new Shift("live", "LGH", "Lutheran General Hospital", arrival, null));
        store.saveActiveShift();
        Ui.idle();
        assertTrue(Ui.texts().containsAll(List.of("LIVE", "Lutheran General Hospital", "hours elapsed", "End shift")));
        // Waits in real time until 200 ms past the 2.05 h mark, so elapsed time is strictly above
        // 2.05 and rounds to 2.1.
        while (System.currentTimeMillis() < arrival + 7380000L + 200) {
            Thread.sleep(100);
        }
        // Advances the looper clock one second so the ticking card recomposes with the new time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertTrue("the clock ticks: " + Ui.texts(), Ui.texts().contains("2.1"));
        Ui.click("End shift");
        assertTrue(Ui.shows("Start a shift"));
        // Ending the shift clears the stored active shift and adds it to the stored shift list as
        // JSON.
        assertNull(prefs.getString("duty_tracker_active", null));
        assertTrue(prefs.getString("duty_tracker_shifts", "").contains("\"id\":\"live\""));
    }

    @Test
    public void pickingAHospitalStartsAShift() throws Exception {
        launch();
        // Picking a hospital starts a live shift at once, at 0.0 h, and stores both the active
        // shift and the current hospital id.
        Ui.click("Advocate Christ Medical Center");
        assertTrue(Ui.texts().containsAll(List.of("LIVE", "Advocate Christ Medical Center", "0.0", "End shift")));
        assertFalse(Ui.shows("Start a shift"));
        assertTrue(prefs.getString("duty_tracker_active", "").contains("\"hospitalId\":\"Christ\""));
        assertEquals("Christ", prefs.getString("location.currentHospitalId", null));
    }

    private void storeWeek(int... hours) {
        // From Monday on, so the week's Sunday is always a day off whatever today is.
        LocalDate monday = DateUtils.startOfWeek(DateUtils.currentDutyDate()).plusDays(1);
        List<Shift> shifts = new ArrayList<>();
        // Each shift arrives at 07:00 on consecutive days from Monday, and hours[i] sets its
        // length.
        for (int i = 0; i < hours.length; i++) {
            long arrival = at(monday.plusDays(i), 7);
            shifts.add(new Shift("w" + i, "LGH", "Lutheran General Hospital", arrival, arrival + hours[i] * 3600000L));
        }
        store.shifts.setValue(shifts);
        store.saveShifts();
    }

    @Test
    public void weekOver80HoursNeedsReview() throws Exception {
        // 3 × 27 = 81 h, one hour over; no shift exceeds 28 h and Sunday is free, so only the
        // over-80 h line appears.
        storeWeek(27, 27, 27);
        launch();
        assertTrue(Ui.texts().containsAll(List.of("This week", "REVIEW", "81", "3", "27.0h", "• Over 80h this week (81.0h)")));
        assertFalse(Ui.shows("COMPLIANT"));
    }

    @Test
    public void exactly80HoursAnd28HourShiftStillComply() throws Exception {
        // 28 + 26 + 26 = 80 h, with a 28 h longest shift: both sit exactly at their limits, and
        // neither is flagged.
        storeWeek(28, 26, 26);
        launch();
        assertTrue(Ui.texts().containsAll(List.of("COMPLIANT", "80", "28.0h")));
        assertFalse(Ui.shows("REVIEW") || Ui.shows("Over 80h") || Ui.shows("Shift over 28h") || Ui.shows("No day off"));
    }

    @Test
    public void longShiftAndNoDayOffNeedReview() throws Exception {
        // A shift on every day from Sunday to today, the first one 29 h long.
        LocalDate today = DateUtils.currentDutyDate();
        List<Shift> shifts = new ArrayList<>();
        for (LocalDate d = DateUtils.startOfWeek(today); !d.isAfter(today); d = d.plusDays(1)) {
            long arrival = at(d, 7);
            // shifts.isEmpty() is true only on the first pass, giving 29 h; each later day adds 1
            // h, so the total is at most 35 h and the over-80 h line stays out.
            shifts.add(new Shift("d" + d, "LGH", "Lutheran General Hospital", arrival, arrival + (shifts.isEmpty() ? 29 : 1) * 3600000L));
        }
        store.shifts.setValue(shifts);
        launch();
        assertTrue(Ui.texts().containsAll(List.of("REVIEW", "29.0h", "• Shift over 28h (29.0h)", "• No day off this week")));
        assertFalse(Ui.shows("Over 80h"));
    }

    @Test
    public void myNextCallsForTheSavedLastNameOnly() throws Exception {
        LocalDate today = DateUtils.currentDutyDate();
        // The identifier is saved in lower case while the feed spells the name with a capital, and
        // the calls still match: one in the CMC intermediate slot and one in the LGH intern slot;
        // the day-3 entry matches nobody.
        feed("cmc", day(today.plusDays(2), "Ostrowski", "Haddad", "Okafor"));
        feed("lgh", day(today.plusDays(1), "Novak", "Adeyemi", "Haddad"), day(today.plusDays(3), "Hollis", "Iyer", "Sandoval"));
        prefs.edit().putString("duty_tracker_garmerex_resident_identifier", "haddad").commit();
        launch();
        List<String> texts = Ui.texts();
        // The heading must appear once, although both feeds contribute calls.
        assertEquals("shown once", 1, Collections.frequency(texts, "My next calls"));
        int first = texts.indexOf("LGH · Day " + today.plusDays(1));
        // Each row's role label is the text just before its title.
        assertEquals("Intern", texts.get(first - 1));
        assertEquals("Intermediate", texts.get(texts.indexOf("CMC · Day " + today.plusDays(2)) - 1));
        assertFalse(Ui.shows(today.plusDays(3).toString()) || Ui.shows("See all"));

        // An identifier of only spaces counts as none, so the section disappears.
        prefs.edit().putString("duty_tracker_garmerex_resident_identifier", "  ").commit();
        launch();
        assertFalse(Ui.shows("My next calls") || Ui.shows(today.plusDays(2).toString()));
    }

    @Test
    public void callsWindowIsTodayToThirtyDaysWithSeeAllAboveThreeRows() throws Exception {
        LocalDate today = DateUtils.currentDutyDate();
        // Of the seven entries, yesterday and today+31 fall outside the window and one has a month
        // out of range; that leaves today, +1, +2 and +30, one row more than the three shown
        // before See all.
        feed("cmc", day(today.minusDays(1), "Haddad", "", ""), day(today, "Haddad", "", ""), day(today.plusDays(1), "Haddad", "", ""),
                day(today.plusDays(31), "Haddad", "", ""), new Object[] {"2026-13-01", "Haddad", "", ""},
                day(today.plusDays(2), "Haddad", "", ""), day(today.plusDays(30), "Haddad", "", ""));
        feed("lgh");
        prefs.edit().putString("duty_tracker_garmerex_resident_identifier", "Haddad").commit();
        launch();
        assertEquals("CMC · Day " + today, todayRow());
        assertTrue(Ui.shows(today.plusDays(2).toString()));
        // The fourth row, today+30, stays hidden until See all is clicked.
        assertFalse(Ui.shows(today.plusDays(30).toString()));
        Ui.click("See all");
        assertTrue(Ui.shows("Show less") && Ui.shows("CMC · Day " + today.plusDays(30)));
        // Even when expanded, the entries outside the window and the one with the invalid date are
        // never shown.
        assertFalse(Ui.shows(today.minusDays(1).toString()) || Ui.shows(today.plusDays(31).toString()) || Ui.shows("2026-13-01"));
        Ui.click("Show less");
        assertFalse(Ui.shows(today.plusDays(30).toString()));
    }

    /** Sets the device zone so that the local time now is the given time. */
    private static LocalDate clockAt(int hour, int minute) {
        // Minutes since midnight UTC right now.
        int utc = LocalTime.now(ZoneOffset.UTC).toSecondOfDay() / 60;
        // Picks the offset that puts local time at the wanted time, folded into −720..719 minutes.
        // Example: at 10:00 UTC wanting 05:30, 330 − 600 + 720 = 450, floorMod 1440 gives 450,
        // minus 720 gives −270, so the zone is UTC−04:30.
        int offset = Math.floorMod(hour * 60 + minute - utc + 720, 1440) - 720;
        ZoneOffset zoneOffset = ZoneOffset.ofTotalSeconds(offset * 60);
        TimeZone.setDefault(TimeZone.getTimeZone(zoneOffset));
        // The local date in the new zone, which may differ from the UTC date.
        return LocalDate.now(zoneOffset);
    }

    @Test
    public void todayBadgeTurnsAtSixInTheMorning() throws Exception {
        prefs.edit().putString("duty_tracker_garmerex_resident_identifier", "Haddad").commit();
        // clockAt also replaces the default zone, so the app reads a local time of 05:30.
        LocalDate date = clockAt(5, 30);
        feed("cmc", day(date.minusDays(1), "Haddad", "", ""), day(date, "Haddad", "", ""));
        feed("lgh");
        launch();
        // Before 06:00 the duty day is still yesterday.
        assertEquals("CMC · Day " + date.minusDays(1), todayRow());

        // Moves the zone so the app reads 06:30, then rebuilds the feed and relaunches under it.
        date = clockAt(6, 30);
        feed("cmc", day(date.minusDays(1), "Haddad", "", ""), day(date, "Haddad", "", ""));
        launch();
        assertEquals("CMC · Day " + date, todayRow());
        // After 06:00, yesterday is outside the window and its call is not shown.
        assertFalse(Ui.shows(date.minusDays(1).toString()));
    }

    @Test
    public void onCallTonightSwitchesAndSavesTheSource() throws Exception {
        LocalDate today = DateUtils.currentDutyDate();
        feed("cmc", day(today, "Achebe", "Haddad", "Delacroix"));
        // LGH also has a call for yesterday, which must not appear once LGH is selected.
        feed("lgh", day(today.minusDays(1), "Novak", "", ""), day(today, "Hollis", "Rasmussen", "Pellegrini"));
        launch();
        assertTrue(Ui.texts().containsAll(List.of("On call tonight", "Achebe", "Haddad", "Delacroix")));
        // Clicking the LGH chip switches the card and saves the choice.
        Ui.click("LGH");
        assertTrue(Ui.texts().containsAll(List.of("Hollis", "Rasmussen", "Pellegrini")));
        assertFalse(Ui.shows("Achebe") || Ui.shows("Novak"));
        assertEquals("lgh", prefs.getString("dashboard.selectedCallSource", null));
    }

    @Test
    public void onCallSourceIsTheCurrentHospitalsThenTheSavedOne() throws Exception {
        LocalDate today = DateUtils.currentDutyDate();
        feed("cmc", day(today, "Achebe", "", ""));
        feed("lgh", day(today, "Hollis", "", ""));
        // With no current hospital set, the saved source lgh decides the card.
        prefs.edit().putString("dashboard.selectedCallSource", "lgh").commit();
        launch();
        assertTrue(Ui.shows("Hollis") && !Ui.shows("Achebe"));
        // Once a current hospital id is set, its feed (CMC here) wins over the saved source.
        prefs.edit().putString("location.currentHospitalId", "Christ").commit();
        launch();
        assertTrue(Ui.shows("Achebe") && !Ui.shows("Hollis"));
    }

    @Test
    public void feedWithAnErrorShowsItUntilARefreshBringsTheFeed() throws Exception {
        LocalDate today = DateUtils.currentDutyDate();
        // Only LGH has a feed, so the CMC fetch gets 404 and shows an error naming its path.
        feed("lgh", day(today.plusDays(1), "Haddad", "", ""));
        prefs.edit().putString("duty_tracker_garmerex_resident_identifier", "Haddad").commit();
        launch();
        assertTrue(Ui.texts().toString(), Ui.shows("Schedule unavailable — ") && Ui.shows("cmc/call-schedule.json"));
        assertTrue(Ui.shows("LGH · Day " + today.plusDays(1)));
        // The next resume refreshes; the card already drawn must take the fetched feed.
        feed("cmc", day(today, "Achebe", "", ""));
        running.pause().resume();
        // This waits for a non-null CMC feed first, because fetched is already true on the earlier
        // error and awaitFeeds alone could return before the refresh lands.
        for (int i = 0; i < 200 && AppDependencies.scheduleService.cmcFlow.getValue().feed == null; i++) {
            Thread.sleep(50);
        }
        awaitFeeds();
        assertTrue(Ui.texts().toString(), Ui.shows("Achebe") && !Ui.shows("Schedule unavailable"));
    }

    @Test
    public void locationCardWhileBackgroundLocationIsDenied() throws Exception {
        MainActivity activity = launch();
        // Background location has not been granted yet, so the card asks for it.
        assertTrue(Ui.shows("Location permission needed"));
        Ui.click("Open settings");
        Intent intent = shadowOf(activity).getNextStartedActivity();
        // Open settings starts the app-details settings screen for this package.
        assertEquals("android.settings.APPLICATION_DETAILS_SETTINGS", intent.getAction());
        assertEquals("package:com.telronix.norsania", intent.getDataString());

        // After the permission is granted, a relaunch no longer shows the card.
        shadowOf((Application) RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_BACKGROUND_LOCATION);
        launch();
        assertFalse(Ui.shows("Location permission needed"));
    }

    @Test
    public void uploadButtonOpensTheSheetUnderTheLastAcceptedUpload() throws Exception {
        long now = System.currentTimeMillis();
        // A successful upload just over two days ago, shown as 2d, and a newer failed one that the
        // label ignores.
        store.addSubmissionRecord(new SubmissionRecord(0, now - 2 * 86400000L - 60000, SubmissionOutcome.SUCCESS, 3, null, 0));
        store.addSubmissionRecord(new SubmissionRecord(0, now, SubmissionOutcome.FAILED_LOGIN, null, "x", 0));
        launch();
        assertTrue(Ui.shows("Last uploaded 2d ago"));
        // Counts windows before the click; the sheet must add exactly one window of its own.
        int windows = WindowManagerGlobal.getInstance().getViewRootNames().length;
        Ui.click("Upload week");
        assertEquals(windows + 1, WindowManagerGlobal.getInstance().getViewRootNames().length);
    }
}
