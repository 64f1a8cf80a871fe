/*
 * Launches MainActivity past onboarding and clicks each bottom-bar tab in turn, checking after
 * each click that exactly that tab is marked selected and that its screen content shows.
 */
package com.telronix.norsania.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;
import com.telronix.norsania.MainActivity;
import com.telronix.norsania.Ui;
import di.AppDependencies;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;

/** Navigation: the bottom bar switches Dashboard, Schedule and Settings. */
@RunWith(host.HostRunner.class)
@Config(qualifiers = "w411dp-h2000dp")
public class NavigationTest {
    /** The tab labels whose items show as selected. */
    private static List<String> selectedTabs() {
        List<String> out = new ArrayList<>();
        for (SemanticsNode node : Ui.nodes()) {
            String text = Ui.text(node);
            // Nodes without a Selected property yield false, so only explicitly selected nodes
            // count; the label filter leaves out other selectable nodes.
            if (node.getConfig().getOrElseNullable(SemanticsProperties.INSTANCE.getSelected(), () -> false) == Boolean.TRUE
                    && List.of("Dashboard", "Schedule", "Settings").contains(text)) {
                out.add(text);
            }
        }
        return out;
    }

    @Test
    public void tabsSwitchTheScreen() {
        // The flag skips onboarding; port 9 on loopback is closed, so resume refreshes fail
        // quickly instead of waiting.
        AppDependencies.prefs.preferences.edit()
                .putBoolean("onboarding.v1Completed", true)
                .putString("schedules.baseUrl", "http://127.0.0.1:9/")
                .commit();
        Robolectric.buildActivity(MainActivity.class).setup();
        // A one-element list proves that no other tab is selected at the same time.
        assertEquals(List.of("Dashboard"), selectedTabs());
        assertTrue(Ui.shows("This week"));

        Ui.click("Schedule");
        assertEquals(List.of("Schedule"), selectedTabs());
        assertTrue(Ui.shows("No shifts this week."));

        Ui.click("Settings");
        assertEquals(List.of("Settings"), selectedTabs());
        assertTrue(Ui.shows("Add hospital"));

        Ui.click("Dashboard");
        assertEquals(List.of("Dashboard"), selectedTabs());
        assertTrue(Ui.shows("This week"));
    }
}
