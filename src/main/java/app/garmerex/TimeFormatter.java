package app.garmerex;

import java.time.ZonedDateTime;
import java.util.Arrays;

public final class TimeFormatter {
    /**
     * Floors time to a half-hour boundary as "HH:mm", as GarmeRexSession.formatHalfHour does for the
     * fill script: minutes under 30 give the hour, 30 and over give :30. For example, 08:47 gives 08:30.
     */
    public static String formatHalfHour(ZonedDateTime time) {
        int hour = time.getHour();
        int minute = time.getMinute();
        int roundedMinute = 0;
        if (minute >= 30) {
            roundedMinute = 30;
        }
        return String.format("%02d:%02d", Arrays.copyOf(new Object[]{Integer.valueOf(hour), Integer.valueOf(roundedMinute)}, 2));
    }
}
