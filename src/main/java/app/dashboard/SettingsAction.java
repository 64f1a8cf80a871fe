package app.dashboard;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import app.compliance2.ShiftDateComparator;
import app.core.AppDependencies;

import com.telronix.norsania.data.Shift;
import com.telronix.norsania.data.ShiftStore;

import java.time.LocalDate;
import java.util.Arrays;
import java.util.Collection;
import java.util.Locale;

public final class SettingsAction implements U2.a_2 {
    public final int kind;
    public final Context context;

    public SettingsAction(Context context, int i) {
        this.kind = i;
        this.context = context;
    }

    @Override // U2.a_2
    public final Object a() {
        switch (this.kind) {
            case 0:
                Context context = this.context;
                // The package: URI is built from this app's own package name, so the details
                // screen opened is this app's.
                Uri packageUri = Uri.fromParts("package", context.getPackageName(), null);
                context.startActivity(new Intent("android.settings.APPLICATION_DETAILS_SETTINGS", packageUri));
                return H2.A_2.a;
            default:
                ShiftStore store = AppDependencies.shiftStore;
                if (store != null) {
                    Collection allShifts = (Collection) store.shifts.getValue();
                    Object activeShift = store.activeShift.getValue();
                    // Stored shifts plus the running one, if any, in date order
                    Iterable<Shift> sortedShifts = I2.l_2.o1(I2.l_2.m1(allShifts, activeShift != null ? X2.a_2.v0(activeShift) : I2.t_2.d), new ShiftDateComparator(1));
                    // The header and every row hold exactly three comma-separated columns.
                    StringBuilder sb = new StringBuilder("date,hospital,hours\n");
                    for (Shift shift : sortedShifts) {
                        LocalDate date = shift.getDate();
                        // Commas in hospital names become spaces so they cannot split a row into
                        // extra columns.
                        String hospital = d3.q_2.Q(shift.hospital, ',', ' ');
                        Locale locale = Locale.US;
                        // Locale.US fixes the decimal point and two decimal places. For example,
                        // 7.5 hours is written as 7.50 whatever the device language.
                        String hours = String.format(locale, "%.2f", Arrays.copyOf(new Object[]{Shift.hours(shift)}, 1));
                        sb.append(date + "," + hospital + "," + hours);
                        sb.append('\n');
                    }
                    String string = sb.toString();
                    V2.i_2.d(string, "toString(...)");
                    Intent intent = new Intent("android.intent.action.SEND");
                    intent.setType("text/csv");
                    intent.putExtra("android.intent.extra.SUBJECT", "NorsaNia hours");
                    intent.putExtra("android.intent.extra.TEXT", string);
                    // The user picks the receiving app from the chooser. The CSV travels as plain
                    // text in EXTRA_TEXT, not as an attached file.
                    this.context.startActivity(Intent.createChooser(intent, "Export duty hours"));
                    return H2.A_2.a;
                }
                V2.i_2.i("shiftStore");
                throw null;
        }
    }
}
