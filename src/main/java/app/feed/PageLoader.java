/*
 * Builds an observable pipeline for one of two kinds, using the owner's dataSource and the given
 * scheduler. Kind 0 reads a cached Realm query for a user, keeps the results accepted by
 * ResultMapper, and expands each through LambdaDispatcher. It then converts the result with
 * HomeScreenLoader and MappingFunction and drops consecutive repeats. Every other kind observes
 * the user subscriptions for the id held in a ValueHolder and maps them with TransformFunction.
 */
package app.feed;

import app.adapters.ResultMapper;
import app.dispatch.LambdaDispatcher;
import app.forms.TransformFunction;
import app.reactive.ValueHolder;
import app.config.RealmQueryBuilder;
import app.config.RealmQueryHelper;
import app.config.RealmRepository;

public final class PageLoader implements io.reactivex.functions.Function {
    public final int kind;
    public final CourseListMapper owner;
    public final io.reactivex.Scheduler scheduler;

    public PageLoader(CourseListMapper owner, io.reactivex.Scheduler scheduler, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.scheduler = scheduler;
    }

    /**
     * With kind 0, the input is a user id String. With any other kind, it is a ValueHolder whose
     * value is the selected workspace id; the result is the company ids of its programs.
     */
    @Override
    public Object apply(Object userId) {
        switch (kind) {
            case 0: {
                String uid = (String) userId;
                RealmRepository repo = owner.dataSource;
                // distinctUntilChanged compares results with equals, so a refresh that yields a
                // result equal to the last one emits nothing.
                return RealmQueryHelper.cacheQuery(new RealmQueryBuilder(repo, uid, 10), repo.clientSubscriptionCache, uid, scheduler)
                        .filter(new ResultMapper(0))
                        .flatMap(new LambdaDispatcher(16, owner, scheduler, uid))
                        .map(new HomeScreenLoader(owner, 2))
                        .map(new MappingFunction(2))
                        .distinctUntilChanged();
            }
            default: {
                ValueHolder companyIdHolder = (ValueHolder) userId;
                CourseListMapper fp = owner;
                // The holder's value is read once per apply, so a later change takes effect only
                // on the next apply call.
                String companyId = (String) companyIdHolder.value;
                return fp.dataSource.observeUserSubscriptions(scheduler, companyId)
                        .map(new TransformFunction(29));
            }
        }
    }
}
