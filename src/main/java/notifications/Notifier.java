package notifications;

import android.Manifest;
import android.app.PendingIntent;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.core.app.NotificationManagerCompat;
import androidx.core.content.ContextCompat;

import com.telronix.norsania.MainActivity;
import com.telronix.norsania.NorsaNiaApp;
import com.telronix.norsania.notify.ShiftActionReceiver;

/** Builds the PendingIntents of the app's notifications and says whether they may be posted. */
public final class Notifier {
    public final NorsaNiaApp app;

    public Notifier(NorsaNiaApp app) {
        this.app = app;
    }

    /** POST_NOTIFICATIONS is a runtime permission from API 33; the user can also turn notifications off. */
    public final boolean canNotify() {
        if (Build.VERSION.SDK_INT >= 33 && ContextCompat.checkSelfPermission(app, Manifest.permission.POST_NOTIFICATIONS) != PackageManager.PERMISSION_GRANTED) {
            return false;
        }
        return NotificationManagerCompat.from(app).areNotificationsEnabled();
    }

    /** Opens MainActivity; openSubmission=true opens the weekly submission sheet. */
    public final PendingIntent contentIntent(boolean openSubmission) {
        Intent intent = new Intent(app, MainActivity.class)
                .putExtra("openSubmission", openSubmission)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        // Extras do not tell PendingIntents apart, so each value gets its own request code.
        return PendingIntent.getActivity(app, openSubmission ? 1 : 0, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
    }

    /** A broadcast to ShiftActionReceiver with the action and the hospital id (extra "hospitalId"). */
    public final PendingIntent actionIntent(int requestCode, String action, String hospitalId) {
        Intent intent = new Intent(app, ShiftActionReceiver.class)
                .setAction(action)
                .putExtra("hospitalId", hospitalId);
        return PendingIntent.getBroadcast(app, requestCode, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
    }
}
