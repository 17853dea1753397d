/*
 * Builds dependencies on demand as a javax.inject Provider. Each get asks the wrapped provider for
 * one input and constructs a fresh object of the type the index selects, so nothing is cached
 * between calls. A single class thereby acts as the provider for a dozen types, each needing
 * exactly one constructor argument.
 */
package app.dispatch;

import io.reactivex.disposables.CompositeDisposable;
import android.content.Context;

import com.mivetor.app.repository.api.AdminApi;
import com.mivetor.app.repository.api.CompanyApi;
import com.mivetor.app.repository.api.UserApi;
import com.mivetor.app.repository.app.ConnectionState;
import com.mivetor.app.repository.app.PreferencesStore;
import com.mivetor.app.repository.app.SessionManager;
import com.mivetor.app.view.mivetor.Mivetor;

import app.adapters.CourseRepository;
import app.chapter.ChapterLoader;
import app.config.ContentRepository;
import app.config.RealmQueries;
import app.config.RealmRepository;
import app.di2.AdminRepository;
import app.di2.BusinessRepository;
import app.di2.CompanyRepository;
import app.feed.FeedStore;
import app.util.OnboardingTourHelper;

import javax.inject.Provider;

public final class ProviderFactory implements Provider {
    public final int index;
    /**
     * Supplies the one constructor argument and is asked once per get call.
     */
    public final Provider provider;

    public ProviderFactory(Provider provider2, int i) {
        this.index = i;
        this.provider = provider2;
    }

    @Override
    public final Object get() {
        int i = this.index;
        Provider provider = this.provider;
        // For example, index 4 asks the wrapped provider for a PreferencesStore and returns a new
        // SessionManager around it. If the wrapped provider yields another type, the cast throws
        // ClassCastException. Any index outside 0 to 10 builds an OnboardingTourHelper.
        switch (i) {
            case 0:
                return new StateObserver((ConnectionState) provider.get());
            case 1:
                return new ChapterLoader((CourseRepository) provider.get());
            case 2:
                return new FeedStore((CompositeDisposable) provider.get());
            case 3:
                return new ConnectionState((Context) provider.get());
            case 4:
                return new SessionManager((PreferencesStore) provider.get());
            case 5:
                return new PreferencesStore((Mivetor) provider.get());
            case 6:
                return new AdminRepository((AdminApi) provider.get());
            case 7:
                return new CompanyRepository((CompanyApi) provider.get());
            case 8:
                return new BusinessRepository((UserApi) provider.get());
            case 9:
                return new ContentRepository((RealmQueries) provider.get());
            case 10:
                return new RealmRepository((RealmQueries) provider.get());
            default:
                return new OnboardingTourHelper((PreferencesStore) provider.get());
        }
    }
}
