/*
 * Starts the real application and MainActivity, then checks what they leave behind: notification
 * channels, one weekly WorkManager job, the onboarding or tab screens, and the schedule
 * repository's two feed flows with their SharedPreferences cache. Coroutines and the loopback HTTP
 * server work on other threads, so `await` pumps the main looper between polls. `awaitStartupTask`
 * waits until the app scope has no running child coroutines. The resume test calls it before
 * `feedServer` changes the base URL, so that afterwards only the resume refreshes move the flows.
 */
package com.telronix.norsania.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;
import app.schedule.FeedResult;
import com.sun.net.httpserver.HttpServer;
import com.telronix.norsania.MainActivity;
import com.telronix.norsania.NorsaNiaApp;
import com.telronix.norsania.Ui;
import di.AppDependencies;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.DayOfWeek;
import java.time.Duration;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.ZoneId;
import java.time.temporal.TemporalAdjusters;
import java.util.List;
import java.util.function.BooleanSupplier;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobKt;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

/** The application start, the main activity and the call-schedule feeds, from their real starts. */
@RunWith(host.HostRunner.class)
@Config(qualifiers = "w411dp-h2000dp")
public class StartTest {
    /**
     * Robolectric builds this from the manifest before each test; the cast holds only while the
     * manifest names NorsaNiaApp.
     */
    private final NorsaNiaApp app = (NorsaNiaApp) RuntimeEnvironment.getApplication();
    /**
     * The preferences the app itself reads, so a value committed here (base URL, onboarding flag)
     * steers the next refresh or launch.
     */
    private final SharedPreferences prefs = AppDependencies.prefs.preferences;

    /** Runs the main looper until the condition holds (work also runs on other threads). */
    private static void await(BooleanSupplier done) throws InterruptedException {
        // At most 500 rounds of 20 ms, about 10 seconds; idling runs whatever was posted to the
        // main looper so continuations dispatched there can move on.
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        // Fails with "timed out" here rather than with a less clear assertion further on.
        assertTrue("timed out", done.getAsBoolean());
    }

    /** The StartupTask that onCreate launched (its feed refresh goes to the default URL) has ended. */
    private void awaitStartupTask() throws InterruptedException {
        // A completed child coroutine leaves its parent's children, so an empty sequence means
        // every task launched on the scope has ended.
        Job job = JobKt.getJob(app.scope.getCoroutineContext());
        await(() -> !job.getChildren().iterator().hasNext());
    }

    @Test
    public void applicationStartWiresEverything() throws Exception {
        NotificationManager manager = app.getSystemService(NotificationManager.class);
        // Shift notifications get default importance; the "garmerex" channel gets high importance.
        assertEquals(NotificationManager.IMPORTANCE_DEFAULT, manager.getNotificationChannel("shifts").getImportance());
        assertEquals(NotificationManager.IMPORTANCE_HIGH, manager.getNotificationChannel("garmerex").getImportance());

        // `get()` blocks on the returned future until WorkManager answers.
        List<WorkInfo> work = WorkManager.getInstance(app).getWorkInfosForUniqueWork("garmerex-sunday-prompt").get();
        assertEquals(1, work.size());
        assertEquals(WorkInfo.State.ENQUEUED, work.get(0).getState());
        assertEquals(Duration.ofDays(7).toMillis(), work.get(0).getPeriodicityInfo().getRepeatIntervalMillis());
        LocalDateTime now = LocalDateTime.now();
        LocalDateTime noon = now.with(TemporalAdjusters.nextOrSame(DayOfWeek.SUNDAY)).with(LocalTime.NOON);
        // If now is Sunday 10:00, nextOrSame keeps today and noon is still ahead; at Sunday 13:00
        // noon has passed, so the following Sunday is expected.
        long sundayNoon = (noon.isAfter(now) ? noon : noon.plusWeeks(1)).atZone(ZoneId.systemDefault()).toInstant().toEpochMilli();
        // One minute of slack for the time between scheduling and this check.
        assertEquals(sundayNoon, work.get(0).getNextScheduleTimeMillis(), 60_000);
        // A second start keeps the one work (KEEP), it does not add another.
        app.onCreate();
        // An unchanged id proves the existing work was kept rather than replaced.
        assertEquals(work.get(0).getId(), WorkManager.getInstance(app).getWorkInfosForUniqueWork("garmerex-sunday-prompt").get().get(0).getId());

        // The StartupTask ran on the app scope: both feeds were tried (no feed server is reachable here).
        awaitStartupTask();
        for (FeedResult result : new FeedResult[]{AppDependencies.scheduleService.cmcFlow.getValue(), AppDependencies.scheduleService.lghFlow.getValue()}) {
            // Each flow must have been set by an attempt: either a feed or an error, never
            // neither.
            assertTrue(result.feed != null || result.error != null);
        }
    }

