package app.di;

import android.content.Context;

import com.mivetor.app.repository.app.SessionManager;

import dagger.Module;
import dagger.Provides;

import java.util.concurrent.TimeUnit;

import javax.inject.Named;
import javax.inject.Singleton;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

/**
 * Builds the HTTP and websocket clients for the GraphQL endpoint. They use shorter 20 second
 * timeouts than the REST client.
 */
@Module
public final class GraphQlModule {

  @Provides
  @Named("apolloClient")
  @Singleton
  public OkHttpClient provideNamedOkHttpClient(SessionManager repository, Context context) {
    return new OkHttpClient.Builder()
        .addInterceptor(new HeaderInterceptor(repository, context, 1))
        .addInterceptor(new HttpLoggingInterceptor().setLevel(HttpLoggingInterceptor.Level.NONE))
        .connectTimeout(20, TimeUnit.SECONDS)
        .readTimeout(20, TimeUnit.SECONDS)
        .writeTimeout(20, TimeUnit.SECONDS)
        .retryOnConnectionFailure(false)
        .build();
  }

  @Provides
  public d3.j_2.a_2 provideSubscriptionFactory(
      @Named("apolloClient") OkHttpClient httpClient) {
    return new d3.j_2.a_2(String.format("%s%s", "wss://graph.backend.example/graphqls?p=android", ""),
        httpClient);
  }

  @Provides
  public g2.b_2 provideApolloClient(SessionManager repository,
      @Named("apolloClient") OkHttpClient httpClient,
      d3.j_2.a_2 webSocketTransportFactory) {

    d3.f_2 headerMap = new d3.f_2();
    // The token is read once, when the Apollo client is built. A later login or logout is not
    // reflected in this header map, unlike HeaderInterceptor.
    headerMap.put("Authorization", String.format("Bearer %s", repository.session.getToken()));

    g2.b_2.a_2 builder = new g2.b_2.a_2();
    String serverUrl = String.format("%s%s", "https://graph.backend.example/graphql?p=android", "");
    j2.o_2.a(serverUrl, "serverUrl == null");
    builder.b = HttpUrl.parse(serverUrl);
    if (httpClient == null) {
      throw new NullPointerException("okHttpClient is null");
    }
    builder.a = httpClient;
    if (webSocketTransportFactory == null) {
      throw new NullPointerException("subscriptionTransportFactory is null");
    }
    builder.o = j2.h_2.h(webSocketTransportFactory);
    builder.p = new d3.g_2.a_2(headerMap);
    TimeUnit unit = TimeUnit.SECONDS;
    j2.o_2.a(unit, "timeUnit is null");
    // The larger of 20 and 10 seconds is kept, so 20000 ms is assigned.
    builder.q = Math.max(unit.toMillis(20L), unit.toMillis(10L));
    u2.j_2 responseFetcher = p2.a_2.a;
    j2.o_2.a(responseFetcher, "defaultResponseFetcher == null");
    builder.f = responseFetcher;
    return builder.a();
  }
}
