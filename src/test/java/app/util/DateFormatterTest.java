/*
 * Checks DateFormatter's short relative time, which reads "now", whole days, or a full date for a
 * year back, and its clock formatting of a count of seconds.
 */
package app.util;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DateFormatterTest {

    @Test
    public void shortTimeAgoReadsNowThenDaysForOlderDates() {
        long now = System.currentTimeMillis();
        assertEquals("now", DateFormatter.formatShortTimeAgo(now));
        // 73 hours is 3 days and 1 hour; the expected "3d" shows the part past whole days is
        // dropped.
        assertEquals("3d", DateFormatter.formatShortTimeAgo(now - TimeUnit.HOURS.toMillis(73)));
    }

    @Test
    public void sameDayALastYearShowsItsDateNotToday() {
        Calendar lastYear = Calendar.getInstance();
        lastYear.add(Calendar.YEAR, -1);
        String date = new SimpleDateFormat("MMM dd, yyyy", Locale.getDefault()).format(lastYear.getTime());
        // One year back on the same calendar day must read as the date in the default locale's MMM
        // dd, yyyy form, not as a time of today.
        assertEquals(date, DateFormatter.formatShortTimeAgo(lastYear.getTimeInMillis()));
    }

    @Test
    public void clockShowsHoursAndMinutesOrABareCount() {
        // 3725 s is 1 h 2 min 5 s, so the clock form reads "01:02" with the seconds dropped; with
        // true, 45 stays "45" while 150 reads "2", the whole minutes in 2.5.
        assertEquals("01:02", DateFormatter.formatClock(3725, false));
        assertEquals("45", DateFormatter.formatClock(45, true));
        assertEquals("2", DateFormatter.formatClock(150, true));
    }
}
