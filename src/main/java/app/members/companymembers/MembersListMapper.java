/*
 * Maps an emitted member list to a Flowable that combines the query's stats stream with the
 * current-user stream, both observed on the given scheduler. Each source first drops consecutive
 * repeats using a MappingFunction comparator, and UserBundleMapper then merges the two latest
 * values with the captured list. The two branches differ only in their constructor numbers: type 0
 * uses comparators 4 and 5 and bundle mapper 4, and any other type uses 6, 7 and 5.
 */
package app.members.companymembers;

import app.bundles.UserBundleMapper;

import app.config.RealmRepository;

import io.reactivex.functions.Function;

import app.feed.MappingFunction;

import java.util.List;

import io.reactivex.Flowable;
import io.reactivex.Scheduler;

// Combines the member list with two repository streams; the variant is selected by type
public final class MembersListMapper implements Function {

  public final int type;
  public final RealmRepository repo;
  public final String query;
  public final Scheduler scheduler;

  public MembersListMapper(RealmRepository repo, String query, Scheduler scheduler, int type) {
    this.type = type;
    this.repo = repo;
    this.query = query;
    this.scheduler = scheduler;
  }

  @Override
  public final Object apply(Object t) {
    switch (type){
      case 0: {
        List result = (List) t;
        // Nothing is emitted until both streams have produced a value. After that, a change in
        // either stream reruns the combiner with the list that triggered this apply call.
        // distinctUntilChanged keeps repeated equal values from rerunning it.
        return Flowable.combineLatest(
          repo.observeMcStats(scheduler, query)
            .distinctUntilChanged((io.reactivex.functions.BiPredicate) new MappingFunction(4)),
          repo.observeCurrentUser(scheduler)
            .distinctUntilChanged((io.reactivex.functions.BiPredicate) new MappingFunction(5)),
          new UserBundleMapper(4, result));
      }
      // Reached for every type except 0, negative values included.
      default: {
        List result = (List) t;
        return Flowable.combineLatest(
          repo.observeMcStats(scheduler, query)
            .distinctUntilChanged((io.reactivex.functions.BiPredicate) new MappingFunction(6)),
          repo.observeCurrentUser(scheduler)
            .distinctUntilChanged((io.reactivex.functions.BiPredicate) new MappingFunction(7)),
          new UserBundleMapper(5, result));
      }
    }
  }
}
