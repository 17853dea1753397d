package app.adapters;

import transport.WebSocketTransport;

import com.apollographql.apollo.ApolloClient;

import javax.inject.Inject;

/**
 * Holds the GraphQL client only; the transport factory is accepted but not kept.
 */
public final class CourseApiHolder {

    public final ApolloClient apiClient;

    @Inject
    public CourseApiHolder(
            ApolloClient apolloClient,
            WebSocketTransport.WebSocketTransportFactory webSocketTransportFactory) {
        this.apiClient = apolloClient;
    }

}
