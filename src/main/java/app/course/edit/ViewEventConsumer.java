/*
 * Adapts RxJava streams to UpsellPresenter's view, dispatching on a kind fixed at construction.
 * Each call reads owner.attachedView at that moment. Events therefore reach whichever view is
 * currently attached and are silently dropped when none is.
 */
package app.course.edit;

import app.chapter.SubscriptionEvent;
import io.reactivex.functions.Consumer;
import kotlin.jvm.internal.Intrinsics;

public final class ViewEventConsumer implements Consumer {
    // 0: loading state, 1: submit enabled state, otherwise: subscription events
    public final int kind;
    public final UpsellPresenter owner;

    public ViewEventConsumer(UpsellPresenter upsellPresenter, int i) {
        this.kind = i;
        this.owner = upsellPresenter;
    }

    @Override
    public final void accept(Object obj) {
        // One class serves three subscriptions; kind fixes which cast and view method apply, so a
        // value of the wrong type for the kind throws ClassCastException.
        int i = this.kind;
        UpsellPresenter upsellPresenter = this.owner;
        switch (i) {
            case 0:
                Boolean bool = (Boolean) obj;
                Intrinsics.checkNotNullParameter(upsellPresenter, "this$0");
                UpsellPresenter.UpsellView upsellView = upsellPresenter.attachedView;
                if (upsellView != null) {
                    // A null Boolean throws here rather than being unboxed into the view call.
                    Intrinsics.checkNotNullExpressionValue(bool, "it");
                    upsellView.setLoading(bool.booleanValue());
                    return;
                }
                return;
            case 1:
                Boolean bool2 = (Boolean) obj;
                Intrinsics.checkNotNullParameter(upsellPresenter, "this$0");
                UpsellPresenter.UpsellView upsellView2 = upsellPresenter.attachedView;
                if (upsellView2 != null) {
                    Intrinsics.checkNotNullExpressionValue(bool2, "it");
                    upsellView2.setSubmitEnabled(bool2.booleanValue());
                    return;
                }
                return;
            default:
                // Changed events choose between content and failure; any other SubscriptionEvent
                // type leads to showEmpty.
                SubscriptionEvent subscriptionEvent = (SubscriptionEvent) obj;
                Intrinsics.checkNotNullParameter(upsellPresenter, "this$0");
                if (subscriptionEvent instanceof SubscriptionEvent.Changed) {
                    SubscriptionEvent.Changed changed = (SubscriptionEvent.Changed) subscriptionEvent;
                    // areEqual treats a null isMe like false, so a Changed event with isMe null
                    // goes to showFailure with that event's email.
                    if (Intrinsics.areEqual(changed.isMe, Boolean.TRUE)) {
                        UpsellPresenter.UpsellView upsellView3 = upsellPresenter.attachedView;
                        if (upsellView3 != null) {
                            upsellView3.showContent();
                        }
                    } else {
                        UpsellPresenter.UpsellView upsellView4 = upsellPresenter.attachedView;
                        if (upsellView4 != null) {
                            upsellView4.showFailure(changed.email);
                        }
                    }
                } else {
                    UpsellPresenter.UpsellView upsellView5 = upsellPresenter.attachedView;
                    if (upsellView5 != null) {
                        upsellView5.showEmpty();
                    }
                }
                return;
        }
    }
}
