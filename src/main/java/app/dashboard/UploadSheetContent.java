package app.dashboard;

import F.k0_2;
import F.r2_2;

import com.telronix.norsania.data.ShiftStore;
import com.telronix.norsania.data.SubmissionRecord;

import components.MaterialSurfaces;

import di.AppDependencies;

import theme.ThemeColors;

import java.util.List;
import java.util.ListIterator;

import r.K_2;

/** Upload button with the last accepted upload, and the upload bottom sheet body. */
public final class UploadSheetContent implements U2.f_2 {
    public final U2.a_2 $onDismiss;

    public final int $r8$classId;

    public UploadSheetContent(U2.a_2 composableFunction0, int i) {
        this.$r8$classId = i;
        this.$onDismiss = composableFunction0;
    }

    @Override
    public final Object d(Object obj, Object obj2, Object obj3) {
        H2.A_2 unit = H2.A_2.a;
        switch (this.$r8$classId) {
            case 0:
                s.c_2 item = (s.c_2) obj;
                I.p_2 $composer = (I.p_2) obj2;
                int $changed = ((Number) obj3).intValue();
                V2.i_2.e(item, "$this$item");
                if (($changed & 17) == 16 && $composer.y()) {
                    $composer.M();
                    return unit;
                }
                // In case 0, $onDismiss is the upload button's click handler. In the sheet case it
                // is passed to UploadSheet.
                U.q_2 modifierC = androidx.compose.foundation.layout.c_2.c(androidx.compose.foundation.layout.c_2.a, 56);
                w.d_2 buttonShape = ThemeColors.buttonShape;
                K_2 contentPadding = F.x_2.a;
                F.w_2 colors = F.x_2.a(ThemeColors.accent, $composer);
                Q.a_2 buttonLabel = ColorDefaults.uploadButtonLabel;
                k0_2.b(this.$onDismiss, modifierC, false, buttonShape, colors, null, null, null, null, buttonLabel, $composer, 805306416, 484);
                ShiftStore shiftStore = AppDependencies.shiftStore;
                // A null shiftStore ends composition here with a throw.
                if (shiftStore == null) {
                    V2.i_2.i("shiftStore");
                    throw null;
                }
                List records = (List) I.d_2.t(shiftStore.submissionHistory, $composer).getValue();
                // Starts past the last record, so the first accepted record found going backwards
                // is the newest.
                ListIterator iterator = records.listIterator(records.size());
                SubmissionRecord lastAccepted = null;
                // Newest accepted submission, searching from the end of the history.
                while (iterator.hasPrevious()) {
                    Object previous = iterator.previous();
                    if (((SubmissionRecord) previous).isAccepted()) {
                        lastAccepted = (SubmissionRecord) previous;
                        break;
                    }
                }
                $composer.R(-1949422118);
                // The caption appears only when some submission was accepted. The 12-unit spacer
                // below it is always added.
                if (lastAccepted != null) {
                    // Integer division gives whole days. For example, 47 hours is 1, so the text
                    // reads "1d ago", and anything under 24 hours reads "today". A timestamp less
                    // than a day in the future also truncates to 0.
                    long daysAgo = (System.currentTimeMillis() - lastAccepted.attemptedAtMillis) / 86400000;
                    String string$iv = "Last uploaded " + (daysAgo == 0 ? "today" : daysAgo + "d ago");
                    String lastText = string$iv;
                    U.q_2 modifierJ = androidx.compose.foundation.layout.b_2.j(androidx.compose.foundation.layout.c_2.a, 0.0f, 6, 0.0f, 13);
                    B0.K_2 metaStyle = ThemeColors.captionStyle;
                    r2_2.b(lastText, modifierJ, 0L, 0L, null, null, null, 0L, null, new M0.i_2(3), 0L, 0, false, 0, 0, null, metaStyle, $composer, 48, 0, 65020);
                }
                $composer.q(false);
                r.c_2.a($composer, androidx.compose.foundation.layout.c_2.c(U.n_2.a, 12));
                return unit;
            default:
                r.s_2 $this$ModalBottomSheet = (r.s_2) obj;
                I.p_2 $composer2 = (I.p_2) obj2;
                int $changed2 = ((Number) obj3).intValue();
                V2.i_2.e($this$ModalBottomSheet, "$this$ModalBottomSheet");
                if (($changed2 & 17) != 16 || !$composer2.y()) {
                    MaterialSurfaces.UploadSheet(this.$onDismiss, $composer2, 0);
                } else {
                    $composer2.M();
                }
                return unit;
        }
    }
}
