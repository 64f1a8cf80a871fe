package com.telronix.norsania;

import G1.f_2;
import G1.m_2;
import G1.o_2;

import android.app.Application;
import android.app.NotificationChannel;
import android.app.NotificationManager;

import app.StartupTask;

import com.telronix.norsania.data.HospitalStore;
import com.telronix.norsania.data.ShiftStore;
import com.telronix.norsania.notify.SundayPromptWorker;

import di.AppDependencies;

import g3.E_2;
import g3.m0_2;
import g3.x_2;

import java.time.DayOfWeek;
import java.time.Duration;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.temporal.TemporalAdjusters;
import java.util.Collections;

import l3.c_2;

import m1.r_2;

import app.schedule.ScheduleRepository;

import t0.q0_2;

import x1.A_2;
import x1.B_2;
import x1.t_2;

/** Process-lifetime setup: build dependencies, register channels, enqueue the weekly Sunday prompt. */
public final class NorsaNiaApp extends Application {

    /**
     * Coroutine scope that lives as long as the application object; the startup task at the end of
     * onCreate runs on it.
     */
    public final c_2 scope = x_2.a(f_2.D(new m0_2(null), E_2.a));

    @Override
    public final void onCreate() {
        super.onCreate();
        // prefs must be assigned first because the three stores and the repository below are built
        // from AppDependencies.prefs.
        AppDependencies.prefs = new q0_2(this, 2);
        AppDependencies.hospitalStore = new HospitalStore(AppDependencies.prefs);
        AppDependencies.shiftStore = new ShiftStore(AppDependencies.prefs);
        AppDependencies.scheduleRepository = new ScheduleRepository(AppDependencies.prefs);
        AppDependencies.appService = new m_2(this);
        AppDependencies.contextStore = new q0_2(this, 5);
        AppDependencies.appController = new y2.b_2(this);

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
        // nextOrSame gives today's noon on a Sunday, which has already passed after 12:00, so that
        // case moves to the following week. For example, Sunday 13:00 gives a delay of 6 days 23
        // hours, and Saturday 10:00 gives 26 hours.
        Duration initialDelay = Duration.between(now, !sundayNoon.isAfter(now) ? sundayNoon.plusWeeks(1L) : sundayNoon);
        Duration interval = Duration.ofDays(7L);
        r_2 sundayPoll = new A_2(SundayPromptWorker.class);
        o_2 workSpec = (o_2) sundayPoll.b;
        // Seven days is 604,800,000 ms, far above the 900,000 ms (15 minute) floor checked below,
        // so the interval warning is not logged here.
        long intervalMillis = interval.toMillis();
        String tag = o_2.y;
        // Clamp interval and flex to the minimum allowed values.
        if (intervalMillis < 900000L) {
            t_2.d().g(tag, "Interval duration lesser than minimum allowed value; Changed to 900000");
        }
        long clampedInterval = U1.a_2.X(intervalMillis, 900000L);
        long flex = U1.a_2.X(intervalMillis, 900000L);
        if (clampedInterval < 900000L) {
            t_2.d().g(tag, "Interval duration lesser than minimum allowed value; Changed to 900000");
        }
        workSpec.h = U1.a_2.X(clampedInterval, 900000L);
        if (flex < 300000L) {
            t_2.d().g(tag, "Flex duration lesser than minimum allowed value; Changed to 300000");
        }
        if (flex > workSpec.h) {
            t_2.d().g(tag, "Flex duration greater than interval duration; Changed to " + clampedInterval);
        }
        workSpec.i = U1.a_2.c0(flex, 300000L, workSpec.h);
        B_2 request = (B_2) ((A_2) sundayPoll.n(initialDelay)).b();
        y1.r_2 workManager = y1.r_2.Q(this);
        // A fixed unique work name makes every launch's request refer to the same periodic work
        // instead of piling up copies.
        new y1.o_2(workManager, "garmerex-sunday-prompt", 2, Collections.singletonList(request)).a0();

        StartupTask startupTask = new StartupTask(this, null);
        // Launched after every dependency above is assigned, so the startup task can read them.
        x_2.t(this.scope, null, null, startupTask, 3);
    }
}
