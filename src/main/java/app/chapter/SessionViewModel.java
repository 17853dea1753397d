/*
 * Injected holder exposing the Realm repository, course repository and preferences store as public
 * final fields; it adds no behavior, so callers use the repositories directly.
 */
package app.chapter;

import app.adapters.CourseRepository;
import app.config.RealmRepository;
import com.mivetor.app.repository.app.PreferencesStore;

import javax.inject.Inject;

public final class SessionViewModel {
   public final RealmRepository realmRepository;
   public final CourseRepository apolloRepository;
   public final PreferencesStore prefsRepository;

   @Inject
   public SessionViewModel(RealmRepository realmObservableRepository, CourseRepository apolloRepository, PreferencesStore sharedPreferencesManager) {
      this.realmRepository = realmObservableRepository;
      this.apolloRepository = apolloRepository;
      this.prefsRepository = sharedPreferencesManager;
   }
}
