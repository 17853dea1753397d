package usecase;

import app.config.RealmQueryBuilder;
import app.config.RealmQueryHelper;
import app.config.RealmRepository;
import app.reactive.ValueHolder;
import app.util.ActionValidator;
import app.util.StringUtils;
import com.mivetor.app.models.realm.Action;
import com.mivetor.app.models.realm.Chapter;
import com.mivetor.app.models.realm.Chat;
import com.mivetor.app.models.realm.UserEngagement;
import com.mivetor.app.models.realm.UserStudy;
import com.mivetor.app.models.user.ClientData;
import content.Block;
import content.CertificateBlock;
import content.TemplateBlock;
import content.VideoBlock;
import sessionmodel.ActionItem;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;
import io.reactivex.Scheduler;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.Callable;

import org.reactivestreams.Publisher;

/**
 * The rows of the open session (kind 4): one action row per stored action of the open chapter,
 * in the chapter's order.
 */
public final class SessionItemsPublisher implements Callable<Publisher<Object>> {
    public final int kind;
    public final SessionUseCase useCase;
    public final Scheduler scheduler;
    public final HashMap itemStates;

    public SessionItemsPublisher(int kind, SessionUseCase useCase, Scheduler scheduler, HashMap itemStates) {
        this.kind = kind;
        this.useCase = useCase;
        this.scheduler = scheduler;
        this.itemStates = itemStates;
    }

    @Override
    public Publisher<Object> call() {
        SessionUseCase useCase = this.useCase;
        return (Publisher) useCase.courseRepository.openedChapterId().filter(holder -> holder.value != null)
                .flatMap(holder -> useCase.contentRepository.fetchChapter(holder.value))
                .filter(holder -> ((ValueHolder) holder).value != null)
                .toFlowable(BackpressureStrategy.LATEST)
                // The rows follow the user's studies of the chapter, so a step done shows as done, and the
                // session chat's stored channel, so the header's message count follows its messages.
                .switchMap(holder -> Flowable.combineLatest(useCase.realmRepository.observeUserStudy(null, ((Chapter) ((ValueHolder) holder).value).getChapterId(), scheduler),
                        // The engagement of the stored program as it stands (a user sync may store the program shortly
                        // after a session is opened), so the timed start row shows once the engagement is found.
                        (Flowable<ValueHolder<UserEngagement>>) useCase.courseRepository.observeCourse(scheduler).distinctUntilChanged(sub -> String.valueOf(((ValueHolder) sub).value))
                                .switchMap(sub -> useCase.realmRepository.observeUserEngagement((String) ((ValueHolder) sub).value, ((Chapter) ((ValueHolder) holder).value).getChapterId(), scheduler)),
                        observeChat((Chapter) ((ValueHolder) holder).value),
                        (studies, engagement, chat) -> toItems((Chapter) ((ValueHolder) holder).value, studies, engagement.value, (Chat) chat.value)))
                // The header greets the user: its template rendered with the page's greeting and the user's name, as the first
                // commit's session rows have it rendered (ChapterStudyMapper 3, ChapterSubscriptionMapper) before they reach the list.
                .switchMap(items -> useCase.localStore.render(((TemplateBlock) items.get(0)).template, useCase.userRepository.getUserId(), null, itemStates, scheduler)
                        .map(text -> { ((TemplateBlock) items.get(0)).template = text; return items; }));
    }

    /**
     * The session chat's channel as Realm stores it (the Chat of urn chapter-company-course-chapter, as
     * ChatActivity keys a "chapter" chat), while its messages are synced into Realm (SyncUseCase.fetchData,
     * as JourneyPresenter syncs a post's share channel).
     */
    private Flowable<ValueHolder> observeChat(Chapter chapter) {
        String companyCourseId = subscriptionId();
        String urn = "chapter-" + (companyCourseId != null ? StringUtils.getCompanyId(companyCourseId) : null) + "-"
                + (companyCourseId != null ? StringUtils.getCourseId(companyCourseId) : chapter.getCourseId()) + "-" + chapter.getChapterId();
        RealmRepository repository = useCase.realmRepository;
        Flowable<ValueHolder> chat = RealmQueryHelper.cacheQuery(new RealmQueryBuilder(repository, urn, 1), repository.channelCache, urn, scheduler);
        // A failed sync leaves the count at what Realm holds.
        return chat.mergeWith(useCase.syncUseCase.fetchData(urn).ignoreElements().onErrorComplete());
    }

    private String subscriptionId() {
        ClientData clientData = useCase.contentRepository.getClientData();
        return clientData != null ? clientData.getSubscriptionId() : null;
    }

    public List<Block> toItems(Chapter chapter, List<UserStudy> studies, UserEngagement engagement, Chat chat) {
        ClientData clientData = useCase.contentRepository.getClientData();
        String companyCourseId = clientData != null ? clientData.getSubscriptionId() : null;
        String companyId = companyCourseId != null ? StringUtils.getCompanyId(companyCourseId) : null;
        String courseId = companyCourseId != null ? StringUtils.getCourseId(companyCourseId) : chapter.getCourseId();
        String userId = useCase.userRepository.getUserId();
        List<Block> items = new ArrayList<>();
        for (Action action : chapter.getActions()) {
            if ("certificate".equals(action.getContentType())) {
                items.add(new CertificateBlock(action, companyId, courseId, chapter.getChapterId(), userId));
                continue;
            }
            ActionItem item = new ActionItem(action, companyId, courseId, chapter.getChapterId(), userId);
            UserStudy study = studies.stream().filter(s -> action.getActionId().equals(s.realmGet$actionId())).findFirst().orElse(null);
            // A done step shows as done (MultiBlock.interactive picks the completed row), with its answer
            // (the uploaded file, the typed text) as the row's source.
            item.sourceId = study != null ? study.getAnswer() : null;
            item.interactive = ActionValidator.isActionSatisfied(action, study, item.sourceId);
            items.add(item);
        }
        // A timed chapter not started yet opens with its start row (as ChapterDownloadTask variant 0 adds it).
        if (chapter.getDuration() > 0L && engagement != null && engagement.getStartedAt() == 0L) {
            items.add(0, new VideoBlock(companyId, courseId, chapter.getDuration(), chapter.getChapterId()));
        }
        // The session's header row (title, description, notes and chat buttons) leads, as ChapterDownloadTask variant 0 builds it.
        items.add(0, new TemplateBlock(companyId, courseId, chapter.getChapterId(), chapter.getTitle(), chapter.getDescription(),
                chapter.getOrder(), chapter.realmGet$imageUrl(), StringUtils.buildKey("download-chapter", courseId, chapter.getChapterId()),
                StringUtils.buildKey("download-chapter-thumb", courseId, chapter.getChapterId()), new ArrayList<>(), true,
                chapter.getHeader(), chapter.getFooter(), chapter.getMediaUrl(), chapter.getThumbnailUrl(), false, false,
                chapter.getDuration() > 0L, false, false));
        // The header shows the session chat's message count (its chat button shows from one message on).
        ((TemplateBlock) items.get(0)).offset = chat != null ? chat.getMessageList().size() : 0;
        return items;
    }
}
