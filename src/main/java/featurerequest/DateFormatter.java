/*
 * Formats a timestamp for feature requests. For an English default locale, recent times become
 * relative phrases and older ones a medium-style date; every other locale always gets the medium
 * date.
 */
package featurerequest;

import android.content.Context;

import app.control.ContextProvider;

import com.instabug.featuresrequest.R;

import app.support.RealmSchema;

import java.text.DateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

public abstract class DateFormatter {

    public static String formatRelativeDate(long j, Context context) {
        Date date = new Date(j);
        int i = 2;
        // 2 is DateFormat.MEDIUM; this one formatter serves both the non-English path and times a
        // week old or more.
        DateFormat dateFormat = DateFormat.getDateInstance(i);
        if (!Locale.getDefault().getISO3Language().equals(Locale.ENGLISH.getISO3Language())) {
            return dateFormat.format(date);
        }
        Date date2 = new Date();
        TimeUnit timeUnit = TimeUnit.MILLISECONDS;
        // All four units come from the same millisecond difference, each truncated, so 90 minutes
        // gives minutes 90 and hours 1 and reads as one hour ago. A timestamp in the future gives
        // a negative difference and so reads as just now.
        long seconds = timeUnit.toSeconds(date2.getTime() - date.getTime());
        long minutes = timeUnit.toMinutes(date2.getTime() - date.getTime());
        long hours = timeUnit.toHours(date2.getTime() - date.getTime());
        long days = timeUnit.toDays(date2.getTime() - date.getTime());
        if (seconds < 60) {
            return RealmSchema.localize(R.string.feature_request_str_just_now, context, ContextProvider.getLocale(context), null);
        }
        if (minutes < 60) {
            // The count is cast to int only to choose the plural form; the long value is what gets
            // formatted.
            return context.getResources().getQuantityString(R.plurals.instabug_feature_rq_str_minutes_ago, (int) minutes, Long.valueOf(minutes));
        }
        if (hours < 24) {
            return context.getResources().getQuantityString(R.plurals.instabug_feature_rq_str_hours_ago, (int) hours, Long.valueOf(hours));
        }
        if (days < 7) {
            return context.getResources().getQuantityString(R.plurals.instabug_feature_rq_str_days_ago, (int) days, Long.valueOf(days));
        }
        return dateFormat.format(date);
    }
}
