/*
 * Callable with two construction paths over seven reused Object slots. The first constructor fixes
 * variant 0, which builds the display blocks for one chapter of a subscription: a TemplateBlock
 * and, for a timed chapter not yet started, a VideoBlock. The second constructor takes a variant.
 * For 1 and any other value, call streams subscriptions from the PostMapper2 gateway and flatMaps
 * each emission into a CombinedLoader in mode 1 or 2. In that path reference holds a String for
 * variant 1 or a JourneyFilter otherwise, and flag holds a Map.
 */
package app.feed;

import android.text.TextUtils;

import app.forms.NotesRenderer;
import app.reactive.ValueHolder;
import app.util.StringUtils;
import com.mivetor.app.models.realm.Chapter;
import com.mivetor.app.models.realm.UserEngagement;
import com.mivetor.app.models.realm.UserSubscriptionData;
import com.mivetor.app.view.journey.JourneyFilter;

import content.TemplateBlock;
import content.VideoBlock;

import java.util.ArrayList;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.regex.Matcher;

import io.reactivex.Scheduler;

public final class ChapterDownloadTask implements Callable {
    public final int variant;
    public final Object owner;
    public final Object subject;
    public final Object data;
    public final Object reference;
    public final Object flag;
    public final Object detail;
    public final Object extra;

    public ChapterDownloadTask(ExploreUseCases owner, Chapter subject, UserSubscriptionData data, ValueHolder reference, Boolean flag, ValueHolder detail, ValueHolder extra) {
        this.variant = 0;
        this.owner = owner;
        this.subject = subject;
        this.data = data;
        this.reference = reference;
        this.flag = flag;
        this.detail = detail;
        this.extra = extra;
    }

    /**
     * The parameter order differs from the field order: flag comes last but one and is stored in
     * flag. Variant 0 does not fit this constructor, because case 0 casts owner to
     * ExploreUseCases.
     */
    public ChapterDownloadTask(PostMapper2 owner, Scheduler subject, String data, Object reference, String detail, Double extra, Map flag, int variant) {
        this.variant = variant;
        this.owner = owner;
        this.subject = subject;
        this.data = data;
        this.reference = reference;
        this.detail = detail;
        this.extra = extra;
        this.flag = flag;
    }

    @Override
    public final Object call() {
        int variant = this.variant;
        switch (variant) {
            case 0: {
                ExploreUseCases useCases = (ExploreUseCases) owner;
                Chapter chapter = (Chapter) subject;
                UserSubscriptionData subscription = (UserSubscriptionData) data;
                ValueHolder keyHolder = (ValueHolder) reference;
                Boolean flagValue = (Boolean) flag;
                ValueHolder engagementHolder = (ValueHolder) detail;
                ValueHolder idHolder = (ValueHolder) extra;
                useCases.getClass();
                ArrayList items = new ArrayList<>();
                // Only a valid, managed Realm chapter is read. Otherwise the returned list is
                // empty.
                if (chapter.isValid() && chapter.isManaged()) {
                    String companyId = chapter.realmGet$companyId();
                    String courseId = chapter.realmGet$courseId();
                    String chapterId = chapter.realmGet$chapterId();
                    String title = chapter.getTitle();
                    String description = chapter.getDescription();
                    int order = chapter.getOrder();
                    String imageUrl = chapter.realmGet$imageUrl();
                    // downloadKey and thumbKey both combine the subscription's course id with the
                    // key in keyHolder, under different prefixes.
                    String downloadKey = StringUtils.buildKey("download-chapter", subscription.realmGet$courseId(), (String) keyHolder.value);
                    String key = (String) keyHolder.value;
                    String thumbKey = StringUtils.buildKey("download-chapter-thumb", subscription.realmGet$courseId(), key);
                    String notes = subscription.getNotes();
                    // getClass() throws NullPointerException if cacheRepository is null, even
                    // though it is not read afterwards.
                    useCases.cacheRepository.getClass();
                    ArrayList noteItems = new ArrayList<>();
                    if (!TextUtils.isEmpty(notes)) {
                        // Each match of CHAPTER_NOTES_PATTERN is kept only when its group 3 equals
                        // this chapter's key. Its group 4 is normalised and added, so notes that
                        // belong to other chapters are skipped.
                        Matcher matcher = NotesRenderer.CHAPTER_NOTES_PATTERN.matcher(notes);
                        while (matcher.find()) {
                            if (key.equals(matcher.group(3))) {
                                noteItems.add(StringUtils.normalize(matcher.group(4)));
                            }
                        }
                    }
                    String header = chapter.getHeader();
                    String footer = chapter.getFooter();
                    String mediaUrl = chapter.getMediaUrl();
                    String thumbnailUrl = chapter.getThumbnailUrl();
                    boolean offlineEnabled = subscription.isOfflineEnabled();
                    boolean completed = subscription.isCompleted();
                    // Only a positive duration counts; a duration of zero gives false.
                    boolean hasDuration = chapter.getDuration() > 0L;
                    // Unboxing a null flag throws NullPointerException here.
                    boolean flagSet = flagValue;
                    // The two literals are fixed: true after the note list and false before
                    // flagSet, whatever the chapter holds.
                    items.add(new TemplateBlock(companyId, courseId, chapterId, title, description, order, imageUrl,
                            downloadKey, thumbKey, noteItems, true, header, footer, mediaUrl, thumbnailUrl,
                            offlineEnabled, completed, hasDuration, false, flagSet));
                    UserEngagement engagement = (UserEngagement) engagementHolder.value;
                    // Not started yet: add the timed block as well.
                    if (chapter.getDuration() > 0L && engagement != null && engagement.getStartedAt() == 0L) {
                        // The id in idHolder is split into its first and second parts to address
                        // the VideoBlock.
                        items.add(new VideoBlock(StringUtils.firstIdPart((String) idHolder.value),
                                StringUtils.secondIdPart((String) idHolder.value), chapter.getDuration(), key));
                    }
                }
                return items;
            }
            case 1: {
                PostMapper2 mapper = (PostMapper2) owner;
                Scheduler scheduler = (Scheduler) subject;
                String dataValue = (String) data;
                String referenceValue = (String) reference;
                String detailValue = (String) detail;
                Double extraValue = (Double) extra;
                Map flagMap = (Map) flag;
                // A CombinedLoader is created for each subscription emission. Variant 1 passes the
                // string reference, and the default branch passes a JourneyFilter in the same
                // slot.
                return mapper.gateway.observeSubscriptions(scheduler).flatMap(new CombinedLoader(mapper, dataValue, scheduler, referenceValue, detailValue, extraValue, flagMap, 1));
            }
            default: {
                PostMapper2 mapper = (PostMapper2) owner;
                Scheduler scheduler = (Scheduler) subject;
                String dataValue = (String) data;
                JourneyFilter filter = (JourneyFilter) reference;
                String detailValue = (String) detail;
                Double extraValue = (Double) extra;
                Map flagMap = (Map) flag;
                return mapper.gateway.observeSubscriptions(scheduler).flatMap(new CombinedLoader(mapper, dataValue, scheduler, filter, detailValue, extraValue, flagMap, 2));
            }
        }
    }
}
