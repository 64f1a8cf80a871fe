package app.dashboard;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.runtime.MutableLongState;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.core.content.ContextCompat;

import app.compliance2.ComplianceResult;

import di.AppDependencies;

import geofence.GeofenceManager;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

/**
 * The Dashboard's LazyColumn content (AbstractDecoder.ShiftStatusCard): the live shift card or the
 * hospital picker, this week's summary, "My next calls" (only with a last name), "On call tonight",
 * the location-permission card while auto-tracking lacks "Allow all the time" location, and the
 * upload button, which runs onLogNow.
 */
public final class ShiftStatusContent implements Function1 {
    public final String residentId;
    public final State shiftState;
    public final MutableLongState now;
    public final State hospitalsState;
    public final ComplianceResult compliance;
    public final Function0 onLogNow;

    public ShiftStatusContent(String residentId, State shiftState, MutableLongState now, State hospitalsState, ComplianceResult compliance, Function0 onLogNow) {
        this.residentId = residentId;
        this.shiftState = shiftState;
        this.now = now;
        this.hospitalsState = hospitalsState;
        this.compliance = compliance;
        this.onLogNow = onLogNow;
    }

    @Override // Function1
    public final Object invoke(Object obj) {
        LazyListScope lazyList = (LazyListScope) obj;
        Intrinsics.checkNotNullParameter(lazyList, "$this$LazyColumn");
        lazyList.item(null, null, (Function3) new ComposableLambdaImpl(-1179498453, true, new ScheduleSections(this.shiftState, this.now, this.hospitalsState)));
        lazyList.item(null, null, (Function3) new ComposableLambdaImpl(1427010522, true, new HoursWarningContent(0, this.compliance)));
        // The calls are found by the last name, so without one the card has nothing to show.
        if (!StringsKt.isBlank(this.residentId)) {
            lazyList.item(null, null, (Function3) new ComposableLambdaImpl(-2098405907, true, new TextLambda(this.residentId, 0)));
        }
        lazyList.item(null, null, (Function3) new ComposableLambdaImpl(1873205390, true, new DashboardItemContent(0)));
        GeofenceManager geofenceManager = AppDependencies.geofenceManager;
        if (geofenceManager == null) {
            Intrinsics.throwUninitializedPropertyAccessException("geofenceManager");
            throw null;
        }
        // Geofences need "Allow all the time", its own permission from API 29; before that fine
        // location covers it.
        String permission = Build.VERSION.SDK_INT >= 29 ? Manifest.permission.ACCESS_BACKGROUND_LOCATION : Manifest.permission.ACCESS_FINE_LOCATION;
        if (ContextCompat.checkSelfPermission(geofenceManager.app, permission) != PackageManager.PERMISSION_GRANTED) {
            lazyList.item(null, null, (Function3) new ComposableLambdaImpl(-813617204, true, new DashboardItemContent(1)));
        }
        lazyList.item(null, null, (Function3) new ComposableLambdaImpl(742118306, true, new UploadSheetContent(this.onLogNow, 0)));
        return Unit.INSTANCE;
    }
}
