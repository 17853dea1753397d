/*
 * Holds nine injected repositories and offers one action, updateChapterTimestamp. It splits a
 * compound subscription id into its two parts and passes an UpdateChapterTimestamp event to
 * DeviceInfoProvider's task queue. It also nests two value types: DeeplinkRequest, a deeplink with
 * four flags, and ChapterContext, a subscription bundled with its chapters, engagements and theme.
 */
package app.feed;

import app.chapter.UserSearch;
import app.config.ContentRepository;
import app.config.RealmRepository;
import app.download.DeviceInfoProvider;
import app.forms.AccountSwitcher;
import app.forms.EngagementFinder;
import app.forms.LocalStore;
import app.reactive.ValueHolder;
import app.signature.SignatureFetcher;
import app.util.StringUtils;
import com.mivetor.app.models.other.DynamicTheme;
import com.mivetor.app.models.queue.UpdateChapterTimestamp;
import com.mivetor.app.models.realm.Chapter;
import com.mivetor.app.models.realm.UserEngagement;
import com.mivetor.app.models.realm.UserSubscriptionData;
import com.mivetor.app.repository.app.PreferencesStore;
import com.mivetor.app.view.gcm.DeeplinkData;

import java.util.Objects;

import javax.inject.Inject;

public final class ChapterTimestampUpdater {
    public final AccountSwitcher chapterRepository;
    public final RealmRepository userRepository;
    public final ContentRepository dataSource;
    public final DeviceInfoProvider timestampUpdater;
    public final EngagementFinder progressRepository;
    public final UserSearch subscriptionRepository;
    public final LocalStore themeRepository;
    public final SignatureFetcher downloadRepository;
    public final PreferencesStore appRepository;

    @Inject
    public ChapterTimestampUpdater(AccountSwitcher chapterRepository, RealmRepository userRepository,
                            ContentRepository dataSource, DeviceInfoProvider timestampUpdater,
                            EngagementFinder progressRepository, UserSearch subscriptionRepository,
                            LocalStore themeRepository, SignatureFetcher downloadRepository,
                            PreferencesStore appRepository) {
        this.chapterRepository = chapterRepository;
        this.userRepository = userRepository;
        this.dataSource = dataSource;
        this.timestampUpdater = timestampUpdater;
        this.progressRepository = progressRepository;
        this.subscriptionRepository = subscriptionRepository;
        this.themeRepository = themeRepository;
        this.downloadRepository = downloadRepository;
        this.appRepository = appRepository;
    }

    /**
     * userSubscriptionId must be in the compound form that firstIdPart and secondIdPart split. The
     * update itself happens only when the queued task runs, not in this method.
     */
    public final void updateChapterTimestamp(String userSubscriptionId, String chapterId) {
        UpdateChapterTimestamp event = new UpdateChapterTimestamp(StringUtils.firstIdPart(userSubscriptionId), StringUtils.secondIdPart(userSubscriptionId), chapterId);
        timestampUpdater.enqueueTask(event);
    }

    /**
     * Immutable: every field is final and set once in the constructor.
     */
    public static final class DeeplinkRequest {
        public final DeeplinkData deeplink;
        public final boolean allowed;
        public final boolean expanded;
        public final boolean visible;
        public final boolean pinned;

        public DeeplinkRequest(DeeplinkData deeplink, boolean allowed, boolean expanded, boolean visible, boolean pinned) {
            this.deeplink = deeplink;
            this.allowed = allowed;
            this.expanded = expanded;
            this.visible = visible;
            this.pinned = pinned;
        }

        // Equality looks only at the flags, not at the deeplink.
        @Override
        public final boolean equals(Object o) {
            if (this == o) return true;
            if (!(o instanceof DeeplinkRequest)) return false;
            DeeplinkRequest that = (DeeplinkRequest) o;
            // Two requests with different deeplinks but the same four flags compare equal. A
            // HashSet given both keeps only the first one added.
            return allowed == that.allowed &&
                    expanded == that.expanded &&
                    visible == that.visible &&
                    pinned == that.pinned;
        }

        /**
         * Hashes only the flags, matching equals, so requests equal under equals hash the same
         * even if their deeplinks differ.
         */
        @Override
        public final int hashCode() {
            return Objects.hash(allowed, expanded, visible, pinned);
        }
    }

    /**
     * Groups one subscription with its chapter results, engagement results and theme holder.
     * retryLimit and concurrency start at 2 and enabled starts true. These, and pendingId, which
     * starts null, are public and mutable, so any holder of the instance can change them.
     */
    public static final class ChapterContext {
        public final UserSubscriptionData subscription;
        public final io.realm.RealmResults<Chapter> chapters;
        public final io.realm.RealmResults<UserEngagement> engagements;
        public final ValueHolder<DynamicTheme> themes;
        public int retryLimit = 2;
        public int concurrency = 2;
        public boolean enabled = true;

        public String pendingId;

        /**
         * Only the four final references are set here. The tunable fields keep their defaults
         * until changed.
         */
        public ChapterContext(UserSubscriptionData subscription, io.realm.RealmResults<Chapter> chapters, io.realm.RealmResults<UserEngagement> engagements, ValueHolder<DynamicTheme> themes) {
            this.subscription = subscription;
            this.chapters = chapters;
            this.engagements = engagements;
            this.themes = themes;
        }
    }
}
