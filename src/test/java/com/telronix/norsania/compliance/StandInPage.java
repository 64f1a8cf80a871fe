package com.telronix.norsania.compliance;

import static org.robolectric.Shadows.shadowOf;

import android.webkit.ValueCallback;
import android.webkit.WebView;
import app.garmerex.SubmitWebViewClient;
import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.BooleanSupplier;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import org.json.JSONObject;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowWebView;

/**
 * Robolectric's WebView runs no pages: this plays the GarmeRex stand-in (stubs/garmerex) for a
 * GarmeRexSession, as its pages answer the ten scripts. Page loads are finished through the
 * session's SubmitWebViewClient, scripts answered through evaluateJavascript's callback.
 */
final class StandInPage {
    private static final Pattern ENTRY = Pattern.compile(
            "startDay: (\\d),\\s+endDay: (\\d),\\s+start: '(\\d\\d):(\\d\\d)',\\s+end: '(\\d\\d):(\\d\\d)'");
    private static final Pattern WEEK = Pattern.compile("\\}\\)\\(\"([0-9-]{10})\"");

    /** Asset name -> an answer that replaces the stand-in's (a page that changed). */
    final Map<String, String> answers = new HashMap<>();
    /** Asset name -> the last script evaluated from it, placeholders filled. */
    final Map<String, String> scripts = new HashMap<>();
    final List<String> loads = new ArrayList<>();
    /** Page loads never finish (no network). */
    boolean stalled;
    private boolean gate = true;
    private boolean signedIn;
    private boolean flagged;
    private ValueCallback<String> answered;

    /**
     * Runs the session until done: idle runs the main looper (the wizard's dispatcher has no delay of
     * its own, so its delays pass in real time; Dispatchers.Main's pass on the looper's clock). A page
     * takes some turns to load, and no script may run before it has.
     */
    void drive(WebView web, BooleanSupplier done, Runnable idle) throws Exception {
        ShadowWebView shadow = shadowOf(web);
        int loading = 0;
        for (int i = 0; i < 2000 && !done.getAsBoolean(); i++) {
            Thread.sleep(10);
            idle.run();
            ValueCallback<String> callback = shadow.getLastEvaluatedJavascriptCallback();
            if (callback != null && callback != answered) {
                answered = callback;
                String script = shadow.getLastEvaluatedJavascript();
                String name = assetOf(script);
                if (loading > 0) {
                    throw new AssertionError(name + " ran before " + shadow.getLastLoadedUrl() + " had loaded");
                }
                scripts.put(name, script);
                String answer = answers.containsKey(name) ? answers.get(name) : answer(name, script);
                callback.onReceiveValue(answer.matches("\\d+") ? answer : JSONObject.quote(answer));
            }
            SubmitWebViewClient client = (SubmitWebViewClient) shadow.getWebViewClient();
            if (loading > 0 && ++loading > 15) {
                loading = 0;
                client.onPageFinished(web, shadow.getLastLoadedUrl());
            } else if (loading == 0 && client != null && client.session.navigating && !stalled) {
                loads.add(shadow.getLastLoadedUrl());
                client.onPageStarted(web, shadow.getLastLoadedUrl(), null);
                loading = 1;
            }
        }
    }

    private String answer(String name, String script) {
        switch (name) {
            case "dismiss_mobile_gate.js":
                boolean shown = gate && !signedIn;
                gate = false;
                return shown ? "clicked" : "none";
            case "is_login_page.js":
                return signedIn ? "other" : "login";
            case "login_fill.js":
                signedIn = script.contains("(\"resident\", \"stand-in-password\")");
                return "submitted";
            case "select_week.js":
                // The stand-in's timesheet opens at this week.
                return "shown " + week(script);
            case "read_week_start.js":
                return week(scripts.get("select_week.js"));
            case "fill_entries.js":
                // The stand-in flags a week over 80 h, a shift over 28 h or seven days worked.
                Matcher m = ENTRY.matcher(script);
                int rows = 0;
                int total = 0;
                int longest = 0;
                Set<String> days = new HashSet<>();
                while (m.find()) {
                    int[] v = new int[6];
                    for (int g = 0; g < 6; g++) {
                        v[g] = Integer.parseInt(m.group(g + 1));
                    }
                    int minutes = v[1] * 1440 + v[4] * 60 + v[5] - (v[0] * 1440 + v[2] * 60 + v[3]);
                    total += minutes;
                    longest = Math.max(longest, minutes);
                    for (int d = v[0]; d <= v[1]; d++) {
                        days.add("" + d);
                    }
                    rows++;
                }
                flagged = total > 80 * 60 || longest > 28 * 60 || days.size() == 7;
                return "" + rows;
            case "click_submit.js":
                return "clicked";
            case "detect_noncompliance.js":
                return flagged ? "yes" : "no";
            case "reason_form.js":
                flagged = false;
                return "clicked";
            default:
                return flagged ? "reason-pending" : "confirmed|Timesheet submitted";
        }
    }

    private static String week(String script) {
        Matcher m = WEEK.matcher(script);
        return m.find() ? m.group(1) : "";
    }

    /** The asset a script was read from, by its first line. */
    private static String assetOf(String script) throws Exception {
        String first = script.substring(0, script.indexOf('\n'));
        for (String name : RuntimeEnvironment.getApplication().getAssets().list("garmerex")) {
            try (BufferedReader in = new BufferedReader(new InputStreamReader(
                    RuntimeEnvironment.getApplication().getAssets().open("garmerex/" + name), "UTF-8"))) {
                if (first.equals(in.readLine())) {
                    return name;
                }
            }
        }
        throw new AssertionError("not one of the garmerex scripts: " + first);
    }
}
