package app.ui.lambdas;

import H2.A_2;

import I.g0;

import android.os.Build;

import core.AppDependencies;

public final class PermissionRequester implements U2.a_2 {
    public final d.e_2 permissionHost;
    public final int kind;
    public final g0 state;

    public PermissionRequester(d.e_2 permissionHost, g0 state, int kind) {
        this.kind = kind;
        this.permissionHost = permissionHost;
        this.state = state;
    }

    @Override
    public final Object a() {
        switch (this.kind) {
            case 0:
                // POST_NOTIFICATIONS is a runtime request only from API 33. Older platforms
                // dispatch code 2 directly without asking.
                if (Build.VERSION.SDK_INT >= 33) {
                    d.e_2 host = this.permissionHost;
                    host.L("android.permission.POST_NOTIFICATIONS");
                } else {
                    AppDependencies.dispatch(this.state, 2);
                }
                return A_2.a;

            default:
                // Background location is requested separately only from API 29. Below that, code 4
                // is dispatched without a request.
                if (Build.VERSION.SDK_INT >= 29) {
                    d.e_2 host = this.permissionHost;
                    host.L("android.permission.ACCESS_BACKGROUND_LOCATION");
                } else {
                    AppDependencies.dispatch(this.state, 4);
                }
                return A_2.a;
        }
    }
}
