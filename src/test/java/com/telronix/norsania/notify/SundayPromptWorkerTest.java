/*
 * Tests the weekly unique work "garmerex-sunday-prompt". It finds the enqueued work, checks that
 * it repeats every week, and runs it once through runPeriodic. It then checks what the worker
 * posted as notification 12. The prompt appears only when the notification permission is granted
 * and the notifications switch in preferences is not off.
 */
package com.telronix.norsania.notify;

import static com.telronix.norsania.geo.GeoHost.posted;
import static com.telronix.norsania.geo.GeoHost.runPeriodic;
import static com.telronix.norsania.geo.GeoHost.shown;
import static com.telronix.norsania.geo.GeoHost.work;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Notification;
import android.content.Intent;
import androidx.work.ListenableWorker;
import androidx.work.WorkInfo;
import com.telronix.norsania.MainActivity;
import com.telronix.norsania.geo.GeoHost;
import di.AppDependencies;
import org.junit.Test;
import org.junit.runner.RunWith;

/** The weekly prompt that NorsaNiaApp enqueues as garmerex-sunday-prompt. */
@RunWith(host.HostRunner.class)
public class SundayPromptWorkerTest {

    @Test
    public void thePromptOpensTheWeeklySubmission() throws Exception {
        shadowOf(GeoHost.app()).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        WorkInfo weekly = work("garmerex-sunday-prompt", WorkInfo.State.ENQUEUED);
        assertEquals(WorkInfo.State.ENQUEUED, weekly.getState());
        // 7 × 24 × 3,600,000 ms = 604,800,000 ms, one week.
        assertEquals(7 * 24 * 3_600_000L, weekly.getPeriodicityInfo().getRepeatIntervalMillis());

        // A run succeeds and posts on the "garmerex" channel.
        assertEquals(ListenableWorker.Result.success(), runPeriodic(weekly));
        Notification prompt = posted(12);
        assertEquals("garmerex", prompt.getChannelId());
        assertEquals("Time to file this week's hours / Weekly prompt at noon to review and submit.", shown(prompt));
        // The content intent's saved Intent opens MainActivity with openSubmission set, so a tap
        // goes straight to the weekly submission.
        Intent open = shadowOf(prompt.contentIntent).getSavedIntent();
        assertEquals(MainActivity.class.getName(), open.getComponent().getClassName());
        assertTrue(open.getBooleanExtra("openSubmission", false));
    }

    @Test
    public void noPromptWhenSwitchedOffOrNotAllowed() throws Exception {
        WorkInfo weekly = work("garmerex-sunday-prompt", WorkInfo.State.ENQUEUED);
        runPeriodic(weekly);
        assertNull(posted(12));

        shadowOf(GeoHost.app()).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        AppDependencies.prefs.preferences.edit().putBoolean("GarmeRex.notificationsEnabled", false).commit();
        runPeriodic(weekly);
        assertNull(posted(12));
    }
}
