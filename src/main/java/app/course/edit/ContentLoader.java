/*
 * Builds, on demand, the Flowable that feeds the course editor: call() joins a chapter string, the
 * subscription data, a holder from exploreBundles and the current user with combineLatest. Its
 * four-argument combiner, SubscriptionRequestHandler.apply, passes them to
 * EditCoursePresenter2.toCourseSnapshot. caseIndex picks where the subscription data comes from,
 * and userId goes to the sources that need it.
 */
package app.course.edit;

import java.util.concurrent.Callable;

import app.adapters.MultiFunctionAdapter;

public final class ContentLoader implements Callable {
    public final int caseIndex;
    public final EditCoursePresenter2 viewModel;
    public final String userId;

    public ContentLoader(EditCoursePresenter2 editCoursePresenter2, String str, int i) {
        this.caseIndex = i;
        this.viewModel = editCoursePresenter2;
        this.userId = str;
    }

    @Override
    public final Object call() {
        // LATEST applies when an Observable becomes a Flowable, so a slow subscriber gets only the
        // newest pending value instead of a growing buffer.
        io.reactivex.BackpressureStrategy strategy = io.reactivex.BackpressureStrategy.LATEST;
        int i = this.caseIndex;
        String str = this.userId;
        EditCoursePresenter2 editCoursePresenter2 = this.viewModel;
        // combineLatest emits nothing until each of the four sources has emitted once, then emits
        // again on every new value from any of them.
        switch (i) {
            case 0:
                // Case 0 reads the subscription through observeMcStats for userId, and
                // RewardMapper(12) and RewardMapper(13) unwrap the ValueHolder values.
                return io.reactivex.Flowable.combineLatest(editCoursePresenter2.userSession.observeChapters(editCoursePresenter2.scheduler).filter(new MultiFunctionAdapter(24)).map(new RewardMapper(12)), editCoursePresenter2.subscriptionRepository.observeMcStats(editCoursePresenter2.scheduler, str).filter(new MultiFunctionAdapter(25)).map(new RewardMapper(13)), editCoursePresenter2.courseUseCase.exploreBundles.toFlowable(strategy).subscribeOn(editCoursePresenter2.scheduler).observeOn(editCoursePresenter2.scheduler), editCoursePresenter2.subscriptionRepository.observeCurrentUser(editCoursePresenter2.scheduler), new SubscriptionRequestHandler(editCoursePresenter2, 7));
            default:
                // Any other index takes the subscription from the cached items: the flatMap
                // through handler index 1 reloads an empty list, and CourseDuplicator then maps
                // the result with userId.
                return io.reactivex.Flowable.combineLatest(editCoursePresenter2.userSession.observeChapters(editCoursePresenter2.scheduler).filter(new MultiFunctionAdapter(18)).map(new RewardMapper(7)), editCoursePresenter2.updateCourseUseCase.items.flatMap(new SubscriptionRequestHandler(editCoursePresenter2, 1)).map(new CourseDuplicator(editCoursePresenter2, str, 2)).toFlowable(strategy).subscribeOn(editCoursePresenter2.scheduler).observeOn(editCoursePresenter2.scheduler).filter(new MultiFunctionAdapter(19)).map(new RewardMapper(8)), editCoursePresenter2.courseUseCase.exploreBundles.toFlowable(strategy).filter(new MultiFunctionAdapter(20)).subscribeOn(editCoursePresenter2.scheduler).observeOn(editCoursePresenter2.scheduler), editCoursePresenter2.subscriptionRepository.observeCurrentUser(editCoursePresenter2.scheduler), new SubscriptionRequestHandler(editCoursePresenter2, 3));
        }
    }
}
