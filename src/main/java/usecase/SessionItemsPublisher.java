package usecase;

import app.reactive.ValueHolder;
import app.util.StringUtils;
import com.mivetor.app.models.realm.Action;
import com.mivetor.app.models.realm.Chapter;
import com.mivetor.app.models.user.ClientData;
import content.Block;
import content.CertificateBlock;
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
        return (Publisher) useCase.courseRepository.currentChapterId().filter(holder -> holder.value != null)
                .flatMap(holder -> useCase.contentRepository.fetchChapter((String) holder.value))
                .filter(holder -> ((ValueHolder) holder).value != null)
                .map(holder -> toItems((Chapter) ((ValueHolder) holder).value))
                .toFlowable(BackpressureStrategy.LATEST);
    }

    public List<Block> toItems(Chapter chapter) {
        ClientData clientData = useCase.contentRepository.getClientData();
        String companyCourseId = clientData != null ? clientData.getSubscriptionId() : null;
        String companyId = companyCourseId != null ? StringUtils.getCompanyId(companyCourseId) : null;
        String courseId = companyCourseId != null ? StringUtils.getCourseId(companyCourseId) : chapter.getCourseId();
        String userId = useCase.userRepository.getUserId();
        List<Block> items = new ArrayList<>();
        for (Action action : chapter.getActions()) {
            items.add("certificate".equals(action.getContentType())
                    ? new CertificateBlock(action, companyId, courseId, chapter.getChapterId(), userId)
                    : new ActionItem(action, companyId, courseId, chapter.getChapterId(), userId));
        }
        return items;
    }
}
