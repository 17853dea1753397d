/*
 * Routes events from the program-publish streams to the presenter, with one class serving several
 * callbacks chosen by the constructor's kind. Kinds 0 and 6 refresh the view, 1 and any kind above
 * 6 hide progress, 3 and 5 show an error in an edit-style dialog, 4 shows a list of programs, and
 * 2 stores a list in the presenter's coursesSubject. Branches that touch the view read owner.view
 * at call time and return when it is null; kind 2 needs no view.
 */
package app.program.publish;

import app.view.dialog.ThemedDialog;

import com.mivetor.app.presentation.base.BaseView;

import io.reactivex.Notification;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class ViewEventConsumer implements Consumer {
    public final int kind;
    public final SubscriptionPresenter owner;

    public ViewEventConsumer(SubscriptionPresenter owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void accept(Object p) {
        // Both error branches use this edit style, unlike the regular style on the
        // course-selection screen.
        ThemedDialog.DialogStyle dialogStyle = ThemedDialog.DialogStyle.EDIT_DIALOG;
        int kind = this.kind;
        SubscriptionPresenter owner = this.owner;
        // kind selects which event this instance handles
        switch (kind) {
            case 0:
                {
                    // The Disposable itself is unused; only the call matters.
                    Disposable disposable = (Disposable) p;
                    Intrinsics.checkNotNullParameter(owner, "this$0");
                    SubscriptionPresenter.ProgramView view = owner.view;
                    if (view == null) {
                        return;
                    }
                    view.refresh();
                    return;
                }
            case 1:
                {
                    Notification notification = (Notification) p;
                    Intrinsics.checkNotNullParameter(owner, "this$0");
                    SubscriptionPresenter.ProgramView view = owner.view;
                    if (view == null) {
                        return;
                    }
                    view.hideProgress();
                    return;
                }
            case 2:
                {
                    List list = (List) p;
                    Intrinsics.checkNotNullParameter(owner, "this$0");
                    // Pushes the list without checking the view, so it becomes the latest value
                    // even while no view is attached; a null list makes the subject throw.
                    owner.coursesSubject.onNext(list);
                    return;
                }
            case 3:
                {
                    Throwable th = (Throwable) p;
                    Intrinsics.checkNotNullParameter(owner, "this$0");
                    BaseView view = owner.view;
                    if (view == null) {
                        return;
                    }
                    view.showException(th, dialogStyle);
                    return;
                }
            case 4:
                {
                    List list = (List) p;
                    Intrinsics.checkNotNullParameter(owner, "this$0");
                    SubscriptionPresenter.ProgramView view = owner.view;
                    if (view == null) {
                        return;
                    }
                    // A null list fails this check before reaching the view.
                    Intrinsics.checkNotNullExpressionValue(list, "it");
                    view.showPrograms(list);
                    return;
                }
            case 5:
                {
                    Throwable th = (Throwable) p;
                    Intrinsics.checkNotNullParameter(owner, "this$0");
                    BaseView view = owner.view;
                    if (view == null) {
                        return;
                    }
                    view.showException(th, dialogStyle);
                    return;
                }
            case 6:
                {
                    // Kind 6 behaves exactly like kind 0.
                    Disposable disposable = (Disposable) p;
                    Intrinsics.checkNotNullParameter(owner, "this$0");
                    SubscriptionPresenter.ProgramView view = owner.view;
                    if (view == null) {
                        return;
                    }
                    view.refresh();
                    return;
                }
            default:
                {
                    // Every kind above 6 lands here and behaves like kind 1.
                    Notification notification = (Notification) p;
                    Intrinsics.checkNotNullParameter(owner, "this$0");
                    SubscriptionPresenter.ProgramView view = owner.view;
                    if (view == null) {
                        return;
                    }
                    view.hideProgress();
                    return;
                }
        }
    }
}
