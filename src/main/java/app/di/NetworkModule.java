/*
 * Builds the single Retrofit instance for the REST backend and creates each service interface from
 * it, every one scoped as a singleton. Requests pass through HeaderInterceptor in mode 0, then
 * ResponseInterceptor, then a logging interceptor set to NONE. So ResponseInterceptor sees
 * requests that already carry headers, and its rewritten body is what reaches Retrofit. The base
 * URL comes from a system property, with a built-in default.
 */
package app.di;

import android.content.Context;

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

import com.mivetor.app.repository.app.SessionManager;

import dagger.Module;
import dagger.Provides;

import java.util.concurrent.TimeUnit;

import javax.inject.Singleton;

import app.util.RxCallAdapters;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

@Module
public final class NetworkModule {

  @Provides
  @Singleton
  public ActionsApi provideActionsApi(Retrofit retrofit) {
    return retrofit.create(ActionsApi.class);
  }

  @Provides
  @Singleton
  public WallApi provideWallApi(Retrofit retrofit) {
    return retrofit.create(WallApi.class);
  }

  @Provides
  @Singleton
  public UserApi provideUserApi(Retrofit retrofit) {
    return retrofit.create(UserApi.class);
  }

  @Provides
  @Singleton
  public AdminApi provideAdminApi(Retrofit retrofit) {
    return retrofit.create(AdminApi.class);
  }

  @Provides
  @Singleton
  public ActivityApi provideActivityApi(Retrofit retrofit) {
    return retrofit.create(ActivityApi.class);
  }

  @Provides
  @Singleton
  public AppApi provideAppApi(Retrofit retrofit) {
    return retrofit.create(AppApi.class);
  }

  @Provides
  @Singleton
  public FeaturesApi provideFeaturesApi(Retrofit retrofit) {
    return retrofit.create(FeaturesApi.class);
  }

  @Provides
  @Singleton
  public RewardApi provideRewardApi(Retrofit retrofit) {
    return retrofit.create(RewardApi.class);
  }

  @Provides
  @Singleton
  public UserProgressApi provideUserProgressApi(Retrofit retrofit) {
    return retrofit.create(UserProgressApi.class);
  }

  @Provides
  @Singleton
  public ChatApi provideChatApi(Retrofit retrofit) {
    return retrofit.create(ChatApi.class);
  }

  @Provides
  @Singleton
  public CompanyApi provideCompanyApi(Retrofit retrofit) {
    return retrofit.create(CompanyApi.class);
  }

  @Provides
  @Singleton
  public Retrofit provideRetrofit(SessionManager session, Context context) {
    // Writes may take up to five minutes, while connects and reads time out after one minute.
    // Failed connections are not retried.
    OkHttpClient client = new OkHttpClient.Builder()
        .addInterceptor(new HeaderInterceptor(session, context, 0))
        .addInterceptor(new ResponseInterceptor(context))
        .addInterceptor(new HttpLoggingInterceptor().setLevel(HttpLoggingInterceptor.Level.NONE))
        .connectTimeout(1, TimeUnit.MINUTES)
        .readTimeout(1, TimeUnit.MINUTES)
        .writeTimeout(5, TimeUnit.MINUTES)
        .retryOnConnectionFailure(false)
        .build();

    // The Gson converter parses the body as ResponseInterceptor rewrote it. Call adapter factories
    // are tried in the order they were added, so RxCallAdapters gets the first chance to adapt a
    // return type and RxJava2CallAdapterFactory handles the rest.
    return new Retrofit.Builder()
        .baseUrl(System.getProperty("mivetor.api.url", "https://api.backend.example"))
        .addConverterFactory(GsonConverterFactory.create())
        .addCallAdapterFactory(RxCallAdapters.create())
        .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
        .client(client)
        .build();
  }

}
