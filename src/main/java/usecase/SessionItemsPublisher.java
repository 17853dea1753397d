package usecase;

import app.reactive.ValueHolder;
import app.util.ActionValidator;
import app.util.StringUtils;
import com.mivetor.app.models.realm.Action;
import com.mivetor.app.models.realm.Chapter;
import com.mivetor.app.models.realm.UserEngagement;
import com.mivetor.app.models.realm.UserStudy;
import com.mivetor.app.models.user.ClientData;
import content.Block;
import content.CertificateBlock;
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
        return (Publisher) useCase.courseRepository.observeChapterId(scheduler).filter(holder -> holder.value != null)
                .flatMap(holder -> useCase.contentRepository.fetchChapter((String) holder.value))
                .filter(holder -> ((ValueHolder) holder).value != null)
                .toFlowable(BackpressureStrategy.LATEST)
                // The rows follow the user's studies of the chapter, so a step done shows as done.
                .switchMap(holder -> Flowable.combineLatest(useCase.realmRepository.observeUserStudy(null, ((Chapter) ((ValueHolder) holder).value).getChapterId(), scheduler),
                        useCase.realmRepository.observeUserEngagement(subscriptionId(), ((Chapter) ((ValueHolder) holder).value).getChapterId(), scheduler),
                        (studies, engagement) -> toItems((Chapter) ((ValueHolder) holder).value, studies, (UserEngagement) engagement.value)));
    }

    private String subscriptionId() {
        ClientData clientData = useCase.contentRepository.getClientData();
        return clientData != null ? clientData.getSubscriptionId() : null;
    }

    public List<Block> toItems(Chapter chapter, List<UserStudy> studies, UserEngagement engagement) {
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
        return items;
    }
}
