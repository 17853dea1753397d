/*
 * A two-stage RxJava mapping function for ManualReviewPresenter; the kind selects the stage, and
 * both stages share one ReviewSnapshot. Kind 0 narrows Realm results to items whose study review
 * has feedback, groups and reshapes them with SessionMapper2 steps, and then chains a kind 1
 * instance. Kind 1 takes the resulting map and runs a ListMapper pipeline over its keys.
 */
package app.course.enroll;

import io.reactivex.functions.Function;

import io.realm.RealmQuery;
import io.realm.RealmResults;

import java.util.ArrayList;
import java.util.Map;
import java.util.Objects;

import app.curator.SessionMapper2;
import app.reactive.ListMapper;

import io.reactivex.Flowable;

import callbacks2.MultiTaskRunner;


public final class ReviewQueryMapper implements Function {
    public final int kind;
    public final ManualReviewPresenter owner;
    public final ManualReviewPresenter.ReviewSnapshot callback;

    public ReviewQueryMapper(ManualReviewPresenter manualReviewPresenter, ManualReviewPresenter.ReviewSnapshot reviewSnapshot, int i) {
        this.kind = i;
        this.owner = manualReviewPresenter;
        this.callback = reviewSnapshot;
    }

    @Override // io.reactivex.functions.Function
    public final Object apply(Object obj) {
        int i = this.kind;
        ManualReviewPresenter.ReviewSnapshot reviewSnapshot = this.callback;
        ManualReviewPresenter manualReviewPresenter = this.owner;
        switch (i) {
            case 0:
                RealmResults results = (RealmResults) obj;
                manualReviewPresenter.getClass();
                // where() builds a query over these results only, so the filter narrows what was
                // already loaded rather than the whole table.
                RealmQuery query = results.where();
                // keep only items that have a study review with at least one feedback
                query.isNotNull("studyReview");
                query.isNotEmpty("studyReview.feedbacks");
                Flowable source = Flowable.fromIterable(query.findAll());
                SessionMapper2 keySelector = new SessionMapper2(27);
                io.reactivex.functions.Function valueSelector = io.reactivex.internal.functions.Functions.identity();
                int bufferSize = Flowable.bufferSize();
                io.reactivex.functions.BiPredicate comparer = io.reactivex.internal.functions.ObjectHelper.equalsPredicate();
                // A null value selector or a non-positive buffer size throws here, before any
                // stream is built.
                Objects.requireNonNull(valueSelector, "valueSelector is null");
                io.reactivex.internal.functions.ObjectHelper.verifyPositive(bufferSize, "bufferSize");
                Flowable mapped = source.groupBy(keySelector, valueSelector, false, bufferSize).flatMap(new SessionMapper2(28));
                mapped.getClass();
                // toList gathers every group first, so nothing reaches the kind 1 stage until the
                // whole query result has been read.
                return (mapped).toList().toFlowable().map(new SessionMapper2(29)).flatMap(new ReviewQueryMapper(manualReviewPresenter, reviewSnapshot, 1));
            default:
                Map map = (Map) obj;
                manualReviewPresenter.getClass();
                // The keys are copied into a new list, while MultiTaskRunner receives the map
                // itself along with the snapshot.
                return Flowable.just(new ArrayList(map.keySet())).compose(new ListMapper(new MultiTaskRunner(9, manualReviewPresenter, map, reviewSnapshot)));
        }
    }
}
