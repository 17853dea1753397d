/*
 * Bundles a course repository and a Realm repository, both supplied by injection, into one
 * immutable holder whose public final fields callers read directly.
 */
package app.chapter;

import app.adapters.CourseRepository;
import app.config.RealmRepository;

import javax.inject.Inject;

public final class ApolloRealmRepository {
   public final CourseRepository apolloRepository;
   public final RealmRepository realmRepository;

   @Inject
   public ApolloRealmRepository(CourseRepository apolloRepository, RealmRepository realmObservableRepository) {
      this.apolloRepository = apolloRepository;
      this.realmRepository = realmObservableRepository;
   }
}
