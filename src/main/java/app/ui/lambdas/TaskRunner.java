package app.ui.lambdas;

import G1.m_2;
import G1.q_2;

import H2.A_2;

import android.app.PendingIntent;
import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import androidx.work.impl.WorkDatabase;

import com.telronix.norsania.NorsaNiaApp;
import com.telronix.norsania.MainActivity;
import com.telronix.norsania.geo.GeofenceReceiver;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;

import kotlinx.serialization.descriptors.SerialDescriptor;

import t3.O_2;
import t3.P_2;
import t3.S_2;
import t3.u_2;
import t3.v_2;

import x1.C;

import y1.o_2;
import y1.r_2;

/**
 * Runs one action chosen by kind. payload must have the type that kind expects, or the cast throws
 * ClassCastException.
 */
public final class TaskRunner implements U2.a_2 {
    public final int kind;
    public final Object payload;

    public TaskRunner(int kind, Object payload) {
        this.kind = kind;
        this.payload = payload;
    }

    @Override
    public final Object a() {
        A_2 handleResult = A_2.a;

        switch (this.kind) {
            case 0:
                d.e_2 host = (d.e_2) this.payload;
                // Fine and coarse location are requested together in a single call.
                host.L(new String[]{"android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION"});

                return handleResult;

            case 1:
                r3.f_2 desc = (r3.f_2) this.payload;
                return P_2.d(desc, desc.j);

            case 2:
                v_2 builder = (v_2) this.payload;
                S_2 map = builder.b;
                // The map is built only when builder.b is null. Every enum constant's name is then
                // seeded with false.
                if (map == null) {
                    Enum[] values = builder.a;
                    map = new u_2(values.length);

                    for (Enum e : values) {
                        String key = e.name();
                        boolean v = false;
                        map.m(key, v);
                    }
                }
                return map;

            case 3:
                O_2 lambda = (O_2) this.payload;

                return G1.f_2.g("kotlin.Unit", r3.h_2.h, new SerialDescriptor[0], new r3.e_2(1, lambda));

            case 4:
                MainActivity activity = (MainActivity) this.payload;

                // Update composable state
                int screenIndex = MainActivity.DEFAULT_INDEX;
                Boolean newValue = false;
                activity.submissionRequested.setValue(newValue);

                return handleResult;

            case 5:
                m_2 request = (m_2) this.payload;

                NorsaNiaApp app = (NorsaNiaApp) request.b;
                Intent intent = new Intent(app, GeofenceReceiver.class);

                app = (NorsaNiaApp) request.b;
                // Request code 1001 identifies this broadcast. 0x0A000000 combines the platform
                // flags FLAG_UPDATE_CURRENT (0x08000000) and FLAG_MUTABLE (0x02000000).
                PendingIntent geoPending = PendingIntent.getBroadcast(app, 1001, intent, 0x0A000000);

                return geoPending;

            case 6:
                o_2 continuation = (o_2) this.payload;

                continuation.getClass();

                String cycles = H1.b_2.a;

                HashSet i = new HashSet();
                i.addAll(continuation.f);

                HashSet j = o_2.b0(continuation);
                boolean hasCycle = false;

                Iterator iterator = i.iterator();
                while (true) {
                    if (!iterator.hasNext()) {
                        i.removeAll(continuation.f);
                        break;
                    }
                    // A name found both in continuation.f and in the set from o_2.b0 counts as a
                    // cycle. The continuation is then rejected with IllegalStateException before
                    // any database work.
                    if (j.contains((String) iterator.next())) {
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

                r_2 tracker = continuation.b;

                WorkDatabase workDb = tracker.d;
                // c(), p() and k() bracket the enqueue. k() sits in finally, so it runs even when
                // C.m or H1.b_2.a throws, and p() is then skipped.
                workDb.c();

                boolean enqueued;
                try {
                    C.m(workDb, tracker.c, continuation);
                    enqueued = H1.b_2.a(continuation);
                    workDb.p();
                } finally {
                    workDb.k();
                }

                // Scheduling happens only when enqueue returned true, and only after the database
                // block has closed.
                if (enqueued) {
                    y1.j_2.b(tracker.c, tracker.d, tracker.f);
                }

                return handleResult;

            default:
                r_2 scheduler = (r_2) this.payload;
                scheduler.getClass();

                int sdk = Build.VERSION.SDK_INT;

                String scheduleMutex = B1.g_2.i;
                Context ctx = scheduler.b;

                // From API 34, every job on the scheduler from B1.b_2.b is cancelled first.
                if (sdk >= 34) {
                    JobScheduler jsb = B1.b_2.b(ctx);

                    jsb.cancelAll();
                }

                Object scheduler_ = ctx.getSystemService("jobscheduler");

                JobScheduler jss = (JobScheduler) scheduler_;

                ArrayList jobs = B1.g_2.d(ctx, jss);
                // Each listed job is then passed by id to B1.g_2.c. A null or empty list skips
                // this loop.
                if (jobs != null && !jobs.isEmpty()) {

                    Iterator jobIterator = jobs.iterator();
                    while (jobIterator.hasNext()) {

                        JobInfo job = (JobInfo) jobIterator.next();

                        int id = job.getId();
                        B1.g_2.c(jss, id);
                    }
                }

                workDb = scheduler.d;
                q_2 dao = workDb.u();
                WorkDatabase wdb = dao.a;

                wdb.b();
                m1.r_2 update_statement = dao.m;

                // The statement runs between c() and k(). The outer finally returns it via m(stmt)
                // even if execution throws.
                s1.i_2 stmt = update_statement.a();
                try {
                    wdb.c();
                    try {
                        stmt.a();
                        wdb.p();
                    } finally {
                        wdb.k();
                    }
                } finally {
                    update_statement.m(stmt);
                }

                // Scheduling runs only after the statement block has finished.
                y1.j_2.b(scheduler.c, workDb, scheduler.f);
                return handleResult;
        }
    }
}
