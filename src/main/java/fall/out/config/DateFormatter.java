/*
 * Formats timestamps for display in the device's default locale and time zone.
 */
package fall.out.config;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public final class DateFormatter {

    private DateFormatter() {
    }

    /** Hours and minutes of a time in milliseconds, e.g. "09:05". */
    public static String formatTime(long millis) {
        // A new SimpleDateFormat is made on each call, so no formatter state is shared between
        // callers. HH is the 24-hour clock, so 9:05 pm gives "21:05".
        return new SimpleDateFormat("HH:mm", Locale.getDefault()).format(new Date(millis));
    }
}