    @Test
    public void mainActivityShowsOnboardingThenTabsAndTheRequestedSheet() {
        // Without the onboarding flag the first screen is the welcome page, not the tabs.
        Robolectric.buildActivity(MainActivity.class).setup();
        assertTrue(Ui.shows("Welcome to NorsaNia"));
        assertFalse(Ui.shows("Dashboard"));

        // `commit` writes synchronously, so the activity built next already sees the flag.
        prefs.edit().putBoolean("onboarding.v1Completed", true).commit();
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        assertTrue(Ui.shows("Dashboard") && Ui.shows("Schedule") && Ui.shows("Settings"));
        assertFalse(Ui.shows("Continue to GarmeRex"));

        // The Sunday notification reaches the running activity: onNewIntent opens the sheet.
        controller.newIntent(new Intent(app, MainActivity.class).putExtra("openSubmission", true));
        assertTrue(Ui.shows("Continue to GarmeRex"));
        // The activity clears the request once the sheet is open.
        assertFalse(controller.get().submissionRequested.getValue());
    }

    /**
     * Written by the test thread and read by the HttpServer's handler thread.
     */
    private volatile boolean feedsFail;

    /** Serves stubs/schedules; while feedsFail, CMC answers 404 and LGH a body that does not decode. */
    private HttpServer feedServer() throws Exception {
        // Port 0 lets the system choose a free port; backlog 0 takes the default.
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            String path = exchange.getRequestURI().getPath();
            byte[] body = feedsFail ? (path.startsWith("/lgh/") ? "{\"hospital\": \"LGH\", \"schedule\": 7".getBytes() : null)
                    : Files.readAllBytes(Paths.get("stubs/schedules", path));
            // Length -1 tells the server that no response body follows.
            exchange.sendResponseHeaders(body != null ? 200 : 404, body != null ? body.length : -1);
            try (OutputStream out = exchange.getResponseBody()) {
                if (body != null) {
                    out.write(body);
                }
            }
        });
        server.start();
        prefs.edit().putString("schedules.baseUrl", "http://127.0.0.1:" + server.getAddress().getPort() + "/").commit();
        return server;
    }

    @Test
    public void resumeRefreshesBothFeedsAndAFailingFeedKeepsTheCache() throws Exception {
        awaitStartupTask();
        HttpServer server = feedServer();
        try {
            app.schedule.ScheduleRepository repo = AppDependencies.scheduleService;
            ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
            // `updatedAt` only becomes non-null once a fetch has succeeded.
            await(() -> repo.cmcFlow.getValue().updatedAt != null && repo.lghFlow.getValue().updatedAt != null);
            FeedResult cmc = repo.cmcFlow.getValue();
            FeedResult lgh = repo.lghFlow.getValue();
            assertNull(cmc.error);
            assertEquals("Advocate Christ Medical Center", cmc.feed.hospital);
            assertEquals(90, lgh.feed.schedule.size());
            assertNull(lgh.error);
            String cachedCmc = prefs.getString("cached_call_schedule.cmc", null);
            // The cache holds the response body exactly as served.
            assertEquals(new String(Files.readAllBytes(Paths.get("stubs/schedules/cmc/call-schedule.json"))), cachedCmc);
            assertNotNull(prefs.getString("cached_call_schedule.lgh", null));
            // The LGH date key records the day of the last successful fetch.
            assertEquals(LocalDate.now().toString(), prefs.getString("cached_call_schedule_date.lgh", null));

            // The next resume meets a 404 and an undecodable body: the older feeds stay, with the error.
            feedsFail = true;
            String cachedLgh = prefs.getString("cached_call_schedule.lgh", null);
            // Pausing and resuming again triggers the feed refresh a second time.
            controller.pause().resume();
            await(() -> repo.cmcFlow.getValue().error != null && repo.lghFlow.getValue().error != null);
            // Equality with the old feed and old `updatedAt` shows that only the error changed.
            assertEquals(new FeedResult(cmc.feed, repo.cmcFlow.getValue().error, cmc.updatedAt), repo.cmcFlow.getValue());
            assertEquals(new FeedResult(lgh.feed, repo.lghFlow.getValue().error, lgh.updatedAt), repo.lghFlow.getValue());
            assertEquals(cachedCmc, prefs.getString("cached_call_schedule.cmc", null));
            assertEquals(cachedLgh, prefs.getString("cached_call_schedule.lgh", null));

            // The next process start loads the cached feeds.
            app.schedule.ScheduleRepository next = new app.schedule.ScheduleRepository(AppDependencies.prefs);
            assertEquals(cmc.feed, next.cmcFlow.getValue().feed);
            assertEquals(lgh.feed, next.lghFlow.getValue().feed);
        } finally {
            // Stops at once, without waiting for open exchanges.
            server.stop(0);
        }
    }
}
