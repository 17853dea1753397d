/*
 * Predicates over chat list items that compare a message id with a given text and with the
 * presenter's current filter id. Kind 0 keeps the message that matches both. Any other kind keeps
 * the filtered message only when its id differs from the text.
 */
package app.tasks2;

import chatlist.ChatListItem;
import chatlist.ChatMessage2;

import java.util.function.Predicate;

public final class MessageFilter implements Predicate {
    public final int kind;
    public final TaskListPresenter presenter;
    public final String text;

    public MessageFilter(TaskListPresenter taskListPresenter, String str, int i8) {
        this.kind = i8;
        this.presenter = taskListPresenter;
        this.text = str;
    }

    @Override // j$.util.function.Predicate
    public final Predicate and(Predicate predicate) {
        // The and, negate and or methods use the Predicate defaults for every kind.
        switch (this.kind) {
            default:
            case 1:
                return Predicate.super.and(predicate);
        }
    }

    @Override // j$.util.function.Predicate
    public final Predicate negate() {
        switch (this.kind) {
            default:
                return Predicate.super.negate();
            case 1:
                return Predicate.super.negate();
        }
    }

    @Override // j$.util.function.Predicate
    public final Predicate or(Predicate predicate) {
        switch (this.kind) {
            case 0:
                return Predicate.super.or(predicate);
            default:
                return Predicate.super.or(predicate);
        }
    }

    @Override // j$.util.function.Predicate
    public final boolean test(Object obj) {
        String str = this.text;
        TaskListPresenter taskListPresenter = this.presenter;
        switch (this.kind) {
            case 0:
                ChatListItem chatListItem = (ChatListItem) obj;
                taskListPresenter.getClass();
                boolean z10 = false;
                // Items that are not messages never match. For example, with text and
                // currentFilter both "m1", only message m1 passes.
                if (chatListItem instanceof ChatMessage2) {
                    ChatMessage2 chatMessage2 = (ChatMessage2) chatListItem;
                    if (chatMessage2.id.equals(str) && chatMessage2.id.equals(taskListPresenter.currentFilter)) {
                        z10 = true;
                    }
                }
                return z10;
            default:
                ChatListItem chatListItem2 = (ChatListItem) obj;
                taskListPresenter.getClass();
                ChatMessage2 chatMessage22 = (ChatMessage2) chatListItem2;
                // The item must be a ChatMessage2 with a non-null id. For example, with
                // currentFilter "m1" and text "m2", m1 passes and m2 fails; with text "m1", no
                // item passes.
                if (!chatMessage22.id.equals(taskListPresenter.currentFilter) || chatMessage22.id.equals(str)) {
                    return false;
                }
                return true;
        }
    }
}
