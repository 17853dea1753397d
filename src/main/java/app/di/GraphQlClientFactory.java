/*
 * Builds the GraphQL client on demand. get() pulls the session manager, the HTTP client and the
 * subscription transport factory from their providers, in that order, and hands them to
 * GraphQlModule.provideApolloClient. The result is null-checked, and because nothing is stored
 * here, a new client is built on every call.
 */
package app.di;

import com.apollographql.apollo.ApolloClient;
import com.apollographql.apollo.subscription.WebSocketSubscriptionTransport;

import javax.inject.Provider;

import dagger.internal.Preconditions;

import com.mivetor.app.repository.app.SessionManager;

import okhttp3.OkHttpClient;

public final class GraphQlClientFactory implements Provider {
  public final GraphQlModule module;
  public final Provider<SessionManager> sessionProvider;
  public final Provider<OkHttpClient> clientProvider;
  public final Provider<WebSocketSubscriptionTransport.Factory> subscriptionProvider;

  /**
   * The first two providers arrive untyped and are stored in typed fields. They must yield a
   * SessionManager and an OkHttpClient, or get() fails with a ClassCastException.
   */
  public GraphQlClientFactory(
      GraphQlModule module,
      Provider repositoryProvider,
      Provider httpClientProvider,
      SubscriptionFactoryProvider subscriptionFactoryProvider) {
    this.module = module;
    this.sessionProvider = repositoryProvider;
    this.clientProvider = httpClientProvider;
    this.subscriptionProvider = subscriptionFactoryProvider;
  }

  @Override public final Object get() {
    SessionManager session = sessionProvider.get();
    OkHttpClient client = clientProvider.get();
    WebSocketSubscriptionTransport.Factory subscriptionFactory = subscriptionProvider.get();
    ApolloClient apolloClient = module.provideApolloClient(session, client, subscriptionFactory);
    Preconditions.checkNotNullFromProvides(apolloClient);
    return apolloClient;
  }
}
