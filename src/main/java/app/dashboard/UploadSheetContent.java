/*
 * Renders two composable bodies, chosen by kind, around one captured callback. Kind 0 is a list
 * item containing a full-width, 56-unit-high accent button that runs the callback. Below the
 * button it may show a caption with the days since the newest accepted submission, read from the
 * shift store's history, and it ends with a 12-unit spacer. Any other kind fills a modal bottom
 * sheet by passing the callback to UploadSheet.
 */
package app.dashboard;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.material3.ButtonColors;
import androidx.compose.material3.ButtonKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.style.TextAlign;

import app.norsania.submit.ButtonDefaults;
import app.norsania.submit.Text;

import com.telronix.norsania.data.ShiftStore;
import com.telronix.norsania.data.SubmissionRecord;

import components.MaterialSurfaces;

import di.AppDependencies;

import theme.ThemeColors;

import java.util.List;
import java.util.ListIterator;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

import ui.ModifierFactory;

/** Upload button with the last accepted upload, and the upload bottom sheet body. */
public final class UploadSheetContent implements Function3 {
    public final Function0 callback;

    public final int kind;

    public UploadSheetContent(Function0 callback, int kind) {
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // Both branches return this same Unit value.
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                LazyItemScope item = (LazyItemScope) obj;
                Composer composer = (Composer) obj2;
                int changed = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(item, "$this$item");
                // Returns early when skipping, instead of using an else branch like the sheet
                // case.
                if ((changed & 17) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                    return unit;
                }
                // In case 0, callback is the upload button's click handler. In the sheet case it
                // is passed to UploadSheet.
                Modifier buttonModifier = ModifierFactory.height(SizeKt.fillMaxWidth(Modifier.Companion, 1.0f), 56);
                RoundedCornerShape buttonShape = ThemeColors.buttonShape;
                PaddingValues contentPadding = androidx.compose.material3.ButtonDefaults.INSTANCE.getContentPadding();
                ButtonColors colors = ButtonDefaults.buttonColors(ThemeColors.accentColor, 0L, 0L, 0L, composer, 0, 14);
                Function3 buttonLabel = DashboardButtonLabels.uploadButtonLabel;
                // The label is the shared DashboardButtonLabels.uploadButtonLabel body rather than
                // a per-instance one.
                ButtonKt.Button(this.callback, buttonModifier, false, buttonShape, colors, null, null, null, null, buttonLabel, composer, 805306416, 484);
                ShiftStore shiftStore = AppDependencies.shiftStore;
                // If shiftStore is not initialized, this throws after the button has already been
                // emitted.
                if (shiftStore == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("shiftStore");
                    throw null;
                }
                // Collecting the history as state recomposes this item whenever the submission
                // list changes.
                List records = (List) SnapshotStateKt.collectAsState(shiftStore.submissionHistory, EmptyCoroutineContext.INSTANCE, composer, 8, 1).getValue();
                // The iterator starts past the last element so that hasPrevious walks from newest
                // to oldest.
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
                // The optional caption sits in its own replace group, so it can appear or
                // disappear without disturbing the slots that follow.
                composer.startReplaceGroup(-1949422118);
                if (lastAccepted != null) {
                    // Whole days are found by integer division by 86,400,000, truncating toward
                    // zero. For example, 36 hours ago gives 1 and "1d ago", and anything under 24
                    // hours gives "today".
                    long daysAgo = (System.currentTimeMillis() - lastAccepted.attemptedAtMillis) / 86400000;
                    String caption = "Last uploaded " + (daysAgo == 0 ? "today" : daysAgo + "d ago");
                    // Only a top padding of 6 is applied; the other sides stay at their defaults.
                    Modifier captionModifier = ModifierFactory.padding(SizeKt.fillMaxWidth(Modifier.Companion, 1.0f), 0.0f, 6, 0.0f, 13);
                    TextStyle metaStyle = ThemeColors.captionStyle;
                    Text.render(caption, captionModifier, 0L, 0L, null, null, null, 0L, null, TextAlign.Companion.values().get(2), 0L, 0, false, 0, 0, null, metaStyle, composer, 48, 0, 65020);
                }
                composer.endReplaceGroup();
                // A 12-unit spacer always ends the item, whether or not a caption was shown.
                SpacerKt.Spacer(ModifierFactory.height(Modifier.Companion, 12), composer, 0);
                return unit;
            default:
                ColumnScope sheetScope = (ColumnScope) obj;
                Composer composer2 = (Composer) obj2;
                int changed2 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(sheetScope, "$this$ModalBottomSheet");
                if ((changed2 & 17) != 16 || !composer2.getSkipping()) {
                    // The sheet body is UploadSheet with the callback passed in.
                    MaterialSurfaces.UploadSheet(this.callback, composer2, 0);
                } else {
                    composer2.skipToGroupEnd();
                }
                return unit;
        }
    }
}
