package loaders;

import app.config.ContentRepository;
import app.config.RealmRepository;
import app.di2.BusinessRepository;
import app.feed.FeedItemFactory;
import app.forms.AccountSwitcher;

import com.mivetor.app.repository.app.PreferencesStore;

/**
 * The team panel of the journey screen: the program the user is in (its header and its live post
 * and contributor counts) and the journey lists of that program. JourneyFragment builds it and
 * subscribes the presenter's consumers to its streams (TeamLoaderCallable, TeamLoaderFunction).
 */
public final class TeamLoader {
    public final MemberWatcher repository;
    public final RealmRepository realm;
    public final PreferencesStore preferences;
    public final ContentRepository settings;
    public final FeedItemFactory feed;
    public final BusinessRepository config;

    public TeamLoader(AccountSwitcher groups, RealmRepository realm, PreferencesStore preferences,
            ContentRepository settings, FeedItemFactory feed, BusinessRepository config) {
        this.repository = new MemberWatcher(groups);
        this.realm = realm;
        this.preferences = preferences;
        this.settings = settings;
        this.feed = feed;
        this.config = config;
    }
}
