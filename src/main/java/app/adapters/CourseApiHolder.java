/*
 * Keeps the injected Apollo client in a public final field for callers to use; the constructor
 * also receives a WebSocket subscription transport factory, which it does not store.
 */
package app.adapters;

import com.apollographql.apollo.subscription.WebSocketSubscriptionTransport;

import com.apollographql.apollo.ApolloClient;

import javax.inject.Inject;

public final class CourseApiHolder {

    public final ApolloClient apiClient;

    @Inject
    public CourseApiHolder(
            ApolloClient apolloClient,
            WebSocketSubscriptionTransport.Factory webSocketTransportFactory) {
        this.apiClient = apolloClient;
    }

}
