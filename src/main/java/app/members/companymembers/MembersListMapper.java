package app.members.companymembers;

import bundles.MembersListZipper;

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
    // Both branches combine the same two repository streams with the received list; only the
    // mapping and zipper variant numbers differ.
    switch (type){
      case 0: {
        // The incoming item must be a List; it is handed unchanged to the zipper.
        List result = (List) t;
        return Flowable.g(
          repo.observeMcStats(scheduler, query)
            .distinctUntilChanged(new MappingFunction(4)),
          repo.observeCurrentUser(scheduler)
            .distinctUntilChanged(new MappingFunction(5)),
          new MembersListZipper(4, result));
      }
      default: {
        List result = (List) t;
        return Flowable.g(
          repo.observeMcStats(scheduler, query)
            .distinctUntilChanged(new MappingFunction(6)),
          repo.observeCurrentUser(scheduler)
            .distinctUntilChanged(new MappingFunction(7)),
          new MembersListZipper(5, result));
      }
    }
  }
}
