/*
 * Backs a program's options sheet. setLessons turns the lessons into LessonRow items and redraws
 * them every time filterSubject emits a selection. filterSubject starts with an empty ValueHolder,
 * so the first draw happens at once with nothing selected. attachView must run before any
 * emission, since each redraw calls optionsView.
 */
package com.mivetor.app.presentation.main;

import android.util.Pair;

import com.mivetor.app.presentation.base.BasePresenter;
import com.mivetor.app.presentation.base.BaseView;

import app.forms.AccountSwitcher;
import app.model.LessonRow;
import app.reactive.ValueHolder;

import java.util.List;

import javax.inject.Inject;

public final class ProgramOptionsPresenter extends BasePresenter<ProgramOptionsPresenter.OptionsView> {

    public final AccountSwitcher useCase;
    /**
     * Holds a (lesson name, flag) pair; only first is read here, and it is matched against lesson
     * names.
     */
    public final io.reactivex.subjects.BehaviorSubject<ValueHolder<Pair<String, Boolean>>> filterSubject = io.reactivex.subjects.BehaviorSubject.createDefault(new ValueHolder<>(null));

    public OptionsView optionsView;

    @Override
    public final void attachView(BaseView baseView) {
        OptionsView optionsView = (OptionsView) baseView;
        view = optionsView;
        this.optionsView = optionsView;
    }

    public interface OptionsView extends BaseView {

        void showMessage(String message);

        void showOptions(List<LessonRow> options);

        void showEmptyView();

        void onSelectionChanged();

        // The picked lesson is locked for this user.
        void showProgramUnavailable();

        void openProgram(String programId);
    }

    /**
     * Lists the program's lessons as options; the lesson named by the current selection (the
     * filter subject, set when a row is tapped) is marked selected, and the list is shown again on
     * each selection.
     */
    public final void setLessons(List<app.model.ProgramRow.Lesson> lessons) {
        // The BehaviorSubject replays its current value, so this subscription draws immediately.
        // Each call to setLessons adds another subscription, and each one redraws on every
        // selection.
        disposables.add(filterSubject.subscribe(holder -> {
            Pair<String, Boolean> selection = holder.value;
            java.util.ArrayList<app.model.LessonRow> rows = new java.util.ArrayList<>();
            for (app.model.ProgramRow.Lesson lesson : lessons) {
                // Matching is by name, so lessons sharing a name are all marked selected. For
                // example, a selection of ("Intro", true) marks every lesson named Intro.
                rows.add(new app.model.LessonRow(lesson, selection != null && lesson.name.equals(selection.first)));
            }
            if (rows.isEmpty()) {
                optionsView.showEmptyView();
            } else {
                optionsView.showOptions(rows);
            }
            // The default holder carries a null pair, so the first draw does not report a
            // selection change; later selections do.
            if (selection != null) {
                optionsView.onSelectionChanged();
            }
        }, errorHandler));
    }

    @Inject
    public ProgramOptionsPresenter(
            AccountSwitcher useCase,
            io.reactivex.disposables.CompositeDisposable disposables,
            io.reactivex.Scheduler scheduler
    ) {
        this.useCase = useCase;
        this.disposables = disposables;
        this.scheduler = scheduler;
    }
}
