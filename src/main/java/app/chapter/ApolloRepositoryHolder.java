/*
 * Holds a course repository, a device info provider and an account switcher as public final
 * fields, all injected; the handlers in this package, such as PageLoadHandler and
 * SubscriptionChangeHandler, reach those services through it.
 */
package app.chapter;

import app.adapters.CourseRepository;
import app.download.DeviceInfoProvider;
import app.forms.AccountSwitcher;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public final class ApolloRepositoryHolder {
   public final CourseRepository apolloRepository;
   public final DeviceInfoProvider apiRepository;
   public final AccountSwitcher prefsRepository;

   @Inject
   public ApolloRepositoryHolder(CourseRepository apolloRepository, DeviceInfoProvider apiRepository, AccountSwitcher prefsRepository) {
      this.apolloRepository = apolloRepository;
      this.apiRepository = apiRepository;
      this.prefsRepository = prefsRepository;
   }
}
