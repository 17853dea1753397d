/*
 * Builds one of eight object types on demand, choosing the type by an integer id fixed at
 * construction and taking three constructor arguments from three wrapped providers. Each get()
 * call asks all three providers for a value and then constructs a fresh instance. The factory
 * caches nothing itself, so any sharing of the built objects depends on its caller.
 */
package app.chapter;

import app.adapters.CourseRepository;
import app.config.ContentRepository;
import app.config.RealmModelMapper;
import app.config.RealmQueries;
import app.config.RealmRepository;
import app.download.DeviceInfoProvider;
import app.di2.UploadManager;
import app.dispatch.AssessmentManager;
import app.feed.TimerManager;
import app.forms.AccountSwitcher;
import app.signature.SignatureFetcher;
import app.subscription.UserSubscriptionFactory;
import app.sync2.TaskSyncManager;
import com.mivetor.app.repository.api.UserApi;
import com.mivetor.app.repository.app.PreferencesStore;
import com.mivetor.app.view.mivetor.Mivetor;
import io.reactivex.Scheduler;
import io.reactivex.disposables.CompositeDisposable;

public final class DependencyFactory implements javax.inject.Provider {
   /**
    * Selects the branch of get(): values 0 to 6 each pick one type, and any other value, negatives
    * included, falls to the default that builds a RealmModelMapper.
    */
   public final int id;
   /**
    * Results are cast by position, so first, second and third must yield the types the selected
    * branch expects, or get() throws ClassCastException.
    */
   public final javax.inject.Provider first;
   public final javax.inject.Provider second;
   public final javax.inject.Provider third;

   @Override
   public final Object get() {
      // For example, id 2 reads the first, second and third providers in that order and returns
      // new AccountSwitcher(realm repository, content repository, model mapper).
      switch (this.id) {
         case 0: {
            RealmRepository realmRepository = (RealmRepository) this.first.get();
            ContentRepository roomRepository = (ContentRepository) this.second.get();
            AccountSwitcher settingsRepository = (AccountSwitcher) this.third.get();
            return new UserSearch(realmRepository, roomRepository, settingsRepository);
         }
         // Calling the constructor directly ignores the @Singleton annotation on
         // ApolloRepositoryHolder, so each get() here returns a new holder unless the caller keeps
         // one.
         case 1: {
            CourseRepository apolloRepository = (CourseRepository) this.first.get();
            DeviceInfoProvider apiRepository = (DeviceInfoProvider) this.second.get();
            AccountSwitcher prefsRepository = (AccountSwitcher) this.third.get();
            return new ApolloRepositoryHolder(apolloRepository, apiRepository, prefsRepository);
         }
         case 2: {
            RealmRepository realmRepository = (RealmRepository) this.first.get();
            ContentRepository contentRepository = (ContentRepository) this.second.get();
            RealmModelMapper modelMapper = (RealmModelMapper) this.third.get();
            return new AccountSwitcher(realmRepository, contentRepository, modelMapper);
         }
         case 3: {
            AccountSwitcher prefs = (AccountSwitcher) this.first.get();
            RealmRepository repository = (RealmRepository) this.second.get();
            AssessmentManager assessmentManager = (AssessmentManager) this.third.get();
            return new TimerManager(prefs, repository, assessmentManager);
         }
         case 4: {
            TaskSyncManager syncQueueManager = (TaskSyncManager) this.first.get();
            Scheduler mainThread = (Scheduler) this.second.get();
            CompositeDisposable disposables = (CompositeDisposable) this.third.get();
            return new DeviceInfoProvider(syncQueueManager, disposables);
         }
         case 5: {
            RealmRepository realmRepository = (RealmRepository) this.first.get();
            Scheduler mainThread = (Scheduler) this.second.get();
            AccountSwitcher prefs = (AccountSwitcher) this.third.get();
            return new SignatureFetcher(realmRepository, mainThread, prefs);
         }
         case 6: {
            Mivetor app = (Mivetor) this.first.get();
            UserApi api = (UserApi) this.second.get();
            AccountSwitcher prefs = (AccountSwitcher) this.third.get();
            return new UploadManager(app, api, prefs);
         }
         // Reached for id 7 and for every id outside 0 to 6.
         default: {
            RealmQueries realmQueries = (RealmQueries) this.first.get();
            PreferencesStore preferences = (PreferencesStore) this.second.get();
            UserSubscriptionFactory userSubscriptionFactory = (UserSubscriptionFactory) this.third.get();
            return new RealmModelMapper(realmQueries, preferences, userSubscriptionFactory);
         }
      }
   }

   /**
    * id comes last in the parameter list; the providers must be passed in the argument order of
    * the constructor that id selects.
    */
   public DependencyFactory(javax.inject.Provider first, javax.inject.Provider second, javax.inject.Provider third, int id) {
      this.id = id;
      this.first = first;
      this.second = second;
      this.third = third;
   }
}
