package app.ui.lambdas;

import geofence.GeofenceManager;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import android.app.PendingIntent;
import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import androidx.activity.result.ActivityResultLauncher;
import androidx.work.Logger;
import androidx.work.impl.Schedulers;
import androidx.work.impl.WorkContinuationImpl;
import androidx.work.impl.WorkDatabase;
import androidx.work.impl.WorkManagerImpl;
import androidx.work.impl.background.systemjob.JobSchedulerExtKt;
import androidx.work.impl.background.systemjob.SystemJobService;
import androidx.work.impl.model.WorkSpecDao;
import androidx.work.impl.utils.EnqueueRunnable;
import androidx.work.impl.utils.EnqueueUtilsKt;

import com.telronix.norsania.NorsaNiaApp;
import com.telronix.norsania.MainActivity;
import com.telronix.norsania.geo.GeofenceReceiver;

import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.SerialDescriptorImpl;
import kotlinx.serialization.descriptors.SerialDescriptorsKt;
import kotlinx.serialization.descriptors.StructureKind;
import kotlinx.serialization.internal.EnumSerializer;
import kotlinx.serialization.internal.ObjectSerializer;

/**
 * Runs one action chosen by kind. payload must have the type that kind expects, or the cast throws
 * ClassCastException.
 */
public final class TaskRunner implements Function0 {
    public final int kind;
    public final Object payload;

    public TaskRunner(int kind, Object payload) {
        this.kind = kind;
        this.payload = payload;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;

        switch (this.kind) {
            case 0:
                ActivityResultLauncher launcher = (ActivityResultLauncher) this.payload;
                // Fine and coarse location are requested together in a single call.
                launcher.launch(new String[]{"android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION"});

                return unit;

            case 1:
                SerialDescriptorImpl descriptorImpl = (SerialDescriptorImpl) this.payload;
                // The type-parameter descriptors are private in the library; hashCode() returns
                // this same lazily computed value.
                return descriptorImpl.hashCode();

            case 2:
                EnumSerializer enumSerializer = (EnumSerializer) this.payload;
                // The overridden descriptor, or one built from every enum constant's name (each
                // seeded with false). The library keeps both inputs private; getDescriptor()
                // returns this same lazily computed value.
                SerialDescriptor enumDescriptor = enumSerializer.getDescriptor();
                return enumDescriptor;

            case 3:
                ObjectSerializer objectSerializer = (ObjectSerializer) this.payload;

                // The serializer's annotation list is private; its descriptor carries the same list.
                return SerialDescriptorsKt.buildSerialDescriptor("kotlin.Unit", StructureKind.OBJECT.INSTANCE, new SerialDescriptor[0], builder -> {
                    builder.setAnnotations(objectSerializer.getDescriptor().getAnnotations());
                    return Unit.INSTANCE;
                });

            case 4:
                MainActivity activity = (MainActivity) this.payload;

                // Update composable state
                Boolean newValue = false;
                activity.submissionRequested.setValue(newValue);

                return unit;

            case 5:
                GeofenceManager geofenceManager = (GeofenceManager) this.payload;

                NorsaNiaApp app = geofenceManager.app;
                Intent intent = new Intent(app, GeofenceReceiver.class);

                // Request code 1001 identifies this broadcast.
                PendingIntent geoPending = PendingIntent.getBroadcast(app, 1001, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_MUTABLE);

                return geoPending;

            case 6:
                WorkContinuationImpl continuation = (WorkContinuationImpl) this.payload;

                continuation.getClass();

                String enqueueTag = Logger.tagWithPrefix("EnqueueRunnable");

                HashSet ids = new HashSet();
                ids.addAll(continuation.getIds());

                Set prerequisites = WorkContinuationImpl.prerequisitesFor(continuation);
                boolean hasCycle = false;

                Iterator iterator = ids.iterator();
                while (true) {
                    if (!iterator.hasNext()) {
                        ids.removeAll(continuation.getIds());
                        break;
                    }
                    // A name found both in continuation.getIds() and in prerequisitesFor counts as a
                    // cycle. The continuation is then rejected with IllegalStateException before
                    // any database work.
                    if (prerequisites.contains((String) iterator.next())) {
                        hasCycle = true;
                        break;
                    }
                }

                if (hasCycle) {
                    StringBuilder sb = new StringBuilder("WorkContinuation has cycles (");
                    sb.append(continuation);
                    sb.append(")");

                    String message = sb.toString();
                    throw new IllegalStateException(message);
                }

                WorkManagerImpl workManager = continuation.getWorkManagerImpl();

                WorkDatabase workDb = workManager.getWorkDatabase();
                // begin, setSuccessful and end bracket the enqueue. endTransaction sits in finally,
                // so it runs even when the check or addToDatabase throws, and setSuccessful is then
                // skipped.
                workDb.beginTransaction();

                boolean enqueued;
                try {
                    EnqueueUtilsKt.checkContentUriTriggerWorkerLimits(workDb, workManager.getConfiguration(), continuation);
                    // processContinuation is private; addToDatabase runs it (in a nested transaction).
                    enqueued = EnqueueRunnable.addToDatabase(continuation);
                    workDb.setTransactionSuccessful();
                } finally {
                    workDb.endTransaction();
                }

                // Scheduling happens only when enqueue returned true, and only after the database
                // block has closed.
                if (enqueued) {
                    Schedulers.schedule(workManager.getConfiguration(), workManager.getWorkDatabase(), workManager.getSchedulers());
                }

                return unit;

            default:
                WorkManagerImpl workManagerImpl = (WorkManagerImpl) this.payload;
                workManagerImpl.getClass();

                int sdk = Build.VERSION.SDK_INT;

                String schedulerTag = Logger.tagWithPrefix("SystemJobScheduler");
                Context ctx = workManagerImpl.getApplicationContext();

                // From API 34, every job on the WorkManager job scheduler is cancelled first.
                if (sdk >= 34) {
                    JobScheduler wmJobScheduler = JobSchedulerExtKt.getWmJobScheduler(ctx);

                    wmJobScheduler.cancelAll();
                }

                Object jobSchedulerService = ctx.getSystemService("jobscheduler");

                JobScheduler jobScheduler = (JobScheduler) jobSchedulerService;

                List jobs = JobSchedulerExtKt.getSafePendingJobs(jobScheduler);
                // Each listed job of SystemJobService is then cancelled by id. A null or empty list
                // skips this loop.
                if (jobs != null && !jobs.isEmpty()) {

                    Iterator jobIterator = jobs.iterator();
                    while (jobIterator.hasNext()) {

                        JobInfo job = (JobInfo) jobIterator.next();
                        if (!new ComponentName(ctx, SystemJobService.class).equals(job.getService())) continue;

                        int id = job.getId();
                        jobScheduler.cancel(id);
                    }
                }

                workDb = workManagerImpl.getWorkDatabase();
                WorkSpecDao dao = workDb.workSpecDao();

                // The DAO's shared statement is private; resetScheduledState runs it in its own
                // transaction and releases it even if execution throws.
                dao.resetScheduledState();

                // Scheduling runs only after the statement block has finished.
                Schedulers.schedule(workManagerImpl.getConfiguration(), workDb, workManagerImpl.getSchedulers());
                return unit;
        }
    }
}
