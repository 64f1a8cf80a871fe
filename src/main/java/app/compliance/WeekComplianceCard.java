package app.compliance;

import android.content.Context;

import androidx.compose.foundation.layout.FillElement;

import F.k0_2;

import F.r2_2;

import F.w_2;

import F.x_2;

import H2.A_2;

import I.W_2;

import I.c0_2;

import I.l_2;

import I.p_2;

import U.n_2;

import V2.i_2;

import app.dashboard.StateUpdater;

import app.garmerex.GateResult;

import app.theme.ThemeColors;

import java.time.LocalDate;

import r.s_2;

/**
 * Card body: a heading, one bullet per violation, then two full-width buttons. One runs the
 * cap-and-scale action and the other hands stepState to StateUpdater.
 */
public final class WeekComplianceCard implements U2.f_2 {
    public final l3.c_2 viewModel;
    public final GateResult problems;
    public final Context context;
    public final LocalDate today;
    public final c0_2 shiftsState;
    public final c0_2 stepState;
    public final c0_2 acknowledgedState;
    public final c0_2 reasonText;
    public final c0_2 overlapState;
    public final c0_2 reviewState;
    public final c0_2 doneState;
    public final c0_2 errorState;

    public WeekComplianceCard(GateResult problems, l3.c_2 viewModel, Context context, LocalDate today, c0_2 shiftsState, c0_2 stepState, c0_2 acknowledgedState, c0_2 reasonText, c0_2 overlapState, c0_2 reviewState, c0_2 doneState, c0_2 errorState) {
        this.problems = problems;
        this.viewModel = viewModel;
        this.context = context;
        this.today = today;
        this.shiftsState = shiftsState;
        this.stepState = stepState;
        this.acknowledgedState = acknowledgedState;
        this.reasonText = reasonText;
        this.overlapState = overlapState;
        this.reviewState = reviewState;
        this.doneState = doneState;
        this.errorState = errorState;
    }

    @Override
    public final Object d(Object obj, Object obj2, Object obj3) {
        l3.c_2 viewModel = this.viewModel;
        c0_2 stepState = this.stepState;
        Context context = this.context;
        LocalDate today = this.today;
        c0_2 acknowledgedState = this.acknowledgedState;
        c0_2 reasonText = this.reasonText;
        c0_2 overlapState = this.overlapState;
        c0_2 reviewState = this.reviewState;
        c0_2 doneState = this.doneState;
        c0_2 errorState = this.errorState;

        s_2 norsaNiaCard = (s_2) obj;
        p_2 composer = (p_2) obj2;
        int intValue = ((Number) obj3).intValue();
        i_2.e(norsaNiaCard, "$this$DTCard");
        // Flags 16 give 16 & 17 = 16, so the body may be skipped. Flags with the low bit set
        // always draw it.
        if ((intValue & 17) != 16 || !composer.y()) {
            GateResult problems = this.problems;
            r2_2.b("Week isn't ACGME-compliant", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ThemeColors.headlineStyle, composer, 6, 0, 65534);
            r.c_2.a(composer, androidx.compose.foundation.layout.c_2.c(n_2.a, 6));
            // Each R call here is paired with a q(false) call further down. Keep the pairs intact
            // when adding or moving content.
            composer.R(-148315955);
            // With no violations only the heading is shown, followed by the buttons.
            for (String message : problems.violations) {
                r2_2.b("\u2022 " + message, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, B0.K_2.a(ThemeColors.bodyStyle, ThemeColors.bodyColor, 0L, null, null, 0L, 0L, null, null, 16777214), composer, 0, 0, 65534);
            }
            composer.q(false);
            r.c_2.a(composer, androidx.compose.foundation.layout.c_2.c(n_2.a, 12));
            r.K_2 contentPadding = x_2.a;
            w_2 buttonColors = x_2.a(ThemeColors.buttonColor, composer);
            FillElement fillElement = androidx.compose.foundation.layout.c_2.a;
            composer.R(-148309807);
            // Only viewModel, context and today are compared. The cached action keeps its earlier
            // state holders until one of these three changes.
            boolean changed = composer.i(viewModel) | composer.i(context) | composer.i(today);
            Object cached = composer.H();
            W_2 sentinel = l_2.a;
            // Rebuild the cached action when its inputs changed or nothing is remembered yet
            if (changed || cached == sentinel) {
                // The argument order matches the constructor that sets index 2, which is the
                // capping and scaling path. Reordering the arguments selects another behaviour.
                cached = new ShiftsRecalculator(
                        this.shiftsState,
                        viewModel,
                        stepState,
                        context,
                        today,
                        acknowledgedState,
                        reasonText,
                        overlapState,
                        reviewState,
                        doneState,
                        errorState);
                composer.b0(cached);
            }
            U2.a_2 function0 = (U2.a_2) cached;
            composer.q(false);


            k0_2.b(function0, fillElement, false, null, buttonColors, null, null, null, null, ComplianceButtons.makeCompliantButton, composer, 805306416, 492);
            r.c_2.a(composer, androidx.compose.foundation.layout.c_2.c(n_2.a, 8));
            composer.R(-148286204);
            Object cached2 = composer.H();
            // Built only while the slot is empty and never rebuilt afterwards, so a different
            // stepState passed later would not reach this action.
            if (cached2 == sentinel) {
                cached2 = new StateUpdater(stepState, 21);
                composer.b0(cached2);
            }
            U2.a_2 function02 = (U2.a_2) cached2;
            composer.q(false);
            k0_2.e(function02, fillElement, false, null, null, null, null, null, null, ComplianceButtons.logAsIsButton, composer, 805306422, 508);
        } else {
            composer.M();
        }
        return A_2.a;
    }
}
