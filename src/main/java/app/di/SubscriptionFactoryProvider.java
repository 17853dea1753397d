/*
 * Builds the websocket subscription transport factory on demand. Each get() call takes an HTTP
 * client from the provider, passes it to GraphQlModule.provideSubscriptionFactory, and null-checks
 * the result before returning it.
 */
package app.di;

import com.apollographql.apollo.subscription.WebSocketSubscriptionTransport;

import javax.inject.Provider;

import dagger.internal.Preconditions;

import okhttp3.OkHttpClient;

public final class SubscriptionFactoryProvider implements Provider {
  public final GraphQlModule module;
  public final Provider<OkHttpClient> clientProvider;

  public SubscriptionFactoryProvider(GraphQlModule module,
      Provider<OkHttpClient> httpClientProvider) {
    this.module = module;
    this.clientProvider = httpClientProvider;
  }

  @Override public final Object get() {
    OkHttpClient client = clientProvider.get();
    WebSocketSubscriptionTransport.Factory subscriptionFactory = module.provideSubscriptionFactory(client);
    Preconditions.checkNotNullFromProvides(subscriptionFactory);
    return subscriptionFactory;
  }
}
