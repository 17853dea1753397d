/*
 * Wires the GraphQL client. A singleton HTTP client adds headers through HeaderInterceptor in a
 * non-zero mode and uses 20-second timeouts. That same named client backs both the websocket
 * subscription transport and the query client. Server and websocket URLs come from system
 * properties and fall back to built-in defaults.
 */
package app.di;

import android.content.Context;

import com.apollographql.apollo.ApolloClient;
import com.apollographql.apollo.fetcher.ApolloResponseFetchers;
import com.apollographql.apollo.subscription.SubscriptionConnectionParams;
import com.apollographql.apollo.subscription.WebSocketSubscriptionTransport;

import com.mivetor.app.repository.app.SessionManager;

import dagger.Module;
import dagger.Provides;

import java.util.concurrent.TimeUnit;

import javax.inject.Named;
import javax.inject.Singleton;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

@Module
public final class GraphQlModule {

  @Provides
  @Named("apolloClient")
  @Singleton
  public OkHttpClient provideNamedOkHttpClient(SessionManager repository, Context context) {
    // Retries after a connection failure are off. Logging is set to NONE, so the logging
    // interceptor adds nothing to the output.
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
  public WebSocketSubscriptionTransport.Factory provideSubscriptionFactory(
      @Named("apolloClient") OkHttpClient httpClient) {
    // Formatting with an empty second argument leaves the URL unchanged, and the system property
    // replaces the default when it is set.
    return new WebSocketSubscriptionTransport.Factory(String.format("%s%s",
        System.getProperty("mivetor.graphql.ws.url", "wss://graph.backend.example/graphqls?p=android"), ""),
        httpClient);
  }

  @Provides
  public ApolloClient provideApolloClient(SessionManager repository,
      @Named("apolloClient") OkHttpClient httpClient,
      WebSocketSubscriptionTransport.Factory webSocketTransportFactory) {

    SubscriptionConnectionParams headerMap = new SubscriptionConnectionParams();
    // The access token is read once, while the client is built, so subscriptions keep sending the
    // token that was current at that moment.
    headerMap.put("Authorization", String.format("Bearer %s", repository.session.getAccessToken()));

    ApolloClient.Builder builder = ApolloClient.builder();
    String serverUrl = String.format("%s%s",
        System.getProperty("mivetor.graphql.url", "https://graph.backend.example/graphql?p=android"), "");
    builder.serverUrl(serverUrl);
    if (httpClient == null) {
      throw new NullPointerException("okHttpClient is null");
    }
    builder.okHttpClient(httpClient);
    if (webSocketTransportFactory == null) {
      throw new NullPointerException("subscriptionTransportFactory is null");
    }
    builder.subscriptionTransportFactory(webSocketTransportFactory);
    builder.subscriptionConnectionParams(headerMap);
    builder.subscriptionHeartbeatTimeout(20L, TimeUnit.SECONDS);
    // Queries skip the normalized cache and go to the network unless a call chooses another
    // fetcher.
    builder.defaultResponseFetcher(ApolloResponseFetchers.NETWORK_ONLY);
    return builder.build();
  }
}
