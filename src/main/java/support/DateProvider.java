package support;

import java.util.Calendar;
import java.util.Date;

/**
 * The current day: today's date at midnight local time, so two calls on one day are equal.
 */
public final class DateProvider {
    private DateProvider() {
    }

    public static Date now() {
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTime();
    }
}
