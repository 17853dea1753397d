/*
 * Handles the outcome of a publish request for one subscription, given the item list as it stood
 * when the consumer was created. On success it records an analytics event, tells the view whether
 * and where the program was published, and pushes copies of the items whose published flag is set
 * to their checked flag. On failure it pushes copies in which the item matching the subscription
 * id has its checked flag inverted, then asks the view to refresh. Both paths feed the presenter's
 * coursesSubject, so observers of that subject get the new list.
 */
package app.program.publish;

import app.model.items.SelectableItem;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import app.util.StringUtils;

public final class ProgramPublishConsumer implements Consumer {
    /**
     * 0 selects the success handler and 1 the error handler; which one is set depends only on
     * which constructor is called.
     */
    public final int kind;
    public final List items;
    public final SubscriptionPresenter owner;
    public final String subscriptionId;

    /**
     * Argument order picks the kind: items first gives the error handler, kind 1.
     */
    public ProgramPublishConsumer(ArrayList items, SubscriptionPresenter owner, String subscriptionId) {
        this.kind = 1;
        this.items = items;
        this.owner = owner;
        this.subscriptionId = subscriptionId;
    }

    /**
     * Owner first gives the success handler, kind 0.
     */
    public ProgramPublishConsumer(SubscriptionPresenter owner, String subscriptionId, ArrayList items) {
        this.kind = 0;
        this.owner = owner;
        this.subscriptionId = subscriptionId;
        this.items = items;
    }

    @Override
    public final void accept(Object p) {
        int kind = this.kind;
        String subscriptionId = this.subscriptionId;
        SubscriptionPresenter subscriptionPresenter = this.owner;
        List items = this.items;
        List copies;
        // kind 0 handles a publish result, any other kind handles a publish error
        switch (kind) {
            case 0:
                {
                    ProgramPublished programPublished = (ProgramPublished) p;
                    Intrinsics.checkNotNullParameter(subscriptionPresenter, "this$0");
                    Intrinsics.checkNotNullParameter(subscriptionId, "$subscriptionId");
                    Intrinsics.checkNotNullParameter(items, "$items");
                    // The analytics event carries the course id derived from the subscription id
                    // and the stored user id; a null from either fails its check before the event
                    // is sent.
                    String courseIdFromSubscriptionId = StringUtils.getCourseIdFromSubscriptionId(subscriptionId);

                    Intrinsics.checkNotNullExpressionValue(courseIdFromSubscriptionId, "getCourseIdFromSubscript\u2026                        )");
                    HashMap<String, Object> hashMap = new HashMap<>();
                    hashMap.put("programId", courseIdFromSubscriptionId);
                    String userId = subscriptionPresenter.sharedPreferencesManager.getUserId();
                    Intrinsics.checkNotNullExpressionValue(userId, "sharedPreferencesManager.userId");
                    hashMap.put("userId", userId);
                    subscriptionPresenter.trackEventsManager.trackWithProperties("Program Published", hashMap);

                    boolean isPublished = programPublished.published;
                    String publishedTo = programPublished.publishedTo;
                    // publishedTo is passed on either way, to showPublishedTo when published is
                    // true and to showNotPublished otherwise; with no view attached nothing is
                    // shown, but the list below is still emitted.
                    if (isPublished) {
                        SubscriptionPresenter.ProgramView view = subscriptionPresenter.view;
                        if (view != null) {
                            view.showPublishedTo(publishedTo);
                        }
                    } else {
                        SubscriptionPresenter.ProgramView view = subscriptionPresenter.view;
                        if (view != null) {
                            view.showNotPublished(publishedTo);
                        }
                    }
                    Iterable iterable = (Iterable) items;
                    // Capacity is the collection size when the items form a Collection, else 10.
                    ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
                    Iterator it = iterable.iterator();
                    while (it.hasNext()) {
                        SelectableItem copy = ((SelectableItem) it.next()).copy();
                        // The request went through, so what is ticked is now what is published.
                        copy.setPublished(copy.isChecked());
                        arrayList.add(copy);
                    }
                    copies = arrayList;
                    // Emitting replaces the subject's latest list, which new subscribers then
                    // receive first.
                    subscriptionPresenter.coursesSubject.onNext(copies);
                    return;
                }
            default:
                {
                    Throwable th = (Throwable) p;
                    Intrinsics.checkNotNullParameter(items, "$items");
                    Intrinsics.checkNotNullParameter(subscriptionPresenter, "this$0");
                    Intrinsics.checkNotNullParameter(subscriptionId, "$id");
                    Iterable iterable = (Iterable) items;
                    ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
                    Iterator it = iterable.iterator();
                    while (it.hasNext()) {
                        arrayList.add(((SelectableItem) it.next()).copy());
                    }
                    copies = arrayList;
                    // find the copied item with the given id
                    Iterator copyIterator = copies.iterator();
                    Object found;
                    while (true) {
                        if (!copyIterator.hasNext()) {
                            found = null;
                            break;
                        }
                        Object next = copyIterator.next();
                        if (Intrinsics.areEqual(((SelectableItem) next).getId(), subscriptionId)) {
                            found = next;
                            break;
                        }
                    }
                    // If no item id equals the subscription id, found stays null and the copies
                    // are emitted with no flag changed.
                    SelectableItem selectableItem = (SelectableItem) found;
                    if (selectableItem != null) {
                        // Example: a copy whose checked flag is true is emitted with false, while
                        // every other copy keeps its flags.
                        selectableItem.setChecked(!selectableItem.isChecked());
                    }
                    // The list is emitted even when no view is attached; only refreshAfterToggle
                    // depends on the view.
                    subscriptionPresenter.coursesSubject.onNext(copies);
                    SubscriptionPresenter.ProgramView view = subscriptionPresenter.view;
                    if (view == null) {
                        return;
                    }
                    view.refreshAfterToggle();
                    return;
                }
        }
    }
}
