package app.garmerex;

import java.time.ZonedDateTime;

public final class TimeFormatter {
    /**
     * Rounds time to a half-hour boundary as "HH:mm": minutes under 15 round down to the hour,
     * 15 to 44 become :30, 45 and over round up to the next hour. Never later than 23:30.
     */
    public static String formatHalfHour(ZonedDateTime time) {
        int hour = time.getHour();
        int minute = time.getMinute();
        int roundedMinute = 0;
        if (minute >= 15) {
            if (time.getMinute() < 45) {
                roundedMinute = 30;
            } else {
                hour++;
            }
        }
        // Rounding 23:45 or later up gives hour 24, so the result is held at 23:30. Examples:
        // 10:44 gives 10:30, 10:45 gives 11:00.
        if (hour >= 24) {
            return "23:30";
        }
        return String.format("%02d:%02d", hour, roundedMinute);
    }
}
