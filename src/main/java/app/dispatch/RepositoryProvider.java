package app.dispatch;

import android.content.Context;

import app.adapters.CourseRepository;
import config.ServiceConfig;
import app.config.ContentRepository;
import app.config.RealmRepository;

import com.mivetor.app.repository.api.ActionsApi;
import com.mivetor.app.repository.app.AnalyticsTracker;
import com.mivetor.app.repository.app.PreferencesStore;

/**
 * Provider that builds a new instance on each get call; which class depends on kind.
 */
public final class RepositoryProvider implements mx.c_2 {
    // 0 = assessment manager, otherwise analytics tracker.
    public final int kind;

    public final mx.c_2 firstProvider;
    public final mx.c_2 secondProvider;
    public final mx.c_2 thirdProvider;
    public final mx.c_2 fourthProvider;

    public RepositoryProvider(
        mx.c_2 firstProvider,
        mx.c_2 secondProvider,
        mx.c_2 thirdProvider,
        mx.c_2 fourthProvider,
        int kind) {
        this.kind = kind;
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
        this.thirdProvider = thirdProvider;
        this.fourthProvider = fourthProvider;
    }

    @Override
    public final Object get() {
        switch (kind) {
            case 0: {
                // The four providers must supply values in this order and of these types, or the
                // casts fail at runtime.
                return new AssessmentManager(
                    (ActionsApi) firstProvider.get(),
                    (CourseRepository) secondProvider.get(),
                    (RealmRepository) thirdProvider.get(),
                    (ContentRepository) fourthProvider.get()
                );
            }
            default: {
                // For this kind the same providers must give a Context, preferences store, service
                // config and zx.a_2.
                return new AnalyticsTracker(
                    (Context) firstProvider.get(),
                    (PreferencesStore) secondProvider.get(),
                    (ServiceConfig) thirdProvider.get(),
                    (zx.a_2) fourthProvider.get()
                );
            }
        }
    }
}
