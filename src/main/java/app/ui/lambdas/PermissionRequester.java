/*
 * Callback with no arguments that starts one runtime permission request through a launcher. On
 * platforms too old for that request, it sets the shared step value directly instead. Kind 0
 * handles the notification permission and every other kind handles background location. Each call
 * returns Unit.
 */
package app.ui.lambdas;

import androidx.activity.result.ActivityResultLauncher;
import androidx.compose.runtime.MutableIntState;

import android.os.Build;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class PermissionRequester implements Function0 {
    /**
     * Used only on the branches that meet the version check. On those branches this class leaves
     * the state untouched.
     */
    public final ActivityResultLauncher launcher;
    public final int kind;
    /**
     * Written only on the branches for older platforms. The values 2 and 4 match the steps that
     * ActionHandler kinds 0 and 1 set.
     */
    public final MutableIntState state;

    public PermissionRequester(ActivityResultLauncher launcher, MutableIntState state, int kind) {
        this.kind = kind;
        this.launcher = launcher;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // POST_NOTIFICATIONS is a runtime request only from API 33. Older platforms
                // set step 2 directly without asking.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    ActivityResultLauncher launcher = this.launcher;
                    launcher.launch("android.permission.POST_NOTIFICATIONS");
                } else {
                    this.state.setIntValue(2);
                }
                return Unit.INSTANCE;

            default:
                // Background location is requested separately only from API 29. Below that, step 4
                // is set without a request.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    ActivityResultLauncher launcher = this.launcher;
                    launcher.launch("android.permission.ACCESS_BACKGROUND_LOCATION");
                } else {
                    this.state.setIntValue(4);
                }
                return Unit.INSTANCE;
        }
    }
}
