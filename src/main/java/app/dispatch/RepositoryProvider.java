/*
 * Builds a new object on each get call from four other providers, chosen by kind: an
 * AssessmentManager for 0 and an AnalyticsTracker for any other value. The providers are
 * positional and their results are cast, so their order must match the target constructor's
 * parameters. A provider that gives the wrong type causes a ClassCastException only when get runs.
 */
package app.dispatch;

import io.reactivex.disposables.CompositeDisposable;
import javax.inject.Provider;

import android.content.Context;

import app.adapters.CourseRepository;
import app.service.ServiceConfig;
import app.config.ContentRepository;
import app.config.RealmRepository;

import com.mivetor.app.repository.api.ActionsApi;
import com.mivetor.app.repository.app.AnalyticsTracker;
import com.mivetor.app.repository.app.PreferencesStore;

public final class RepositoryProvider implements Provider {
    // 0 = assessment manager, otherwise analytics tracker.
    public final int kind;

    public final Provider firstProvider;
    public final Provider secondProvider;
    public final Provider thirdProvider;
    public final Provider fourthProvider;

    public RepositoryProvider(
        Provider firstProvider,
        Provider secondProvider,
        Provider thirdProvider,
        Provider fourthProvider,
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
                // The four providers must give an ActionsApi, a CourseRepository, a
                // RealmRepository and a ContentRepository, in that order. Every call builds a new
                // manager, because this class does no caching.
                return new AssessmentManager(
                    (ActionsApi) firstProvider.get(),
                    (CourseRepository) secondProvider.get(),
                    (RealmRepository) thirdProvider.get(),
                    (ContentRepository) fourthProvider.get()
                );
            }
            default: {
                // For this kind the same providers must give a Context, preferences store, service
                // config and CompositeDisposable.
                return new AnalyticsTracker(
                    (Context) firstProvider.get(),
                    (PreferencesStore) secondProvider.get(),
                    (ServiceConfig) thirdProvider.get(),
                    (CompositeDisposable) fourthProvider.get()
                );
            }
        }
    }
}
