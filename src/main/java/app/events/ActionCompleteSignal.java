/*
 * Shares one static publish subject; subscribers get only the wrapped Apollo calls emitted after
 * they subscribe.
 */
package app.events;

import app.reactive.ValueHolder;
import com.apollographql.apollo.ApolloCall;

import io.reactivex.subjects.PublishSubject;

public final class ActionCompleteSignal {
    public static final PublishSubject<ValueHolder<ApolloCall>> subject = PublishSubject.create();
}
