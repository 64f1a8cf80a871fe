/*
 * Sets up process-wide state when the application starts. It fills the AppDependencies slots,
 * creates two notification channels, enqueues a unique periodic job running SundayPromptWorker,
 * and then launches StartupTask. The stores and the schedule repository are built from the
 * AppPrefs instance assigned first, so that assignment must stay ahead of them. StartupTask is
 * launched last, after every dependency and the weekly job are in place, on a scope held for the
 * life of the application object.
 */
package com.telronix.norsania;

import androidx.work.ExistingWorkPolicy;
import androidx.work.Logger;
import androidx.work.PeriodicWorkRequest;

import android.app.Application;
import android.app.NotificationChannel;
import android.app.NotificationManager;

import app.StartupTask;

import com.telronix.norsania.data.HospitalStore;
import com.telronix.norsania.data.ShiftStore;
import com.telronix.norsania.notify.SundayPromptWorker;

import di.AppDependencies;

import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.SupervisorKt;

import java.time.DayOfWeek;
import java.time.Duration;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.temporal.TemporalAdjusters;
import java.util.Collections;

import androidx.work.WorkRequest;

import androidx.work.impl.WorkContinuationImpl;
import androidx.work.impl.WorkManagerImpl;
import androidx.work.impl.model.WorkSpec;

import geofence.GeofenceManager;

import kotlin.ranges.RangesKt;

import notifications.Notifier;

import app.schedule.ScheduleRepository;

import settings.AppPrefs;


/** Process-lifetime setup: build dependencies, register channels, enqueue the weekly Sunday prompt. */
public final class NorsaNiaApp extends Application {

    /**
     * A Default-dispatcher scope with a SupervisorJob, so a failure in one launched task does not
     * cancel the scope or the other tasks.
     */
    public final CoroutineScope scope = CoroutineScopeKt.CoroutineScope(SupervisorKt.SupervisorJob(null).plus(Dispatchers.getDefault()));

    @Override
    public final void onCreate() {
        super.onCreate();
        // Must stay first: the next three constructors read AppDependencies.prefs.
        AppDependencies.prefs = new AppPrefs(this, 2);
        AppDependencies.hospitalStore = new HospitalStore(AppDependencies.prefs);
        AppDependencies.shiftStore = new ShiftStore(AppDependencies.prefs);
        AppDependencies.scheduleService = new ScheduleRepository(AppDependencies.prefs);
        AppDependencies.geofenceManager = new GeofenceManager(this);
        // A second AppPrefs instance, built with 5 rather than 2, kept separate from prefs.
        AppDependencies.credentialStore = new AppPrefs(this, 5);
        AppDependencies.notifier = new Notifier(this);

        NotificationManager manager = getSystemService(NotificationManager.class);
        // Notifications posted on "shifts" or "garmerex" need these channels to exist. Re-creating a
        // channel on every start is allowed and does not reset the importance the user chose.
        manager.createNotificationChannel(
                new NotificationChannel("shifts", "Shift tracking", NotificationManager.IMPORTANCE_DEFAULT));
        manager.createNotificationChannel(
                new NotificationChannel("garmerex", "GarmeRex reminders", NotificationManager.IMPORTANCE_HIGH));

        // First run at the next Sunday noon after now, then every 7 days.
        LocalDateTime now = LocalDateTime.now();
        LocalDateTime sundayNoon = now
                .with(TemporalAdjusters.nextOrSame(DayOfWeek.SUNDAY))
                .with(LocalTime.NOON);
        // Example: at Wednesday 10:00 the target is this Sunday 12:00, a delay of 4 days 2 hours.
        // At Sunday 15:00 today's noon has already passed, so a week is added and the delay is 6
        // days 21 hours. At exactly Sunday 12:00 noon is not after now either, so the delay is a
        // full 7 days.
        Duration initialDelay = Duration.between(now, !sundayNoon.isAfter(now) ? sundayNoon.plusWeeks(1L) : sundayNoon);
        Duration interval = Duration.ofDays(7L);
        WorkRequest.Builder sundayPoll = new PeriodicWorkRequest.Builder(SundayPromptWorker.class, interval);
        // The builder's own WorkSpec is edited directly, and the edits take effect because build()
        // below is called on the same builder.
        WorkSpec workSpec = sundayPoll.getWorkSpec$work_runtime_release();
        long intervalMillis = interval.toMillis();
        String tag = Logger.tagWithPrefix("WorkSpec");
        // Clamp interval and flex to the minimum allowed values.
        if (intervalMillis < 900000L) {
            Logger.get().warning(tag, "Interval duration lesser than minimum allowed value; Changed to 900000");
        }
        // For the 7-day interval of 604,800,000 ms, both the interval and flex stay at
        // 604,800,000, so none of the warnings below fire. A flex equal to the interval lets each
        // run fall anywhere within its period.
        long clampedInterval = RangesKt.coerceAtLeast(intervalMillis, 900000L);
        long flex = RangesKt.coerceAtLeast(intervalMillis, 900000L);
        if (clampedInterval < 900000L) {
            Logger.get().warning(tag, "Interval duration lesser than minimum allowed value; Changed to 900000");
        }
        workSpec.intervalDuration = RangesKt.coerceAtLeast(clampedInterval, 900000L);
        if (flex < 300000L) {
            Logger.get().warning(tag, "Flex duration lesser than minimum allowed value; Changed to 300000");
        }
        if (flex > workSpec.intervalDuration) {
            Logger.get().warning(tag, "Flex duration greater than interval duration; Changed to " + clampedInterval);
        }
        // coerceIn keeps flex between 300,000 ms (5 minutes) and the interval; here it stays at
        // 604,800,000.
        workSpec.flexDuration = RangesKt.coerceIn(flex, 300000L, workSpec.intervalDuration);
        // setInitialDelay delays only the first run; later runs follow the 7-day interval.
        PeriodicWorkRequest request = (PeriodicWorkRequest) ((PeriodicWorkRequest.Builder) sundayPoll.setInitialDelay(initialDelay)).build();
        WorkManagerImpl workManager = WorkManagerImpl.getInstance(this);
        // ExistingWorkPolicy.KEEP leaves an unfinished job of this unique name in place.
        // Restarting the app therefore does not reschedule it, and the delay computed here counts
        // only when no such job exists.
        new WorkContinuationImpl(workManager, "garmerex-sunday-prompt", ExistingWorkPolicy.KEEP, Collections.singletonList(request)).enqueue();

        StartupTask startupTask = new StartupTask(this, null);
        // Launched on this.scope, so it runs on a Default-dispatcher thread and may still be
        // running after onCreate returns.
        BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, startupTask);
    }
}
