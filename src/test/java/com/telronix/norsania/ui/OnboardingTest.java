package com.telronix.norsania.ui;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.SharedPreferences;
import com.telronix.norsania.MainActivity;
import com.telronix.norsania.Ui;
import di.AppDependencies;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;

/**
 * Onboarding, on the first run: welcome, notifications, location, background location, last name, finish. Runs on
 * SDK 35 only (the one android-all here), so the notification step always asks (API 33+) and the
 * background step always asks (API 29+); the lower-API branches that skip the request are not run.
 */
@RunWith(host.HostRunner.class)
@Config(qualifiers = "w411dp-h891dp")
public class OnboardingTest {
    private SharedPreferences prefs;
    private MainActivity activity;

    @Before
    public void freshInstall() {
        prefs = AppDependencies.prefs.preferences;
        // The feeds refreshed on resume go to a closed loopback port, not the network.
        prefs.edit().putString("schedules.baseUrl", "http://127.0.0.1:9/").commit();
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /** Grants or denies what the last request asked for, then answers it as the system does. */
    private String[] answer(boolean grant) {
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        String[] asked = request.requestedPermissions;
        if (grant) {
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(asked);
        } else {
            shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(asked);
        }
        int[] results = new int[asked.length];
        for (int i = 0; i < asked.length; i++) {
            results[i] = activity.checkSelfPermission(asked[i]);
        }
        activity.onRequestPermissionsResult(request.requestCode, asked, results);
        Ui.idle();
        return asked;
    }

    private void onPage(String title) {
        assertEquals(title, Ui.texts().get(0));
    }

    @Test
    public void everyStepInOrderWithPermissionsAnswered() {
        onPage("Welcome to NorsaNia");
        Ui.click("Get started");
        onPage("Notifications");
        Ui.click("Allow notifications");
        assertArrayEquals(new String[] {Manifest.permission.POST_NOTIFICATIONS}, answer(false));
        // Denied, and still on to the next step.
        onPage("Location");
        Ui.click("Allow location");
        assertArrayEquals(new String[] {Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION}, answer(true));
        onPage("Background location");
        Ui.click("Allow all the time");
        assertArrayEquals(new String[] {Manifest.permission.ACCESS_BACKGROUND_LOCATION}, answer(true));
        onPage("Your last name");
        Ui.type("Last name", "  Smith  ");
        Ui.click("Continue");
        assertEquals("Smith", prefs.getString("duty_tracker_garmerex_resident_identifier", null));
        onPage("You're all set");
        assertFalse(prefs.getBoolean("onboarding.v1Completed", false));

        Ui.click("Start tracking");
        assertTrue(prefs.getBoolean("onboarding.v1Completed", false));
        // With location granted the sync went past its permission checks to the geofencing client.
        assertTrue(AppDependencies.geofenceManager.pendingIntent.isInitialized());
        assertTrue(Ui.shows("This week"));
        assertTrue(Ui.texts().containsAll(java.util.List.of("Dashboard", "Schedule", "Settings")));
    }

    @Test
    public void skipsLeadPastBackgroundLocationAndABlankNameIsSavedEmpty() {
        Ui.click("Get started");
        Ui.click("Skip");
        onPage("Location");
        // Skipping location also skips "all the time" location, which needs it.
        Ui.click("Skip");
        onPage("Your last name");
        assertNull(shadowOf(activity).getLastRequestedPermission());
        Ui.type("Last name", "   ");
        Ui.click("Continue");
        assertEquals("", prefs.getString("duty_tracker_garmerex_resident_identifier", null));
        onPage("You're all set");

        Ui.click("Start tracking");
        assertTrue(prefs.getBoolean("onboarding.v1Completed", false));
        assertFalse(AppDependencies.geofenceManager.pendingIntent.isInitialized());
        assertTrue(Ui.shows("This week"));
    }
}
