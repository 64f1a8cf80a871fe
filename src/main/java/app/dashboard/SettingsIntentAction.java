/*
 * Runs one of two Context-bound actions, chosen by kind. Kind 0 opens the system
 * application-details settings screen for this app's package. Any other kind builds a CSV of every
 * stored shift plus any active shift and hands it to a share chooser as text. The export needs
 * AppDependencies.shiftStore and throws an uninitialized-property error while it is null.
 */
package app.dashboard;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import app.compliance2.ShiftDateComparator;
import di.AppDependencies;

import com.telronix.norsania.data.Shift;
import com.telronix.norsania.data.ShiftStore;

import java.time.LocalDate;
import java.util.Collection;
import java.util.Locale;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class SettingsIntentAction implements Function0 {
    public final int kind;
    public final Context context;

    public SettingsIntentAction(Context context, int kind) {
        this.kind = kind;
        this.context = context;
    }

    @Override // Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                Context context = this.context;
                // A package URI built from this app's package name is what the application-details
                // settings action reads.
                Uri packageUri = Uri.fromParts("package", context.getPackageName(), null);
                context.startActivity(new Intent("android.settings.APPLICATION_DETAILS_SETTINGS", packageUri));
                return Unit.INSTANCE;
            default:
                ShiftStore store = AppDependencies.shiftStore;
                if (store != null) {
                    Collection allShifts = (Collection) store.shifts.getValue();
                    Object activeShift = store.activeShift.getValue();
                    // Stored shifts plus the running one, if any, in date order
                    Iterable<Shift> sortedShifts = CollectionsKt.sortedWith(CollectionsKt.plus(allShifts, activeShift != null ? CollectionsKt.listOf(activeShift) : CollectionsKt.emptyList()), new ShiftDateComparator(1));
                    StringBuilder sb = new StringBuilder("date,hospital,hours\n");
                    for (Shift shift : sortedShifts) {
                        LocalDate date = shift.getArrivalDate();
                        // Commas in hospital names become spaces, so each row keeps exactly three
                        // columns.
                        String hospital = StringsKt.replace(shift.hospitalName, ',', ' ', false);
                        Locale locale = Locale.US;
                        // Locale.US fixes the decimal point, so 7.5 hours is written as 7.50
                        // whatever the device locale.
                        String hours = String.format(locale, "%.2f", Shift.hoursSinceArrival(shift));
                        // The date is written with LocalDate.toString(), which gives ISO
                        // year-month-day.
                        sb.append(date + "," + hospital + "," + hours);
                        sb.append('\n');
                    }
                    String csv = sb.toString();
                    Intrinsics.checkNotNullExpressionValue(csv, "toString(...)");
                    Intent intent = new Intent("android.intent.action.SEND");
                    intent.setType("text/csv");
                    intent.putExtra("android.intent.extra.SUBJECT", "NorsaNia hours");
                    // The whole CSV goes in EXTRA_TEXT, and no file is attached.
                    intent.putExtra("android.intent.extra.TEXT", csv);
                    this.context.startActivity(Intent.createChooser(intent, "Export duty hours"));
                    return Unit.INSTANCE;
                }
                Intrinsics.throwUninitializedPropertyAccessException("shiftStore");
                throw null;
        }
    }
}
