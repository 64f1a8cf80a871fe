package com.telronix.norsania.geo;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.os.Looper;
import androidx.work.Data;
import androidx.work.ListenableWorker;
import androidx.work.WorkInfo;
import androidx.work.WorkerParameters;
import androidx.work.impl.StartStopToken;
import androidx.work.impl.WorkLauncherImpl;
import androidx.work.impl.WorkManagerImpl;
import androidx.work.impl.model.WorkGenerationalId;
import com.google.android.gms.common.internal.safeparcel.SafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelableSerializer;
import com.google.android.gms.location.Geofence;
import com.telronix.norsania.NorsaNiaApp;
import com.telronix.norsania.data.Shift;
import di.AppDependencies;
import java.util.ArrayList;
import java.util.List;
import kotlin.sequences.SequencesKt;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobKt;
import org.robolectric.RuntimeEnvironment;

/** What Play services and the JobScheduler do for the background jobs in these tests. */
public final class GeoHost {
    private GeoHost() {
    }

    public static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    /** A geofence event as Play services sends it: the transition and the fences, serialized. */
    public static Intent event(int transition, String... requestIds) {
        List<SafeParcelable> fences = new ArrayList<>();
        for (String id : requestIds) {
            fences.add((SafeParcelable) new Geofence.Builder().setRequestId(id).setCircularRegion(42.0, -87.8, 450f)
                    .setTransitionTypes(Geofence.GEOFENCE_TRANSITION_ENTER | Geofence.GEOFENCE_TRANSITION_EXIT).setExpirationDuration(Geofence.NEVER_EXPIRE).build());
        }
        Intent intent = new Intent().putExtra("com.google.android.location.intent.extra.transition", transition);
        SafeParcelableSerializer.serializeIterableToIntentExtra(fences, intent, "com.google.android.location.intent.extra.geofence_list");
        return intent;
    }

    /** Sends the intent to the receiver's component and lets the main looper deliver it. */
    public static void broadcast(Class<?> receiver, Intent intent) {
        app().sendBroadcast(intent.setClass(app(), receiver));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Waits for the start-up task NorsaNiaApp launched: it settles pending departures too. */
    public static void startupDone() throws InterruptedException {
        Job scope = JobKt.getJob(((NorsaNiaApp) app()).scope.getCoroutineContext());
        for (int i = 0; i < 1000 && SequencesKt.any(scope.getChildren()); i++) {
            Thread.sleep(20);
        }
    }

    public static Shift active(String hospitalId, long arrivalMillis) {
        Shift shift = new Shift(hospitalId, AppDependencies.hospitalStore.findHospital(hospitalId).name, arrivalMillis);
        AppDependencies.shiftStore.activeShift.setValue(shift);
        AppDependencies.shiftStore.saveActiveShift();
        return shift;
    }

    /** The unique work's WorkInfo once it is in the awaited state (WorkManager's thread gets there). */
    public static WorkInfo work(String uniqueName, WorkInfo.State awaited) throws Exception {
        List<WorkInfo> infos = null;
        for (int i = 0; i < 250; i++) {
            infos = WorkManagerImpl.getInstance(app()).getWorkInfosForUniqueWork(uniqueName).get();
            if (!infos.isEmpty() && infos.get(0).getState() == awaited) {
                break;
            }
            Thread.sleep(20);
        }
        return infos.isEmpty() ? null : infos.get(0);
    }

    /**
     * Runs a one-time unique work as JobScheduler's job does once its delay is over (SystemJobService hands
     * it to WorkManager's launcher); returns its final WorkInfo. WorkManager keeps real time, so idleFor
     * cannot end the delay, and its GreedyScheduler idles here (Robolectric leaves processName null).
     */
    public static WorkInfo runDue(String uniqueName) throws Exception {
        WorkManagerImpl wm = WorkManagerImpl.getInstance(app());
        WorkInfo info = work(uniqueName, WorkInfo.State.ENQUEUED);
        new WorkLauncherImpl(wm.getProcessor(), wm.getWorkTaskExecutor())
                .startWork(new StartStopToken(new WorkGenerationalId(info.getId().toString(), info.getGeneration())), null);
        for (int i = 0; i < 500 && !info.getState().isFinished(); i++) {
            Thread.sleep(20);
            // The worker is started from the main thread's executor.
            shadowOf(Looper.getMainLooper()).idle();
            info = wm.getWorkInfoById(info.getId()).get();
        }
        return info;
    }

    /** Runs a periodic work's worker once, built by WorkManager's factory; WorkManager runs none early. */
    public static ListenableWorker.Result runPeriodic(WorkInfo info) throws Exception {
        WorkManagerImpl wm = WorkManagerImpl.getInstance(app());
        WorkerParameters params = new WorkerParameters(info.getId(), Data.EMPTY, info.getTags(), new WorkerParameters.RuntimeExtras(),
                1, info.getGeneration(), wm.getConfiguration().getExecutor(), wm.getConfiguration().getWorkerCoroutineContext(),
                wm.getWorkTaskExecutor(), wm.getConfiguration().getWorkerFactory(), null, null);
        ListenableWorker worker = wm.getConfiguration().getWorkerFactory()
                .createWorkerWithDefaultFallback(app(), info.getTags().iterator().next(), params);
        return ((androidx.work.Worker) worker).doWork();
    }

    public static Notification posted(int id) {
        return shadowOf(app().getSystemService(NotificationManager.class)).getNotification(id);
    }

    /** "title / text" of a posted notification. */
    public static String shown(Notification notification) {
        return notification.extras.getCharSequence(Notification.EXTRA_TITLE) + " / " + notification.extras.getCharSequence(Notification.EXTRA_TEXT);
    }
}
