package com.telronix.norsania.notify;

import android.app.Notification;
import android.content.Context;
import android.content.SharedPreferences;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import com.telronix.norsania.R;

import di.AppDependencies;
import notifications.Notifier;

/** Weekly (Sunday noon) reminder to review and file the week with GarmeRex. */
public final class SundayPromptWorker extends Worker {

    public SundayPromptWorker(Context context, WorkerParameters params) {
        super(context, params);
    }

    @Override
    public final Result doWork() {
        // "Sunday reminder" switch in Settings, on by default.
        boolean enabled = ((SharedPreferences) AppDependencies.prefs.preferences).getBoolean("GarmeRex.notificationsEnabled", true);
        Notifier notifier = AppDependencies.notifier;
        if (enabled && notifier.canNotify()) {
            NotificationCompat.Builder builder = new NotificationCompat.Builder(notifier.app, "garmerex");
            builder.setSmallIcon(R.drawable.ic_notification);
            builder.setContentTitle("Time to file this week's hours");
            builder.setContentText("Weekly prompt at noon to review and submit.");
            // Opens the app with the submission sheet showing.
            builder.setContentIntent(notifier.contentIntent(true));
            builder.setAutoCancel(true);
            Notification notification = builder.build();
            // Id 12 keeps it apart from the shift notices (10 and 11).
            NotificationManagerCompat.from(notifier.app).notify(12, notification);
        }
        return Result.success();
    }
}
