/*
 * Adapts a SubscriptionChanger to RxJava callbacks. As a Consumer it changes the subscription to
 * the received string. As a Function, kinds 0 and 1 return a refresh of the target's subscription
 * repository, and any other kind changes the subscription, then emits one placeholder object.
 */
package app.dispatch;

import io.reactivex.functions.Function;
import io.reactivex.functions.Consumer;
import io.reactivex.Observable;
public final class ResponseHandler implements Function, Consumer {
    public final int kind;
    public final SubscriptionChanger target;

    public ResponseHandler(SubscriptionChanger target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void accept(Object obj) {
        this.target.changeSubscription((String) obj);
    }

    @Override
    public Object apply(Object obj) {
        switch (this.kind) {
            case 0:
                return this.target.subscriptionRepository.refresh();
            case 1:
                return this.target.subscriptionRepository.refresh();
            default:
                this.target.changeSubscription((String) obj);
                // A new plain Object is emitted once so that the downstream chain has a value to
                // continue with.
                return Observable.just(new Object());
        }
    }
}
