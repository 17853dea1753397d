package app.members.companymembers;

import bundles.MembersListZipper;

import app.config.RealmRepository;

import dy.n_2;

import app.feed.MappingFunction;

import java.util.List;

import xx.f_2;
import xx.v_2;

// Combines the member list with two repository streams; the variant is selected by type
public final class MembersListMapper implements n_2 {

  public final int type;
  public final RealmRepository repo;
  public final String query;
  public final v_2 scheduler;

  public MembersListMapper(RealmRepository repo, String query, v_2 scheduler, int type) {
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
        return f_2.g(
          repo.observeMcStats(scheduler, query)
            .q(new MappingFunction(4)),
          repo.observeCurrentUser(scheduler)
            .q(new MappingFunction(5)),
          new MembersListZipper(4, result));
      }
      default: {
        List result = (List) t;
        return f_2.g(
          repo.observeMcStats(scheduler, query)
            .q(new MappingFunction(6)),
          repo.observeCurrentUser(scheduler)
            .q(new MappingFunction(7)),
          new MembersListZipper(5, result));
      }
    }
  }
}
