/*
 * Date and time display helpers. They measure against System.currentTimeMillis and work in the
 * default time zone and locale. There are relative labels ("today", "2 days ago", "5d"),
 * fixed-pattern dates and clock times, an epoch-day calculation with an API 26 branch, and
 * duration labels.
 */
package app.util;

import android.content.Context;
import android.content.res.Resources;
import android.os.Build;

import com.mivetor.app.R;

import java.time.LocalDate;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

import static java.lang.System.currentTimeMillis;

public final class DateFormatter {

  /**
   * Checks for the same calendar day first. Otherwise it rounds the elapsed time up to whole days:
   * 20 hours ago on the previous date gives ceil(0.83) = 1, "yesterday"; 30 hours ago gives
   * ceil(1.25) = 2, "2 days ago". Past 7 days it formats the date.
   */
  public static String formatRelativeDate(long dateMillis, Context context) {
    boolean isActiveToday = isSameDay(currentTimeMillis(), dateMillis);
    Locale usLocale = Locale.US;

    // Kept as a double so that Math.ceil sees the fractional day.
    double timeSinceLogin = (double) (currentTimeMillis() - dateMillis);

    int days = (int) Math.ceil(timeSinceLogin / 1000.0 / 60.0 / 60.0 / 24.0);

    if (isActiveToday) {
      return context.getString(R.string.today);
    } else if (days == 1) {
      return context.getString(R.string.yesterday);
    } else if (days <= 7) {
      return String.format(usLocale, "%d days ago", days);
    }

    // The "N days ago" text above is a fixed English string, but this date pattern follows the
    // default locale.
    Calendar cal = Calendar.getInstance();
    cal.setTimeInMillis(dateMillis);
    SimpleDateFormat sdf = new SimpleDateFormat("EEE, dd MMM yy", Locale.getDefault());
    return sdf.format(cal.getTime());
  }

  /**
   * On the same day: under 1 minute is "now", then "1 minute ago", under 60 minutes is "N minutes
   * ago", and after that "Today". On another date, whole days are truncated: 47 hours ago is 1
   * day, which gives "Yesterday"; 50 hours ago is 2 days, which gives "2d". From 7 days on it
   * formats the date.
   */
  public static String formatShortTimeAgo(long dateMillis) {
    boolean isActiveToday = isSameDay(currentTimeMillis(), dateMillis);
    long minuteDifference = (currentTimeMillis() - dateMillis) / 1000 / 60;

    if (isActiveToday) {
      if (minuteDifference < 1) {
        return "now";
      } else {
        long minutes = (currentTimeMillis() - dateMillis) / 1000 / 60;
        if (minutes == 1) {
          return "1 minute ago";
        } else if (minutes < 60) {
          return String.format(Locale.US,
                               "%d minutes ago",
                               (currentTimeMillis() - dateMillis) / 1000 / 60);
        } else {
          return "Today";
        }
      }
    } else {
      // Integer division, so "> 1" means at least 2 whole days have passed.
      if (minuteDifference / 60 / 24 > 1) {
        long days = (currentTimeMillis() - dateMillis) / 1000 / 60 / 60 / 24;
        if (days < 7) {
          return String.format(Locale.US,
                               "%dd",
                               (currentTimeMillis() - dateMillis) / 1000 / 60 / 60 / 24);
        } else {
          Calendar cal = Calendar.getInstance();
          cal.setTimeInMillis(dateMillis);
          SimpleDateFormat sdf = new SimpleDateFormat("MMM dd, yyyy", Locale.getDefault());
          return sdf.format(cal.getTime());
        }
      } else {
        return "Yesterday";
      }
    }
  }

  /** Today as an epoch day, the int form the day selectors compare with. */
  public static int currentDay() {
    return (int) getTodayEpochDay();
  }

