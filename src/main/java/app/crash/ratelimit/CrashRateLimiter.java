package app.crash.ratelimit;

import android.content.SharedPreferences;

import com.instabug.library.util.TimeUtils;

/**
 * The crash uploads' timing: when the last crash request started and the last crash happened,
 * and until when the backend asked not to be sent crashes (limitedUntil, in milliseconds; 0 when
 * it did not). It also marks the first run after the report encryption changed as done, in the
 * crash preferences.
 */
public final class CrashRateLimiter {
    private static CrashRateLimiter instance;

    public volatile long lastCrashRequestStartedAt;
    public volatile long lastCrashTime;
    public volatile long limitedUntil;

    public static synchronized CrashRateLimiter getInstance() {
        if (instance == null) {
            instance = new CrashRateLimiter();
        }
        return instance;
    }

    /** Drops the instance; the next getInstance starts afresh. */
    public static synchronized void reset() {
        instance = null;
    }

    public boolean isRateLimited() {
        return TimeUtils.currentTimeMillis() < limitedUntil;
    }

    public void setLastCrashRequestStartedAt(long time) {
        this.lastCrashRequestStartedAt = time;
    }

    public void setLastCrashTime(long time) {
        this.lastCrashTime = time;
    }

    public void markFirstRunDone() {
        CrashPrefsHolder holder = CrashPrefsHolder.getInstance();
        SharedPreferences preferences = holder != null ? holder.preferences : null;
        if (preferences != null) {
            preferences.edit().putBoolean("ib_first_run_after_updating_encryptor", false).apply();
        }
    }
}
