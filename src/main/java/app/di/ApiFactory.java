/*
 * Serves one Retrofit service interface per instance, chosen by the index given at construction.
 * On each get() call it takes the Retrofit instance from the supplied provider and passes it to
 * the matching NetworkModule method. It checks the result for null and returns it as a plain
 * Object. Each index from 0 to 9 selects one service, and every other value falls through to the
 * wall service.
 */
package app.di;

import javax.inject.Provider;

import dagger.internal.Preconditions;

import com.mivetor.app.repository.api.ActionsApi;
import com.mivetor.app.repository.api.ActivityApi;
import com.mivetor.app.repository.api.AdminApi;
import com.mivetor.app.repository.api.AppApi;
import com.mivetor.app.repository.api.ChatApi;
import com.mivetor.app.repository.api.CompanyApi;
import com.mivetor.app.repository.api.FeaturesApi;
import com.mivetor.app.repository.api.RewardApi;
import com.mivetor.app.repository.api.UserApi;
import com.mivetor.app.repository.api.UserProgressApi;
import com.mivetor.app.repository.api.WallApi;

import retrofit2.Retrofit;

public final class ApiFactory implements Provider {
  public final NetworkModule module;
  public final Provider retrofitProvider;
  /**
   * Selects the service in get(): 0 actions, 1 activity, 2 admin, 3 app, 4 user progress, 5 chat,
   * 6 company, 7 features, 8 reward and 9 user. Any other value, such as 10 or -1, yields the wall
   * service.
   */
  public final int index;

  public ApiFactory(NetworkModule module, Provider retrofitProvider, int index) {
    this.index = index;
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  /**
   * Nothing is stored here, so every call goes through retrofitProvider.get() and the module
   * method again.
   */
  @Override public final Object get() {
    switch (index) {
      case 0: {
        ActionsApi api = module.provideActionsApi((Retrofit) retrofitProvider.get());
        // Throws a NullPointerException if the module method returned null, so callers never
        // receive a null service.
        Preconditions.checkNotNullFromProvides(api);
        return api;
      }
      case 1: {
        ActivityApi api = module.provideActivityApi((Retrofit) retrofitProvider.get());
        Preconditions.checkNotNullFromProvides(api);
        return api;
      }
      case 2: {
        AdminApi api = module.provideAdminApi((Retrofit) retrofitProvider.get());
        Preconditions.checkNotNullFromProvides(api);
        return api;
      }
      case 3: {
        AppApi api = module.provideAppApi((Retrofit) retrofitProvider.get());
        Preconditions.checkNotNullFromProvides(api);
        return api;
      }
      case 4: {
        UserProgressApi api = module.provideUserProgressApi((Retrofit) retrofitProvider.get());
        Preconditions.checkNotNullFromProvides(api);
        return api;
      }
      case 5: {
        ChatApi api = module.provideChatApi((Retrofit) retrofitProvider.get());
        Preconditions.checkNotNullFromProvides(api);
        return api;
      }
      case 6: {
        CompanyApi api = module.provideCompanyApi((Retrofit) retrofitProvider.get());
        Preconditions.checkNotNullFromProvides(api);
        return api;
      }
      case 7: {
        FeaturesApi api = module.provideFeaturesApi((Retrofit) retrofitProvider.get());
        Preconditions.checkNotNullFromProvides(api);
        return api;
      }
      case 8: {
        RewardApi api = module.provideRewardApi((Retrofit) retrofitProvider.get());
        Preconditions.checkNotNullFromProvides(api);
        return api;
      }
      case 9: {
        UserApi api = module.provideUserApi((Retrofit) retrofitProvider.get());
        Preconditions.checkNotNullFromProvides(api);
        return api;
      }
      // Also reached by any index outside 0 to 9, so a wrong index yields a wall service rather
      // than an error.
      default: {
        WallApi api = module.provideWallApi((Retrofit) retrofitProvider.get());
        Preconditions.checkNotNullFromProvides(api);
        return api;
      }
    }
  }
}
