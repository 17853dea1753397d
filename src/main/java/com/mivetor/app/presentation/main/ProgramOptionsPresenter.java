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
     * The initial holder wraps null, so the first emission carries no selection.
     */
    public final io.reactivex.subjects.BehaviorSubject<ValueHolder<Pair<String, Boolean>>> filterSubject = io.reactivex.subjects.BehaviorSubject.createDefault(new ValueHolder<>(null));

    public OptionsView optionsView;

    /**
     * Both fields hold the same view, one as the base type and one as the options-view type.
     */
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
