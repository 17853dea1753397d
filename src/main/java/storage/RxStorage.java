package storage;

import android.content.SharedPreferences;

import app.config.RealmQueryHelper;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;
import io.reactivex.Observable;
import io.reactivex.Scheduler;

/**
 * Streams over the app's stored data: Realm writes run off the calling thread, preference values
 * are emitted now and again each time the key changes.
 */
public final class RxStorage {
    private RxStorage() {
    }

    public static Observable<Object> observe(RealmQueryHelper.Transaction transaction) {
        return RealmQueryHelper.fromRealmOnIo(transaction);
    }

    /** The two unused arguments are the accessor's optional mapping hooks; none is set here. */
    public static Flowable<String> observePreference(PreferenceAccessor accessor, String key, String defaultValue,
                                                     Object unusedMapper, Object unusedFilter, Scheduler scheduler) {
        SharedPreferences sharedPreferences = accessor.preferences.sharedPreferences;
        return Flowable.<String>create(emitter -> {
            SharedPreferences.OnSharedPreferenceChangeListener listener = (prefs, changedKey) -> {
                if (key.equals(changedKey)) {
                    emitter.onNext(accessor.read(key, defaultValue));
                }
            };
            sharedPreferences.registerOnSharedPreferenceChangeListener(listener);
            emitter.setCancellable(() -> sharedPreferences.unregisterOnSharedPreferenceChangeListener(listener));
            emitter.onNext(accessor.read(key, defaultValue));
        }, BackpressureStrategy.LATEST).subscribeOn(scheduler);
    }
}
