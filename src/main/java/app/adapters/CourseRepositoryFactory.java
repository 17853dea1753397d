/*
 * Builds a CourseRepository by asking four providers for its client, Realm mapper, session manager
 * and WebSocket transport factory on every get() call, so each call yields a new repository with
 * its own thread pool. The client and transport providers arrive as specific factory types, and
 * all four are stored as providers.
 */
package app.adapters;

import app.config.RealmModelMapper;

import com.mivetor.app.repository.app.SessionManager;

import com.apollographql.apollo.subscription.WebSocketSubscriptionTransport;

import app.di.GraphQlClientFactory;
import app.di.SubscriptionFactoryProvider;

import com.apollographql.apollo.ApolloClient;

import javax.inject.Provider;

public final class CourseRepositoryFactory implements Provider {

    public final Provider<ApolloClient> apiClientProvider;
    public final Provider<RealmModelMapper> dataStoreProvider;
    public final Provider<SessionManager> appRepositoryProvider;
    public final Provider<WebSocketSubscriptionTransport.Factory> schedulerProviderProvider;

    public CourseRepositoryFactory(
            GraphQlClientFactory apiClientFactory,
            Provider dataStoreProvider,
            Provider appRepositoryProvider,
            SubscriptionFactoryProvider transportFactoryProvider
    ) {
        this.apiClientProvider = apiClientFactory;
        this.dataStoreProvider = dataStoreProvider;
        this.appRepositoryProvider = appRepositoryProvider;
        this.schedulerProviderProvider = transportFactoryProvider;
    }

    @Override
    public final Object get() {
        // The providers are asked in a fixed order. Because the constructor stores raw providers
        // into typed fields, a provider of the wrong type only fails here, with
        // ClassCastException.
        ApolloClient apiClient = this.apiClientProvider.get();
        RealmModelMapper dataStore = this.dataStoreProvider.get();
        SessionManager appRepository = this.appRepositoryProvider.get();
        WebSocketSubscriptionTransport.Factory schedulerProvider = this.schedulerProviderProvider.get();
        CourseRepository repository = new CourseRepository(apiClient, dataStore, appRepository, schedulerProvider);
        return repository;
    }

}
