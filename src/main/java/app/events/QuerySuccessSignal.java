package app.events;

import app.reactive.ValueHolder;
import com.apollographql.apollo.ApolloCall;

import io.reactivex.subjects.PublishSubject;

/** Emits the call of each Apollo query that answered without errors. */
public final class QuerySuccessSignal {
    public static final PublishSubject<ValueHolder<ApolloCall>> subject = PublishSubject.create();
}
