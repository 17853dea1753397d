package app.di;

import com.mivetor.app.repository.app.SessionManager;

import okhttp3.OkHttpClient;

/**
 * Builds a new Apollo client on each get() from the session, the named HTTP client and the
 * subscription factory.
 */
public final class GraphQlClientFactory implements mx.c_2 {
  public final GraphQlModule module;
  public final mx.c_2<SessionManager> sessionProvider;
  public final mx.c_2<OkHttpClient> clientProvider;
  public final mx.c_2<d3.j_2.a_2> subscriptionProvider;

  public GraphQlClientFactory(
      GraphQlModule module,
      mx.c_2 repositoryProvider,
      mx.c_2 httpClientProvider,
      SubscriptionFactoryProvider subscriptionFactoryProvider) {
    this.module = module;
    this.sessionProvider = repositoryProvider;
    this.clientProvider = httpClientProvider;
    this.subscriptionProvider = subscriptionFactoryProvider;
  }

  @Override public final Object get() {
    SessionManager session = sessionProvider.get();
    OkHttpClient client = clientProvider.get();
    d3.j_2.a_2 subscriptionFactory = subscriptionProvider.get();
    // The session is resolved first, so the token captured in the header map is whatever that
    // session holds at this moment.
    g2.b_2 apolloClient = module.provideApolloClient(session, client, subscriptionFactory);
    mx.b_2.a(apolloClient);
    return apolloClient;
  }
}