  /**
   * API 26 and above use java.time. Older devices convert the current Calendar, in the default
   * time zone, through toEpochDay2.
   */
  public static long getTodayEpochDay() {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
      return LocalDate.now().toEpochDay();
    } else {
      return toEpochDay2(Calendar.getInstance());
    }
  }

  /**
   * Uses only the calendar's year, month and day fields, ignoring the time of day, and returns
   * days since 1970-01-01.
   */
  public static long toEpochDay2(Calendar calendar) {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
      return LocalDate.of(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH) + 1, calendar.get(Calendar.DAY_OF_MONTH))
                      .toEpochDay();
    } else {
      long year = calendar.get(Calendar.YEAR);
      long month = calendar.get(Calendar.MONTH) + 1;
      long day = calendar.get(Calendar.DAY_OF_MONTH);

      // Days since year 0, same arithmetic as LocalDate.toEpochDay
      long total = 365 * year + (
              (year >= 0) ?
                      ((year + 3) / 4 - (year + 99) / 100 + (year + 399) / 400)
                      : (-(year / -4) - (-(year / -100)) + (-(year / -400)))) +
              ((367 * month - 362) / 12 + (day - 1));

      // (367 * month - 362) / 12 counts February as 30 days, so one day is removed after February,
      // and one more in a non-leap year. For 1 March 2021: 739 / 12 = 61, minus 2, gives the 59
      // days of January and February.
      if (month > 2) {
        total--;

        if ((year & 3) != 0 || (year % 100 == 0 && year % 400 != 0)) {
          total--;
        }
      }

      // For 1 January 1970 the total is 719050 + 478 + 0 = 719528, so this subtraction makes that
      // date day 0.
      return total - 719528L;
    }
  }

  /**
   * Counts whole 24-hour periods, not calendar dates as formatRelativeDate does. For example, 23
   * hours ago on the previous date still returns "today".
   */
  public static String formatDateWithToday(long dateMillis, Context context) {
    int daysDifference = (int) ((currentTimeMillis() - dateMillis) / 1000 / 60 / 60 / 24);

    Calendar cal = Calendar.getInstance();
    cal.setTimeInMillis(dateMillis);
    SimpleDateFormat sdf = new SimpleDateFormat("dd MMM yyyy", Locale.getDefault());

    if (daysDifference == 0) {
      return context.getString(R.string.today);
    } else if (daysDifference == 1) {
      return context.getString(R.string.yesterday);
    } else {
      return sdf.format(cal.getTime());
    }
  }

  public static String formatMonthDayYear(Long dateMillis) {
    Calendar cal = Calendar.getInstance();
    cal.setTimeInMillis(dateMillis);
    SimpleDateFormat sdf = new SimpleDateFormat("MMM dd, yyyy", Locale.getDefault());
    return sdf.format(cal.getTime());
  }

  public static String formatMonthDayYearCompact(Long dateMillis) {
    Calendar cal = Calendar.getInstance();
    cal.setTimeInMillis(dateMillis);
    SimpleDateFormat sdf = new SimpleDateFormat("MMM dd yyyy", Locale.getDefault());
    return sdf.format(cal.getTime());
  }

  public static String formatClockTime(Long dateMillis) {
    Calendar cal = Calendar.getInstance();
    cal.setTimeInMillis(dateMillis);
    SimpleDateFormat sdf = new SimpleDateFormat("hh:mm aa", Locale.getDefault());
    return sdf.format(cal.getTime());
  }

  /**
   * Includes daylight saving at the current instant and truncates to whole hours, so an offset of
   * +5:30 gives 5.
   */
  public static long getTimeZoneOffsetHours() {
    TimeZone mTimeZone = TimeZone.getDefault();
    return TimeUnit.MILLISECONDS.toHours(mTimeZone.getOffset(currentTimeMillis()));
  }

  /**
   * Day of month, month and year are all compared.
   */
  public static boolean isSameDay(Long displayDate, Long date) {
    // One Calendar is reused for both instants, and both are read in the default time zone.
    Calendar cal = Calendar.getInstance();
    cal.setTimeInMillis(displayDate);
    int displayDay = cal.get(Calendar.DAY_OF_MONTH);
    int displayMonth = cal.get(Calendar.MONTH);
    int displayYear = cal.get(Calendar.YEAR);
    cal.setTimeInMillis(date);
    int postDay = cal.get(Calendar.DAY_OF_MONTH);
    int postMonth = cal.get(Calendar.MONTH);
    int postYear = cal.get(Calendar.YEAR);
    return displayDay == postDay && displayMonth == postMonth && displayYear == postYear;
  }

  /**
   * True when less than a full 24 hours has elapsed, and also for any future time, since the
   * difference is then negative.
   */
  public static boolean isWithinLastDay(Long dateMillis) {
    return (int) ((currentTimeMillis() - dateMillis) / 1000 / 60 / 60 / 24) < 1;
  }

  /**
   * With showUnitSymbol: under 60 seconds uses the seconds plural, otherwise whole minutes (150
   * gives 2). Without it: whole hours (5400 gives 1). Only the quantity is passed to
   * getQuantityString, where it picks the plural form.
   */
  public static String formatDurationPlural(int timerDuration, Context context, boolean showUnitSymbol) {
    Resources res = context.getResources();
    int plural;
    int duration;
    if (showUnitSymbol) {
      if (timerDuration < 60) {
        plural = R.plurals.seconds_cap;
        duration = timerDuration;
      } else {
        plural = R.plurals.minutes_cap;
        duration = timerDuration / 60;
      }
    } else {
      plural = R.plurals.hours_cap;
      duration = timerDuration / 60 / 60;
    }
    return res.getQuantityString(plural, duration);
  }

  /**
   * With showSeconds: the bare number of seconds under 60, otherwise whole minutes. Without it:
   * "HH:MM" built from hours and minutes, dropping the seconds, so 3725 gives "01:02".
   */
  public static String formatClock(int duration, boolean showSeconds) {
    if (showSeconds) {
      if (duration < 60) {
        return Integer.toString(duration);
      } else {
        return Integer.toString(duration / 60);
      }
    }
    Locale usLocale = Locale.US;
    return String.format(usLocale, "%02d:%02d", duration / 60 / 60, duration / 60 % 60);
  }
}
