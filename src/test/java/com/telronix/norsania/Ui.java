/*
 * Finds and drives Compose UI in Robolectric tests through the semantics tree rather than through
 * views. Each query first runs pending main-looper work with idle. It then walks every window root
 * that WindowManagerGlobal lists, down to the Compose roots, and flattens their semantics nodes
 * parent-first. text folds a node's content description, text and editable text into one string,
 * and the finders match that string by substring. click and type invoke the matched node's
 * semantics action and then idle again, so the next query sees the resulting state.
 */
package com.telronix.norsania;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.WindowManagerGlobal;
import androidx.compose.ui.node.RootForTest;
import androidx.compose.ui.semantics.AccessibilityAction;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsConfiguration;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.text.AnnotatedString;
import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/** Reads and drives the Compose screens of every window (activity, dialogs, sheets) through semantics. */
public final class Ui {
    /**
     * Only static helpers; the class is never instantiated.
     */
    private Ui() {
    }

    /**
     * Runs what the main looper has due, a bounded number of tasks: an open popup (a dropdown menu)
     * keeps posting layout passes, so waiting for an empty queue would never end.
     */
    public static void idle() {
        org.robolectric.shadows.ShadowLooper looper = shadowOf(Looper.getMainLooper());
        // The loop stops as soon as the queue is idle, so a quiet screen costs nothing; with a
        // popup posting layout passes, the 500-task cap ends the loop and leaves later tasks
        // queued for the next call.
        for (int i = 0; i < 500 && !looper.isIdle(); i++) {
            looper.runOneTask();
        }
    }

    /** Merged semantics nodes of every Compose root in every window, in tree order. */
    public static List<SemanticsNode> nodes() {
        // Idling first makes the snapshot include recomposition caused by earlier state changes.
        idle();
        List<SemanticsNode> out = new ArrayList<>();
        WindowManagerGlobal windows = WindowManagerGlobal.getInstance();
        // Windows are visited in the order getViewRootNames returns, and the finders that take the
        // first match depend on that order.
        for (String name : windows.getViewRootNames()) {
            collectRoots(windows.getRootView(name), out);
        }
        return out;
    }

    /**
     * Depth-first search for Compose roots; the search does not go below a Compose root, so a view
     * nested inside one is never treated as another root.
     */
    private static void collectRoots(View view, List<SemanticsNode> out) {
        if (view instanceof RootForTest) {
            walk(((RootForTest) view).getSemanticsOwner().getRootSemanticsNode(), out);
            return;
        }
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collectRoots(group.getChildAt(i), out);
            }
        }
    }

    /**
     * Pre-order: a node is added before its children, so a parent always precedes its descendants
     * in the list.
     */
    private static void walk(SemanticsNode node, List<SemanticsNode> out) {
        out.add(node);
        for (SemanticsNode child : node.getChildren()) {
            walk(child, out);
        }
    }

    /**
     * Content description entries come first, then each text entry, then the editable text,
     * separated by single spaces; the separator is skipped while the builder is empty. Example:
     * description ["Edit"] and text ["Save"] give "Edit Save". Returns an empty string when none
     * of the three is set.
     */
    public static String text(SemanticsNode node) {
        SemanticsConfiguration config = node.getConfig();
        StringBuilder sb = new StringBuilder();
        if (config.contains(SemanticsProperties.INSTANCE.getContentDescription())) {
            sb.append(String.join(" ", config.get(SemanticsProperties.INSTANCE.getContentDescription())));
        }
        if (config.contains(SemanticsProperties.INSTANCE.getText())) {
            for (AnnotatedString s : config.get(SemanticsProperties.INSTANCE.getText())) {
                sb.append(sb.length() > 0 ? " " : "").append(s.getText());
            }
        }
        if (config.contains(SemanticsProperties.INSTANCE.getEditableText())) {
            sb.append(sb.length() > 0 ? " " : "").append(config.get(SemanticsProperties.INSTANCE.getEditableText()).getText());
        }
        return sb.toString();
    }

    /** Every text shown, one entry per node. */
    public static List<String> texts() {
        List<String> out = new ArrayList<>();
        for (SemanticsNode node : nodes()) {
            String t = text(node);
            // Nodes with nothing to show are dropped, so positions in this list count only nodes
            // that carry text.
            if (!t.isEmpty()) {
                out.add(t);
            }
        }
        return out;
    }

    /**
     * Each node's text is tested separately, so a fragment split across two nodes is not found.
     */
    public static boolean shows(String fragment) {
        for (String t : texts()) {
            if (t.contains(fragment)) {
                return true;
            }
        }
        return false;
    }

    public static boolean enabled(SemanticsNode node) {
        // Enabled here means only that the Disabled property is absent.
        return !node.getConfig().contains(SemanticsProperties.INSTANCE.getDisabled());
    }

    /** The first node with a click action whose text contains the fragment. */
    public static SemanticsNode clickable(String fragment) {
        for (SemanticsNode node : nodes()) {
            // Returns the first match in nodes() order, so an earlier window or an earlier node
            // wins when several match.
            if (node.getConfig().contains(SemanticsActions.INSTANCE.getOnClick()) && text(node).contains(fragment)) {
                return node;
            }
        }
        // The failure message lists every visible text, to show what was on screen instead.
        throw new AssertionError("nothing clickable shows \"" + fragment + "\" in " + texts());
    }

    public static void click(String fragment) {
        AccessibilityAction<Function0<Boolean>> action = clickable(fragment).getConfig().get(SemanticsActions.INSTANCE.getOnClick());
        // Calls the click lambda directly, so no touch is sent and hit testing plays no part.
        action.getAction().invoke();
        idle();
    }

    /** Replaces the text of the first text field whose label or text contains the fragment. */
    public static void type(String fragment, String value) {
        for (SemanticsNode node : nodes()) {
            // The fragment is matched against the field's combined Text and EditableText.
            if (node.getConfig().contains(SemanticsActions.INSTANCE.getSetText()) && text(node).contains(fragment)) {
                AccessibilityAction<Function1<AnnotatedString, Boolean>> action = node.getConfig().get(SemanticsActions.INSTANCE.getSetText());
                // SetText replaces the whole value; empty span and paragraph lists give plain
                // text.
                action.getAction().invoke(new AnnotatedString(value, java.util.Collections.emptyList(), java.util.Collections.emptyList()));
                idle();
                return;
            }
        }
        throw new AssertionError("no text field shows \"" + fragment + "\" in " + texts());
    }
}
