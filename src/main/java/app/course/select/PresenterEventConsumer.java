/*
 * Turns stream events into calls on the course-selection view, with one class covering several
 * callbacks: the kind passed to the constructor picks how accept casts its argument and which view
 * method it invokes. Kind 0 refreshes, 1 hides progress, 2 switches the enabled state, 4 reports a
 * selected organization and course, and 3 and every kind outside 0 to 4 show an error in a regular
 * dialog. Every branch reads presenter.view at call time and returns without effect when no view
 * is attached.
 */
package app.course.select;

import com.mivetor.app.presentation.base.BaseView;

import io.reactivex.Notification;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

import app.view.dialog.ThemedDialog;

public final class PresenterEventConsumer implements Consumer {
    public final int kind;
    public final CourseSelectPresenter presenter;

    public PresenterEventConsumer(CourseSelectPresenter presenter, int kind) {
        this.kind = kind;
        this.presenter = presenter;
    }

    @Override
    public final void accept(Object p) {
        // Both error branches use this regular style.
        ThemedDialog.DialogStyle dialogStyle = ThemedDialog.DialogStyle.REGULAR_DIALOG;
        int kind = this.kind;
        CourseSelectPresenter presenter = this.presenter;
        // kind selects which event this instance handles
        switch (kind) {
            case 0:
                {
                    // Only the arrival of the Disposable matters; its value is not used.
                    Disposable disposable = (Disposable) p;
                    Intrinsics.checkNotNullParameter(presenter, "this$0");

                    CourseSelectPresenter.CourseSelectView view = presenter.view;
                    if (view == null) {
                        return;
                    }
                    view.refresh();
                    return;
                }
            case 1:
                {
                    // Any notification, whether a value, an error or completion, hides the
                    // progress indicator.
                    Notification notification = (Notification) p;
                    Intrinsics.checkNotNullParameter(presenter, "this$0");

                    CourseSelectPresenter.CourseSelectView view = presenter.view;
                    if (view == null) {
                        return;
                    }
                    view.hideProgress();
                    return;
                }
            case 2:
                {
                    Boolean it = (Boolean) p;
                    Intrinsics.checkNotNullParameter(presenter, "this$0");
                    // A null Boolean fails here, before the unboxing in the if below could throw.
                    Intrinsics.checkNotNullExpressionValue(it, "it");

                    // true calls showEnabled and false calls showDisabled; with no view attached
                    // neither happens.
                    if (it) {
                        CourseSelectPresenter.CourseSelectView view = presenter.view;
                        if (view != null) {
                            view.showEnabled();
                        }
                    } else {
                        CourseSelectPresenter.CourseSelectView view = presenter.view;
                        if (view != null) {
                            view.showDisabled();
                        }
                    }
                    return;
                }
            case 3:
                {
                    Throwable throwable = (Throwable) p;
                    Intrinsics.checkNotNullParameter(presenter, "this$0");

                    BaseView view = presenter.view;
                    if (view == null) {
                        return;
                    }
                    view.showException(throwable, dialogStyle);
                    return;
                }
            case 4:
                {
                    Pair pair = (Pair) p;
                    Intrinsics.checkNotNullParameter(presenter, "this$0");

                    CourseSelectPresenter.CourseSelectView view = presenter.view;
                    if (view == null) {
                        return;
                    }
                    // Both pair members must be non-null Strings: a null fails the check and
                    // another type fails the cast. Example: the pair ("org1", "c7") becomes
                    // showCourseSelected("org1", "c7"), first as organization id, second as course
                    // id.
                    Object obj = pair.getFirst();
                    Intrinsics.checkNotNullExpressionValue(obj, "it.first");
                    String str = (String) obj;

                    Object obj2 = pair.getSecond();
                    Intrinsics.checkNotNullExpressionValue(obj2, "it.second");
                    view.showCourseSelected(str, (String) obj2);
                    return;
                }
            default:
                {
                    // Any kind outside 0 to 4 is handled like kind 3, as an error shown in a
                    // regular dialog.
                    Throwable throwable = (Throwable) p;
                    Intrinsics.checkNotNullParameter(presenter, "this$0");

                    BaseView view = presenter.view;
                    if (view == null) {
                        return;
                    }
                    view.showException(throwable, dialogStyle);
                    return;
                }
        }
    }
}
