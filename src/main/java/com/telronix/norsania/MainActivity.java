/*
 * Hosts the app's Compose UI and records requests to open the submission screen. onCreate and
 * onNewIntent both read the boolean extra "openSubmission", and this class only ever sets
 * submissionRequested to true, so a request that arrives while the activity is already running
 * reaches the composed content through that state. onCreate installs the composable content. It
 * reuses a ComposeView already at the root of the content frame, or else creates one and attaches
 * it after registering the view-tree owners. Each onResume gets the lifecycle's coroutine scope
 * and launches a ResumeTask in it.
 */
package com.telronix.norsania;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.ComponentActivity;
import androidx.compose.ui.platform.ComposeView;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleCoroutineScopeImpl;
import androidx.lifecycle.ViewTreeLifecycleOwner;
import androidx.lifecycle.ViewTreeViewModelStoreOwner;
import androidx.savedstate.ViewTreeSavedStateRegistryOwner;

import app.MainScreenContent;
import app.ResumeTask;

import java.util.concurrent.atomic.AtomicReference;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.SupervisorKt;

public final class MainActivity extends ComponentActivity {
    public static final int $stable;

    /** Set when the activity is opened with the openSubmission extra. */
    public final MutableState<Boolean> submissionRequested = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());

    static {
        $stable = 0;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getIntent() is checked for null before the extra is read, and a missing extra reads as
        // false.
        Intent launchIntent = getIntent();
        if (launchIntent != null && launchIntent.getBooleanExtra("openSubmission", false)) {
            submissionRequested.setValue(Boolean.TRUE);
        }
        MainScreenContent screenContent = new MainScreenContent(this, 1);
        Function2 content = new ComposableLambdaImpl(-70783403, true, screenContent);
        // The library keeps its default layout params private; they are these (WRAP_CONTENT both ways).
        ViewGroup.LayoutParams defaultLayoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // If the content frame has no child yet, getChildAt(0) returns null and the instanceof
        // test below fails, so a new ComposeView is created.
        View existing = ((ViewGroup) getWindow().getDecorView().findViewById(android.R.id.content)).getChildAt(0);
        ComposeView composeView;
        if (existing instanceof ComposeView) {
            composeView = (ComposeView) existing;
        } else {
            composeView = null;
        }
        if (composeView != null) {
            // A null parent context leaves the view to find its composition parent from its window
            // once it is attached.
            composeView.setParentCompositionContext(null);
            composeView.setContent(content);
        } else {
            ComposeView newView = new ComposeView(this);
            newView.setParentCompositionContext(null);
            newView.setContent(content);
            View decorView = getWindow().getDecorView();
            // Register this activity as the view tree's owners where none is set yet.
            if (ViewTreeLifecycleOwner.get(decorView) == null) {
                ViewTreeLifecycleOwner.set(decorView, this);
            }
            if (ViewTreeViewModelStoreOwner.get(decorView) == null) {
                // The owner is stored with setTag under the library's tag id, which is the key
                // ViewTreeViewModelStoreOwner.get reads back.
                decorView.setTag(R.id.view_tree_view_model_store_owner, this);
            }
            if (ViewTreeSavedStateRegistryOwner.get(decorView) == null) {
                decorView.setTag(R.id.view_tree_saved_state_registry_owner, this);
            }
            // This runs after the owner tags are set, so the ComposeView finds them through the
            // view tree when it is attached to the window.
            setContentView(newView, defaultLayoutParams);
        }
    }

    @Override
    public final void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Runs when an existing instance gets a new intent. Writing the snapshot state makes
        // composables that read submissionRequested recompose. A false or absent extra leaves the
        // current value, so an earlier request stays pending.
        if (intent.getBooleanExtra("openSubmission", false)) {
            submissionRequested.setValue(Boolean.TRUE);
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        Lifecycle lifecycle = getLifecycle();
        LifecycleCoroutineScopeImpl scope;
        // Reuse the lifecycle's scope, or create and publish one.
        publish: while (true) {
            // The lifecycle keeps at most one scope in this AtomicReference, so every resume after
            // the first takes the break below and reuses that scope.
            AtomicReference scopeRef = lifecycle.getInternalScopeRef();
            scope = (LifecycleCoroutineScopeImpl) scopeRef.get();
            if (scope != null) {
                break;
            }
            // With a SupervisorJob, one failed child coroutine does not cancel the scope's other
            // children. Dispatchers.Main.immediate runs launched work at once when the caller is
            // already on the main thread.
            CompletableJob job = SupervisorKt.SupervisorJob(null);
            CoroutineContext scopeContext = job.plus(Dispatchers.getMain().getImmediate());
            scope = new LifecycleCoroutineScopeImpl(lifecycle, scopeContext);
            do {
                // compareAndSet publishes the new scope only if no scope was set in the meantime,
                // and register() runs only for the published one, so the lifecycle observer is
                // added once.
                if (scopeRef.compareAndSet(null, scope)) {
                    // register() launches the observer registration on Dispatchers.Main.immediate.
                    scope.register();
                    break publish;
                }
            } while (scopeRef.get() == null);
        }
        // A ResumeTask is launched on every resume. With CoroutineStart.DEFAULT on the immediate
        // main dispatcher, it can start running before onResume returns.
        BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ResumeTask(this, null));
    }
}
