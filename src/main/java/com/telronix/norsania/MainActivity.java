package com.telronix.norsania;

import G1.f_2;

import I.W_2;
import I.d_2;
import I.j0_2;

import Q.a_2;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.M_2;
import androidx.lifecycle.p_2;
import androidx.lifecycle.q_2;
import androidx.lifecycle.x_2;

import app.MainScreenContent;
import app.ResumeTask;

import c.n_2;

import d.c_2;

import g3.E_2;
import g3.m0_2;

import java.util.concurrent.atomic.AtomicReference;

import l3.m_2;

import n3.e_2;

import t0.i0_2;

public final class MainActivity extends n_2 {
    public static final int $stable;

    /** Set when the activity is opened with the openSubmission extra. */
    public final j0_2 submissionRequested = d_2.I(Boolean.FALSE, W_2.i);

    static {
        $stable = 0;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent launchIntent = getIntent();
        // getIntent can be null. A launch without the extra leaves the flag false.
        if (launchIntent != null && launchIntent.getBooleanExtra("openSubmission", false)) {
            submissionRequested.setValue(Boolean.TRUE);
        }
        MainScreenContent screenContent = new MainScreenContent(this, 1);
        a_2 content = new a_2(-70783403, screenContent, true);
        ViewGroup.LayoutParams defaultLayoutParams = c_2.a;
        View existing = ((ViewGroup) getWindow().getDecorView().findViewById(android.R.id.content)).getChildAt(0);
        i0_2 composeView;
        // An existing content view is reused, so its content is replaced instead of a second view
        // being added.
        if (existing instanceof i0_2) {
            composeView = (i0_2) existing;
        } else {
            composeView = null;
        }
        if (composeView != null) {
            composeView.setParentCompositionContext(null);
            composeView.setContent(content);
        } else {
            i0_2 newView = new i0_2(this);
            newView.setParentCompositionContext(null);
            newView.setContent(content);
            View decorView = getWindow().getDecorView();
            // Register this activity as the view tree's owners where none is set yet.
            if (M_2.d(decorView) == null) {
                M_2.g(decorView, this);
            }
            if (M_2.e(decorView) == null) {
                decorView.setTag(2131099743, this);
            }
            if (U1.a_2.k0(decorView) == null) {
                decorView.setTag(2131099742, this);
            }
            // The owners are registered on the decor view before the new view is attached, so the
            // composition can find them when it starts.
            setContentView(newView, c_2.a);
        }
    }

    @Override
    public final void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // onNewIntent does not change what getIntent returns, so the flag is set directly from the
        // new intent. The shown code only ever sets it to true.
        if (intent.getBooleanExtra("openSubmission", false)) {
            submissionRequested.setValue(Boolean.TRUE);
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        x_2 lifecycle = this.d_3;
        q_2 scope;
        // Reuse the lifecycle's scope, or create and publish one.
        publish: while (true) {
            AtomicReference scopeRef = lifecycle.a;
            scope = (q_2) scopeRef.get();
            if (scope != null) {
                break;
            }
            m0_2 job = new m0_2(null);
            e_2 dispatcher = E_2.a;
            L2.i_2 scopeContext = f_2.D(job, m_2.a.i);
            scope = new q_2(lifecycle, scopeContext);
            do {
                if (scopeRef.compareAndSet(null, scope)) {
                    e_2 registerDispatcher = E_2.a;
                    g3.x_2.t(scope, m_2.a.i, null, new p_2(scope, null), 2);
                    break publish;
                }
            } while (scopeRef.get() == null);
        }
        // Runs on every resume, not once per activity.
        g3.x_2.t(scope, null, null, new ResumeTask(this, null), 3);
    }
}
