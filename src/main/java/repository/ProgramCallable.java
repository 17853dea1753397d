package repository;

import com.mivetor.app.models.realm.Action;
import com.mivetor.app.models.realm.UserSubscriptionData;

import app.config.RealmQueryHelper;
import app.reactive.ValueHolder;
import app.util.StringUtils;

import java.util.concurrent.Callable;

/**
 * Deferred reads of the edited program for the create-action sheet, run when subscribed: kind 4
 * the program's certificate action (a holder, empty when there is none yet), kind 5 whether the
 * program runs in manual-review mode, kind 6 whether it has assessments.
 */
public final class ProgramCallable implements Callable<io.reactivex.ObservableSource<?>> {
    public final ProgramRepository repository;
    public final int kind;

    public ProgramCallable(ProgramRepository repository, int kind) {
        this.repository = repository;
        this.kind = kind;
    }

    @Override
    public io.reactivex.ObservableSource<?> call() {
        String programKey = repository.getProgramKey();
        if (kind == 4) {
            String courseId = StringUtils.extractProgramId(programKey);
            ValueHolder<Action> certificate = RealmQueryHelper.findOneOptional(
                    realm -> realm.where(Action.class).equalTo("courseId", courseId).equalTo("userAction", "certificate"));
            return io.reactivex.Observable.just(certificate);
        }
        return repository.contentRepository.fetchUserSubscription(programKey).take(1).map(holder -> {
            UserSubscriptionData data = holder.value;
            if (data == null) {
                return Boolean.FALSE;
            }
            return kind == 5 ? Boolean.TRUE.equals(data.realmGet$manualReviews()) : Boolean.TRUE.equals(data.realmGet$hasAssessments());
        });
    }
}
