package app.di;

import okhttp3.OkHttpClient;

/**
 * Supplies the websocket subscription factory built on the named GraphQL HTTP client, creating a
 * new one on each get().
 */
public final class SubscriptionFactoryProvider implements mx.c_2 {
  public final GraphQlModule module;
  public final mx.c_2<OkHttpClient> clientProvider;

  public SubscriptionFactoryProvider(GraphQlModule module,
      mx.c_2<OkHttpClient> httpClientProvider) {
    this.module = module;
    this.clientProvider = httpClientProvider;
  }

  @Override public final Object get() {
    OkHttpClient client = clientProvider.get();
    d3.j_2.a_2 subscriptionFactory = module.provideSubscriptionFactory(client);
    mx.b_2.a(subscriptionFactory);
    return subscriptionFactory;
  }
}
